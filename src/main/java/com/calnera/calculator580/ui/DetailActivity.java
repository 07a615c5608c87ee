/*
 * Shows a step-by-step breakdown of a calculation passed in through the launching Intent. It
 * splits the "DATA" extra into the expression and its alternative result forms, and fills a
 * selection panel with those forms. It then parses and computes the detail steps on ChildExecutor
 * threads and posts the results to the UI thread. Tapping a step either opens a derivative panel
 * in this screen or starts a separate solution activity. Users who are not premium see only the
 * first step, behind a lock overlay. Mode -1 replaces the whole flow with a drawn error
 * explanation.
 */
package com.calnera.calculator580.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.calculator580.LocaleManager;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.calc.TestDaoHam;
import com.calnera.calculator580.dapter.AdapterDetail;
import com.calnera.calculator580.dapter.AdapterDetailDH;
import com.calnera.calculator580.dattinh.DatTinhActivity;
import com.calnera.calculator580.detail.DrawDetailText;
import com.calnera.calculator580.detail.DrawingDetail;
import com.calnera.calculator580.detail.UtilsCalcDetailTest;
import com.calnera.calculator580.detail.UtilsDetail;
import com.calnera.calculator580.grapfic.DrawKetQua;
import com.calnera.calculator580.grapfic.MyMathResult;
import com.calnera.calculator580.grapfic.Perspective2;
import com.calnera.calculator580.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580.model.DetailModel;
import com.calnera.calculator580.model.Result;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.THEME;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyTextResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the close buttons and the decimal/expression selectors through a single
 * onClick. It also owns two overlay panels, which the back key closes before the activity itself.
 */
