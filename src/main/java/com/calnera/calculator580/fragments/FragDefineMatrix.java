/*
 * Lets the user choose one of four stored matrices, set its row and column counts, and enter each
 * cell as an expression. The matrix under edit lives in mCurrentMatrix. It is loaded from
 * preferences as a string and written back through putMatrix when the user switches matrix,
 * changes a dimension, or the fragment pauses. A DrawMatrix grid shows the cells with
 * highlighting, while a DrawMath view driven by PaserValues edits the expression for the selected
 * cell. The previous and next keys evaluate that expression, store the rounded result in the cell,
 * and move the selection.
 */
package com.calnera.calculator580.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ban_phim.KeyBoardManager;
import com.calnera.calculator580.ban_phim.KeyboardFull;
import com.calnera.calculator580.ban_phim.KeyboardSmallDevice;
import com.calnera.calculator580.dapter.AdapterSimple;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.DrawMatrix;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.MyMatrix;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.Matrix;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.PaserValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyboard callbacks from KeyBoardManager and the three header clicks all read and change the
 * shared mCurrentMatrix and then refresh the grid and expression views.
 */
public class FragDefineMatrix extends AdsBaseFragment implements KeyBoardManager, View.OnClickListener {

    /**
     * These views mirror the name, row count and column count of mCurrentMatrix, and resetNameRow
     * refreshes all three together.
     */
    private MyText tvNameMatrix, tvRows, tvColum;
    private MyMath myMath;
    private PaserValues mPaserVl;
    private MyMatrix myMatrix;
    /**
     * Replaced wholesale when another name is picked, but changed in place for dimension edits and
     * cell commits.
     */
    private Matrix mCurrentMatrix;
    /**
     * Pan state of the expression view, reset by the tap listener so the cursor is visible after
     * tapping.
     */
    private Perspective2 mPerspective;

