/*
 * Edits the coefficients of a graph equation of type BAC1, BAC2 or BAC3, with one input row per
 * coefficient (two, three or four rows), while a preview surface redraws the equation text. A
 * PaserValues editor on the myMath surface holds the text of the selected coefficient; each change
 * is stored in that row's ModelInputPt and copied into currentGraph. Keyboard callbacks move the
 * cursor, switch rows and reset values, and each row switch saves the editor text into the row
 * being left. Pausing appends the type and every row's value and result to a saved preference
 * string.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ban_phim.KeyBoardManager;
import com.calnera.calculator580.ban_phim.KeyboardFull;
import com.calnera.calculator580.ban_phim.KeyboardSmallDevice;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.TYPE_GRAPH;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.ModelInputPt;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.model.graph.ModelGraph;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.view.MyText2;
import com.calnera.calculator580.view.PaserValues;

import java.util.ArrayList;
import java.util.List;

public class FragDefineEquationGraph extends AdsBaseFragmentAds implements KeyBoardManager {

    /**
     * Coefficient rows A to D; the rows a type does not use are hidden in initType.
     */
    private MyText2 tvA, tvB, tvC, tvD;
    private MyMath myMath;
    private PaserValues mPaserVl;

    private Perspective2 mPerspective;

    private TYPE_GRAPH type = TYPE_GRAPH.BAC1;
    private MyMath mathEquation;
    private DrawMath drawEquationGraph;

    private ModelGraph currentGraph;

    private final boolean isClickBang = false;
    /**
     * mCurrentId is the row being edited and mItemBefor is the row whose editor text nextHeSo
     * saves; both are list indexes, because initType adds rows in id order 0, 1, 2, 3.
     */
    private int mCurrentId = 0, mItemBefor = 0;
    private List<ModelInputPt> list;

    /**
     * Serialized graph passed through the arguments; null means the rows start blank.
     */
    private String valuesStart = null;

    public FragDefineEquationGraph(){
        list = new ArrayList<>();
    }

    public static FragDefineEquationGraph newInstance(int typeGraph){
        FragDefineEquationGraph frag = new FragDefineEquationGraph();
        Bundle bundle = new Bundle();
        bundle.putInt(SEND_TYPE, typeGraph);
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(bundle);
        return frag;
    }

    public static FragDefineEquationGraph newInstance(int typeGraph, String values){
        FragDefineEquationGraph frag = new FragDefineEquationGraph();
        Bundle bundle = new Bundle();
        bundle.putInt(SEND_TYPE, typeGraph);
        bundle.putString(SEND_VALUE, values);
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void processCreateView(View view) {
        // The steps must run in this order: init creates mPaserVl, which initType needs when
        // update loads text into the editor, and initType creates currentGraph, which onResume
        // reads.
        Bundle bundle = getArguments();
        if(bundle!=null){
            int type1 = bundle.getInt(SEND_TYPE, 0);
            type = TYPE_GRAPH.getTypeGraph(type1);
            valuesStart = bundle.getString(SEND_VALUE, null);
        }
        initMathEquation(view);
        init(view);
        initType();
        // Picks the keyboard layout and passes this fragment as its KeyBoardManager, so key
        // presses arrive at the click methods below.
        if(UtilsNew.isSmallDevice()){
            new KeyboardSmallDevice(getActivity(),this, parentView);
        }
        else{
            new KeyboardFull(getActivity(), this, parentView);
        }
    }

    private static final String SEND_TYPE = "sendtype";
    private static final String SEND_VALUE = "sendvalue";

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup mViewGroup) {
        return inflater.inflate(R.layout.frag_define_equation_graph,mViewGroup, false);
    }


    @Override
    public void swipeScreen(int action, float x) {
        if(action==5){
            super.clickBackPress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if(activity !=null){
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setmFragBase(this);
            mainActivity.setBackPree(true);
            // Redraws the equation preview from currentGraph each time the fragment becomes
            // visible again.
            show(mathEquation, drawEquationGraph, currentGraph.valueShow(type));
        }
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if(activity !=null){
            ((MainActivity)activity).setBackPree(false);
            // Saves the rows before super.onPause, and only while an activity is attached.
            putGraph();
        }
        super.onPause();
    }

    private void putGraph(){
        // Each call keeps the stored text and appends a new segment. For two rows the segment is
        // ⩘, the type id, then ⊽ v0 ⩚ r0 ⊽ v1 ⩚ r1, where v is the row text and r the value of its
        // result.
        String string = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_WORKING_GRAPH, "");
        StringBuilder builder = new StringBuilder(string);
        builder.append("\u2a58").append(type.get_id());
        int size = list.size();
        for(int i=0; i< size; i++){
            ModelInputPt item = list.get(i);
            builder.append("\u22bd").append(item.values()).append("\u2a5a").append(item.vlResult().getValue());
        }
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING_GRAPH, builder.toString());
    }

    private void initDrawMath(View rootView){
        FragmentActivity activity = getActivity();
        // A detached View is shared by the DrawMath and the PaserValues that edit the coefficient
        // on the myMath surface.
        View parentHis = new View(activity);
        DrawMath drawMath = new DrawMath(parentHis);
        drawMath.setColorOfText(resourceBase.ofCalculationInHis(activity));
        myMath = rootView.findViewById(R.id.draw_graph);
        myMath.setDrawMath(drawMath);
        mPaserVl = new PaserValues(activity, parentHis, myMath);
        mPaserVl.setOnTextChange(vl -> {
            for(ModelInputPt pt : list){
                // The stored row text keeps its '|' marks; the graph model gets the text with them
                // stripped by repeated Utils.xoaNhay calls. Row ids 0 to 3 map to setters A to D.
                if(mCurrentId == pt.id()){
                    pt.values(vl);
                    while (vl.contains("|"))vl = Utils.xoaNhay(vl);
                    if(mCurrentId ==0){
                        currentGraph.setValuesA(vl);
                    }
                    else if(mCurrentId ==1){
                        currentGraph.setValuesB(vl);
                    }
                    else if(mCurrentId ==2){
                        currentGraph.setValuesC(vl);
                    }
                    else if(mCurrentId ==3){
                        currentGraph.setValuesD(vl);
                    }
                }
                Activity activity1 = FragDefineEquationGraph.this.getActivity();
                // The preview is rebuilt on the UI thread, and only when an activity is attached
                // and currentGraph exists.
                if(activity1 != null && currentGraph != null){
                    activity1.runOnUiThread(()->{
                        drawEquationGraph.setText(UtilsDifferent.reapleaseVietTat2(currentGraph.valueShow(type)));
                        mathEquation.invalidate();
                    });
                }
            }
        });

        mPerspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(mPerspective);
        TouchListenerDrawMath touchListenerDrawMath = new TouchListenerDrawMath(mPerspective);
        // Pan and zoom only need a repaint of the editor surface.
        touchListenerDrawMath.setTouchViewListener(()->{
            myMath.invalidate();
        });
        // A tap moves the editor cursor to the tapped point and then resets the perspective's X
        // translation.
        touchListenerDrawMath.setTickListener(tick->{
            mPaserVl.tickToPoint(tick);
            mPerspective.resetTransactionX();
        });

        myMath.setOnTouchListener(touchListenerDrawMath);
    }

    private void initMathEquation(View rootView){
        // The preview surface gets its own DrawMath and Perspective2, separate from the editor
        // surface.
        mathEquation = rootView.findViewById(R.id.math_equation_graph);
        drawEquationGraph = new DrawMath();
        Perspective2 perspective2 = new Perspective2(mathEquation.getHolder());
        drawEquationGraph.setPerspective(perspective2);
        drawEquationGraph.setColorOfText(resourceBase.getColor5(MainApplication.getInstance().getContext()));
    }

    /**
     * The text is converted off the UI thread in xulyString; the DrawMath is then given the result
     * and the view laid out again on the UI thread.
     */
    private void show(MyMath math, DrawMath drawMath, String text){
        xulyString(text, new RunnableWithString() {
            @Override
            public void run(String text) {
                Activity activity = FragDefineEquationGraph.this.getActivity();
                if(activity !=null){
                    activity.runOnUiThread(()->{
                        drawMath.setText(text);
                        math.setDrawMath(drawMath);
                        math.requestLayout();
                    });
                }
            }
        });
    }

    private String xuly(String s){
        return UtilsDifferent.reapleaseVietTat2(s);
    }

    /**
     * Starts a new thread on each call, and the callback runs on that worker thread.
     */
    private void xulyString(String values, RunnableWithString runable){
        new Thread("loadBitmapFromFileAndRun"){
            @Override
            public void run() {
                String text = xuly(values);
                runable.run(text);
            }
        }.start();
    }

    private static abstract class RunnableWithString{
        protected abstract void run(String text);
    }

    private void init(View view){
        parentView.setBackgroundResource(resourceBase.bgMain());

        initDrawMath(view);
        View lineBetween = view.findViewById(R.id.line_between);
        lineBetween.setBackgroundColor(resourceBase.divederHyp(MainApplication.getInstance().getContext()));
        tvA = view.findViewById(R.id.graph_tva);
        tvB = view.findViewById(R.id.graph_tvb);
        tvC = view.findViewById(R.id.graph_tvc);
        tvD = view.findViewById(R.id.graph_tvd);
        tvA.setTag(1d);
        tvB.setTag(0d);
        tvC.setTag(0d);
        tvD.setTag(0d);
        tvA.setOnClickListener(clickItem);
        tvB.setOnClickListener(clickItem);
        tvC.setOnClickListener(clickItem);
        tvD.setOnClickListener(clickItem);
    }

    /**
     * Finds the row that owns the tapped view, makes it current and saves the editor text into the
     * previous row.
     */
    private final View.OnClickListener clickItem = v->{
        for(ModelInputPt item : list){
            if(item.tvValue() == v){
                mItemBefor = mCurrentId;
                mCurrentId= item.id();
                nextHeSo();
            }
        }
    };

    private void initType(){
        // With saved values, the rows are filled from the parsed graph. Otherwise the first row
        // starts as "|" and the others as "0", with zero results. If the type is none of the
        // three, the list stays empty.
        if(valuesStart !=null){
            currentGraph = new ModelGraph(valuesStart);
            if(type == TYPE_GRAPH.BAC3){
                list.add(getItem(0, tvA, currentGraph.getValuesA(), currentGraph.getResultA()));
                list.add(getItem(1, tvB, currentGraph.getValuesB(), currentGraph.getResultB()));
                list.add(getItem(2, tvC, currentGraph.getValuesC(), currentGraph.getResultC()));
                list.add(getItem(3, tvD, currentGraph.getValuesD(), currentGraph.getResultD()));
            }
            else if(type == TYPE_GRAPH.BAC1){
                list.add(getItem(0, tvA, currentGraph.getValuesA(), currentGraph.getResultA()));
                list.add(getItem(1, tvB, currentGraph.getValuesB(), currentGraph.getResultB()));
                tvC.setVisibility(View.GONE);
                tvD.setVisibility(View.GONE);
            }
            else if(type == TYPE_GRAPH.BAC2){
                list.add(getItem(0, tvA, currentGraph.getValuesA(), currentGraph.getResultA()));
                list.add(getItem(1, tvB, currentGraph.getValuesB(), currentGraph.getResultB()));
                list.add(getItem(2, tvC, currentGraph.getValuesC(), currentGraph.getResultC()));
                tvD.setVisibility(View.GONE);
            }
        }
        else{
            currentGraph = new ModelGraph(type, new ArrayList<>());
            if(type == TYPE_GRAPH.BAC3){
                list.add(getItem(0, tvA, "|", ModelTypeNum.instanceZ(0)));
                list.add(getItem(1, tvB, "0", ModelTypeNum.instanceZ(0)));
                list.add(getItem(2, tvC, "0", ModelTypeNum.instanceZ(0)));
                list.add(getItem(3, tvD, "0", ModelTypeNum.instanceZ(0)));
            }
            else if(type == TYPE_GRAPH.BAC1){
                list.add(getItem(0, tvA, "|", ModelTypeNum.instanceZ(0)));
                list.add(getItem(1, tvB, "0", ModelTypeNum.instanceZ(0)));
                tvC.setVisibility(View.GONE);
                tvD.setVisibility(View.GONE);
            }
            else if(type == TYPE_GRAPH.BAC2){
                list.add(getItem(0, tvA, "|", ModelTypeNum.instanceZ(0)));
                list.add(getItem(1, tvB, "0", ModelTypeNum.instanceZ(0)));
                list.add(getItem(2, tvC, "0", ModelTypeNum.instanceZ(0)));
                tvD.setVisibility(View.GONE);
            }
        }
        // Highlights row 0, since mCurrentId starts at 0, and loads its text into the editor.
        update();
    }

    private void update(){
        Context context = MainApplication.getInstance().getContext();
        int color = ContextCompat.getColor(context, android.R.color.transparent);
        for(ModelInputPt item: list){
            if(mCurrentId == item.id()){
                // Index 0 is the background resource for the current row and index 1 is its text
                // color. Other rows get the plain text color and a transparent background.
                int[] bgAndText =resourceBase.bgCurrentBase2(context);
                setTextWv(item.values());
                item.tvValue().setTextColor(bgAndText[1]);
                item.tvValue().setBackgroundResource(bgAndText[0]);
            }
            else{
                item.tvValue().setTextColor(resourceBase.ofText(context));
                item.tvValue().setBackgroundColor(color);
            }
        }
    }

    private ModelInputPt getItem(int id, TextView tv, String values, ModelTypeNum result){
        return new ModelInputPt(id, tv, values, result);
    }
    private void nextHeSo(){
        // Callers must set mItemBefor before calling this, because the editor text is saved into
        // that row before update shows the new current row.
        list.get(mItemBefor).values(mPaserVl.fixWhenClickBang(isClickBang));
        Activity activity = FragDefineEquationGraph.this.getActivity();
        if(activity!=null){
            activity.runOnUiThread(this ::update);
        }
    }
    private void setTextWv(String s){
        // A row holding just "0" opens in the editor as "|".
        if(s.equals("0"))mPaserVl.setText("|");
        else mPaserVl.setText(s);
    }

    @Override
    public void clickBack() {
        FragmentActivity activity = getActivity();
        if(activity!=null){
            ((MainActivity)activity).onBackPress();
        }
    }

    @Override
    public void clickLeft() {
        // When the cursor cannot move further left, editing moves to the previous row.
        if(!mPaserVl.moveLeft()){
            downCurrentItem();
        }
    }

    @Override
    public void clickRight() {
        if(!mPaserVl.moveRight()){
            upCurrentItem();
        }
    }

    @Override
    public void clickNext() {
        mItemBefor = mCurrentId;
        // On the last row, Next saves that row and leaves the screen instead of wrapping.
        if(mCurrentId >= list.size()-1){
            list.get(mItemBefor).values(mPaserVl.fixWhenClickBang(isClickBang));
            clickBackPress();
        }
        else{
            mCurrentId++;
            nextHeSo();
        }
    }

    @Override
    public void clickAc() {
        resest();
    }
    @Override
    public void clickDelete() {
        // When the editor has nothing left to delete, editing moves to the previous row.
        if(!mPaserVl.clickDelete()){
            downCurrentItem();
        }
    }

    @Override
    public void clickConst(CONST aConst) {
        mPaserVl.clickConstan(aConst);
    }


    @Override
    public void clickToNut(int nut) {
        mPaserVl.clickNut(nut);
    }

    @Override
    public void clickPrevious() {

    }

    @Override
    public void reDrawMath() {

    }

    private void downCurrentItem(){
        mItemBefor = mCurrentId;
        // On row 0 this does nothing: no row change and no save.
        if(mCurrentId <=0){
            mCurrentId =0;
        }else{
            mCurrentId --;
            nextHeSo();
        }
    }

    private void upCurrentItem(){
        mItemBefor = mCurrentId;
        // From the last row this wraps to row 0. For example, a BAC2 graph on row 2 goes to row 0,
        // and row 2's text is saved.
        if(mCurrentId >=list.size()-1){
            mCurrentId =0;
        }else{
            mCurrentId ++;
        }
        nextHeSo();
    }

    private void resest(){
        // Restores the blank state used by initType: "|" in row 0 and "0" in every other row, with
        // each row's tag set to 0.0.
        for(ModelInputPt item: list){
            if(item.id() ==0){
                item.tvValue().setTag(0.0);
                item.values("|");
            }else{
                item.tvValue().setTag(0.0);
                item.values("0");

            }
        }
        currentGraph.reset();
        mCurrentId = 0;
        Activity activity = FragDefineEquationGraph.this.getActivity();
        if(activity!=null){
            activity.runOnUiThread(this::update);
        }
    }

    @Override
    public void listenerKeyboard(boolean show) {

    }
}
