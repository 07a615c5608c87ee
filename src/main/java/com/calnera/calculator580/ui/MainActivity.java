/*
 * Hosts one calculator screen at a time as a fragment in the frag_scientific container, picking it
 * from a menu type stored under SAVE_TYPE so the last screen comes back on the next launch. The
 * first onResume restores that screen or shows the start fragment, and later resumes reapply the
 * type when the menu activity changed it. Touch events pass through dispatchTouchEvent, where long
 * enough swipes are sorted into six kinds and forwarded to the current fragment. Alongside this it
 * checks the subscription state, loads localized text in the background, compares a server version
 * to decide on reloading that text, and shows the progress of image downloads.
 */
package com.calnera.calculator580.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.toolbox.JsonArrayRequest;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.ads.GoogleMobileAdsConsentManager;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.enum_app.DAU;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.AdsBaseFragment;
import com.calnera.calculator580.fragments.FragConvert;
import com.calnera.calculator580.fragments.FragConvertMain;
import com.calnera.calculator580.fragments.FragDefineEquationGraph;
import com.calnera.calculator580.fragments.FragDefineMatrix;
import com.calnera.calculator580.fragments.FragDefineVector;
import com.calnera.calculator580.fragments.FragDocument;
import com.calnera.calculator580.fragments.FragEquationMain;
import com.calnera.calculator580.fragments.FragFormulas;
import com.calnera.calculator580.fragments.FragGraph;
import com.calnera.calculator580.fragments.FragHistoryStand;
import com.calnera.calculator580.fragments.FragHoaHoc;
import com.calnera.calculator580.fragments.FragScientific;
import com.calnera.calculator580.fragments.FragSetting;
import com.calnera.calculator580.fragments.FragStand;
import com.calnera.calculator580.fragments.FragTable;
import com.calnera.calculator580.fragments.Programmer;
import com.calnera.calculator580.fragments.equations.FragBatDangThuc;
import com.calnera.calculator580.fragments.equations.FragHe3An;
import com.calnera.calculator580.fragments.equations.FragHept2An;
import com.calnera.calculator580.fragments.equations.FragPtBac2;
import com.calnera.calculator580.fragments.equations.FragPtBac3;
import com.calnera.calculator580.model.ItemMenuSub;
import com.calnera.calculator580.my_view.DialogIntro;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.rate.DialogRate;
import com.calnera.calculator580.rate.RateControl;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.start.FragStart;
import com.calnera.calculator580.statistic.FragFormulasStatistic;
import com.calnera.calculator580.statistic.FragGraphRegression;
import com.calnera.calculator580.statistic.FragStatistic;
import com.calnera.calculator580.statistic.FragStatisticGroupedData;
import com.calnera.calculator580.statistic.FragStatisticMain;
import com.calnera.calculator580.statistic.FragTwoValueStatistic;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.task.MainExecutor;
import com.calnera.calculator580.task.TaskGetImage;
import com.calnera.calculator580.task.TaskLoadText;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.view.MyText2;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * The fragment shown last, or about to be shown. Swipes go to it, openFragment commits it, and
     * it can also be set from outside through setmFragBase.
     */
    private AdsBaseFragment mFragBase;
    /**
     * Last type shown whose screen counts as saved; clickHelp, changeLanguage and onBackPress rely
     * on it, for example to return from Setting or Document.
     */
    private TYPE_PHUONG_TRINH mType = TYPE_PHUONG_TRINH.NORMAL;
    private ViewGroup parentView;
    /**
     * False while Setting or Document is shown, so onBackPress returns to mType instead of leaving
     * the app.
     */
    boolean isSaveType = true;
    private LinearLayout lyProgressDownload;
    private MyText2 tvPercentDownload;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * True when text for the current language is already stored; onResponseMain then reloads text
     * only if the server version has grown.
     */
    private boolean isNeedReloadText = false;
    private boolean isSetUp = false;
    private boolean isMenuOpen = false;
    /**
     * SAVE_TYPE value read right after the last clickMenu, where -10 means nothing saved; onResume
     * compares it with the stored value to notice that the menu picked another screen.
     */
    private int typeSaveShown = -10;
    //=================Swipe==========
    private float downX, downY;
    private long timeDown;
    /**
     * Pixel distance a touch must travel along its main axis before it counts as a swipe.
     */
    private final int MIN_DISTANCE = 100 ;
    /**
     * Pixel band at the left and right screen edges that turns a horizontal swipe into an edge
     * swipe (types 5 and 6).
     */
    private final int EDGE_THRESHOLD = 50;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The layout must be set before init, because init looks up R.id.main.
        setContentView(R.layout.activity_main);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        HistoryDB.newInstance(getApplicationContext());
        Utils4.mesurDraw(getApplicationContext());
        // The language code comes from a string resource and must parse as an integer, otherwise
        // parseInt throws here.
        Utils.codeLang = Integer.parseInt(getString(R.string.lang));
        //=========================
        float densityPres = PreferenceApp.getInstance().getFloat(PreferenceApp.preferenKey.DENSITY, -1);
        float densityNow = getResources().getDisplayMetrics().density;
        Utils4.setDensity(densityNow);
        if(densityPres != densityNow){
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DENSITY, densityNow);
            UtilsDifferent.measureUnit(this);
        }
        init();
        // After 200 ms the subscription query runs on ChildExecutor, and its answer is stored as
        // PURCHASED, 1 or 0.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ChildExecutor.getInstance().execute(() -> {
            BillingManager.newInstance(this).isUserSubscribed(isPurchased -> {
                if (isPurchased) {
                    PreferenceApp.getInstance().putValue("PURCHASED", 1);
                }else {
                    PreferenceApp.getInstance().putValue("PURCHASED", 0);
                }
            });
            return null;
        }), 200);

    }
    @MainThread
    private void loadText(){
        // With no "str_stopword" text for this language (and the code not 60), the text table is
        // cleared and loaded now, and the server reply only records its version. Otherwise the
        // text already exists and is reloaded only when the server version beats the stored one.
        // The version request is sent in both cases.
        if(StandHistoryDB.getInstances(getApplicationContext()).getText("str_stopword", Utils.codeLang) == null && Utils.codeLang != 60){
            isNeedReloadText = false;
             resetDataString();
                MainExecutor.getInstance().execute(new TaskLoadText(this, Utils.codeLang));
        }else {
            isNeedReloadText = true;
        }
        makeJsonArrayRequest();
    }

    private void resetDataString(){
        StandHistoryDB.getInstances(getApplicationContext()).resetText();
    }
    /**
     * Clears all stored text before loading it again for the current language code.
     */
    private void reloadText() {
        resetDataString();
        MainExecutor.getInstance().execute(new TaskLoadText(this, Utils.codeLang));
    }
    private void makeJsonArrayRequest() {
        // Errors from the request are only logged; no version is stored and no text is reloaded.
        JsonArrayRequest req = new JsonArrayRequest(URL.url(),
                this::onResponseMain, e -> Utils.LOG_ERROR("Error response: " + e.getMessage()));
        RequestQueueVolley.getInstance(this).addToRequestQueue(req);
    }
    private void onResponseMain(JSONArray response){
        // Reads "version" from the first array element as a string and parses it. With a stored
        // version 3, a reply of "4" stores 4 and reloads text, while "3" does nothing. An empty
        // array, a missing key or a non-numeric value ends in the catch, and nothing is stored.
        runOnUiThread(() -> {
            try {
                JSONObject jsonObject = ((JSONObject) response.get(0));
                int version = Integer.parseInt(jsonObject.getString("version"));
                if(isNeedReloadText){
                    int versionPrev = PreferenceApp.getInstance().getInteger("version", 0);
                    if (version > versionPrev) {
                        PreferenceApp.getInstance().putValue("version", version);
                        reloadText();
                    }
                }else {
                    // Text was just loaded fresh, so the server version is recorded for the next
                    // launch to compare against.
                    PreferenceApp.getInstance().putValue("version", version);
                }
            } catch (Exception e) {
                Utils.LOG_ERROR(("Error get data: " + e.getMessage()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume sets up the screen and schedules loadText one second later. Later
        // resumes show the saved type only on the way back from the menu, or when the menu saved
        // another type than the one shown.
        if (!isSetUp) {
            isSetUp = true;
            setUpBegin();
        } else if (isMenuOpen || PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.SAVE_TYPE, -10) != typeSaveShown) {
            isMenuOpen = false;
            TYPE_PHUONG_TRINH type = getTypeSave();
            if (type != null) {
                clickMenu(type);
            }
        }
    }

    /**
     * With a saved screen, it is shown at once, and one second later the ad consent is passed from
     * the Google consent manager to StartApp before loadText runs. With no saved screen only the
     * start fragment is shown, and neither step is scheduled here.
     */
    private void setUpBegin() {
        TYPE_PHUONG_TRINH type = getTypeSave();
        if(type != null){
            clickMenu(type);
            new Handler(Looper.getMainLooper()).postDelayed(() -> MainExecutor.getInstance().execute(() -> {
                StartAppSDK.setUserConsent(this, "pas",
                        System.currentTimeMillis(),
                        GoogleMobileAdsConsentManager.getInstance(this).canRequestAds());
                loadText();
                return null;
            }), 1000);

        }else {
            showStart();
        }
    }
    /**
     * The flag makes the next onResume reapply the saved type, which the menu may have changed.
     */
    public void openMenu(){
        isMenuOpen = true;
        startActivity(new Intent(this, MenuActivity.class));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                timeDown = System.currentTimeMillis();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = ev.getX();
                float upY = ev.getY();
                float deltaX = upX - downX;
                float deltaY = upY - downY;
                if ((System.currentTimeMillis() - timeDown) > 150) {
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);
                    // Full display width in pixels from the system resources, used to find the
                    // right edge band.
                    int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                    if (absDeltaX > absDeltaY && absDeltaX > MIN_DISTANCE) {
                        if (deltaX > 0) {
                            if(downX < EDGE_THRESHOLD){
                                swipeScreen(5, downY);
                            }else {
                                swipeScreen(1, downY);
                            }
                        } else {
                            if(downX > width- EDGE_THRESHOLD){
                                swipeScreen(6, downY);
                            }else {
                                swipeScreen(2, downY);
                            }
                        }
                    } else if (absDeltaY > absDeltaX && absDeltaY > MIN_DISTANCE) {
                        if (deltaY > 0) {
                            swipeScreen(3, downY);
                        } else {
                            swipeScreen(4, downY);
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Swipes are dropped while no fragment is set.
     */
    private void swipeScreen(int type, float downY) {
        if(mFragBase != null){
            mFragBase.swipeScreen(type, downY);
        }
    }
    /**
     * Shown when no restorable type is saved; it goes on the back stack like the other screens.
     */
    private void showStart() {
        FragStart mFrag = FragStart.newIntansce();
        FragmentManager mgFrag = getSupportFragmentManager();
        FragmentTransaction tnFrag = mgFrag.beginTransaction();
        tnFrag.replace(R.id.frag_scientific, mFrag);
        tnFrag.addToBackStack(null);
        tnFrag.commit();
    }

    public void clickStart() {
        clickMenu(TYPE_PHUONG_TRINH.NORMAL);
    }

    /**
     * UPGRADE opens the upgrade flow and changes no state. Any other type is saved where allowed,
     * and then a fragment is built for it. Types with no case here, such as THEME, ACCOUNT or
     * MORE, leave mFragBase null, so nothing is committed and mType stays as it was.
     */
    private void clickMenu(TYPE_PHUONG_TRINH type) {
        if(type == TYPE_PHUONG_TRINH.UPGRADE){
            openUpgrade();
            return;
        }
        isSaveType = true;
        mFragBase = null;
        saveType(type);
        // Read back instead of taken from type, since saveType skips some types; after Setting or
        // Document this keeps the earlier saved value.
        typeSaveShown = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.SAVE_TYPE, -10);
        switch (type) {
            // FragScientific is shared by four types, and its second argument picks the mode: 0
            // normal, 1 complex, 2 vector, 3 matrix.
            case NORMAL -> mFragBase = FragScientific.newInstance(type.get_id(), 0);
            case COMPLEX -> mFragBase = FragScientific.newInstance(type.get_id(), 1);
            case STAND_CALCULATOR -> mFragBase = FragStand.newInstance();
            case PROGRAMER -> mFragBase = Programmer.newInstance();
            case TABLE -> mFragBase = FragTable.newIntansce();
            case MATRIX -> mFragBase = FragScientific.newInstance(type.get_id(), 3);
            case VECTOR -> mFragBase = FragScientific.newInstance(type.get_id(), 2);
            case STATISTIC -> mFragBase = FragStatisticMain.newIntansce();
            case GRAPH -> mFragBase = FragGraph.newInstance();
            case CONVERT -> mFragBase = FragConvertMain.newIntansce();
            case EQUATIONS -> mFragBase = FragEquationMain.newIntansce();
            case FORMULA_TOAN, FORMULA_VATLY -> mFragBase = FragFormulas.getInstance(type.get_id());
            case FORMULA_HOAHOC -> mFragBase = FragHoaHoc.newInstance();
            case SETTING -> {
                isSaveType = false;
                mFragBase = FragSetting.newInstance();
            }
            case DOCUMENT -> {
                isSaveType = false;
                mFragBase = FragDocument.newInstance();
            }
        }
        if (mFragBase != null) {
            // Only saved screens update mType, so back from Setting or Document returns to the
            // screen used before.
            if(isSaveType){
                mType = type;
            }
            FragmentManager mgFrag = getSupportFragmentManager();
            FragmentTransaction tnFrag = mgFrag.beginTransaction();
            tnFrag.replace(R.id.frag_scientific, mFragBase);
            tnFrag.addToBackStack(null);
            tnFrag.commit();
        }
    }
    private TYPE_PHUONG_TRINH getTypeSave() {
        // -10 means nothing is saved; THEME, UPGRADE, DOCUMENT, ACCOUNT and MORE are never
        // restored, and they yield null so the caller shows the start screen or skips restoring.
        int type = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.SAVE_TYPE, -10);
        if (type != -10) {
            TYPE_PHUONG_TRINH trinh = getType(type);
            if (trinh == TYPE_PHUONG_TRINH.THEME || trinh == TYPE_PHUONG_TRINH.UPGRADE
                    || trinh == TYPE_PHUONG_TRINH.DOCUMENT || trinh == TYPE_PHUONG_TRINH.ACCOUNT
                    || trinh == TYPE_PHUONG_TRINH.MORE) {
                return null;
            }
            return trinh;
        }
        return null;
    }

    private TYPE_PHUONG_TRINH getType(int type) {
        return TYPE_PHUONG_TRINH.getType(type);
    }

    private void saveType(TYPE_PHUONG_TRINH type) {
        // These types are shown without being remembered, so the next launch reopens the last
        // working screen.
        if (type == TYPE_PHUONG_TRINH.SETTING
                || type == TYPE_PHUONG_TRINH.THEME
                || type == TYPE_PHUONG_TRINH.DOCUMENT
                || type == TYPE_PHUONG_TRINH.MORE) {
            return;
        }
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_TYPE, type.get_id());
    }

    public void barClick() {
        clickMenu(TYPE_PHUONG_TRINH.SETTING);
    }

    /**
     * Six calculator types get an intro dialog over the main view; any other type opens the
     * document screen.
     */
    public void clickHelp() {
        if(mType == TYPE_PHUONG_TRINH.COMPLEX
                || mType == TYPE_PHUONG_TRINH.TABLE
                || mType == TYPE_PHUONG_TRINH.GRAPH
                || mType == TYPE_PHUONG_TRINH.MATRIX
                || mType == TYPE_PHUONG_TRINH.VECTOR
                || mType == TYPE_PHUONG_TRINH.NORMAL){
            DialogIntro dialogIntro = new DialogIntro(mType, parentView);
            dialogIntro.show(getSupportFragmentManager(), "DialogIntro");
        }else {
            clickMenu(TYPE_PHUONG_TRINH.DOCUMENT);
        }
    }

    public void clickEditInAccount(){
        clickMenu(TYPE_PHUONG_TRINH.NORMAL);
    }

    private void init() {
        parentView = findViewById(R.id.main);
        parentView.setBackgroundResource(resourceBase.bgMain());
    }

    /**
     * Saving mType before recreate lets the new instance restore the same screen through onResume
     * and setUpBegin.
     */
    @Override
    public void changeLanguage() {
        Utils.codeLang = Integer.parseInt(getString(R.string.lang));
        saveType(mType);
        recreate();
    }

    /**
     * When a fragment has set isBackPree, the base class handles back. From Setting or Document,
     * back returns to mType. Otherwise the activity finishes, except when online, not yet rated
     * and RateControl returns a type other than -1; then the rate dialog is shown, finish waits
     * for its exit listener, and the rate type is reported.
     */
    public void onBackPress() {
        if(isBackPree) {
            super.back();
        }else {
            if (!isSaveType) {
                clickMenu(mType);
            } else {
                if(Utils.isNetworkConnected()){
                    if (!Utils.rate()){
                        int typeRead = new RateControl().checkRateBack();
                        if(typeRead != -1) {
                            DialogRate rate = DialogRate.newInstance(Utils.getText("rate2", "\uD83D\uDE0A Are you happy with this app?  \n" +
                                    "If you find the calculator smooth & easy to use, give us 5 stars to support us!"));
                            rate.setOnExitListener(() -> {
                                finish();
                            });
                            rate.show(getSupportFragmentManager(), "DialogRate");
                            SendReport.getInstance().postData(new ReportModel("1200", "Rate Type: " + typeRead));
                        }else {
                            finish();
                        }
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
        }
    }

    /**
     * Lets a fragment claim back handling, sending onBackPress to the base class back method.
     */
    public void setBackPree(boolean backPree) {
        this.isBackPree = backPree;
    }

    /**
     * Skips the checks in onBackPress and uses the framework default back behaviour directly.
     */
    public void clickBack() {
        super.onBackPressed();
    }

    public void setmFragBase(AdsBaseFragment mFragBase) {
        this.mFragBase = mFragBase;
    }
    /**
     * Read by onBackPress and written by setBackPree.
     */
    private boolean isBackPree = false;
    //============================STAND==================
    public void clickHistory(int mode) {
        Intent i = new Intent(this, ActivityHistory.class);
        i.putExtra("MODE", mode);
        startActivity(i);
    }
    /**
     * Joins the five values in a fixed order with the U+2A59 character as separator into one DATA
     * extra.
     */
    public void clickDetailt(String arr, String gt1, String gt2, String gt3, String gt4,int mode) {
        Intent i = new Intent(this, DetailActivity.class);
        i.putExtra("DATA", arr + "\u2a59" + gt1 + "\u2a59" + gt2
                + "\u2a59" + gt3 + "\u2a59" + gt4);
        i.putExtra("MODE", mode);
        startActivity(i);
    }
    /**
     * Fills all four value slots with gt2 so the DATA extra keeps the same five-field shape as the
     * other overload.
     */
    public void clickDetailt(String gt1, String gt2, int mode) {
        Intent i = new Intent(this, DetailActivity.class);
        i.putExtra("DATA", gt1 + "\u2a59" + gt2  + "\u2a59" + gt2
                + "\u2a59" + gt2 + "\u2a59" + gt2);
        i.putExtra("MODE", mode);
        startActivity(i);
    }
    public void clickDetailSolveEquation(String arrJson, int mode) {
        Intent i = new Intent(this, SolveEquationActivity.class);
        i.putExtra("DATA", arrJson);
        i.putExtra("MODE", mode);
        startActivity(i);
    }

    /**
     * Sub-screens opened through openFragment change neither mType nor the saved type, so back
     * pops to the screen that opened them.
     */
    public void clickHistoryStand() {
        isSaveType = true;
        mFragBase = FragHistoryStand.newIntance();
        openFragment();
    }
    //==============================
    public void clickStatisticItem(int type, int mode) {
        isSaveType = true;
        // 2000, 3000 and 4000 pick special screens; any other value, for example 1000, opens the
        // plain FragStatistic with the given mode.
        switch (type){
            case 2000-> mFragBase  =FragTwoValueStatistic.newInstance(mode);
            case 3000-> {
                mFragBase = FragStatisticGroupedData.newInstance(type, mode);
            }
            case 4000-> {
                mFragBase = FragFormulasStatistic.newInstance(mode);
            }
            default -> {
                mFragBase = FragStatistic.newInstance(mode);
            }
        }
        openFragment();
    }
    public void clickDrawGraphRegression(int type, BigDecimal numRR, BigDecimal a, BigDecimal b){
        // When any value is null, nothing is opened.
        if(numRR != null && a != null && b != null) {
            isSaveType = true;
            mFragBase = FragGraphRegression.newInstance(type, numRR, a, b);
            openFragment();
        }
    }
    //==============================MATRIX=====================
    public void clickDefineMatrix(){
        isSaveType = true;
        mFragBase = FragDefineMatrix.newInstance();
        openFragment();
    }
    //===========================VECTOR==============================
    public void clickDefineVector() {
        isSaveType = true;
        mFragBase = FragDefineVector.newInstance();
        openFragment();
    }
    //====================CONVERT=============================
    public void clickConvertItem(ItemMenuSub item) {
        isSaveType = true;
        mFragBase = FragConvert.newInstance(item.getId(), item.getTitle());
        openFragment();
    }

    //=========================== GRAPH================================
    public void clickDefineEquationGraph(int type) {
        isSaveType = true;
        mFragBase = FragDefineEquationGraph.newInstance(type);
        openFragment();
    }
    public void clickDefineEquationGraph(int type, String eq) {
        isSaveType = true;
        mFragBase = FragDefineEquationGraph.newInstance(type, eq);
        openFragment();
    }

    //=======================================
    public void clickItemEquation(ItemMenuSub item){
        isSaveType = true;
        // Ids 1 to 4 pick equation and system solvers; ids 5 to 8 open the inequality screen with
        // the sign taken from DAU.
        switch (item.getId()){
            case 1-> mFragBase  = FragPtBac2.newInstance();
            case 2-> mFragBase  = FragPtBac3.newInstance();
            case 3-> mFragBase  = FragHept2An.newInstance();
            case 4-> mFragBase  = FragHe3An.newInstance();
            case 5-> mFragBase  = FragBatDangThuc.getInstance(DAU.LONHON.getValues());
            case 6-> mFragBase  = FragBatDangThuc.getInstance(DAU.LONHONBANG.getValues());
            case 7-> mFragBase  = FragBatDangThuc.getInstance(DAU.NHOHON.getValues());
            case 8-> mFragBase  = FragBatDangThuc.getInstance(DAU.NHOHONBANG.getValues());
        }
        openFragment();
    }
    /**
     * Commits mFragBase with the open and close animations, on the back stack so back returns to
     * the previous fragment.
     */
    private void openFragment(){
        FragmentManager mgFrag = getSupportFragmentManager();
        FragmentTransaction tnFrag = mgFrag.beginTransaction();
        tnFrag.setCustomAnimations(R.anim.anim_open_fragment, R.anim.anim_close_fragment);
        tnFrag.replace(R.id.frag_scientific, mFragBase);
        tnFrag.addToBackStack(null);
        tnFrag.commit();
    }
    //======================
    public void downloadImage(List<String> listUrl, int _id){
        initDownloadProgress(); // cập nhật tvPercentDownload
        // The progress views are set up before the task starts; the task gets this activity and
        // the id of the content to download.
        new TaskGetImage(this, listUrl, _id).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    /**
     * An id equal to FORMULA_TOAN marks the math formulas as downloaded; any other id marks the
     * physics set.
     */
    public void downloadDone(int type) {
        hideProgress();
        Toast.makeText(getApplicationContext(), getString(R.string.download_done), Toast.LENGTH_SHORT).show();
        if (type == TYPE_PHUONG_TRINH.FORMULA_TOAN.get_id()) {
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DOWNLOAD_MATH, true);
            SendReport.getInstance().postData(new ReportModel("048", "Download done math"));
        } else {
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.DOWNLOAD_PHYSICAL, true);
            SendReport.getInstance().postData(new ReportModel("048", "Download done physical"));
        }
    }
    /**
     * Looks up the progress views again on each call and sets the downloading flag before showing
     * the bar.
     */
    public void initDownloadProgress() {
        lyProgressDownload = findViewById(R.id.ac_progress_download);
        tvPercentDownload = findViewById(R.id.ac_phantramdownload);
        ((ImageView) findViewById(R.id.ac_donwload)).setImageResource(downloadBar());
        tvPercentDownload.setTextColor(resourceBase.ofText(this));
        downloading = true;
        lyProgressDownload.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the download icon from the theme mode; for example mode 11 gives the theme12 icon, and
     * unlisted modes give the night icon.
     */
    private int downloadBar() {
        int mode = Utils.getMode();
        if (mode == 6) {
            return R.drawable.theme7_ic_download;
        } else if (mode == 7) {
            return R.drawable.theme8_ic_download;
        } else if (mode == 1 || mode == 11) {
            return R.drawable.theme12_ic_download;
        } else if (mode == 8 || mode == 9){
            return R.drawable.theme9_ic_download;
        }else {
            return R.drawable.ic_download_night;
        }
    }
    public void hideProgress(){
        downloading = false;
        // The progress layout exists only after initDownloadProgress has run, hence the null
        // check.
        if (lyProgressDownload != null) {
            lyProgressDownload.setVisibility(View.GONE);
        }
    }
    private boolean downloading = false;
    public boolean isDownloading(){
        return downloading;
    }
    /**
     * Does nothing before initDownloadProgress; 42 is shown as "42 %".
     */
    public void updateProgress(int percent){
        if (tvPercentDownload != null) {
            tvPercentDownload.setText(percent+" %");
        }
    }
}
