/*
 * Edits a table of X, Y and optional frequency rows through KeyBoardStatistic and computes
 * statistics from it. Keys arrive in touch and are forwarded to AdapterValuesXY2, which holds the
 * rows. onResume loads the rows from preferences on a ChildExecutor thread, and onPause writes
 * them back under SAVE_WORK_STATIC_TWO_VARIABLE. Each action button first saves the rows, then
 * parses them in the background with convertToCalculate and passes the XY list to
 * calculateStatistic, calculateRegression or the frequency-table dialog. It returns to the UI
 * thread only to show a dialog or to open the graph through MainActivity, while showFrequency
 * decides whether F cells are shown or forced to "1".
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
import com.calnera.calculator580.dapter.AdapterSimple2;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.fragments.AdsBaseFragmentAds;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.adapter.AdapterValuesXY2;
import com.calnera.calculator580.statistic.dialog.DialogFTable2Var;
import com.calnera.calculator580.statistic.dialog.DialogResultRegression;
import com.calnera.calculator580.statistic.dialog.DialogResultStatistic;
import com.calnera.calculator580.statistic.model.ModelDataXY;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.statistic.model.XY;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.MyText2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Two-variable statistics: rows of X, Y and an optional frequency typed on the statistic keyboard.
 * Offers the summary statistics, the two-way frequency table, the seven regression models of
 * R.string.statistic_2_var_1..7 and the regression graph. The rows are kept in preferences.
 */
public class FragTwoValueStatistic extends AdsBaseFragmentAds implements View.OnClickListener, KeyBoardStatisticManager {

    /**
     * Argument key for the title resource id set by newInstance.
     */
    private static final String KEY_TITLE = "title";
    /**
     * FragGraphRegression reads the same key to plot the data points.
     */
    static final String SAVE_WORK_STATIC_TWO_VARIABLE = "save_work_static_two_variable";
    /**
     * The order of this array is the order of the models in the drop-down, and each id also
     * selects the branch taken in calculateRegression.
     */
    private static final int[] MODELS = {R.string.statistic_2_var_1, R.string.statistic_2_var_2,
            R.string.statistic_2_var_3, R.string.statistic_2_var_4, R.string.statistic_2_var_5,
            R.string.statistic_2_var_6, R.string.statistic_2_var_7};

    private int idTitle;
    private TextView titleF;
    private ImageView imgCheckBox;
    /**
     * Starts false on each new fragment, and while it is false getListSave resets every loaded
     * frequency to "1".
     */
    private boolean showFrequency = false;
    /**
     * Set by the recycler listener when the row being edited is recycled, and consumed by the next
     * key in touch.
     */
    private boolean isScrollPass = false;
    private AdapterValuesXY2 adapterValuesXY;
    private ListView lvData;
    private KeyBoardStatistic keyBoardStatistic;
    private ImageView btnHideKeayboard;
    /**
     * The keyboard starts visible; the toggle button and showKeyboard keep this flag, the keyboard
     * and the button icon in step.
     */
    private boolean keyboardIsShow = true;

