/*
 * A fragment that lets the user enter one or more equations in X and a start, end and step, then
 * fills a list with each equation's value at every X in that range. The equations and range are
 * saved to preferences as one semicolon-joined string on pause and rebuilt from it on resume. A
 * single editor overlay with its keyboard is shared by all inputs, and the forcus field tells
 * clickNext whether the typed text is an equation or a range bound. Range bounds, formula labels
 * and table rows are computed off the UI thread, and each callback switches back with
 * runOnUiThread before touching views.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ban_phim.KeyBoardManager;
import com.calnera.calculator580.ban_phim.KeyboardBase;
import com.calnera.calculator580.ban_phim.KeyboardFull;
import com.calnera.calculator580.ban_phim.KeyboardSmallDevice;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.dapter.AdapterContentTable;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.EquationTable;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.MyText2;
import com.calnera.calculator580.view.PaserValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Keyboard callbacks from KeyBoardManager all act on mPaserVlAddEquation, the shared editor, so
 * every key edits whichever input forcus points at.
 */
public class FragTable extends AdsBaseFragment implements KeyBoardManager, View.OnClickListener {
    private LinearLayout lyEquationTable;
    private MyText edtStart, edtEnd, edtStep;
    /**
     * True while the editor overlay or the content table is visible; clickBackPress reads it to
     * close an overlay instead of leaving the fragment.
     */
    private boolean isShowMore;
    private KeyboardBase mKeyboard;

    /**
     * The calculation fields hold the expression text as typed, which is put back into the editor
     * when a range field is tapped. The value fields hold its evaluated plain-string result, or
     * the text Error if evaluation threw, and only the value fields are used to build and save the
     * table.
     */
    private String calculationStart = "0", calculationEnd = "1", calculationStep = "1";
    private String valueStart = "0", valueEnd = "1", valueStep = "1";
    /**
     * Chooses where clickNext sends the editor text: ADDNEW goes to the equation in
     * currentEquation, START, END and STEP go to a range bound, and NONE does nothing.
     */
    private FORCUS forcus = FORCUS.ADDNEW;

    private enum FORCUS {ADDNEW, START, END, STEP, NONE}

    private LinearLayout layoutAddEquation;
    private MyMath myMathAddEquation;
    private Perspective2 mPerspectiveAddEquation;
    private PaserValues mPaserVlAddEquation;

    /**
     * Set by the add button or the edit menu item and reset to null at the end of clickNextAddNew,
     * so it is non-null whenever forcus is ADDNEW and the editor is open.
     */
    private EquationTable currentEquation;
    private RelativeLayout lyContentTable;
    private AdapterContentTable adapterContentTable;
    private RelativeLayout proWaitLoadTable;

