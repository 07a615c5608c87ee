// Stand-in for the Start.io SDK (com.startapp.sdk), which is not served here.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    /**
     * Records the user's consent of the given type; with no ad network it is only logged.
     */
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.d("StartAppSDK", "consent " + consentType + " = " + enabled + " at " + timestamp);
    }
}
