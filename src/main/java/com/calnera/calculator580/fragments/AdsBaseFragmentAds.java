/*
 * Adds a bottom banner ad to the base screen for users who have not paid. After the base view is
 * built, initAds hides the container when offline; otherwise it runs the consent flow first or
 * goes straight to loadAds. loadAds acts once per view, sizes the container for an adaptive banner
 * and, one second later, showAds puts an AdMob AdView in it. If that ad fails to load, a Start.io
 * Banner replaces it. Pause, resume and destroy are forwarded to whichever banner exists.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.ads.GoogleMobileAdsConsentManager;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.ui.MainActivity;
import com.startapp.sdk.ads.banner.Banner;

public abstract class AdsBaseFragmentAds extends AdsBaseFragment{

    private FrameLayout adContainerView;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Guards loadAds so the consent callback and the immediate check in requestConsent cannot both
     * start an ad. Cleared for each new view, which needs its own banner.
     */
    private boolean isMobileAdsStartCalled = false;
    private Banner startIoBanner;
    private AdView adView;

    protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);
    protected abstract void processCreateView(View view);
    public abstract void reDrawMath();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Paid users skip all ad setup, and the container is left as the layout declares it.
        if(view != null && !BillingManager.getInstance(view.getContext()).isDaThanhToan()){
            initAds(view);
        }
        return view;
    }

    private void initAds(View view) {
        adContainerView = view.findViewById(R.id.ad_view_container);
        isMobileAdsStartCalled = false;
        if(Utils.isNetworkConnected()){
            // The consent manager is a shared instance obtained with the current activity.
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getActivity());

            if(googleMobileAdsConsentManager.isPrivacyOptionsRequired()){
                // When privacy options are required, consent is gathered first; otherwise ads load
                // at once.
                requestConsent();
            }else {
                loadAds();
            }
        }else {
            if(adContainerView != null)
                adContainerView.setVisibility(View.GONE);
        }
    }

    private void requestConsent(){
        googleMobileAdsConsentManager.gatherConsent(getActivity(), consentError -> {
            if (consentError != null) {
                // Consent not obtained in current session.
                Utils.LOG_ERROR(
                        "Consent Error: " + String.format("%s: %s",
                                consentError.getErrorCode(),
                                consentError.getMessage()));
            }

            // Runs when consent gathering ends, with or without an error; an error is only logged,
            // and ads still load if the manager now permits requests.
            if (googleMobileAdsConsentManager.canRequestAds()) {
                loadAds();
            }else {
                Utils.LOG_ERROR("Consent not available to request ads");
            }

            googleMobileAdsConsentManager.isPrivacyOptionsRequired();
        });

        // Also checked right away, so consent given in an earlier session lets ads load without
        // waiting for the callback; the guard flag stops the callback from starting a second
        // banner.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            loadAds();
        }
    }



    private void loadAds() {
        if (isMobileAdsStartCalled) {
            return;
        }
        isMobileAdsStartCalled = true;
        if(adContainerView != null){
            AdSize adSize = getAdSize();
            int adViewHeight = adSize.getHeight();
            if(isShowAds()){
                float scale = adContainerView.getResources().getDisplayMetrics().density;
                // The adaptive height is in dp and is converted to pixels with 5 dp extra: a 50 dp
                // banner at density 2.0 gives (int)(100 + 10) = 110 px.
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((adViewHeight * scale) + (5 * scale)));
                adContainerView.setLayoutParams(params);
                Handler handler = new Handler(Looper.getMainLooper());
                // The banner is created a second later on the main looper, and showAds checks the
                // fragment is still attached by then.
                handler.postDelayed(()-> showAds(adSize), 1000);
            }else {
                // With no network, or on a device UtilsNew treats as small, the container is
                // hidden instead.
                adContainerView.setVisibility(View.GONE);
            }
        }
    }

    private void showAds(AdSize adSize) {
        FragmentActivity activity = getActivity();
        if(activity != null){
            adContainerView.setVisibility(View.VISIBLE);
            adView = new AdView(activity);
            adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
            // Clears the container so the new AdView is its only child.
            adContainerView.removeAllViews();
            adContainerView.addView(adView);
            adView.setAdSize(adSize);
            AdRequest adRequest =  new AdRequest.Builder().build();
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Fall back to a Start.io banner when AdMob fails.
                    Utils.LOG_ERROR("AdMob failed to load banner: " + adError.getMessage());
                    loadStartIoBanner();
                }
            });
            adView.loadAd(adRequest);
        }else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    private void loadStartIoBanner(){
        FragmentActivity activity = getActivity();
        if(activity != null){
            // A Start.io banner from an earlier failure is hidden before a new one takes the
            // container.
            if(startIoBanner != null)
                startIoBanner.hideBanner();
            startIoBanner = new Banner(activity);
            adContainerView.removeAllViews();
            adContainerView.addView(startIoBanner);
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Activity activity = getActivity();
        if(activity != null){
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Pixel width divided by density gives dp: 1080 px at density 2.75 is 392.7, truncated
            // to 392.
            int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }
        // Without an activity, the size falls back to FULL_WIDTH measured with the application
        // context.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainApplication.getInstance().getContext(), AdSize.FULL_WIDTH);
    }

    private boolean isShowAds(){
        return Utils.isNetworkConnected() && !UtilsNew.isSmallDevice();
    }

    @Override
    public void onPause() {
        // Ads pause before the base onPause and resume after the base onResume, so they run only
        // while the fragment is resumed.
        pauseAdv();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdv();
    }

    @Override
    public void onDestroy() {
        finishAvd();
        super.onDestroy();
    }

    private void pauseAdv(){
        if (adView != null) adView.pause();
        if(startIoBanner != null) startIoBanner.hideBanner();
    }

    private void resumeAdv() {
        // Resumes only while online; offline, the AdView stays paused.
        if(adView != null && Utils.isNetworkConnected())
            adView.resume();
    }

    private void finishAvd(){
        if (adView != null) {
            adView.destroy();
        }

        if(startIoBanner != null){
            startIoBanner.hideBanner();
            // Cleared so later pause and destroy calls skip it.
            startIoBanner =null;
        }
    }

    protected void clickBackPress(){
        FragmentActivity activity = getActivity();
        // Unlike the base version, which casts directly, this checks with instanceof, so on any
        // other host a back press does nothing.
        if(activity instanceof MainActivity){
            ((MainActivity) activity).onBackPress();
        }
    }

    void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
