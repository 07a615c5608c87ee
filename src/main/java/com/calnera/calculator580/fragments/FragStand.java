package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ban_phim.KeyBoardStand;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.grapfic.DrawStand;
import com.calnera.calculator580.grapfic.MyMathStand;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.HistoryStand;
import com.calnera.calculator580.model.ModelUndo;
import com.calnera.calculator580.my_view.DialogTax;
import com.calnera.calculator580.my_view.DialogTaxAdd;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.undo.Undo;
import com.calnera.calculator580.view.MyTextResult;

import java.math.BigDecimal;

public class FragStand extends AdsBaseFragmentAds implements View.OnClickListener{
    /**
     * The expression being edited, with '|' marking the cursor; "|" alone is the empty expression.
     */
    private String mValues = "|";
    private String mAns = "";
    /** The Ans that the expression shown after "=" used. */
    private String mAnsOld = "";
    /**
     * True right after "=" or MR; a following Ans key replaces the whole expression with a single
     * Ans marker instead of inserting one.
     */
    private boolean isAns = false;
    /**
     * True while the shown result belongs to a finished "=" or MR; the next key then starts a new
     * expression, and AC or the previous-calculation tap skip saving history again.
     */
    private boolean isClickBang = false;
    /**
     * Cursor index into mValues; updateContro clamps it to 0..length before re-inserting the '|'
     * marker there.
     */
    private int position = 0;
    /**
     * mView is never attached to a layout; show2 stores the display string in its tag, and the
     * DrawStand built in init receives this view.
     */
    private View mView, lineBetween;
    private MyTextResult mTvKetQua;
    private TextView calculationBefore;
    private Undo mUndo;

    private MyMathStand myMathStand;
    private Perspective2 mPerspective;

