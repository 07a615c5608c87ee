/*
 * Runs a scientific calculator screen in four modes (real, complex, vector, matrix). It builds its
 * keypad rows in code on a background executor and sends every key press through a label dispatch.
 * Edits go into a PaserValues expression whose "|" character marks the cursor, and each evaluation
 * runs on an executor before its result is shown through Fraction. The key press handlers share
 * state: isClickBang says whether a result or an editable expression is on screen, stateFuncion
 * tracks CALC prompts and SOLVE, stateNut holds one-shot SHIFT/ALPHA, and mAns/mAnsOld hold the
 * last two answers. initDrawMath must finish before anything touches mPaserVl, so saved work is
 * only restored afterward, in afterCreate.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.LocaleManager;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.ModelTypeNumUtils;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.UtilsDienDau;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.UtilsTrueFalse;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.calc.TestDaoHam;
import com.calnera.calculator580.csdl.FavoriteDb;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.dapter.AdapterConst;
import com.calnera.calculator580.dapter.AdapterDrg;
import com.calnera.calculator580.dapter.AdapterEngleSymbol;
import com.calnera.calculator580.dapter.AdapterFavorite;
import com.calnera.calculator580.dapter.AdapterHyp;
import com.calnera.calculator580.dapter.AdapterListRCL;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.enum_app.Values;
import com.calnera.calculator580.equation.PaserEquation2;
import com.calnera.calculator580.exception.MyException;
import com.calnera.calculator580.exception.MyExceptionState;
import com.calnera.calculator580.exception.NumberException;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMath;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.Favorite;
import com.calnera.calculator580.model.History_Model;
import com.calnera.calculator580.model.HypModel;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.model.Nut;
import com.calnera.calculator580.my_view.DialogGuideDetail;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.rate.DialogRate;
import com.calnera.calculator580.rate.RateControl;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.string.ControlLanguage;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;
import com.calnera.calculator580.ui.SolvePlusActivity;
import com.calnera.calculator580.view.Fraction;
import com.calnera.calculator580.view.MyText;
import com.calnera.calculator580.view.PaserValues;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fields such as resourceBase, parentView and KEY_TYPE, and helpers such as showToast and
 * showError, are not declared here and come from AdsBaseFragmentAds.
 */
public class FragScientific extends AdsBaseFragmentAds{
    /**
     * Argument key for the MODE ordinal that processCreateView reads back with MODE.getMode.
     */
    private static final String KEY_MODE = "mode";

    /**
     * Built in initDrawMath from the drawing surface's holder and shared by DrawMath and the touch
     * listener, so panning and tap-to-place-cursor work in the same coordinates.
     */
    private Perspective2 mPerspective;
    /**
     * Set by getNutStoD while the upper keypad is built; guideFraction anchors its popup on it, so
     * it is null until that key exists.
     */
    View nutStoD;
    /**
     * Kept so the SHIFT and ALPHA keys can be re-highlighted and the angle-unit key relabelled
     * after a change; each is null until its key is built on the executor.
     */
    private MyText nutAlPha, nutShift, nutDeg;
    /**
     * Chooses the keypad layout and the evaluation kind; mode.ordinal() is passed straight to
     * UtilsCalc and to the preference keys, so the enum order matters.
     */
    private MODE mode = MODE.REAL;
    private MyMath myMath;
    /**
     * Assigned only in initDrawMath on an executor thread; any handler that runs before that
     * finishes would dereference null.
     */
    private PaserValues mPaserVl;
    /**
     * The variable whose value the CALC prompt is asking for; NULL means no prompt is active.
     */
    private NhapAn nhapAn = NhapAn.NULL;
    /**
     * Queue of variables still to prompt for in CALC; the head is removed after each value is
     * accepted and the next head becomes nhapAn.
     */
    private List<NhapAn> listAn;
    /**
     * NORMAL for plain editing, CALC while variable prompts are shown, SOLVE while the initial X
     * prompt or a root is shown.
     */
    private StateFuncion stateFuncion = StateFuncion.NORMAL;
    /**
     * One-shot key layer: updateStateNut returns it to NORMAL on the next key press, so SHIFT or
     * ALPHA only affects one key.
     */
    private StateNut stateNut = StateNut.NORMAL;
    /**
     * Current answer; every new numeric result first moves the previous value into mAnsOld, so the
     * two always hold the last two answers.
     */
    private ModelTypeNum mAns = null;
    private ModelTypeNum mAnsOld = null;
    /**
     * Root of the last SOLVE; kept only until a key other than SHIFT, ALPHA, RCL or STO is
     * pressed, so STO right after a solve stores the root instead of re-evaluating.
     */
    private ModelTypeNum mNghiemX = null;
    /**
     * The expression saved while the display is taken over by CALC prompts or SOLVE messages; it
     * is put back or cleared when those flows end.
     */
    private String cache1 = "";
    /**
     * Set in processCreateView so the first onResume after creation skips afterCreate, which
     * taskRegister runs instead once drawing is ready; later resumes run it directly.
     */
    private boolean haveCreate = false;
    private Fraction mFrac;
    /**
     * Label views of every key that SHIFT/ALPHA relabel; filled from executor threads by
     * synchronized builders, so updateNut reads it under the same lock.
     */
    private final List<ViewNutModel> listView = new ArrayList<>();

    /**
     * True while the display shows a result (or a prompt) rather than an expression being edited;
     * many handlers branch on it, and showBang is what clears it.
     */
    private boolean isClickBang = false;
    /**
     * Progress overlay shown by showWait and hidden by hideWaiting; both post to the UI thread.
     */
    private RelativeLayout mLayoutWaiting ;

    /**
     * The mode argument is a MODE ordinal; a value with no matching constant falls back to REAL in
     * MODE.getMode.
     */
    public static FragScientific newInstance(int keyType, int mode) {
        FragScientific mFrag = new FragScientific();

        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, keyType);
        args.putInt(KEY_MODE, mode);
        mFrag.setArguments(args);

