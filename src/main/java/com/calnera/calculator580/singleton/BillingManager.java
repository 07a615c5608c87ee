package com.calnera.calculator580.singleton;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.util.List;
import java.util.function.Consumer;

/**
 * The premium subscription. The paid state the app checks is the one stored under "PURCHASED"
 * (1 = paid), which callers refresh from isUserSubscribed; purchases go through Play Billing.
 */
public class BillingManager {
    private static BillingManager mInstance;
    private final BillingClient billingClient;
    private PurchaseListener purchaseListener;

    public interface PurchaseListener {
        void onPurchaseSuccess();

        void onPurchaseFailed();
    }

    private BillingManager(Context context) {
        billingClient = new BillingClient(context.getApplicationContext(), this::onPurchasesUpdated);
    }

    /**
     * Always a new manager, which replaces the shared one.
     */
    public static BillingManager newInstance(Context context) {
        mInstance = new BillingManager(context);
        return mInstance;
    }

    public static BillingManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new BillingManager(context);
        }
        return mInstance;
    }

    public boolean isDaThanhToan() {
        return PreferenceApp.getInstance().getInteger("PURCHASED", 0) == 1;
    }

    /**
     * Asks the store whether the user owns a subscription; the answer comes later on the main
     * thread. A failed query counts as not subscribed.
     */
    public void isUserSubscribed(Consumer<Boolean> listener) {
        billingClient.queryPurchasesAsync((responseCode, purchasedProducts) ->
                listener.accept(responseCode == BillingClient.OK && !purchasedProducts.isEmpty()));
    }

    /**
     * Opens the store's purchase screen for the product; the outcome goes to the PurchaseListener.
     */
    public void initiatePurchaseFlow(Activity activity, String productId) {
        billingClient.launchBillingFlow(activity, productId);
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    private void onPurchasesUpdated(int responseCode, List<String> purchasedProducts) {
        if (purchaseListener == null) return;
        if (responseCode == BillingClient.OK && !purchasedProducts.isEmpty()) {
            purchaseListener.onPurchaseSuccess();
        } else {
            purchaseListener.onPurchaseFailed();
        }
    }
}