    /**
     * Stores the keyboard type id under KEY_TYPE in the arguments for the base fragment to read.
     */
    public static FragDefineMatrix newInstance(){

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        FragDefineMatrix fragEqua3t = new FragDefineMatrix();
        fragEqua3t.setArguments(bundle);
        return fragEqua3t;
    }
    @Override
    protected void processCreateView(View v) {
        v.setBackgroundResource(resourceBase.bgMain());
        init(v);
        initDrawMath(v);

        if(UtilsNew.isSmallDevice()){
            KeyboardSmallDevice.keyboardMatrix(getActivity(), this, parentView);
        }else {
            KeyboardFull.keyboardMatrix(getActivity(), this, parentView);
        }
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.define_matrix, container, false);

    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null){
            activity.setmFragBase(this);
            activity.setBackPree(true);
        }
    }

    @Override
    public void onPause() {
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null){
            activity.setBackPree(false);
            putMatrix(mCurrentMatrix);
        }
        super.onPause();
    }

    @Override
    public void swipeScreen(int swipe, float dx) {
        if(swipe == 5){
            super.clickBackPress();
        }
    }
    /**
     * On each creation this loads the MatA entry, or its default string when nothing is stored,
     * whichever matrix was open before.
     */
    private void init(View v){
        Context context = MainApplication.getInstance().getContext();

        TextView title_define = v.findViewById(R.id.title_define);
        title_define.setTextColor(resourceBase.ofText(context));

        PreferenceApp pre = PreferenceApp.getInstance();
        String matStr = pre.getString(PreferenceApp.preferenKey.SAVE_MATRIX_A, "MatA:3:3:0:0,0,0,0,0,0,0,0,0");
        mCurrentMatrix = new Matrix(matStr);

        v.findViewById(R.id.name_matrix).setOnClickListener(this);
        v.findViewById(R.id.rows_matrix).setOnClickListener(this);
        v.findViewById(R.id.colum_matrix).setOnClickListener(this);

        tvNameMatrix = v.findViewById(R.id.tv_name_matrix);
        tvRows = v.findViewById(R.id.tv_rows_matrix);
        tvColum = v.findViewById(R.id.tv_colum_matrix);

        tvNameMatrix.setText(mCurrentMatrix.getName());
        tvRows.setText(String.valueOf(mCurrentMatrix.getRows()));
        tvColum.setText(String.valueOf(mCurrentMatrix.getColum()));

        // A throwaway View carries the matrix string as its tag, which is how DrawMatrix receives
        // its initial content.
        View view2 = new View(getActivity());
        view2.setTag(mCurrentMatrix.toString());
        DrawMatrix mDrawMatrix = new DrawMatrix(view2);
        mDrawMatrix.setHaveHighlight(true);
        mDrawMatrix.setTextSize(Utils4.getTextSizeMain());
        mDrawMatrix.setColorOfText(resourceBase.getColor5(context));
        myMatrix = v.findViewById(R.id.draw_matrix);
        myMatrix.setDrawMatrix(mDrawMatrix);

        // The grid gets its own Perspective2, separate from the expression view's, so gestures on
        // one do not pan the other.
        Perspective2 pers = new Perspective2(myMatrix.getHolder());
        mDrawMatrix.setPerspective(pers);

        TouchListenerDrawMath touch = new TouchListenerDrawMath(pers);
        touch.setTouchViewListener(() -> myMatrix.invalidate());
        myMatrix.setOnTouchListener(touch);

        TextView title_name_matrix = v.findViewById(R.id.title_name_matrix);
        TextView title_colum_matrix = v.findViewById(R.id.title_colum_matrix);
        TextView title_row_matrix = v.findViewById(R.id.title_row_matrix);

        int ofText = resourceBase.ofText(context);
        tvNameMatrix.setTextColor(ofText);
        tvRows.setTextColor(ofText);
        tvColum.setTextColor(ofText);
        title_name_matrix.setTextColor(ofText);
        title_colum_matrix.setTextColor(ofText);
        title_row_matrix.setTextColor(ofText);

    }


    @SuppressWarnings("all")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.name_matrix){
            clickName(view);
        }else if(id == R.id.rows_matrix){
            clickRow(view);
        }else if(id == R.id.colum_matrix){
            clickColum(view);
        }
    }


    /**
     * The drop-down is a third of the screen width. Picking the current name, compared
     * case-insensitively, does nothing. Otherwise the old matrix is saved before the new one
     * replaces it, so its edits are kept. A current cell of "0" shows as the bare cursor "|"
     * instead of the digit.
     */
    private void clickName(View view){
        if(view == null) return;
        FragmentActivity activity = getActivity();
        if(activity != null){
            AdapterSimple adapter = new AdapterSimple(activity, getListName());
            PopupHelper.showDropDownAutoFit(activity, view, parentView, adapter, (int) (Utils.width()*0.33), sp -> {
                String s = (String) sp.getTag(R.id.id_send_object);
                if( s!= null && !s.equalsIgnoreCase(mCurrentMatrix.getName())){
                    putMatrix(mCurrentMatrix);
                    mCurrentMatrix = new Matrix(getDataMat(s));
                    resetDrawMatrix();
                    resetNameRow();
                    String current = mCurrentMatrix.getCurrent();
                    if(current.equals("0")){
                        mPaserVl.setText("|", 1);
                    }else {
                        mPaserVl.setText(current, current.length());
                    }
                }
            });
        }
    }
    /**
     * The four names must match those handled by putMatrix and getDataMat, or a chosen matrix
     * would not be saved.
     */
    private List<String> getListName(){
        List<String> list = new ArrayList<>();
        list.add("MatA");
        list.add("MatB");
        list.add("MatC");
        list.add("MatD");
        return list;
    }

    /**
     * Offers 1 to 4, so parseInt only ever sees those strings. A new row count is saved at once,
     * and resetDrawMatrix requests a relayout because the grid size changes.
     */
    private void clickRow(View view){
        if(view == null) return;
        FragmentActivity activity = getActivity();
        if(activity != null){
            AdapterSimple adapter = new AdapterSimple(activity, getListRows());
            PopupHelper.showDropDownAutoFit(activity, view, parentView, adapter,(int) (Utils.width()*0.33), sp -> {
                String s = (String) sp.getTag(R.id.id_send_object);
                if(s!= null){
                    int rows = Integer.parseInt(s);
                    if(rows != mCurrentMatrix.getRows()){
                        mCurrentMatrix.setRows(rows);
                        putMatrix(mCurrentMatrix);
                        resetDrawMatrix();
                        tvRows.setText(s);
                    }
                }
            });
        }
    }
    /**
     * Shared by the row and column pickers, so both dimensions range from 1 to 4.
     */
    private List<String> getListRows(){
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        return list;
    }

    /**
     * Same flow as clickRow but for the column count. For example, picking "2" when the matrix has
     * 3 columns calls setColum(2), saves, and redraws.
     */
    private void clickColum(View view){
        if(view == null) return;
        FragmentActivity activity = getActivity();
        if(activity != null){
            AdapterSimple adapter = new AdapterSimple(activity, getListRows());
            PopupHelper.showDropDownAutoFit(activity, view, parentView, adapter,(int) (Utils.width()*0.33), sp -> {
                String s = (String) sp.getTag(R.id.id_send_object);
                if(s!= null){
                    int col = Integer.parseInt(s);
                    if(col != mCurrentMatrix.getColum()){
                        mCurrentMatrix.setColum(col);
                        putMatrix(mCurrentMatrix);
                        resetDrawMatrix();
                        tvColum.setText(s);
                    }
                }
            });
        }
    }


    /**
     * The expression view starts as "|", meaning empty with a cursor, unless the selected cell
     * holds a value other than "0". In that case the value is prefilled with the cursor at its
     * end.
     */
    private void initDrawMath(View v) {
        FragmentActivity activity = getActivity();
        View viewDrawMath= new View(activity);
        String text = "|";
        viewDrawMath.setTag("|");
        String current = mCurrentMatrix.getCurrent();
        if(!current.equals("0")){
            text = current;
        }

        LinearLayout face_1 = v.findViewById(R.id.face_1);
        face_1.setBackgroundResource(resourceBase.bgFac1Define());

        LinearLayout ly_manhinh = v.findViewById(R.id.ly_manhinh);
        ly_manhinh.setBackgroundResource(resourceBase.bgManHinh());



        DrawMath mDrawMath = new DrawMath(viewDrawMath);
        mDrawMath.setColorOfText(resourceBase.ofTextCalculation(activity));

        myMath =  v.findViewById(R.id.draw_define_vector);
        myMath.setDrawMath(mDrawMath);
        myMath.setIsSelection(true);


        mPaserVl = new PaserValues(activity, viewDrawMath, myMath);
        mPaserVl.setText(text, text.length(), true);

        mPerspective = new Perspective2(myMath.getHolder());
        mDrawMath.setPerspective(mPerspective);

        TouchListenerDrawMath touchListener = new TouchListenerDrawMath(mPerspective);
        touchListener.setTouchViewListener( () -> myMath.invalidate());
        // Tapping the expression leaves selection mode, moves the cursor to the tapped point and
        // resets horizontal pan, so a prefilled value becomes editable rather than replaceable.
        touchListener.setTickListener(tick -> {
            myMath.setIsSelection(false);
            mPaserVl.tickToPoint(tick);
            mPerspective.resetTransactionX();
        });
        myMath.setOnTouchListener(touchListener);


    }

    @Override
    public void reDrawMath() {

    }

    @Override
    public void clickBack() {
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null){
            activity.clickBack();
        }
    }

    /**
     * While a prefilled value is selected, the first arrow press only clears selection and
     * refreshes. It does not move the cursor.
     */
    @Override
    public void clickLeft() {

        if(myMath.getIsSelection()){
            setSelection(false);
            mPaserVl.update(true);
        }else {
            mPaserVl.moveLeft2();
        }

    }

    @Override
    public void clickRight() {

        if(myMath.getIsSelection()){
            setSelection(false);
            mPaserVl.update(true);
        }else {
            mPaserVl.moveRight2();
        }
    }

    @Override
    public void clickPrevious() {
        previousHeso();
    }
    @Override
    public void clickNext() {
        nextHeso();
    }

    @Override
    public void clickAc() {
        setUpBefore();
        mPaserVl.setText("|", 1);
    }

    /**
     * With a selected value, delete wipes the whole expression. Otherwise it removes one item at
     * the cursor.
     */
    @Override
    public void clickDelete() {
        if(myMath.getIsSelection()){
            setSelection(false);
            mPaserVl.setText("|", 1);
        }else {
            mPaserVl.clickDelete();
        }
    }

    @Override
    public void listenerKeyboard(boolean b) {

    }

    @Override
    public void clickConst(CONST a) {
        setUpBefore();
        mPaserVl.clickConstan(a);
    }

    @Override
    public void clickToNut(int id) {
        setUpBefore();
        mPaserVl.clickNut(id);
    }
    /**
     * Leaves selection mode and resets the input before new input is typed.
     */
    private void setUpBefore(){
        if(myMath.getIsSelection()){
            mPaserVl.resetValues();
            setSelection(false);
        }
    }
    /**
     * Commits the cell, then steps back. An empty expression stores "0". Otherwise it is evaluated
     * and rounded, so typing 2+3 stores the rounded value of 5. Any exception during evaluation
     * stores "0" and logs the message instead of aborting. Only redraw without relayout is needed,
     * since the size is unchanged. A nonzero cell is shown selected, so the next keystroke
     * replaces it.
     */
    private void previousHeso(){
        String temp;
        // UtilsNew.isEmpty takes an array, so the single expression is wrapped in a one-element
        // array.
        String []x = new String[1];
        temp = mPaserVl.fixWhenClickBang(false);
        x[0] = temp;
        try {
            if(UtilsNew.isEmpty(x)){
                mCurrentMatrix.replaceSelection("0");
            }else {
                String ketQua2 = Utils.roundNum(UtilsCalc.calcResult(temp,0).calculate());
                mCurrentMatrix.replaceSelection(ketQua2);
            }
        }catch (Exception e){
            mCurrentMatrix.replaceSelection("0");
            Utils.LOG_ERROR(e.getMessage());
        }
        mCurrentMatrix.previousSelection();
        resetDrawMatrix2();
        String current = mCurrentMatrix.getCurrent();
        if(current.equals("0")){
            mPaserVl.setText("|", 1);
        }else {
            setSelection(true);
            mPaserVl.setText(current, current.length());
        }
    }
    /**
     * Mirrors previousHeso, with the same commit and fallback to "0", but advances the selection
     * with nextSelection.
     */
    private void nextHeso(){
        String []x = new String[1];
        String temp = mPaserVl.fixWhenClickBang(false);
        x[0] = temp;

        try {
            if(UtilsNew.isEmpty(x)){
                mCurrentMatrix.replaceSelection("0");
            }else {
                String ketQua2 = Utils.roundNum(UtilsCalc.calcResult(temp,0).calculate());
                mCurrentMatrix.replaceSelection(ketQua2);
            }
        }catch (Exception e){
            mCurrentMatrix.replaceSelection("0");
            Utils.LOG_ERROR(e.getMessage());
        }
        mCurrentMatrix.nextSelection();
        resetDrawMatrix2();
        String current = mCurrentMatrix.getCurrent();
        if(current.equals("0")){
            mPaserVl.setText("|", 1);
        }else {
            setSelection(true);
            mPaserVl.setText(current, current.length());
        }

    }

    private void setSelection(boolean b){
        myMath.setIsSelection(b);
    }

    /**
     * The preference key is chosen from the name, compared case-insensitively. A name outside MatA
     * to MatD is not saved anywhere.
     */
    private void putMatrix(Matrix mat){
        String name = mat.getName();
        PreferenceApp pre = PreferenceApp.getInstance();
        if(name.equalsIgnoreCase("MatA")){
            pre.putValue(PreferenceApp.preferenKey.SAVE_MATRIX_A, mat.toString());
        }else if(name.equalsIgnoreCase("MatB")){
            pre.putValue(PreferenceApp.preferenKey.SAVE_MATRIX_B, mat.toString());

        }else if(name.equalsIgnoreCase("MatC")){
            pre.putValue(PreferenceApp.preferenKey.SAVE_MATRIX_C, mat.toString());

        }else if(name.equalsIgnoreCase("MatD")){
            pre.putValue(PreferenceApp.preferenKey.SAVE_MATRIX_D, mat.toString());

        }
    }
    /**
     * Each name has its own default string. Any other name falls back to the stored MatA entry.
     */
    private String getDataMat(String name){
        PreferenceApp pre = PreferenceApp.getInstance();
        if(name.equalsIgnoreCase("MatA")){
            return pre.getString(PreferenceApp.preferenKey.SAVE_MATRIX_A, "MatA:3:3:0:0,0,0,0,0,0,0,0,0");
        }else if(name.equalsIgnoreCase("MatB")){
            return pre.getString(PreferenceApp.preferenKey.SAVE_MATRIX_B, "MatB:3:3:0:0,0,0,0,0,0,0,0,0");
        }else if(name.equalsIgnoreCase("MatC")){
            return pre.getString(PreferenceApp.preferenKey.SAVE_MATRIX_C, "MatC:3:3:0:0,0,0,0,0,0,0,0,0");
        }else if(name.equalsIgnoreCase("MatD")){
            return pre.getString(PreferenceApp.preferenKey.SAVE_MATRIX_D, "MatD:3:3:0:0,0,0,0,0,0,0,0,0");
        }
        return pre.getString(PreferenceApp.preferenKey.SAVE_MATRIX_A, "MatA:3:3:0:0,0,0,0,0,0,0,0,0");
    }

    /**
     * Used when the dimensions may change, so it requests layout as well as a redraw.
     */
    private void resetDrawMatrix(){
        myMatrix.getDrawMatrix().setText(mCurrentMatrix.toString());
        myMatrix.requestLayout();
        myMatrix.invalidate();
    }

    /**
     * Used after cell commits, where only values and the highlighted cell change, so invalidating
     * alone is enough.
     */
    private void resetDrawMatrix2(){
        myMatrix.getDrawMatrix().setText(mCurrentMatrix.toString());
        myMatrix.invalidate();
    }

    /**
     * Called after switching matrices, since the name and both dimensions may all differ.
     */
    private void resetNameRow(){
        tvNameMatrix.setText(mCurrentMatrix.getName());
        tvColum.setText(String.valueOf(mCurrentMatrix.getColum()));
        tvRows.setText(String.valueOf(mCurrentMatrix.getRows()));
    }
}