    public static FragTwoValueStatistic newInstance(int idTitle) {
        FragTwoValueStatistic frag = new FragTwoValueStatistic();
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
            idTitle = bundle.getInt(KEY_TITLE, R.string.empty);
        }
        init(v);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.frag_two_statistic, parent, false);
    }

    private void init(View v) {
        final Context context = MainApplication.getInstance().getContext();
        int color = resourceBase.ofText(context);
        ((TextView) v.findViewById(R.id.title_x)).setTextColor(color);
        ((TextView) v.findViewById(R.id.title_y)).setTextColor(color);
        titleF = v.findViewById(R.id.title_frequency);
        titleF.setTextColor(color);
        // The frequency header follows showFrequency, so it is hidden at start.
        titleF.setVisibility(showFrequency ? View.VISIBLE : View.GONE);

        lvData = v.findViewById(R.id.lv_values_x);
        lvData.setDivider(new ColorDrawable(Color.TRANSPARENT));
        lvData.setDividerHeight(0);
        // The row being edited was scrolled off screen and recycled
        lvData.setRecyclerListener(view -> {
            LinearLayout currentLayout = adapterValuesXY.getViewItemCurrent();
            if (currentLayout != null && view == currentLayout) {
                isScrollPass = true;
            }
        });

        // The adapter starts with an empty list; onResume fills it from preferences.
        adapterValuesXY = new AdapterValuesXY2(getActivity(), new ArrayList<>(), showFrequency, parentView);
        lvData.setAdapter(adapterValuesXY);
        // The adapter calls back to scroll to a row and to reopen the keyboard when a cell is
        // tapped; both callbacks hop to the UI thread and are dropped once the fragment is
        // detached.
        adapterValuesXY.setListenerMoveLine(new ListenerMoveLine() {
            @Override
            public void moveTo(int position) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> lvData.setSelection(position));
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

        // The clear and add-line buttons sit in a list footer, so they come after the last row.
        View viewFoot = LayoutInflater.from(getActivity()).inflate(R.layout.footer_data_statistic, parentView, false);
        ImageView imgClean = viewFoot.findViewById(R.id.btn_clean_data);
        imgClean.setOnClickListener(this);
        imgClean.setBackgroundResource(resourceBase.bgSelected());
        imgClean.setImageResource(R.drawable.ic_delete_theme3);
        ImageView imgAddLine = viewFoot.findViewById(R.id.btn_add_line);
        imgAddLine.setOnClickListener(this);
        imgAddLine.setBackgroundResource(resourceBase.bgSelected());
        imgAddLine.setImageResource(resourceBase.addInTable());
        lvData.addFooterView(viewFoot);

        // this is passed as the KeyBoardStatisticManager whose touch method receives the key ids.
        keyBoardStatistic = new KeyBoardStatistic(getActivity(), this, v);

        ImageView btnBack = v.findViewById(R.id.back_statistic);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(this);

        btnHideKeayboard = v.findViewById(R.id.btn_hide_keyboard);
        btnHideKeayboard.setBackgroundResource(resourceBase.bgSelected());
        setResourceKeyboard();
        btnHideKeayboard.setOnClickListener(this);

        // Each button takes its background and text color pair from resourceBase and shares the
        // onClick handler.
        setupBtn(v.findViewById(R.id.btn_calculation_statistic_2_variables), resourceBase.btn1());
        setupBtn(v.findViewById(R.id.btn_calculation_regression), resourceBase.btn2());
        setupBtn(v.findViewById(R.id.btn_draw_graph_regression), resourceBase.btn3());
        setupBtn(v.findViewById(R.id.btn_create_frequency_table), resourceBase.btn4());

        MyText titleFrequencyColumn = v.findViewById(R.id.title_frequency_column);
        titleFrequencyColumn.setTextColor(resourceBase.getColor5(context));
        imgCheckBox = v.findViewById(R.id.cb_frequency_column);
        imgCheckBox.setOnClickListener(this);
        // The checkbox icon starts out matching showFrequency.
        resetChecked();
    }

    /**
     * resources holds the background at index 0 and the text color at index 1.
     */
    private void setupBtn(MyText2 btn, int[] resources) {
        btn.setBackgroundResource(resources[0]);
        btn.setTextColor(resources[1]);
        btn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
        }
        setTitle(idTitle);
        // Reading and parsing the saved rows runs off the UI thread; the list is then handed to
        // the adapter on the UI thread, and the view jumps to the last row.
        ChildExecutor.getInstance().execute(() -> {
            List<ModelDataXY> list = getListSave();
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(() -> {
                    adapterValuesXY.updateList(list);
                    lvData.setSelection(list.size() - 1);
                });
            }
            return null;
        });
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setBackPree(false);
        }
        // The rows are saved before super.onPause so edits survive leaving the screen; getmList2
        // is the list written to preferences, here and before every calculation.
        saveList(adapterValuesXY.getmList2());
        super.onPause();
    }

    /**
     * getListSave reads this text back with Gson, through ModelDataXY.toString.
     */
    private void saveList(List<ModelDataXY> list) {
        PreferenceApp.getInstance().putValue(SAVE_WORK_STATIC_TWO_VARIABLE, list.toString());
    }

    /**
     * With nothing saved the table starts with one empty row. While the frequency column is hidden
     * every row weighs one.
     */
    private List<ModelDataXY> getListSave() {
        String s = PreferenceApp.getInstance().getString(SAVE_WORK_STATIC_TWO_VARIABLE, "");
        List<ModelDataXY> list;
        if (s.isEmpty()) {
            list = new ArrayList<>();
            list.add(new ModelDataXY(System.currentTimeMillis(), "", ""));
        } else {
            Type type = new TypeToken<List<ModelDataXY>>() {
            }.getType();
            // Malformed text makes Gson throw JsonSyntaxException, which ends getListSave and the
            // onResume task before the adapter is updated.
            list = new Gson().fromJson(s, type);
        }
        if (!showFrequency) {
            for (ModelDataXY m : list) {
                m.setFrequency("1");
            }
        }
        return list;
    }

    private void resetChecked() {
        imgCheckBox.setImageResource(showFrequency ? R.drawable.ic_checked : R.drawable.ic_uncheck);
    }

    @Override
    public void reDrawMath() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each view id maps to one action, and views not listed here are ignored.
        if (id == R.id.back_statistic) {
            super.clickBackPress();
        } else if (id == R.id.btn_hide_keyboard) {
            // The flag is flipped first and then applied to the keyboard and to the button icon.
            keyboardIsShow = !keyboardIsShow;
            setShowAndHideKeyboard();
            setResourceKeyboard();
        } else if (id == R.id.btn_calculation_statistic_2_variables) {
            // -1 selects the summary statistics in taskCalculate, and false means no graph.
            taskCalculate(-1, false);
        } else if (id == R.id.btn_calculation_regression) {
            // Both model buttons open the same list; isDraw decides between the result dialog and
            // the graph.
            showModels(v, false);
        } else if (id == R.id.btn_draw_graph_regression) {
            showModels(v, true);
        } else if (id == R.id.btn_create_frequency_table) {
            createFrequencyTable();
        } else if (id == R.id.btn_clean_data) {
            clickClear();
        } else if (id == R.id.btn_add_line) {
            // The keyboard is reopened before the adapter adds the row.
            showKeyboard();
            adapterValuesXY.clickAddLine();
        } else if (id == R.id.cb_frequency_column) {
            clickCheckBoxFrequency();
        }
    }

    private void clickClear() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Clearing waits for confirmation: both buttons dismiss the dialog, but only button 1 (OK)
        // calls clearData.
        MyDialog dialog = new MyDialog(activity);
        dialog.setTitle(R.string.app_name);
        dialog.setMessage(R.string.are_you_sure_clear);
        dialog.setBtn1(R.string.ok);
        dialog.setBtn2(R.string.cancel);
        dialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                dialog.dismiss();
                adapterValuesXY.clearData();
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

    /**
     * Turning the column off resets every frequency to "1", so hidden weights never skew results.
     */
    private void clickCheckBoxFrequency() {
        // Turning the column on only reveals it, and the frequencies keep their current values,
        // which are "1" after a load with the column hidden.
        showFrequency = !showFrequency;
        if (showFrequency) {
            titleF.setVisibility(View.VISIBLE);
        } else {
            List<ModelDataXY> list = adapterValuesXY.getmList2();
            for (ModelDataXY m : list) {
                m.setFrequency("1");
            }
            // setList pushes the reset values back into the adapter before the column is hidden.
            adapterValuesXY.setList(list);
            titleF.setVisibility(View.GONE);
        }
        adapterValuesXY.setShowFrequency(showFrequency);
        resetChecked();
    }

    private void showKeyboard() {
        // Acts only when the keyboard is hidden, so repeated calls never toggle it back off.
        if (!keyboardIsShow) {
            keyboardIsShow = true;
            setShowAndHideKeyboard();
            setResourceKeyboard();
        }
    }

    private void setResourceKeyboard() {
        btnHideKeayboard.setImageResource(keyboardIsShow ? resourceBase.hideKeyboard() : resourceBase.showKeyboard());
    }

    private void setShowAndHideKeyboard() {
        if (keyboardIsShow) {
            keyBoardStatistic.show();
        } else {
            keyBoardStatistic.hide();
        }
    }

    /**
     * Same key handling as FragStatistic: isScrollPass lasts for a single key.
     */
    @Override
    public void touch(int id) {
        // Navigation and edit keys map to their own adapter methods, and any other key id is
        // treated as a string resource whose text goes to clickNut. Only delete, sign change and
        // typed keys receive isScrollPass, which tells the adapter that the edited row was
        // recycled.
        if (id == R.string.del) {
            adapterValuesXY.clickXoa(isScrollPass);
        } else if (id == R.string.up) {
            adapterValuesXY.clickUp();
        } else if (id == R.string.down) {
            adapterValuesXY.clickDown();
        } else if (id == R.string.left) {
            adapterValuesXY.clickLeft();
        } else if (id == R.string.right) {
            adapterValuesXY.clickRight();
        } else if (id == R.string.cong_tru) {
            adapterValuesXY.clickCongTru(isScrollPass);
        } else {
            adapterValuesXY.clickNut(getString(id), isScrollPass);
        }
        isScrollPass = false;
    }

    /**
     * Drop-down of the seven regression models; the choice is computed and either listed or drawn.
     */
    private void showModels(View anchor, boolean isDraw) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        List<Integer> models = new ArrayList<>();
        for (int m : MODELS) models.add(m);
        // The popup rows are the model string ids, and the chosen row carries its id as a tag
        // under R.id.id_send_object. The popup is 80% of Utils.width() wide.
        PopupHelper.showDropDownAutoFit(activity, anchor, parentView, new AdapterSimple2(activity, models),
                (int) (Utils.width() * 0.8), view -> {
                    int idModel = (int) view.getTag(R.id.id_send_object);
                    taskCalculate(idModel, isDraw);
                });
    }

    private void createFrequencyTable() {
        // The rows are taken on the UI thread before the task starts, and are saved so that a
        // later load matches what was computed.
        List<ModelDataXY> list = adapterValuesXY.getmList();
        saveList(adapterValuesXY.getmList2());
        ChildExecutor.getInstance().execute(() -> {
            try {
                List<XY> listXY = convertToCalculate(list);
                FragmentActivity activity = getActivity();
                // An empty XY list (no rows, or every weight zero) and any parse failure both show
                // the error instead of the table.
                if (listXY.isEmpty()) {
                    showError();
                } else if (activity != null) {
                    activity.runOnUiThread(() -> DialogFTable2Var.newInstance(listXY)
                            .show(activity.getSupportFragmentManager(), "DialogFTable2Var"));
                }
            } catch (Exception e) {
                showError();
            }
            return null;
        });
    }

    /**
     * idModel -1 computes the summary statistics; otherwise the regression of that model, listed
     * in a dialog or, with isDraw, plotted by FragGraphRegression. Any failure (no data, a value
     * outside the model's domain, all X equal) ends in showError.
     */
    private void taskCalculate(int idModel, boolean isDraw) {
        // Same order as createFrequencyTable: snapshot and save on the UI thread, then compute
        // inside the ChildExecutor task.
        List<ModelDataXY> rows = adapterValuesXY.getmList();
        saveList(adapterValuesXY.getmList2());
        ChildExecutor.getInstance().execute(() -> {
            try {
                List<XY> listXY = convertToCalculate(rows);
                // An empty list is turned into an exception so it reaches the same showError path;
                // calculateStatistic also needs at least one entry for list.get(0).
                if (listXY.isEmpty()) throw new MyException("empty");
                FragmentActivity activity = getActivity();
                // If the fragment is detached, the results are dropped.
                if (activity == null) return null;
                if (idModel == -1) {
                    List<ResultModel> results = calculateStatistic(listXY);
                    activity.runOnUiThread(() -> DialogResultStatistic.newInstance(results, R.string.statistic_2_variables)
                            .show(activity.getSupportFragmentManager(), "DialogResultStatistic"));
                } else {
                    double[] abcr = calculateRegression(idModel, listXY);
                    if (isDraw) {
                        // The graph opens through MainActivity, which receives the coefficients as
                        // BigDecimal; abcr[2] is 0 except for the quadratic.
                        activity.runOnUiThread(() -> ((MainActivity) activity).clickDrawGraphRegression(idModel,
                                BigDecimal.valueOf(abcr[0]), BigDecimal.valueOf(abcr[1]), BigDecimal.valueOf(abcr[2])));
                    } else {
                        List<ResultModel> results = new ArrayList<>();
                        results.add(new ResultModel(R.string.a, BigDecimal.valueOf(abcr[0])));
                        results.add(new ResultModel(R.string.b, BigDecimal.valueOf(abcr[1])));
                        // The quadratic shows C and no r, while the other models show r only when
                        // it is a number, because BigDecimal.valueOf(Double.NaN) throws
                        // NumberFormatException.
                        if (idModel == R.string.statistic_2_var_2) {
                            results.add(new ResultModel(R.string.c, BigDecimal.valueOf(abcr[2])));
                        } else if (!Double.isNaN(abcr[3])) {
                            results.add(new ResultModel(R.string.r, BigDecimal.valueOf(abcr[3])));
                        }
                        activity.runOnUiThread(() -> new DialogResultRegression(results, idModel)
                                .show(activity.getSupportFragmentManager(), "DialogResultRegression"));
                    }
                }
            } catch (Exception e) {
                showError();
            }
            return null;
        });
    }

    /**
     * Parses every row (X and Y as expressions, F as a non-negative weight). Rows of weight zero are
     * left out; an unparsable cell throws, as in FragStatistic.
     */
    private List<XY> convertToCalculate(List<ModelDataXY> list) throws Exception {
        List<XY> listXY = new ArrayList<>();
        for (ModelDataXY m : list) {
            // X and Y are evaluated by Utils2.getKetQua and then parsed with
            // BigNumber.parseBigDecimal; a failure on any cell aborts the whole conversion.
            BigDecimal x = BigNumber.parseBigDecimal(Utils2.getKetQua(m.getValueX()));
            BigDecimal y = BigNumber.parseBigDecimal(Utils2.getKetQua(m.getValueY()));
            BigDecimal f = UtilsStatistic.getF(m.getFrequency());
            // Only a positive weight keeps the row; for example, rows with F 2 and F 0 yield one
            // XY of weight 2.
            if (f.signum() > 0) {
                listXY.add(new XY(x, y, f));
            }
        }
        return listXY;
    }

    /**
     * Weighted sums over the rows, then means, population (σ²) and sample (s², divided by n − 1)
     * variances of X and Y. Example: (1,2), (2,4), (3,6) give n 3, x̄ 2, ȳ 4, Σxy 28, σ²x 2/3.
     */
    private List<ResultModel> calculateStatistic(List<XY> list) throws Exception {
        BigDecimal n = BigDecimal.ZERO, sumX = BigDecimal.ZERO, sumX2 = BigDecimal.ZERO, sumY = BigDecimal.ZERO,
                sumY2 = BigDecimal.ZERO, sumXY = BigDecimal.ZERO, sumX3 = BigDecimal.ZERO,
                sumX2Y = BigDecimal.ZERO, sumX4 = BigDecimal.ZERO;
        // The extremes start from the first entry, which requires a non-empty list; taskCalculate
        // guarantees one.
        BigDecimal minX = list.get(0).getX(), maxX = minX, minY = list.get(0).getY(), maxY = minY;
        for (XY xy : list) {
            BigDecimal x = xy.getX(), y = xy.getY(), f = xy.getF();
            BigDecimal x2 = BigNumber.nhan(x, x);
            // n is the total weight, so an entry with F 3 counts like three equal rows.
            n = BigNumber.add(n, f);
            sumX = BigNumber.add(sumX, BigNumber.nhan(f, x));
            sumX2 = BigNumber.add(sumX2, BigNumber.nhan(f, x2));
            sumY = BigNumber.add(sumY, BigNumber.nhan(f, y));
            sumY2 = BigNumber.add(sumY2, BigNumber.nhan(f, BigNumber.nhan(y, y)));
            sumXY = BigNumber.add(sumXY, BigNumber.nhan(f, BigNumber.nhan(x, y)));
            // Σfx³, Σfx²y and Σfx⁴ are reported alongside the usual sums; they are the sums that
            // appear in the quadratic normal equations.
            sumX3 = BigNumber.add(sumX3, BigNumber.nhan(f, BigNumber.nhan(x2, x)));
            sumX2Y = BigNumber.add(sumX2Y, BigNumber.nhan(f, BigNumber.nhan(x2, y)));
            sumX4 = BigNumber.add(sumX4, BigNumber.nhan(f, BigNumber.nhan(x2, x2)));
            if (x.compareTo(minX) < 0) minX = x;
            if (x.compareTo(maxX) > 0) maxX = x;
            if (y.compareTo(minY) < 0) minY = y;
            if (y.compareTo(maxY) > 0) maxY = y;
        }
        BigDecimal meanX = BigNumber.chia(sumX, n);
        BigDecimal meanY = BigNumber.chia(sumY, n);
        // Σf(x − x̄)² = Σfx² − n·x̄²
        BigDecimal devX = BigNumber.subtract(sumX2, BigNumber.nhan(n, BigNumber.nhan(meanX, meanX)));
        BigDecimal devY = BigNumber.subtract(sumY2, BigNumber.nhan(n, BigNumber.nhan(meanY, meanY)));
        // Cancellation in Σfx² − n·x̄² can leave a tiny negative value when all X are equal, so it
        // is clamped to zero before becoming a variance.
        if (devX.signum() < 0) devX = BigDecimal.ZERO;
        if (devY.signum() < 0) devY = BigDecimal.ZERO;
        BigDecimal varX = BigNumber.chia(devX, n);
        BigDecimal varY = BigNumber.chia(devY, n);
        BigDecimal varXs = BigDecimal.ZERO, varYs = BigDecimal.ZERO, sdXs = BigDecimal.ZERO, sdYs = BigDecimal.ZERO;
        // The sample forms need n > 1; for a single entry they stay zero, as in FragStatistic.
        if (n.compareTo(BigDecimal.ONE) > 0) {
            // For example, weights summing to 4 divide by 3 here, where the population form
            // divides by 4.
            varXs = BigNumber.chia(devX, BigNumber.subtract(n, 1));
            varYs = BigNumber.chia(devY, BigNumber.subtract(n, 1));
            sdXs = UtilsCalc.calculCan(varXs, 2);
            sdYs = UtilsCalc.calculCan(varYs, 2);
        }

        List<ResultModel> results = new ArrayList<>();
        // The results are handed to DialogResultStatistic in this order: X measures first, then Y,
        // then the joint sums and the extremes.
        results.add(new ResultModel(R.string.sum_f, n));
        results.add(new ResultModel(R.string.x_tb, meanX));
        results.add(new ResultModel(R.string.tong_x, sumX));
        results.add(new ResultModel(R.string.tong_x_mu, sumX2));
        results.add(new ResultModel(R.string.phuong_sai_tong_the, varX));
        results.add(new ResultModel(R.string.do_lech_chuan, UtilsCalc.calculCan(varX, 2)));
        results.add(new ResultModel(R.string.phuong_sai_mau_hieu_chinh, varXs));
        results.add(new ResultModel(R.string.do_lech_chuan_cua_mau, sdXs));
        results.add(new ResultModel(R.string.y_tb, meanY));
        results.add(new ResultModel(R.string.tong_y, sumY));
        results.add(new ResultModel(R.string.tong_y_mu, sumY2));
        results.add(new ResultModel(R.string.phuong_sai_tong_the_y, varY));
        results.add(new ResultModel(R.string.do_lech_chuan_y, UtilsCalc.calculCan(varY, 2)));
        results.add(new ResultModel(R.string.phuong_sai_mau_hieu_chinh_y, varYs));
        results.add(new ResultModel(R.string.do_lech_chuan_cua_mau_y, sdYs));
        results.add(new ResultModel(R.string.tong_xy, sumXY));
        results.add(new ResultModel(R.string.tong_x_cubic, sumX3));
        results.add(new ResultModel(R.string.tong_x_binh_y, sumX2Y));
        results.add(new ResultModel(R.string.tong_x_mu_4, sumX4));
        results.add(new ResultModel(R.string.min_x, minX));
        results.add(new ResultModel(R.string.max_x, maxX));
        results.add(new ResultModel(R.string.min_y, minY));
        results.add(new ResultModel(R.string.max_y, maxY));
        return results;
    }

    /**
     * Returns {a, b, c, r} for the model, in the forms DrawGraphRegression draws: 1 y = a + bx,
     * 2 y = a + bx + cx², 3 y = a + b·ln x, 4 y = a·e^(bx), 5 y = a·b^x, 6 y = a·x^b, 7 y = a + b/x.
     * Models 3 to 7 are a straight-line fit on transformed data (ln x, ln y or 1/x), and r is the
     * correlation of that fit. c is 0 except for the quadratic, whose r is NaN. Example: (1,3),
     * (2,5), (3,7) in the linear model give a = 1, b = 2, r = 1.
     */
    static double[] calculateRegression(int idModel, List<XY> list) throws MyException {
        // The quadratic has three unknowns, so it is solved separately.
        if (idModel == R.string.statistic_2_var_2) {
            return quadratic(list);
        }
        // Weighted sums over the transformed pair (u, v), where u is x, ln x or 1/x and v is y or
        // ln y.
        double n = 0, su = 0, sv = 0, suu = 0, svv = 0, suv = 0;
        for (XY xy : list) {
            double x = xy.xDb(), y = xy.yDb(), f = xy.getF().doubleValue();
            double u = x, v = y;
            if (idModel == R.string.statistic_2_var_3 || idModel == R.string.statistic_2_var_6) {
                // ln needs positive values, so a single x ≤ 0 rejects the whole model with
                // MyException; the same holds for y with ln y, and for x = 0 with 1/x.
                if (x <= 0) throw new MyException("ln x");
                u = Math.log(x);
            } else if (idModel == R.string.statistic_2_var_7) {
                if (x == 0) throw new MyException("1/x");
                u = 1 / x;
            }
            if (idModel == R.string.statistic_2_var_4 || idModel == R.string.statistic_2_var_5
                    || idModel == R.string.statistic_2_var_6) {
                if (y <= 0) throw new MyException("ln y");
                v = Math.log(y);
            }
            n += f;
            su += f * u;
            sv += f * v;
            suu += f * u * u;
            svv += f * v * v;
            suv += f * u * v;
        }
        // Centered sums, as in Sxx = Σfu² − (Σfu)²/n. For (1,3), (2,5), (3,7) in the linear model,
        // n = 3, Σu 6, Σv 15, Σu² 14, Σuv 34 and Σv² 83 give Sxx 2, Sxy 4 and Syy 8. So b = 2, a =
        // (15 − 12)/3 = 1 and r = 4/√16 = 1.
        double sxx = suu - su * su / n;
        double sxy = suv - su * sv / n;
        double syy = svv - sv * sv / n;
        // A zero Sxx (no spread in u) would divide by zero in the slope, so it is rejected.
        if (sxx == 0) throw new MyException("regression");
        double b = sxy / sxx;
        double a = (sv - b * su) / n;
        // Rounding can push |r| a hair past 1.
        double r = syy > 0 ? Math.max(-1, Math.min(1, sxy / Math.sqrt(sxx * syy))) : Double.NaN;
        // The straight-line fit yields ln a as the intercept for models 4 and 6, and also ln b as
        // the slope for model 5, so these are exponentiated back. For example, (0,1), (1,e²) in
        // model 4 fit ln y = 0 + 2x, giving a = 1 and b = 2. In model 5, (0,2), (1,6) give ln b =
        // ln 3, so a = 2 and b = 3.
        if (idModel == R.string.statistic_2_var_4 || idModel == R.string.statistic_2_var_6) {
            a = Math.exp(a);
        } else if (idModel == R.string.statistic_2_var_5) {
            a = Math.exp(a);
            b = Math.exp(b);
        }
        // exp can overflow to infinity and degenerate sums can give NaN; either case rejects the
        // fit instead of returning unusable coefficients.
        if (Double.isNaN(a) || Double.isInfinite(a) || Double.isNaN(b) || Double.isInfinite(b)) {
            throw new MyException("regression");
        }
        // c is always 0 on this path; only quadratic fills it.
        return new double[]{a, b, 0, r};
    }

    /**
     * Least squares for y = a + bx + cx² from the normal equations, solved by Cramer's rule.
     */
    private static double[] quadratic(List<XY> list) throws MyException {
        // Weighted power sums of x up to x⁴, plus those of y, xy and x²y.
        double n = 0, sx = 0, sx2 = 0, sx3 = 0, sx4 = 0, sy = 0, sxy = 0, sx2y = 0;
        for (XY xy : list) {
            double x = xy.xDb(), y = xy.yDb(), f = xy.getF().doubleValue();
            double x2 = x * x;
            n += f;
            sx += f * x;
            sx2 += f * x2;
            sx3 += f * x2 * x;
            sx4 += f * x2 * x2;
            sy += f * y;
            sxy += f * x * y;
            sx2y += f * x2 * y;
        }
        // The coefficient matrix of the normal equations. With X values 0, 1 and 2 once each, its
        // rows are (3 3 5), (3 5 9), (5 9 17) and det = 4. With only two distinct X values, such
        // as 0 and 1, two rows become equal and det is 0.
        double det = det3(n, sx, sx2, sx, sx2, sx3, sx2, sx3, sx4);
        if (det == 0 || Double.isNaN(det)) throw new MyException("regression");
        // a, b and c replace column 1, 2 or 3 respectively with the right-hand side (Σy, Σxy,
        // Σx²y) and divide by det.
        double a = det3(sy, sx, sx2, sxy, sx2, sx3, sx2y, sx3, sx4) / det;
        double b = det3(n, sy, sx2, sx, sxy, sx3, sx2, sx2y, sx4) / det;
        double c = det3(n, sx, sy, sx, sx2, sxy, sx2, sx3, sx2y) / det;
        // r is NaN for the quadratic, and taskCalculate never shows it for this model.
        return new double[]{a, b, c, Double.NaN};
    }

    /**
     * Determinant of the rows (a1 b1 c1), (a2 b2 c2), (a3 b3 c3).
     */
    private static double det3(double a1, double b1, double c1, double a2, double b2, double c2,
                               double a3, double b3, double c3) {
        // Cofactor expansion along the first row.
        return a1 * (b2 * c3 - b3 * c2) - b1 * (a2 * c3 - a3 * c2) + c1 * (a2 * b3 - a3 * b2);
    }
}
