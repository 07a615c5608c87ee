// Stand-in for Google Play Billing (com.android.billingclient), which is not served here: a reduced surface that answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No store is reachable: nothing has been bought and no purchase can be made. Answers come on the
 * main thread, after the call returns, as the real client delivers them.
 */
public class BillingClient {
    /** Response codes as Play Billing numbers them. */
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> purchasedProducts);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(int responseCode, List<String> purchasedProducts);
    }

    /**
     * Product ids the user owns. Empty, unless a test marks a product bought.
     */
    private static final List<String> purchasedProducts = new CopyOnWriteArrayList<>();
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * For tests only: marks a product as bought (or no longer bought).
     */
    public static void setPurchasedForTest(String productId, boolean purchased) {
        if (purchased) purchasedProducts.add(productId);
        else purchasedProducts.remove(productId);
    }

    public void queryPurchasesAsync(PurchasesResponseListener listener) {
        List<String> owned = new ArrayList<>(purchasedProducts);
        handler.post(() -> listener.onQueryPurchasesResponse(OK, owned));
    }

    /**
     * The purchase screen cannot open without the store, so the flow ends as unavailable, unless a
     * test has marked this product bought (the test stands in for the user who pays).
     */
    public void launchBillingFlow(Activity activity, String productId) {
        if (purchasedProducts.contains(productId)) {
            List<String> bought = new ArrayList<>();
            bought.add(productId);
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(OK, bought));
        } else {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(BILLING_UNAVAILABLE, new ArrayList<>()));
        }
    }
}
