/*
 * Runs one-time setup on ChildExecutor, then decides whether this launch goes straight to
 * MainActivity or tries an app-open ad first. When BillingManager's isDaThanhToan is true, or the
 * stored launch count is at most the "max_show_ads" preference (default 3), MainActivity opens at
 * once and the count rises. Otherwise the count resets, an animation plays, consent is gathered
 * and a five-second timer runs. MainActivity then opens from whichever of the consent callback or
 * the ad callback finishes second. fetchNumber stores a remote value for "max_show_ads"
 * asynchronously, so the comparison in this launch uses the value stored earlier.
 */
package com.calnera.calculator580.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.calnera.calculator580.LocaleManager;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.ads.GoogleMobileAdsConsentManager;
import com.calnera.calculator580.csdl.FavoriteDb;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.url_app.URL;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/** Splash screen that may show an app open ad before opening the main screen. */
public class SplashActivity extends BaseActivity {
  // The number of milliseconds in the future from the call to start() to the call to onFinish() and onTick().
  private static final long COUNTER_TIME_MILLISECONDS = 5000;
  /**
   * Preference key counting launches since the last launch that went down the ad path.
   */
  private static final String LAUNCH_COUNT_KEY = "launch_count";

  /**
   * Whole seconds left on the timer, rounded up; it is 0 after onFinish, and onRestart and the
   * consent callback use it to tell whether the countdown is still pending.
   */
  private long secondsRemaining;
  private CountDownTimer countDownTimer;
  private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

  // Use an atomic boolean to ensure mobile ads is only initialized once.
  private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
  /**
   * Set by the consent callback; together with secondsRemaining it lets the later of consent and
   * the timer-plus-ad step be the one that opens MainActivity.
   */
  private final AtomicBoolean gatherConsentFinished = new AtomicBoolean(false);

  // Biến toàn cục để kiểm tra việc thoát ứng dụng
  private boolean isAppClosing = false;

