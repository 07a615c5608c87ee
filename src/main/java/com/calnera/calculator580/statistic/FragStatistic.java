/*
 * Hosts a statistics screen where the user types a list of x values, with optional frequencies, on
 * an on-screen keyboard that sends its keys to touch, which forwards them to the adapter editing
 * the current row. The rows are saved to preferences on pause and reloaded on a background
 * executor on resume. Three actions turn the rows into weighted entries with convertToCalculate on
 * ChildExecutor: one-variable summary statistics, a frequency table of distinct values, and a
 * grouped frequency table whose class width comes from a chosen group count. Results are posted to
 * the UI thread and shown in dialogs. The frequency-table path shares state through the static
 * listFrequency map and the sumF field, so calculateDataFrequency must run before
 * calculateListFrequencyTable.
 */
package com.calnera.calculator580.statistic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.fragments.AdsBaseFragmentAds;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.adapter.AdapterValuesX;
import com.calnera.calculator580.statistic.dialog.DialogFrequencyTable;
import com.calnera.calculator580.statistic.dialog.DialogInputGroupNumber;
import com.calnera.calculator580.statistic.dialog.DialogResultStatistic;
import com.calnera.calculator580.statistic.model.ModelDataX;
import com.calnera.calculator580.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.statistic.model.XCalculate;
import com.calnera.calculator580.statistic.model.XY;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.MyText2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the click listener for all its buttons and as the KeyBoardStatisticManager whose touch
 * method receives key presses from KeyBoardStatistic.
 */
public class FragStatistic extends AdsBaseFragmentAds implements View.OnClickListener, KeyBoardStatisticManager {

    /**
     * String resource id of the screen title, read from the arguments and applied again on every
     * resume.
     */
    private int idTitle;
    private static final String KEY_TITLE = "title";
    private TextView titleF;
    private ImageView imgCheckBox;
    /**
     * Whether the frequency column is shown; while it is false, loaded rows and rows left after
     * unchecking get frequency "1".
     */
    private boolean showFrequency = false;
    /**
     * Set when the row being edited is recycled by the list; handed to the next key press in touch
     * and then cleared.
     */
    private boolean isScrollPass = false;
    private AdapterValuesX adapterValuesX;
    /**
     * Maps each distinct value to its summed frequency and is refilled by calculateDataFrequency;
     * it is static, so every instance of this fragment shares it.
     */
    private static final HashMap<BigDecimal, BigDecimal> listFrequency = new HashMap<>();
    /**
     * Total frequency from the last frequency-table run, used as the divisor for the percents in
     * calculateListFrequencyTable.
     */
    private BigDecimal sumF;
    private ListView lvDataX;
    /**
     * Preference key under which the row list is stored as a single string.
     */
    private final String SAVE_WORK_STATIC_A_VARIABLE = "save_work_static_variable";
    private KeyBoardStatistic keyBoardStatistic;
    private ImageView btnHideKeayboard;
    /**
     * Keyboard state; it starts shown and is flipped by the hide button.
     */
    private boolean keyboardIsShow = true;
    /**
     * Largest number of digits after the decimal point seen by parserDecimal; it is reset to zero
     * only at the start of a grouped-data task.
     */
    private int countDecimal = 0;

