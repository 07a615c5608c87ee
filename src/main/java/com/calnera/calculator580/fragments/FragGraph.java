/*
 * A fragment that plots user equations on a DrawingSurface, lists them as rendered formula rows
 * and shows a collapsible list of points passed in through updateChiSo. The equations are kept in
 * memory in equationGraph and joined into one separator-delimited string. That string is saved to
 * preferences on pause and handed to DrawCustom through the tag of vGetData before each
 * updateValue call. On resume the saved string is split and evaluated on a worker thread, and the
 * result is swapped back in on the UI thread. The isLoading and isNeedUpdateChiSo flags coordinate
 * that reload with saving and with point-list updates.
 */
package com.calnera.calculator580.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.command.Command;
import com.calnera.calculator580.command.DrawCustom;
import com.calnera.calculator580.dapter.AdapterListChiSoGraph;
import com.calnera.calculator580.dapter.AdapterListGraph;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.graph.DrawingSurface;
import com.calnera.calculator580.graph.DrawingSurfaceListener;
import com.calnera.calculator580.graph.Perspective;
import com.calnera.calculator580.model.ModelTypeGraph;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.model.graph.ModelGraph;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.model.ModelPoint;
import com.calnera.calculator580.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FragGraph extends AdsBaseFragment implements View.OnClickListener{
    private ScrollView lyScrollEquation;
    private LinearLayout lyEquationGraph;
    private Perspective perspective;
    private DrawingSurface drawingSurface;
    private TextView btnOpenEquation;
    /**
     * Tracks whether the equation panel is expanded; clickOpeEquation flips it through
     * hideEquations or showEquations, which also set the button glyph.
     */
    private boolean isShowEquation = true; // open
    private Command command;
    private View vGetData;
    private List<ModelGraph> equationGraph;
    private TextView btnOpenChiSo;
    /**
     * Tracks whether the point list is shown; it starts true even though the adapter starts empty.
     */
    private boolean isOpenChiSo = true; // open
    private ListView lvChiSo;
    private AdapterListChiSoGraph adapterListChiSoGraph;
    /**
     * Lets exactly one updateChiSo call through after it is raised; it is raised by
     * continueWorking and by deleting an equation, and cleared by the first update that follows.
     */
    private boolean isNeedUpdateChiSo;
    /**
     * True while the background reload runs; it stops saveWorking from storing the cleared list.
     * Without it, a pause before loading finishes would save "0" and lose the stored equations.
     */
    private boolean isLoading;
    /**
     * Kept as a field so the same listener instance is reused for the add button.
     */
    private final View.OnClickListener clickAddEquation = this::clickAddEquation;

    public FragGraph() {
    }

    public static FragGraph newInstance() {

        Bundle args = new Bundle();
        // The type id goes into the arguments under KEY_TYPE so the base fragment can tell which
        // calculator mode this is.
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.GRAPH.get_id());
        FragGraph fragment = new FragGraph();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processCreateView(View view) {
        // Order matters: init creates perspective and finds drawingSurface, and initType needs
        // both to build DrawCustom.
        init(view);
        initType();
        initChiSo(view);
        parentView.setBackgroundResource(resourceBase.bgMain());

    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_graph, container, false);
    }

    private void init(View view) {
        lyScrollEquation = view.findViewById(R.id.ly_scroll_equation);
        lyEquationGraph = view.findViewById(R.id.ly_equation_graph);
        drawingSurface = view.findViewById(R.id.drawingSurfaceView);
        // The existing Perspective is reused when the view is recreated, so the graph's pan and
        // zoom state outlives the view.
        if (perspective == null){
            perspective = new Perspective(drawingSurface.getHolder());
        }

        DrawingSurfaceListener touchViewListener = new DrawingSurfaceListener(perspective);
        // Each touch gesture redraws through invalidate, which posts to the UI thread.
        touchViewListener.setTouchViewListener(this::invalidate);
        drawingSurface.setOnTouchListener(touchViewListener);

        TextView btnAddEquation = view.findViewById(R.id.btn_add_equation);
        btnAddEquation.setOnClickListener(clickAddEquation);

        btnOpenEquation = view.findViewById(R.id.btn_open_equation_graph);
        btnOpenEquation.setOnClickListener(this);

        initEquationGraph();
    }

    private void initType() {
        FragmentActivity activity = getActivity();
        // This View is never added to a layout; it only carries the joined equation string in its
        // tag for DrawCustom.
        vGetData = new View(activity);
        command = new DrawCustom(perspective, vGetData, this);
        drawingSurface.setCommand((DrawCustom) command);
    }

    public void updateChiSo(List<ModelPoint> values){
        Activity activity = getActivity();
        if (activity != null){
            // The work is posted to the UI thread, so callers may be on any thread; the flag check
            // runs there too. An empty list collapses the panel.
            activity.runOnUiThread(() -> {
                if (isNeedUpdateChiSo){
                    isNeedUpdateChiSo = false;
                    adapterListChiSoGraph.update(values);
                    if (values.size() <=0){
                        hideChiSo();
                    }
                }
            });
        }
    }

    private void initChiSo(View view){
        lvChiSo = view.findViewById(R.id.lv_chi_so_graph);
        adapterListChiSoGraph = new AdapterListChiSoGraph(new ArrayList<>(), getActivity());
        lvChiSo.setAdapter(adapterListChiSoGraph);
        btnOpenChiSo = view.findViewById(R.id.btn_open_list_chi_so_graph);
        // Opening is refused while the adapter has no rows, so the toggle cannot show an empty
        // list; hiding is always allowed.
        btnOpenChiSo.setOnClickListener(v -> {
            if (isOpenChiSo){
                hideChiSo();
            } else {
                if (adapterListChiSoGraph.getCount() >0){
                    openChiSo();
                }
            }
        });
    }

    private void hideChiSo(){
        isOpenChiSo = false;
        lvChiSo.setVisibility(View.GONE);
        btnOpenChiSo.setText("\u25B7");
    }

    private void openChiSo(){
        isOpenChiSo = true;
        lvChiSo.setVisibility(View.VISIBLE);
        btnOpenChiSo.setText("\u25C1");
    }

    private void initEquationGraph() {
        equationGraph = new ArrayList<>();
    }

    private void invalidate(){
        Activity activity = getActivity();
        if (activity != null){
            // Posting lets this be called from touch callbacks or worker threads alike.
            activity.runOnUiThread(() -> drawingSurface.invalidate());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null){
            ((MainActivity) activity).setmFragBase(this);
        }
        continueWorking();
    }

    @Override
    public void onPause() {
        // Saving happens before super.onPause; it is skipped if a reload is still in progress.
        saveWorking();
        super.onPause();
    }

    @Override
    public void reDrawMath() {
        // do nothing
    }

    private void saveWorking(){
        if (isLoading) return;
        String valueInput = listToString();
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING_GRAPH, valueInput);
    }

    /**
     * The flag is raised so that the first updateChiSo after a reload is applied. The list is
     * cleared first, and the background load then replaces its contents on the UI thread.
     */
    private void continueWorking(){
        isNeedUpdateChiSo = true;
        isLoading = true;
        equationGraph.clear();
        // The callback runs only after the loaded list has been installed and DrawCustom updated,
        // so reloadEquation then builds rows from the final list.
        calculatorResult(new RunnableCalculatorResult() {
            @Override
            protected void run() {
                Activity activity = getActivity();
                if (activity != null){
                    activity.runOnUiThread(() -> reloadEquation());
                }
            }
        });
    }

    private void clickAddEquation(View view){

        FragmentActivity activity = getActivity();
        if (activity != null){
            PopupHelper.showDropDownAutoFit(activity, view, parentView, new AdapterListGraph(activity),
                    (int) (0.5 * Utils.width()), v -> {
                        // Each drop-down item carries its ModelTypeGraph under id_send_object;
                        // items without one are ignored.
                        ModelTypeGraph tag = (ModelTypeGraph) v.getTag(R.id.id_send_object);
                        if (tag != null){
                            showAddEquation(tag.getType().get_id());
                        }
                    });
        }
    }

    private void showAddEquation(int type) {
        FragmentActivity activity = getActivity();
        if (activity != null){
            ((MainActivity) activity).clickDefineEquationGraph(type);
        }
    }
    private void showEditEquation(int type, String value) {
        FragmentActivity activity = getActivity();
        if (activity != null){
            ((MainActivity) activity).clickDefineEquationGraph(type, value);
        }
    }

    private void reloadEquation() {

        // Rows are rebuilt from scratch each time, so a row's color follows its current position
        // and shifts after a deletion.
        lyEquationGraph.removeAllViews();
        int size =equationGraph.size();
        FragmentActivity activity = getActivity();
        if (activity != null){
            for (int i =0 ;i < size;i ++){
                ModelGraph model = equationGraph.get(i);
                lyEquationGraph.addView(getEquationView(model, i, activity));
            }
        }

    }

    private View getEquationView(ModelGraph model, int index, Activity activity) {
        // Each row gets its own DrawMath and Perspective2, so zooming one formula does not affect
        // the others or the graph.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.sigle_equation_table, parentView, false);
        MyMathWrap myMathEquation = view.findViewById(R.id.math_equation_table);
        DrawMath drawMath = new DrawMath();
        drawMath.setAllowsZoom(false);
        Context context = getContext();
        if (context != null){
            // Without a Context the DrawMath keeps its default text size.
            drawMath.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_20));
        }
        Perspective2 perspective = new Perspective2(myMathEquation.getHolder());
        drawMath.setPerspective(perspective);
        int color = colorGraph(index);
        drawMath.setColorOfText(color);
        TouchListenerDrawMath touchViewListener = new TouchListenerDrawMath(perspective);
        touchViewListener.setTouchViewListener(myMathEquation::invalidate);
        myMathEquation.setOnTouchListener(touchViewListener);

        String inputMath = model.valueShow();
        // The text is converted off the UI thread, so the row first appears empty and is filled in
        // when the worker posts back.
        show(myMathEquation, drawMath, inputMath);

        ImageView btnMore = view.findViewById(R.id.btn_more);
        // The model is stored as the button's tag so the click handler reads the row's own
        // equation.
        btnMore.setTag(model);
        btnMore.setImageResource(R.drawable.ic_more);
        btnMore.setOnClickListener(v -> {
            ModelGraph note = (ModelGraph) v.getTag();
            if (note != null){
                showMore(btnMore, note);
            }
        });
        return view;
    }

    public int colorGraph(int index){
        // Only indexes 1 to 5 have their own color; index 0, 6 and above, and negatives all get
        // the default. For example, the first row (index 0) and the seventh row (index 6) share
        // the same color.
        switch (index){
            case 1:
                return Color.parseColor("#023e8a");
            case 2:
                return Color.parseColor("#2c6e49");
            case 3:
                return Color.parseColor("#480ca8");
            case 4:
                return Color.parseColor("#582f0e");
            case 5:
                return Color.parseColor("#ee964b");
            default:
                return Color.parseColor("#bc4749");
        }
    }
    private void showMore(View view, ModelGraph note) {
        if (view == null) return;
        //Get our wrapper using LayoutInflater
        @SuppressLint("InflateParams")
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.more_note, parentView, false);

        // Kích thước màn hình
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Space is measured against the full physical display height, not the fragment's bounds.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int spaceBelow = screenHeight - (location[1] + view.getHeight());
        int spaceAbove = location[1];


        // The popup has a fixed height of two Utils.heightRowDown() rows, so its height is known
        // before it is shown and can be used in the placement test below.
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT, 2 * Utils.heightRowDown(), true);

        View viewEdit = popupView.findViewById(R.id.item_edit_note);
        viewEdit.setOnClickListener(v -> {
            int typeNote = note.getType().get_id();
            // The current equation string is sent to the editor, and the model is then removed
            // from the list so the edited result does not sit beside the old one.
            showEditEquation(typeNote, note.toString());
            removeObjectEquation(note);
            popupWindow.dismiss();
        });

        View viewDelete = popupView.findViewById(R.id.item_delete_note);
        viewDelete.setOnClickListener(v -> {
            removeObjectEquation(note);
            // The flag is raised so that the point-list update produced by the redraw is applied.
            isNeedUpdateChiSo = true;
            reloadView();
            popupWindow.dismiss();
        });
        popupWindow.setElevation(20);

        // Kiểm tra không gian trên và dưới
        if (spaceBelow >= popupWindow.getHeight()) {
            // Có đủ không gian dưới
            popupWindow.showAsDropDown(view);
        } else if (spaceAbove >= popupWindow.getHeight()) {
            // Có đủ không gian trên
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
        } else {
            // Nếu không có đủ không gian cả trên lẫn dưới, hiển thị ở dưới (tối thiểu có thể làm)
            popupWindow.showAsDropDown(view);
        }
    }

    private void reloadView(){
        Activity activity = getActivity();
        if (activity != null){
            activity.runOnUiThread(() -> {
                // drawGraph runs before reloadEquation so the plot and the rows come from the same
                // list; any exception is printed and the rest of the reload is skipped.
                try {
                    drawGraph();
                    reloadEquation();
                } catch (Exception e){
                    e.printStackTrace();
                }
            });
        }
    }

    private void show(MyMathWrap myMathEquation, DrawMath drawMath, String stringListMath) {
        xulyString(stringListMath, new RunnableWithString() {
            @Override
            protected void run(String inputMath) {
                Activity activity = getActivity();
                if (activity != null){
                    activity.runOnUiThread(() -> {
                        // DrawMath is attached only after its text is set, then a layout pass is
                        // requested so the view can resize to the formula.
                        drawMath.setText(inputMath);
                        myMathEquation.setDrawMath(drawMath);
                        myMathEquation.requestLayout();
                    });
                }
            }
        });
    }

    private String xuly(String inputMath){
        return UtilsDifferent.reapleaseVietTat2(inputMath);
    }
    abstract static class RunnableWithString {
        protected abstract void run(String input);
    }
    /**
     * Each call starts a new thread, and the callback runs on that worker thread, so callbacks
     * must post UI work themselves, as show does.
     */
    private void xulyString(String stringListMath, RunnableWithString runable){

        new Thread("loadBitmapFromFileAndRun"){
            @Override
            public void run() {
                String inputMath = xuly(stringListMath);
                runable.run(inputMath);
            }
        }.start();
    }

    private void drawGraph() throws MyExceptionState, MyException {
        // The tag must hold the new string before updateValue runs, because that is the value
        // handed to DrawCustom.
        String value = listToString();
        vGetData.setTag(value);
        if (command instanceof DrawCustom){
            ((DrawCustom) command).updateValue();
        }
        invalidate();

    }



    private void removeObjectEquation(ModelGraph note) {
        int size = equationGraph.size();
        // Only the first model that equals the given one is removed; the loop stops at once, so
        // later duplicates stay.
        for (int i =0; i<size;i++){
            ModelGraph model = equationGraph.get(i);
            if (model.equals(note)){
                equationGraph.remove(i);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the open-equation button is routed here; other buttons have their own listeners.
        if (viewId == R.id.btn_open_equation_graph){
            clickOpeEquation();
        }
    }

    private void clickOpeEquation(){
        if (isShowEquation){
            hideEquations();
        } else{
            showEquations();
        }
    }

    private void hideEquations(){
        lyScrollEquation.setVisibility(View.GONE);
        btnOpenEquation.setText("\u25B3");
        isShowEquation = false;
    }
    private void showEquations(){
        lyScrollEquation.setVisibility(View.VISIBLE);
        btnOpenEquation.setText("\u25BD");
        isShowEquation = true;
    }



    /**
     * Joins each model's toString with the separator character. For two models "a" and "b" the
     * builder holds "a⩘b⩘", and the final trim gives "a⩘b". An empty list gives "0", which the
     * loader reads back as a single entry.
     */
    private String listToString(){
        StringBuilder builder = new StringBuilder();
        int size = equationGraph.size();

        if (size >0){
            for (int i =0; i < size;i ++){
                ModelGraph model = equationGraph.get(i);
                builder.append(model.toString()).append("\u2a58");
            }
        } else {
            builder.append("0");
        }
        String str = builder.toString();
        if (str.endsWith("\u2a58")){
            str = str.substring(0, str.length() - 1);
        }

        return str;
    }

    abstract static class RunnableCalculatorResult {
        protected abstract void run();
    }
    private void calculatorResult(RunnableCalculatorResult runable) {

         new Thread(){
            @Override
            public void run() {
                // "0" is the default when nothing is saved, matching what listToString writes for
                // an empty list.
                String value = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_WORKING_GRAPH, "0");
                String[] arrayEquation = value.split("\u2a58");
                List<ModelGraph> loaded = new ArrayList<>();

                try{
                    for (String equation : arrayEquation) {
                        // Each stored piece is parsed back into a model and its values are
                        // evaluated. Entries whose valueShow comes out empty are dropped.
                        ModelGraph model = new ModelGraph(equation);
                        ModelGraph modelResult = calculatorResult(model);
                        if (!UtilsNew.isEmpty(modelResult.valueShow())){
                            loaded.add(modelResult);
                        }
                    }
                } catch (Exception e){
                    // On any failure the stored value is reset to "0". Models loaded before the
                    // failure are still installed below; the rest are lost.
                    PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING_GRAPH, "0");
                }
                Activity activity = getActivity();
                // If the fragment is detached by then, nothing is installed and isLoading stays
                // true until the next continueWorking.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    // The swap happens on the UI thread, so equationGraph is only ever changed
                    // there.
                    equationGraph.clear();
                    equationGraph.addAll(loaded);
                    isLoading = false;
                    try {
                        String value1 = listToString();
                        vGetData.setTag(value1);
                        if (command instanceof DrawCustom){
                            ((DrawCustom) command).updateValue();
                        }
                        // Any exception while updating DrawCustom is swallowed, and the callback
                        // is then skipped, so the rows are not rebuilt.
                        runable.run();
                    } catch (Exception ignored){

                    }
                });
            }
        }.start();
    }

    @NonNull
    private ModelGraph calculatorResult(@NonNull ModelGraph model) {
        // Each of the four value slots A to D is evaluated only when it is non-empty; the same
        // model is changed in place and returned.
        String va = model.getValuesA();
        if (!UtilsNew.isEmpty(va)){
            model.setResultA(getKetQua(va));
        }

        String vb = model.getValuesB();
        if (!UtilsNew.isEmpty(vb)){
            model.setResultB(getKetQua(vb));

        }

        String vc =  model.getValuesC();
        if (!UtilsNew.isEmpty(vc)){
            model.setResultC(getKetQua(vc));
        }

        String vd =  model.getValuesD();
        if (!UtilsNew.isEmpty(vd)){
            model.setResultD(getKetQua(vd));
        }
        return model;
    }

    @NonNull
    private ModelTypeNum getKetQua(@NonNull String input) {
        try {
            // Evaluation uses UtilsCalc.calcResult with 0 as the second argument. Any failure
            // falls back to ModelTypeNum.instanceZ(0), so one bad value does not abort loading the
            // equation.
            return UtilsCalc.calcResult(input, 0);
        } catch (Exception e){
            return ModelTypeNum.instanceZ(0);
        }
    }


}
