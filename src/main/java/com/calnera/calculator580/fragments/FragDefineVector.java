/*
 * Lets the user enter four vectors, vctA to vctD, one at a time in a shared expression editor
 * drawn on a MyMath surface. Keyboard callbacks from KeyBoardManager are routed to the PaserValues
 * editor. Each row is tracked by a VCT that pairs its text view and background with the raw editor
 * text and the evaluated Vector. Switching rows, by tapping a row or pressing Next, first commits
 * the editor text of the row being left through nextHeSo. Then update repaints all rows and loads
 * the new row's text. Vectors are restored from preferences on resume and written back on pause.
 */
package com.calnera.calculator580.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.Vector;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.PaserValues;

import java.util.ArrayList;
import java.util.List;

/**
 * mCurrentId is the row being edited and mItemBefor is the row whose edit is committed next; both
 * are indexes 0..3 into listVCT, which is rebuilt on every resume.
 */
public class FragDefineVector extends AdsBaseFragment implements KeyBoardManager {
    private HorizontalScrollView lyVtcA;
    private HorizontalScrollView lyVtcB;
    private HorizontalScrollView lyVtcC;
    private HorizontalScrollView lyVtcD;

    private MyText vctA;
    private MyText vctB;
    private MyText vctC;
    private MyText vctD;
    private final List<VCT> listVCT = new ArrayList<>();
    private PaserValues mPaserVl;
    private Perspective2 mPerspective;
    private MyMath myMath;
    private int mCurrentId = 0;
    private int mItemBefor = 0;

