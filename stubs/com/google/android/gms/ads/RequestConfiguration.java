// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
