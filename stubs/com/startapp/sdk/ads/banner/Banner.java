// Stand-in for the Start.io SDK (com.startapp.sdk), which is not served here.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner view that shows no ad.
 */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public void hideBanner() {
        setVisibility(View.GONE);
    }
}