    /**
     * Stores the KEYBOARD type id under KEY_TYPE in the arguments bundle.
     */
    public static FragDefineVector newInstance(){
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        FragDefineVector fragment = new FragDefineVector();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.define_vector, container, false);
    }

    @Override
    protected void processCreateView(View rootView) {
        rootView.setBackgroundResource(resourceBase.bgMain());
        init(rootView);
        initDrawMath(rootView);
        // Picks the compact keyboard layout on small devices; both variants bind their keys to
        // this fragment as the KeyBoardManager.
        if(UtilsNew.isSmallDevice()) KeyboardSmallDevice.keyboardVector(getActivity(), this, parentView);
        else KeyboardFull.keyboardVector(getActivity(), this, parentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity)activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
            continueWorking();
        }
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).setBackPree(false);
            // Pointing mItemBefor at the current row makes nextHeSo commit the row being edited,
            // so saveWorking below writes the latest edit rather than the value from the last row
            // switch.
            mItemBefor = mCurrentId;
            nextHeSo();
            saveWorking();
        }
        super.onPause();
    }

    private void continueWorking(){
        // Clearing first matters because onResume runs again after each onPause; without it the
        // old VCT entries would stay at indexes 0..3 and the new ones would never be read by
        // get(0..3).
        listVCT.clear();
        // The default holds four colon-separated entries, one per vector, so a first run reads
        // save1[0] to save1[3] the same way a saved session does.
        String save = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_VECTOR, ",:,:,:,");
        String[] save1 = Utils4.splitValue(save, ':');
        Vector vecA = Vector.newInstance(save1[0]);
        Vector vecB = Vector.newInstance(save1[1]);
        Vector vecC = Vector.newInstance(save1[2]);
        Vector vecD = Vector.newInstance(save1[3]);
        // The label prefixes match getBaoLeft for the same id, so the row text and the editor
        // bracket read alike; the raw editor text starts as the vector's own string.
        listVCT.add(new VCT(0, vecA, vctA, getString(vecA), "vctA = [", lyVtcA));
        listVCT.add(new VCT(1, vecB, vctB, getString(vecB), "vctB = [", lyVtcB));
        listVCT.add(new VCT(2, vecC, vctC, getString(vecC), "vctC = [", lyVtcC));
        listVCT.add(new VCT(3, vecD, vctD, getString(vecD), "vctD = [", lyVtcD));

        vctA.setText("vctA = " + "[" + getString(vecA) + "]");
        vctB.setText("vctB = " + "[" + getString(vecB) + "]");
        vctC.setText("vctC = " + "[" + getString(vecC) + "]");
        vctD.setText("vctD = " + "[" + getString(vecD) + "]");

        // A resume always starts editing at vctA with only its row highlighted. The other rows
        // are reset to color5 by update.
        mCurrentId = 0;
        String current = getString(vecA);
        setTextWv(current, 0);

        // bgCurrentBase2 gives the highlight pair used throughout: index 0 is the background
        // resource and index 1 the text color.
        int[] bg1 = resourceBase.bgCurrentBase2(MainApplication.getInstance().getContext());
        vctA.setTextColor(bg1[1]);
        lyVtcA.setBackgroundResource(bg1[0]);
        update();
    }

    private void saveWorking(){
        // Stores the evaluated vectors rather than the raw editor text; the colon-joined form is
        // what continueWorking splits back into four entries.
        String saveA = listVCT.get(0).getVector().getString();
        String saveB = listVCT.get(1).getVector().getString();
        String saveC = listVCT.get(2).getVector().getString();
        String saveD = listVCT.get(3).getVector().getString();
        String save = saveA + ":" + saveB + ":" + saveC + ":" + saveD;
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_VECTOR, save);
    }

    /**
     * Returns an empty string for a null vector instead of calling getString on it.
     */
    private String getString(Vector vec){
        if(vec != null) return vec.getString();
        return "";
    }

    @Override
    public void swipeScreen(int wipe_status, float value) {
        // Only a swipe status of 5 is handled, and it acts as a back press.
        if (wipe_status == 5) {
            super.clickBackPress();
        }
    }

    private void init(View rootView){
        ScrollView face1 = rootView.findViewById(R.id.face1);
        face1.setBackgroundResource(resourceBase.bgFac1Define());

        LinearLayout ly_manhinh = rootView.findViewById(R.id.ly_manhinh);
        ly_manhinh.setBackgroundResource(resourceBase.bgManHinh());

        Context context = MainApplication.getInstance().getContext();
        TextView title_define = rootView.findViewById(R.id.title_define);
        title_define.setTextColor(resourceBase.ofText(context));

        lyVtcA = rootView.findViewById(R.id.ly_vtc_a);
        lyVtcB = rootView.findViewById(R.id.ly_vtc_b);
        lyVtcC = rootView.findViewById(R.id.ly_vtc_c);
        lyVtcD = rootView.findViewById(R.id.ly_vtc_d);

        vctA = rootView.findViewById(R.id.vct_a);
        vctB = rootView.findViewById(R.id.vct_b);
        vctC = rootView.findViewById(R.id.vct_c);
        vctD = rootView.findViewById(R.id.vct_d);

        vctA.setOnClickListener(clickItem);
        vctB.setOnClickListener(clickItem);
        vctC.setOnClickListener(clickItem);
        vctD.setOnClickListener(clickItem);

        // Every row starts in the unselected color; continueWorking then highlights the first row.
        int color5 = resourceBase.getColor5(context);
        vctA.setTextColor(color5);
        vctB.setTextColor(color5);
        vctC.setTextColor(color5);
        vctD.setTextColor(color5);
    }

    private void initDrawMath(View rootView){
        FragmentActivity activity = getActivity();
        // A detached view tagged with "|" is shared by DrawMath and PaserValues instead of being
        // added to the layout.
        View view = new View(activity);
        view.setTag("|");
        DrawMath drawMath = new DrawMath(view);
        int textOfCalc = resourceBase.ofTextCalculation(activity);

        drawMath.setColorOfText(textOfCalc);
        myMath = rootView.findViewById(R.id.draw_define_vector);
        myMath.setDrawMath(drawMath);

        mPaserVl = new PaserValues(activity, view, myMath);
        mPerspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(mPerspective);
        TouchListenerDrawMath touchListener = new TouchListenerDrawMath(mPerspective);
        touchListener.setTouchViewListener(() -> myMath.invalidate());
        // A tick moves the editor cursor to the touched point, and the horizontal translation is
        // then reset.
        touchListener.setTickListener(tick -> {
            mPaserVl.tickToPoint(tick);
            mPerspective.resetTransactionX();
        });

        myMath.setOnTouchListener(touchListener);
    }

    private final View.OnClickListener clickItem = view -> {
        // Matches by identity against each row's text view; tapping the row already being edited
        // still re-evaluates it, since mItemBefor and mCurrentId become equal.
        for(VCT vct : listVCT){
            TextView v = vct.getMyText();
            if(v == view){
                mItemBefor = mCurrentId;
                mCurrentId = vct.id();
                nextHeSo();
            }
        }
    };

    // Evaluates the edited components and stores them in the vector that was being edited
    private void nextHeSo(){
        // mItemBefor must be set before each call because the editor still holds that row's text;
        // the raw text is kept before evaluation so update can reload it unchanged later.
        VCT vctBefor = listVCT.get(mItemBefor);
        String current = mPaserVl.fixWhenClickBang(false);
        vctBefor.valuesTinh(current);
        try {
            String[] split = Utils4.splitValue(current, ',');
            int length = split.length;
            // The component count picks the dimension: "1+1,3" splits into two parts, each
            // evaluated and rounded, giving a 2D vector; "1,2,3,4" has four parts and falls to
            // default, leaving an empty 2D vector.
            switch (length){
                case 2:
                    try {
                        double m1 = UtilsCalc.calcResult(split[0], 0).calculate().doubleValue();
                        double m2 = UtilsCalc.calcResult(split[1], 0).calculate().doubleValue();
                        String sm1 = Utils.roundNum(m1);
                        String sm2 = Utils.roundNum(m2);
                        vctBefor.setVector(new Vector(sm1, sm2));
                    }catch (Exception e){
                        vctBefor.setVector(new Vector("", ""));
                    }
                    break;
                case 3:
                    try {
                        double m1 = UtilsCalc.calcResult(split[0], 0).calculate().doubleValue();
                        double m2 = UtilsCalc.calcResult(split[1], 0).calculate().doubleValue();
                        double m3 = UtilsCalc.calcResult(split[2], 0).calculate().doubleValue();
                        String sm1 = Utils.roundNum(m1);
                        String sm2 = Utils.roundNum(m2);
                        String sm3 = Utils.roundNum(m3);
                        vctBefor.setVector(new Vector(sm1, sm2, sm3));
                    }catch (Exception e){
                        vctBefor.setVector(new Vector("", "", ""));
                    }
                    break;
                default:
                    vctBefor.setVector(new Vector("", ""));
                    break;
            }
        }catch (Exception e){
            vctBefor.setVector(new Vector("Error", "Error"));
        }
        // update loads the new current row's raw text into the editor, so it has to run after the
        // commit.
        update();
    }

    private void update(){
        Context context = MainApplication.getInstance().getContext();

        int color5 = resourceBase.getColor5(context);
        for(VCT vct : listVCT){
            TextView myText = vct.getMyText();
            HorizontalScrollView layoutText = vct.layoutText;

            // The current row gets the highlight pair, and its raw text is loaded into the editor
            // under its own bracket label; other rows get the plain color and a transparent
            // background.
            if(mCurrentId == vct.id()) {
                int[] bg1 = resourceBase.bgCurrentBase2(context);
                myText.setText(vct.label + vct.vector.getString() + "]");
                setTextWv(vct.valuesTinh(), mCurrentId);
                myText.setTextColor(bg1[1]);
                layoutText.setBackgroundResource(bg1[0]);
            }
            else {
                myText.setTextColor(color5);
                layoutText.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                myText.setText(vct.label + vct.vector.getString() + "]");
            }
        }
    }

    private void setTextWv(String values, int id){
        mPaserVl.setBao(getBaoLeft(id), "]");
        // These three near-empty contents go through the two-argument setText with 0; anything
        // else uses the one-argument form.
        if(values.equals(",") || values.equals("|,") || values.equals(",|")) mPaserVl.setText(values, 0);
        else mPaserVl.setText(values);
    }

    @Override
    public void clickBack() {
        FragmentActivity activity = getActivity();
        if(activity != null) ((MainActivity)activity).clickBack();
    }

    @Override
    public void clickLeft() {
        mPaserVl.moveLeft2();
    }

    @Override
    public void clickRight() {
        mPaserVl.moveRight2();
    }

    @Override
    public void clickNext() {
        mItemBefor = mCurrentId;
        // Cycles through the four rows: from 3 (vctD) it wraps to 0 (vctA).
        if(mCurrentId < 3) mCurrentId = mCurrentId + 1;
        else mCurrentId = 0;
        nextHeSo();
    }

    @Override
    public void clickPrevious() {

    }

    @Override
    public void clickAc() {
        // Sets the editor content to "|"; the stored vector changes only when the row is next
        // committed.
        mPaserVl.setText("|", 1);
    }

    @Override
    public void clickDelete() {
        mPaserVl.clickDelete();
    }

    @Override
    public void listenerKeyboard(boolean show) {

    }

    @Override
    public void clickConst(CONST constan) {
        mPaserVl.clickConstan(constan);
    }

    @Override
    public void clickToNut(int idkey) {
        mPaserVl.clickNut(idkey);
    }

    @Override
    public void reDrawMath() {

    }

    /**
     * Falls back to the vctA label for 0 and for any id outside 1..3.
     */
    private String getBaoLeft(int id){
        switch (id){
            case 1: return "vctB = [";
            case 2: return "vctC = [";
            case 3: return "vctD = [";
        }
        return "vctA = [";
    }

    /**
     * Per-row state: valuesTinh keeps the raw editor text for reloading, while vector keeps the
     * evaluated result shown in the row and saved to preferences.
     */
    private static class VCT{
        private Vector vector;
        private final TextView myText;
        final int id;
        private String valuesTinh;
        private final String label;
        private final HorizontalScrollView layoutText;

        VCT(int id, Vector vector, TextView myText, String valuesTinh, String label, HorizontalScrollView layoutText){
            this.vector   = vector;
            this.myText   = myText;
            this.id       = id;
            this.valuesTinh = valuesTinh;
            this.label = label;
            this.layoutText = layoutText;
        }

        String valuesTinh() {
            return valuesTinh;
        }

        void valuesTinh(String values) {
            this.valuesTinh = values;
        }

        void setVector(Vector v){
            this.vector = v;
        }

        Vector getVector(){
            return vector;
        }

        TextView getMyText() {
            return myText;
        }

        int id(){
            return id;
        }

        public HorizontalScrollView getLayoutText() {
            return layoutText;
        }
    }
}
