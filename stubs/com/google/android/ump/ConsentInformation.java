// Stand-in for the User Messaging Platform SDK (com.google.android.ump), which is not served here.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent service cannot be reached, so the consent status stays unknown: every update fails
 * with an internet error, ads may not be requested and privacy options are not known to be needed.
 */
public class ConsentInformation {
    /** FormError code for a failed network request, as the SDK numbers it. */
    public static final int INTERNET_ERROR = 2;

    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentInfoUpdateFailure(
                new FormError(INTERNET_ERROR, "Consent service not served")));
    }

    public boolean canRequestAds() {
        return false;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.UNKNOWN;
    }
}