    public static FragTable newIntansce() {
        FragTable fragGraph = new FragTable();
        Bundle bundle = new Bundle();
        // The table type id is put under KEY_TYPE so the base fragment can tell which screen this
        // instance is.
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.TABLE.get_id());
        fragGraph.setArguments(bundle);
        return fragGraph;
    }

    @Override
    protected void processCreateView(View root) {
        root.setBackgroundResource(resourceBase.bgMain());
        init(root);
        initContentTable(root);
        initAddLayout(root);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_table, container, false);
    }

    private void init(View view) {
        Context context = MainApplication.getInstance().getContext();
        lyEquationTable = view.findViewById(R.id.ly_equation_table);

        MyText lbStart = view.findViewById(R.id.lb_start_table);
        MyText lbEnd = view.findViewById(R.id.lb_end_table);
        MyText lbStep = view.findViewById(R.id.lb_step_table);

        int colorText = resourceBase.ofText(context);
        lbStart.setTextColor(colorText);
        lbEnd.setTextColor(colorText);
        lbStep.setTextColor(colorText);

        edtStart = view.findViewById(R.id.edt_start_table);
        edtEnd = view.findViewById(R.id.edt_end_table);
        edtStep = view.findViewById(R.id.edt_step_table);

        edtStart.setTextColor(colorText);
        edtEnd.setTextColor(colorText);
        edtStep.setTextColor(colorText);

        // Each bound reacts to a tap on its text field and on its surrounding row, and onClick
        // maps both ids to the same handler.
        edtStart.setOnClickListener(this);
        edtEnd.setOnClickListener(this);
        edtStep.setOnClickListener(this);

        view.findViewById(R.id.ly_start).setOnClickListener(this);
        view.findViewById(R.id.ly_end).setOnClickListener(this);
        view.findViewById(R.id.ly_step).setOnClickListener(this);

        ImageView btnAddEquation = view.findViewById(R.id.btn_add_equation);
        btnAddEquation.setBackgroundResource(resourceBase.bgSelected());
        btnAddEquation.setImageResource(resourceBase.addInTable());
        // The add button uses the separate clickAddEquation listener instead of onClick.
        btnAddEquation.setOnClickListener(clickAddEquation);

        MyText btnShowTable = view.findViewById(R.id.btn_show_table_content);
        btnShowTable.setTextColor(resourceBase.getColor1(context));
        btnShowTable.setBackgroundResource(resourceBase.bgButtomShowTable());
        btnShowTable.setOnClickListener(this);

        View lineHeader = view.findViewById(R.id.line_header_table);
        View lineBetween = view.findViewById(R.id.line_between);

        lineHeader.setBackgroundColor(resourceBase.lineBetweenTable(context));
        lineBetween.setBackgroundColor(resourceBase.lineBetweenTable(context));

        // The list must exist before onResume calls continueWorking, which replaces it.
        this.initEquationTables();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_show_table_content) {
            clickShowTable();
        } else if (id == R.id.btn_hide_content_table) {
            hideContentTable();
        } else if (id == R.id.btn_hide) {
            hideAddEquation();
        } else if (id == R.id.ly_start || id == R.id.edt_start_table) {
            clickStart();
        } else if (id == R.id.ly_end || id == R.id.edt_end_table) {
            clickEnd();
        } else if (id == R.id.ly_step || id == R.id.edt_step_table) {
            clickStep();
        }
    }

    /**
     * Highlights the start field, clears the other two, loads the typed start expression into the
     * editor with the cursor after its last character, and sets forcus so clickNext goes to
     * clickNextStart.
     */
    private void clickStart() {
        Context context = MainApplication.getInstance().getContext();
        edtStart.setBackgroundColor(resourceBase.selectionPt(context));
        edtEnd.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        edtStep.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        mPaserVlAddEquation.setText(calculationStart, calculationStart.length());
        forcus = FORCUS.START;

        showAddEquation();
    }

    /**
     * Same steps as clickStart, applied to the end bound.
     */
    private void clickEnd() {
        Context context = MainApplication.getInstance().getContext();
        edtEnd.setBackgroundColor(resourceBase.selectionPt(context));
        edtStart.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        edtStep.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        mPaserVlAddEquation.setText(calculationEnd, calculationEnd.length());
        forcus = FORCUS.END;

        showAddEquation();
    }

    /**
     * Same steps as clickStart, applied to the step bound.
     */
    private void clickStep() {
        Context context = MainApplication.getInstance().getContext();
        edtStep.setBackgroundColor(resourceBase.selectionPt(context));
        edtEnd.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        edtStart.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        mPaserVlAddEquation.setText(calculationStep, calculationStep.length());
        forcus = FORCUS.STEP;

        showAddEquation();
    }

    private void removeForcus() {
        Context context = MainApplication.getInstance().getContext();
        edtStart.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        edtEnd.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        edtStep.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        // forcus must be NONE before hideAddEquation runs; otherwise hideAddEquation would call
        // removeForcus again.
        forcus = FORCUS.NONE;

        hideAddEquation();
    }

    @Override
    public void clickBackPress() {
        // An open overlay takes the back press first, and the fragment is left only when none is
        // showing.
        if (isShowMore) closeMore();
        else super.clickBackPress();
    }

    private void closeMore() {
        // Pending ChildExecutor tasks, such as a table build started by showContentTable1, are
        // cancelled before both overlays are hidden.
        ChildExecutor.getInstance().cancelAllTasks();
        hideAddEquation();
        hideContentTable();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // Registers this fragment with MainActivity through setmFragBase.
        if (activity != null) ((MainActivity) activity).setmFragBase(this);

        // continueWorking must run before reloadEquation, because it replaces equationTables,
        // which reloadEquation draws from.
        continueWorking();
        reloadEquation();
    }

    @Override
    public void onPause() {
        // State is written before super.onPause so the current equations and range are saved each
        // time the fragment pauses.
        saveWorking();
        super.onPause();
    }

    private void saveWorking() {
        // The saved format is every equation's values, then start, end and step, each followed by
        // a semicolon. For example, equations X and X+1 with range 0, 10, 1 give "X;X+1;0;10;1;".
        StringBuilder builder = new StringBuilder();
        int size = equationTables.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                builder.append(equationTables.get(i).getValues()).append(";");
            }
        } else builder.append("X;");
        builder.append(valueStart).append(";");
        builder.append(valueEnd).append(";");
        builder.append(valueStep).append(";");

        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING_TABLE, builder.toString());

    }

    private void continueWorking() {
        equationTables = new ArrayList<>();

        // With nothing saved, the default yields one equation X with start 0, end 40 and step 1.
        String workingStories = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_WORKING_TABLE,
                "X;0;40;1"
        );

        // String.split drops trailing empty strings, so the trailing semicolon from saveWorking
        // adds no part and the last three parts are the range. The stored string is expected to
        // have at least three parts.
        String[] parts = workingStories.split(";");
        int size = parts.length;
        edtStart.setText(Utils.myFormat(parts[size - 3]));
        edtEnd.setText(Utils.myFormat(parts[size - 2]));
        edtStep.setText(Utils.myFormat(parts[size - 1]));

        valueStart = parts[size - 3];
        valueEnd = parts[size - 2];
        valueStep = parts[size - 1];

        // The typed expressions are not saved, so after a restore the editor shows the evaluated
        // bound in place of the original expression.
        calculationStart = valueStart;
        calculationEnd = valueEnd;
        calculationStep = valueStep;

        // Every part before the last three is an equation, and its id is its position, matching
        // the numbering kept by removeObjectEquation.
        for (int i = 0; i < size - 3; i++) {
            equationTables.add(new EquationTable(i, parts[i]));
        }
    }

    private void initContentTable(View view) {
        lyContentTable = view.findViewById(R.id.layout_content_table);
        proWaitLoadTable = view.findViewById(R.id.progress_wait_load_content_table);
        TextView textView = view.findViewById(R.id.btn_hide_content_table);
        textView.setBackgroundResource(resourceBase.bgSelected());
        textView.setOnClickListener(this);
        Context context = MainApplication.getInstance().getContext();
        textView.setTextColor(resourceBase.getColor1(context));
        ListView listView = view.findViewById(R.id.lv_content_table);
        // The adapter starts with no rows and is filled later by adapterContentTable.update from
        // showContentTable1.
        adapterContentTable = new AdapterContentTable(new ArrayList<>(), getContext());
        listView.setAdapter(adapterContentTable);

    }

    private void showWaitLoadContent() {
        proWaitLoadTable.setVisibility(View.VISIBLE);
    }

    private void hideWaitLoadContent() {
        proWaitLoadTable.setVisibility(View.GONE);
    }


    private void showContentTable() {
        isShowMore = true;
        lyContentTable.setVisibility(View.VISIBLE);
    }

    private void hideContentTable() {
        isShowMore = false;
        lyContentTable.setVisibility(View.GONE);

    }

    /**
     * Checks the range cheaply with doubles before the exact BigDecimal pass. Only the sign of the
     * truncated row count is used: start 5, end 1, step 1 gives -4, so a toast appears and no
     * table is built. With a zero step the division gives infinity or NaN, which the int cast
     * turns into a non-negative value, so the build still runs and the row cap in
     * getListDataContent bounds it.
     */
    private void setUpContentTable() {
        try {
            double start = Utils.getDouble(valueStart);
            double end = Utils.getDouble(valueEnd);
            double step = Utils.getDouble(valueStep);

            int numberRows = (int) ((end - start) / step);
            if (numberRows < 0) {
                Toast.makeText(getActivity(), "Error: Start > End", Toast.LENGTH_SHORT).show();
            } else {
                showContentTable();
                showContentTable1();
            }
        } catch (Exception e) {
            Activity activity = getActivity();
            if (activity != null)
                Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs on a ChildExecutor thread and returns one row per X value, each row holding one cell
     * per equation in list order. Bound parsing errors are thrown to the caller.
     */
    private List<List<String>> getListDataContent() throws NumberException {
        List<List<String>> result = new ArrayList<>();
        List<EquationTable> tables = equationTables;
        int numbersEq = tables.size();

        BigDecimal start = BigNumber.parseBigDecimal(valueStart);
        BigDecimal end = BigNumber.parseBigDecimal(valueEnd);
        BigDecimal step = BigNumber.parseBigDecimal(valueStep);

        // BigDecimal.compareTo returns only -1, 0 or 1, so the loop continues while X is at most
        // end, and end itself is included.
        int checkExit = start.compareTo(end);

        while (checkExit != 1) {

            List<String> rows = new ArrayList<>();
            for (int i = 0; i < numbersEq; i++) {
                EquationTable equation = tables.get(i);
                String reult;
                try {
                    String values = equation.getValues();
                    // X is replaced with the current value in parentheses, so with X = -2 the text
                    // 2X becomes 2(-2), and a negative value stays grouped.
                    values = values.contains("X") ? values.replaceAll("X", "(" + start + ")"
                    ) : values;

                    reult = Utils.myFormat(UtilsCalc.calcResult(values, 0).getValueReduce());

                    rows.add(
                            equation.getName(start)
                                    + "\n= " + reult
                    );
                } catch (Exception e) {

                    rows.add(
                            equation.getName(start)
                                    + "\n= Error"
                    );
                }
            }

            result.add(rows);

            // at most 101 rows are produced
            if (result.size() > 100) break;

            // The step is added exactly in BigDecimal. For example, start 0, end 1, step 0.5 gives
            // rows for 0, 0.5 and 1, then 1.5 is above end and ends the loop, with no
            // floating-point drift.
            start = start.add(step);
            checkExit = start.compareTo(end);
        }

        return result;
    }

    private void showContentTable1() {
        // The spinner stays visible until the callback or the error path hides it. If the activity
        // is gone by then, no view is updated.
        showWaitLoadContent();
        showContentTable1(new RunnableWithShowTable() {
            @Override
            protected void run(List<List<String>> list) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        hideWaitLoadContent();
                        adapterContentTable.update(list);
                    });
            }
        });
    }

    /**
     * Exceptions from building the table hide the spinner and show an error toast, so the callback
     * runs only when the whole list was built.
     */
    private void showContentTable1(RunnableWithShowTable runnableWithShowTable) {
        // The whole build, including evaluation of every equation at every X, runs on
        // ChildExecutor off the UI thread.
        ChildExecutor.getInstance().execute(() -> {
            try {
                runnableWithShowTable.run(getListDataContent());
            } catch (Exception e) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        hideWaitLoadContent();
                        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                    });
            }
            // The task returns null; the rows reach the UI only through the callback.
            return null;
        });
    }

    private void clickShowTable() {
        setUpContentTable();
    }

    private void initEquationTables() {
        equationTables = new ArrayList<>();
    }

    /**
     * Existing rows are removed at once, then rebuilt from equationTables in a runOnUiThread
     * block, which runs immediately when already on the UI thread. Each row receives the total
     * count so its menu can hide delete.
     */
    private void reloadEquation() {
        lyEquationTable.removeAllViews();
        Activity act = getActivity();
        if (act != null) act.runOnUiThread(() -> {
            int size = equationTables.size();
            for (int i = 0; i < size; i++) {
                EquationTable equation = equationTables.get(i);
                View view = getEquationView(equation, size);
                lyEquationTable.addView(view);
            }
        });
    }

    /**
     * Builds one equation row with its own DrawMath and Perspective2, with zoom off. Touches pan
     * the view and invalidate it, and the formula text is filled in asynchronously by show. The
     * equation is stored as the more button's tag so the click handler can read it back.
     */
    private View getEquationView(EquationTable equation, int numberSize) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sigle_equation_table,
                parentView, false
        );
        MyMathWrap mathEquation = view.findViewById(R.id.math_equation_table);
        DrawMath mDraw = new DrawMath();
        mDraw.setAllowsZoom(false);
        Context context = getContext();
        if (context != null)
            mDraw.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_18));
        Perspective2 mPerspective = new Perspective2(mathEquation.getHolder());
        mDraw.setPerspective(mPerspective);
        TouchListenerDrawMath mTouchListener =
                new TouchListenerDrawMath(mPerspective);
        mTouchListener.setTouchViewListener(mathEquation::invalidate);
        mathEquation.setOnTouchListener(mTouchListener);
        show(mathEquation, mDraw, equation);

        ImageView btnMore = view.findViewById(R.id.btn_more);
        btnMore.setBackgroundResource(resourceBase.bgSelected());
        btnMore.setTag(equation);
        btnMore.setImageResource(resourceBase.moreTable());

        btnMore.setOnClickListener((View v) -> {
            EquationTable eq = (EquationTable) v.getTag();
            if (eq != null) showMore(btnMore, numberSize, eq);
        });
        return view;
    }

    /**
     * Opens a popup under the more button with edit and delete items. Edit loads the equation into
     * the editor with the cursor after its last character and sets ADDNEW, so clickNext updates it
     * by id. Delete removes the equation and rebuilds the rows.
     */
    private void showMore(View v, int numberNotes, EquationTable currentEq) {
        Context context = MainApplication.getInstance().getContext();
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.more_note,
                parentView, false
        );
        rootView.setBackgroundResource(resourceBase.bgMoreTable());
        PopupWindow popupWindow = new PopupWindow(rootView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, true
        );

        RelativeLayout lyEdit = rootView.findViewById(R.id.item_edit_note);
        ImageView img = rootView.findViewById(R.id.icon_edit);
        img.setImageResource(R.drawable.edit_theme2);
        TextView txt = rootView.findViewById(R.id.title_edit);
        txt.setTextColor(resourceBase.ofTitleMenu(context));

        lyEdit.setOnClickListener((View view) -> {
            currentEquation = currentEq;
            mPaserVlAddEquation.setText(currentEq.getValues(), currentEquation.getValues().length());
            forcus = FORCUS.ADDNEW;
            showAddEquation();
            popupWindow.dismiss();
        });

        RelativeLayout lyDelete = rootView.findViewById(R.id.item_delete_note);
        ImageView img2 = rootView.findViewById(R.id.icon_delete);
        img2.setImageResource(R.drawable.delete_theme2);
        TextView txt2 = rootView.findViewById(R.id.title_delete);
        txt2.setTextColor(resourceBase.ofTitleMenu(context));

        lyDelete.setOnClickListener((View view) -> {
            removeObjectEquation(currentEq);
            reloadEquation();
            popupWindow.dismiss();
        });

        // numberNotes is the count when the row was built; with fewer than two equations delete is
        // hidden, so this menu cannot remove the last equation.
        if (numberNotes < 2) lyDelete.setVisibility(View.GONE);
        else lyDelete.setVisibility(View.VISIBLE);

        popupWindow.setElevation(20f);

        popupWindow.showAsDropDown(v);
    }

    /**
     * Converts the stored values on a worker thread, then on the UI thread draws the label F
     * followed by the id, for example "F0(x) = " followed by the converted text for id 0, and
     * requests a new layout.
     */
    private void show(MyMathWrap mathEquation, DrawMath mDraw, EquationTable equation) {
        xulyString(equation.getValues(), new RunnableWithString() {
            @Override
            public void run(String myString) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        mDraw.setText("F" + equation.id() + "(x) = " + myString);
                        mDraw.setColorOfText(resourceBase.ofText(activity));
                        mathEquation.setDrawMath(mDraw);
                        mathEquation.requestLayout();
                    });
            }
        });
    }

    private String xuly(String input) {
        return UtilsDifferent.reapleaseVietTat2(input);
    }

    private void xulyString(String input, RunnableWithString runable) {
        // Each call starts a new thread, and the callback runs on that thread, so callers must
        // switch to the UI thread before touching views, as show does.
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                String str = xuly(input);
                runable.run(str);
            }
        }.start();
    }

    @Override
    public void clickLeft() {
        mPaserVlAddEquation.moveLeft2();
    }

    @Override
    public void clickRight() {
        mPaserVlAddEquation.moveRight2();
    }

    @Override
    public void clickPrevious() {

    }

    @Override
    public void clickNext() {
        String input = mPaserVlAddEquation.getValue();
        // With forcus NONE no case matches and the key does nothing.
        switch (forcus) {
            case ADDNEW: {
                clickNextAddNew(input);
                break;
            }
            case START: {
                clickNextStart(input);
                break;
            }
            case END: {
                clickNextEnd(input);
                break;
            }
            case STEP: {
                clickNextStep(input);
                break;
            }
        }
    }

    private void clickNextAddNew(String input) {
        // The editor text includes the cursor marker "|", which must be stripped before the text
        // is stored as an equation.
        if (input.contains("|"))
            input = Utils.xoaNhay(input);

        // Text left empty deletes the equation, and removeObjectEquation renumbers the rest.
        // Otherwise an equation already in the list is updated by id, and a new one, whose id
        // equals the list size when it was created, is appended at that same position.
        if (input.length() > 0) {
            currentEquation.setValues(input);
            boolean isUpdate = updateObjectEquation(currentEquation);
            if (!isUpdate) equationTables.add(currentEquation);
        } else removeObjectEquation(currentEquation);
        reloadEquation();
        hideAddEquation();
        currentEquation = null;
    }


    private void clickNextStart(String input) {
        // The typed text is stored at once, but valueStart is set later from the evaluation
        // thread, so removeForcus closes the editor before the result arrives. A failed evaluation
        // leaves valueStart as Error, which later makes setUpContentTable show its error toast.
        calculationStart = input;
        getKetQua(input, new RunnableGetKetQua() {
            @Override
            protected void run(String str) {
                valueStart = str;
                Activity act = getActivity();
                if (act != null) act.runOnUiThread(() -> edtStart.setText(Utils.myFormat(str)));
            }
        });
        removeForcus();
    }


    /**
     * Same flow as clickNextStart, for the end bound.
     */
    private void clickNextEnd(String input) {
        calculationEnd = input;
        getKetQua(input, new RunnableGetKetQua() {
            @Override
            protected void run(String str) {
                valueEnd = str;
                Activity act = getActivity();
                if (act != null) act.runOnUiThread(() -> edtEnd.setText(Utils.myFormat(str)));
            }
        });
        removeForcus();
    }


    /**
     * Same flow as clickNextStart, for the step bound.
     */
    private void clickNextStep(String input) {
        calculationStep = input;
        getKetQua(input, new RunnableGetKetQua() {
            @Override
            protected void run(String str) {
                valueStep = str;
                Activity act = getActivity();
                if (act != null) act.runOnUiThread(() -> edtStep.setText(Utils.myFormat(str)));
            }
        });
        removeForcus();
    }

    /**
     * Matches by id and copies only the values; false means the equation is not yet in the list.
     */
    private boolean updateObjectEquation(EquationTable eq) {
        for (EquationTable ob : equationTables) {
            if (ob.id() == eq.id()) {
                ob.setValues(eq.getValues());
                return true;
            }
        }

        return false;
    }


    /**
     * After removal, the remaining equations are renumbered so each id equals its position. Ids 0,
     * 1 and 2 with 1 removed become 0 and 1, which keeps the F labels consecutive and keeps a new
     * equation's id, taken from the list size, unique. The break is needed because the list has
     * shrunk.
     */
    private void removeObjectEquation(EquationTable eq) {
        int size = equationTables.size();
        for (int i = 0; i < size; i++) {
            if (equationTables.get(i).id() == eq.id()) {
                equationTables.remove(i);
                // renumber the remaining equations
                for (int j = 0; j < equationTables.size(); j++) {
                    equationTables.get(j).id(j);
                }
                break;
            }
        }
    }

    @Override
    public void clickAc() {
        // Resets the editor to just the cursor marker.
        mPaserVlAddEquation.setText("|");
    }

    @Override
    public void clickDelete() {
        mPaserVlAddEquation.clickDelete();
    }

    @Override
    public void clickConst(CONST CONST) {
        mPaserVlAddEquation.clickConstan(CONST);
    }

    @Override
    public void clickToNut(int to_id) {
        mPaserVlAddEquation.clickNut(to_id);
    }


    private void initAddLayout(View root) {
        // A keyboard variant is chosen by device size, and both variants are built with this
        // fragment as their listener.
        if (UtilsNew.isSmallDevice()) {
            mKeyboard = KeyboardSmallDevice.keyboardTable(getActivity(), this, parentView);
        } else {
            mKeyboard = KeyboardFull.keyboardTable(getActivity(), this, parentView);
        }

        MyText2 btnHide = root.findViewById(R.id.btn_hide);
        btnHide.setBackgroundResource(resourceBase.bgSelected());
        Context context = MainApplication.getInstance().getContext();
        btnHide.setTextColor(resourceBase.getColor1(context));
        btnHide.setOnClickListener(this);

        layoutAddEquation = root.findViewById(R.id.layout_add_equation_table);
        layoutAddEquation.setBackgroundResource(resourceBase.bgMain());
        LinearLayout mLayout = root.findViewById(R.id.ly_manhinh_add_equation_table);
        mLayout.setBackgroundResource(resourceBase.bgManHinh());
        initDrawMath(root);
        // Hides the editor at start; forcus is ADDNEW here, so the hide only sets it to NONE.
        hideAddEquation();
    }

    private void showAddEquation() {
        // Equations get the table keyboard layout, while range bounds get the layout set by
        // convertToAddChiSo.
        if (forcus == FORCUS.ADDNEW)
            mKeyboard.convertTable();
        else
            mKeyboard.convertToAddChiSo();
        isShowMore = true;
        layoutAddEquation.setVisibility(View.VISIBLE);
    }

    private void hideAddEquation() {
        // When a range field is focused, removeForcus clears its highlight, sets NONE and calls
        // back here; on that second call the first branch is taken, so the calls stop there.
        if (forcus == FORCUS.ADDNEW || forcus == FORCUS.NONE) forcus = FORCUS.NONE;
        else removeForcus();
        isShowMore = false;
        layoutAddEquation.setVisibility(View.GONE);
    }

    /**
     * The new equation starts as X with the cursor after it (position 1) and its id set to the
     * current list size. It is added to the list only when clickNext confirms it.
     */
    private final View.OnClickListener clickAddEquation = (View v) -> {
        int numberEq = this.equationTables.size();
        currentEquation = new EquationTable(numberEq, "X");
        mPaserVlAddEquation.setText(currentEquation.getValues(), 1);
        forcus = FORCUS.ADDNEW;
        showAddEquation();
    };

    /**
     * A hidden View tagged with the cursor marker "|" is shared by DrawMath and PaserValues. A tap
     * moves the cursor to the touched x position and resets the horizontal pan.
     */
    private void initDrawMath(View root) {
        FragmentActivity activity = getActivity();
        View views = new View(activity);
        views.setTag("|");
        DrawMath mDraw = new DrawMath(views);
        myMathAddEquation = root.findViewById(R.id.draw_add_equation_table);
        myMathAddEquation.setDrawMath(mDraw);
        mPaserVlAddEquation = new PaserValues(activity, views, myMathAddEquation);
        mPerspectiveAddEquation = new Perspective2(myMathAddEquation.getHolder());
        mDraw.setPerspective(mPerspectiveAddEquation);
        TouchListenerDrawMath mTouchListener =
                new TouchListenerDrawMath(mPerspectiveAddEquation);
        mTouchListener.setTouchViewListener(() -> myMathAddEquation.invalidate());
        mTouchListener.setTickListener(mX -> {
            mPaserVlAddEquation.tickToPoint(mX);
            mPerspectiveAddEquation.resetTransactionX();
        });
        myMathAddEquation.setOnTouchListener(mTouchListener);
    }

    /**
     * Evaluates on a new thread and passes the plain-string result, or the text Error on any
     * exception, to the callback on that thread.
     */
    private void getKetQua(String input, RunnableGetKetQua runable) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    String value = BigNumber.toPlainString(UtilsCalc.calcResult(input, 0).calculate());
                    runable.run(value);
                } catch (Exception e) {
                    runable.run("Error");
                }
            }
        }.start();
    }

    /**
     * Callback types used to carry background results back to the UI-thread code above.
     */
    abstract static class RunnableWithShowTable {
        protected abstract void run(List<List<String>> content);
    }

    abstract static class RunnableWithString {
        protected abstract void run(String value);
    }


    abstract static class RunnableGetKetQua {
        protected abstract void run(String value);
    }

    /**
     * Replaced on every resume by continueWorking, changed on the UI thread, and read on
     * ChildExecutor by getListDataContent. Each equation's id equals its index.
     */
    private List<EquationTable> equationTables;

    @Override
    public void reDrawMath() {

    }

    @Override
    public void listenerKeyboard(boolean isAddChiSo) {

    }
}
