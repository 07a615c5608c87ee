/*
 * Shows one stored formula with one editable row per variable, lets the user type each variable's
 * value on an in-app keyboard, then evaluates the formula on a worker thread and draws the result.
 * The single fragment argument is split on '_' into the formula (index 0), the result name (index
 * 1) and the variable keys (index 2 onward). Variable rows are kept twice, in the ordered list
 * `variables` and in `mapInputVariable` keyed by name, and each holder records its list position
 * so "next" can walk the rows in order. `mCurrentView`, `currentVariable` and `isShowInput` track
 * the row being edited and are cleared together when the input panel hides.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ban_phim.KeyBoardManager;
import com.calnera.calculator580.ban_phim.KeyboardFull;
import com.calnera.calculator580.ban_phim.KeyboardSmallDevice;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.BaseActivity;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyTextHtml;
import com.calnera.calculator580.view.PaserValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragCalculationFormulas extends Fragment implements KeyBoardManager {
    /**
     * Bundle key for the one packed string that carries formula, name and variable keys.
     */
    private static final String KEY = "keeysenddata";
    private LinearLayout layoutInputVariable, layoutVariableFormulas;
    private MyTextHtml titileVariable;
    private MyMath myMathInputVariable;
    private DrawMath drawKetQua;
    private PaserValues mPaserVlInputVariable;
    private MyMathWrap tvShowResult;
    private Perspective2 mPerspectiveInputVariable;
    private ViewHoder mCurrentView;
    private String valuesFormulas = "", name = "";
    private final List<String> variables = new ArrayList<>();
    private String currentVariable = "";
    /**
     * Set when the formula contains '⇄'; the result is then drawn with a "+-" prefix and the
     * marker is stripped before evaluation.
     */
    private boolean isCongTru = false;
    private ViewGroup parentView;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * While true, the back handler closes the input panel instead of leaving the screen.
     */
    boolean isShowInput = false;
    private final HashMap<String, ViewHoder> mapInputVariable = new HashMap<>();

    /**
     * The packed string must keep '_' as the separator; any underscore inside the formula itself
     * has to be written as '⨓', which onCreateView turns back into '_'.
     */
    public static FragCalculationFormulas newIntansce(String values){
        FragCalculationFormulas frag = new FragCalculationFormulas();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, values);
        frag.setArguments(bundle);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_calculation_formulas, container, false);
        parentView = view.findViewById(R.id.parent_view);
        layoutVariableFormulas = view.findViewById(R.id.layout_variable_formulas);
        layoutInputVariable = view.findViewById(R.id.layout_input_variable_vl);
        layoutInputVariable.setBackgroundResource(resourceBase.bgMain());
        Bundle arg = getArguments();
        if (arg != null) {
            String values = arg.getString(KEY);
            if (values != null) {
                List<String> listValues = Utils4.splitValue2(values, '_');
                // Undoes the '⨓' encoding only after splitting, so a formula such as "a⨓1+b"
                // survives as "a_1+b" instead of being cut at the underscore.
                valuesFormulas = listValues.get(0).replaceAll("⨓", "_");
                if(valuesFormulas.contains("⇄")){
                    isCongTru = true;
                }
                name = listValues.get(1);
                // Every element after the first two becomes one input row, in the order given.
                setupLayoutVariable(listValues);
            }
            else back();
        }
        else back();
        // init and initDrawMath still run when the arguments are missing, so the views exist even
        // while the screen is being closed.
        init(view);
        initDrawMath(view);
        return view;
    }

    @Override
    public void onPause() {
        // Clears the back handler while paused so a hidden fragment does not swallow back presses;
        // onResume reinstalls it.
        if (getActivity() != null)
            getBaseActivity().setIclickBack(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setIclickBack(this::clickBackPress);
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected void clickBackPress() {
        if (isShowInput) {
            hidekeyboardInput();
        }
        else getBaseActivity().back();
    }

    /**
     * Builds the read-only "name = formula" display, attaches the keyboard that fits the device
     * size, wires the hide/back/calculate buttons and prepares the result view, which starts
     * blank.
     */
    private void init(View view) {
        Context context = MainApplication.getInstance().getContext();
        DrawMath drawMath = new DrawMath();
        drawMath.setAllowsZoom(false);
        drawMath.setTextSize(view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_20));
        drawMath.setColorOfText(ContextCompat.getColor(context, R.color.black));
        MyMathWrap myMath = view.findViewById(R.id.my_math_calculation_formulas);
        myMath.setDrawMath(drawMath);
        drawMath.setText(name + " = " + UtilsDifferent.reapleaseVietTat2(valuesFormulas));
        Perspective2 mPerspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(mPerspective);
        TouchListenerDrawMath touch = new TouchListenerDrawMath(mPerspective);
        // Only the formula view is redrawn on touch; panning is handled by the perspective.
        touch.setTouchViewListener( ()-> myMath.invalidate());
        myMath.setOnTouchListener(touch);
        myMath.requestLayout();
        if (UtilsNew.isSmallDevice()) {
            KeyboardSmallDevice.keyboardTable(getActivity(), this, parentView);
        }
        else {
            KeyboardFull.keyboardTable(getActivity(), this, parentView);
        }
        view.findViewById(R.id.btn_hide).setOnClickListener(v-> hidekeyboardInput());
        view.findViewById(R.id.btn_back_calculation_formulas).setOnClickListener(x-> getBaseActivity().back());
        view.findViewById(R.id.btn_calculate_formula).setOnClickListener(x-> clickCalculate());

        drawKetQua = new DrawMath();
        drawKetQua.setAllowsZoom(false);
        drawKetQua.setTextSize(view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_20));
        drawKetQua.setColorOfText(Color.parseColor("#F37B2B"));
        tvShowResult = view.findViewById(R.id.tv_show_result_formulas);
        tvShowResult.setDrawMath(drawKetQua);
        Perspective2 mPerspective2 = new Perspective2(tvShowResult.getHolder());
        drawKetQua.setPerspective(mPerspective2);
        // The result view carries the last ModelTypeNum as a tag, so tapping it offers to copy
        // that value; the tag is null only before showResult has run.
        tvShowResult.setOnClickListener(x->{
            ModelTypeNum rs = (ModelTypeNum) x.getTag(R.id.id_send_object);
            if(rs != null){
                getBaseActivity().showDialogCopy(rs);
            }
        });
        showResult("", ModelTypeNum.instanceZ(0));
    }


    /**
     * Substitutes each variable's current value into the formula and evaluates it asynchronously.
     * Each value is wrapped in parentheses to keep precedence: for "a*b" with a = "2+1" and b =
     * "4" the input becomes "(2+1)*(4)". Keys are replaced in row order, and a row still showing
     * "0" substitutes "(0)".
     */
    private void clickCalculate() {
        String input = valuesFormulas.replaceAll("⇄", "");
        for (String key : variables) {
            ViewHoder viewHoder = mapInputVariable.get(key);
            if (viewHoder != null) {
                input = input.replaceAll(key, "(" + viewHoder.drawMath.getValues() + ")");
            }
        }
        getKetQua(input, new RunnableGetKetQua() {
            @Override
            protected void run(ModelTypeNum rs) {
                // For types 3, 4 and 5 the result is shown in both real and inline forms; if
                // building that string throws, the real form alone is shown.
                switch (rs.getType()) {
                    case 3:
                    case 4:
                    case 5:
                        try {
                            showResult(rs.getDisplayReal() + " = " + rs.getDisplayInline(), rs);
                        } catch (Exception e) {
                            showResult(rs.getDisplayReal(), rs);
                        }
                        break;
                    default:
                        showResult(rs.getDisplayReal(), rs);
                        break;
                }
            }
        });
    }

    /**
     * May be called from the calculation thread, so the drawing is posted to the UI thread;
     * nothing is drawn once the fragment has no activity.
     */
    private void showResult(String rs, ModelTypeNum view) {

        Activity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(()->{
                if(isCongTru){
                    drawKetQua.setText(name + " = +- " + rs);
                }
                else{
                    drawKetQua.setText(name + " = " + rs);
                }
                tvShowResult.setTag(R.id.id_send_object, view);
                tvShowResult.invalidate();
            });
        }
    }

    /**
     * Opens the input panel for one variable and blanks the old result so it cannot be mistaken
     * for one computed from the new inputs. A stored "0" is shown as an empty editor so typing
     * replaces it instead of appending to it.
     */
    private void showkeyboardInput(String key, String values) {
        showResult("", ModelTypeNum.instanceZ(0));
        isShowInput = true;
        currentVariable = key;
        titileVariable.setText(changeUnder(key) + " = ");
        if (values.equals("0"))
            values = "";
        mPaserVlInputVariable.setText(values, values.length(), true);
        layoutInputVariable.setVisibility(View.VISIBLE);
    }

    /**
     * Same editor reset as showkeyboardInput, but for moving between rows while the panel is
     * already open, so the result and panel visibility are left alone.
     */
    private void nextVariable(String key, String values) {
        currentVariable = key;
        titileVariable.setText(changeUnder(key) + " = ");
        if (values.equals("0"))
            values = "";
        mPaserVlInputVariable.setText(values, values.length(), true);
    }

    /**
     * Resets all editing state together; clickNext and the row click handler rely on mCurrentView
     * being null whenever no row is being edited.
     */
    private void hidekeyboardInput(){
        isShowInput = false;
        mCurrentView = null;
        currentVariable = "";
        layoutInputVariable.setVisibility(View.GONE);
    }

    private void setupLayoutVariable(List<String> listValues) {
        int size = listValues.size();
        for (int i = 2; i < size; i++) {
            String sign = listValues.get(i);
            View view = getViewVariable(sign);
            layoutVariableFormulas.addView(view);
        }
    }

    /**
     * The row's index is taken before the key is appended, so indexInList equals the key's
     * position in `variables`. If a key is repeated, the list holds it twice but the map keeps
     * only the last holder.
     */
    private View getViewVariable(String key) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.silge_input_variable, parentView, false);
        MyTextHtml title = view.findViewById(R.id.title_variable);
        Context context = MainApplication.getInstance().getContext();
        DrawMath drawMath = new DrawMath();
        drawMath.setAllowsZoom(false);
        drawMath.setTextSize(view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_20));
        drawMath.setColorOfText(ContextCompat.getColor(context, R.color.black));
        MyMathWrap myMath = view.findViewById(R.id.math_value_variable);
        myMath.setDrawMath(drawMath);
        drawMath.setText("0");
        myMath.requestLayout();
        int index = variables.size();
        variables.add(key);
        mapInputVariable.put(key, new ViewHoder(drawMath, myMath, index));
        title.setText(changeUnder(key) + " = ");
        // The key is read back from the row's tag, so the one listener shape works for every row;
        // an unknown key closes the panel.
        view.setOnClickListener(x->{
            String keyV = (String) x.getTag(R.id.id_send_object);
            ViewHoder viewHoder =  mapInputVariable.get(keyV);
            mCurrentView = viewHoder;
            if (mCurrentView != null)
                showkeyboardInput(keyV, mCurrentView.drawMath.getValues());
            else hidekeyboardInput();
        });
        view.setTag(R.id.id_send_object, key);
        return view;
    }

    /**
     * Turns the '≲' and '≳' markers into HTML subscript tags, e.g. "v≲0≳" becomes
     * "v<sub><small>0</small></sub>".
     */
    private String changeUnder(String sign){
        if(sign.contains("≲")) sign = sign.replaceAll("≲", "<sub><small>");
        if(sign.contains("≳")) sign = sign.replaceAll("≳", "</small></sub>");
        return sign;
    }

    @Override
    public void clickBack() {
        back();
    }

    private void back(){
        FragmentActivity activity = getActivity();
        if(activity != null)
            ((MainActivity) activity).onBackPress();
    }

    @Override
    public void clickPrevious() {

    }

    @Override
    public void clickLeft() {
        mPaserVlInputVariable.moveLeft2();
    }

    @Override
    public void clickRight() {
        mPaserVlInputVariable.moveRight2();
    }

    /**
     * Commits the editor text to the current row, then moves to the next row by indexInList, or
     * closes the panel after the last row. An empty editor or a lone "|" is stored as "0".
     */
    @Override
    public void clickNext() {
        Activity activity = getActivity();
        if(activity != null){
            // The posted action reads mCurrentView when it runs, so it has to run before the
            // advance below reassigns that field. Activity.runOnUiThread runs the action at once
            // when the caller is already on the UI thread.
            activity.runOnUiThread(()-> {
                String values = mPaserVlInputVariable.getValue();
                if(values.isEmpty() || values.equals("|"))
                    values = "0";
                mCurrentView.drawMath.setText(values);
                mCurrentView.myMath.requestLayout();
                mapInputVariable.put(currentVariable, mCurrentView);
            });
        }
        int index = mCurrentView.indexInList;
        if (index < variables.size() - 1) {
            String key = variables.get(index + 1);
            ViewHoder viewHoder = mapInputVariable.get(key);
            mCurrentView = viewHoder;
            if(mCurrentView != null){
                nextVariable(key, mCurrentView.drawMath.getValues());
            }else hidekeyboardInput();
        }
        else hidekeyboardInput();
    }

    @Override
    public void listenerKeyboard(boolean isAlpha) {

    }

    @Override
    public void clickAc() {
        // Resets the editor to "|", the same content clickNext treats as empty.
        mPaserVlInputVariable.setText("|");
    }

    @Override
    public void clickDelete() {
        mPaserVlInputVariable.clickDelete();
    }

    @Override
    public void clickConst(CONST typeConst) {
        mPaserVlInputVariable.clickConstan(typeConst);
    }

    @Override
    public void clickToNut(int input) {
        mPaserVlInputVariable.clickNut(input);
    }

    /**
     * Sets up the variable editor. One placeholder view tagged "|" is passed to both the DrawMath
     * and the PaserValues, so the parser and the renderer share it. Taps move the cursor to the
     * touched point and reset the horizontal pan.
     */
    private void initDrawMath(View view){
        Context context = MainApplication.getInstance().getContext();
        LinearLayout layout = view.findViewById(R.id.ly_manhinh_input_variable_vl);
        layout.setBackgroundResource(resourceBase.bgManHinh());
        titileVariable = view.findViewById(R.id.title_variable_input);
        titileVariable.setTextColor(resourceBase.ofText(context));
        FragmentActivity mActivity = getActivity();
        View tempoView = new View(mActivity);
        tempoView.setTag("|");
        DrawMath drawMath = new DrawMath(tempoView);

        myMathInputVariable = view.findViewById(R.id.draw_input_variable_vl);
        myMathInputVariable.setDrawMath(drawMath);
        mPaserVlInputVariable = new PaserValues(mActivity, tempoView, myMathInputVariable);
        mPerspectiveInputVariable = new Perspective2(myMathInputVariable.getHolder());
        drawMath.setPerspective(mPerspectiveInputVariable);
        TouchListenerDrawMath touch = new TouchListenerDrawMath(mPerspectiveInputVariable);
        touch.setTouchViewListener(()->{
            // Redraws only while a row is being edited.
            if (mCurrentView != null) {
                myMathInputVariable.invalidate();
            }
        });
        touch.setTickListener(angle -> {
                mPaserVlInputVariable.tickToPoint(angle);
                mPerspectiveInputVariable.resetTransactionX();
        });
        myMathInputVariable.setOnTouchListener(touch);
    }

    /**
     * Evaluates on a new thread and delivers the outcome through the callback on that same thread.
     * Square brackets become parentheses before calcResult, so "[a+1]*2" is evaluated as
     * "(a+1)*2". Any exception yields a ModelTypeNum built from "Error" instead of propagating.
     */
    private void getKetQua(String input, RunnableGetKetQua runnnable) {
        Thread thread = new Thread("loadBitmapFromFileAndRun"){
            @Override
            public void run() {
                try{
                    String input2 = input;
                    if(input2.contains("[")){
                        input2 = input2.replaceAll("\\[", "(");
                    }
                    if(input2.contains("]")){
                        input2 = input2.replaceAll("]", ")");
                    }
                    ModelTypeNum rs = UtilsCalc.calcResult(input2,0);
                    runnnable.run(rs);
                }catch (Exception e){
                    runnnable.run(new ModelTypeNum("Error"));
                }

            }
        };
        thread.start();

    }

    /**
     * Callback for getKetQua; it runs on the worker thread, so implementations must post UI work
     * themselves.
     */
    abstract static class RunnableGetKetQua {
        protected abstract void run(ModelTypeNum rs);
    }

    /**
     * Holds one variable row's renderer, its view and its position in `variables`, which clickNext
     * uses to find the following row.
     */
    private static class ViewHoder {
        private final MyMathWrap myMath;
        private final DrawMath drawMath;
        private final int indexInList;
        public ViewHoder(DrawMath drawMath, MyMathWrap myMath, int indexInList){
            this.drawMath = drawMath;
            this.myMath = myMath;
            this.indexInList = indexInList;
        }
    }

}