public class DetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the raw expression, the first separated part of the input. It stays "" when extras are
     * missing or fewer than five parts arrive, so showDetail then receives an empty string.
     */
    String data = "";
    /**
     * Holds the "MODE" extra. It is forwarded to UtilsCalcDetailTest and to launched solution
     * screens, and -1 switches the screen to the error layout.
     */
    private int mode = 0;
    private CheckBox rdDecimal, rdExpression;

    /**
     * Holds the alternative result forms split from the input. They stay null unless parsing
     * succeeds, and null or empty values hide their rows in initSelection.
     */
    private String vlDecimal, vlExpression, vlMixed, vldms;
    private ListView lvDetail;
    private AdapterDetail adapterDetail;
    private AdapterDetailDH adapterDetailDH;
    private RelativeLayout layoutDrawDetail, mLayoutWaiting;
    private LinearLayout layoutDetailDh, layoutSelection, layoutDetailError;
    private Perspective2 perspective;
    /**
     * Set from checkTry() before init(). Background tasks read it to decide whether to trim step
     * lists to one entry.
     */
    private boolean isPremium = false;
    /**
     * Taken from ThemeControl once, when the activity is constructed. It supplies every theme
     * colour, background and icon used below.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_detail);
        // The input is parsed before init() because initSelection and initDetailError read the
        // fields that parserDataInput fills.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String dataDetail = bundle.getString("DATA");
            mode = bundle.getInt("MODE");
            parserDataInput(dataDetail);
        }
        isPremium = checkTry();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Utils.isClickCalcRelated is a static flag. When it is found set on resume, it is cleared
        // first so the close happens only once, and the screen is finished through the base back
        // handling, skipping this class's panel checks.
        if (Utils.isClickCalcRelated) {
            Utils.isClickCalcRelated = false;
            super.onBackPressed();
        }
    }

    private void parserDataInput(String da) {
        List<String> lsVl = Utils4.splitValue2(da, '\u2a59');
        if (lsVl.size() > 4) {
            data = lsVl.get(0);
            vlDecimal = lsVl.get(1);
            vlExpression = lsVl.get(2);
            vlMixed = lsVl.get(3);
            vldms = lsVl.get(4);
        }
    }

    private void init() {
        mLayoutWaiting = findViewById(R.id.progress_load_data);
        RelativeLayout layoutDetail = findViewById(R.id.layout_detail);
        layoutDetail.setBackgroundColor(resourceBase.bgHistory(this));

        ImageView btnBack = findViewById(R.id.ac_back);

        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        // Calls the base class handler directly, so the back arrow closes the activity even while
        // a detail panel is open. The overridden onBackPressed would close the panel first.
        btnBack.setOnClickListener(v -> super.onBackPressed());

        // initSelection comes first because initContenMain may start the background parse, and the
        // selection rows do not depend on it.
        initSelection();
        initContenMain();

        if (!isPremium) {
            initLayoutLock();
        }

    }

    private void initContenMain() {
        RelativeLayout layoutContentMain = findViewById(R.id.layout_content_main);
        layoutContentMain.setVisibility(View.VISIBLE);

        lvDetail = findViewById(R.id.lv_detail);
        ColorDrawable devederLv = new ColorDrawable(resourceBase.divederHis(this));
        lvDetail.setDivider(devederLv);

        // The divider is half the screen density, truncated and clamped to at least one pixel.
        // Density 1.5 gives 0.75, then 0, so 1 px; density 3 gives 1.5, so 1 px; density 4 gives 2
        // px.
        int dividerHeight = (int) (Utils4.getDensity() / 2f);
        if (dividerHeight < 1) dividerHeight = 1;
        lvDetail.setDividerHeight(dividerHeight);
        adapterDetail = new AdapterDetail(this, new ArrayList<>());
        // The method reference resolves to showDetail(DetailModel), so a tapped row opens its
        // derivative or solution view.
        adapterDetail.setClickDetailListener(this::showDetail);
        lvDetail.setAdapter(adapterDetail);




        // initDrawDetail must run before initDetailError, because it creates the Perspective2 that
        // the error drawing command and its touch listener use.
        initDrawDetail();
        initRadioBt();
        initDetailDh();
        initDetailError();
        // In error mode no parsing starts and the waiting spinner is never shown. Otherwise the
        // spinner stays up until a background task calls hideWaiting.
        if (mode == -1) {
            layoutDetailError.setVisibility(View.VISIBLE);
            layoutSelection.setVisibility(View.GONE);
        } else {
            layoutDetailError.setVisibility(View.GONE);
            layoutSelection.setVisibility(View.VISIBLE);
            showWait();
            showDetail(data);
        }
    }

    private void initLayoutLock() {
        // Makes the lock overlay visible and sends its button to openUpgrade. The step lists are
        // still filled, but trimmed to their first entry.
        RelativeLayout layoutLockFea = findViewById(R.id.layout_lock_features);
        layoutLockFea.setVisibility(View.VISIBLE);
        TextView btnViewKQ = findViewById(R.id.btn_view_detail);
        TextView tvRecomendNangCap = findViewById(R.id.tv_recommend_upgrade);
        tvRecomendNangCap.setTextColor(colorTextNangCap());
        tvRecomendNangCap.setText(Utils.getText("ban_can_nang_cap_len_len_tai_khoan_premium", "You need to upgrade to a PREMIUM account to use this feature."));
        btnViewKQ.setOnClickListener(v -> openUpgrade());
    }

    private int colorTextNangCap() {
        // A "type_keyboard" preference of 3 always gives dark grey. Otherwise app mode 3 gives the
        // light colour and every other mode gives dark grey.
        return PreferenceApp.getInstance().getInteger("type_keyboard", 0) == 3 ?
                Color.parseColor("#424242") :
                Utils.getMode() == 3 ? Color.parseColor("#FFEDC2") : Color.parseColor("#424242");
    }

    private void initDetailError() {
        layoutDetailError = findViewById(R.id.layout_detail_error);
        if (mode != -1) {
            layoutDetailError.setVisibility(View.GONE);
        } else {
            DrawingDetail drawingDetailError = findViewById(R.id.reason_error);
            // Both strings pass through UtilsDifferent.reapleaseVietTat2 before drawing. The
            // decimal part carries the error text shown beside the expression.
            DrawDetailText command = new DrawDetailText(perspective, UtilsDifferent.reapleaseVietTat2(data), UtilsDifferent.reapleaseVietTat2(vlDecimal));
            drawingDetailError.setCommand(command);
            TouchListenerDrawMath touchViewListener = new TouchListenerDrawMath(perspective);
            // Each touch event the listener handles triggers a redraw of the error view through
            // invalidate.
            touchViewListener.setTouchViewListener(drawingDetailError::invalidate);
            drawingDetailError.setOnTouchListener(touchViewListener);
        }
    }

    private void showWait() {
        // Both spinner helpers post through runOnUiThread, so worker threads in the tasks below
        // can call them directly.
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));
    }

    private void hideWaiting() {
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));
    }

    private void initDetailDh() {


        layoutDetailDh = findViewById(R.id.layout_detail_daoham);
        layoutDetailDh.setBackgroundColor(resourceBase.bgHistory(this));

        ListView lvDH = findViewById(R.id.lv_detail_dh);
        lvDH.setDivider(new ColorDrawable(resourceBase.divederHis(this)));

        // Uses the same half-density divider rule, with a one-pixel minimum, as the main list.
        int dividerHeight = (int) (Utils4.getDensity() / 2f);
        if (dividerHeight < 1) dividerHeight = 1;
        lvDH.setDividerHeight(dividerHeight);

        adapterDetailDH = new AdapterDetailDH(this, new ArrayList<>());
        lvDH.setAdapter(adapterDetailDH);

        // The derivative panel starts hidden and is shown only by showDetailDaoHam once a result
        // list arrives.
        layoutDetailDh.setVisibility(View.GONE);

        ImageView btnClose = findViewById(R.id.btn_close_detail_dh);
        btnClose.setImageResource(resourceBase.close());
        btnClose.setOnClickListener(this);


    }


    private void initDrawDetail() {
        layoutDrawDetail = findViewById(R.id.layout_draw_detail);
        layoutDrawDetail.setBackgroundResource(bgDetail());
        hideDrawDetail();
        DrawingDetail drawingDetail = findViewById(R.id.drawing_detail);
        // The Perspective2 is created only once, bound to the drawing view's surface holder, and
        // is shared with initDetailError.
        if (perspective == null) {
            perspective = new Perspective2(drawingDetail.getHolder());
        }
        ImageView btnClose = findViewById(R.id.btn_close);
        btnClose.setImageResource(resourceBase.close());
        btnClose.setOnClickListener(this);
    }

    private int bgDetail() {
        // App modes 4, 6, 7 and 11 get their own detail backgrounds; every other mode falls back
        // to bg_detail_1.
        switch (Utils.getMode()) {
            default:
                return R.drawable.bg_detail_1;
            case 4:
                return R.drawable.bg_detail_5;
            case 6:
                return R.drawable.bg_detail_7;
            case 7:
                return R.drawable.bg_detail_8;
            case 11:
                return R.drawable.bg_detail_12;
        }
    }

    /**
     * Callback for the type-detection step. It runs on the ChildExecutor worker thread, so
     * implementations must post any view changes themselves.
     */
    private abstract static class RunnableSetupDetail {
        protected abstract void run(int typeDetail);
    }

    private void showDetail(DetailModel detailModel) {
        // Rows whose type is UtilsDetail.DAO_HAM stay in this activity and open the derivative
        // panel. Every other type leaves for a separate activity.
        if (detailModel.getTypeDetail() == UtilsDetail.DAO_HAM) {
            clickDetailDH(detailModel);
        } else {
            showDetailSolution(detailModel);
        }
    }

    private void showDetail(String data){
        // The detected type is passed in but ignored here. Either way, the flow continues to
        // parserDetail2 on the same worker thread.
        taskParserDetail1(data, new RunnableSetupDetail() {
            @Override
            protected void run(int typeDetail) {
                parserDetail2();
            }
        });

    }

    private void taskParserDetail1(String data, RunnableSetupDetail setupDetail) {
        ChildExecutor.getInstance().execute(() -> {
            // UtilsDetail.parserDetail runs off the UI thread, and its result is handed straight
            // to the callback.
            int typeDetail = UtilsDetail.parserDetail(data);
            setupDetail.run(typeDetail);
            return null;
        });
    }

    private void parserDetail2(){
        // Reveals the list on the UI thread, then starts the step computation as a further
        // ChildExecutor task.
        showDetail2();
        taskGetDetails(data);

    }
    private void showDetail2(){
        runOnUiThread(() -> lvDetail.setVisibility(View.VISIBLE));
    }


    private void clickDetailDH(DetailModel detailModel) {
        String strCut = detailModel.getDetailResult();
        taskGetDetailDH(Utils4.getDaoHam(strCut, strCut.indexOf('\u2A79') + 1).getHeso1());
    }


    /**
     * Only written on the UI thread. onBackPressed reads it to decide whether back closes this
     * panel.
     */
    private boolean isShowDetailDh = false;

    private void hideDetailDH() {
        runOnUiThread(() -> {
            isShowDetailDh = false;
            layoutDetailDh.setVisibility(View.GONE);
        });
    }

    private void showDetailDaoHam(List<String> dataDaoHam) {
        runOnUiThread(() -> {
            hideWaiting();
            // A null list means the computation threw. In that case only the spinner is hidden and
            // the panel stays closed.
            if (dataDaoHam != null) {
                isShowDetailDh = true;
                layoutDetailDh.setVisibility(View.VISIBLE);
                adapterDetailDH.updateList(dataDaoHam);
            }
        });

    }

    abstract static class RunnableDaoHamDetail {
        protected abstract void run(List<String> dataDaoHam);
    }

    private void taskGetDetailDH(String input) {
        showWait();
        taskGetDetailDH(input, new RunnableDaoHamDetail() {
            @Override
            protected void run(List<String> dataDaoHam) {
                showDetailDaoHam(dataDaoHam);
            }
        });
    }

    private void taskGetDetailDH(String input, RunnableDaoHamDetail runnableDaoHamDetail) {
        ChildExecutor.getInstance().execute(() -> {
            try {
                // The language code is turned into the numeric id that TestDaoHam.getDaoHam
                // expects. The boolean and 0 arguments are passed through unchanged.
                int id = getIdLang(LocaleManager.getLanguage());
                TestDaoHam testDaoHam = new TestDaoHam();
                testDaoHam.getDaoHam(id, input, true, 0);
                List<String> listDaoHam;
                if (isPremium) {
                    listDaoHam = testDaoHam.getDaoHamDetail();
                } else {
                    List<String> detail = testDaoHam.getDaoHamDetail();
                    listDaoHam = new ArrayList<>();
                    // Non-premium users get only the first derivative step. Lists with zero or one
                    // entry are passed through unchanged.
                    if (detail.size() > 1) {
                        listDaoHam.add(detail.get(0));
                    } else {
                        listDaoHam = detail;
                    }
                }
                runnableDaoHamDetail.run(listDaoHam);
            } catch (Exception e) {
                runnableDaoHamDetail.run(null);
            }
            return null;
        });
    }

    private int getIdLang(String iso) {
        // Maps ISO language codes to fixed ids. "en" and any code not listed both return 60.
        switch (iso) {
            case "vi":
                return 242;
            case "tr":
                return 219;
            case "th":
                return 212;
            case "ru":
                return 198;
            case "pt":
                return 191;
            case "pl":
                return 172;
            case "ko":
                return 114;
            case "ja":
                return 108;
            case "it":
                return 107;
            case "hi":
                return 100;
            case "fr":
                return 72;
            case "es":
                return 62;
            case "ar":
                return 1;
            case "de":
                return 163;
            case "en":
            default:
                return 60;
        }
    }

    private void taskGetDetails(String input) {

        taskGetKetQua(input, new RunnableWithResult() {
            @Override
            protected void run(List<DetailModel> detailModelList) {
                // hideWaiting is called even when the list is null or empty, so the spinner never
                // stays up after a finished computation. In that case the list simply keeps its
                // previous contents.
                hideWaiting();
                if (detailModelList != null && detailModelList.size() > 0) {
                    runOnUiThread(()->{
                        // A header row built from the original input, with an empty result, is
                        // inserted at position 0 on the UI thread, just before the adapter
                        // receives the list.
                        detailModelList.add(0, new DetailModel(input, ""));
                        adapterDetail.updateList(detailModelList);
                    });
                }
            }
        });
    }

    /**
     * Callback for the computed step list. It is invoked on the ChildExecutor thread.
     */
    abstract static class RunnableWithResult {
        protected abstract void run(List<DetailModel> detailModelList);
    }

    private void taskGetKetQua(String input, RunnableWithResult runnableWithResult) {
        ChildExecutor.getInstance().execute(() -> {
            try {
                Result result = getDetaile(input);
                List<DetailModel> detailModelList = result.getDetail();
                for (DetailModel detailModel : detailModelList) {
                    // Both the values text and the result text of every step are normalised by
                    // fixRs before any trimming or display.
                    detailModel.setDetailValues(fixRs(detailModel.getDetailValues()));
                    detailModel.setDetailResult(fixRs(detailModel.getDetailResult()));
                }
                if (isPremium) {
                    runnableWithResult.run(detailModelList);
                } else {
                    List<DetailModel> detailModeList = new ArrayList<>();
                    // Without premium, a list of two or more steps is cut to its first step. A
                    // list of zero or one is forwarded as is.
                    if (detailModelList.size() > 1) {
                        detailModeList.add(detailModelList.get(0));
                    } else {
                        detailModeList = detailModelList;
                    }
                    runnableWithResult.run(detailModeList);
                }
            } catch (Exception e) {
                hideWaiting();
                Utils.LOG_ERROR("Error: " + e.getMessage());
            }
            return null;
        });
    }


    private String fixRs(String input) {
        input = input.replaceAll("\u2244", "\u00D7");
        input = input.replaceAll("\u29BA", "-");
        return Utils.updateKetQuaToMu(input);

    }


    private Result getDetaile(String input) {
        UtilsCalcDetailTest utilsCalcDetail = new UtilsCalcDetailTest();
        // A fresh UtilsCalcDetailTest is created per call, and the current mode is passed with the
        // input.
        return utilsCalcDetail.getDetail(input, mode);
    }

    private boolean isShowDrawDetail = false;

    @Override
    public void onBackPressed() {
        // Back closes the drawing panel first, then the derivative panel, and only then the
        // activity.
        if (isShowDrawDetail) {
            hideDrawDetail();
        } else if (isShowDetailDh) {
            hideDetailDH();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_close) {
            hideDrawDetail();
        } else if (vId == R.id.btn_close_detail_dh) {
            hideDetailDH();
        } else if (vId == R.id.ly_select_decimal || vId == R.id.rd_decimal) {
            selectDecimal();
        } else if (vId == R.id.rd_expression || vId == R.id.ly_select_expression) {
            selectExpression();
        }
    }

    private void hideDrawDetail() {
        isShowDrawDetail = false;
        layoutDrawDetail.setVisibility(View.GONE);
    }

    private void showDetailSolution(DetailModel detailModel) {
        Intent intent;
        // The four types UtilsDetail.CONG, TRU, NHAN and CHIA open DatTinhActivity. Any other type
        // opens SolutionDetailActivity with the same four extras.
        if (typeIsDatTinh(detailModel.getTypeDetail())) {
            intent = new Intent(this, DatTinhActivity.class);
        } else {
            intent = new Intent(this, SolutionDetailActivity.class);
        }
        String result = detailModel.getResult();
        intent.putExtra("typeDetail", detailModel.getTypeDetail());
        intent.putExtra("valueCalc", detailModel.getValueCalc());
        intent.putExtra("result", result);
        intent.putExtra("mode", mode);
        startActivity(intent);
    }

    private boolean typeIsDatTinh(int typeDetail) {
        return typeDetail == UtilsDetail.CONG || typeDetail == UtilsDetail.TRU ||
                typeDetail == UtilsDetail.NHAN || typeDetail == UtilsDetail.CHIA;
    }


    private void initSelection() {
        layoutSelection = findViewById(R.id.layout_selection);
        // The row background is applied only when THEME.haveBg reports that the current mode uses
        // one.
        if (THEME.haveBg(Utils.getMode())) layoutSelection.setBackgroundResource(resourceBase.bgItemHis());
        int colorDes = resourceBase.ofCalculationInHis(this);
        int colorRS = resourceBase.ofResultInHis(this);

        TextView label1 = findViewById(R.id.label1);
        TextView label2 = findViewById(R.id.label2);
        TextView label3 = findViewById(R.id.label3);
        TextView label4 = findViewById(R.id.label4);
        label1.setTextColor(colorRS);
        label2.setTextColor(colorRS);
        label3.setTextColor(colorRS);
        label4.setTextColor(colorRS);


        LinearLayout lyDecimal = findViewById(R.id.ly_select_decimal);
        lyDecimal.setOnClickListener(this);

        LinearLayout lyExpression = findViewById(R.id.ly_select_expression);
        lyExpression.setOnClickListener(this);

        LinearLayout lyMixed = findViewById(R.id.ly_select_mixed);

        LinearLayout lyDms = findViewById(R.id.ly_select_dms);


        // Expression and mixed rows are hidden when their value is empty; otherwise they are drawn
        // through DrawKetQua. The DMS row is only hidden here and gets its text below. The decimal
        // row is always shown.
        if (UtilsNew.isEmpty(vlExpression)) {
            lyExpression.setVisibility(View.GONE);
        } else {
            initExpression(vlExpression, colorDes);
        }

        if (UtilsNew.isEmpty(vlMixed)) {
            lyMixed.setVisibility(View.GONE);
        } else {
            initMix(vlMixed, colorDes);
        }

        if (UtilsNew.isEmpty(vldms)) {
            lyDms.setVisibility(View.GONE);
        }

        MyTextResult txVlDecimal = findViewById(R.id.vl_decimal);
        TextView txVlDms = findViewById(R.id.vl_dms);
        txVlDms.setText(vldms);
        txVlDecimal.setText(vlDecimal);
        txVlDecimal.setTextColor(colorDes);
        txVlDms.setTextColor(colorDes);
    }

    private void selectDecimal() {
        // CheckBoxes do not exclude each other on their own, so each handler unchecks the other
        // box before saving the choice.
        rdDecimal.setChecked(true);
        rdExpression.setChecked(false);
        setDefaultOutput();
    }

    private void selectExpression() {
        rdExpression.setChecked(true);
        rdDecimal.setChecked(false);
        setDefaultOutput();
    }

    private void setDefaultOutput() {
        // Stores 0 when decimal is checked and 1 otherwise. initRadioBt reads this preference back
        // on the next launch.
        if (rdDecimal.isChecked()) {
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DEFAULT_OUTPUT, 0);
        } else {
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DEFAULT_OUTPUT, 1);
        }
    }

    private void initExpression(String vlExpression, int color) {
        MyMathResult vlExp = findViewById(R.id.vl_expression);
        // The DrawKetQua is attached first and configured afterwards: type 1, centred, in the app
        // colour, at the dimen_16 pixel size.
        DrawKetQua drawKetQua = new DrawKetQua();
        vlExp.setDrawKetQua(drawKetQua);
        drawKetQua.setText(vlExpression);
        drawKetQua.setType(1);
        drawKetQua.setGravity(DrawKetQua.GRAVITY.CENTER);
        drawKetQua.setColorText(color);
        drawKetQua.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_16));
    }

    private void initMix(String vlMix, int color) {
        MyMathResult vlMixT = findViewById(R.id.vl_mixed);
        // Applies the same drawing setup as initExpression, but to the mixed-number view.
        DrawKetQua drawKetQua = new DrawKetQua();
        vlMixT.setDrawKetQua(drawKetQua);
        drawKetQua.setText(vlMix);
        drawKetQua.setType(1);
        drawKetQua.setGravity(DrawKetQua.GRAVITY.CENTER);
        drawKetQua.setColorText(color);
        drawKetQua.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_16));

    }

    private void initRadioBt() {
        rdDecimal = findViewById(R.id.rd_decimal);
        rdExpression = findViewById(R.id.rd_expression);

        rdDecimal.setOnClickListener(this);
        rdExpression.setOnClickListener(this);
        // A stored value of 0, or no stored value, selects decimal. Any other value selects
        // expression.
        int defaultOutput = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.DEFAULT_OUTPUT, 0);
        if (defaultOutput == 0) {
            rdDecimal.setChecked(true);
            rdExpression.setChecked(false);
        } else {
            rdDecimal.setChecked(false);
            rdExpression.setChecked(true);
        }
    }

}