        return mFrag;
    }

    @Override
    protected void processCreateView(View view) {
        // Set before anything else so the onResume that follows creation knows taskRegister will
        // restore the state.
        haveCreate = true;
        Bundle bundle = getArguments();
        if(bundle != null){
            // Mode must be known before init, because the key lists built for the keypad depend on
            // it.
            mode = MODE.getMode(bundle.getInt(KEY_MODE));
        }

        view.setBackgroundResource(resourceBase.bgMain());
        // init only queues the keypad building, and taskRegister then queues drawing setup and
        // state restore on the same executor.
        init(view);

        taskRegister(view);


    }



    private void init(View view) {
        // Cleared so views from an earlier build are not relabelled along with the new ones.
        listView.clear();
        LinearLayout myViewTop = view.findViewById(R.id.banphim_full);
        boolean typeBtnBig = Utils.isTypeBtnBig();
        // Upper rows are added to the container before the lower rows, which fixes their vertical
        // order; the key views themselves are attached later from executor callbacks.
        setUpLayouTren(myViewTop, typeBtnBig);
        setUpLayout(myViewTop, typeBtnBig);

        mLayoutWaiting = view.findViewById(R.id.progress_math);

        LinearLayout myView_ManHinh = view.findViewById(R.id.ly_manhinh_scientifi);

        myView_ManHinh.setBackgroundResource(resourceBase.bgManHinh());

        // Fraction is given this fragment and the root view and from then on draws results; many
        // handlers call it, so it has to exist before any key can be pressed.
        mFrac = new Fraction(this, view);
        // Starts in editing mode, not result mode.
        showBang();

        checkSize();

    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.scientific_calculator, container, false);
    }


    /**
     * Runs at most once, guarded by the "checksize" preference. After 4000 ms it compares the
     * drawing surface height with three lines of text; if the surface is shorter, it enlarges
     * sizes through Utils.updateSize and recreates the activity. Example: textPix 40,
     * getAddNgoacTrai4 5, heightMath 100 gives 100 < 120, so add = (40 + 5·2)·3 − 100 = 50.
     */
    private void checkSize() {
        if (PreferenceApp.getInstance().getBoolean("checksize", false)) return;
        // Posting with a delay means getHeight reads a laid-out size rather than 0.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Kiểm tra myMath có null không
            if (myMath == null) {
                Utils.LOG_ERROR("myMath is null");
                return;
            }

            int heightMath = myMath.getHeight();

            float textPix;

            // Tạo Paint
            Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float mTextSize = Utils4.getTextSizeMain();
            mTextPaint.setTextSize(mTextSize);

            // If the paint or font setup throws, the method returns before the flag is saved, so
            // the check is tried again on a later start.
            try {
                mTextPaint.setStrokeWidth(Utils4.getDensity() * 1.7f);

                // Kiểm tra fontDefault có null không
                if (Utils.fontDefault != null) {
                    mTextPaint.setTypeface(Utils.fontDefault);
                }else {
                    Utils.LOG_ERROR("Utils.fontDefault is null");
                }

                textPix = Utils.measurChar(mTextPaint);
            } catch (Exception e) {
                Utils.LOG_ERROR("Error in setting paint properties: " + e.getMessage());
                return;
            }

            // The flag is saved before the comparison, so once measuring succeeds the check never
            // runs again, even when no resize was needed.
            PreferenceApp.getInstance().putValue("checksize", true);

            if (heightMath < textPix * 3f) {
                // Needed height is three lines, each padded by twice getAddNgoacTrai4, and only
                // the shortfall over the current height is added.
                float add = (textPix + Utils4.getAddNgoacTrai4() * 2f) * 3f - heightMath;
                Utils.updateSize(add);
                Activity activity = getActivity();
                if (activity != null) {
                    // Recreate rebuilds the layout with the new sizes; when the fragment is
                    // detached, the sizes are still saved for the next start.
                    activity.recreate();
                }
            }
        }, 4000);
    }


    @Override
    public void swipeScreen(int type, float move) {
        switch (type) {
            case 1:
                clickAlPha();
                break;
            case 2:
                clickShift();
                break;
            case 4:
                Log.d("Swipe", "Vuốt dưới ⬆ lên");
                break;
            case 5:
                openMenuMain();
                break;
            case 6:
                clickHistory();
                break;
        }
    }

    @Override
    public void reDrawMath() {
        // Redraws the expression, passing whether the text has a cursor mark so a shown result
        // stays drawn without one.
        mPaserVl.update(mPaserVl.getValue().contains("|"));
        mFrac.redrawKetQua();
    }

    /**
     * Refreshed on every resume from Utils.rate(); while it is false, clickAC and setupResult
     * count long calculations and clickAC may offer the rating dialog.
     */
    private boolean rate = false;

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a change made while paused applies as soon as the screen
        // returns.
        rate = Utils.rate();

        FragmentActivity mActivity = getActivity();
        if (mActivity != null) {
            ((MainActivity) mActivity).setmFragBase(this);
        }

        // Auto-calculation preference, defaulting to on, reread on each resume so a settings
        // change applies immediately.
        calcAuto = PreferenceApp.getInstance().getBoolean("calc_auto", true);

        // On a resume that is not the first after creation, the saved work is restored here; on
        // the first one, taskRegister does it once drawing exists.
        if (!haveCreate) {
            afterCreate();
        } else {
            haveCreate = false;

        }



        // mFrac is null until init has run, which is why this redraw is guarded.
        if (mFrac != null) {
            mFrac.redrawKetQua();

        }

    }



    @Override
    public void onPause() {

        // isClickBang is kept, so getAns() inside saveWorking returns the Ans the shown expression used.
        // Thực hiện hành động khi Activity bị tạm dừng ở đây
        try {
            // Errors are logged and swallowed so that super.onPause always runs.
            saveWorking();
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: " + e.getMessage());
        }

        super.onPause();
    }


    @Override
    void clickCalcFormulas(String values) {
        // The cursor goes to the first "□" placeholder if the formula has one, otherwise to the
        // end.
        int local = values.length();
        if(values.contains("□")){
            local = values.indexOf("□");
        }

        mPaserVl.setText(values, local, true);

        if (mFrac != null) {
            mFrac.setFraction();
        }

        // Loading a formula leaves result mode, so the next key edits the formula.
        showBang();
    }

    /**
     * Callback run after initDrawMath completes on the executor.
     */
    abstract static class RunnableWithRegister {
        protected abstract void run();
    }

    /**
     * After drawing is set up off the UI thread, afterCreate is posted back to the UI thread; if
     * the fragment is detached by then, nothing is restored.
     */
    private void taskRegister(View view) {
        taskRegister(view, new RunnableWithRegister() {
            @Override
            protected void run() {
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(() -> afterCreate());
            }
        });
    }

    /**
     * Restores the saved expression once; the flag is cleared before restoring, so a later resume
     * does not load the same text again. With nothing saved, the expression becomes "|", an empty
     * expression with only the cursor.
     */
    private void afterCreate(){
        if (getIsSaveWorking()) {
            saveisSaveWorking(false);
            continueWorking();
        } else {
            mPaserVl.setText("|");
        }
    }

    /**
     * initDrawMath and the callback run in sequence on one executor task, so the callback always
     * sees mPaserVl assigned.
     */
    private void taskRegister(View view, RunnableWithRegister mRunnable){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    initDrawMath(view);
                    mRunnable.run();
                    return null;
                });
    }

    /**
     * Wires the drawing pipeline: an off-screen View whose tag starts as "|" holds the expression
     * text, DrawMath and PaserValues both read it, and Perspective2 carries the pan state shared
     * with the touch listener.
     */
    private void initDrawMath(View view){
        FragmentActivity activity = getActivity();
        //Init Math
        View valuesView = new View(activity);
        valuesView.setTag("|");
        DrawMath drawMath = new DrawMath(valuesView);
        myMath = view.findViewById(R.id.draw_calculation_main);
        myMath.setDrawMath(drawMath);


        mPaserVl = new PaserValues(activity, valuesView, myMath);
        mPerspective = new Perspective2(myMath.getHolder());
        drawMath.setPerspective(mPerspective);
        TouchListenerDrawMath mTouch = new TouchListenerDrawMath(mPerspective);

        // Any pan or zoom gesture simply redraws the surface.
        mTouch.setTouchViewListener(() -> myMath.invalidate());

        // A tap on the expression leaves result mode, moves the cursor to the tapped x, and clears
        // the horizontal pan so the cursor stays visible.
        mTouch.setTickListener(x1 -> {
            showBang();
            mPaserVl.tickToPoint(x1);
            mPerspective.resetTransactionX();

        });
        myMath.setOnTouchListener(mTouch);
    }

    /**
     * Builds the four lower rows. With big buttons rows get 0.9 of heightRowDown and the top row
     * 0.9 of that; otherwise the full height and 0.75. Example: heightRowDown 100 gives 90 and 81
     * with big buttons, 100 and 75 without.
     */
    private void setUpLayout(LinearLayout myViewTop, boolean typeBtnBig){
        int itemHeight;
        int itemHeight2;
        LinearLayout.LayoutParams params = Utils.getLayoutParamsForKeyboard();
        if(typeBtnBig){
            itemHeight = (int) (Utils.heightRowDown() * 0.9);
            itemHeight2 = (int) (itemHeight * 0.9);
        }else {
            itemHeight = Utils.heightRowDown();
            itemHeight2 = (int) (itemHeight * 0.75);
        }
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemHeight
        );
        LinearLayout.LayoutParams paramsDel = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemHeight2
        );
        // Only the top row (7 8 9 DEL AC) gets the shorter height and a top margin of twice the
        // keyboard margin, separating it from the upper block.
        paramsDel.setMargins(0, Utils4.getMargin_keyboard() * 2, 0, 0);
        List<LinearLayout> listLayout = new ArrayList<>();
        FragmentActivity activity = getActivity();
        LinearLayout layoutNormal1 = new LinearLayout(activity);
        LinearLayout layoutNormal2 = new LinearLayout(activity);
        LinearLayout layoutNormal3 = new LinearLayout(activity);
        LinearLayout layoutNormal4 = new LinearLayout(activity);

        // Rows are added in reverse, so listLayout index 0 (layoutNormal1) sits at the bottom;
        // getDataForNut uses the same index order, putting the row with 0 and = last.
        myViewTop.addView(layoutNormal4);
        myViewTop.addView(layoutNormal3);
        myViewTop.addView(layoutNormal2);
        myViewTop.addView(layoutNormal1);

        layoutNormal1.setLayoutParams(params2);
        layoutNormal2.setLayoutParams(params2);
        layoutNormal3.setLayoutParams(params2);
        layoutNormal4.setLayoutParams(paramsDel);

        listLayout.add(layoutNormal1);
        listLayout.add(layoutNormal2);
        listLayout.add(layoutNormal3);
        listLayout.add(layoutNormal4);

        for (LinearLayout child : listLayout) {
            child.setOrientation(LinearLayout.HORIZONTAL);
            child.setLayoutDirection(LinearLayout.HORIZONTAL);
        }


        // Each key view built on the executor is handed back here and attached on the UI thread
        // through setupMenu.
        xulyViewLayout(new RunnableGetView() {
            @Override
            protected void run(Object... objects) {
                LinearLayout mLayout = (LinearLayout) objects[0];
                View view = (View) objects[1];
                setupMenu(mLayout, view);
            }

        }, params, listLayout, typeBtnBig);


    }

    /**
     * objects[0] is the target row and objects[1] the key view; callers must pass them in that
     * order.
     */
    private abstract static class RunnableGetView{
        protected abstract  void run(Object...objects);
    }

    /**
     * Builds every lower key on the executor, exactly five per row, so each list from
     * getDataForNut must hold at least five Nuts. Any exception stops building and is only logged,
     * which can leave the keypad partly filled.
     */
    private void xulyViewLayout(RunnableGetView runnableGetView, LinearLayout.LayoutParams params, List<LinearLayout> listLayout, boolean typeBtnBig){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    try {
                        List<List<Nut>> data = getDataForNut();
                        int size = listLayout.size();
                        MainApplication mainApp = MainApplication.getInstance();
                        Context context = mainApp.getContext();
                        int[] nutNormal = resourceBase.getBgNut1(context);
                        int[] nutBlue = resourceBase.getBgNutAC(context);
                        int[] nutOrg = resourceBase.getBgNutDel(context);
                        int[] nutBlue2 = resourceBase.getBgNutDau(context);


                        for (int i = 0; i < size; i++) {
                            LinearLayout mLayout = listLayout.get(i);
                            List<Nut> childData = data.get(i);
                            int sizeC = 5;
                            for (int j = 0; j < sizeC; j++) {
                                Nut mNut = childData.get(j);
                                View view;
                                int title1 = mNut.getTitle1();
                                // 7, 8 and 9 become single-label keys that cannot show SHIFT/ALPHA
                                // labels; the other digits use the normal three-label key.
                                if ((title1 == R.string.bay || title1 == R.string.tam || title1 == R.string.chin)) {
                                    view = getNutNormal2(mNut, 1, nutNormal);
                                } else if (title1 == R.string.cong || title1 == R.string.tru || title1 == R.string.nhan
                                        || title1 == R.string.chia || title1 == R.string.bang) {
                                    view = getNutNormal(mNut, 2, nutBlue2, typeBtnBig, context);
                                } else if (mNut.getTitle1() == R.string.ac) {
                                    view = getNutNormal2(mNut, 2, nutBlue);
                                } else if (title1 == R.string.del) {
                                    view = getNutDel(mNut, nutOrg);
                                } else {
                                    view = getNutNormal(mNut, 0, nutNormal, typeBtnBig, context);
                                }

                                view.setLayoutParams(params);

                                // A view can have only one parent, and addView throws for a view
                                // that already has one, so it is detached first.
                                if (view.getParent() != null) {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                }

                                runnableGetView.run(mLayout, view);
                            }
                        }
                    }catch (Exception e){
                        Utils.LOG_ERROR("Exception");
                    }


                    return null;
                });
    }

    /**
     * Builds the five upper rows. With big buttons rows get 0.8 of heightRowDown and the top row
     * 0.9 of that; otherwise 0.9 and 0.75 of that. Example: 100 gives 80 and 72 with big buttons,
     * 90 and 67 without.
     */
    private void setUpLayouTren(LinearLayout myViewTop, boolean typeBtnBig){
        int itemHeight;
        int itemHeight2;
        if(typeBtnBig){
            itemHeight = (int) (Utils.heightRowDown() * 0.8);
            itemHeight2 = (int) (itemHeight * 0.9);
        }else {
            itemHeight = (int) (Utils.heightRowDown() * 0.9);
            itemHeight2 = (int) (itemHeight * 0.75);
        }
        LinearLayout.LayoutParams params = Utils.getLayoutParamsForKeyboardTren();
        List<LinearLayout> listLayout = new ArrayList<>();
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemHeight
        );
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemHeight2
        );
        FragmentActivity activity = getActivity();

        LinearLayout layoutTren1 = new LinearLayout(activity);
        LinearLayout layoutTren2 = new LinearLayout(activity);
        LinearLayout layoutTren3 = new LinearLayout(activity);
        LinearLayout layoutTren4 = new LinearLayout(activity);
        LinearLayout layoutTren5 = new LinearLayout(activity);

        // Added in reverse like the lower block: layoutTren5 (SHIFT ALPHA ← → Menu History) is
        // topmost and layoutTren1 (STO, ENG, brackets, M+) sits just above the lower block.
        myViewTop.addView(layoutTren5);
        myViewTop.addView(layoutTren4);
        myViewTop.addView(layoutTren3);
        myViewTop.addView(layoutTren2);
        myViewTop.addView(layoutTren1);

        layoutTren1.setLayoutParams(params2);
        layoutTren2.setLayoutParams(params2);
        layoutTren3.setLayoutParams(params2);
        layoutTren4.setLayoutParams(params2);
        layoutTren5.setLayoutParams(params3);

        listLayout.add(layoutTren1);
        listLayout.add(layoutTren2);
        listLayout.add(layoutTren3);
        listLayout.add(layoutTren4);
        listLayout.add(layoutTren5);

        for (LinearLayout child : listLayout) {
            child.setOrientation(LinearLayout.HORIZONTAL);
            child.setLayoutDirection(LinearLayout.HORIZONTAL);
        }

        xulyViewLayoutTren(new RunnableGetView() {
            @Override
            protected void run(Object... objects) {
                LinearLayout mLayout = (LinearLayout) objects[0];
                View view = (View) objects[1];
                setupMenu(mLayout, view);

            }

        }, params, listLayout, typeBtnBig);


    }

    /**
     * Six keys per row, so each list from getDataForNutTren must hold at least six Nuts. showGuide
     * is called after every row has been handed off; its own UI post is queued after the addView
     * posts, so the keys are attached before the guide popup appears.
     */
    private void xulyViewLayoutTren(RunnableGetView runnableGetView, LinearLayout.LayoutParams params, List<LinearLayout> listLayout, boolean typeBtnBig){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    try {
                        List<List<Nut>> data = getDataForNutTren();
                        int size = listLayout.size();
                        MainApplication mainApp = MainApplication.getInstance();
                        Context context = mainApp.getContext();
                        int[] nutBlue3 = resourceBase.getBgNut2(context);

                        for (int i = 0; i < size; i++) {
                            LinearLayout mLayout = listLayout.get(i);
                            List<Nut> childData = data.get(i);
                            int sizeC = 6;
                            for (int j = 0; j < sizeC; j++) {
                                Nut mNut = childData.get(j);
                                View view = getViewForNutTren(mNut, params, nutBlue3, typeBtnBig, context);
                                runnableGetView.run(mLayout, view);
                            }
                        }
                        showGuide();
                    }catch (Exception e){
                        Utils.LOG_ERROR("Exception: " + e.getMessage());
                    }
                    return null;
                });
    }

    /**
     * addView must run on the UI thread; if the fragment is detached the key is dropped.
     */
    private void setupMenu(LinearLayout layout, View view){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> layout.addView(view));
    }

    /**
     * Makes SHIFT and ALPHA one-shot: the next key press returns the state to NORMAL and repaints
     * the toggle keys and every label.
     */
    private void updateStateNut() {
        if (stateNut == StateNut.NORMAL) return;
        stateNut = StateNut.NORMAL;
        updateAlPha();
        updateShift();
        updateNut();
    }

    /**
     * Picks the label of the active layer; for a layer a key does not have, the Nut is built with
     * -1, and clickNut ignores negative labels.
     */
    private int getLabel(Nut mNut){
        switch (stateNut){
            case SHIFT:
                return mNut.getTitle2();
            case ALPHA:
                return mNut.getTitle3();
            default:
                return mNut.getTitle1();
        }
    }

    /**
     * A long press always uses the second label, whatever the layer; if that label is DEL it
     * clears everything like AC.
     */
    private final View.OnLongClickListener longClickNut = view -> {
        int label = ((Nut)view.getTag(R.id.id_send_object)).getTitle2();
        if(label == R.string.del){
            clickAC();
        }else {
            clickNut(label, view);
        }
        return true;
    };

    private final View.OnClickListener clickNut = view -> {
        int label = getLabel((Nut)view.getTag(R.id.id_send_object));
        clickNut(label, view);
    };

    /**
     * updateStateNut runs before the label check, so even a key with no label on the current layer
     * still clears SHIFT/ALPHA.
     */
    private void clickNut(int label, View view){
        updateStateNut();
        if (label < 0) return;
        // A pending SOLVE root survives only the keys used to store it, so SHIFT → STO or RCL
        // right after a solve can still reach it.
        if(mNghiemX != null && label != R.string.shift && label != R.string.alpha
                && label != R.string.rcl && label != R.string.sto){
            mNghiemX = null;
        }
        if (label == R.string.left) {
            clickLeft();
        } else if (label == R.string.right) {
            clickRight();
        } else if (label == R.string.undo) {
            undo();
        } else if (label == R.string.setup) {
            clickSetUp();
        }else if(label == R.string.bang){
            clickBang();
        }else if(label == R.string.save){
            clickSave();
        }else if(label == R.string.fact){
            clickFACT();
        }else if (label == R.string.history) {
            clickHistory();
        }else if(label == R.string.rcl){
            clickRCL(view);
        }else if(label == R.string.sto){
            clickSTO(view);
        }else if(label == R.string.s_to_d){
            clickStoD();
        }else if(label == R.string.honso_to_phanso){
            clickHonSoToPhanSo();
        }else if(label == R.string.m_cong){
            clickMCong();
        }else if(label == R.string.m_tru){
            clickMTru();
        }else if(label == R.string.const_bay){
            clickConst(view);
        }else if(label == R.string.clr){
            clickCLR();
        }else if(label == R.string.del){
            clickDEL();
        }else if(label == R.string.ac){
            clickAC();
        }else if(label == R.string.copy){
            clickCopy();
        }else if(label == R.string.paste){
            clickPaste();
        }else if(label == R.string.ans){
            clickAns();
        }else if(label == R.string.drg){
            clickDrg(view);
        }else if(label == R.string.preans){
            clickPreAns();
        }else if(label == R.string.do_char){
            clickDo();
        }else if(label == R.string.hyperbolic_func){
            clickHyp(view);
        }else if(label == R.string.det){
            clickDet(view);
        }else if(label == R.string.vector || label == R.string.cmplx || label == R.string.matrix_nut){
            clickOption(view);
        }else if(label == R.string.option){
            clickOptionNormal(view);
        }else if(label == R.string.eng_left){
            clickEngLeft();
        }else if(label == R.string.eng || label == R.string.i){
            clickEng(label);
        }else if(label == R.string.menu){
            openMenuMain();
        }else if(label == R.string.tichphan || label == R.string.daoham){
            clickTichPhan(label);
        } else {
            clickToNut(label);
        }

    }

    private void openMenuMain(){
        FragmentActivity activity = getActivity();
        // Assumes the host activity is MainActivity.
        if (activity == null) return;
        ((MainActivity) activity).openMenu();
    }

    private void clickTichPhan(int label){

        // The same key does nothing in complex mode.
        if(mode != MODE.CMPLX){
            clickToNut(label);
        }
    }

    //clickEng
    private void clickEng(int label) {
        // In complex mode this key's main label is i, which is typed; elsewhere it only reformats
        // a shown result and does nothing while editing.
        if(mode == MODE.CMPLX){
            clickToNut(label);
        }else {
            if(isClickBang){
                mFrac.clickEng();
            }
        }

    }
    //clickEng Left
    private void clickEngLeft() {
        // Only acts on a shown result; while editing this key does nothing.
        if(isClickBang){
            mFrac.clickMoveLeft();
        }
    }

    /**
     * Three cases: with a SOLVE result shown, the cached equation comes back for editing; while
     * editing, the cursor moves; with another result shown, the expression reopens for editing
     * unless a CALC prompt is on screen. The fraction display is refreshed in every case.
     */
    private void clickLeft(){
        if (stateFuncion == StateFuncion.SOLVE && isClickBang) {
            stateFuncion = StateFuncion.NORMAL;
            mPaserVl.setText(cache1, true);
        } else if (!isClickBang) {
            mPaserVl.moveLeft2();
        } else {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();

            }
        }
        mFrac.setFraction();

    }
    /**
     * Same three cases as clickLeft, moving the cursor right while editing.
     */
    private void clickRight(){
        if (stateFuncion == StateFuncion.SOLVE && isClickBang) {
            stateFuncion = StateFuncion.NORMAL;
            mPaserVl.setText(cache1, true);
        } else if (!isClickBang) {
            mPaserVl.moveRight2();
        } else {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();
            }
        }
        mFrac.setFraction();
    }

    @Override
    public void clickUndo(){
        undo();
    }

    /**
     * Leaves result mode before undoing, so the undone text is shown as an editable expression.
     */
    public void undo(){
        if (isClickBang) {
            showBang();

        }
        mFrac.setFraction();
        mPaserVl.clickUndo();
    }

    private void clickSetUp(){
        FragmentActivity activity = getActivity();
        // Assumes the host is MainActivity, which opens its settings bar.
        if (activity == null) return;
        ((MainActivity) activity).barClick();
    }
    //CALC
    private void clickCALC(){
        // Empty text or a bare cursor gives nothing to evaluate, so nothing happens.
        String value = mPaserVl.getValue();
        if(UtilsNew.isEmpty(value)){
            return;
        }else if(value.equals("|")){
            return;
        }
        // The expression holds a marker of one of the variables A–F (addAn maps each marker to a
        // variable), so CALC saves the expression and prompts for each variable in turn.
        if(value.contains("⇇")||value.contains("⇈")||value.contains("⇉")||
                value.contains("⇊")||value.contains("⇋")
                ||value.contains("⇌")){
            cache1 = value;
            stateFuncion = StateFuncion.CALC;
            listAn = new ArrayList<>();
            addAn(value);

            if (listAn.size() > 0) {
                nhapAn = listAn.get(0);
                try {
                    // The enum name, e.g. "A", is the key Values uses; the prompt shows that name
                    // with "?" and the variable's current value.
                    ModelTypeNum var = Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX);
                    showDoubleValue(nhapAn +"?", var);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }else if(value.contains("X") || value.contains("Y") || value.contains("Z") ||
        value.contains("M")){
            cache1 = value;
            stateFuncion = StateFuncion.CALC;
            listAn = new ArrayList<>();
            addAn(value);
            if (listAn.size() > 0) {
                nhapAn = listAn.get(0);
                try {
                    ModelTypeNum var = Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX);
                    showDoubleValue(nhapAn +"?", var);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }else {
            // With no variables present, CALC acts like =.
            clickBang();
        }


    }
    /**
     * Builds the prompt queue in the fixed order A, B, C, D, E, F, X, Y, Z, M, each at most once
     * however often it appears. The checks look for any "X", "Y", "Z" or "M" character in the
     * text.
     */
    private void addAn(String value){
        if(value.contains("⇇")){
            listAn.add(NhapAn.A);
        }
        if(value.contains("⇈")){
            listAn.add(NhapAn.B);
        }
        if(value.contains("⇉")){
            listAn.add(NhapAn.C);
        }
        if(value.contains("⇊")){
            listAn.add(NhapAn.D);
        }
        if(value.contains("⇋")){
            listAn.add(NhapAn.E);
        }
        if(value.contains("⇌")){
            listAn.add(NhapAn.F);
        }

        if(value.contains("X")){
            listAn.add(NhapAn.X);
        }
        if(value.contains("Y")){
            listAn.add(NhapAn.Y);
        }
        if(value.contains("Z")){
            listAn.add(NhapAn.Z);
        }
        if(value.contains("M")){
            listAn.add(NhapAn.M);
        }

    }
    //clickSOLVE
    private void clickSOLVE(){
        // Whatever the result of the check below, cache1 is overwritten with the current text.
        cache1 = mPaserVl.getValue();

        if(!UtilsNew.isEmpty(cache1)){
            // Only expressions containing X can be solved. The prompt text "Solove for X" is
            // matched literally in clickBangSlove and saveWorking, so its spelling must stay the
            // same in all three places.
            if (cache1.contains("X")) {
                try {
                    showDoubleValue("Solove for X", Values.X(mode == MODE.CMPLX));
                    // State changes only when the prompt could be shown, so a failed read of X
                    // leaves the previous state.
                    stateFuncion = StateFuncion.SOLVE;
                }catch (Exception e){
                    showError();
                }
            }
        }
    }

    /**
     * Receives a two-element array: the root or an error text, and the L−R text.
     */
    abstract static class RunnableWithTaskSolve {
        protected abstract void run(ModelTypeNum[] modelTypeNums);
    }

    /**
     * Volatile because clickAC sets it on the UI thread while solver loops read it on executor
     * threads; each solver task clears it when it starts.
     */
    private volatile boolean breakSolve = false;

    private void taskSolve(){
        breakSolve = false;
        // cache1 is captured now, so the running task is not affected if cache1 changes later.
        String str = cache1;
        taskSolve(str, new RunnableWithTaskSolve() {
            @Override
            protected void run(ModelTypeNum[] modelTypeNums) {
                postExcutorSolve(modelTypeNums);
            }
        });
    }

    private void taskSolve(String str, RunnableWithTaskSolve runnableWithTaskSolve){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    ModelTypeNum[] modelTypeNums = parserTaskSolve(str);
                    runnableWithTaskSolve.run(modelTypeNums);
                    return null;
                });
    }

    /**
     * Runs on the executor thread that solved. An error text containing "Error" shows Math error
     * and one containing "Cannot" shows Cannot solve; any other error text leaves the display
     * unchanged.
     */
    private void postExcutorSolve(ModelTypeNum[] modelTypeNums){
        hideWaiting();
        stateFuncion = StateFuncion.NORMAL;
        ModelTypeNum nghiem = modelTypeNums[0];
        ModelTypeNum take = modelTypeNums[1];
        if (nghiem.getType() == -1) {
            String data = nghiem.getData();
            if (data.contains("Error")) {
                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                cache1 = "";
            } else if (data.contains("Cannot")) {
                showDoubleValue(cache1, new ModelTypeNum("Cannot solve"));
                cache1 = "";
            }
        } else {
            try {
                showKqSolve(nghiem, take.getDisplay());
            }catch (Exception e){
                showKqSolve(nghiem, "Error");
            }

        }
    }
    /**
     * Newton iteration on f(X) = left side minus right side, starting from the stored X. It stops
     * when f is exactly 0, when |f| at the last step was at most 0.00001, after 500 rounds, or
     * when breakSolve is set. It returns {root, L−R text} or {error text, 0}.
     */
    private ModelTypeNum[] parserTaskSolve(String valueString1){
        // Every cursor mark is removed so only the equation is evaluated.
        while (valueString1.contains("|")) {
            valueString1 = Utils.xoaNhay(valueString1);
        }

        if (valueString1.contains("=")) {
            valueString1 = Utils.xoaBang(valueString1);
        }

        // reformat đạo hàm
        TestDaoHam daoHam = new TestDaoHam();

        String daoham;
        try {
            // The derivative is produced as text once, then evaluated at each X like the equation
            // itself.
            daoham = Utils.reapleaseVietTatNguoc(daoHam.getDaoHam(valueString1, true, mode.ordinal()));
        } catch (Exception e) {
            return new ModelTypeNum[]{new ModelTypeNum("Error"), ModelTypeNum.instanceZ(0)};
        }

        List<Double> listCheckX = new ArrayList<>();

        double xn;
        try {
            xn = Values.X(mode == MODE.CMPLX).calculate().doubleValue();
        } catch (Exception e) {
            return new ModelTypeNum[]{new ModelTypeNum("Error"), ModelTypeNum.instanceZ(0)};
        }

        // Starting above the tolerance makes the loop run at least once.
        double fxn = 1;
        int sodem = 0;
        while (fxn > 0.00001 && !breakSolve && sodem < 500) {
            sodem++;
            try {
                String valueCalc1 = "" + valueString1;
                String valueCalcDaoHam = "" + daoham;


                //Process check ...+
                while (valueCalcDaoHam.endsWith("+") || valueCalcDaoHam.endsWith("-") || valueCalcDaoHam.endsWith("×")
                || valueCalcDaoHam.endsWith("÷")){
                    valueCalcDaoHam = valueCalcDaoHam.substring(0, valueCalcDaoHam.length() - 1);

                }


                // Guards against cycles: an X already tried is bumped by 1 and the round is
                // skipped, though it still counts toward the 500.
                boolean isCheckX = false;
                for (Double x : listCheckX) {
                    if (x == xn) {
                        xn++;
                        isCheckX = true;
                    }
                }

                if (isCheckX) continue;

                listCheckX.add(xn);

                String xnS = String.valueOf(xn);

                // Every X is replaced by the current value as text; the loop relies on each
                // calcVariable call removing at least one X.
                while (valueCalc1.contains("X")) {
                    valueCalc1 = UtilsCalc.calcVariable(valueCalc1, xnS, "X");
                }


                while (valueCalcDaoHam.contains("X")) {
                    valueCalcDaoHam = UtilsCalc.calcVariable(valueCalcDaoHam, xnS, "X");
                }


                ModelTypeNum mFxn = UtilsCalc.calcResult(valueCalc1, mode.ordinal());

                double mFxn1 = mFxn.calculate().doubleValue();
                if (mFxn1 == 0) {
                    break;
                }


                ModelTypeNum mFxn2 = UtilsCalc.calcResult(valueCalcDaoHam, mode.ordinal());

                double mFxnDH = mFxn2.calculate().doubleValue();
                // Newton step x − f/f'. Example: f = X×X − 4 at X = 1 gives f = −3 and f' = 2, so
                // the next X is 2.5. When f' is 0, X is nudged by 0.5 instead.
                if (mFxnDH != 0) {
                    xn = xn - (mFxn1 / mFxnDH);
                    fxn = Math.abs(mFxn1);
                } else {
                    xn = xn + 0.5;
                }

            } catch (Exception e) {
                Utils.LOG_ERROR("Error parserDetail khi solve " + e.getMessage());
                // If evaluation fails at this X, for example outside the function's domain, X
                // jumps by 5.5 and the loop tries again.
                xn = xn + 5.5;
            }

        }

        String result=  "";
        try {
            // If f at the rounded X is exactly 0, the integer is kept as the root and L−R stays
            // "0".
            long xnLong = Math.round(xn);
            String xLongS = String.valueOf(xnLong);
            String valueCalc = "" + valueString1;
            while (valueCalc.contains("X")) {
                valueCalc = UtilsCalc.calcVariable(valueCalc, xLongS, "X");
            }

            ModelTypeNum mK = UtilsCalc.calcResult(valueCalc, mode.ordinal());
            int signum = mK.calculate().signum();
            result = "0";
            if (signum == 0) {
                xn = Double.parseDouble(xLongS);
            }else {
                String xs = String.valueOf(xn);
                String valueCalc2 = "" + valueString1;
                while (valueCalc2.contains("X")) {
                    valueCalc2 = UtilsCalc.calcVariable(valueCalc2, xs, "X");
                }
                valueCalc = valueCalc2;

                ModelTypeNum mVar = UtilsCalc.calcResult(valueCalc, mode.ordinal());
                // Otherwise L−R is |f(X)|: plain numbers get two decimals, scientific ones keep
                // only the first four characters of the mantissa. Example: "1.2345678E-7" has E at
                // 9 > 5, giving "1.23E-7".
                BigDecimal bigVar = mVar.calculate().abs();
                if(bigVar.signum() != 0){
                    result = BigNumber.toString(bigVar);
                    if(!result.contains("E")){
                        result = String.format(Locale.ENGLISH, "%.2f", bigVar);
                    }else {
                        int l = result.indexOf("E");

                        if (l > 5) {
                            result = result.substring(0, 4) + result.substring(l);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Utils.LOG_ERROR("Error solove");
            result = "";
        }

        // Hitting the round limit or a cancel both report Cannot solve, whatever X was reached.
        if (sodem == 500|| breakSolve) {
            Utils.LOG_ERROR("Cannot solve" + sodem);
            return new ModelTypeNum[]{new ModelTypeNum("Cannot solve"), ModelTypeNum.instanceZ(0)} ;

        } else {
            ModelTypeNum mKetQua = ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(xn)));
            return new ModelTypeNum[] {mKetQua, new ModelTypeNum(result)};

        }
    }

    /**
     * The root becomes Ans (the old Ans moves to mAnsOld), is kept in mNghiemX for STO, and is
     * written into X. The display shows "X = root" and "L-R = value" under the solved equation,
     * and cache1 is then cleared.
     */
    private void showKqSolve(ModelTypeNum nghiem, String value){
        mAnsOld = mAns;
        mAns = nghiem;
        mNghiemX = nghiem;
        Values.X(nghiem, mode == MODE.CMPLX);

        String khs1 = "Error";
        try {
            // If the root cannot be formatted, "Error" is shown in its place.
            khs1 = nghiem.getDisplay(true);
        } catch (Exception e) {

        }
        showDoubleValue(cache1, new ModelTypeNum("X = " + khs1 + "\nL-R = " + value));

        cache1 = "";

    }

    //clickBangSOLVE
    private void clickBangSOLVE(){
        // The ALPHA label of the CALC key; it types "=" into the expression.
        clickToNut(R.string.bang);
    }
    //clickSave
    private void clickSave(){
        // The text includes the cursor mark, so more than two characters means at least two real
        // characters: "12|" is saved, "5|" is too short.
        String value = mPaserVl.getValue();
        int localContro = mPaserVl.getLocalContro();
        if(value.length() > 2){
            Favorite fvr = new Favorite(0, "|", " ", "", 0);
            fvr.values(value);
            int local1 = localContro;
            // The saved cursor is the first placeholder if there is one, otherwise the current
            // cursor.
            if(value.contains("□")){
                local1 = value.indexOf("□");
            }
            fvr.locationContro(local1);
            fvr.time(""+System.currentTimeMillis());
            FavoriteDb.insertFavorite(fvr);

            // After saving, the favorites list opens anchored on the favorite key's icon.
            ImageView ic1 = nutFav.ic1;
            if (ic1 != null) {
                showFavorite(ic1);
            }

        }else {
            showToast(getString(R.string.too_short));
        }
    }


    //clickFACT
    void clickFACT() {
        updateStateNut();
        // Clears SHIFT/ALPHA first, because FACT is reached from the SHIFT layer.
        taskFACT();
    }

    abstract static class RunnableWithFACT{
        protected abstract void run(String values);
    }

    private void taskFACT() {
        taskFACT(new RunnableWithFACT() {
            @Override
            protected void run(String values) {
                hideWaiting();
                // Text containing "err", or empty text, counts as a failure.
                if(values.contains("err") || values.isEmpty()){
                    showError();
                }else if(!UtilsNew.isEmpty(values)){
                    mFrac.showFact(values);
                }
            }
        });
    }

    private void taskFACT(RunnableWithFACT runnableNhapAn){
        ChildExecutor

                .getInstance()
                .execute(() -> {
                    // Runs on the executor. A bare cursor or an evaluation already in progress
                    // (showwait) does nothing, and equations containing "?" or "=" are rejected.
                    String value = mPaserVl.getValue();
                    if(value.equals("|")){return null;}
                    if(showwait){return null;}
                    showWait();
                    if(value.contains("?") || value.contains("=")){
                        hideWaiting();
                        showError();
                        return null;
                    }
                    value = Utils.xoaNhay(value);
                    ResultReturnModel result = getKetQua(value);
                    ModelTypeNum var = result.result;
                    // Only results of type 0 can be factored. The display switches to result mode,
                    // the value becomes Ans, and UtilsCalc.fact then factors its BigDecimal.
                    if (var.getType() == 0) {
                        isClickBang = true;
                        mPaserVl.fixWhenClickBang(true);
                        mPaserVl.update(false);
                        mFrac.setKetQuaThuc2(var);
                        setupAns(var);
                        BigDecimal vartest = var.calculate();
                        String value1 = UtilsCalc.fact(vartest);
                        runnableNhapAn.run(value1);
                    } else {
                        hideWaiting();
                        showError();
                    }

                return null;
            });

    }


    //clickRcl
    private void clickRCL(View view){
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<String> listData;
        try {
            listData = listBiens();
        }catch (Exception e){
            // If any variable cannot be read, the whole list fails and only an error is shown.
            showError();
            return;
        }

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterListRCL(activity, listData),
                (int) (Utils.width() * 0.4),
                view1 -> {
                    int label = (int) view1.getTag(R.id.id_send_object);
                    // Rows tagged -1 cannot be picked.
                    if (label == -1) return;
                    String value = mPaserVl.getValue();
                    if(value.length() < 2){
                        try {
                            ModelTypeNum var = Values.valueAn(getString(label), mode == MODE.CMPLX);
                            showDoubleValue(getString(label), var);
                            mAnsOld = mAns;
                            mAns = var;
                        }catch (Exception e){
                            showError();
                        }
                    }else if(!isClickBang){
                        mFrac.setFraction();
                        clickNutInPaserVl(label);
                    }else {
                        try {
                            ModelTypeNum var = Values.valueAn(getString(label), mode == MODE.CMPLX);
                            showDoubleValue(getString(label), var);
                            mAnsOld = mAns;
                            mAns = var;
                        }catch (Exception e){
                            showError();
                        }
                    }
                });
    }

    /**
     * Inserts the chosen engineering symbol, then leaves result mode so the next key keeps
     * editing.
     */
    private void clickEngleSymbol(View view){
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterEngleSymbol(activity),
                (int) (Utils.width() * 0.3),
                view1 -> {
                    int label = (int) view1.getTag(R.id.id_send_object);
                    if (label == -1) return;
                    mFrac.setFraction();
                    clickNutInPaserVl(label);
                    if(isClickBang){
                        isClickBang = false;
                        mFrac.setFraction();
                    }
                });
    }

    /**
     * Display strings in the order X Y Z A B C D E F M, read from the complex or real store
     * depending on mode. The E row takes its letter from the e_hoa string resource. Throws if a
     * value cannot be read.
     */
    private List<String> listBiens() throws NumberException, MyExceptionState, MyException {
        List<String> r = new ArrayList<>();
        boolean isComplex = false;
        if(mode == MODE.CMPLX){
            isComplex = true;
        }
        r.add("X = " + Values.X(isComplex).getDisplayInline());
        r.add("Y = " + Values.Y(isComplex).getDisplayInline());
        r.add("Z = " + Values.Z(isComplex).getDisplayInline());
        r.add("A = " + Values.A(isComplex).getDisplayInline());
        r.add("B = " + Values.B(isComplex).getDisplayInline());
        r.add("C = " + Values.C(isComplex).getDisplayInline());
        r.add("D = " + Values.D(isComplex).getDisplayInline());
        r.add(getString(R.string.e_hoa) + " = " + Values.E(isComplex).getDisplayInline());
        r.add("F = " + Values.F(isComplex).getDisplayInline());
        r.add("M = " + Values.M(isComplex).getDisplayInline());
        return r;
    }

    //clickSTO
    private void clickSTO(View view){
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<String> listData = listBiens2();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterListRCL(activity,listData),
                (int) (Utils.width() * 0.3),
                view1 -> {
                    int label = (int) view1.getTag(R.id.id_send_object);
                    if(label == -1) return;
                    if (mNghiemX == null) {
                        String value = mPaserVl.getValue();
                        if (value.equals("|")) return;
                        // Does nothing while another evaluation is running.
                        if(showwait){return;}
                        try {
                            if(value.contains("|")){
                                value = Utils.xoaNhay(value);
                            }

                            // Each loop runs until its marker is gone, so tinhPreAns and tinhAns
                            // must remove at least one occurrence per call or the loop never ends.
                            while (value.contains("⊕")) {
                                value = UtilsCalc.tinhPreAns(value, mAnsOld);
                            }

                            while (value.contains("⇞")) {
                                value = UtilsCalc.tinhAns(value, mAns);
                            }
                            ModelTypeNum var = UtilsCalc.calcResult(value, mode.ordinal());
                            putToAn(label, var);

                            showDoubleValue(value + " " + "→" + " "  + getString(label), var);
                            mAnsOld = mAns;
                            mAns = var;
                        }catch (Exception e){
                            Utils.LOG_ERROR("Error: " + e.getMessage());
                        }
                    } else {
                        putToAn(label, mNghiemX);
                        showDoubleValue("Ans" + " "  + "→" + " "  + getString(label), mNghiemX);
                        mAnsOld = mAns;
                        mAns = mNghiemX;
                    }
                });

    }

    /**
     * Maps a variable's string resource to its setter in the store chosen by mode; unknown labels
     * are ignored.
     */
    private void putToAn(int label, ModelTypeNum modelTypeNum){

        if(label == R.string.a_hoa){
            Values.A(modelTypeNum, mode == MODE.CMPLX);
        }else if(label == R.string.b_hoa) {
            Values.B(modelTypeNum, mode == MODE.CMPLX);
        }else if(label == R.string.c_hoa) {
            Values.C(modelTypeNum, mode == MODE.CMPLX);
        } else if(label == R.string.d_hoa) {
            Values.D(modelTypeNum, mode == MODE.CMPLX);
        } else if(label == R.string.e_hoa) {
            Values.E(modelTypeNum, mode == MODE.CMPLX);
        } else if(label == R.string.f_hoa) {
            Values.F(modelTypeNum, mode == MODE.CMPLX);
        } else if(label == R.string.x_hoa) {
            Values.X(modelTypeNum, mode == MODE.CMPLX);
        } else if(label == R.string.y_hoa){
            Values.Y(modelTypeNum, mode == MODE.CMPLX);
        }else if(label == R.string.z_hoa) {
            Values.Z(modelTypeNum, mode == MODE.CMPLX);
        }else if(label == R.string.m_hoa) {
            Values.M(modelTypeNum, mode == MODE.CMPLX);
        }
    }

    /**
     * Same ten variables in the same order as listBiens, shown as store targets.
     */
    private List<String> listBiens2() {
        List<String> r = new ArrayList<>();
        r.add("→ X");
        r.add("→ Y");
        r.add("→ Z");
        r.add("→ A");
        r.add("→ B");
        r.add("→ C");
        r.add("→ D");
        r.add("→ " + getString(R.string.e_hoa));
        r.add("→ F");
        r.add("→ M");
        return r;
    }

    //clickStoD
    private void clickStoD(){
        mFrac.clickStoD();
    }
    //clickHonSoToPhanSo
    private void clickHonSoToPhanSo(){
        mFrac.clickHonsoToPs();
    }

    //clickMCong
    private void clickMCong(){
        String value = mPaserVl.getValue();
        if (value.equals("|")) return;
        if (mode == MODE.VECTOR) return;

        if(value.contains("|")){
            value = Utils.xoaNhay(value);
        }

        try {
            while (value.contains("⊕")) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }

            while (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, mAns);
            }

            ModelTypeNum var = UtilsCalc.calcResult(value, mode.ordinal());
            ModelTypeNum varM =
                    ModelTypeNumUtils.add2Num(var, Values.M(mode == MODE.CMPLX), true);

            putToAn(R.string.m_hoa, varM);

            showDoubleValue(value + getString(R.string.m_cong), var);

            mAnsOld = mAns;
            mAns = var;
        } catch (Exception e) {
            // Any failure, such as a bad expression, shows an error and leaves M and Ans
            // unchanged.
            mFrac.showError();
        }

    }
    //clickMTru
    private void clickMTru(){
        String value = mPaserVl.getValue();
        if (value.equals("|")) return;
        if (mode == MODE.VECTOR) return;
        try {
            if(value.contains("|")){
                value = Utils.xoaNhay(value);
            }

            while (value.contains("⊕")) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }

            while (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, mAns);
            }

            try {
                ModelTypeNum var = UtilsCalc.calcResult(value, mode.ordinal());

                ModelTypeNum varM =
                        ModelTypeNumUtils.sub2Num(Values.M(mode == MODE.CMPLX),
                                var, true);

                putToAn(R.string.m_hoa, varM);
                showDoubleValue(value + getString(R.string.m_tru), var);

                mAnsOld = mAns;
                mAns = varM;

            } catch (Exception e) {
                mFrac.showError();
            }
        }catch (Exception e){
        }
    }
    //click CLR
    private void clickCLR(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        final MyDialog myDialog = new MyDialog(activity);
        myDialog.setTitle(R.string.app_name);
        myDialog.setMessage(R.string.clr_variable);

        myDialog.setBtn1(R.string.ok);
        myDialog.setBtn2(R.string.cancel);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();

                Values.A(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.B(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.C(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.D(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.E(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.F(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);


                Values.Z(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.X(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.Y(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);
                Values.M(ModelTypeNum.instanceZ(0), mode == MODE.CMPLX);

            }

            @Override
            public void clickBtn2() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn3() {

            }
        });

        myDialog.show();
    }
    //clickDEL
    private void clickDEL(){
        clickDelete();
    }
    //clickAC
    private void clickAC(){
        // While rating has not been handled, clearing an auto-calculated result whose expression
        // holds any of a fixed set of marker characters increases the "calc_long" counter by one.
        if(!rate){
            if (calcAuto && mFrac.getResultNum() != null) {

                String values = mFrac.getValues();

                if (values.contains("\u225a") ||
                        values.contains("\u2ab5") ||
                        values.contains("\u21df") ||
                        values.contains("\u21e1") ||
                        values.contains("\u21e3") ||
                        values.contains("\u2ab9") ||
                        values.contains("\u2a79") ||
                        values.contains("\u2758") ||
                        values.contains("\u21e5") ||
                        values.contains("\u21e8") ||
                        values.contains("\u21e6") ||
                        values.contains("\u2ab1") ||
                        values.contains("\u2ab3")){
                    int calcLong = PreferenceApp.getInstance().getInteger("calc_long", 0);
                    PreferenceApp.getInstance().putValue("calc_long", calcLong + 1);
                }
            }
        }
        // Cancels executor work and sets breakSolve, so running solver loops stop, then resets
        // CALC/SOLVE state and the expression to a bare cursor.
        ChildExecutor.getInstance().cancelAllTasks();
        breakSolve = true;
        hideWaiting();
        cache1 = "";
        stateFuncion = StateFuncion.NORMAL;
        mPaserVl.setText("|");
        mFrac.setFraction();
        showBang();

        if(!rate){
            RateControl rateControl = new RateControl();

            // checkRateAc returns -1 when no prompt is due; 1, 2 and 3 pick specific messages, and
            // any other value picks the fourth. Each text comes from Utils.getText with a
            // fallback.
            int check = rateControl.checkRateAc();

            if(check != -1){

                int vl = check;
                String mess = "";
                if(vl == 1){
                    mess = Utils.getText("rate1", "🚀 Wow! You've completed more than 10 calculations! " +
                            " \n<br><br>Is the app <b>fast, smooth, and accurate</b>? " +
                            " \nIf you're satisfied, please leave a 5🌟 rating!");
                }else if(vl == 2){
                    mess = Utils.getText("rate2", "😊 Are you happy with this app? " +
                            " \nIf you find the calculator smooth & easy to use, give us 5 stars to support us!");
                }else if(vl == 3){
                    mess = Utils.getText("rate3", "🎯 Do you find the search results in the app fast & useful? " +
                            " \n<br><br>If you like the <b>speed & ease of use</b>, rate 5 stars to help us keep improving!");
                }else {
                    mess = Utils.getText("rate4", "Do you think the equation solver is" +
                            " <b>fast & easy to use</b>? " +
                            " \nIf yes, rate 5 stars to support us!");
                }
                DialogRate.newInstance(mess).show(getChildFragmentManager(), "DialogRate");
                // The chosen message type is reported along with the dialog.
                SendReport.getInstance().postData(new ReportModel("1200", "Rate Type: " + vl));
            }

        }

    }
    //clickAns
    private void clickAns(){
        // Does nothing until some answer exists.
        if(mAns != null){
            if(isClickBang){
                showBang();
                // With a result shown, a new expression starts with the Ans marker and the cursor
                // just after it; while editing, Ans is inserted at the cursor.
                mPaserVl.setText("⇞|", 1, true);
                mFrac.setFraction();
            }else {
                clickToNut(R.string.ans);
            }
        }

    }

    //clickPreAns
    private void clickPreAns(){
        // Same as clickAns, using the PreAns marker and requiring an older answer.
        if(mAnsOld != null){
            if(isClickBang){
                showBang();
                mPaserVl.setText("⊕|", 1, true);
                mFrac.setFraction();
            }else {
                clickToNut(R.string.preans);
            }
        }

    }

    //clickDRG
    private void clickDrg(View view){
        // Popup of the three angle markers; the chosen one is inserted and result mode is left.
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        int[] listData = new int[]{R.string.do_nho, R.string.r_nho, R.string.g_nho};

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterDrg(activity,listData),
                (int) (Utils.width() * 0.2),
                view1 -> {
                    int label = (int) view1.getTag(R.id.id_send_object);
                    if(label == -1) return;
                    mFrac.setFraction();
                    clickNutInPaserVl(label);
                    if(isClickBang){
                        isClickBang = false;
                        mFrac.setFraction();
                    }
                });
    }

    //clickDo
    private void clickDo(){
        // With a result shown, Fraction converts it to degree form; while editing, the degree
        // symbol is typed.
        if(isClickBang){
            mFrac.clickDegrees();
        }else {
            clickNutInPaserVl(R.string.do_char);
        }
    }

    //clickConst
    private void clickConst(View view){
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<CONST> data = CONST.getListConst();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterConst(activity,data),
                (int) (Utils.width() * 0.7),
                view1 -> {
                    CONST constLabel = (CONST) view1.getTag(R.id.id_send_object);
                    // Rows whose label is -1 cannot be picked.
                    if(constLabel.getLabel() == -1){
                        return;
                    }
                    updateStateNut();
                    mPaserVl.clickConstan(constLabel, isClickBang);
                    mFrac.setFraction();
                    callCalcAuto();

                    if(isClickBang){
                        isClickBang = false;
                        mFrac.setFraction();
                    }


                });
    }

    /**
     * Popup of determinant variants; only the label of the chosen row is used, and it is typed
     * through clickToNut.
     */
    private void clickDet(View view){
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<HypModel> data = getDets();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterHyp(activity,data),
                (int) (Utils.width() * 0.3),
                view1 -> {
                    HypModel var = (HypModel) view1.getTag(R.id.id_send_object);
                    if(var.getLabel() == -1) return;
                    clickToNut(var.getLabel());
                });
    }

    private List<HypModel> getDets() {
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.det, "\u2a54"));
        r.add(new HypModel(R.string.det1, "≂"));
        r.add(new HypModel(R.string.det2, "≊"));
        r.add(new HypModel(R.string.det3, "≋"));
        return r;
    }

    /**
     * Angle-unit menu on the angle key. The row's value text "0", "1" or "2" is parsed and stored
     * with Utils.setAngle, so those strings must stay integers that match getMode.
     */
    private void clickDeg(View view){
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<HypModel> data = getDegs();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterHyp(activity,data),
                (int) (Utils.width() * 0.3),
                view1 -> {
                    HypModel var = (HypModel) view1.getTag(R.id.id_send_object);
                    if(var.getLabel() == -1) return;
                    mFrac.setFraction();
                    Utils.setAngle(Integer.parseInt(var.getValue()));

                    setMode();

                });
    }

    /**
     * If a result is shown (and no CALC prompt), the expression reopens for editing so it is not
     * left shown with the old unit; the angle key is then relabelled.
     */
    private void setMode() {
        if(isClickBang){
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();

            }
            mFrac.setFraction();
        }

        nutDeg.setText(getMode());
    }


    /**
     * The local int shadows the mode field and holds Utils.angle(): 0 is degrees, 1 radians, any
     * other value gradians.
     */
    private int getMode(){
        int mode = Utils.angle();
        if (mode == 0) {
            return R.string.deg;
        } else if (mode == 1) {
            return R.string.rad;
        }

        return R.string.grad;
    }

    private List<HypModel> getDegs() {
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.degrees, "0"));
        r.add(new HypModel(R.string.radian, "1"));
        r.add(new HypModel(R.string.gradian, "2"));
        return r;
    }

    /**
     * Option popup for the vector, complex and matrix keys. Hyperbolic, angle and engineering rows
     * open a second popup on the same key; define rows go to MainActivity; every other row is
     * typed.
     */
    private void clickOption(View view){
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<HypModel> data = getOption();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterHyp(activity,data),
                (int) (Utils.width() * 0.4),
                view1 -> {
                    HypModel var = (HypModel) view1.getTag(R.id.id_send_object);
                    if(var.getLabel() == -1) return;
                    if(var.getLabel() == R.string.hyperbolic_func){ //Hyperbolic function
                        clickHyp(view);
                    }else if(var.getLabel() == R.string.angle_unit){ //DRG
                        clickDrg(view);
                    }else if(var.getLabel() == R.string.engineer_symbol){ //Engineer symbol
                        clickEngleSymbol(view);
                    }else if(var.getLabel() == R.string.define_vector){ //Define
                        clickDefine();
                    }else if(var.getLabel() == R.string.define_matrix){
                        clickDefineMatrix();
                    }
                    else {
                        clickNutInPaserVl(var.getLabel());
                    }

                });
    }
    /**
     * The real-mode OPTION key: only the three submenus are offered, and any other label is
     * ignored.
     */
    private void clickOptionNormal(View view){
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<HypModel> data = getOptionScientific();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterHyp(activity,data),
                (int) (Utils.width() * 0.4),
                view1 -> {
                    HypModel var = (HypModel) view1.getTag(R.id.id_send_object);
                    if(var.getLabel() == -1) return;
                    if(var.getLabel() == R.string.hyperbolic_func){ //Hyperbolic function
                        clickHyp(view);
                    }else if(var.getLabel() == R.string.angle_unit){ //DRG
                        clickDrg(view);
                    }else if(var.getLabel() == R.string.engineer_symbol){ //Engineer symbol
                        clickEngleSymbol(view);
                    }
                });
    }
    /**
     * Reached only from the vector, complex and matrix keys, since the real-mode key uses
     * clickOptionNormal; any mode other than complex or matrix gets the vector list.
     */
    private List<HypModel> getOption(){
        if(mode == MODE.CMPLX){
            return getOptionComplex();
        } else if (mode == MODE.MATRIX) {
            return getOptionMatrix();
        } else {
            return getOptionVector();
        }
    }
    private List<HypModel> getOptionScientific(){
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.hyperbolic_func, "\u2a3a"));
        r.add(new HypModel(R.string.angle_unit, "\u2a3b"));
        r.add(new HypModel(R.string.engineer_symbol, "\u2a3c"));
        return r;
    }
    private List<HypModel> getOptionComplex(){
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.acgumen, "\u2a3a"));
        r.add(new HypModel(R.string.so_phuc_lien_hop, "\u2a3b"));
        r.add(new HypModel(R.string.phan_thuc, "\u2a3c"));
        r.add(new HypModel(R.string.phan_ao, "\u2a3d"));
        r.add(new HypModel(R.string.r_goc_phy, "\u2a3e"));
        r.add(new HypModel(R.string.a_cong_bi, "\u2a40"));
        r.add(new HypModel(R.string.hyperbolic_func, "\u2a3a"));
        r.add(new HypModel(R.string.angle_unit, "\u2a3b"));
        r.add(new HypModel(R.string.engineer_symbol, "\u2a3c"));
        return r;
    }

    private List<HypModel> getOptionVector(){
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.define_vector, "\u2a41"));
        r.add(new HypModel(R.string.vct_a, "\u2a42"));
        r.add(new HypModel(R.string.vct_b, "\u2a43"));
        r.add(new HypModel(R.string.vct_c, "\u2a44"));
        r.add(new HypModel(R.string.vct_d, "\u2a45"));
        r.add(new HypModel(R.string.vct_ans, "\u2a46"));
        r.add(new HypModel(R.string.dot_product, "\u2a47"));
        r.add(new HypModel(R.string.angle, "\u2a48"));
        r.add(new HypModel(R.string.unit_vector, "\u2a4a"));
        r.add(new HypModel(R.string.hyperbolic_func, "\u2a3a"));
        r.add(new HypModel(R.string.angle_unit, "\u2a3b"));
        r.add(new HypModel(R.string.engineer_symbol, "\u2a3c"));
        return r;
    }

    private List<HypModel> getOptionMatrix(){
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.define_matrix, "\u2a41"));
        r.add(new HypModel(R.string.mat_a, "\u2a4f"));
        r.add(new HypModel(R.string.mat_b, "\u2a50"));
        r.add(new HypModel(R.string.mat_c, "\u2a51"));
        r.add(new HypModel(R.string.mat_d, "\u2a52"));
        r.add(new HypModel(R.string.mat_ans, "\u2a53"));
        r.add(new HypModel(R.string.determinant, "\u2a54"));
        r.add(new HypModel(R.string.transposition, "\u2a55"));
        r.add(new HypModel(R.string.identity_matrix, "\u2a56"));
        r.add(new HypModel(R.string.hyperbolic_func, "\u2a3a"));
        r.add(new HypModel(R.string.angle_unit, "\u2a3b"));
        r.add(new HypModel(R.string.engineer_symbol, "\u2a3c"));
        return r;
    }


    //clickHyp
    private void clickHyp(View view){
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        List<HypModel> data = getHyps();

        PopupHelper.showDropDownAutoFit(
                activity,
                view,
                parentView,
                new AdapterHyp(activity,data),
                (int) (Utils.width() * 0.3),
                view1 -> {
                    HypModel label = (HypModel) view1.getTag(R.id.id_send_object);
                    if(label.getLabel() == -1) return;
                    if (isClickBang) {
                        Activity mact = getActivity();
                        if (mact == null) return;
                        isClickBang = false;
                        mFrac.setFraction();
                        String value = Values.valueNut(mact, label.getLabel()) + "|";
                        int localCon = value.length();
                        mPaserVl.setText(value, localCon, true);
                    } else {
                        clickNutInPaserVl(label.getLabel());
                    }
                });
    }

    private List<HypModel> getHyps() {
        List<HypModel> r = new ArrayList<>();
        r.add(new HypModel(R.string.sinh, "↡)"));
        r.add(new HypModel(R.string.cosh, "↢)"));
        r.add(new HypModel(R.string.tanh, "↣)"));
        r.add(new HypModel(R.string.sinh_tru, "↤)"));
        r.add(new HypModel(R.string.cosh_tru, "↥)"));
        r.add(new HypModel(R.string.tanh_tru, "↦)"));
        return r;
    }
    //showDoubleValue///
    private void showDoubleValue(String value, ModelTypeNum varShow) {

        mPaserVl.setText(value, false);
        mFrac.showValues(varShow);
        isClickBang = true;
    }

    //clickPaste
    private void clickPaste() {
        // Clipboard text is normalized and E notation converted; if any of this fails, for example
        // for non-numeric text, a toast is shown and nothing is pasted.
        try {
            String values = Utils2.getClipboard(getActivity()).toString();
            values = UtilsCalc.fixResult(values);
            if (values.contains("E")) {
                values = UtilsCalc.getEInAns(values);

            }

            mPaserVl.clickPaste(values);

        } catch (Exception e) {
            showToast("Clipboard is not number");
        }
    }

    //clickCopy
    private void clickCopy() {
        // Copying needs a shown result; while editing, the user is told to press = first.
        if (!isClickBang) {
            showToast(getString(R.string.click_bang_to_copy));
        } else {
            try {
                ModelTypeNum mKetQua = this.mFrac.getResultNum();
                if (mKetQua != null) {

                    Activity mActivity = getActivity();

                    if (null == mActivity) return;
                    Utils2.copy(mActivity, mKetQua.getValueReduce());
                } else {
                    showError();
                }
            } catch (Exception e) {

                Utils.LOG_ERROR("Error Copy");
            }
        }

    }

    ///clickAlPha
    private void clickAlPha(){
        // SHIFT and ALPHA share one state, so turning ALPHA on replaces SHIFT. Both toggles and
        // all labels are repainted.
        if (stateNut == StateNut.ALPHA){
            stateNut = StateNut.NORMAL;
        }else {
            stateNut = StateNut.ALPHA;

        }

        updateAlPha();
        updateShift();
        updateNut();


    }

    /**
     * Posts to the UI thread because the guide popups call clickAlPha from delayed handlers. If
     * the pressed background cannot be set, a fallback drawable is used.
     */
    private void updateAlPha(){
        if(nutAlPha == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (stateNut == StateNut.ALPHA) {
                try {
                    nutAlPha.setBackgroundResource(resourceBase.getNutPre());
                } catch (Exception e) {
                    nutAlPha.setBackgroundResource(resourceBase.getNutPre2());
                }
            } else {

                try {
                    nutAlPha.setBackgroundResource(resourceBase.getNut());

                } catch (Exception ignored) {
                    nutAlPha.setBackgroundResource(resourceBase.getNut2());
                }
            }
        });

    }

    //clickShift
    private void clickShift() {
        // Mirror of clickAlPha: turning SHIFT on replaces ALPHA.
        if (stateNut == StateNut.SHIFT) {
            stateNut = StateNut.NORMAL;
        } else {
            stateNut = StateNut.SHIFT;
        }


        updateShift();
        updateAlPha();
        updateNut();
    }



    /**
     * Same posting and fallback as updateAlPha, for the SHIFT key.
     */
    private void updateShift(){
        if(nutShift == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {

            if (stateNut == StateNut.SHIFT) {
                try {
                    nutShift.setBackgroundResource(resourceBase.getNutPre());
                } catch (Exception e) {
                    nutShift.setBackgroundResource(resourceBase.getNutPre2());
                }


            } else {
                try {
                    nutShift.setBackgroundResource(resourceBase.getNut());

                } catch (Exception ignored) {
                    nutShift.setBackgroundResource(resourceBase.getNut2());
                }

            }
        });

    }
    /**
     * Relabels every key in listView for the current layer on the UI thread. Holding the
     * fragment's lock matches the synchronized builders that add to listView from executor
     * threads, so the list cannot change during the loop.
     */
    private void updateNut(){
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {

            synchronized (this) {
            for (ViewNutModel model : listView){
                switch (stateNut){
                    case SHIFT:
                        // SHIFT: a key with a shift label shows it as its main text and blanks the
                        // small shift label; other keys keep their main label.
                        if(model.nut.title2() != -1){
                            model.btn2Nd.setText(getString(R.string.empty));
                            int type = model.nut.getTitle2();
                            model.btn1St.setText(type);
                        }else {
                            model.btn2Nd.setText("");
                            model.btn1St.setText(model.nut.getTitle1());
                        }

                        // The small alpha label stays; A–F are drawn through VARIABLE_CHAR, other
                        // labels from their string resources.
                        int type3 = model.nut.getTitle3HaveEmpty();
                        if(type3 == R.string.a_hoa || type3 == R.string.b_hoa ||
                                type3 == R.string.c_hoa || type3 == R.string.d_hoa ||
                                type3 == R.string.e_hoa || type3 == R.string.f_hoa){
                            model.btn3Th.setText(Values.VARIABLE_CHAR(type3));
                        }else {
                            model.btn3Th.setText(type3);
                        }
                        // Size is recomputed from the new text, since getTextSizeForNut depends on
                        // the text.
                        model.btn1St.setTSPx(getTextSizeForNut(model.btn1St.getText().toString()));
                        updateNut2Shift();

                        break;
                    case ALPHA:
                        // ALPHA: a key with an alpha label shows it as its main text (A–F through
                        // VARIABLE_CHAR) and blanks the small alpha label.
                        if(model.nut.title3() != -1){
                            model.btn2Nd.setText(model.nut.getTitle2HaveEmpty());
                            model.btn3Th.setText(" ");

                            int type = model.nut.getTitle3();
                            if(type == R.string.a_hoa || type == R.string.b_hoa ||
                                    type == R.string.c_hoa || type == R.string.d_hoa ||
                                    type == R.string.e_hoa || type == R.string.f_hoa){
                                model.btn1St.setText(Values.VARIABLE_CHAR(type));
                            }else {
                                model.btn1St.setText(type);
                            }
                            model.btn1St.setTSPx(getTextSizeForNut(model.btn1St.getText().toString()));

                        }else {
                            model.btn2Nd.setText(model.nut.getTitle2HaveEmpty());
                            model.btn3Th.setText("");
                            model.btn1St.setText(model.nut.getTitle1());
                            model.btn1St.setTSPx(getTextSizeForNut(model.btn1St.getText().toString()));
                        }
                        updateNut2Alpha();
                        break;
                    default:
                        // NORMAL restores all three labels.
                        model.btn2Nd.setText(model.nut.getTitle2HaveEmpty());

                        int type1 = model.nut.getTitle3HaveEmpty();
                        if(type1 == R.string.a_hoa || type1 == R.string.b_hoa ||
                                type1 == R.string.c_hoa || type1 == R.string.d_hoa ||
                                type1 == R.string.e_hoa || type1 == R.string.f_hoa){
                            model.btn3Th.setText(Values.VARIABLE_CHAR(type1));
                        }else {
                            model.btn3Th.setText(type1);
                        }

                        // In Arabic the bracket keys swap glyphs, so the left-bracket key shows
                        // ")" and the right-bracket key "(".
                        if(LocaleManager.isArabic()) {
                            int type2 = model.nut.getTitle1();
                            if (type2 == R.string.ngoac_left) {
                                model.btn1St.setText(")");
                            }else if (type2 == R.string.ngoac_phai) {
                                model.btn1St.setText("(");
                            }else {
                                model.btn1St.setText(type2);
                            }
                        }else {
                            model.btn1St.setText(model.nut.getTitle1());
                        }

                        model.btn1St.setTSPx(getTextSizeForNut(model.btn1St.getText().toString()));
                        updateNut2();
                }
            }
            }

        });


    }

    /**
     * The fraction and favorite keys are icon keys outside listView; under SHIFT both swap their
     * icon for their shift label as text. Does nothing until both keys are built.
     */
    private void updateNut2Shift(){
        if(nutFrac == null || nutFav == null) return;

        ImageView ic1 = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn2Nd = nutFrac.btn2Nd;

        ic1.setVisibility(View.GONE);
        btn1St.setVisibility(View.VISIBLE);
        btn1St.setTextColor(nutFrac.color);
        btn1St.setText(nutFrac.nut.getTitle2());

        btn2Nd.setText("");

        ImageView ic11 = nutFav.ic1;
        MyText btn1St1 = nutFav.btn1St;
        MyText btn2Nd1 = nutFav.btn2Nd;

        ic11.setVisibility(View.GONE);
        btn1St1.setVisibility(View.VISIBLE);
        btn1St1.setTextColor(nutFav.color);
        btn1St1.setText(nutFav.nut.getTitle2());

        btn2Nd1.setText("");
    }

    /**
     * Under ALPHA the fraction key shows its alpha label as text, while the favorite key goes back
     * to its icon with the small shift label.
     */
    private void updateNut2Alpha(){
        if(nutFrac == null || nutFav == null) return;
        ImageView ic1 = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn3Th = nutFrac.btn3Th;

        ic1.setVisibility(View.GONE);
        btn1St.setVisibility(View.VISIBLE);
        btn1St.setTextColor(nutFrac.color);
        btn1St.setText(nutFrac.nut.getTitle3());

        btn3Th.setText("");

        ImageView ic11 = nutFav.ic1;
        MyText btn1St1 = nutFav.btn1St;
        MyText btn2Nd1 = nutFav.btn2Nd;

        ic11.setVisibility(View.VISIBLE);
        btn1St1.setVisibility(View.GONE);
        btn2Nd1.setVisibility(View.VISIBLE);
        btn2Nd1.setText(nutFav.nut.getTitle2());
    }

    /**
     * NORMAL: both keys show their icons again, with their small labels.
     */
    private void updateNut2(){
        if(nutFrac == null || nutFav == null) return;
        ImageView ic1 = nutFrac.ic1;
        MyText btn1St = nutFrac.btn1St;
        MyText btn2Nd = nutFrac.btn2Nd;
        MyText btn3Th = nutFrac.btn3Th;

        ic1.setVisibility(View.VISIBLE);
        btn1St.setVisibility(View.GONE);
        btn2Nd.setVisibility(View.VISIBLE);
        btn2Nd.setText(nutFrac.nut.getTitle2());
        btn3Th.setText(nutFrac.nut.getTitle3());

        ImageView ic11 = nutFav.ic1;
        MyText btn1St1 = nutFav.btn1St;
        MyText btn2Nd1 = nutFav.btn2Nd;

        ic11.setVisibility(View.VISIBLE);
        btn1St1.setVisibility(View.GONE);
        btn2Nd1.setVisibility(View.VISIBLE);
        btn2Nd1.setText(nutFav.nut.getTitle2());
    }

    /**
     * Holds an icon-style key's views; color is the main text colour reapplied when the key
     * switches from icon to text.
     */
    private static class ViewNutModel2{
        private final ImageView ic1;
        private final Nut nut;
        private final MyText btn1St, btn2Nd, btn3Th;
        private final int color;
        ViewNutModel2(Nut nut, ImageView ic1, MyText btn1St, MyText btn2Nd, MyText btn3Th, int color) {
            this.ic1 = ic1;
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
            this.btn3Th = btn3Th;
            this.color = color;
        }

    }

    /**
     * Label triple of one three-label key, used by updateNut.
     */
    private static class ViewNutModel{
        private final Nut nut;
        private final MyText btn1St, btn2Nd, btn3Th;

        ViewNutModel(Nut nut, MyText btn1St, MyText btn2Nd, MyText btn3Th) {
            this.nut = nut;
            this.btn1St = btn1St;
            this.btn2Nd = btn2Nd;
            this.btn3Th = btn3Th;
        }
    }

    /**
     * The first matching check wins, so the order matters. "FACT" is tested before "AC", which it
     * contains, and gets the smallest size. Single capitals such as "A" or "S" catch many labels
     * early; "Abs", for example, gets the smallest size from the "A" check before the second
     * group. Plain digits fall through to the large size.
     */
    private int getTextSizeForNut(String value){
        if(value.contains("FACT")){
            return Utils4.getTextSizeS_S();
        }
        if(value.contains("DEL") || value.contains("AC")){
            return Utils4.getTextSizeM();
        }

        if(value.contains("CAL") || value.contains("SOL") || value.contains("DEC") || value.contains("HEX")
                ||value.contains("BIN") || value.contains("OCT") || value.contains("X") || value.contains("Z")
                ||value.contains("Y") || value.contains("STO") || value.contains("A") || value.contains("B")
                ||value.contains("C") || value.contains("D") || value.contains("E") || value.contains("F")
                ||value.contains("÷R") || value.contains("M") || value.contains("Set") || value.contains("Undo")
                ||value.contains("Shif") || value.contains("Alp") || value.contains("b\u2100\u21d4\u2100") || value.contains("Zoom")
                ||value.contains("OPT") || value.contains("CMPL") || value.contains("VECT") || value.contains("Menu")){

            return Utils4.getTextSizeS_S();
        }

        if(value.contains("hy") || value.contains("sin") || value.contains("cos") || value.contains("tan")
                || value.contains("Rnd") || value.contains("Ran") || value.contains("Ans") || value.contains("Drg")
                ||value.contains("Abs") || value.contains("⎕") || value.contains("His") || value.contains("RCL")

                ||value.contains("S") || value.contains("/") || value.contains("CON") || value.contains("CLR")
                || value.contains("Copy") || value.contains("Paste") || value.contains("Save")
                ||value.contains("nPr") || value.contains("nCr") || value.contains("Pol") || value.contains("Rec")
                || value.contains("GCD") || value.contains("LCM") || value.contains("int") || value.contains("Intg")
                || value.contains("◼") || value.contains("■") || value.contains("□") || value.contains("log")
                || value.contains("ln") ||value.contains("(") || value.contains(")") || value.contains("∑") ||
                value.contains("∏") || value.contains("×10")|| value.contains("%") || value.contains("b\u2100") ||
                value.contains("\u2100") || value.contains("∠") || value.contains("dx")
                || value.contains("Deg") || value.contains("Rad") || value.contains("Grad")){

            return Utils4.getTextSizeS();
        }
        return Utils4.getTextSizeL();
    }



    /**
     * Transparent placeholder that keeps a slot in a row for a Nut whose main label is -1.
     */
    private View getNutNone(){
        View view = new View(getActivity());
        int color = getResources().getColor(android.R.color.transparent);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Synchronized because keys are built on executor threads while listView is shared with
     * updateNut. With big buttons the background goes on the whole view, otherwise only on the
     * main label. type selects the small-label colours, and the Nut tag is what the click
     * listeners read.
     */
    private synchronized View getNutNormal(Nut nut, int type, int[] level, boolean hideBtn, Context context) {
        View view;

        if (hideBtn) {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut, parentView, false);
        }
        view.setOnClickListener(clickNut);
        view.setOnLongClickListener(longClickNut);
        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);

        int colorShift = resourceBase.ofShift(type, context);
        btn2Nd.setTextColor(colorShift);
        int colorAlpha = resourceBase.ofAlpha(type, context);
        btn3Th.setTextColor(colorAlpha);
        listView.add(new ViewNutModel(nut, btn1St, btn2Nd, btn3Th));

        if (hideBtn) {
            setBackgroundNut(view, level[0], nut.getTitle1(), type);
        } else {
            setBackgroundNut(btn1St, level[0], nut.getTitle1(), type);
        }

        btn1St.setTextColor(level[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());
        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));
        btn2Nd.setText(nut.getTitle2HaveEmpty());
        int type3 = nut.getTitle3HaveEmpty();
        // A–F small labels are drawn through VARIABLE_CHAR instead of plain string resources.
        if (type3 == R.string.a_hoa || type3 == R.string.b_hoa ||
                type3 == R.string.c_hoa || type3 == R.string.d_hoa ||
                type3 == R.string.e_hoa || type3 == R.string.f_hoa) {
            btn3Th.setText(Values.VARIABLE_CHAR(type3));
        } else {
            btn3Th.setText(type3);


        }
        view.setTag(R.id.id_send_object, nut);

        return view;
    }
    ViewNutModel2 nutFrac, nutFav;

    /**
     * Single-label key: it is not added to listView, so SHIFT/ALPHA never relabel it, and it has
     * no long-press action.
     */
    private synchronized View getNutNormal2(Nut nut, int type, int[] level) {
        MyText btn1st = new MyText(getActivity());
        btn1st.setOnClickListener(clickNut);
        btn1st.setTextColor(level[1]);

        setBackgroundNut(btn1st, level[0], nut.getTitle1(), type);
        btn1st.setGravity(Gravity.CENTER);

        btn1st.setText(nut.getTitle1());

        btn1st.setTSPx(getTextSizeForNut(btn1st.getText().toString()));

        btn1st.setTag(R.id.id_send_object, nut);


        return btn1st;
    }

    /**
     * DEL uses a touch listener and no click listener, so holding it repeats deletes through
     * downView/upView.
     */
    private synchronized View getNutDel(Nut nut, int[] level) {
        MyText btn1st = new MyText(getActivity());
        int value = nut.getTitle1();


        btn1st.setOnTouchListener(touchNut);

        btn1st.setTextColor(level[1]);

        setBackgroundNut(btn1st, level[0], value, 1);
        btn1st.setGravity(Gravity.CENTER);

        btn1st.setText(value);
        btn1st.setTSPx(getTextSizeForNut(btn1st.getText().toString()));

        btn1st.setTag(R.id.id_send_object, nut);



        return btn1st;
    }

    /**
     * Icon key for the fraction template. It is not in listView; nutFrac keeps its views for
     * updateNut2*. Icon padding comes from dimen_8, or density × 7 when there is no context.
     */
    private View getNutFrac(Nut nut, int[] level, boolean hideBtn, Context context) {
        View view;
        if (hideBtn) {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut2_3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut_2, parentView, false);
        }


        MyText btn2Nd, btn3Th;
        view.setOnClickListener(clickNut);

        ImageView ic1 = view.findViewById(R.id.ic_1);
        MyText btn1st = view.findViewById(R.id.tv_1st);
        btn2Nd = view.findViewById(R.id.tv_2nd);
        btn3Th = view.findViewById(R.id.tv_3th);
        btn1st.setTextColor(level[1]);

        int color1 = resourceBase.ofShift(1, context);
        btn2Nd.setTextColor(color1);
        int color3 = resourceBase.ofAlpha(1, context);
        btn3Th.setTextColor(color3);
        btn2Nd.setText(nut.getTitle2HaveEmpty());
        btn3Th.setText(nut.getTitle3HaveEmpty());

        btn1st.setVisibility(View.GONE);

        if (context != null) {
            int paddingBT = context.getResources().getDimensionPixelSize(R.dimen.dimen_8);
            ic1.setPadding(paddingBT, paddingBT, paddingBT, paddingBT);
        } else {
            int padding = (int) (Utils4.getDensity() * 7);
            ic1.setPadding(padding, padding, padding, padding);
        }

        nutFrac = new ViewNutModel2(nut, ic1, btn1st, btn2Nd, btn3Th, level[1]);


        if (hideBtn) {
            setBackgroundNut(view, level[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1st, level[0], nut.getTitle1(), 2);
            setBackgroundNut(ic1, level[0], nut.getTitle1(), 2);
        }

        ic1.setImageResource(resourceBase.frac());

        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * Built like getNutNormal with style-1 colours and style-2 background, but the view is also
     * kept in nutStoD so guideFraction can anchor its popup.
     */
    private synchronized View getNutStoD(Nut nut, int[] level, boolean hideBtn, Context context) {

        if (hideBtn) {
            nutStoD = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            nutStoD = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut, parentView, false);
        }


        nutStoD.setOnClickListener(clickNut);
        nutStoD.setOnLongClickListener(longClickNut);
        MyText btn1St = nutStoD.findViewById(R.id.tv_1st);
        MyText btn2Nd = nutStoD.findViewById(R.id.tv_2nd);
        MyText btn3Th = nutStoD.findViewById(R.id.tv_3th);

        int colorShift = resourceBase.ofShift(1, context);
        btn2Nd.setTextColor(colorShift);
        int colorAlpha = resourceBase.ofAlpha(1, context);
        btn3Th.setTextColor(colorAlpha);
        listView.add(new ViewNutModel(nut, btn1St, btn2Nd, btn3Th));

        if (hideBtn) {
            setBackgroundNut(nutStoD, level[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1St, level[0], nut.getTitle1(), 2);
        }

        btn1St.setTextColor(level[1]);
        btn1St.setGravity(Gravity.CENTER);
        btn1St.setText(nut.getTitle1());

        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));
        btn2Nd.setText(nut.getTitle2HaveEmpty());
        int type3 = nut.getTitle3HaveEmpty();
        if (type3 == R.string.a_hoa || type3 == R.string.b_hoa ||
                type3 == R.string.c_hoa || type3 == R.string.d_hoa ||
                type3 == R.string.e_hoa || type3 == R.string.f_hoa) {
            btn3Th.setText(Values.VARIABLE_CHAR(type3));
        } else {
            btn3Th.setText(type3);

        }

        nutStoD.setTag(R.id.id_send_object, nut);

        return nutStoD;
    }
    /**
     * Icon-only history key; the click still goes through clickNut, which matches the history
     * label.
     */
    private View getNutHis(Nut nut, int[] level) {
        ImageView btn1st = new ImageView(getActivity());
        btn1st.setOnClickListener(clickNut);
        int padding;
        Context context = btn1st.getContext();

        if (context != null) {
            padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_8);

        } else {
            padding = (int) (Utils4.getDensity() * 7);

        }



        btn1st.setPadding(padding, padding, padding, padding);

        setBackgroundNut(btn1st,level[0], nut.getTitle1(), 2 );

        btn1st.setImageResource(resourceBase.history());

        btn1st.setTag(R.id.id_send_object, nut);


        return btn1st;
    }

    /**
     * Built like getNutFrac, but clicks go to clickFavorite, which checks SHIFT itself, and its
     * views are kept in nutFav.
     */
    private View getNutFavorite(Nut nut, int[] level, boolean hideBtn, Context context) {
        View view;
        if (hideBtn) {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut2_3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut_2, parentView, false);
        }


        MyText btn2Nd, btn3Th;
        view.setOnClickListener(clickFavorite);

        ImageView ic1 = view.findViewById(R.id.ic_1);
        MyText btn1st = view.findViewById(R.id.tv_1st);
        btn2Nd = view.findViewById(R.id.tv_2nd);
        btn3Th = view.findViewById(R.id.tv_3th);
        btn1st.setTextColor(level[1]);

        int color1 = resourceBase.ofShift(1, context);
        btn2Nd.setTextColor(color1);
        int color3 = resourceBase.ofAlpha(1, context);
        btn3Th.setTextColor(color3);
        btn2Nd.setText(nut.getTitle2HaveEmpty());
        btn3Th.setText(nut.getTitle3HaveEmpty());

        btn1st.setVisibility(View.GONE);
        int padding;
        if(context != null){
            padding = context.getResources().getDimensionPixelSize(R.dimen.dimen_8);
            ic1.setPadding(padding, padding, padding, padding);
        }else {
            padding = (int) (Utils4.getDensity() * 7);
            ic1.setPadding(padding, padding, padding, padding);
        }

        nutFav = new ViewNutModel2(nut, ic1, btn1st, btn2Nd, btn3Th, level[1]);


        if (hideBtn) {
            setBackgroundNut(view, level[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1st, level[0], nut.getTitle1(), 2);
            setBackgroundNut(ic1, level[0], nut.getTitle1(), 2);
        }

        ic1.setImageResource(favorite());

        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * Maps the theme index from Utils.getMode() to a favorite icon; 0 and 3 share one, and any
     * index not listed gets the first theme's icon.
     */
    private int favorite(){
        switch (Utils.getMode()){
            case 0: case 3:
                return R.drawable.ic_nut_fav_theme1;
            case 1 :
                return R.drawable.ic_nut_fav_theme2;
            case 4:
                return R.drawable.ic_nut_fav_theme5;
            case 6:
                return R.drawable.ic_nut_fav_theme7;
            case 7:
                return R.drawable.ic_nut_fav_theme8;
            case 8:
                return R.drawable.ic_nut_fav_theme9;
            case 9:
                return R.drawable.ic_nut_fav_theme10;
            case 11:
                return R.drawable.ic_nut_fav_theme12;
        }
        return R.drawable.ic_nut_fav_theme1;
    }


    /**
     * Three-label CALC key; clicks go to clickBangCalc. It is in listView so its SOLVE and =
     * labels show under SHIFT and ALPHA.
     */
    private View getNutBangCALC(Nut nut, int[] level, boolean hideBtn, Context context) {
        View view;
        if (hideBtn) {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut, parentView, false);
        }

        view.setOnClickListener(clickBangCalc);

        MyText btn1St = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);


        int color2 = resourceBase.ofShift(1, context);
        btn2Nd.setTextColor(color2);

        int color3 = resourceBase.ofAlpha(1, context);
        btn3Th.setTextColor(color3);

        if (hideBtn) {
            setBackgroundNut(view, level[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(btn1St, level[0], nut.getTitle1(), 2);
        }
        listView.add(new ViewNutModel(nut, btn1St, btn2Nd, btn3Th));

        btn1St.setTextColor(level[1]);
        btn1St.setGravity(Gravity.CENTER);

        btn1St.setText(nut.getTitle1());

        btn1St.setTSPx(getTextSizeForNut(btn1St.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());

        btn3Th.setText(nut.getTitle3HaveEmpty());

        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * If the given background resource cannot be set, one is chosen from the label value and style
     * type instead.
     */
    private void setBackgroundNut(View view, int backG, int value, int type){
        try {
            view.setBackgroundResource(backG);
        } catch (Exception ignored) {
            view.setBackgroundResource(resourceBase.getBgNut2(value, type));

        }
    }


    /**
     * The angle-unit key: its click opens clickDeg, and its main label shows the current unit from
     * getMode rather than the Nut label. It is not in listView.
     */
    private View getNutDeg(Nut nut, int[] level, boolean hideBtn, Context context) {
        View view;
        if (hideBtn) {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut3, parentView, false);
        } else {
            view = LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.sigle_nut, parentView, false);
        }

        view.setOnClickListener(this::clickDeg);

        nutDeg = view.findViewById(R.id.tv_1st);
        MyText btn2Nd = view.findViewById(R.id.tv_2nd);
        MyText btn3Th = view.findViewById(R.id.tv_3th);


        int color2 = resourceBase.ofShift(1, context);
        btn2Nd.setTextColor(color2);
        int color3 = resourceBase.ofAlpha(1, context);
        btn3Th.setTextColor(color3);
        if (hideBtn) {
            setBackgroundNut(view, level[0], nut.getTitle1(), 2);
        } else {
            setBackgroundNut(nutDeg, level[0], nut.getTitle1(), 2);
        }

        nutDeg.setTextColor(level[1]);
        nutDeg.setGravity(Gravity.CENTER);

        nutDeg.setText(getMode());

        nutDeg.setTSPx(getTextSizeForNut(nutDeg.getText().toString()));

        btn2Nd.setText(nut.getTitle2HaveEmpty());


        btn3Th.setText(nut.getTitle3HaveEmpty());

        view.setTag(R.id.id_send_object, nut);

        return view;
    }

    /**
     * The SHIFT key toggles directly instead of going through clickNut, so pressing it does not
     * reset the state it just set.
     */
    private View getNutShift(Nut nut, int[] level) {
        nutShift = new MyText(getActivity());
        nutShift.setOnClickListener(view -> clickShift());
        setBackgroundNut(nutShift, level[0], nut.getTitle1(), 2);

        nutShift.setTextColor(level[1]);

        nutShift.setGravity(Gravity.CENTER);

        nutShift.setText(nut.getTitle1());

        nutShift.setTSPx(Utils4.getTextSizeS_S());

        return nutShift;
    }

    /**
     * Same as getNutShift for ALPHA.
     */
    private View getNutAlPha(Nut nut, int[] level) {
        nutAlPha = new MyText(getActivity());
        nutAlPha.setOnClickListener(view -> clickAlPha());
        setBackgroundNut(nutAlPha, level[0], nut.getTitle1(), 2);

        nutAlPha.setTextColor(level[1]);
        nutAlPha.setGravity(Gravity.CENTER);
        nutAlPha.setText(nut.getTitle1());
        nutAlPha.setTSPx(Utils4.getTextSizeS_S());

        return nutAlPha;
    }

    /**
     * Repeats fired during the current DEL press; 0 on release means the press was a tap and one
     * delete is still owed.
     */
    private int countDown;
    /**
     * Volatile because the repeat thread polls it while touch events on the UI thread set it.
     */
    private volatile boolean isUp = false;

    private final View.OnTouchListener touchNut = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reset on every event; upView sets it true again on release.
            isUp = false;
            switch (event.getAction()){
                // Returning true on DOWN keeps the later UP/CANCEL events coming to this listener.
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    downView(v);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP :
                case MotionEvent.ACTION_OUTSIDE:
                    v.setPressed(false);
                    upView(v);
                    return true;
            }
            return false;
        }
    };




    /**
     * Starts a repeat thread: every 170 ms, while the key is held and this thread is still
     * threadDown, one clickDEL is posted to the UI thread. A new press replaces threadDown, so the
     * old thread exits. Example: held 400 ms gives deletes at 170 and 340 ms and none on release.
     */
    private void downView(View view){
        countDown = 0;
        viewDown = view;
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    while (!isUp && threadDown == this){
                        try {
                            sleep(170);
                            if(view == viewDown && !isUp && threadDown == this){
                                countDown++;
                                view.post(() -> clickDEL());
                            }
                        }catch (Exception e){
                            Utils.LOG_ERROR("Error: " + e.getMessage());
                        }
                    }
                }catch (Exception e){
                    Utils.LOG_ERROR("Error: " + e.getMessage());
                }

            }
        };

        threadDown = thread;
        thread.start();

    }

    private View viewDown;
    private volatile Thread threadDown;

    private void upView(View view){
        // A release from any view stops the repeat; only the view that started it decides about
        // the extra delete.
        isUp = true;
        if(viewDown != view) return;
        // A press shorter than 170 ms fired no repeat, so it deletes once on release.
        if(countDown < 1){
            clickDEL();
        }
    }

    //RemoveRunnable
    private void removeRunnableCalc(){
        // Drops a pending auto-calculation so it cannot overwrite the result of an explicit =.
        if(calculationRunnable != null){
            handler.removeCallbacks(calculationRunnable);
        }
    }

    //clickBang
    private void clickBang() {
        removeRunnableCalc();
        // Result mode is set before dispatching, so the handlers below already see isClickBang
        // true.
        isClickBang = true;

        switch (stateFuncion) {
            case NORMAL:
                clickBangNormal();
                break;
            case CALC:
                try {
                    // Any exception while reading CALC values shows an error instead of
                    // propagating.
                    clickBangCalc();
                }catch (Exception e){
                    showError();
                }

                break;
            case SOLVE:
                clickBangSlove();
                break;

        }
    }


    abstract static class RunnableNhapAn{
        protected abstract void run(ModelTypeNum modelTypeNum);
    }
    private void xulyNhapAn(RunnableNhapAn runnableNhapAn){
        // Uses a plain thread, not ChildExecutor, so ChildExecutor's cancelAllTasks does not reach
        // it.
        new Thread("loadBitmapFromFileAndRun"){
            @Override
            public void run() {
                ModelTypeNum var = tinhKetQuaAn();
                runnableNhapAn.run(var);
            }
        }.start();
    }

    /**
     * Evaluates what the user typed at a CALC prompt, expanding PreAns and then Ans first; any
     * failure returns a ModelTypeNum built from the text "Error".
     */
    private ModelTypeNum tinhKetQuaAn(){
        String value = mPaserVl.getValue();
        try {
            while (value.contains("⊕")) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }

            while (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, mAns);
            }

            return UtilsCalc.calcResult(value, mode.ordinal());

        }catch (Exception e){
            return new ModelTypeNum("Error");
        }


    }
    //clickCalc
    private void clickBangCalc() throws NumberException, MyExceptionState {

        // With no prompt active, the saved expression is put back and evaluated normally.
        if(nhapAn == NhapAn.NULL){
            mPaserVl.setText(cache1, false);
            cache1 = "";
            clickBangNormal();
        }else {
            //Xử lý nhập biến
            if (mPaserVl.getValue().contains("?")) {

                try {
                    Values.putValueAn(nhapAn.toString(), 
                            Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX), mode == MODE.CMPLX);
                }catch (Exception e){
                    nhapAn = NhapAn.NULL;
                    // The restored text needs a cursor mark, so one is appended if missing.
                    if(!cache1.contains("|")){
                        cache1 = cache1 + "|";
                    }
                    showDoubleValue(cache1, new ModelTypeNum("Math error"));
                    cache1 = "";

                    stateFuncion = StateFuncion.NORMAL;
                    return;
                }

                

                // The answered variable is removed; the next one is prompted, or once the queue is
                // empty the original expression is evaluated with the new values.
                listAn.remove(0);
                if (listAn.size() > 0) {
                    nhapAn = listAn.get(0);
                    showDoubleValue(nhapAn + "?",
                            Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX));
                } else {
                    nhapAn = NhapAn.NULL;
                    if(!cache1.contains("|")){
                        cache1 = cache1 + "|";
                    }
                    mPaserVl.setText(cache1, true);
                    cache1 = "";
                    clickBangNormal();
                }
            } else {

                // Typed values are evaluated on a separate thread; errors end CALC with Math error
                // and the original expression.
                xulyNhapAn(new RunnableNhapAn() {
                    @Override
                    public void run(ModelTypeNum modelTypeNum) {
                        if (modelTypeNum.getType() == -1) {
                            nhapAn = NhapAn.NULL;
                            if(!cache1.contains("|")){
                                cache1 = cache1 + "|";
                            }
                            showDoubleValue(cache1, new ModelTypeNum("Math error"));
                            cache1 = "";

                            stateFuncion = StateFuncion.NORMAL;
                        } else {
                            try {
                                Values.putValueAn(nhapAn.toString(),modelTypeNum, mode == MODE.CMPLX);
                            }catch (Exception e){
                                nhapAn = NhapAn.NULL;
                                if(!cache1.contains("|")){
                                    cache1 = cache1 + "|";
                                }
                                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                                cache1 = "";

                                stateFuncion = StateFuncion.NORMAL;
                                return;
                            }

                            listAn.remove(0);
                            if (listAn.size() > 0) {
                                try {
                                    nhapAn = listAn.get(0);
                                    showDoubleValue(nhapAn + "?",
                                            Values.valueAn(nhapAn.toString(), mode == MODE.CMPLX));
                                }catch (Exception e){
                                    nhapAn = NhapAn.NULL;
                                    if(!cache1.contains("|")){
                                        cache1 = cache1 + "|";
                                    }
                                    mPaserVl.setText(cache1, true);
                                    showDoubleValue(cache1, new ModelTypeNum("Math error"));
                                    cache1 = "";

                                    stateFuncion = StateFuncion.NORMAL;
                                }

                            } else {
                                nhapAn = NhapAn.NULL;
                                if(!cache1.contains("|")){
                                    cache1 = cache1 + "|";
                                }
                                mPaserVl.setText(cache1, true);
                                cache1 = "";
                                clickBangNormal();
                            }
                        }
                    }
                });
            }
        }

    }


    /**
     * If the "Solove for X" prompt is still shown, the stored X is used as the starting guess.
     * Otherwise the typed text (Ans markers expanded) is evaluated, in the complex kind for
     * complex mode and the real kind otherwise, and stored as X. Both paths go on to taskPhanLoai.
     */
    private void clickBangSlove() {
        String value = mPaserVl.getValue();
        if (value.contains("Solove")) {
            showWait();
            taskPhanLoai();
        }else if(!UtilsNew.isEmpty(value)){
            //Process value

            try {
                showWait();

                while (value.contains("⊕")){
                    value = UtilsCalc.tinhPreAns(value, mAnsOld);
                }

                while (value.contains("⇞")){
                    value = UtilsCalc.tinhAns(value, mAns);
                }

                ModelTypeNum mValue;
                if(mode == MODE.CMPLX){
                    mValue = UtilsCalc.calcResult(value, 1);
                }else {
                    mValue = UtilsCalc.calcResult(value, 0);
                }

                Values.X(mValue, mode == MODE.CMPLX);
                taskPhanLoai();
            }catch (Exception e){
                hideWaiting();
                mFrac.showError();
            }

        }

    }

    abstract static class RunnableWithPhanLoai{
        protected abstract void run(boolean loai);
    }

    /**
     * Picks the solver: taskSinCos when parserTaskPhanLoai finds X inside one of its marked
     * segments, otherwise the Newton solver taskSolve.
     */
    private void taskPhanLoai(){
        String str = cache1;
        taskPhanLoai(str, new RunnableWithPhanLoai() {
            @Override
            protected void run(boolean loai) {
                if(loai){
                    taskSinCos();
                }else {
                    taskSolve();
                }
            }
        });
    }

    private void taskPhanLoai(String str, RunnableWithPhanLoai runnableWithPhanLoai){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    boolean loai = parserTaskPhanLoai(str);
                    runnableWithPhanLoai.run(loai);
                    return null;
                });
    }

    /**
     * For each segment that starts with ⇟ or ⇡, as extracted by Utils.getSin, returns true as soon
     * as one contains X. A segment without X is replaced by "k" so the next indexOf finds the
     * following segment.
     */
    private boolean parserTaskPhanLoai(String str){
        if (str.contains("⇟") || str.contains("⇡")) {
            if (str.contains("⇟")) {
                int from;
                String lSin;
                while (str.contains("⇟")) {
                    lSin = Utils.getSin(str, str.indexOf("⇟") + 1);
                    lSin = "⇟" + lSin;
                    if(lSin.contains("X")){
                        return true;
                    }
                    from = str.indexOf(lSin);
                    str = UtilsCalc.changeValues(str, from, from + lSin.length() + 1, "k");
                }
            }

            if (str.contains("⇡")) {
                int from;
                String lCos;
                while (str.contains("⇡")) {
                    lCos = Utils.getSin(str, str.indexOf("⇡") + 1);
                    lCos = "⇡" + lCos;
                    if(lCos.contains("X")){
                        return true;
                    }
                    from = str.indexOf(lCos);
                    str = UtilsCalc.changeValues(str, from, from + lCos.length() + 1, "k");
                }
            }
        }
        return false;
    }


    private void taskSinCos() {

        // Cleared so a cancel from an earlier solve does not stop this one.
        breakSolve = false;
        String str = cache1;
        taskSinCos(str, new RunnableWithTaskSincos() {
            @Override
            protected void run(ModelTypeNum modelTypeNum) {
                postExecuteTaskSinCos(modelTypeNum);
            }
        });
    }

    private void taskSinCos(String str, RunnableWithTaskSincos runnableWithTaskSincos){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    ModelTypeNum var = parserTaskSinCos(str);
                    runnableWithTaskSincos.run(var);
                    return null;
                });
    }

    abstract static class RunnableWithTaskSincos{
        protected abstract void run(ModelTypeNum modelTypeNum);
    }

    /**
     * Runs on the executor thread. A "Next" result means no sign change was found, and the
     * derivative-based taskNext is tried. A root is shown with L−R "0".
     */
    private void postExecuteTaskSinCos(ModelTypeNum nghiem){
        hideWaiting();
        stateFuncion = StateFuncion.NORMAL;
        if (nghiem.getType() == -1) {
            if (nghiem.getData().contains("Error")) {
                showDoubleValue(cache1, new ModelTypeNum("Math error"));
                cache1 = "";
            } else if (nghiem.getData().contains("Next")) {
                taskNext();
            }
        } else {
            showKqSolve(nghiem, "0");
        }
    }

    /**
     * Bracket-then-false-position solver starting from the stored X. It returns the root, "Next"
     * when no sign change is found, or "Error" on failure or cancel.
     */
    private ModelTypeNum parserTaskSinCos(String str){
        ModelTypeNum mKQ = null;
        try {
            while (str.contains("|")) {
                str = Utils.xoaNhay(str);
            }

            if (str.contains("=")) {
                str = Utils.xoaBang(str);
            }

            double xn = Values.X(mode == MODE.CMPLX).calculate().doubleValue();
            double fxn = getFxAt(str, xn);
            // A start already within 1e-10 of a root is returned at once.
            if (Math.abs(fxn) < 0.0000000001) {
                mKQ = ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(xn)));
            } else {
                double xnn = xn + 0.005, fxnn = getFxAt(str, xnn), k = 0.005;

                //Kiểm tra 2 điểm nghiệm
                while (fxnn * fxn >= 0 && !breakSolve) {

                    fxnn = getFxAt(str, xnn);
                    if (fxnn * fxn > 0) {
                        double xNeg = 0 - xnn;
                        if (getFxAt(str, xNeg) * fxn < 0) {
                            xnn = xNeg;
                            break;
                        }
                    }

                    k = k + 0.005;
                    xnn = xnn + k;


                    if (k > 2.5) {
                        return new ModelTypeNum("Next");
                    }

                }
                if(breakSolve){
                    return new ModelTypeNum("Error");
                }
                fxnn = getFxAt(str, xnn);
                fxn = getFxAt(str, xn);
                // False position: x = (a·f(b) − b·f(a)) / (f(b) − f(a)). Example: f = X − 1, a = 0
                // (f = −1), b = 2 (f = 1) gives (0 + 2) / 2 = 1.
                double xa = (xn * fxnn - xnn * fxn) / (fxnn - fxn);
                double fxa = getFxAt(str, xa);
                while (Math.abs(fxa) > 0.000000001 && !breakSolve) {
                    // Keeps the endpoint whose sign differs from f(xa), so the root stays
                    // bracketed.
                    if (fxa * fxn < 0) {
                        xn = xa;
                    } else xnn = xa;

                    fxnn = getFxAt(str, xnn);
                    fxn = getFxAt(str, xn);
                    xa = (xn * fxnn - xnn * fxn) / (fxnn - fxn);
                    fxa = getFxAt(str, xa);
                }

                if(breakSolve){
                    return new ModelTypeNum("Error");
                }
                double xc = xa;

                // If f is exactly 0 at the rounded x, the integer is returned instead, e.g.
                // 2.9999999999 becomes 3.
                fxa = getFxAt(str, String.valueOf(Math.round(xc)));
                if (fxa == 0) {
                    mKQ = ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(Math.round(xc))));

                } else{
                    mKQ = ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(xc)));

                }

            }
        } catch (Exception e) {
            return new ModelTypeNum("Error");
        }
        return mKQ;
    }

    private void taskNext(){
        // Same capture and reset as taskSinCos, for the derivative-based pass.
        breakSolve = false;
        String str = cache1;
        taskNext(str, new RunnableWithTaskNext() {
            @Override
            protected void run(ModelTypeNum modelTypeNum) {
                postExecuteTaskNext(modelTypeNum);
            }
        });
    }

    private void taskNext(String str, RunnableWithTaskNext runnableWithTaskNext){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    ModelTypeNum var = parserTaskNext(str);
                    runnableWithTaskNext.run(var);
                    return null;
                });
    }

    abstract static class RunnableWithTaskNext{
        protected abstract void run(ModelTypeNum nghiem);
    }

    /**
     * Errors containing "Error" show Math error; any other error text, such as "No Nghiem", shows
     * Can't Solve. A root is shown with L−R "0".
     */
    private void postExecuteTaskNext(ModelTypeNum nghiem){
        hideWaiting();
        stateFuncion = StateFuncion.NORMAL;


        if (nghiem.getType() == -1) {

            if(nghiem.getData().contains("Error")){
                showDoubleValue(cache1, new ModelTypeNum("Math error"));

            }else
                showDoubleValue(cache1, new ModelTypeNum("Can't Solve"));
            cache1 = "";
        }else {
            showKqSolve(nghiem, "0");
        }
    }

    /**
     * Looks for roots where the derivative is zero, which sign-change search cannot bracket. It
     * finds derivative zeros by false position in up to two passes and accepts one only if f is
     * also within 1e-11 of zero there.
     */
    private ModelTypeNum parserTaskNext(String str){
        try {
            while (str.contains("|")) {
                str = Utils.xoaNhay(str);
            }

            if (str.contains("=")) {
                str = Utils.xoaBang(str);
            }

            Double x = 0d;
            double fx;

            //lấy đạo hàm
            TestDaoHam daoHam = new TestDaoHam();

            String daoham;
            try {
                daoham = Utils.reapleaseVietTatNguoc(daoHam.getDaoHam(str, true, mode.ordinal()));
            } catch (Exception e) {
                return new ModelTypeNum("Error");
            }

            // tính đạo hàm tại x0 = 0
            fx = getFxAt(daoham, x);

            boolean s = false;
            // While the derivative is flat at x (starting at 0), x itself is returned if f(x) is
            // near 0, otherwise x steps by 1. s records that this happened, and a failed first
            // pass then reports "No Nghiem".
            while (Math.abs(fx) < 0.00000000001) {
                //kiểm tra f(x0), nếu f(x0) = 0 thì x0 là nghiệm
                if (Math.abs(getFxAt(str, x)) < 0.00000000001) {
                    return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(x)));
                }
                // Tăng x0
                x = x + 1;
                fx = getFxAt(daoham, x);
                s = true;
            }


            int mode1 = Utils.angle();
            Double k;

            // Scan step: 3 for angle settings 0 and 2, a smaller fixed step for 1.
            if (mode1 == 0) {
                k = 3d;
            } else if (mode1 == 1) {
                k = 0.05235987756666667;
            } else {
                k = 3d;
            }

            double xk = 0;
            Double xj = k;
            for (int i = 0; i < 2; i++) {
                double fxk = getFxAt(daoham, xk);
                double fxj;
                // Steps xj forward until the derivative changes sign relative to xk; the second
                // pass starts from where the first stopped.
                for (fxj = getFxAt(daoham, xj); fxj * fxk >= 0 && !breakSolve; fxj = getFxAt(daoham, xj)) {
                    xj = xj + k;
                }
                if (breakSolve) {
                    return new ModelTypeNum("Error");
                }

                Double xa = xk;
                xk = xj;
                Double fxb = getFxAt(daoham, xj);
                Double fxa = getFxAt(daoham, xa);
                double xc = (xa * fxb - xj * fxa) / (fxb - fxa);
                double fxc;

                for (fxc = getFxAt(daoham, xc); Math.abs(fxc) > 0.00000000001 && !breakSolve; fxc = getFxAt(daoham, xc)) {
                    if (fxc * fxa < 0) xa = xc;
                    else xj = xc;
                    fxb = getFxAt(daoham, xj);
                    fxa = getFxAt(daoham, xa);
                    xc = (xa * fxb - xj * fxa) / (fxb - fxa);
                }

                if (breakSolve) {
                    return new ModelTypeNum("Error");
                }

                // Accepts the derivative zero only if f is also near 0 there, preferring the
                // rounded integer when f is exactly 0 at it.
                if (Math.abs(getFxAt(str, xc)) < 0.00000000001) {
                    if (getFxAt(str, String.valueOf(Math.round(xc))) == 0) {
                        return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(Math.round(xc))));
                    }
                    return ModelTypeNum.instanceNum(BigNumber.getBigDec(String.valueOf(xc)));
                }

                if (s) {
                    return new ModelTypeNum("No Nghiem");
                }

            }

            return new ModelTypeNum("Error");
        } catch (Exception e) {
           return new ModelTypeNum("Error");
        }

    }

    /**
     * Converts with Double.toString before substituting.
     */
    private double getFxAt(String values, Double x) {
        return getFxAt(values, x.toString());
    }

    /**
     * Replaces every X with calc_x, evaluates in the current mode, and returns a double. Any
     * failure becomes IllegalStateException, which the solvers' own catch blocks turn into "Error"
     * or a retry.
     */
    private double getFxAt(String values, String calc_x) {
        try {
            String valueCAD = "" + values;

            while (valueCAD.contains("X")) {
                valueCAD = UtilsCalc.calcVariable(valueCAD, calc_x, "X");
            }

            ModelTypeNum mVariable = UtilsCalc.calcResult(valueCAD, mode.ordinal());

            return mVariable.calculate().doubleValue();

        }catch (Exception e){
            throw new IllegalStateException("Error when calculator fx");
        }

    }

    private void clickBangNormal(){
        // Any CALC or SOLVE flow ends here.
        stateFuncion = StateFuncion.NORMAL;

        String value = mPaserVl.getValue();
        if (value.equals("|")) return;
        // A second = while an evaluation is running does nothing; showwait is cleared only by
        // hideWaiting.
        if(showwait) return;
        showWait();
        if(value.contains("|")){
            // fixWhenClickBang returns the text to evaluate, and the display is redrawn without a
            // cursor.
            value = mPaserVl.fixWhenClickBang(true);
            mPaserVl.update(false);
        }
        taskGetKetQua(value);
    }

    private void taskGetKetQua(String value){
        Utils.isCancelCalc = false;
        // Text containing "?" or "=" goes to the equation solvers; a non-empty answer also
        // increases the "solve_equation" counter.
        if(value.contains("?") || value.contains("=")){
            taskGetKetQuaNghiemDau(value, new RunnableWithNghiemDau() {
                @Override
                protected void run(String nghiemDau) {
                    if(!nghiemDau.isEmpty()){
                        int count = PreferenceApp.getInstance().getInteger("solve_equation", 0);
                        PreferenceApp.getInstance().putValue("solve_equation", count + 1);
                        setupResult(new ResultReturnModel(new ModelTypeNum(nghiemDau), value, false));
                    }else {
                        // An empty answer is passed on as an error with empty text.
                        setupResult(new ResultReturnModel(new ModelTypeNum(""), "", true));
                    }
                }
            });
        }else {
            taskGetKetQua(value, new RunnableWithResult() {
                @Override
                protected void run(ResultReturnModel result) {
                    setupResult(result);
                }
            });
        }
    }

    abstract static class RunnableWithNghiemDau{
        protected abstract void run(String nghiemDau);
    }

    private void taskGetKetQuaNghiemDau(String value, RunnableWithNghiemDau runnableWith){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    String str = getNghiemAndDau(value);
                    runnableWith.run(str);
                    return null;
                });
    }

    /**
     * Formats the roots as "X1⊽v1", "X2⊽v2", … joined by a separator character; setupAns splits on
     * the same two characters. A single root is "X⊽v", or just its text when it is an error. Zero
     * roots or more than four give "no solution".
     */
    private String getNghiem(ModelTypeNum[] ketquas, String xy){
        if (ketquas.length == 1) {
            ModelTypeNum mNghiem = ketquas[0];
            if (mNghiem.getType() == -1) {
                return mNghiem.getValue();
            }
            return xy + "⊽" + mNghiem.getValue();
        } else if (ketquas.length == 2) {
            return xy + "1⊽" + ketquas[0].getValue() + "\u2a58" +
                    xy + "2⊽" + ketquas[1].getValue();
        }else if (ketquas.length == 3){
            return xy + "1⊽" + ketquas[0].getValue() + "\u2a58" +
                    xy + "2⊽" + ketquas[1].getValue() + "\u2a58" +
                    xy + "3⊽" + ketquas[2].getValue();
        }else if (ketquas.length == 4){
            return xy + "1⊽" + ketquas[0].getValue() + "\u2a58" +
                    xy + "2⊽" + ketquas[1].getValue() + "\u2a58" +
                    xy + "3⊽" + ketquas[2].getValue() + "\u2a58" +
                    xy + "4⊽" + ketquas[3].getValue();
        }
        else {
            return ("no solution");
        }
    }

    /**
     * Opens SolvePlusActivity on the UI thread, passing the text under the "DATA" extra.
     */
    private void openSolvePlus(String value){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, SolvePlusActivity.class);
            intent.putExtra("DATA", value);
            startActivity(intent);
        });
    }


    abstract static class RunnableWithResult{
        protected abstract void run(ResultReturnModel result);
    }

    private void taskGetKetQua(String value, RunnableWithResult runnableWithResult){
        ChildExecutor
                .getInstance()
                .execute(() -> {
                    ResultReturnModel result = getKetQua(value);
                    runnableWithResult.run(result);
                    return null;
                });
    }

    /**
     * Expands PreAns and then Ans markers, and evaluates with kind 0 for real, 1 for complex, 2
     * for vector and 3 for matrix, which equals mode.ordinal(). A MyException message becomes the
     * error text with the expanded text kept; any other exception gives empty text and empty
     * values.
     */
    private ResultReturnModel getKetQua(String value){
        String valueUse = value;
        try {
            while (valueUse.contains("⊕")){
                valueUse = UtilsCalc.tinhPreAns(valueUse, mAnsOld);
            }

            while (valueUse.contains("⇞")){
                valueUse = UtilsCalc.tinhAns(valueUse, mAns);
            }

            ModelTypeNum var;
            if(mode == MODE.CMPLX){
                var = UtilsCalc.calcResult(valueUse, 1);
            }else if (mode == MODE.VECTOR) {
                var = UtilsCalc.calcResult(valueUse, 2);
            }else if (mode == MODE.MATRIX){
                var = UtilsCalc.calcResult(valueUse, 3);
            } else {
                var = UtilsCalc.calcResult(valueUse, 0);
            }

            return new ResultReturnModel(var, valueUse, false);
        }catch (Exception e){
            if(e instanceof MyException){
                return new ResultReturnModel(new ModelTypeNum(e.getMessage()), valueUse, true);
            }
            return new ResultReturnModel(new ModelTypeNum(""), "", true);
        }

    }

    /**
     * "?" text goes to UtilsDienDau. "=" text with neither X nor Y is checked as true/false, text
     * with only Y is solved for Y, and any text with X is solved for X. The solver language comes
     * from the lang string resource parsed as an int. Any failure returns "".
     */
    private String getNghiemAndDau(String value){
        String kqs = "";
        if (value.contains("?")) {
            try {
                kqs = UtilsDienDau.parserDienDau(value, mode.ordinal());
            } catch (Exception e) {
            }

        } else if (value.contains("=")) {

            try {
                if(!value.contains("X") && !value.contains("Y")){
                    kqs = UtilsTrueFalse.parserTrueFalse(value, mode.ordinal());
                }else if(!value.contains("X") && value.contains("Y")){
                    kqs = getNghiem(
                            new PaserEquation2(
                                    ControlLanguage.getBaseLanguage(Integer.parseInt(getString(R.string.lang))))
                                    .parser(value, "Y").getNghiems(), "Y");
                } else {
                    kqs = getNghiem(
                            new PaserEquation2(
                                    ControlLanguage
                                            .getBaseLanguage(
                                                    Integer.parseInt(getString(R.string.lang))
                                            )
                            ).
                                    parser(value, "X").getNghiems(), "X");
                }

            } catch (Exception e) {
                kqs = "";
            }
        }
        return kqs;
    }

    private void setupResult(ResultReturnModel result) {
        ModelTypeNum modelRel = result.result;
        // Errors return to editing and show the error text, unless the calculation was cancelled
        // (Utils.isCancelCalc), in which case nothing is shown.
        if (modelRel.getType() == -1 && result.isError) {

            if(!Utils.isCancelCalc){
                mFrac.setValues(result.values);
                mFrac.showError(modelRel);
            }

            showBang();
            hideWaiting();
            return;
        }

        String valuesOld = result.values;


        int type = modelRel.getType();

        // Result types 1, 3, 4 and 5 trigger the one-time fraction guide; any other type triggers
        // the one-time detail guide. Each shows at most once because of its preference flag.
        if(
                type == 1 ||
                        type == 3 ||
                        type == 4 ||
                        type == 5) {

            showGuideFrac();
        }else {
            showGuideDetail();
        }


        // Counts a long calculation when the text holds any of a fixed set of marker characters,
        // matching the check in clickAC.
        if (!rate) {
            if (valuesOld.contains("\u225a") ||
                    valuesOld.contains("\u2ab5") ||
                    valuesOld.contains("\u21df") ||
                    valuesOld.contains("\u21e1") ||
                    valuesOld.contains("\u21e3") ||
                    valuesOld.contains("\u2ab9") ||
                    valuesOld.contains("\u2a79") ||
                    valuesOld.contains("\u2758") ||
                    valuesOld.contains("\u21e5") ||
                    valuesOld.contains("\u21e8") ||
                    valuesOld.contains("\u21e6") ||
                    valuesOld.contains("\u2ab1") ||
                    valuesOld.contains("\u2ab3")){
                int calcLong = PreferenceApp.getInstance().getInteger("calc_long", 0) + 1;
                PreferenceApp.getInstance().putValue("calc_long", calcLong);
            }
        }



        String vXs = "";
        mFrac.setKetQuaThuc(modelRel);
        mFrac.setValues(valuesOld);

        MainApplication.getInstance().playSoundVut();

        // The history text is built before setupAns changes mAns, so the markers expand to the
        // answers this expression was actually computed with.
        vXs = "" + valuesOld;



        while (vXs.contains("⊕")) {
            try {
                vXs = UtilsCalc.tinhPreAns(vXs, mAnsOld);
            } catch (Exception e) {
                // If PreAns cannot be expanded, the history keeps the original text.
                vXs = valuesOld;
                break;
            }
        }

        if (vXs.contains("⇞")) {
            try {
                vXs = UtilsCalc.tinhAns(vXs, mAns);
            } catch (Exception e) {
            }
        }
        setupAns(modelRel);

        isClickBang = true;
        // Type 8 results, empty texts and equations are shown but not written to history.
        if (modelRel.getType() == 8 || vXs.isEmpty() || vXs.contains("=")) {

        } else {
            try {
                History_Model model = new History_Model(111, vXs, modelRel.getValue(), "",
                        Utils2.getTime());
                HistoryDB.getInstances().insertHistory(model);
            } catch (Exception e) {
                // A history write failure is reported, and the result stays on screen.
                SendReport.getInstance().addDataReport(new ReportModel("044", "Error add history: "));
            }
        }

        hideWaiting();
    }

    /**
     * A numeric result simply becomes Ans. For a solver text (type -1), the first root is used:
     * the text is split on the separator, and the value after "⊽" in the first non-empty part is
     * parsed. Example: "X1⊽2", separator, "X2⊽-2" gives Ans = 2. A part that fails to parse is
     * skipped. Text without "⊽" is shown again and Ans is not changed.
     */
    private void setupAns(ModelTypeNum varRel){
        if (varRel.getType() == -1) {
            String data = varRel.getData();

            if (data.contains("\u2a58")) {
                String[] daxulis = data.split("\u2a58");

                for (String dXL : daxulis) {
                    try {
                        if (!dXL.isEmpty()) {

                            if (dXL.startsWith("⊽")) {
                                ModelTypeNum varC = ModelTypeNum.instanceByValue(dXL.substring(1));

                                mAnsOld = mAns;
                                mAns = varC;
                                return;
                            } else {
                                ModelTypeNum varC =
                                        ModelTypeNum.instanceByValue(dXL.substring(dXL.indexOf("⊽") + 1));

                                mAnsOld = mAns;
                                mAns = varC;
                                return;
                            }
                        }

                    } catch (Exception e) {

                    }
                }

            } else if (data.contains("⊽")) {
                try {
                    if (data.startsWith("⊽")) {
                        ModelTypeNum varC = ModelTypeNum.instanceByValue(data.substring(1));

                        mAnsOld = mAns;
                        mAns = varC;
                    } else {
                        ModelTypeNum varC =
                                ModelTypeNum.instanceByValue(data.substring(data.indexOf("⊽") + 1));

                        mAnsOld = mAns;
                        mAns = varC;
                    }
                } catch (Exception e) {

                }
            } else {
                mFrac.showValues(varRel);
            }
        } else {
            mAnsOld = mAns;
            mAns = varRel;
        }
    }

    //clickToNut
    private void clickToNut(int label) {
        MainApplication mainApplication = MainApplication.getInstance();
        // Plays the key feedback before any editing.
        mainApplication.touchNut();
        mFrac.setFraction();

        if (isClickBang) {
            showBang();
            // During CALC or SOLVE, a key press discards the prompt text and starts a new input.
            if (stateFuncion == StateFuncion.SOLVE || stateFuncion == StateFuncion.CALC) {

                mPaserVl.resetValues();
                clickNutInPaserVl(label);

            } else if (label == R.string.nhan || label == R.string.chia
                    || label == R.string.cong || label == R.string.tru) {
                // An operator right after a result continues from it: the text becomes Ans marker
                // + operator + cursor at index 2, which assumes the operator text is one
                // character.
                String value = "⇞" + Values.valueNut(getActivity(), label) + "|";

                mPaserVl.setText(value, 2, true);
            }
            else if(label == R.string.mu_n){
                mPaserVl.setText("\u21de\u2ab5|\u2ab6", 2, true);
            }else if(label == R.string.mu_2){
                mPaserVl.setText("\u21de\u2ab52\u2ab6|", 5, true);
            }else if(label == R.string.mu_3){
                mPaserVl.setText("\u21de\u2ab53\u2ab6|", 5, true);
            }
            else {
                // Any other key after a result starts a new expression.
                mPaserVl.resetValues();
                clickNutInPaserVl(label);
            }

        } else {
            clickNutInPaserVl(label);
        }

    }

    /**
     * Every insertion schedules auto-calculation, which is debounced in callCalcAuto.
     */
    private void clickNutInPaserVl(int label){
        mPaserVl.clickNut(label);

        callCalcAuto();

    }

    /**
     * Text with "=" or "?" opens the equation detail view with the current mode, anything else the
     * general detail view; both do nothing unless the host is MainActivity.
     */
    public void showDialogDetail(String values, String keyHelp, String mes, String link, String type){
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            if (values.contains("=") || values.contains("?")) {
                ((MainActivity)activity).clickDetailSolveEquation(values, mode.ordinal());
            } else {
                ((MainActivity)activity).clickDetailt(values, keyHelp, mes, link, type, mode.ordinal());
            }
        }
    }

    /**
     * Same routing, testing keyHelp and passing the caller's from value instead of the mode.
     */
    public void showDialogDetail(String keyHelp, String mes, int from){
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            if (keyHelp.contains("=") || keyHelp.contains("?")) {
                ((MainActivity)activity).clickDetailSolveEquation(keyHelp, from);
            } else {
                ((MainActivity)activity).clickDetailt(keyHelp, mes, from);
            }
        }
    }


    /**
     * The names are used directly: toString() gives the key for Values and the "A?" style prompt
     * text, so renaming a constant changes both.
     */
    private enum NhapAn {A, B, C, D, E, F, X, Y, Z, M, NULL}
    private enum StateFuncion {NORMAL, CALC, SOLVE}
    /**
     * The declaration order defines the ordinals used as evaluation kinds and preference keys, so
     * reordering changes both.
     */
    private enum MODE{
        REAL, CMPLX, VECTOR, MATRIX;

        /**
         * Looks up the constant with this ordinal; an unknown value such as 7 gives REAL.
         */
        static MODE getMode(int value){
            MODE[] modes = MODE.values();
            for (MODE m : modes){
                if(m.ordinal() == value){
                    return m;
                }
            }

            return REAL;
        }
    }
    private void clickDefine(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        ((MainActivity) activity).clickDefineVector();
    }
    private void clickDefineMatrix(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        ((MainActivity) activity).clickDefineMatrix();
    }
    private void clickHistory() {
        FragmentActivity activity = getActivity();
        // The history screen is opened with its own mode number from getModeInt, not the ordinal.
        if (activity == null) return;
        ((MainActivity) activity).clickHistory(getModeInt());
    }

    /**
     * A 1-based numbering for history: real 1, complex 2, vector 3, matrix 4.
     */
    private int getModeInt(){
        if(mode == MODE.CMPLX){
            return 2;
        }else if(mode == MODE.VECTOR){
            return 3;
        } else if (mode == MODE.MATRIX) {
            return 4;
        } else {
            return 1;
        }

    }

    /**
     * Index 0 is the row nearest the lower keypad and index 4 the topmost row; each list must hold
     * at least six Nuts.
     */
    private List<List<Nut>> getDataForNutTren(){
        List<List<Nut>> listData = new ArrayList<>();
        listData.add(getListDataNutTren1());
        listData.add(getListDataNutTren2());
        listData.add(getListDataNutTren3());
        listData.add(getListDataNutTren4());
        listData.add(getListDataNutTren5());
        return listData;
    }

    /**
     * Each Nut is (main, SHIFT, ALPHA) labels, with -1 meaning the layer is absent. Vector and
     * matrix modes drop STO, and complex mode replaces ENG with i.
     */
    private List<Nut> getListDataNutTren1(){
        List<Nut> listData = new ArrayList<>();
        if(mode == MODE.VECTOR || mode == MODE.MATRIX){
            listData.add(new Nut(R.string.rcl, -1, -1));
        }else {
            listData.add(new Nut(R.string.sto, R.string.rcl, -1));
        }
        if(mode == MODE.CMPLX){
            listData.add(new Nut(R.string.i, R.string.goc_sp, R.string.i));
        }else {
            listData.add(new Nut(R.string.eng, R.string.eng_left, -1));

        }

        listData.add(new Nut(R.string.ngoac_left, R.string.abs, R.string.x_hoa));
        listData.add(new Nut(R.string.ngoac_phai, R.string.phay, R.string.y_hoa));
        listData.add(new Nut(R.string.s_to_d, R.string.honso_to_phanso, R.string.z_hoa));
        listData.add(new Nut(R.string.m_cong, R.string.m_tru, R.string.m_hoa));
        return listData;
    }

    private List<Nut> getListDataNutTren2(){
        List<Nut> listData = new ArrayList<>();
        listData.add(new Nut(R.string.tru_ngoac, R.string.log, R.string.a_hoa));
        listData.add(new Nut(R.string.do_char, R.string.fact, R.string.b_hoa));
        listData.add(new Nut(R.string.x_tru1, R.string.giaithua, R.string.c_hoa));
        listData.add(new Nut(R.string.sin, R.string.sin_tru, R.string.d_hoa));
        listData.add(new Nut(R.string.cos, R.string.cos_tru, R.string.e_hoa));
        listData.add(new Nut(R.string.tan, R.string.tan_tru, R.string.f_hoa));
        return listData;
    }

    private List<Nut> getListDataNutTren3(){
        List<Nut> listData = new ArrayList<>();
        // Complex mode has no ALPHA label on the fraction key.
        if(mode == MODE.CMPLX){
            listData.add(new Nut(R.string.phanso, R.string.honso, -1));
        }else {
            listData.add(new Nut(R.string.phanso, R.string.honso, R.string.chia_r));

        }
        listData.add(new Nut(R.string.can, R.string.can3, -1));
        listData.add(new Nut(R.string.mu_2, R.string.mu_3, -1));
        listData.add(new Nut(R.string.mu_n, R.string.can_n, -1));
        listData.add(new Nut(R.string.log_n, R.string.muoi_mu, -1));
        listData.add(new Nut(R.string.ln, R.string.e_mu, -1));
        return listData;
    }

    /**
     * The first two keys depend on mode. Only real mode has OPTION and the three-label
     * CALC/SOLVE/= key, and only real mode gives the integral key an ALPHA label.
     */
    private List<Nut> getListDataNutTren4(){
        List<Nut> listData = new ArrayList<>();
        if(mode == MODE.CMPLX){
            listData.add(new Nut(R.string.cmplx, -1, -1));
            listData.add(new Nut(R.string.calc, -1, -1));
        } else if(mode == MODE.VECTOR){
            listData.add(new Nut(R.string.vector, -1, -1));
            listData.add(new Nut(R.string.dot, -1, -1));
        } else if (mode == MODE.MATRIX) {
            listData.add(new Nut(R.string.matrix_nut, -1, -1));
            listData.add(new Nut(R.string.det, -1, -1));
        } else {
            listData.add(new Nut(R.string.option, -1, -1));
            listData.add(new Nut(R.string.calc, R.string.solve, R.string.bang));
        }

        listData.add(new Nut(R.string.favorite, R.string.save, -1));
        listData.add(new Nut(R.string.deg, -1, -1));
        if(mode == MODE.REAL){
            listData.add(new Nut(R.string.tichphan, R.string.daoham, R.string.dau_hoi));
        }else {
            listData.add(new Nut(R.string.tichphan, R.string.daoham, -1));
        }
        if(mode == MODE.CMPLX) {
            listData.add(new Nut(R.string.x_hoa, -1, -1));
        }else {
            listData.add(new Nut(R.string.x_hoa, R.string.tong_day, R.string.tich_day));
        }

        return listData;
    }

    /**
     * Control row with single-label keys; SHIFT, ALPHA, ←, → and Menu get dedicated builders in
     * getViewForNutTren1.
     */
    private List<Nut> getListDataNutTren5(){
        List<Nut> listData = new ArrayList<>();
        listData.add(new Nut(R.string.shift, -1, -1));
        listData.add(new Nut(R.string.alpha, -1, -1));
        listData.add(new Nut(R.string.left, -1, -1));
        listData.add(new Nut(R.string.right, -1, -1));
        listData.add(new Nut(R.string.menu, -1, -1));
        listData.add(new Nut(R.string.history, -1, -1));

        return listData;
    }

    /**
     * Index 0 is the bottom row (0 . EXP Ans =) and index 3 the top row (7 8 9 DEL AC); each list
     * must hold at least five Nuts.
     */
    private List<List<Nut>> getDataForNut(){
        List<List<Nut>> listData = new ArrayList<>();
        listData.add(getListDataNut1());
        listData.add(getListDataNut2());
        listData.add(getListDataNut3());
        listData.add(getListDataNut4());
        return listData;
    }

    private List<Nut> getListDataNut1(){
        List<Nut> listData = new ArrayList<>();
        listData.add(new Nut(R.string.khong, -1, -1));
        listData.add(new Nut(R.string.cham, R.string.ran, R.string.ranint));
        listData.add(new Nut(R.string.exp, R.string.pi, R.string.e_lama));
        // Vector and matrix modes drop PreAns from the Ans key.
        if(mode == MODE.VECTOR || mode == MODE.MATRIX){
            listData.add(new Nut(R.string.ans, R.string.phan_tram, -1));
        }else {
            listData.add(new Nut(R.string.ans, R.string.phan_tram, R.string.preans));
        }
        listData.add(new Nut(R.string.bang, -1, -1));

        return listData;
    }

    private List<Nut> getListDataNut2(){
        List<Nut> listData = new ArrayList<>();
        listData.add(new Nut(R.string.mot, R.string.copy, -1));
        listData.add(new Nut(R.string.hai, R.string.paste, -1));
        listData.add(new Nut(R.string.ba, -1, -1));
        // Complex and vector modes drop the Pol/Rec SHIFT labels.
        if(mode == MODE.CMPLX || mode == MODE.VECTOR){
            listData.add(new Nut(R.string.cong, -1, R.string.int_cong));
            listData.add(new Nut(R.string.tru, -1, R.string.intg));
        }else {
            listData.add(new Nut(R.string.cong, R.string.pol, R.string.int_cong));
            listData.add(new Nut(R.string.tru, R.string.rec, R.string.intg));
        }
        return listData;
    }

    private List<Nut> getListDataNut3(){
        List<Nut> listData = new ArrayList<>();
        listData.add(new Nut(R.string.bon, R.string.const_bay, -1));
        listData.add(new Nut(R.string.nam, -1, -1));
        listData.add(new Nut(R.string.sau, R.string.clr, -1));
        listData.add(new Nut(R.string.nhan, R.string.npr, R.string.gcd));
        listData.add(new Nut(R.string.chia, R.string.ncr, R.string.lcm));

        return listData;
    }

    private List<Nut> getListDataNut4(){
        List<Nut> listData = new ArrayList<>();
        listData.add(new Nut(R.string.bay, -1, -1));
        listData.add(new Nut(R.string.tam, -1, -1));
        listData.add(new Nut(R.string.chin, -1, -1));
        listData.add(new Nut(R.string.del, -1, -1));
        listData.add(new Nut(R.string.ac, -1, -1));

        return listData;
    }

    /**
     * Applies the shared row layout parameters and detaches the view from any parent before it is
     * queued for addView.
     */
    private View getViewForNutTren(Nut mNut, LinearLayout.LayoutParams params,
                                   int[] nutBlue3, boolean typeBtnBig, Context context){

        View view = getViewForNutTren1(mNut, nutBlue3, typeBtnBig, context);

        view.setLayoutParams(params);

        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Synchronized like the builders it calls, and chooses the builder by the Nut's main label;
     * any unmatched label gets a normal three-label key of style 1.
     */
    private synchronized View getViewForNutTren1(Nut mNut, int[] nutBlue3, boolean typeBtnBig, Context context){
        int title1 = mNut.getTitle1();

        if (title1 == R.string.deg) {
            return getNutDeg(mNut, nutBlue3, typeBtnBig, context);
        } else if (title1 == R.string.shift) {
            return getNutShift(mNut, nutBlue3);
        } else if (title1 == R.string.alpha) {
            return getNutAlPha(mNut, nutBlue3);
        } else if (title1 == R.string.favorite) {
            return getNutFavorite(mNut, nutBlue3, typeBtnBig, context);
        } else if (title1 == R.string.calc) {
            return getNutBangCALC(mNut, nutBlue3, typeBtnBig, context);
        } else if (title1 == R.string.phanso) {
            return getNutFrac(mNut, nutBlue3, typeBtnBig, context);
        }else if (title1 == R.string.history) {
            return getNutHis(mNut, nutBlue3);
        } else if(title1 == R.string.s_to_d){
            return getNutStoD(mNut, nutBlue3, typeBtnBig, context);
        }
        else if (title1 == R.string.left || title1 == R.string.right || title1 == R.string.menu) {
            return getNutNormal2(mNut, 1, nutBlue3);
        }else if(title1 == -1){
            return getNutNone();
        } else {
            return getNutNormal(mNut, 1, nutBlue3, typeBtnBig, context);
        }

    }

    /**
     * The pending auto-calculation, replaced on every keystroke so only the last one runs.
     */
    private Runnable calculationRunnable;
    /**
     * Bound to the main looper, so auto-calculations start on the UI thread and hand the
     * evaluation to the executor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Loaded from the "calc_auto" preference in onResume.
     */
    private boolean calcAuto = true;

    private final View.OnClickListener clickFavorite = view -> {
        // SHIFT + favorite saves the current expression; otherwise the favorites list opens. The
        // state is reset afterwards, so the SHIFT check sees it.
        if(stateNut == StateNut.SHIFT){
            clickSave();
        }else {
            showFavorite(view);
        }
        updateStateNut();
    };

    private final View.OnClickListener clickBangCalc = view -> {
        // The label is read before updateStateNut, so SHIFT picks SOLVE and ALPHA picks =.
        int label = getLabel((Nut) view.getTag(R.id.id_send_object));
        updateStateNut();
        if (label < 0) return;
        if (label == R.string.calc) {
            clickCALC();
        } else if (label == R.string.solve) {
            clickSOLVE();
        } else if (label == R.string.bang) {
            clickBangSOLVE();
        }
    };


    /**
     * Favorites popup at 70% of the screen width, dropped below the given view. Picking an entry
     * loads it, deleting one removes it from the database and refreshes the list, and help opens
     * showHelpFav.
     */
    private void showFavorite(View view){
        if (view == null) return;
        FragmentActivity activity = getActivity();
        if (activity == null) return;



        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.layout_menu_sub, parentView, false);
        PopupWindow mPopupWindow = new PopupWindow(
                popupView,(int) (Utils.width() * 0.7),
                WindowManager.LayoutParams.WRAP_CONTENT,
                true);
        ListView hists = popupView.findViewById(R.id.lv_menu);
        hists.setDivider(new ColorDrawable(resourceBase.divederHyp(activity)));
        // Divider height is half the density in pixels, at least 1: density 1.5 gives 0, raised to
        // 1, and density 3 gives 1.
        int diver = (int) (Utils4.getDensity()/2f);
        hists.setDividerHeight(diver < 1 ? 1 : diver);

        AdapterFavorite adapter = new AdapterFavorite(activity, getListFravorite());
        adapter.setClickItemListener(new AdapterFavorite.ClickItemFavoriteListener() {
            @Override
            public void clickItemListener(View view) {
                mPopupWindow.dismiss();
                Favorite favorite = (Favorite) view.getTag(R.id.id_send_object);
                // Rows with no Favorite or id -1 cannot be picked.
                if (favorite == null || favorite.id() == -1) return;
                clickItemFavorite(favorite);

            }

            @Override
            public void clickDelete(View view) {
                Favorite favorite = (Favorite) view.getTag(R.id.id_send_object);
                FavoriteDb.deleteFavorite(favorite.id());
                adapter.update(getListFravorite());
            }

            @Override
            public void clickHelp() {
                showHelpFav();
            }
        });
        hists.setAdapter(adapter);

        mPopupWindow.setElevation(20.0f);
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, resourceBase.bgMenu()));
        mPopupWindow.showAsDropDown(view);
    }

    private void showHelpFav(){
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        final MyDialog myDialog = new MyDialog(activity);
        String mes = Utils.getText("help_fav", "<b>1) Save</b>        \nEnter the calculation you want to save. " +
                "Then, click the <b>Shift</b> -> <b>☆</b> button to save the calculation to your favorite calculation list." +
                "        \n\n<b>2) Use</b>" +
                "        \nClick the calculation you want to use. To remove the calculation, click the trash can icon.");
        myDialog.setTitle(R.string.app_name);
        myDialog.setMessage(mes);
        myDialog.setBtn1(R.string.ok);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn3() {

            }
        });

        myDialog.show();

    }

    /**
     * Leaves result mode and loads the saved text with its saved cursor position.
     */
    private void clickItemFavorite(Favorite favorite){
        String value = favorite.values();
        int location = favorite.locationContro();

        mFrac.setFraction();
        showBang();
        mPaserVl.setText(value, location, true);
    }

    private List<Favorite> getListFravorite(){
        try {
            List<Favorite> listFavorite = FavoriteDb.getListFavorite();
            // An empty list, or a database error, gives one sample entry with id -2 so the popup
            // is never empty.
            if(listFavorite.size() < 1){
                Favorite favorite = new Favorite(-2,"\u225a\u25a1\u2ab52\u2ab6+\u2ab1\u25a1\u2ab2_\u25a1\u225c", "", "", 2);
                listFavorite.add(favorite);
            }

            return listFavorite;
        }catch (Exception e){
            List<Favorite> listFavorite = new ArrayList<>();
            Favorite favorite = new Favorite(-2,"\u225a\u25a1\u2ab52\u2ab6+\u2ab1\u25a1\u2ab2_\u25a1\u225c", "", "", 2);
            listFavorite.add(favorite);
            return listFavorite;
        }

    }

    /**
     * Set by showWait and cleared by hideWaiting; clickBangNormal, taskFACT and STO check it to
     * avoid starting a second evaluation.
     */
    private boolean showwait = false;
    private void showWait(){
        // The flag is set even when the fragment is detached; only the overlay update is skipped
        // then.
        showwait = true;
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));
    }


    private void hideWaiting(){
        showwait = false;
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));

    }

    private void showGuide() {
        // The first-run guide chain starts only once, because of the "guide_start" preference.
        if (PreferenceApp.getInstance().getBoolean("guide_start", false)) return;

        PreferenceApp.getInstance().putValue("guide_start", true);

        showTest();
    }

    /**
     * Shows the SHIFT guide popup under the SHIFT key and turns SHIFT on after 500 ms as a
     * demonstration; dismissing it starts the ALPHA guide.
     */
    private void showTest() {
        if (nutShift == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        if (!isAdded()) return;
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.layout_guideline_shift, parentView, false);
            PopupWindow mPopupWindow = new PopupWindow(
                    popupView,
                    (int) (Utils.width() * 0.5),
                    (int) (Utils.width() * 0.5),
                    true);
            mPopupWindow.setOnDismissListener(() -> {
                showGuideAlpha();
            });
            mPopupWindow.setElevation(20.0f);

            mPopupWindow.showAsDropDown(nutShift);
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.runOnUiThread(this::clickShift), 500);
        });
    }

    /**
     * Shows the ALPHA guide under the ALPHA key; clickAlPha after 500 ms turns ALPHA on (replacing
     * SHIFT) and again on dismiss turns it off.
     */
    private void showGuideAlpha(){
        if (nutAlPha == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        if (!isAdded()) return;
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.layout_guideline_alpha, parentView, false);
            PopupWindow mPopupWindow = new PopupWindow(
                    popupView,
                    (int) (Utils.width() * 0.5),
                    (int) (Utils.width() * 0.5),
                    true);
            mPopupWindow.setOnDismissListener(() -> activity.runOnUiThread(this::clickAlPha));
            mPopupWindow.setElevation(20.0f);
            mPopupWindow.showAsDropDown(nutAlPha);
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.runOnUiThread(this::clickAlPha), 500);
        });
    }

    private void showGuideFrac() {
        if (PreferenceApp.getInstance().getBoolean("guide_fraction", false)) return;
        PreferenceApp.getInstance().putValue("guide_fraction", true);
        guideFraction();
    }

    private void showGuideDetail(){
        if (PreferenceApp.getInstance().getBoolean("guide_detail_solution", false)) return;
        PreferenceApp.getInstance().putValue("guide_detail_solution", true);

        new DialogGuideDetail().show(getChildFragmentManager(), "DialogGuideDetail");

    }

    /**
     * Shows the fraction guide under the nutStoD key, calling clickStoD after 500 ms and again
     * when the popup is dismissed.
     */
    private void guideFraction() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (activity.isFinishing()) return;
        activity.runOnUiThread(() -> {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.layout_guideline, parentView, false);
            PopupWindow mPopupWindow = new PopupWindow(
                    popupView,
                    (int) (Utils.width() * 0.8),
                    (int) (Utils.width() * 0.4),
                    true);
            mPopupWindow.setOnDismissListener(this::clickStoD);
            mPopupWindow.setElevation(20.0f);
            mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, resourceBase.bgMenu()));
            mPopupWindow.showAsDropDown(nutStoD);
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.runOnUiThread(this::clickStoD), 500);
        });
    }

    private void saveWorking() {
        String value = mPaserVl.getValue();
        // Nothing is saved while the SOLVE prompt is shown.
        if (value.contains("Solove")) return;
        try {
            saveisSaveWorking(true);

            // Ans and PreAns markers are expanded to their values so the saved text does not
            // depend on Ans. The text keeps its cursor mark, so the cursor index is read after
            // the expansion.
            if (value.contains("⇞")) {
                value = UtilsCalc.tinhAns(value, getAns());
            }

            if (value.contains("⊕") && mAnsOld != null) {
                value = UtilsCalc.tinhPreAns(value, mAnsOld);
            }
            // The cursor index is the position of "|", e.g. "12+|3" gives 3; text without a cursor
            // saves its length.
            int local = value.contains("|") ? value.indexOf('|') : value.length();

            // Text and cursor are stored under mode-specific keys, so each mode restores its own
            // work.
            PreferenceApp.getInstance().putValue(Utils.getKeySaveWorking(mode.ordinal()), value);
            PreferenceApp.getInstance().putValue(Utils.getKeySaveLocalContro(mode.ordinal()), local);
        } catch (Exception e) {
        }


    }

    /**
     * Per-mode flag telling afterCreate that there is work to restore.
     */
    private void saveisSaveWorking(boolean value){
        PreferenceApp.getInstance().putValue(Utils.getKeyIsSave(mode.ordinal()), value);
    }

    private boolean getIsSaveWorking(){
        return PreferenceApp.getInstance().getBoolean(Utils.getKeyIsSave(mode.ordinal()), false);
    }

    private void continueWorking() {
        // Defaults are "|" and 1, in case the flag is set but the text was never stored.
        String value = PreferenceApp.getInstance().getString(Utils.getKeySaveWorking(mode.ordinal()), "|");

        int local = PreferenceApp.getInstance().getInteger(Utils.getKeySaveLocalContro(mode.ordinal()), 1);

        mPaserVl.setText(value, local, true);
    }


    /**
     * Same three cases as clickLeft, deleting instead of moving while editing. Auto-calculation is
     * scheduled before the deletion, but it reads the expression only after its 700 ms delay, so
     * it sees the shortened text.
     */
    private void clickDelete() {
        if (stateFuncion == StateFuncion.SOLVE && isClickBang) {
            stateFuncion = StateFuncion.NORMAL;
            mPaserVl.setText(cache1, true);
        } else if (!isClickBang) {
            callCalcAuto();
            mPaserVl.clickDelete();
        } else {
            if (stateFuncion != StateFuncion.CALC) {
                mPaserVl.update(true);
                showBang();
            }
        }
        mFrac.setFraction();

    }

    private enum StateNut {
        NORMAL, SHIFT, ALPHA
    }

    /**
     * Its only effect is to leave result mode so the next key edits the expression.
     */
    private void showBang() {
        isClickBang = false;
    }


    /**
     * While a result is shown, mAns already holds that result, so the Ans the shown expression
     * used is mAnsOld.
     */
    private ModelTypeNum getAns() {
        return isClickBang ? mAnsOld : mAns;
    }



    /**
     * Debounces live preview: each call cancels the pending run and schedules a new one 700 ms
     * later. Nothing happens when auto-calculation is off or on small devices.
     */
    private void callCalcAuto() {
        if (!calcAuto) return;
        if(UtilsNew.isSmallDevice()) return;
        if (calculationRunnable != null) {
            handler.removeCallbacks(calculationRunnable);
        }

        calculationRunnable = this::performCalculation;

        // Sau 700ms không hoạt động, thực hiện hàm
        handler.postDelayed(calculationRunnable, 700);
    }
    private void performCalculation() {
        taskGetResultAuto(mPaserVl.getValue());
    }
    /**
     * Same routing as taskGetKetQua, but it does not count solves and ignores empty solver
     * answers.
     */
    private void taskGetResultAuto(String value){
        Utils.isCancelCalc = false;
        if(value.contains("?") || value.contains("=")){
            //Tìm nghiệm


            taskGetKetQuaNghiemDau(value, new RunnableWithNghiemDau() {
                @Override
                protected void run(String nghiemDau) {
                    if(!nghiemDau.isEmpty()){
                        setupResultAuto(new ResultReturnModel(new ModelTypeNum(nghiemDau), value, false));
                    }
                }
            });
        }else {
            taskGetKetQua(value, new RunnableWithResult() {
                @Override
                protected void run(ResultReturnModel result) {
                    setupResultAuto(result);
                }
            });
        }
    }

    /**
     * Live preview only: it shows the value and expression but does not change Ans, history, sound
     * or isClickBang. Errors are dropped silently.
     */
    private void setupResultAuto(ResultReturnModel result) {
        ModelTypeNum modelRel = result.result;
        if (modelRel.getType() == -1) {
            hideWaiting();
            return;
        }

        String valuesOld = result.values;


        int type = modelRel.getType();

        if(
                type == 1 ||
                        type == 3 ||
                        type == 4 ||
                        type == 5) {

            showGuideFrac();
        }else {
            showGuideDetail();
        }






        mFrac.setKetQuaThuc(modelRel);
        mFrac.setValues(valuesOld);


        hideWaiting();

    }

    // Tạo lớp để đại diện cho kết quả trả về từ task
    private static class ResultReturnModel {
        private final ModelTypeNum result;
        private final String values;
        private final boolean isError;


        public ResultReturnModel(ModelTypeNum result, String values,  boolean isError) {
            this.result = result;
            this.values = values;
            this.isError = isError;
        }
    }

}
