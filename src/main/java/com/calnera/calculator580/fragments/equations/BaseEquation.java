/*
 * Base screen for entering the numbered coefficients of an equation and showing its solution. Each
 * input field has a ModelInputPt in list, whose id is its list index. One DrawMath editor edits
 * whichever field mCurrentId points to. Keyboard callbacks change the editor text. Moving to
 * another field (nextHeSo) saves the editor text into the previous field, evaluates it with
 * UtilsCalc.calcResult, and then update() redraws every field and loads the current one into the
 * editor. Pressing next on the last field runs updateLast and then tinh(), which subclasses
 * override and finish with afterCalculate. Subclasses must call processCreateView before
 * initInputs, because update() uses the editor created there.
 */
package com.calnera.calculator580.fragments.equations;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.AdsBaseFragmentAds;
import com.calnera.calculator580.grapfic.DrawAll;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.MyMathAll;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.ModelInputPt;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.PaserValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaseEquation extends AdsBaseFragmentAds implements KeyBoardManager {

    /**
     * Index into list of the field being edited. It stays in 0..list.size()-1 because the moves
     * below wrap at both ends.
     */
    private int mCurrentId = 0;
    /**
     * The field that was current before the last move; nextHeSo writes the editor text into this
     * one.
     */
    private int mItemBefor = 0;

    private Perspective2 mPerspective;
    private PaserValues mPaserVl;

    private MyMathAll mTvMathAll;
    private DrawAll drawMathDetail;
    private LinearLayout layoutResult;
    private MyMath draw;
    KeyboardBase keyboard;

    private final List<ModelInputPt> list = new ArrayList<>();
    private final List<TextView> listView = new ArrayList<>();

    public List<ModelInputPt> getList() {
        return list;
    }

    @Override
    protected void processCreateView(View vMain) {
        vMain.setBackgroundResource(
                resourceBase.bgMain()
        );

        initDrawMath(vMain);
        initResult(vMain);
        
        layoutResult = vMain.findViewById(R.id.layout_result);

        if(UtilsNew.isSmallDevice()){
            keyboard = new KeyboardSmallDevice(getActivity(), this, parentView);    
        }else{
            keyboard = new KeyboardFull(getActivity(), this, parentView);    
        }
        
        layoutResult.setVisibility(View.GONE);
        draw.setVisibility(View.VISIBLE);
    }

    private void initResult(View vMain) {
        layoutResult = vMain.findViewById(R.id.layout_result);
        mTvMathAll = vMain.findViewById(R.id.solutions_detail);
        Perspective2 mPerspective1 = new Perspective2(mTvMathAll.getHolder());
        drawMathDetail = new DrawAll(mTvMathAll.getPaint());
        drawMathDetail.setPerspective(mPerspective1);
        drawMathDetail.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        mTvMathAll.setDrawMath(drawMathDetail);
        drawMathDetail.setColor3(colorText2());
    }

    /**
     * Picks the formula text color from the theme mode; modes not listed, and mode 4, share the
     * default value.
     */
    int colorText2() {
        int mode = Utils.getMode();
        switch (mode) {
            case 1: {
                return  Color.parseColor("#7D6642");
            }
            case 4: {
                return Color.parseColor("#EBEBEB");
            }
            case 11: {
                return  Color.parseColor("#99291A15");
            }
            case 7: {
                return  Color.parseColor("#666666");
            }
            case 6: {
                return Color.parseColor("#5C2800");
            }

            default: {
                return  Color.parseColor("#EBEBEB");
            }
        }
    }

    /**
     * Runs on the UI thread so it can be called from any thread. The text passes through
     * UtilsDifferent.reapleaseVietTat2 before drawing, and requestLayout lets the view resize to
     * the new content.
     */
    private void showResult(String res) {
        Activity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(() -> {
                String kq = UtilsDifferent.reapleaseVietTat2(res);
                drawMathDetail.setValues(kq, false);
                mTvMathAll.requestLayout();
            });
        }
    }

    /**
     * Tapping a field closes the result panel, shows the keyboard and makes that field current.
     * The old current field's editor text is saved first, through nextHeSo.
     */
    final View.OnClickListener clickItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideKetQua();
            keyboard.showKeyboard();

            for (ModelInputPt mdel : list) {
                if (mdel.tvValue() == v) {
                    mItemBefor = mCurrentId;
                    mCurrentId = mdel.id();
                    nextHeSo();
                }
            }
        }
    };

    /**
     * Labels get the normal text color. The current field is highlighted with bgCurrentBase2
     * (index 0 is a background resource, index 1 a text color), and its raw text is loaded into
     * the editor. Every other field shows its reduced value on a transparent background. If the
     * reduced value cannot be produced, the field shows "Error".
     */
    void update() {
        Context context = MainApplication.getInstance().getContext();
        int color = resourceBase.ofText(context);

        for (TextView tv : listView) {
            tv.setTextColor(color);
        }

        int colorTransparent = ContextCompat.getColor(
                MainApplication.getInstance().getContext(),
                android.R.color.transparent
        );
        int colorText = resourceBase.getColor5(context);

        for (ModelInputPt m2 : list) {
            if (mCurrentId == m2.id()) {

                int[] intss = resourceBase.bgCurrentBase2(context);

                String vl1;
                try {
                    vl1 = m2.vlResult().getValueReduce();
                }catch (Exception e){
                    vl1 = "Error";
                }

                m2.tvValue().setText(vl1);
                setTextWv(m2.values());
                m2.tvValue().setTextColor(intss[1]);
                m2.tvValue().setBackgroundResource(intss[0]);

            } else {
                String vl1;
                try {
                    vl1 = m2.vlResult().getValueReduce();
                }catch (Exception e){
                    vl1 = "Error";
                }
                m2.tvValue().setTextColor(colorText);
                m2.tvValue().setBackgroundColor(colorTransparent);
                m2.tvValue().setText(vl1);
            }
        }
    }

    @Override
    public void listenerKeyboard(boolean visible) {
        if(visible) {
            hideKetQua();
        }
    }

    /**
     * A new field starts with raw text "0" and value zero, which setTextWv loads as an empty
     * editor.
     */
    void addListModel(int mCurrentId, TextView textView) {
        ModelInputPt model = new ModelInputPt(
                mCurrentId, 
                textView, 
                "0", 
                ModelTypeNum.instanceZ(0)
        );
        list.add(model);
    }

    void addTextView(TextView textView){
        listView.add(textView);
    }

    /**
     * Gives an equation screen the KEYBOARD type id under "key_type" in its arguments.
     */
    static <T extends BaseEquation> T withKeyboardType(T fragment) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers the input fields in order, so their ids are 0..n-1 as the list indexes need, and
     * the labels whose color update() sets.
     */
    void initInputs(View view, int[] inputs, int[] labels) {
        view.findViewById(R.id.line_between).setBackgroundColor(
                resourceBase.divederHyp(MainApplication.getInstance().getContext()));
        for (int i = 0; i < inputs.length; i++) {
            TextView input = view.findViewById(inputs[i]);
            input.setOnClickListener(clickItem);
            addListModel(i, input);
        }
        for (int label : labels) {
            addTextView(view.findViewById(label));
        }
        update();
    }

    /**
     * MainActivity passes the back press to the screen only while it is resumed.
     */
    void setBackPree(boolean backPree) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setBackPree(backPree);
        }
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void clickBackPress() {
        backConvert();
    }

    private void backConvert(){
        super.clickBackPress();
    }

    @Override
    public void reDrawMath(){
        // Redraws the editor, passing whether its text still holds the "|" marker that setTextWv
        // uses for an empty field.
        mPaserVl.update(
                mPaserVl.getValue().contains("|")
        );
    }

    private void initDrawMath(View vMain){
        final FragmentActivity activity = getActivity();
        // An off-screen View tagged "|" is shared by DrawMath and PaserValues.
        View view2 = new View(activity);
        view2.setTag("|");
        DrawMath mDrawMath = new DrawMath(view2);
        mDrawMath.setColorOfText(colorText2());

        draw = vMain.findViewById(R.id.draw_equation);
        draw.setDrawMath(mDrawMath);

        mPaserVl = new PaserValues(activity,view2, draw);

        mPerspective = new Perspective2(draw.getHolder());
        mDrawMath.setPerspective(mPerspective);

        TouchListenerDrawMath mTouchListener2 = new TouchListenerDrawMath(mPerspective);
        mTouchListener2.setTouchViewListener(() -> draw.invalidate());
        // Tapping the formula moves the editing point to the tapped x, resets the horizontal pan
        // and brings the keyboard back.
        mTouchListener2.setTickListener( (x) -> {
            mPaserVl.tickToPoint(x);
            mPerspective.resetTransactionX();
            keyboard.showKeyboard();
        });
        draw.setOnTouchListener(mTouchListener2);
    }

    /**
     * Stores the editor text as the previous field's raw value and evaluates it. For example, a
     * field holding "2+3" keeps "2+3" and gets the value 5. If evaluation throws, the value
     * becomes zero but the raw text is kept. update() then loads the new current field into the
     * editor.
     */
    private void nextHeSo() {
        ModelInputPt model = list.get(mItemBefor);
        String s1 = mPaserVl.fixWhenClickBang(false);
        model.values(s1);
        try {
            model.vlResult(UtilsCalc.calcResult(s1, 0));
        }catch (Exception e){
            model.vlResult(ModelTypeNum.instanceZ(0));
        }
        update();
    }

    void setTextWv(String vl1) {
        // An empty or "0" field opens with just "|" and no selection. Any other text is loaded
        // fully selected, so the next key or constant replaces it through setUpBefore.
        if(vl1.equals("0") || vl1.isEmpty()){
            setSelection(false);
            mPaserVl.setText("|");
        }else{
            boolean isSetSelection = !vl1.isEmpty();
            setSelection(isSetSelection);
            mPaserVl.setText(vl1);
        }
    }

    @Override
    public void clickBack() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            MainActivity fragmentActivity = (MainActivity) activity;
            fragmentActivity.onBackPress();
        }
    }

    @Override
    public void clickLeft() {
        // A whole-text selection is first dropped. When moveLeft reports false, focus goes to the
        // previous field instead.
        if(draw.getIsSelection()){
            setSelection(false);
            mPaserVl.update(true);
        }else if(!isClickBang){
            if(mPaserVl.moveLeft()){
            }else{
                downCurrentItem();
            }
        }
        hideKetQua();
    }

    @Override
    public void clickRight() {
        // Same as clickLeft, but the cursor moves right, and when moveRight reports false focus
        // goes to the next field.
        if(draw.getIsSelection()){
            setSelection(false);
            mPaserVl.update(true);
        }else if(!isClickBang){
            if(mPaserVl.moveRight()){
            }else{
                upCurrentItem();
            }
        }
        hideKetQua();
    }

    @Override
    public void clickPrevious() {
        downCurrentItem();
    }

    /**
     * Wraps to the last field from the first. With three fields, 0 becomes 2.
     */
    private void downCurrentItem() {
        mItemBefor = mCurrentId;
        if (mCurrentId <= 0) {
            mCurrentId = list.size() - 1;
        }else {
            mCurrentId--;
        }
        nextHeSo();
    }

    /**
     * Wraps to the first field from the last. With three fields, 2 becomes 0.
     */
    private void upCurrentItem() {
        mItemBefor = mCurrentId;
        if (mCurrentId >= list.size() - 1) {
            mCurrentId = 0;
        }else{
            mCurrentId++;
        }
        nextHeSo();
    }

    @Override
    public void clickNext() {
        bang();
    }

    @Override
    public void clickAc() {
        resest();
        hideKetQua();
    }

    /**
     * Clears every field's value and returns focus to the first field, then redraws.
     */
    private void resest() {
        for (ModelInputPt model : list) {
            model.resetVl();
        }
        mCurrentId = 0;
        update();
    }
    
    @Override 
    public void clickToNut(int key) {
        // Input is ignored while the result panel is shown. Any selected text is cleared first, so
        // the key replaces it.
        if(!isClickBang) {
            setUpBefore();
            mPaserVl.clickNut(key);
        }
        hideKetQua();
    }

    private void setUpBefore() {
        if (draw.getIsSelection()) {
            mPaserVl.resetValues();
            setSelection(false);
        }
    }
    
    private void setSelection(boolean b){
        draw.setIsSelection(b);
    }

    @Override
    public void clickDelete() {
        // With the text selected, delete empties the editor to "|". Otherwise, when clickDelete
        // reports false, focus moves to the previous field.
        if (draw.getIsSelection()) {
            draw.setIsSelection(false);
            mPaserVl.setText("|", 1);
        }else {
            if (!isClickBang) {
                if (mPaserVl.clickDelete()) {
                } else {
                    downCurrentItem();
                }
            }
        }
        hideKetQua();
    }

    @Override
    public void clickConst(CONST con) {
        if(!isClickBang) {
            setUpBefore();
            mPaserVl.clickConstan(con);
        }
        hideKetQua();
    }

    /**
     * True while the result panel is shown. Editing keys are ignored until hideKetQua clears it.
     */
    private boolean isClickBang = false;

    /**
     * Does nothing unless the result is shown. Otherwise it swaps the result panel back for the
     * editor and keyboard.
     */
    void hideKetQua(){
        if(isClickBang){
            isClickBang = false;
            layoutResult.setVisibility(View.GONE);
            draw.setVisibility(View.VISIBLE);
            keyboard.showKeyboard();
        }
    }

    private void bang() {
        // Before the last field, next advances one field without wrapping. On the last field it
        // stores that field and runs tinh(), and any exception shows the error message and is
        // logged.
        if(mCurrentId < list.size() - 1) {
            mItemBefor = mCurrentId;
            mCurrentId = mItemBefor + 1;
            nextHeSo();
        } else {
            try {
                updateLast();
                tinh();
            } catch (Exception e) {
                showError();
                Utils.LOG_ERROR("Error: " + e.getMessage());
            }
        }
    }

    /**
     * Like nextHeSo, but for the last field and without moving focus. The field's text is set
     * directly because update() is not called here.
     */
    private void updateLast(){
        ModelInputPt model = list.get(list.size() -1);
        model.values(mPaserVl.getValue());

        try {
            model.vlResult(UtilsCalc.calcResult(mPaserVl.getValue(), 0));
            model.tvValue().setText(model.vlResult().getValueReduce());
        }catch (Exception e){
            model.vlResult(ModelTypeNum.instanceZ(0));
        }
    }

    /**
     * Subclasses call this from tinh() with the text to show. It blocks editing, shows the result
     * panel in place of the editor and keyboard, and plays a sound.
     */
    void afterCalculate(String valueShow){
        isClickBang = true;
        layoutResult.setVisibility(View.VISIBLE);
        keyboard.hideKeyboard();
        draw.setVisibility(View.GONE);
        showResult(valueShow);

        MainApplication.getInstance().playSoundVut();
    }

    void tinh(){
    }

    /**
     * Builds the text placed before a term when an equation is printed; the value is "" if
     * getDisplay throws. When isSimilar is set and the type is 0, a coefficient of 1 gives ""
     * (first) or "+", -1 gives "-", 0 gives "0×", and others give the display followed by "×",
     * with a "+" unless first. For example, a display of 2 that is not first gives "+2×". Types 3
     * to 6 add no sign, and other types always add "+".
     */
    String getParam(ModelTypeNum par, boolean isSimilar, boolean first){
        String value = "";
        try {
            value = par.getDisplay();
        }catch (Exception e){
        }
        
        if(isSimilar) {
            switch (par.getType()){
                case 0:{
                    BigDecimal a = par.getA();
                    boolean isPlus = a.compareTo(BigDecimal.ONE) == 0;
                    boolean isMinus = a.compareTo(BigDecimal.ONE.negate()) == 0;
                    boolean isZero = a.compareTo(BigDecimal.ZERO) == 0;

                    String z  = "×";
                    if(isPlus) {
                        if (first) {
                            return "";
                        } else {
                            return "+";
                        }
                    }else if(isMinus){
                        return "-";
                    }else if(isZero){
                        if (first) {
                            return "0" + z;
                        } else {
                            return "+0" + z;
                        }
                    }else {
                        if (first) {
                            return value +  z;
                        } else {
                            return "+" + value + z;
                        }
                    }
                }
                case 3:
                case 4:
                case 5:
                case 6:{
                    return value + "×";
                }
                default: return "+" + value + "×";
            }
        }
        
        // Without isSimilar, a negative or two-line value is returned as displayed, and zero gives
        // "". A leading term gets no "+".
        BigDecimal first1 = par.getA();
        if(first1.signum() < 0) {
            return value;
        } else if(first1.signum() == 0) {
            return "";
        }else if (par.lineDisplay() == 2) {
            return value;
        }else  if(first) {
            return value;
        }else {
            return "+" + value;
        }
    }
}
