/*
 * Hosts an editable table of grouped data, where each row holds a lower limit, an upper limit and
 * a frequency, and computes a frequency table and summary statistics from it. Rows live in mList.
 * They are saved as one preference string on pause and reloaded on a background executor on
 * resume, and every change redraws the table by rebuilding each row view. A custom keyboard calls
 * touch, which edits the text buffer mValues for the active cell chosen by currentDataXY and
 * index. updateData then copies that text into the model and into the matching limit of the
 * neighbouring row. Calculations run on ChildExecutor, their dialogs are posted back to the UI
 * thread, and failures go through showError.
 */
package com.calnera.calculator580.statistic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.dapter.AdapterSimple2;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.fragments.AdsBaseFragmentAds;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.dialog.DialogFrequencyTable;
import com.calnera.calculator580.statistic.dialog.DialogResultStatistic;
import com.calnera.calculator580.statistic.model.ModelDataXY;
import com.calnera.calculator580.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.statistic.model.XY;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing KeyBoardStatisticManager lets the keyboard deliver key presses to touch. Header,
 * footer and action-button taps all arrive in onClick.
 */
public class FragStatisticGroupedData extends AdsBaseFragmentAds implements
        View.OnClickListener, KeyBoardStatisticManager {
    private Context mContext;
    private int idTitle;
    private LinearLayout listData;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * Rows in display order, where adjacent rows share a class boundary that updateData and
     * removeData keep in step. After init assigns it, this list object is only refilled in place
     * by updateList and refreshList, never replaced.
     */
    private List<ModelDataXY> mList;
    private View footerView;
    private ImageView btnHideKeayboard;
    private KeyBoardStatistic keyBoardStatistic;

    private static final String KEY_TITLE = "title";

    /**
     * Row being edited and the rows directly above and below it, null at either end of the table;
     * updateBeforeAfter derives the neighbours from the position of currentDataXY in mList.
     */
    private ModelDataXY currentDataXY;
    private ModelDataXY dataXYBefore;
    private ModelDataXY dataXYAfter;

    /**
     * Row holders for the three rows above, captured by drawARow during a rebuild so that
     * updateData can change their text without redrawing the whole table.
     */
    private ViewHolder currentView;
    private ViewHolder viewBefore;
    private ViewHolder viewAfter;

    /**
     * Backgrounds used by drawARow: bgNone for inactive limit cells, bgNormal for the row and
     * inactive frequency cells, bgSelection for the active cell.
     */
    private int bgNone;
    private int bgNormal;
    private int bgSelection;

    /**
     * Passed to each key handler, then reset to false after every key in touch, so it applies to a
     * single key press.
     */
    private boolean isScrollPass = false;

    /**
     * Preference key under which saveList writes the rows and getListSave reads them back.
     */
    private final String SAVE_WORK_STATIC_GROUP_DATA =
            "save_work_static_grouped_data";


    public FragStatisticGroupedData() {
    }

    /**
     * Stores the title resource for processCreateView and records the keyboard type under
     * KEY_TYPE; the first argument is not stored.
     */
    public static FragStatisticGroupedData newInstance(int t, int title) {
        FragStatisticGroupedData fragment = new FragStatisticGroupedData();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, title);
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        // With no arguments idTitle stays 0; a bundle without the key gives R.string.empty.
        Bundle b = getArguments();
        if (b != null) {
            idTitle = b.getInt(KEY_TITLE, R.string.empty);
        }
        // mContext must be set before init, because getView and drawARow read theme colors through
        // it.
        mContext = view.getContext();
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_statistic_grounped,
                container, false);
    }

    /**
     * Builds the table once. It reads the three row backgrounds first, since drawARow uses them
     * while the saved rows are inflated. It then appends the footer with the clear and add-row
     * buttons, creates the keyboard bound to this fragment, and wires the back, hide-keyboard and
     * two action buttons to onClick.
     */
    private void init(View view) {
        Resources res = view.getResources();
        bgNone = res.getColor(android.R.color.transparent);
        bgNormal = resourceBase.bgUnitConvert();
        bgSelection = resourceBase.bgItemSelected();

        TextView tvLower = view.findViewById(R.id.title_lower_limit);
        TextView tvUpper = view.findViewById(R.id.title_upper_limit);
        TextView tvFrequency = view.findViewById(R.id.title_frequency);
        int textColor = resourceBase.ofText(mContext);
        tvLower.setTextColor(textColor);
        tvUpper.setTextColor(textColor);
        tvFrequency.setTextColor(textColor);

        listData = view.findViewById(R.id.lv_values_x);
        // Rows are loaded synchronously here so the table has content at once; onResume reads them
        // again on the executor and replaces them through updateList.
        mList = getListSave();

        for (ModelDataXY m: mList) {
            listData.addView(getView(mContext, listData, m));
        }
        LayoutInflater layoutInflater =
                LayoutInflater.from(getActivity());
        View view3 = layoutInflater.inflate(R.layout.footer_data_statistic,
                parentView, false);
        footerView = view3;
        ImageView btnDelete = footerView.findViewById(R.id.btn_clean_data);
        btnDelete.setOnClickListener(this);
        btnDelete.setBackgroundResource(resourceBase.bgSelected());
        btnDelete.setImageResource(R.drawable.ic_delete_theme3);
        ImageView addLine = footerView.findViewById(R.id.btn_add_line);
        addLine.setOnClickListener(this);
        addLine.setBackgroundResource(resourceBase.bgSelected());
        addLine.setImageResource(resourceBase.addInTable());

        // The footer must remain the last child; notifyDataSetChanged re-adds it after the rows on
        // every rebuild.
        listData.addView(footerView);

        // The keyboard gets this fragment as its manager, which routes key presses to touch.
        keyBoardStatistic = new KeyBoardStatistic(
                getActivity(),this, view);

        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(this);


        btnHideKeayboard = view.findViewById(R.id.btn_hide_keyboard);
        btnHideKeayboard.setBackgroundResource(resourceBase.bgSelected());
        // The icon follows keyboardIsShow, which starts true, so the hide icon is shown first.
        setResourceKeyboard();
        btnHideKeayboard.setOnClickListener(this);


        MyText2 btnCreateFrequencyTable = view.findViewById(R.id.btn_create_frequency_table);
        setupBtn(btnCreateFrequencyTable, resourceBase.btn4());
        MyText2 btnCalculate = view.findViewById(R.id.btn_calculate_statistic);
        setupBtn(btnCalculate, resourceBase.btn2());
    }

    /**
     * rss holds a background resource at index 0 and a text color at index 1.
     */
    private void setupBtn(MyText2 btn, int[] rss) {
        btn.setBackgroundResource(rss[0]);
        btn.setTextColor(rss[1]);
        btn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Registers this fragment with MainActivity as the current fragment and switches its back
        // handling on, then reloads the saved rows off the UI thread. The cast requires the host
        // activity to be a MainActivity.
        super.onResume();
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            MainActivity mainActivity = (MainActivity) fragmentActivity;
            mainActivity.setmFragBase(this);
            mainActivity.setBackPree(true);
        }
        setTitle(idTitle);
        taskGetListSave();
    }

    @Override
    public void onPause() {
        // Switches back handling off and saves the rows before the base class pauses, so the next
        // onResume reads exactly what was on screen.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            MainActivity mainActivity = (MainActivity) fragmentActivity;
            mainActivity.setBackPree(false);
        }
        saveList(mList);
        super.onPause();
    }

    private void taskGetListSave() {
        // The callback runs on the executor thread, so updateList is posted to the UI thread; if
        // the fragment is detached by then, the loaded rows are dropped.
        taskGetListSave(new RunnableGetListSave() {
            @Override
            protected void run(List<ModelDataXY> list) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        updateList(list);
                    });
                }
            }
        });
    }

    /**
     * Callback invoked on the executor thread with the freshly read rows.
     */
    private abstract static class RunnableGetListSave {
        protected abstract void run(List<ModelDataXY> list);
    }

    private void taskGetListSave(RunnableGetListSave runnableGetListSave) {
        ChildExecutor.getInstance()
                .execute(() -> {
                    // getListSave reads preferences and parses JSON here, off the UI thread.
                    List<ModelDataXY> list = getListSave();
                    runnableGetListSave.run(list);
                    return null;
                }
                );
    }

    private void saveList(List<ModelDataXY> list) {
        // Stores list.toString() as is; getListSave parses that string with Gson as a JSON array
        // of ModelDataXY, so the row model's toString output must stay readable that way.
        String s = list.toString();
        PreferenceApp.getInstance()
                .putValue(SAVE_WORK_STATIC_GROUP_DATA, s);
    }

    /**
     * With nothing stored, returns one row whose two limits are empty strings; otherwise
     * deserializes the stored array with Gson.
     */
    private List<ModelDataXY> getListSave() {
        String s = PreferenceApp.getInstance()
                .getString(SAVE_WORK_STATIC_GROUP_DATA, "");
        List<ModelDataXY> list;
        if (s.isEmpty()) {
            list = new ArrayList<>();
            ModelDataXY m = new ModelDataXY(System.currentTimeMillis(),
                    "", "");
            list.add(m);
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(s, new TypeToken<List<ModelDataXY>>(){}.getType());
        }
        return list;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_statistic) {
            super.clickBackPress();
        } else if (id == R.id.btn_hide_keyboard) {
            clickHideKeyboard();
        } else if (id == R.id.btn_create_frequency_table) {
            createFrequencyTable();
        } else if (id == R.id.btn_calculate_statistic) {
            clickCalculateStatistic();
        } else if (id == R.id.btn_clean_data) {
            clickClear();
        } else if (id == R.id.btn_add_line) {
            clickAddLine();
        }
    }

    /**
     * Asks for confirmation before clearing. Both buttons dismiss the dialog, and only the first
     * button clears; without an attached activity nothing happens.
     */
    private void clickClear() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        MyDialog mDialogExit = new MyDialog(activity);
        mDialogExit.setTitle(R.string.app_name);
        mDialogExit.setMessage(R.string.are_you_sure_clear);
        mDialogExit.setBtn1(R.string.ok);
        mDialogExit.setBtn2(R.string.cancel);
        mDialogExit.setClickAction(new MyDialog.ClickActionMyDialog() {

            @Override
            public void clickBtn1() {
                mDialogExit.dismiss();
                clearData();
            }

            @Override
            public void clickBtn2() {
                mDialogExit.dismiss();
            }

            @Override
            public void clickBtn3() {

            }
        });
        mDialogExit.show();
    }

    private void createFrequencyTable() {
        // Saves the rows before computing, so the stored state matches what the table is built
        // from.
        List<ModelDataXY> list = this.mList;
        saveList(list);
        if (list.size() > 0 && getActivity() != null) {
            taskCalculateFrequency(list);
        }
    }

    private void taskCalculateFrequency(List<ModelDataXY> list) {
        // Shows DialogFrequencyTable on the UI thread with the computed rows; this is skipped if
        // the fragment has been detached.
        taskCalculateFrequency(list, new FragStatistic.RunnableCalculateFrequency() {
            @Override
            protected void run(List<ModelFrequencyTable> list) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        DialogFrequencyTable dialogFrequencyTable = DialogFrequencyTable.newInstance(list);
                        dialogFrequencyTable.show(getActivity()
                                        .getSupportFragmentManager(),
                                "DialogFrequencyTable");
                    });
                }
            }
        });
    }

    private void taskCalculateFrequency(List<ModelDataXY> list, FragStatistic.RunnableCalculateFrequency runnable) {
        // Any exception while building the table, including MyExceptionState for an unparsable
        // frequency, is caught on the executor thread and reported through showError.
        ChildExecutor.getInstance()
                .execute(() -> {
                    try {
                        runnable.run(calculateListFrequencyTable(list));
                    } catch (Exception e) {
                        showError();
                    }
                    return null;
                });
    }

    /**
     * Works in two passes: the first sums all frequencies into totalF, and the second accumulates
     * each row's frequency, its percent of totalF and the running totals. Example: frequencies 2,
     * 3 and 5 give totalF 10, percents 20, 30 and 50, cumulative frequency 2, 5 and 10, and
     * cumulative percent 20, 50 and 100. A header row goes first and a Sum row last, so the result
     * has two more entries than the input.
     */
    private List<ModelFrequencyTable> calculateListFrequencyTable(List<ModelDataXY> list) throws MyExceptionState {
        List<ModelFrequencyTable> listResult = new ArrayList<>();
        BigDecimal cf = BigDecimal.ZERO;
        BigDecimal cp = BigDecimal.ZERO;
        BigDecimal totalF = BigDecimal.ZERO;

        // The first pass is needed because every percent in the second pass divides by the grand
        // total.
        for (ModelDataXY mData: list) {
            BigDecimal f;
            try {
                f = UtilsStatistic.getF(mData.getFrequency());
            } catch (Exception e) {
                throw new MyExceptionState("error calculateListFrequencyTable");
            }
            totalF = BigNumber.add(totalF, f);
        }

        for (ModelDataXY mData: list) {
            BigDecimal f;
            try {
                f = UtilsStatistic.getF(mData.getFrequency());
            } catch (Exception e) {
                throw new MyExceptionState("error calculateListFrequencyTable");
            }
            BigDecimal _100 = BigNumber.getBigDec(100);
            cf = BigNumber.add(cf, f);
            BigDecimal pecent = BigNumber.nhan(BigNumber.chia(f, totalF), _100);
            cp = BigNumber.add(cp, pecent);

            // Caps the running percent at 100, so accumulated division results never show more
            // than the whole.
            if (cp.compareTo(_100) > 0) {
                cp = _100;
            }

            BigDecimal kq1 = UtilsStatistic.getKetQua(mData.getValueX());
            BigDecimal kq2 = UtilsStatistic.getKetQua(mData.getValueY());
            // The class label is the formatted lower and upper limits joined by a dash, for
            // example 10-20.
            String x = Utils.myFormat(kq1) +
                    "-" + Utils.myFormat(kq2);
            ModelFrequencyTable m = new ModelFrequencyTable(x, f + "",
                    Utils.myFormat(pecent), Utils.myFormat(cf), Utils.myFormat(cp));
            listResult.add(m);
        }
        listResult.add(0, new ModelFrequencyTable("X",
                "Frequency", "Percent", "Cumulative Frequency", "Cumulative percent"));
        listResult.add(new ModelFrequencyTable("Sum", totalF + "", "100",
                "", ""));
        return listResult;
    }

    private void clickHideKeyboard() {
        // Flips the visibility flag, applies it to the keyboard, then updates the toggle icon to
        // match.
        keyboardIsShow = !keyboardIsShow;
        setShowAndHideKeyboard();
        setResourceKeyboard();
    }

    /**
     * Keyboard visibility flag; it starts true, matching the hide icon chosen in init.
     */
    private boolean keyboardIsShow  = true;

    /**
     * Active cell inside the current row: 0 is the lower limit, 1 the upper limit and 2 the
     * frequency. It decides where updateData writes and which value changeCurrentEdit loads into
     * mValues.
     */
    private int index = 0;

    private void showKeyboard() {
        // Only acts when the keyboard is hidden, so tapping a cell never toggles a visible
        // keyboard off.
        if (!keyboardIsShow) {
            keyboardIsShow = true;
            setShowAndHideKeyboard();
            setResourceKeyboard();
        }
    }

    private void setResourceKeyboard() {
        if (keyboardIsShow) {
            btnHideKeayboard.setImageResource(resourceBase.hideKeyboard());
        } else {
            btnHideKeayboard.setImageResource(resourceBase.showKeyboard());
        }
    }

    private void setShowAndHideKeyboard() {
        if (keyboardIsShow) {
            keyBoardStatistic.show();
        } else {
            keyBoardStatistic.hide();
        }
    }

    @Override
    public void touch(int t) {
        // Delete, the four arrows and the sign toggle have their own handlers; any other key id is
        // treated as a string resource whose text is appended to the active cell.
        if (t == R.string.del) {
            clickXoa(isScrollPass);
        } else if (t == R.string.up) {
            clickUp();
        } else if (t == R.string.down) {
            clickDown();
        } else if (t == R.string.left) {
            clickLeft();
        } else if (t == R.string.right) {
            clickRight();
        } else if (t == R.string.cong_tru) {
            clickCongTru(isScrollPass);
        } else {
            clickNut(getString(t), isScrollPass);
        }
        if (isScrollPass) {
            isScrollPass = false;
        }
    }

    private void clickCalculateStatistic() {
        taskCalculate();
    }

    private void taskCalculate() {
        // Computes statistics for mList and shows DialogResultStatistic on the UI thread with the
        // result rows, unless the fragment has been detached.
        taskCalculate(mList, new RunnableCalculateResult() {
            @Override
            protected void run(List<ResultModel> list) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        DialogResultStatistic dialog =
                                DialogResultStatistic.newInstance(list, R.string.statistic_co_kc);
                        dialog.show(activity.getSupportFragmentManager(),
                                "DialogResultStatistic");
                    });
                }
            }
        });
    }

    /**
     * Callback invoked on the executor thread with the computed result rows.
     */
    abstract static class RunnableCalculateResult {
        protected abstract void run(List<ResultModel> list);
    }

    private void taskCalculate(List<ModelDataXY> list, RunnableCalculateResult runnable) {
        // A parse failure and a row whose lower limit exceeds its upper limit both yield an empty
        // list, which leads to showError, as does any exception from calculateMain. Rows with zero
        // frequency are dropped first, so a table of all-zero frequencies also reports an error.
        ChildExecutor.getInstance()
                .execute(() -> {
                            List<XY> listXY;
                            try {
                                listXY = convertToCalculate(list);
                            } catch (MyExceptionState exceptionState) {
                                listXY = new ArrayList<>();
                            }
                            if (listXY.size() > 0) {
                                try {
                                    List<ResultModel> listResult =
                                            calculateMain(listXY);
                                    runnable.run(listResult);
                                } catch (Exception e) {
                                    showError();
                                }
                            } else {
                                showError();
                            }
                            return null;
                        }
                );
    }

    /**
     * Treats each row as a class with midpoint (x + y) / 2 and weight f. The first loop finds the
     * modal class, the weighted sum of midpoints and sumF. The second loop locates the median, Q1
     * and Q3 classes from the running frequency and accumulates absolute and squared deviations
     * from the mean. Each value is then interpolated inside its class using the class width y - x.
     */
    private List<ResultModel> calculateMain(List<XY> list) throws MyException {

        int n = list.size();
        if (n < 1) {
            return new ArrayList<>();
        }
        // Example followed below: classes 0-10 with f 2, 10-20 with f 5 and 20-30 with f 3.
        // Midpoints 5, 15 and 25 give sum 160 and sumF 10, so the mean tb is 16.
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal sumF = BigDecimal.ZERO;

        // The modal class starts as the first row; because the comparison is strict, ties keep the
        // earlier row.
        XY main = list.get(0);
        int indexMain = 0;

        for (int i = 0; i < n; i++) {
            XY xy = list.get(i);
            BigDecimal valueX = xy.getX();
            BigDecimal valueY = xy.getY();
            BigDecimal f = xy.getF();

            //tính Mo
            if (f.compareTo(main.getF()) > 0) {
                main = xy;
                indexMain = i;
            }

            sum = BigNumber.add(BigNumber.nhan(BigNumber.chia(BigNumber.add(valueX, valueY), 2), f), sum);
            sumF = BigNumber.add(sumF, xy.getF());
        }

        //tính Mo
        BigDecimal F0 = BigDecimal.ZERO;
        // F0 and F2 are the frequencies of the rows just before and after the modal class, or 0
        // when it is first or last. In the example the modal class is 10-20 with F0 2 and F2 3.
        if (indexMain > 0) {
            F0 = list.get(indexMain - 1).getF();
        }
        BigDecimal F2 = BigDecimal.ZERO;
        if (indexMain < n - 1) {
            F2 = list.get(indexMain + 1).getF();
        }

        // Guards the divisions by sumF below; an empty result list is returned instead.
        if (sumF.signum() == 0) {
            return new ArrayList<>();
        }
        BigDecimal tb = BigNumber.chia(sum, sumF);
        BigDecimal dx = BigDecimal.ZERO;
        BigDecimal d2x = BigDecimal.ZERO;

        //tính Median, Q_1, Q_3
        BigDecimal vitriMed = BigNumber.chia(BigNumber.add(sumF, BigDecimal.ONE), 2);
        // A class is picked where the running frequency first reaches (sumF+1)/2,
        // (sumF+1)/4 or 0.75·(sumF+1). With sumF = 10 these positions are 5.5, 2.75 and 8.25. Each
        // position must not exceed sumF or the reference stays null, and the later dereference
        // throws, which taskCalculate reports through showError.
        XY Med = null;
        // csttr, csttrQ1 and csttrQ3 keep the cumulative frequency before each chosen class;
        // currFx is that running total as the loop advances.
        BigDecimal csttr =  BigDecimal.ZERO;
        BigDecimal currFx = BigDecimal.ZERO;

        BigDecimal vitriq1 = BigNumber.chia(BigNumber.add(sumF, BigDecimal.ONE), 4);
        BigDecimal csttrQ1 = BigDecimal.ZERO;
        XY q1 = null;

        BigDecimal vitriq3 = BigNumber.nhan(BigNumber.add(sumF, BigDecimal.ONE), BigNumber.getBigDec("0.75"));
        BigDecimal csttrQ3 = BigDecimal.ZERO;
        XY q3 = null;

        // tck is the cumulative frequency up to and including the current row. In the example tck
        // runs 2, 7 and 10, so the median and Q1 classes are 10-20 with 2 before them, and Q3 is
        // 20-30 with 7 before it.
        for (int i = 0; i < n; i++) {
            XY xy = list.get(i);
            BigDecimal valueX = xy.getX();
            BigDecimal valueY = xy.getY();
            BigDecimal f = xy.getF();
            BigDecimal tck = BigNumber.add(currFx, f);

            //median
            if (Med == null && tck.compareTo(vitriMed) >= 0) {
                csttr = currFx;
                Med = xy;
            }

            //q1
            if (q1 == null && tck.compareTo(vitriq1) >= 0) {
                csttrQ1 = currFx;
                q1 = xy;
            }

            //q3
            if (q3 == null && tck.compareTo(vitriq3) >= 0) {
                csttrQ3 = currFx;
                q3 = xy;
            }

            BigDecimal _xi =  BigNumber.add(valueX, valueY);
            _xi = BigNumber.chia(_xi, 2);

            BigDecimal xi_tb =  BigNumber.subtract(_xi, tb);

            currFx = BigNumber.add(currFx, f);
            // dx sums |midpoint - mean| times f and d2x sums f times (midpoint - mean) squared. In
            // the example dx is 22 + 5 + 27 = 54 and d2x is 242 + 5 + 243 = 490.
            dx = BigNumber.add(dx, BigNumber.nhan(xi_tb, f).abs());
            BigDecimal bigDec = xi_tb;
            d2x = BigNumber.add(BigNumber.nhan(new BigDecimal[]{f, bigDec, bigDec}), d2x);
        }

        BigDecimal Mo;
        //tinh tiep Mo
        BigDecimal ts = BigNumber.subtract(main.getF(), F0);
        // Mode is the lower limit plus (f - F0) / ((f - F0) + (f - F2)) times the width; in the
        // example 10 + 3 / 5 * 10 = 16.
        BigDecimal mau = BigNumber.add(ts, BigNumber.subtract(main.getF(), F2));
        Mo = BigNumber.chia(ts, mau);
        BigDecimal offSetX = BigNumber.subtract(main.getY(), main.getX());
        Mo = BigNumber.nhan(Mo, offSetX);
        Mo = BigNumber.add(Mo, main.getX());

        //tinh tiep median
        ts = BigNumber.subtract(BigNumber.chia(sumF, BigNumber.getBigDec("2")), csttr);
        // The class was picked with position (sumF + 1) / 2, but interpolation uses sumF / 2:
        // lower limit plus (sumF / 2 - cumulative before) / f times the width. In the example 10 +
        // (5 - 2) / 5 * 10 = 16.
        BigDecimal med = BigNumber.chia(ts, Med.getF());
        BigDecimal offSetX2 = BigNumber.subtract(Med.getY(), Med.getX());
        med = BigNumber.nhan(med, offSetX2);
        med = BigNumber.add(med, Med.getX());

        //tinh Q_1
        BigDecimal tsQ1 = BigNumber.subtract(BigNumber.chia(sumF, 4), csttrQ1);
        // Q1 is the lower limit plus (sumF / 4 - cumulative before) / f times the width; in the
        // example 10 + (2.5 - 2) / 5 * 10 = 11.
        BigDecimal muQ1 = BigNumber.chia(tsQ1, q1.getF());
        offSetX2 = BigNumber.subtract(q1.getY(), q1.getX());
        muQ1 = BigNumber.nhan(muQ1, offSetX2);
        muQ1 = BigNumber.add(muQ1, q1.getX());

        //tính Q_3
        BigDecimal tsQ3 = BigNumber.nhan(sumF, BigNumber.getBigDec("0.75"));
        // Q3 uses 0.75 times sumF the same way; in the example 20 + (7.5 - 7) / 3 * 10 is about
        // 21.67, so rq is about 10.67.
        tsQ3 = BigNumber.subtract(tsQ3, csttrQ3);
        BigDecimal muQ3 = BigNumber.chia(tsQ3, q3.getF());
        offSetX2 = BigNumber.subtract(q3.getY(), q3.getX());
        muQ3 = BigNumber.nhan(muQ3, offSetX2);
        muQ3 = BigNumber.add(muQ3, q3.getX());

        BigDecimal rq = BigNumber.subtract(muQ3, muQ1);

        // Mean of the weighted absolute deviations, 54 / 10 = 5.4 in the example.
        BigDecimal dx_ = BigNumber.chia(dx, sumF);

        // s2 divides the squared deviations by sumF and s22 by sumF - 1, giving 49 and about 54.44
        // in the example. With sumF equal to 1 the second divisor is zero.
        BigDecimal s2 = BigNumber.chia(d2x, sumF);
        BigDecimal s22 = BigNumber.chia(d2x, BigNumber.subtract(sumF, 1));
        BigDecimal s = UtilsCalc.calculCan(s2, 2);
        BigDecimal s1 = UtilsCalc.calculCan(s22, 2);

        // v relates s1 to the mean tb; it is multiplied by 100 when added to the results.
        BigDecimal v = BigNumber.chia(s1, tb);

        // The order is fixed: tb, Mo, med, muQ1, muQ3, rq, dx_, s2, s, s22, s1 and v times 100,
        // each labelled by a string resource for the dialog.
        List<ResultModel> listResult = new ArrayList<>();
        listResult.add(new ResultModel(R.string.x_tb, tb));
        listResult.add(new ResultModel(R.string.mo, Mo));
        listResult.add(new ResultModel(R.string.med, med));
        listResult.add(new ResultModel(R.string.q_1, muQ1));
        listResult.add(new ResultModel(R.string.q_3, muQ3));
        listResult.add(new ResultModel(R.string.r_q, rq));
        listResult.add(new ResultModel(R.string.d_ngang, dx_));
        listResult.add(new ResultModel(R.string.phuong_sai_tong_the, s2));
        listResult.add(new ResultModel(R.string.do_lech_chuan, s));
        listResult.add(new ResultModel(R.string.phuong_sai_mau_hieu_chinh, s22));
        listResult.add(new ResultModel(R.string.do_lech_chuan_cua_mau, s1));
        listResult.add(new ResultModel(R.string.cv, BigNumber.nhan(v, 100)));
        return listResult;
    }

    /**
     * Parses each row's limits with UtilsStatistic.getKetQua and its frequency with getF. A parse
     * failure raises MyExceptionState, a row with lower above upper empties the whole result, and
     * rows whose frequency is exactly zero are left out. Equal limits are accepted.
     */
    private List<XY> convertToCalculate(List<ModelDataXY> list) throws MyExceptionState {
        List<XY> listXY = new ArrayList<>();

        int n = list.size();
        for (int i = 0; i < n; i++) {
            ModelDataXY mData = list.get(i);
            BigDecimal x, y, f;

            try {
                x = UtilsStatistic.getKetQua(mData.getValueX());
                y = UtilsStatistic.getKetQua(mData.getValueY());
                f = UtilsStatistic.getF(mData.getFrequency());
            } catch (Exception e) {
                throw new MyExceptionState("error convertToCalculateLn");
            }

            if (x.compareTo(y) > 0) {
                return new ArrayList<>();
            }

            if (f.signum() != 0) {
                listXY.add(new XY(x, y, f));
            }
        }
        return listXY;
    }

    @Override
    public void reDrawMath() {

    }

    /*
    * xử lý dữ liệu
    * */




    public View getView(Context context, ViewGroup parent, ModelDataXY mData){
        // Inflates one row and wires its cells. It finishes with drawARow, which also sets the
        // tags that these listeners read, so the row works only after that call.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.sigle_item_grouped_data, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.layoutContain = view.findViewById(R.id.layout_contain_lower_upper);
        TextView tvNgan = view.findViewById(R.id.ngan);
        viewHolder.tvValueLower = view.findViewById(R.id.tv_lower);
        viewHolder.tvValueUpper = view.findViewById(R.id.tv_upper);
        viewHolder.tvFrequency = view.findViewById(R.id.tv_frequency);
        viewHolder.btnMore = view.findViewById(R.id.btn_more);

        viewHolder.btnMore.setBackgroundResource(resourceBase.bgSelected());
        viewHolder.btnMore.setImageResource(resourceBase.moreTable());

        viewHolder.layoutContain.setBackgroundResource(bgNormal);
        int textColor = resourceBase.ofText(mContext);
        tvNgan.setTextColor(textColor);
        viewHolder.tvFrequency.setTextColor(textColor);

        // Each cell sets index before clickItemValue, because changeCurrentEdit loads mValues from
        // the cell that index selects.
        viewHolder.tvValueLower.setOnClickListener(view1 -> {
            index = 0;
            clickItemValue(view1);
        });
        // A long press on either limit opens paste and copy for that limit, 0 for lower and 1 for
        // upper, and returning false leaves the long press unconsumed. The frequency cell has no
        // such menu.
        viewHolder.tvValueLower.setOnLongClickListener(view1 -> {
            showPaste(view1, 0);
            return false;
        });

        viewHolder.tvValueUpper.setOnClickListener(view1 -> {
            index = 1;
            clickItemValue(view1);
        });
        viewHolder.tvValueUpper.setOnLongClickListener(view1 -> {
            showPaste(view1, 1);
            return false;
        });

        viewHolder.tvFrequency.setOnClickListener(view1 -> {
            index = 2;
            clickItemValue(view1);
        });

        viewHolder.btnMore.setOnClickListener(view1 -> {
            // The row model travels as a view tag set by drawARow; while no tag is set, the button
            // does nothing.
            Object object = view1.getTag(R.id.id_send_object);
            if (object != null) {
                ModelDataXY mData2 = (ModelDataXY) object;
                showMore(view1, mData2);
            }
        });

        view.setTag(R.id.id_send_view, viewHolder);

        drawARow(viewHolder, mData);

        return view;
    }


    /**
     * Paints one row and records holders. The row whose id matches currentDataXY becomes
     * currentView; its active cell gets bgSelection and a trailing | as the caret. Rows matching
     * the stored neighbours become viewBefore and viewAfter.
     */
    private void drawARow(ViewHolder viewHolder, ModelDataXY mData) {
        if (currentDataXY != null && mData.getId() == currentDataXY.getId()) {
            currentView = viewHolder;
            int textColor = resourceBase.ofText(mContext);

            viewHolder.tvValueLower.setTextColor(textColor);
            viewHolder.tvValueUpper.setTextColor(textColor);

            //dang chon lower
            if (index == 0) {
                viewHolder.tvValueLower.setBackgroundResource(bgSelection);
                viewHolder.tvValueUpper.setBackgroundColor(bgNone);
                viewHolder.tvFrequency.setBackgroundResource(bgNormal);

                String valueLower = mData.getValueX();
                setText(viewHolder.tvValueLower, valueLower, "|");

                String valueUpper = mData.getValueY();
                setText(viewHolder.tvValueUpper, valueUpper);

                String valueF = mData.getFrequency();
                setText(viewHolder.tvFrequency, valueF);

            } else if (index == 1){
                viewHolder.tvValueLower.setBackgroundColor(bgNone);
                viewHolder.tvFrequency.setBackgroundResource(bgNormal);
                viewHolder.tvValueUpper.setBackgroundResource(bgSelection);

                String valueLower = mData.getValueX();
                setText(viewHolder.tvValueLower, valueLower);

                String valueUpper = mData.getValueY();
                setText(viewHolder.tvValueUpper, valueUpper, "|");

                String valueF = mData.getFrequency();
                setText(viewHolder.tvFrequency, valueF);
            } else {
                viewHolder.tvValueLower.setBackgroundColor(bgNone);
                viewHolder.tvValueUpper.setBackgroundColor(bgNone);
                viewHolder.tvFrequency.setBackgroundResource(bgSelection);

                String valueLower = mData.getValueX();
                setText(viewHolder.tvValueLower, valueLower);

                String valueUpper = mData.getValueY();
                setText(viewHolder.tvValueUpper, valueUpper);

                String valueF = mData.getFrequency();
                setText(viewHolder.tvFrequency, valueF, "|");
            }

        } else {
            if (dataXYBefore != null && mData.getId() == dataXYBefore.getId()) {
                viewBefore = viewHolder;
            }
            if (dataXYAfter != null && mData.getId() == dataXYAfter.getId()) {
                viewAfter = viewHolder;
            }
            String valueLower = mData.getValueX();
            String valueUpper = mData.getValueY();

            int textColor = resourceBase.ofText(mContext);
            // Outside the active row, limits turn red unless upper is strictly greater than lower:
            // 20 and 10, or 10 and 10, are both painted red.
            if (!isValidLowerUpper(valueLower, valueUpper)) {
                textColor = mContext.getResources().getColor(R.color.red_b3);
            }
            viewHolder.tvValueLower.setTextColor(textColor);
            viewHolder.tvValueUpper.setTextColor(textColor);

            viewHolder.tvValueLower.setBackgroundColor(bgNone);
            viewHolder.tvValueUpper.setBackgroundColor(bgNone);
            viewHolder.tvFrequency.setBackgroundResource(bgNormal);

            setText(viewHolder.tvValueLower, valueLower);
            setText(viewHolder.tvValueUpper, valueUpper);

            String valueF = mData.getFrequency();
            setText(viewHolder.tvFrequency, valueF);
        }

        // Every cell carries its row model, so the listeners reach the data without a lookup.
        viewHolder.tvValueLower.setTag(R.id.id_send_object, mData);
        viewHolder.tvValueUpper.setTag(R.id.id_send_object, mData);
        viewHolder.tvFrequency.setTag(R.id.id_send_object, mData);
        viewHolder.btnMore.setTag(R.id.id_send_object, mData);
    }

    private boolean isValidLowerUpper(String lower, String upper) {
        BigDecimal l = UtilsStatistic.getKetQua(lower);
        BigDecimal u = UtilsStatistic.getKetQua(upper);
        // True only when upper is strictly greater than lower.
        return u.compareTo(l) > 0;
    }

    /**
     * Opens a paste and copy menu under the pressed limit cell; t is 0 for the lower limit and 1
     * for the upper limit.
     */
    private void showPaste(View view, int t) {
        Object object = view.getTag(R.id.id_send_object);
        if (object == null) {
            return;
        }
        ModelDataXY mData = (ModelDataXY) object;
        int w = view.getWidth();
        int w2 = Utils.width() / 3;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view2 = layoutInflater.inflate(R.layout.layout_paste, parentView, false);
        // Popup width w2 is a third of the screen width, and the x offset w - w2 lines up its
        // right edge with the cell's right edge.
        PopupWindow popupMore = new PopupWindow(view2, w2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView listPaste = view2.findViewById(R.id.lv_paste);
        listPaste.setDivider(new ColorDrawable(resourceBase.divederHyp(mContext)));
        float density = Utils4.getDensity() / 2;
        // The divider is half the display density in pixels, at least 1: density 3 gives 1 and
        // density 4 gives 2.
        int dp1 = (int) (density >= 1 ? density : 1);
        listPaste.setDividerHeight(dp1);
        listPaste.setOnItemClickListener((adapterView, view1, i, l) -> {
            Integer id1 = (Integer) view1.getTag(R.id.id_send_object);
            if (id1 != 0) {
                if (id1 == R.string.paste_txt) {
                    clickPaste(mData, t);
                } else if (id1 == R.string.copy_txt) {
                    clickCopy(view1, mData, t);
                }
            }
            popupMore.dismiss();
        });
        AdapterSimple2 adapterSimple = new AdapterSimple2(mContext, dataPaste());
        listPaste.setAdapter(adapterSimple);
        popupMore.setElevation(20);

        listPaste.setBackgroundResource(resourceBase.bgMoreInHis());

        // Places the popup 5 dp below the cell.
        int offSetY = (int) (5 * Utils4.getDensity());
        popupMore.showAsDropDown(view, w - w2, offSetY);
    }

    /**
     * The resource ids double as item tags that the menu's click listener compares against.
     */
    private List<Integer> dataPaste() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.paste_txt);
        list.add(R.string.copy_txt);
        return list;
    }

    private void clickCopy(View view1, ModelDataXY mData, int t) {
        // t 0 copies the lower limit text as typed; any other value copies the upper limit.
        if (t == 0) {
            //click chọn lowerLimit
            String lower = mData.getValueX();
            Utils2.copy2(view1.getContext(), lower);
        } else {
            //click chọn upperLimit
            String upper = mData.getValueY();
            Utils2.copy2(view1.getContext(), upper);
        }
    }

    private void clickPaste(ModelDataXY mData, int t) {
        // Writes the clipboard text into the chosen limit only when Utils2.checkPaste accepts it,
        // then selects that cell and rebuilds. Unlike keyboard input through updateData, this
        // leaves the neighbouring row's shared limit as it was.
        String textClipboard = Utils2.getClipboard2(mContext);
        boolean isCheckClipboard2 = Utils2.checkPaste(textClipboard);
        if (!isCheckClipboard2) {
            return;
        }
        if (t == 0) {
            //click chọn lowerLimit
            mData.setValueX(textClipboard);
        } else {
            //click chọn upperLimit
            mData.setValueY(textClipboard);
        }
        this.index = t;
        changeCurrentEdit(mData,false);
    }


    private void setText(TextView textView, String text) {
        // Formatting through Utils.formatCongTru affects only the display; the stored value is
        // unchanged.
        text = Utils.formatCongTru(text);
        textView.setText(text);
    }

    private void setText(TextView textView, String text, String extra) {
        text = Utils.formatCongTru(text);
        // The extra text is appended after formatting; drawARow and updateData pass | to mark the
        // caret.
        text += extra;
        textView.setText(text);
    }

    private void showMore(View value, ModelDataXY mData) {
        // Opens a row menu anchored on the more button, a third of the screen wide. Delete removes
        // the row, and add inserts a row before it with the lower-limit cell active.
        if (value == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PopupHelper.showDropDownAutoFit(activity, value, parentView,
                new AdapterSimple2(mContext, mores()),
                (int) (0.33 * Utils.width()),
                view -> {
                    int id = (Integer) view.getTag(R.id.id_send_object);
                    if (id != 0) {
                        if (id == R.string.delete_line) {
                            clickDeleteLine(mData);
                        } else if (id == R.string.add_line) {
                            index = 0;
                            clickAddLineValue(mData);
                        }
                    }
                }
        );
    }

    private List<Integer> mores() {
        List<Integer> list = new ArrayList<>();
        list.add(R.string.delete_line);
        list.add(R.string.add_line);
        return list;
    }






    /**
     * Text of the active cell as typed. Every key edits this buffer first, and updateData copies
     * it into the model; changeCurrentEdit and updateList reload it from the selected row.
     */
    private String mValues = "";

    public void clickXoa(boolean isScrollPass) {
        // Drops the last character; an empty buffer is left alone and the model is not touched.
        if (mValues.length() > 0) {
            mValues = mValues.substring(0, mValues.length() - 1);
            updateData(mValues);
        }
        if (isScrollPass) {
            scrollToCurrent();
        }
    }

    public void clickUp() {
        // Moves to the previous row and keeps the same cell index, wrapping from the first row to
        // the last.
        ModelDataXY dataXUpdate = getDataXBefore();
        changeCurrentEdit(dataXUpdate, true);
    }

    public void clickDown() {
        // Moves to the next row and keeps the same cell index; from the last row it appends a new
        // row that continues the class sequence through getXYNew.
        ModelDataXY dataXUpdate = getDataXAfter();
        changeCurrentEdit(dataXUpdate, true);
    }

    public void clickLeft() {
        ModelDataXY dataXUpdate;
        // From the lower limit it jumps to the frequency of the previous row, wrapping from the
        // first row to the last, or to row 0 if the current row is not in mList. From the other
        // cells it moves one cell left in the same row.
        if (index == 0) {
            index = 2;
            int index1 = indexOfDataX(currentDataXY);
            int size0 = mList.size();
            if (index1 < 0) {
                index1 = 0;
            } else {
                if (index1 == 0) {
                    index1 = size0 - 1;
                } else {
                    index1--;
                }
            }
            if (index1 >  size0 - 1) {
                index1 = size0 - 1;
            }
            dataXUpdate = mList.get(index1);
        } else {
            index--;
            dataXUpdate = currentDataXY;
        }
        changeCurrentEdit(dataXUpdate, true);
    }

    public void clickRight() {
        // Walks lower, upper, frequency within the row, then on to the lower limit of the next
        // row. Past the last row it appends a new row from getXYNew; if the current row is not
        // found, it goes to row 0.
        ModelDataXY dataXUpdate;
        if (index == 0) {
            index = 1;
            dataXUpdate = currentDataXY;
        } else if (index == 1) {
            index = 2;
            dataXUpdate = currentDataXY;
        } else {
            index = 0;
            int index1 = indexOfDataX(currentDataXY);
            int size0 = mList.size();
            if (index1 < 0) {
                dataXUpdate = mList.get(0);
            } else {
                if (index1 == size0 - 1) {
                    dataXUpdate = getXYNew(mList);
                    mList.add(dataXUpdate);
                } else {
                    dataXUpdate = mList.get(index1 + 1);
                }
            }
        }

        changeCurrentEdit(dataXUpdate, true);
    }

    // Flips the sign of the last term, or of the whole value when no inner sign exists
    public void clickCongTru(boolean isScrollPass) {
        // Scans from the end for the last sign: 12+5 becomes 12-5, 3-4 becomes 3+4, -7 becomes 7
        // and 7 becomes -7. An empty buffer skips the loop and is passed to updateData unchanged.
        for (int i = mValues.length() - 1; i >= 0; i--) {
            char c = mValues.charAt(i);
            if (i == 0) {
                if (c == '-') {
                    mValues = mValues.substring(1);
                } else {
                    mValues = "-" + mValues;
                }
                break;
            }
            if (c == '+') {
                mValues = change(mValues, i, '-');
                break;
            }
            if (c == '-') {
                mValues = change(mValues, i, '+');
                break;
            }
        }
        updateData(mValues);
        if (isScrollPass) {
            scrollToCurrent();
        }
    }

    // Replaces the character at position i with c
    private String change(String text, int i, char c) {
        // Both branches give the same string; the second handles i at the last position, so
        // change("3-", 1, '+') gives "3+".
        if (i < text.length() - 1) {
            return text.substring(0, i) + c + text.substring(i + 1);
        }
        return text.substring(0, i) + c;
    }

    public void clickNut(String text, boolean isScrollPass) {
        MainApplication.getInstance().touchNut();
        // A lone 0 is replaced rather than extended: 0 then 5 gives 5, while 0 then . gives 0. so
        // decimals keep their leading zero.
        if (mValues.equals("0") && !text.equals(".")) {
            mValues = "";
        }
        mValues += text;
        updateData(mValues);
        if (isScrollPass) {
            scrollToCurrent();
        }
    }



    public void updateData(String mValues2) {
        // Keeps class boundaries shared: a lower limit is also written as the previous row's
        // upper, an upper limit as the next row's lower, and a frequency affects only its own row.
        // With rows 0-10 and 10-20, typing 12 into the second lower limit makes the first row
        // 0-12. Only the affected TextViews change, so currentView must already hold the active
        // row, which drawARow sets during a rebuild.
        if (index == 0) {
            setValueX(currentDataXY, mValues2);
            setValueY(dataXYBefore, mValues2);
            setText(currentView.tvValueLower, mValues2, "|");
            if (viewBefore != null) {
                setText(viewBefore.tvValueUpper, mValues2);
            }
        } else if (index == 1) {
            setValueY(currentDataXY, mValues2);
            setValueX(dataXYAfter, mValues2);
            setText(currentView.tvValueUpper, mValues2, "|");
            if (viewAfter != null) {
                setText(viewAfter.tvValueLower, mValues2);
            }
        } else {
            currentDataXY.setFrequency(mValues2);
            setText(currentView.tvFrequency, mValues2, "|");
        }
    }

    private void scrollToCurrent() {

    }

    /**
     * Null-tolerant setters, because the neighbour rows are null at the ends of the table.
     */
    private void setValueX(ModelDataXY dataX, String value) {
        if (dataX != null) {
            dataX.setValueX(value);
        }
    }

    private void setValueY(ModelDataXY dataX, String value) {
        if (dataX != null) {
            dataX.setValueY(value);
        }
    }

    private void changeCurrentEdit(ModelDataXY dataXUpdate, boolean isScrollPass) {
        // Order matters. updateDataList first writes the old row and its neighbours back by id;
        // then the new row and its neighbours are chosen, and mValues is loaded from the cell
        // given by index. The rebuild comes last so drawARow can capture the new currentView,
        // viewBefore and viewAfter, and callers must set index beforehand.
        updateDataList();
        currentDataXY = dataXUpdate;
        updateBeforeAfter();
        mValues = dataXUpdate.getValue(index);
        refreshList();
        if (isScrollPass) {
            scrollToCurrent();
        }
    }

    private void updateBeforeAfter() {
        // Finds currentDataXY by id and sets the rows around it, null at either end; if the id is
        // absent, both neighbours keep their previous values.
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            ModelDataXY m = mList.get(i);
            if (m.getId() == currentDataXY.getId()) {
                if (i == 0) {
                    dataXYBefore = null;
                } else {
                    dataXYBefore = mList.get(i - 1);
                }
                if (i == size - 1) {
                    dataXYAfter = null;
                } else {
                    dataXYAfter = mList.get(i + 1);
                }
            }
        }
    }

    private void notifyDataSetChanged() {
        // Rebuilds every row view from mList and appends the footer last; each getView call runs
        // drawARow, which recaptures currentView, viewBefore and viewAfter.
        listData.removeAllViews();
        for (ModelDataXY m: mList) {
            listData.addView(getView(mContext, listData, m));
        }
        listData.addView(footerView);
    }

    public void updateDataList() {
        // Puts currentDataXY and its neighbours back into the mList slots with the same id; a
        // missing neighbour is looked up as id 0.
        if (currentDataXY == null) {
            return;
        }
        int size = mList.size();
        long id = currentDataXY.getId();
        long id2 = dataXYBefore == null ? 0 : dataXYBefore.getId();
        long id3 = dataXYAfter == null ? 0 : dataXYAfter.getId();
        for (int i = 0; i < size; i++) {
            long id4 = mList.get(i).getId();
            if (id4 == id) {
                mList.set(i, currentDataXY);
            } else if (id4 == id2) {
                mList.set(i, dataXYBefore);
            } else if (id4 == id3) {
                mList.set(i, dataXYAfter);
            }
        }
    }

    public ModelDataXY getDataXBefore() {
        // With no selection, or a selection no longer in mList, it selects and returns the first
        // row, first adding a 0-0 row if the list is empty. Otherwise it returns the previous row,
        // wrapping from the first to the last.
        if (currentDataXY == null) {
            ModelDataXY np;
            if (mList.size() > 0) {
                np = mList.get(0);
            } else {
                np = newDataXY();
                mList.add(np);
            }
            currentDataXY = np;
            return np;
        }

        int indexCurr = -1;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == currentDataXY.getId()) {
                indexCurr = i;
                break;
            }
        }

        if (indexCurr == -1) {
            ModelDataXY np;
            if (mList.size() > 0) {
                np = mList.get(0);
            } else {
                np = newDataXY();
                mList.add(np);
            }
            currentDataXY = np;
            return np;
        } else {
            if (indexCurr == 0) {
                return mList.get(mList.size() - 1);
            }
            return mList.get(indexCurr - 1);
        }
    }

    public ModelDataXY getDataXAfter() {
        // Mirror of getDataXBefore toward the end. With no valid selection it selects the last
        // row; otherwise it returns the next row, appending one from getXYNew when the current row
        // is last.
        if (currentDataXY == null) {
            ModelDataXY np;
            if (mList.size() > 0) {
                np = mList.get(mList.size() - 1);
            } else {
                np = getXYNew(mList);
                mList.add(np);
            }
            currentDataXY = np;
            return np;
        }

        int indexCurr = -1;
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getId() == currentDataXY.getId()) {
                indexCurr = i;
                break;
            }
        }

        if (indexCurr == -1) {
            ModelDataXY np;
            if (mList.size() > 0) {
                np = mList.get(mList.size() - 1);
            } else {
                np = getXYNew(mList);
                mList.add(np);
            }
            currentDataXY = np;
            return np;
        } else {
            if (indexCurr == mList.size() - 1) {
                ModelDataXY np2 = getXYNew(mList);
                mList.add(np2);
                return np2;
            }
            return mList.get(indexCurr + 1);
        }
    }









    /**
     * Views of one table row, kept so that updates can reach the cells directly.
     */
    private static class ViewHolder {
        private LinearLayout layoutContain;
        private TextView tvValueLower;
        private TextView tvValueUpper;
        private TextView tvFrequency;
        private ImageView btnMore;
    }






    public void clearData() {
        // Leaves a single selected 0-0 row; the current cell index is kept.
        mList.clear();
        ModelDataXY np = newDataXY();
        mList.add(np);
        changeCurrentEdit(np, true);
    }

    public void clickAddLine() {
        // Appends a row continuing after the last one and selects it.
        ModelDataXY np = getXYNew(mList);
        mList.add(np);
        changeCurrentEdit(np, true);
    }

    private ModelDataXY getXYNew(List<ModelDataXY> list) {
        // The new row starts at the last row's upper limit and repeats its width, so 10-20 gives
        // 20-30. A negative width counts as 0, so 30-20 gives 20-20, and an empty list gives 0-0.
        int n = list.size();
        if (n > 0) {
            ModelDataXY last = list.get(n - 1);
            BigDecimal x = UtilsStatistic.getKetQua(last.getValueX());
            BigDecimal y = UtilsStatistic.getKetQua(last.getValueY());
            BigDecimal offSet = BigNumber.subtract(y, x);
            if (offSet.signum() < 0) {
                offSet = BigDecimal.ZERO;
            }
            y = BigNumber.add(y, offSet);
            String newY = BigNumber.toPlainString(y);
            // The id is the creation time in milliseconds; rows are matched by id everywhere in
            // this class. The lower limit copies the last upper string as typed.
            return new ModelDataXY(System.currentTimeMillis(),
                    last.getValueY(), newY);
        }
        return new ModelDataXY(System.currentTimeMillis(), "0", "0");
    }

    private void clickDeleteLine(ModelDataXY mData) {
        // With one row left, the list resets to a single 0-0 row. Deleting the selected row
        // selects the row that slides into its position, or the new last row when the last one was
        // deleted: with 4 rows, deleting index 3 selects index 2. Deleting any other row only
        // rebuilds the views.
        int n = mList.size();
        if (n < 2) {
            mList.clear();
            ModelDataXY np = newDataXY();
            mList.add(np);
            changeCurrentEdit(np, false);
        } else {
            if (mData.getId() == currentDataXY.getId()) {
                int index = indexOfDataX(mData);
                if (index == -1) {
                    index = 0;
                } else if (index == n - 1) {
                    index = n - 2;
                }
                removeData(mList, mData);
                ModelDataXY realCurr = mList.get(index);
                changeCurrentEdit(realCurr, false);
            } else {
                removeData(mList, mData);
                notifyDataSetChanged();
            }
        }
    }

    private ModelDataXY newDataXY() {
        return new ModelDataXY(System.currentTimeMillis(), "0", "0");
    }

    private void removeData(List<ModelDataXY> list, ModelDataXY mData) {
        // Removes the first row with the same id. For a middle row, the next row's lower limit
        // takes the previous row's upper so the classes stay contiguous: 0-10, 10-20, 20-30
        // without the middle becomes 0-10, 10-30. First and last rows are removed without
        // adjustment.
        int n = list.size();
        for (int i = 0; i < n; i++) {
            ModelDataXY m = list.get(i);
            if (m.getId() == mData.getId()) {
                //fix lower and upper
                if (i > 0 && i < n - 1) {
                    ModelDataXY mBefore = list.get(i - 1);
                    ModelDataXY mAfter = list.get(i + 1);
                    mAfter.setValueX(mBefore.getValueY());
                    list.set(i + 1, mAfter);
                }
                list.remove(i);
                return;
            }
        }
    }

    private int indexOfDataX(ModelDataXY mData) {
        // Position of the row with the same id, or -1 when none matches.
        int n = mList.size();
        for (int i = 0; i < n; i++) {
            if (mList.get(i).getId() == mData.getId()) {
                return i;
            }
        }
        return -1;
    }


    private void clickAddLineValue(ModelDataXY mData) {
        // Inserts a new row in front of mData whose limits both equal mData's lower limit, so
        // 10-20 gets a new 10-10 above it, and selects that row; the caller sets index to 0 first.
        int n = mList.size();
        for (int i = 0; i < n; i++) {
            if (mList.get(i).getId() == mData.getId()) {
                ModelDataXY np = new ModelDataXY
                        (System.currentTimeMillis(),
                                mData.getValueX(), mData.getValueX());
                mList.add(i, np);
                changeCurrentEdit(np, true);
                break;
            }
        }
    }


    private void clickItemValue(View view) {
        // Selects the tapped row with the index its listener just set, then shows the keyboard if
        // it is hidden.
        Object o = view.getTag(R.id.id_send_object);
        if (o != null) {
            ModelDataXY mData = (ModelDataXY) o;
            changeCurrentEdit(mData, false);
            showKeyboard();
        }
    }

    public void updateList(List<ModelDataXY> list) {
        // Replaces the rows with a loaded list, adding a 0-0 row to that list if it is empty. It
        // selects the last row, with mValues taken from its lower limit. The old neighbour holders
        // are cleared before the rebuild recaptures them.
        if (list.size() == 0) {
            list.add(newDataXY());
        }
        viewBefore = null;
        viewAfter = null;
        mList.clear();
        mList.addAll(list);
        if (mList.size() > 0) {
            currentDataXY = list.get(mList.size() - 1);
            mValues = currentDataXY.getValueX();
        }
        notifyDataSetChanged();
    }

    public void refreshList() {
        // Clears the neighbour holders so that, after the rebuild, they point only at views of
        // rows still present. It then refills mList with a copy of its own contents and redraws
        // the table.
        viewAfter = null;
        viewBefore = null;
        List<ModelDataXY> list = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