    /**
     * Tags the arguments with the standard-calculator type id under KEY_TYPE so the base fragment
     * can tell which calculator it hosts.
     */
    public static FragStand newInstance() {
        FragStand fragment = new FragStand();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.STAND_CALCULATOR.get_id());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void processCreateView(View view) {
        // init must run before the keyboard is built, because the click handlers use the views and
        // state that init sets up.
        view.setBackgroundResource(resourceBase.bgMain());
        init(view);
        new KeyBoardStand(view, this);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_stand, container, false);
    }

    @Override
    public void swipeScreen(int scrollY, float diem) {
        // A swipe value of 5 opens the menu and 6 opens history; any other value is ignored.
        if(scrollY == 5){
            clickMenu();
        }else if(scrollY == 6){
            clickHis();
        }
    }

    private void setCalculationBefore(String txt){
        // The tag keeps the raw expression so clickCalculationBefore can reload it, while the text
        // shows the Utils.replaceStandrad form. An empty string hides both the text and the
        // divider.
        calculationBefore.setTag(txt);
        calculationBefore.setText(Utils.replaceStandrad(txt));

        if(txt.length() < 1){
            calculationBefore.setVisibility(View.GONE);
            lineBetween.setVisibility(View.GONE);
        }else{
            lineBetween.setVisibility(View.VISIBLE);
            calculationBefore.setVisibility(View.VISIBLE);
        }

    }

    private void init(View view){
        Context context = MainApplication.getInstance().getContext();

        calculationBefore = view.findViewById(R.id.calculation_before);
        calculationBefore.setTextColor(resourceBase.ofTextCalculation(context));
        calculationBefore.setOnClickListener(this);

        lineBetween = view.findViewById(R.id.line_between);
        lineBetween.setBackgroundColor(resourceBase.divederHyp(context));

        // Starts with the previous-calculation row hidden.
        setCalculationBefore("");

        mUndo = new Undo();
        // The tag starts as "|", the same empty-expression form as mValues.
        mView = new View(getActivity());
        mView.setTag("|");
        DrawStand mDrawStand = new DrawStand(mView);

        myMathStand = view.findViewById(R.id.draw_calculation_stand);
        myMathStand.setDrawStand(mDrawStand);

        mPerspective = new Perspective2(myMathStand.getHolder());
        mDrawStand.setPerspective(mPerspective);

        TouchListenerDrawMath mTouchListener = new TouchListenerDrawMath(mPerspective);
        mTouchListener.setTouchViewListener(() -> {
            myMathStand.invalidate();
        });

        // A tap moves the cursor to the touched symbol, then resets the vertical offset of the
        // Perspective2 view.
        mTouchListener.setTickListener(pointF -> {
            tickToPoint(pointF);
            mPerspective.resetTransactionY();
        });

        myMathStand.setOnTouchListener(mTouchListener);

        LinearLayout manhinh = view.findViewById(R.id.manhinh);

        mTvKetQua = view.findViewById(R.id.tv_ketqua);
        // The tag holds the raw result set by showKetQua; a tap opens the copy dialog only when it
        // is not empty.
        mTvKetQua.setOnClickListener((v) -> {
            String txt = (String) v.getTag();
            if (!UtilsNew.isEmpty(txt)) {
                showDialogDetail(txt);
            }
        });
        mTvKetQua.setTextColor(resourceBase.ofTextResult(context));

        manhinh.setBackgroundResource(resourceBase.bgManHinh());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.calculation_before){
            clickCalculationBefore();
        }
    }

    /**
     * Loads the previous calculation back into the editor. An unsaved current expression is first
     * written to history, unless the current one is a finished "=", which is already stored. The
     * cursor goes to the end, and the result is evaluated again in the background.
     */
    private void clickCalculationBefore(){
        String cal = (String) calculationBefore.getTag();
        if(!cal.isEmpty()){

            if(!isClickBang){
                taskSaveHisAc(mValues);
            }

            isClickBang = false;
            isAns = false;

            mValues = cal;
            position = cal.length();
            show();
            taskGetResult(cal);
        }
    }

    private void showDialogDetail(String txt) {
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }

        String string;
        // Uses the same 16-character threshold as taskFormatResult, so the dialog shows the text
        // formatted the same way as the result view.
        if (txt.length() > 16) {
            string = Utils.myFormat(txt);
        } else {
            string = Utils.myFomatNoneDigit(txt);
        }
        String dialogText = string;

        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.copy_value))
                .setMessage(string)
                .setPositiveButton(getString(R.string.copy_txt), (dialog, which) ->{
                    FragmentActivity activity1 = getActivity();
                    if (activity1 == null) {
                        return;
                    }

                    try {
                        // Copies the formatted text after passing it through Utils.getKquaThuc;
                        // any failure is only logged.
                        Utils2.copy(activity1, Utils.getKquaThuc(dialogText));
                    } catch (Exception e) {
                        Utils.LOG_ERROR("Error show detail " + e.getMessage());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void tickToPoint(PointF pointF) {
        position = getLocation(pointF);

        // Moving the cursor after "=" leaves result mode, so the next key edits the shown
        // expression instead of replacing it.
        if(isClickBang){
            isClickBang = false;
            isAns = false;
        }

        // No undo step is added, because moving the cursor does not change the text.
        show(false);
    }

    // Maps the touched symbol index to the character index in mValues
    private int getLocation(PointF pointF) {
        int indexTouch = getIndextTouch(pointF);
        // A touch index of zero or below, or one past the last counted symbol, puts the cursor at
        // 0.
        if (indexTouch <= 0) {
            return 0;
        }
        int indextPointF = 0;
        final int len = mValues.length();
        for(int i = 0; i < len; i++){
            char c = mValues.charAt(i);
            if(c == '0' || c == '1' || c == '2' || c == '3' || c == '4'
                    || c == '5' || c == '6' || c == '7' || c == '√'
                    || c == '8' || c == '9' || c == 'P' || c =='π'
                    || c == 'C' ||  c == 'e'|| c == '('
                    || c == ')'
                    || c == '^' || c == '+' || c == '-' || c == '×'
                    || c == '⋇' || c == ':' || c == '÷' || c == '.'
                    || c == '!' || c == 'X' || c == '□' || c == '%'){
                if(indextPointF == indexTouch){
                    return i;
                }
                indextPointF++;
            }else if (c == '⇠' || c == '⇢' || c == '⇤' ||
                    c == '↤' || c == '↥' || c == '↦'){
                indextPointF += 2;
            }
        }

        return 0;
    }

    private int getIndextTouch(PointF pointF) {
        return myMathStand.getPositionTouch(pointF);
    }

    @Override
    public void reDrawMath() {
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
        }

        if(getIsSaveWorking()){
            saveisSaveWorking(false);
            continueWorking();
        }
    }

    @Override
    public void onPause() {
        // Saves before super.onPause so the expression is stored each time the screen is left.
        saveWorking();
        super.onPause();
    }

    private void show(){
        show(true);
    }

    private void show2(String str){
        Activity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(() ->{
                // Runs on the UI thread so the tag and the redraw are set together; updateShow
                // turns each Ans marker into the visible text "Ans".
                mView.setTag(updateShow(str));
                myMathStand.invalidate();
                myMathStand.resetDraw();
            });
        }
    }

    private void show(boolean addUndo){
        show(true, addUndo);
    }

    /**
     * Both flags are passed through to xuly; needUpdateContro false keeps mValues without a
     * re-placed cursor marker, as clickBangStan needs after evaluation.
     */
    private void show(boolean needUpdateContro, boolean addUndo){
        xulyString(new RunnableWithString() {
            @Override
            protected void run(String txt) {
                show2(txt);
            }
        }, needUpdateContro, addUndo);
    }

    /**
     * Formatting runs on the calling thread, then a new thread passes the display string to runable.
     */
    private void xulyString(RunnableWithString runable, boolean needUpdateContro, boolean addUndo){
        // xuly runs before the thread starts, so mValues and position are final before any drawing
        // begins.
        String s = xuly(needUpdateContro, addUndo);
        Thread thread = new Thread("loadBitmapFromFileAndRun"){
            @Override
            public void run() {
                runable.run(s);
            }
        };
        thread.start();
    }

    /**
     * Callback that receives the display string on the drawing thread.
     */
    abstract static class RunnableWithString{
        protected abstract void run(String txtShow);
    }

    /**
     * Runs on the thread that calls xulyString and rewrites mValues and position there. The
     * two fix passes must run before updateContro so the cursor lands after any inserted "×".
     */
    private String xuly(boolean needUpdateContro, boolean addUndo){
        mValues = fixValues(mValues);
        mValues = fixValues2(mValues);

        if(needUpdateContro){
            updateContro();
        }
        if(addUndo){
            mUndo.addUndo(mValues, position);
        }

        // Utils.formatCongTru gives the display form only; mValues itself keeps the cleaned text.
        return Utils.formatCongTru(mValues);
    }

    private String fixValues(String str){
        // Inserts "×" before '(', '√' or 'π' when the previous character passes UtilsNew.isNumber.
        // Example: "2(3" becomes "2×(3", and a cursor at 2 or later moves one place right. After
        // an insert the loop goes on from the inserted '×'.
        for(int i = 1; i < str.length(); i++){
            char c = str.charAt(i);
            if((c == '(' || c == '√' || c == 'π') && UtilsNew.isNumber(str.charAt(i - 1))){
                str = str.substring(0, i)  + "×" +str.substring(i);
                if(position >= i) position++;
            }
        }
        return str;
    }

    private String fixValues2(String str){
        // Inserts "×" after ')', 'π' or '%' when the next character passes UtilsNew.isNumber.
        // Example: "(1)2" becomes "(1)×2". The loop stops one short of the end because the last
        // character has no next one; positions at or past i move one place right.
        for(int i = 1; i < str.length() - 1; i++){
            char c = str.charAt(i);
            if(c == ')' || c == 'π' || c == '%'){
                if(UtilsNew.isNumber(str.charAt(i + 1))){
                    str = str.substring(0, i + 1)  + "×" +str.substring(i + 1);
                    if(position >= i) position++;
                }
            }
        }
        return str;
    }

    private String updateShow(String txt){
        // Concatenation gives a separate String instance, which is then scanned for Ans markers.
        txt += "";
        if(txt.contains("\u21DE")){
            txt = txt.replaceAll("\u21DE", "Ans");
        }
        return txt;
    }

    private void updateContro(){
        // Every '|' is removed before one is inserted at the clamped position, so the string ends
        // up with exactly one cursor marker.
        while (mValues.contains("|")) {
            mValues = mValues.replaceAll("\\|", "");
        }
        if(position > mValues.length()){
            position = mValues.length();
        }

        if(position < 0) position = 0;

        if(mValues.length() > 0) {
            mValues = mValues.substring(0, position) + "|" + mValues.substring(position);
        }
        else mValues = "|";
    }

    private void addChar(String str){
        // Utils.xoaNhay is applied first, then str is inserted at position and the cursor moves
        // past all of its characters.
        mValues = Utils.xoaNhay(mValues);
        mValues = mValues.substring(0, position) + str + mValues.substring(position);
        position += str.length();
    }

    /**
     * Dispatches keyboard ids; any id not handled here is treated as text input through
     * getValuesNut and clickNut.
     */
    public void touchNut(int id){
        if(id == R.string.del){
            clickXoa();
        }else if(id == R.string.ac){
            clickAc();
        }else if(id == R.string.bang){
            clickBang();
        }else if(id == R.string.ans){
            clickAns();
        }else if(id == R.string.mc_stard){
            clickMc();
        }else if(id == R.string.mr_stard){
            clickMr();
        }else if(id == R.string.m_cong_stard){
            clickMCong();
        }else if(id == R.string.m_tru_stard){
            clickMTru();
        }else if(id == R.string.his_stard){
            clickHis();
        }else if(id == R.string.left){
            clickLeft();
        }else if(id == R.string.right){
            clickRight();
        }else if(id == R.string.undo){
            clickUndoStand();
        }else if(id == R.string.paste){
            clickPaste();
        }else if(id == R.string.tax){
            clickTax();
        }else if(id == R.string.tax_cong){
            clickTaxCong();
        }else if(id == R.string.tax_tru){
            clickTaxTru();
        }else {
            clickNut(getValuesNut(id));
        }
    }

    private void clickUndoStand(){
        // Restores both the text and the cursor. show(false) keeps the restore itself off the undo
        // stack, and getKetQua refreshes the preview.
        ModelUndo undo = mUndo.getUndo();
        if(undo != null){
            mValues = undo.calculation();
            position = undo.position();
            show(false);
            getKetQua();
        }
    }

    private void clickTax(){
        new DialogTax(parentView).show(getChildFragmentManager(), "DialogTAX");
    }

    private void clickTaxCong(){
        DialogTaxAdd.newInstance(0).show(getChildFragmentManager(), "DialogTAXCong");
    }

    private void clickTaxTru(){
        DialogTaxAdd.newInstance(1).show(getChildFragmentManager(), "DialogTAXCong");
    }

    private String getValuesNut(int id){
        // The tax ids map to their private marker symbols; any other id is inserted as the text of
        // its string resource.
        return id == R.string.tax ? "\u224f" :
                id == R.string.tax_cong ? "\u224c" :
                        id == R.string.tax_tru ? "\u224e" :
                                getString(id);
    }

    private void clickPaste(){
        try{
            // The clipboard text is passed through UtilsCalc.fixResult and inserted like a key
            // press; any exception, including an empty clipboard, shows a toast.
            String value = Utils2.getClipboard(getActivity()).toString();
            clickNut(UtilsCalc.fixResult(value));
        }catch (Exception e){
            showToast("Clipboard is not number");
        }
    }

    private void clickLeft(){
        MainApplication.getInstance().touchNut();
        showKetQua("");
        // The first arrow press after "=" only leaves result mode and does not move the cursor.
        if(isClickBang){
            isClickBang = false;
            isAns = false;
        }else{
            // Wraps from the start to mValues.length(); updateContro then clamps that to the real
            // end.
            if (position > 0) {
                position--;
            } else {
                position = mValues.length();
            }
        }
        show(false);
        getKetQua();
    }

    private void clickRight(){
        MainApplication.getInstance().touchNut();
        showKetQua("");
        if(isClickBang){
            isClickBang = false;
            isAns = false;
        }else{
            // mValues holds the '|' marker, so length - 1 is the end of the text. Example: "12|"
            // has length 3, and a cursor at 2 wraps to 0.
            if (position < mValues.length() - 1) {
                position++;
            } else {
                position = 0;
            }
        }
        show(false);
        getKetQua();
    }

    private void clickMc(){
        // Clearing stores the string "0" in preferences.
        setM("0");
        showNotifi();
    }

    private void clickMr(){
        // Memory becomes both the expression and Ans, and the state is set to "just evaluated", so
        // a following operator key continues from the memory value.
        mValues = UtilsNew.getStringPlain(getM());
        position = mValues.length();
        show();
        showKetQua(UtilsNew.getStringPlain(getM()));

        mAns = UtilsNew.getStringPlain(getM());
        isAns = true;
        isClickBang = true;
    }

    private void clickMCong(){
        try {
            // ketQua evaluates on the calling thread. A result of "0", which is also what an
            // evaluation error returns, leaves memory unchanged.
            String ke_qua = ketQua();
            if(!ke_qua.equals("0")){
                BigDecimal db = BigNumber.parseBigDecimal(ke_qua);
                BigDecimal m1 = getM();
                m1 = BigNumber.add(m1, db);
                setM(UtilsNew.getStringPlain(m1));
                showNotifi();
            }
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: " + e.getMessage());
        }
    }

    private void clickMTru(){
        try {
            String ke_qua = ketQua();
            if(!ke_qua.equals("0")){
                BigDecimal db = BigNumber.parseBigDecimal(ke_qua);
                BigDecimal m1 = getM();
                m1 = BigNumber.subtract(m1, db);
                setM(UtilsNew.getStringPlain(m1));
                showNotifi();
            }
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: " + e.getMessage());
        }
    }

    private void clickHis(){
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).clickHistoryStand();
        }
    }

    private void showNotifi(){
        showToast(getString(R.string.saved) + " M = " + Utils.myFomatNoneDigit(UtilsNew.getStringPlain(getM())));
    }

    private BigDecimal getM(){
        // A missing or unparsable stored value falls back to zero through getBigDec.
        BigDecimal m = BigNumber.getBigDec(PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_M, "0"), BigDecimal.ZERO);
        BigDecimal b0 = BigNumber.getBigDec(0);
        // compareTo ignores scale, so a stored zero such as 0.00 is returned as the single value
        // from getBigDec(0).
        if(m.compareTo(b0) == 0){
            m = b0;
        }
        return m;
    }

    private void setM(String str){
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_M, str);
    }


    private void clickBang(){
        MainApplication.getInstance().playSoundVut();
        clickBangStan();
    }
    
    private void clickBangStan(){
        // Ans markers are expanded with the current mAns both before and after Utils.xoaNhay, so
        // the history entry stores literal numbers.
        String bieu_thuc_cu = mValues + "";
        while (bieu_thuc_cu.contains("\u21de")) {
            bieu_thuc_cu = replaceAns(bieu_thuc_cu);
        }
        try {
            if (bieu_thuc_cu.contains("|")) {
                bieu_thuc_cu = Utils.xoaNhay(bieu_thuc_cu);
            }
            while (bieu_thuc_cu.contains("\u21de")) {
                bieu_thuc_cu = replaceAns(bieu_thuc_cu);
            }
            String ketqua = Utils2.getKetQua(bieu_thuc_cu);
            showKetQua(ketqua);
            // A repeated "=" is logged again only when the expression uses Ans, since each press
            // then evaluates against a new Ans.
            if (!isClickBang || mValues.contains("\u21de")) {
                insertHistory(bieu_thuc_cu, ketqua);
            }
            // The previous Ans is kept because the shown expression still refers to it;
            // saveWorking expands with mAnsOld while isClickBang is true.
            mAnsOld = mAns;
            mAns = ketqua;
            isAns = true;
            isClickBang = true;
            mValues = Utils.xoaNhay(mValues);
            // Redraws without re-placing the cursor or adding an undo step, so the finished
            // expression shows without a marker.
            show(false, false);
        } catch (Exception e) {
            // On failure mAns and the flags stay unchanged, so the expression stays editable.
            showKetQua("Error");
        }
    }

    private String replaceAns(String str){
        return replaceAns(str, mAns);
    }

    private String replaceAns(String str, String ans){
        int position = str.indexOf("\u21de");
        str = str.substring(0, position) + "(" + ans  + ")" + str.substring(position + 1);
        return str;
    }

    private void clickAns(){
        // After "=" or MR, Ans replaces the whole expression; otherwise it is inserted at the
        // cursor like any key. Nothing happens while mAns is empty.
        if(isClickBang){
            isClickBang = false;
        }
        if(!UtilsNew.isEmpty(mAns)){
            if(isAns){
                mValues = "\u21de";
                position = 1;
                show(true);
            }else{
                clickNut("\u21de");
            }
        }
        isAns = false;
    }

    private void clickXoa(){
        isClickBang = false;
        isAns = false;
        if(mValues.length() > 0){
            // Deletes the character before the cursor; at position 0 nothing changes.
            if(position > 0){
                mValues = mValues.substring(0, position - 1 ) + mValues.substring(position);
                position--;
                show();
                getKetQua();
            }
        }
    }

    private void clickAc(){
        // Stores the unfinished expression in history before clearing, unless "=" has already
        // stored it.
        if(!isClickBang){
            taskSaveHisAc(mValues);
        }

        isClickBang = false;
        isAns = false;
        mValues = "|";
        position = 0;
        show();
        showKetQua("0");
    }

    private void taskSaveHisAc(String bieu_thuc){
        // Runs on ChildExecutor with the expression captured at call time; an evaluation error is
        // logged and nothing is inserted.
        ChildExecutor.getInstance().execute(() ->{
            String bieu_thuc_cu = bieu_thuc + "";
            try {
                if (bieu_thuc_cu.contains("|")) {
                    bieu_thuc_cu = Utils.xoaNhay(bieu_thuc_cu);
                }
                while (bieu_thuc_cu.contains("\u21de")) {
                    bieu_thuc_cu = replaceAns(bieu_thuc_cu);
                }
                insertHistory(bieu_thuc_cu, Utils2.getKetQua(bieu_thuc_cu));
            } catch (Exception e) {
                Utils.LOG_ERROR("Error: " + e.getMessage());
            }

            return null;
        });
    }

    private void insertHistory(String bieu_thuc, String ketqua){
        // Id 0 is passed for every entry, and the timestamp is stored in epoch milliseconds as a
        // string. The UI row update is posted because this can run on a worker thread.
        HistoryStand his = new HistoryStand(0,bieu_thuc,
                ketqua, System.currentTimeMillis() + "");
        StandHistoryDB.getInstances().insertHistory(his);
        FragmentActivity activity = getActivity();
        if(activity != null){
            activity.runOnUiThread(() -> setCalculationBefore(bieu_thuc));
        }
    }

    private void clickNut(String str){
        MainApplication.getInstance().touchNut();
        showKetQua("");
        if(isClickBang){
            isClickBang = false;
            isAns = false;

            if(str.equals("+") || str.equals("-") || str.equals("×")
                    || str.equals(":") || str.equals("\u00f7") || str.equals("\u22c7")){
                mValues = "\u21de" + str;
            }else{
                mValues = str;
            }
            position = mValues.length();

        }else{
            addChar(str);
        }
        show();
        getKetQua();
    }

    private void getKetQua(){
        // Captures the current text so later edits do not change the expression being evaluated.
        final String bieu_thuc_cu = mValues;
        taskGetResult(bieu_thuc_cu);
    }

    abstract static class RunnableWithGetResult{
        protected abstract void run(String result);
    }

    private void taskGetResult(String bieu_thuc, RunnableWithGetResult result){
        // Evaluation errors give an empty result, which clears the preview instead of showing
        // "Error".
        ChildExecutor.getInstance().execute(() -> {
            String bieu_thuc_cu = bieu_thuc + "";
            if (bieu_thuc_cu.contains("|")) {
                bieu_thuc_cu = Utils.xoaNhay(bieu_thuc_cu);
            }
            while (bieu_thuc_cu.contains("\u21de")) {
                bieu_thuc_cu = replaceAns(bieu_thuc_cu);
            }
            String ketqua = "";
            try {
                ketqua = Utils2.getKetQua(bieu_thuc_cu);
            } catch (Exception e) {
            }
            result.run(ketqua);

            return null;
        });
    }

    private void taskGetResult(String bieu_thuc){
        taskGetResult(bieu_thuc, new RunnableWithGetResult() {
            @Override
            protected void run(String result) {
                showKetQua(result);
            }
        });
    }

    private void showKetQua(String ketqua) {
        // The tag keeps the unformatted result for the copy dialog, while the text is formatted in
        // the background.
        mTvKetQua.setTag(ketqua);
        taskFormatResult(ketqua);
    }

    abstract static class RunnableWithFormatResult{
        protected abstract void run(String result);
    }

    private void taskFormatResult(String ketqua, RunnableWithFormatResult result){
        ChildExecutor.getInstance().execute(() -> {
            // Results over 16 characters use Utils.myFormat; shorter ones use
            // Utils.myFomatNoneDigit.
            String dis_ketqua = ketqua.length() > 16 ? Utils.myFormat(ketqua) : Utils.myFomatNoneDigit(ketqua);
            result.run(dis_ketqua);
            return null;
        });
    }

    private void taskFormatResult(String result) {
        taskFormatResult(result, new RunnableWithFormatResult() {
            @Override
            protected void run(String result) {
                Activity activity = getActivity();
                if(activity != null){
                    // The formatted text is posted to the UI thread, and nothing is posted once
                    // the fragment has no activity.
                    activity.runOnUiThread(() ->{
                        mTvKetQua.setText(result);
                    });
                }
            }
        });
    }


    /**
     * Evaluates synchronously on the calling thread. On error it clears the shown result and
     * returns "0".
     */
    private String ketQua(){
        String bieu_thuc_cu = mValues + "";
        if (bieu_thuc_cu.contains("|")) {
            bieu_thuc_cu = Utils.xoaNhay(bieu_thuc_cu);
        }
        while (bieu_thuc_cu.contains("\u21de")) {
            bieu_thuc_cu = replaceAns(bieu_thuc_cu);
        }
        String ketqua = "";
        try {
            ketqua = Utils2.getKetQua(bieu_thuc_cu);
        } catch (Exception e) {
            showKetQua("");
            ketqua = "0";
        }
        return ketqua;
    }

    private void saveWorking(){
        saveisSaveWorking(true);
        // mAns is not persisted, so Ans is expanded into its literal value before saving;
        // otherwise the restored expression could not be evaluated. After "=" the shown
        // expression used the Ans before its result.
        String ans = isClickBang ? mAnsOld : mAns;
        while (mValues.contains("\u21de")) {
            mValues = replaceAns(mValues, ans);
        }
        // The saved string keeps the '|' marker, which continueWorking uses to restore the cursor.
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING2, mValues);
    }

    private void saveisSaveWorking(boolean issave){
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.IS_SAVE_WORKING2, issave);
    }
    private boolean getIsSaveWorking(){
        return PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.IS_SAVE_WORKING2, false);
    }

    private void continueWorking(){
        mValues = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_WORKING2, "");
        // The cursor goes back to where the '|' marker was, or to the end if there is none. show
        // then re-places the marker there, and the result is evaluated directly.
        position = mValues.indexOf("|");
        if (position < 0) {
            position = mValues.length();
        }
        isClickBang = false;
        show();
        String ketqua = ketQua();
        showKetQua(ketqua);
    }
}