    /**
     * Puts the title id and the keyboard type id into the arguments; KEY_TYPE is a key from the
     * base class.
     */
    public static FragStatistic newInstance(int idTitle) {
        FragStatistic frag = new FragStatistic();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, idTitle);
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void processCreateView(View v) {
        v.setBackgroundResource(resourceBase.bgMain());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to the empty string resource when the title key is missing.
            idTitle = bundle.getInt(KEY_TITLE, R.string.empty);
        }
        init(v);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.frag_statistic, parent, false);
    }

    /**
     * Wires the views: the data list with its adapter and a footer holding the clear and add-row
     * buttons, the keyboard, the back and hide-keyboard buttons, the three action buttons and the
     * frequency checkbox. The adapter starts with an empty list; the rows arrive later from
     * taskGetListSave in onResume.
     */
    private void init(View v) {
        final Context context = MainApplication.getInstance().getContext();

        TextView title_x = v.findViewById(R.id.title_x);
        TextView title_f = v.findViewById(R.id.title_frequency);

        int color = resourceBase.ofText(context);
        title_x.setTextColor(color);
        title_f.setTextColor(color);

        this.titleF = title_f;
        if (showFrequency) {
            titleF.setVisibility(View.VISIBLE);
        }
        else {
            titleF.setVisibility(View.GONE);
        }

        lvDataX = v.findViewById(R.id.lv_values_x);

        // A transparent divider with zero height makes the rows sit flush.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        lvDataX.setDivider(colorDrawable);
        lvDataX.setDividerHeight(0);

        // The row being edited was scrolled off screen and recycled
        lvDataX.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // adapterValuesX is assigned below, before the adapter is attached, so it is
                // already set by the time any row can be recycled.
                LinearLayout currentLayout = adapterValuesX.getViewItemCurrent();
                if (currentLayout != null) {
                    if (view == currentLayout) {
                        isScrollPass = true;
                    }
                }
            }
        });

        // The adapter receives the showFrequency flag when it is created; later changes reach it
        // through setShowFrequency.
        adapterValuesX = new AdapterValuesX(getActivity(), new ArrayList<>(), showFrequency, parentView);
        lvDataX.setAdapter(adapterValuesX);

        // Adapter callbacks: moveTo scrolls the list to a row, and clickItem reopens a hidden
        // keyboard. Both are posted to the UI thread and skipped when the fragment is detached.
        adapterValuesX.setListenerMoveLine(new ListenerMoveLine() {
            @Override
            public void moveTo(int position) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> lvDataX.setSelection(position));
                }
            }

            @Override
            public void clickItem() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showKeyboard());
                }
            }
        });
        LayoutInflater layoutInflater
                = LayoutInflater.from(getActivity());
        View viewFoot = layoutInflater.inflate(R.layout.footer_data_statistic, parentView, false);

        ImageView imgClean = viewFoot.findViewById(R.id.btn_clean_data);
        imgClean.setOnClickListener(this);
        imgClean.setBackgroundResource(resourceBase.bgSelected());
        imgClean.setImageResource(R.drawable.ic_delete_theme3);

        ImageView imgAddLine = viewFoot.findViewById(R.id.btn_add_line);
        imgAddLine.setOnClickListener(this);
        imgAddLine.setBackgroundResource(resourceBase.bgSelected());
        imgAddLine.setImageResource(resourceBase.addInTable());

        // Added as a list footer, so the clear and add buttons scroll along after the last row.
        lvDataX.addFooterView(viewFoot);

        // The keyboard gets this fragment as its manager, so its keys arrive in touch.
        keyBoardStatistic = new KeyBoardStatistic(getActivity(), this, v);

        ImageView btnBackStatistic = v.findViewById(R.id.back_statistic);
        btnBackStatistic.setBackgroundResource(resourceBase.bgSelected());
        btnBackStatistic.setImageResource(resourceBase.backHis());
        btnBackStatistic.setOnClickListener(this);

        btnHideKeayboard = v.findViewById(R.id.btn_hide_keyboard);
        btnHideKeayboard.setBackgroundResource(resourceBase.bgSelected());
        // Sets the hide/show icon to match keyboardIsShow before any toggle.
        setResourceKeyboard();
        btnHideKeayboard.setOnClickListener(this);

        adapterValuesX.notifyDataSetChanged();

        MyText2 btnCalculation = v.findViewById(R.id.btn_calculation_statistic_variable);
        setupBtn(btnCalculation, resourceBase.btn1());

        MyText2 btnPhanBoThongKe = v.findViewById(R.id.btn_phan_bo_thong_ke);
        setupBtn(btnPhanBoThongKe, resourceBase.btn2());

        MyText2 btnCreateFrequency = v.findViewById(R.id.btn_create_frequency_table);
        setupBtn(btnCreateFrequency, resourceBase.btn4());

        MyText title_frequency_column = v.findViewById(R.id.title_frequency_column);
        imgCheckBox = v.findViewById(R.id.cb_frequency_column);
        imgCheckBox.setOnClickListener(this);
        title_frequency_column.setTextColor(resourceBase.getColor5(context));

        // Draws the checkbox to match showFrequency.
        resetChecked();
    }

    /**
     * Expects resources[0] to be a background resource and resources[1] a text colour, in the
     * layout returned by the resourceBase button methods.
     */
    private void setupBtn(MyText2 btn, int[] resources) {
        int bg = resources[0];
        int color = resources[1];
        btn.setBackgroundResource(bg);
        btn.setTextColor(color);
        btn.setOnClickListener(this);
    }

    /**
     * Registers this fragment with MainActivity (the activity must be one, since it is cast),
     * turns on its back-press handling, sets the title and reloads the saved rows in the
     * background.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(FragStatistic.this);
            ((MainActivity) activity).setBackPree(true);
        }
        setTitle(idTitle);

        taskGetListSave();
    }

    /**
     * Turns off MainActivity back-press handling and saves the adapter rows before the base pause
     * runs, so the next onResume reloads the same rows.
     */
    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setBackPree(false);
        }
        saveList(adapterValuesX.getmList());
        super.onPause();
    }

    /**
     * Loads the saved rows off the UI thread, then replaces the adapter list and selects the last
     * row so the newest entry is in view.
     */
    private void taskGetListSave() {

        RunnableGetListSave runnableGetListSave
                = new RunnableGetListSave() {
            @Override
            protected void run(List<ModelDataX> list) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        adapterValuesX.updateList(list);
                        lvDataX.setSelection(list.size() - 1);
                    });
                }
            }
        };

        taskGetListSave(runnableGetListSave);
    }

    /**
     * Runs the load on ChildExecutor. The callable returns null because the result goes through
     * the callback, which runs on the executor thread.
     */
    private void taskGetListSave(RunnableGetListSave runnableGetListSave) {
        ChildExecutor.getInstance()
                .execute(() -> {
                    List<ModelDataX> list = getListSave();
                    runnableGetListSave.run(list);
                    return null;
                });
    }

    /**
     * Stores the list as its toString text; getListSave reads it back with Gson as a JSON list of
     * ModelDataX, so the two formats must stay compatible.
     */
    private void saveList(List<ModelDataX> mList) {
        String listString = mList.toString();
        PreferenceApp.getInstance().putValue(SAVE_WORK_STATIC_A_VARIABLE, listString);
    }

    /**
     * Returns a single empty row stamped with the current time when nothing is saved, otherwise
     * the parsed list. While the frequency column is hidden, each row's frequency is reset to "1",
     * so hidden frequencies cannot affect the calculations.
     */
    private List<ModelDataX> getListSave() {
        List<ModelDataX> list;
        String listString = PreferenceApp.getInstance()
                .getString(SAVE_WORK_STATIC_A_VARIABLE, "");
        if (listString.isEmpty()) {
            list = new ArrayList<>();
            list.add(new ModelDataX(System.currentTimeMillis(), ""));
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ModelDataX>>() {
            }.getType();
            list = gson.fromJson(listString, type);
        }

        if (!showFrequency) {
            for (ModelDataX x : list) {
                x.setFrequency("1");
            }
        }

        return list;
    }

    private void resetChecked() {
        if (showFrequency) {
            imgCheckBox.setImageResource(R.drawable.ic_checked);
        }
        else {
            imgCheckBox.setImageResource(R.drawable.ic_uncheck);
        }
    }

    @Override
    public void reDrawMath() {

    }

    /**
     * Routes each view id to its handler; ids not listed here are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.back_statistic) {
            super.clickBackPress();
        }
        else if (id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        }
        else if (id == R.id.btn_calculation_statistic_variable) {
            clickCalculateStatistic();
        }
        else if (id == R.id.btn_create_frequency_table) {
            createFrequencyTable();
        }
        else if (id == R.id.btn_phan_bo_thong_ke) {
            phanBoThongKe();
        }
        else if (id == R.id.btn_clean_data) {
            clickClear();
        }
        else if (id == R.id.btn_add_line) {
            addLine();
        }
        else if (id == R.id.cb_frequency_column) {
            clickCheckBoxFrequency();
        }

    }

    /**
     * Opens the keyboard if it is hidden, then asks the adapter to add a row.
     */
    private void addLine() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showKeyboard();
                adapterValuesX.clickAddLine();
            });
        }
    }

    /**
     * Asks for confirmation; only OK clears the adapter data, and the saved copy is overwritten at
     * the next pause.
     */
    private void clickClear() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MyDialog dialog = new MyDialog(activity);
            dialog.setTitle(R.string.app_name);
            dialog.setMessage(R.string.are_you_sure_clear);
            dialog.setBtn1(R.string.ok);
            dialog.setBtn2(R.string.cancel);
            dialog.setClickAction(new MyDialog.ClickActionMyDialog() {
                @Override
                public void clickBtn1() {
                    dialog.dismiss();
                    adapterValuesX.clearData();
                }

                @Override
                public void clickBtn2() {
                    dialog.dismiss();
                }

                @Override
                public void clickBtn3() {

                }
            });

            dialog.show();
        }
    }

    /**
     * Toggles the frequency column. Turning it off resets every row's frequency to "1" and pushes
     * the list back to the adapter, so the hidden column no longer changes the results.
     */
    private void clickCheckBoxFrequency() {
        showFrequency = !showFrequency;
        if (showFrequency) {
            titleF.setVisibility(View.VISIBLE);
        }
        else {
            List<ModelDataX> mList = adapterValuesX.getmList2();
            for (ModelDataX x : mList) {
                x.setFrequency("1");
            }
            adapterValuesX.setList(mList);
            titleF.setVisibility(View.GONE);
        }
        adapterValuesX.setShowFrequency(showFrequency);
        resetChecked();
    }

    /**
     * Flips the keyboard state, applies it and swaps the icon.
     */
    private void clickHideKeyboard() {
        keyboardIsShow = !keyboardIsShow;
        setShowAndHideKeyboard();
        setResourceKeyboard();
    }

    /**
     * Used by row taps and by adding rows; does nothing when the keyboard is already shown.
     */
    private void showKeyboard() {
        if (!keyboardIsShow) {
            keyboardIsShow = true;
            setShowAndHideKeyboard();
            setResourceKeyboard();
        }
    }

    private void setResourceKeyboard() {
        if (keyboardIsShow) {
            btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
        }
        else {
            btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
        }
    }

    private void setShowAndHideKeyboard() {
        if (keyboardIsShow) {
            keyBoardStatistic.show();
        }
        else {
            keyBoardStatistic.hide();
        }
    }

    /**
     * Receives the string resource id of the pressed key. Delete, sign and cursor keys map to
     * adapter methods, and any other id is turned into its text and typed into the current row.
     * isScrollPass goes to the editing calls so the adapter knows the edited row was recycled, and
     * it is cleared after one key.
     */
    @Override
    public void touch(int id) {

        if (id == R.string.del) {
            adapterValuesX.clickXoa(isScrollPass);
        }
        else if (id == R.string.up) {
            adapterValuesX.clickUp();
        }
        else if (id == R.string.down) {
            adapterValuesX.clickDown();
        }
        else if (id == R.string.left) {
            adapterValuesX.clickLeft();
        }
        else if (id == R.string.right) {
            adapterValuesX.clickRight();
        }
        else if (id == R.string.cong_tru) {
            adapterValuesX.clickCongTru(isScrollPass);
        }
        else {
            String value = getString(id);
            adapterValuesX.clickNut(value, isScrollPass);
        }

        if (isScrollPass) {
            isScrollPass = false;
        }

    }

    /**
     * Saves the current rows first, then builds the table in the background if the fragment is
     * attached.
     */
    private void createFrequencyTable() {
        List<ModelDataX> list = adapterValuesX.getmList();
        saveList(list);

        if (getActivity() != null) {
            taskCalculateFrequency(list);
        }
    }

    /**
     * Needs more than two rows. The dialog receives the row count and returns the chosen number of
     * groups, which starts the grouped-data task on these same rows.
     */
    private void phanBoThongKe() {
        FragmentActivity activity = getActivity();
        if (activity != null) {

            List<ModelDataX> mList = adapterValuesX.getmList();
            if (mList.size() > 2) {

                DialogInputGroupNumber dialog
                        = DialogInputGroupNumber.newInstance(mList.size());
                dialog.show(activity.getSupportFragmentManager(),
                        "DialogInputGroupNumber");

                dialog.setListenerClickOk(countGroup -> {
                    taskGroupedData(mList, countGroup);
                });
            }
            else {
                showError();
            }
        }
    }

    private void clickCalculateStatistic() {
        taskCalculate();
    }

    /**
     * Shows the summary statistics dialog on the UI thread once the background calculation
     * finishes.
     */
    private void taskCalculate() {

        taskCalculate(adapterValuesX.getmList(),
                new RunnableCalculateResult() {
                    @Override
                    protected void run(List<ResultModel> list) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                DialogResultStatistic.newInstance(list, R.string.statistic_a_variable)
                                        .show(activity.getSupportFragmentManager(),
                                                "DialogResultStatistic");
                            });
                        }
                    }
                });
    }

    /**
     * Converts and calculates on ChildExecutor. When there are no weighted entries nothing is
     * shown; any exception, including a row that fails to parse, leads to showError.
     */
    private void taskCalculate(List<ModelDataX> list,
                               RunnableCalculateResult runnable) {

        ChildExecutor.getInstance()
                .execute(() -> {
                    try {
                        List<XCalculate> listCalc = convertToCalculate(list);
                        int size = listCalc.size();
                        if (size > 0) {
                            List<ResultModel> listResult = calculateResult(listCalc);
                            runnable.run(listResult);
                        }
                    }
                    catch (Exception e) {
                        showError();
                    }
                    return null;
                });
    }

    /**
     * Works on the entries sorted by value. The first pass sums the weights (sumF) and x times
     * weight, and finds min and max; the mean is their quotient. The second pass needs that mean
     * to sum f·x² and f·(x−mean)²; dividing the latter by sumF gives the population variance, and
     * by sumF−1 the corrected one. Example: x 2, 4, 6 with weight 1 gives sumF 3, mean 4, squared
     * deviations 8, variance 8/3 and corrected variance 4.
     */
    private List<ResultModel> calculateResult(List<XCalculate> list) throws MyException {

        BigDecimal b1 = BigDecimal.ONE;
        List<XCalculate> listFinal = sortList(list);
        int size = listFinal.size();
        if (size == 0) {
            return new ArrayList<>();
        }

        BigDecimal sumXF = BigDecimal.ZERO;
        BigDecimal sumX2F = BigDecimal.ZERO;
        BigDecimal sumSquaredDeviation = BigDecimal.ZERO;
        BigDecimal varianceCorrected = BigDecimal.ZERO;
        BigDecimal sdCorrected = BigDecimal.ZERO;
        // Min and max start from the first sorted entry; get is one-based.
        BigDecimal min = get(listFinal, 1).getValue();
        BigDecimal max = get(listFinal, 1).getValue();
        BigDecimal sumF = BigDecimal.ZERO;

        for (XCalculate xCalculate : listFinal) {
            BigDecimal x = xCalculate.getValue();
            BigDecimal f = xCalculate.getF();
            sumF = BigNumber.add(sumF, f);

            BigDecimal xf = BigNumber.nhan(x, f);
            sumXF = BigNumber.add(sumXF, xf);

            if (x.compareTo(min) < 0) {
                min = x;
            }
            if (x.compareTo(max) > 0) {
                max = x;
            }
        }

        BigDecimal mean = BigNumber.chia(sumXF, sumF);
        for (XCalculate xCalculate : listFinal) {
            BigDecimal x = xCalculate.getValue();
            BigDecimal f = xCalculate.getF();
            sumX2F = BigNumber.add(sumX2F, BigNumber.nhan(new BigDecimal[]{f, x, x}));

            sumSquaredDeviation = BigNumber.add(sumSquaredDeviation,
                    BigNumber.nhan(new BigDecimal[]{f, BigNumber.subtract(x, mean), BigNumber.subtract(x, mean)}));
        }

        BigDecimal variance = BigNumber.chia(sumSquaredDeviation, sumF);
        BigDecimal sd = UtilsCalc.calculCan(variance, 2);

        // The corrected values need sumF above one, which avoids a zero divisor; otherwise they
        // stay zero in the result.
        if (sumF.compareTo(b1) > 0) {
            varianceCorrected =
                    BigNumber.chia(sumSquaredDeviation, BigNumber.subtract(sumF, b1));
            sdCorrected = UtilsCalc.calculCan(varianceCorrected, 2);
        }

        // Lower and upper halves of the sorted data, used for the quartiles
        List<XCalculate> listLeft, listRight;
        // With a single unit of weight, both halves are just that one entry.
        if (sumF.compareTo(b1) == 0) {
            XCalculate x = listFinal.get(0);
            listLeft = new ArrayList<>();
            listRight = new ArrayList<>();
            listLeft.add(x);
            listRight.add(x);
        }
        else {

            // med is the last index of the lower half: sumF/2 minus one, truncated. The indexing
            // treats each entry as weight one, which convertToCalculate gives to all entries
            // except a fractional remainder. For sumF 6: med is 2, the left half is 0–2 and the
            // right half 3–5. For sumF 7: 2.5 truncates to 2, the left half is 0–2 and the right
            // half starts at 4, skipping the median at 3. The right end is clamped to the list
            // size.
            int med = BigNumber.subtract(BigNumber.chia(sumF, 2), b1).intValue();
            listLeft = listFinal.subList(0, med + 1);
            if (sumF.remainder(BigNumber.getBigDec(2)).signum() == 0) {
                int end = sumF.intValue();
                listRight = listFinal.subList(med + 1,
                        end > listFinal.size() ? listFinal.size() : end);
            }
            else {
                int end = sumF.intValue();
                listRight = listFinal.subList(med + 2,
                        end > listFinal.size() ? listFinal.size() : end);
            }
        }

        // The median uses the total weight; each quartile is the median of its half, using that
        // half's own weight.
        BigDecimal med = getMedOfList(listFinal, sumF);
        BigDecimal q1 = getMedOfList(listLeft);
        BigDecimal q3 = getMedOfList(listRight);

        // Each ResultModel pairs a label string id with its computed value.
        List<ResultModel> list1 = new ArrayList<>();

        list1.add(new ResultModel(R.string.sum_f, sumF));
        list1.add(new ResultModel(R.string.min_x, min));
        list1.add(new ResultModel(R.string.max_x, max));
        list1.add(new ResultModel(R.string.x_tb, mean));
        list1.add(new ResultModel(R.string.tong_x, sumXF));
        list1.add(new ResultModel(R.string.tong_x_mu, sumX2F));
        list1.add(new ResultModel(R.string.phuong_sai_tong_the, variance));
        list1.add(new ResultModel(R.string.do_lech_chuan, sd));
        list1.add(new ResultModel(R.string.phuong_sai_mau_hieu_chinh, varianceCorrected));
        list1.add(new ResultModel(R.string.do_lech_chuan_cua_mau, sdCorrected));
        list1.add(new ResultModel(R.string.q_1, q1));
        list1.add(new ResultModel(R.string.q_3, q3));
        list1.add(new ResultModel(R.string.med, med));

        return list1;
    }

    /**
     * Sums the weights of the given sublist and takes its median with that total.
     */
    private BigDecimal getMedOfList(List<XCalculate> listLeft) {
        BigDecimal sum = BigDecimal.ZERO;
        for (XCalculate xCalculate : listLeft) {
            BigDecimal f = xCalculate.getF();
            sum = BigNumber.add(sum, f);
        }
        return getMedOfList(listLeft, sum);
    }

    /**
     * Picks the middle by weight count. A total of one returns the first entry. An even total
     * averages the entries at sum/2−1 and sum/2, so 4 averages indices 1 and 2. An odd total takes
     * sum/2 truncated, so 5 gives index 2. The indices assume unit weights, as in calculateResult.
     */
    private BigDecimal getMedOfList(List<XCalculate> listLeft, BigDecimal sum) {
        if (sum.compareTo(BigDecimal.ONE) == 0) {
            return listLeft.get(0).getValue();
        }
        if (sum.remainder(BigNumber.getBigDec(2))
                .signum() == 0) {
            int index = BigNumber.subtract(BigNumber.chia(sum, 2), 1).intValue();
            BigDecimal a = listLeft.get(index).getValue();
            BigDecimal b = listLeft.get(index + 1).getValue();
            return BigNumber.chia(BigNumber.add(a, b), 2);
        }
        else {
            int index = BigNumber.chia(sum, 2).intValue();
            return listLeft.get(index).getValue();
        }
    }

    /**
     * One-based access: i of 1 returns the first entry.
     */
    private XCalculate get(List<XCalculate> listFinal, int i) {
        return listFinal.get(i - 1);
    }

    /**
     * Sorts in place by double value and returns the same list; because the comparison goes
     * through double, values that differ only beyond double precision compare as equal.
     */
    private List<XCalculate> sortList(List<XCalculate> list) {
        Collections.sort(list, (o1, o2)
                -> {
            double a = o1.getValue().doubleValue();
            double b = o2.getValue().doubleValue();
            if (a > b) return 1;
            if (a < b) return -1;
            return 0;
        });

        return list;
    }

    /**
     * Turns rows into weighted entries: each value is evaluated with Utils2.getKetQua and parsed
     * to a BigDecimal, and its frequency text is read by UtilsStatistic.getF. A failure in any row
     * aborts the whole list with MyException.
     */
    private List<XCalculate> convertToCalculate(List<ModelDataX> list) throws MyException {

        List<XCalculate> listFinal = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelDataX dataX = list.get(i);
            BigDecimal dec;
            BigDecimal a;
            try {
                String x = dataX.getValue();
                String xx = Utils2.getKetQua(x);

                // Records the decimal count of the evaluated text before it is parsed.
                parserDecimal(xx);

                a = null;
                try {
                    a = BigNumber.parseBigDecimal(xx);
                }
                catch (Exception e) {
                    throw new MyException("convertToCalculate");
                }
                String f = dataX.getFrequency();
                dec = UtilsStatistic.getF(f);
            }
            catch (Exception e) {
                throw new MyException("convertToCalculate");
            }

            // Split the frequency into entries of weight one plus the remainder
            while (dec.compareTo(BigDecimal.ONE) > 0) {
                // Frequency 3 yields three entries of weight one; 2.5 yields 1, 1 and 0.5; a
                // frequency of zero or below adds nothing.
                listFinal.add(new XCalculate(a, BigDecimal.ONE));
                dec = BigNumber.subtract(dec, BigDecimal.ONE);
            }
            if (dec.signum() > 0) {
                listFinal.add(new XCalculate(a, dec));
            }
        }

        return listFinal;
    }

    /**
     * Counts the characters after the first '.' and keeps the largest count in countDecimal, so
     * "3.125" gives 3. A text with no '.' or with '.' at index 0 leaves the count unchanged.
     */
    private void parserDecimal(String xx) {
        int x = xx.indexOf('.');
        if (x > 0) {
            String n = (xx.substring(x + 1));
            int so = n.length();
            if (so > countDecimal) {
                countDecimal = so;
            }
        }
    }

    /**
     * Shows the frequency table dialog on the UI thread once the background task has built it.
     */
    private void taskCalculateFrequency(List<ModelDataX> list) {

        taskCalculateFrequency(list,
                new RunnableCalculateFrequency() {
                    @Override
                    protected void run(List<ModelFrequencyTable> list) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                DialogFrequencyTable.newInstance(list)
                                        .show(activity.getSupportFragmentManager(),
                                                "DialogFrequencyTable");
                            });
                        }
                    }
                });
    }

    /**
     * A conversion failure is treated as an empty list, so bad input and no data both lead to
     * showError. Otherwise the map is filled first and the table is then built from it.
     */
    private void taskCalculateFrequency(List<ModelDataX> list,
                                        RunnableCalculateFrequency runnable) {

        ChildExecutor.getInstance()
                .execute(() -> {
                    List<XCalculate> listCalc;

                    try {
                        listCalc = convertToCalculate(list);

                    }
                    catch (MyException e) {
                        listCalc = new ArrayList<>();
                    }
                    int size = listCalc.size();
                    if (size > 0) {
                        calculateDataFrequency(listCalc);
                        List<ModelFrequencyTable> listResult = calculateListFrequencyTable();
                        runnable.run(listResult);
                    }
                    else {
                        showError();
                    }
                    return null;
                });
    }

    /**
     * Builds one row per distinct value in ascending order: frequency, percent of the sumF field,
     * cumulative frequency and cumulative percent, with the cumulative percent capped at 100 so
     * accumulated rounding cannot exceed it. Example: values 1, 2, 2 give row 1 with frequency 1
     * and about 33.33 percent, then row 2 with frequency 2, about 66.67 percent and cumulative
     * frequency 3. A header row goes first and a Sum row last.
     */
    private List<ModelFrequencyTable> calculateListFrequencyTable() {
        List<ModelFrequencyTable> listFinal = new ArrayList<>();

        List<BigDecimal> listKey = new ArrayList<>(listFrequency.keySet());

        Collections.sort(listKey);

        BigDecimal sumF = BigDecimal.ZERO;
        BigDecimal sumPercent = BigNumber.getBigDec(0);
        for (BigDecimal x : listKey) {
            BigDecimal f = listFrequency.get(x);
            sumF = BigNumber.add(sumF, f);

            // With a total of zero, no value rows are produced, which avoids dividing by zero; the
            // header and Sum rows are still added.
            if (this.sumF.signum() == 0) {
                continue;
            }

            BigDecimal percent = BigNumber.nhan(f, BigNumber.getBigDec(100));
            percent = BigNumber.chia(percent, this.sumF);

            sumPercent = BigNumber.add(sumPercent, percent);
            if (sumPercent.compareTo(BigNumber.getBigDec(100)) == 1) {
                sumPercent = BigNumber.getBigDec(100);
            }

            ModelFrequencyTable table = new ModelFrequencyTable(Utils.myFormat(x),
                    "" + f,
                    Utils.myFormat(percent),
                    "" + sumF,
                    Utils.myFormat(sumPercent));
            listFinal.add(table);
        }

        listFinal.add(0,
                new ModelFrequencyTable("X", "Frequency", "Percent", "Cumulative Frequency", "Cumulative percent")
        );
        listFinal.add(new ModelFrequencyTable("Sum", "" + this.sumF, "100", "", ""));

        return listFinal;
    }

    /**
     * Clears the shared map and the sumF field, then adds each entry's weight under its value's
     * key, so split entries of the same value merge again. Keys match by BigDecimal.equals, which
     * includes scale.
     */
    private void calculateDataFrequency(List<XCalculate> list) {

        listFrequency.clear();
        sumF = BigDecimal.ZERO;
        for (XCalculate x1 : list) {
            BigDecimal f = x1.getF();
            sumF = BigNumber.add(sumF, f);

            BigDecimal x = x1.getValue();
            BigDecimal sum = BigNumber.add(getFOfList(x), f);
            listFrequency.put(x, sum);
        }
    }

    /**
     * Returns zero for a value not yet in the map, so its first entry starts the count.
     */
    private BigDecimal getFOfList(BigDecimal x) {
        if (listFrequency.containsKey(x)) {
            return listFrequency.get(x);
        }
        else return BigDecimal.ZERO;
    }

    /**
     * Posts to the UI thread and shows the grouped table, or calls showError when the task
     * produced an empty list.
     */
    private void taskGroupedData(List<ModelDataX> list, int countGroup) {
        taskGroupedData(list, countGroup,
                new RunnableCalculateFrequency() {
                    @Override
                    protected void run(List<ModelFrequencyTable> list) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                if (list.size() > 0) {
                                    DialogFrequencyTable.newInstance(list)
                                            .show(activity.getSupportFragmentManager(),
                                                    "DialogFrequencyTable");
                                }
                                else {
                                    showError();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Resets countDecimal, converts and sorts the rows, derives the class width and groups them.
     * Any exception, including too few entries or a bad group count from getH, delivers an empty
     * list, which the callback turns into showError; when there are no entries at all, no callback
     * runs.
     */
    private void taskGroupedData(List<ModelDataX> list, int countGroup,
                                 RunnableCalculateFrequency runnable) {

        ChildExecutor.getInstance()
                .execute(() -> {
                    try {
                        countDecimal = 0;

                        List<XCalculate> listCal = convertToCalculate(list);

                        int size = listCal.size();
                        if (size > 0) {
                            listCal = sortList(listCal);
                            BigDecimal h = getH(listCal, countGroup);
                            List<ModelFrequencyTable> listFre = groupedData(listCal, h);
                            runnable.run(listFre);
                        }
                    }
                    catch (Exception e) {
                        runnable.run(new ArrayList<>());
                    }
                    return null;
                });
    }

    /**
     * Walks the sorted entries with a current class [min, x] of width h, starting at the smallest
     * value; a value that lands on an upper bound stays in the lower class. Each entry counts as
     * one whatever its weight. Example: 1, 2, 3, 7, 10 with h 3 gives [1,4] with 3, [4,7] with 1
     * and [7,10] with 1.
     */
    private List<ModelFrequencyTable> groupedData(List<XCalculate> listFinal, BigDecimal h) {
        List<ModelFrequencyTable> listFrquency = new ArrayList<>();
        List<XY> listXY = new ArrayList<>();
        int size = listFinal.size();
        if (size < 1) {
            return listFrquency;
        }
        BigDecimal min = listFinal.get(0).getValue();
        BigDecimal max = listFinal.get(size - 1).getValue();
        BigDecimal x = BigNumber.add(min, h);

        // Count sorted values per class [min, x] of width h, emitting empty classes in between
        int freIn = 0;
        BigDecimal sumF = BigDecimal.ZERO;
        for (XCalculate x1 : listFinal) {
            BigDecimal y = x1.getValue();
            if (y.compareTo(x) <= 0
                    || (BigNumber.isAEqualB(y, x) && BigNumber.isAEqualB(x, max))
            ) {
                freIn++;
            }
            else {

                // A value past the bound closes the current class with its count; empty classes
                // are then emitted until the value fits, and that value opens the next class with
                // a count of one.
                XY x2 = new XY(min, x, BigNumber.getBigDec(freIn));
                listXY.add(x2);

                freIn = 0;
                min = x;
                x = BigNumber.add(min, h);

                while (y.compareTo(x) > 0) {
                    x2 = new XY(min, x, BigDecimal.ZERO);
                    listXY.add(x2);

                    min = x;
                    x = BigNumber.add(min, h);
                }

                if (y.compareTo(x) <= 0) {
                    freIn = 1;
                }
            }
        }

        // Flushes the last open class, which the loop never closes.
        if (freIn > 0) {
            XY x2 = new XY(min, x, BigNumber.getBigDec(freIn));
            listXY.add(x2);
        }

        BigDecimal sumPercent = BigDecimal.ZERO;

        for (XY xy : listXY) {

            // Percents are taken of size, the entry count, to match the unweighted counts; the
            // cumulative percent is capped at 100.
            BigDecimal percent = BigNumber.nhan(xy.getF(), BigNumber.getBigDec(100));
            percent = BigNumber.chia(percent, size);

            sumF = BigNumber.add(sumF, xy.getF());
            sumPercent = BigNumber.add(sumPercent, percent);

            if (sumPercent.compareTo(BigNumber.getBigDec(100)) == 1) {
                sumPercent = BigNumber.getBigDec(100);
            }

            ModelFrequencyTable model = new ModelFrequencyTable(
                    Utils.myFormat(UtilsCalc.fixResult("" + xy.getX())) + " - "
                            + Utils.myFormat(UtilsCalc.fixResult("" + xy.getY())),
                    "" + xy.getF(),
                    Utils.myFormat(percent),
                    Utils.myFormat(sumF),
                    Utils.myFormat(sumPercent)
            );
            listFrquency.add(model);
        }

        listFrquency.add(0,
                new ModelFrequencyTable("X", "Frequency", "Percent", "Cumulative Frequency", "Cumulative percent")
        );
        // The Sum row reports the entry count.
        listFrquency.add(new ModelFrequencyTable("Sum", "" + size, "100", "", ""));

        return listFrquency;
    }

    /**
     * The class width is the range divided by the group count. A count of -1 means the cube root
     * of twice the size, truncated: 10 entries give cbrt(20) ≈ 2.71, so 2 groups. Fewer than two
     * entries, or a count outside 1 to size, throws IllegalStateException.
     */
    private BigDecimal getH(List<XCalculate> list, int countGroup) {
        int size = list.size();
        if (countGroup == -1) {
            countGroup = (int) Math.cbrt(size * 2);
        }

        if (size < 2 || countGroup <= 0 || countGroup > size) {
            throw new IllegalStateException("size too short");
        }
        BigDecimal minMaxX = BigNumber.subtract(list.get(size - 1).getValue(), list.get(0).getValue());
        return BigNumber.chia(minMaxX, countGroup);
    }


    /**
     * Callback for the summary results; it is called on the executor thread, so the
     * implementations post to the UI thread.
     */
    private static abstract class RunnableCalculateResult {
        protected abstract void run(List<ResultModel> list);
    }

    /**
     * Callback for the frequency and grouped tables, also called on the executor thread.
     */
    abstract static class RunnableCalculateFrequency {
        protected abstract void run(List<ModelFrequencyTable> list);
    }

    /**
     * Callback for the rows loaded from preferences, run on the executor thread.
     */
    private abstract static class RunnableGetListSave {
        protected abstract void run(List<ModelDataX> list);
    }

}
