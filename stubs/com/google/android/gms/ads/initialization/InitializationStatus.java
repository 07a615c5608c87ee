// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads.initialization;

/**
 * The state of the ad adapters after initialization; there are none here.
 */
public interface InitializationStatus {
}