  @Override
  protected void afterOnCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_splash);
    // Cancelling the timer keeps onFinish from showing an ad after the user has chosen to leave.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        isAppClosing = true;
        if (countDownTimer != null) {
          countDownTimer.cancel();
        }
        finishAffinity(); // This ensures that all activities in the task are finished
      }
    });
    // Setup is queued before the billing check, so it runs for every launch path.
    taskStart();

    if (BillingManager.newInstance(this).isDaThanhToan()){
      startMainActivity();
    } else {
      fetchNumber(getApplicationContext());

      // With the default of 3, stored counts 0 through 3 open MainActivity directly and become 1
      // through 4; the next launch finds 4 and takes the ad path, which resets the count to 0, so
      // every fifth launch tries an ad.
      if (getLaunchCount() <= PreferenceApp.getInstance(getApplicationContext()).getInteger("max_show_ads", 3)){
        incrementLaunchCount(); // Increment launch count
        startMainActivity();
      } else {
        ImageView bookImageView = findViewById(R.id.bookImageView);
        bookImageView.setVisibility(View.VISIBLE);

        // Set the image resource to the ImageView
        bookImageView.setImageResource(R.drawable.book_animation);

        // Get the AnimationDrawable from the ImageView
        AnimationDrawable bookAnimation = (AnimationDrawable) bookImageView.getDrawable();

        // Start the animation
        bookAnimation.start();

        resetLaunchCount();
        setupLoadAndShowAds();
      }
    }
  }

  private void setupLoadAndShowAds() {
    // The timer starts before consent is requested, so the countdown and consent gathering run at
    // the same time.
    createTimer();

    googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
    googleMobileAdsConsentManager.gatherConsent(SplashActivity.this, consentError -> {
      if (consentError != null) {
        // Consent not obtained in current session.
        Log.w("AdsConsent", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
      }

      gatherConsentFinished.set(true);

      if (googleMobileAdsConsentManager.canRequestAds()) {
        initializeMobileAdsSdk();
      }

      // When the timer has already finished, the ad callback found consent unfinished and did not
      // open MainActivity, so it is opened here instead.
      if (secondsRemaining <= 0) {
        startMainActivity();
      }
    });

    // The consent status may have already been gathered in a previous session, so check
    // canRequestAds() to ensure that you can make ad requests.
    if (googleMobileAdsConsentManager.canRequestAds()) {
      // Covers consent stored from an earlier session; initializeMobileAdsSdk ignores the second
      // call if the callback also reaches it.
      initializeMobileAdsSdk();
    }
  }

  private void incrementLaunchCount() {
    // Increment launch count
    int launchCount = PreferenceApp.getInstance().getInteger(LAUNCH_COUNT_KEY, 0);
    PreferenceApp.getInstance().putValue(LAUNCH_COUNT_KEY, launchCount + 1);
  }

  private int getLaunchCount() {
    return PreferenceApp.getInstance().getInteger(LAUNCH_COUNT_KEY, 0);
  }

  private void resetLaunchCount() {
    PreferenceApp.getInstance().putValue(LAUNCH_COUNT_KEY, 0);
  }

  private void createTimer() {
    countDownTimer =
      new CountDownTimer(COUNTER_TIME_MILLISECONDS, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
          // E.g. 4980 ms left gives toSeconds 4, plus 1, so 5.
          secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
        }

        @Override
        public void onFinish() {
          secondsRemaining = 0;
          // Skips the ad when onStop or the back callback has marked the app as closing.
          if (!isAppClosing) { // Chỉ thực hiện nếu ứng dụng không đang đóng
            ((MainApplication) getApplication()).showAdIfAvailable(SplashActivity.this, () -> {
              // The ad step opens MainActivity only once consent is done; if it is not, the
              // consent callback does it because secondsRemaining is already 0.
              if (gatherConsentFinished.get()) {
                startMainActivity();
              }
            });
          }
        }
      };
    countDownTimer.start();
  }

  private void initializeMobileAdsSdk() {
    // getAndSet returns the previous value, so only the first caller sees false and continues.
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
      return;
    }

    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

    // Initialize the Google Mobile Ads SDK on a background thread.
    new Thread(()->{
      // The completion listener is empty, and loadAd is posted to the UI thread as soon as
      // initialize returns on this thread.
      MobileAds.initialize(this, initializationStatus -> {});
      runOnUiThread(()-> ((MainApplication) getApplication()).loadAd(this));
    }).start();
  }

  public void startMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    // The splash activity is not finished here.
    startActivity(intent);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // CountDownTimer.start runs the full five seconds again, not only the time that was left when
    // the activity stopped.
    if (countDownTimer != null && secondsRemaining > 0) {
      isAppClosing = false;
      countDownTimer.start();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Cancelling here keeps onFinish from trying to show an ad while the activity is not visible.
    isAppClosing = true; // Đặt biến khi ứng dụng đóng
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  private RequestQueue mRequestQueue;
  /**
   * Created lazily on first use; every request added through addToRequestQueue is tagged
   * "ContentValues".
   */
  private RequestQueue getRequestQueue() {
    if (mRequestQueue == null) {
      // getApplicationContext() is key, it keeps you from leaking the Activity.
      mRequestQueue = Volley.newRequestQueue(getApplicationContext());
    }
    return mRequestQueue;
  }

  public <T> void addToRequestQueue(Request<T> req) {
    req.setTag("ContentValues");
    getRequestQueue().add(req);
  }

  private void taskStart(){
    ChildExecutor.getInstance().execute(()->{
      doStart();
      return null;
    });
  }

  /**
   * Runs on the ChildExecutor task started from taskStart, not on the UI thread.
   */
  private void doStart(){
    LocaleManager.setIsArabic();
    BillingManager.newInstance(this);
    Utils.setAngle(PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.ANGLE, 0));
    StandHistoryDB.newInstance(getApplicationContext());
    fixOldVertion();
    SendReport.getInstance().setCountry(Utils.getCountry());
    String device = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.KEY_DEVICE, "default");
    // "default" means no id is stored yet: a new id is made from the current time and a "009"
    // report is queued.
    if (device.equals("default")){
      device = String.valueOf(System.currentTimeMillis());
      PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.KEY_DEVICE, device);
      SendReport.getInstance().setDevice(device);
      SendReport.getInstance().addDataReport(new ReportModel("009", "New user install this app"));
    } else {
      // An id containing "-" is replaced in preferences by a time-based one, but this session
      // still reports under the old id.
      if (device.contains("-")){
        String newId = String.valueOf(System.currentTimeMillis());
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.KEY_DEVICE, newId);
        SendReport.getInstance().setDevice(device);
        SendReport.getInstance().addDataReport(new ReportModel("000", "Open this app : " + coutOpen()));
      } else {
        SendReport.getInstance().setDevice(device);
        SendReport.getInstance().addDataReport(new ReportModel("000", "Open this app : " + coutOpen()));
      }
    }
  }
  /**
   * Runs once per install: the flag defaults to false, is set true first, and then history,
   * favorites and two saved settings are reset, so a fresh install also takes this branch on its
   * first run.
   */
  private void fixOldVertion() {
    // Get the version-specific flag
    boolean isVersionBefore70 = PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.IS_VERSION_OLD, false);

    // Check if the reset has already been done for this version
    if (!isVersionBefore70) {
      // Set the version-specific flag to indicate the reset has been done
      PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.IS_VERSION_OLD, true);

      HistoryDB.getInstances().delesteAll();
      FavoriteDb.deleteAll();
      PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING, "|");
      PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_LOCAL_CONTRO, 1);
    }
  }

  /**
   * Increments the stored open count and returns the new value, e.g. stored 4 becomes 5 and the
   * report says "Open this app : 5".
   */
  private int coutOpen(){
    int countOpen = PreferenceApp.getInstance().getInteger(PreferenceApp.preferenKey.COUNT_OPEN_APP, 0);
    countOpen = countOpen + 1;
    PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.COUNT_OPEN_APP, countOpen);
    return countOpen;
  }
  public static void fetchNumber(Context context) {
    // Each call makes its own request queue, and both listeners stop it after the single response.
    RequestQueue queue = Volley.newRequestQueue(context);
    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL.urlMaxShowAds(), null,
      new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
          try {
            // A missing or non-integer "number" throws JSONException, which is caught, so the
            // stored "max_show_ads" stays unchanged.
            int number = response.getInt("number");
            PreferenceApp.getInstance().putValue("max_show_ads", number);
          } catch (JSONException e) {
          }
          queue.stop();
        }
      },
      new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          queue.stop();
        }
      });
    queue.add(request);
  }
}
