/*
 * Shows one of two screens depending on whether BillingManager reports an active subscription.
 * Subscribers get a management screen that links to the Play Store subscription page; everyone
 * else gets a purchase screen with three plans, cached prices and a slide carousel. Tapping a plan
 * shows a waiting overlay and starts the purchase through the shared BillingManager, whose
 * listener reports success or failure. On success the activity waits two seconds, asks a new
 * BillingManager instance whether the user is subscribed, stores the answer under "PURCHASED" and
 * calls recreate(), so afterOnCreate runs again and picks the layout anew. On failure the overlay
 * is hidden and an error dialog appears.
 */
package com.calnera.calculator580.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.bidding.ViewPagerAdapter;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.singleton.BillingManager;

public class UpgradeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Waiting overlay from the purchase layout. It is assigned only in init2, so it stays null on
     * the premium screen, where showWait and hideWaiting are never reached.
     */
    private RelativeLayout mLayoutWaiting;

    /**
     * The layout is chosen once per creation. After a successful purchase, recreate() brings
     * control back here so that a user who is now subscribed gets frag_premium.
     */
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        if (BillingManager.getInstance(this).isDaThanhToan()) {
            setContentView(R.layout.frag_premium);
            init3();
        } else {
            setContentView(R.layout.frag_updatepro_2);
            init2();
        }
    }

    /**
     * Fills the subscribed-user screen: each text is looked up by key through Utils.getText, with
     * English text passed alongside it. Then the close button and the manage-subscription button
     * get their handlers.
     */
    private void init3() {
        TextView tv_calculator_premium = findViewById(R.id.tv_calculator_premium);
        TextView tv_sub_activated = findViewById(R.id.tv_sub_activated);
        TextView tv_des_premium_1 = findViewById(R.id.tv_des_premium_1);
        TextView tv_des_premium_2 = findViewById(R.id.tv_des_premium_2);
        TextView tv_des_premium_3 = findViewById(R.id.tv_des_premium_3);
        TextView tv_des_premium_4 = findViewById(R.id.tv_des_premium_4);

        tv_calculator_premium.setText(Utils.getText("calculator_premium", "Calculator Premium"));
        tv_sub_activated.setText(Utils.getText("your_premium_subscription_has_been_activated", "Your premium subscription has been activated.\nEnjoy an uninterrupted experience and explore all the new features we have prepared for you!"));
        tv_des_premium_1.setText(Utils.getText("access_premium_features_des_1", "🌟 Unlock \\'STEP-BY-STEP EXPLANATION\\' for a deep understanding of mathematical concepts."));
        tv_des_premium_2.setText(Utils.getText("access_premium_features_des_2", "🌟 Download formulas: Allows you to download formulas for offline use."));
        tv_des_premium_3.setText(Utils.getText("access_premium_features_des_3", "🌟 Calculate within formulas: Unlock the feature to perform calculations directly in the formulas."));
        tv_des_premium_4.setText(Utils.getText("access_premium_features_des_4", "🌟 Unlock all ADVANCED TOPICS."));


        TextView tv_automatic_renewal = findViewById(R.id.tv_automatic_renewal);
        tv_automatic_renewal.setText(Utils.getText("automatic_renewal", "Automatic renewal, cancel anytime"));

        TextView you_to_google = findViewById(R.id.you_to_google);
        you_to_google.setText(Utils.getText("you_will_be_redirected_to_google_play", "You will be redirected to Google Play Store to manage your subscription. From there, you can cancel your subscription if you choose to do so."));

        TextView manage_subscription_button = findViewById(R.id.manage_subscription_button);
        manage_subscription_button.setText(Utils.getText("manage_subscription", "Manage Subscription"));

        findViewById(R.id.btn_close).setOnClickListener(v -> back());

        findViewById(R.id.manage_subscription_button).setOnClickListener(v -> openGooglePlaySubscriptionPage());
    }

    /**
     * The intent is limited to the Play Store package, so no browser is offered. If that package
     * cannot handle it, the catch repeats the request with a broader account page and no package,
     * so any app that handles the link can open it.
     */
    private void openGooglePlaySubscriptionPage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nếu không thể mở trực tiếp trang quản lý đăng ký, mở trang tài khoản Google Play
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/account"));
            startActivity(intent);
        }
    }

    /**
     * Sets up the purchase screen. mLayoutWaiting must be assigned here before any plan button can
     * be tapped, because clickBilling shows the overlay at once.
     */
    private void init2() {

        findViewById(R.id.btn_close).setOnClickListener(v -> back());
        mLayoutWaiting = findViewById(R.id.progress_sync);

        TextView learning_today = findViewById(R.id.learning_today);
        learning_today.setText(Utils.getText("upgrade_your_learning_today", "Upgrade your learning today!"));

        TextView auto_renewal = findViewById(R.id.auto_renewal);
        auto_renewal.setText(Utils.getText("automatic_renewal", "Automatic renewal, cancel anytime"));

        TextView tv_m1 = findViewById(R.id.tv_m1);
        tv_m1.setText(Utils.getText("months", "Months"));
        TextView tv_m2 = findViewById(R.id.tv_m2);
        tv_m2.setText(Utils.getText("months", "Months"));
        TextView tv_m3 = findViewById(R.id.tv_m3);
        tv_m3.setText(Utils.getText("months", "Months"));

        initBill();
        // All three plan buttons share onClick, which maps the tapped view id to a product id.
        findViewById(R.id.chosse_1).setOnClickListener(this);
        findViewById(R.id.chosse_6).setOnClickListener(this);
        findViewById(R.id.chosse_12).setOnClickListener(this);

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);

        // Khởi tạo adapter với các slide
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // Liên kết TabLayout và ViewPager2
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Every tab starts with the unselected dot; the page callback below swaps in the
            // selected dot for the current page.
            tab.setIcon(R.drawable.dot_unselected);
        }).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Resets every tab on each page change instead of tracking the previous one, so
                // exactly one tab shows the selected dot. getTabAt can return null, hence the
                // check.
                int c = tabLayout.getTabCount();
                for (int i = 0; i < c; i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        if (i == position)
                            tab.setIcon(R.drawable.dot_selected);
                        else tab.setIcon(R.drawable.dot_unselected);
                    }
                }
            }
        });
    }

    /**
     * runOnUiThread lets purchase callbacks on any thread toggle the overlay; when already on the
     * main thread it runs at once.
     */
    private void showWait() {
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.VISIBLE));
    }

    private void hideWaiting() {
        runOnUiThread(() -> mLayoutWaiting.setVisibility(View.GONE));
    }

    /**
     * Goes through the OnBackPressedDispatcher so that any registered back callbacks get their
     * turn before the default back handling.
     */
    @Override
    public void back() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three plan buttons fall through and do nothing. For example, tapping
        // chosse_6 starts a purchase of calc_premium_six_months_v1.
        int id = v.getId();
        if (id == R.id.chosse_1) {
            String typeBilling = "calc_premium_month_v1";
            clickBilling(typeBilling);
        } else if (id == R.id.chosse_6) {
            String typeBilling = "calc_premium_six_months_v1";
            clickBilling(typeBilling);
        } else if (id == R.id.chosse_12) {
            String typeBilling = "calc_premium_year_v1";
            clickBilling(typeBilling);
        }
    }

    /**
     * The overlay is shown before the purchase flow starts and stays up until the listener reports
     * back. On success it stays visible through updateDone's delay and is hidden only after the
     * subscription check.
     */
    private void clickBilling(String typeBilling) {
        showWait();

        BillingManager.getInstance(this).initiatePurchaseFlow(this, typeBilling);
        BillingManager.getInstance(this).setPurchaseListener(new BillingManager.PurchaseListener() {
            @Override
            public void onPurchaseSuccess() {
                updateDone();
            }

            @Override
            public void onPurchaseFailed() {
                runOnUiThread(() -> {
                    hideWaiting();
                    showSnackbar();
                });
            }
        });
    }

    /**
     * The check runs 2000 ms later on the main looper, through BillingManager.newInstance rather
     * than the shared getInstance. The result is saved as 1 or 0 under "PURCHASED". The overlay is
     * then hidden and the activity recreated on the main thread, whichever thread the callback
     * used.
     */
    private void updateDone() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> BillingManager.newInstance(UpgradeActivity.this).isUserSubscribed(purchased -> {
            if (purchased) {
                PreferenceApp.getInstance().putValue("PURCHASED", 1);
            } else {
                PreferenceApp.getInstance().putValue("PURCHASED", 0);
            }
            runOnUiThread(() -> {
                hideWaiting();
                recreate();
            });
        }), 2000);

    }

    /**
     * Prices come from preferences under the product id plus "price" (display text) or "amount"
     * (plain number), with built-in defaults. For the 6- and 12-month plans, the struck-through
     * old prices come from the monthly amount passed with 6 and with 12 to BigNumber.nhan and
     * formatted by Utils.myFormat. Only the "price" strings are shown as current prices.
     */
    private void initBill() {
        TextView oldPrice12View = findViewById(R.id.gia_cu_12);
        TextView currentPrice12View = findViewById(R.id.current_price_12);

        String priceMonth = PreferenceApp.getInstance().getString("calc_premium_month_v1price", "$0.49");
        String priceSixMonths = PreferenceApp.getInstance().getString("calc_premium_six_months_v1price", "$2.45");
        String priceYear = PreferenceApp.getInstance().getString("calc_premium_year_v1price", "$4.41");


        String priceMonth12 = PreferenceApp.getInstance().getString("calc_premium_month_v1amount", "0.49");
        String oldPrice12ViewText = Utils.myFormat(BigNumber.nhan(BigNumber.getBigDec(priceMonth12), 12));
        String oldPrice6ViewText = Utils.myFormat(BigNumber.nhan(BigNumber.getBigDec(priceMonth12), 6));

        SpannableString spannable12 = new SpannableString(oldPrice12ViewText);
        // The span covers the whole text, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge from being struck through.
        spannable12.setSpan(new StrikethroughSpan(), 0, oldPrice12ViewText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice12View.setText(spannable12);


        TextView oldPrice6View = findViewById(R.id.gia_cu_6);
        TextView currentPrice6View = findViewById(R.id.current_price_6);
        SpannableString spannable6 = new SpannableString(oldPrice6ViewText);
        spannable6.setSpan(new StrikethroughSpan(), 0, oldPrice6ViewText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        oldPrice6View.setText(spannable6);

        ((TextView) findViewById(R.id.current_price_1)).setText(priceMonth);
        currentPrice6View.setText(priceSixMonths);
        currentPrice12View.setText(priceYear);
    }

    /**
     * Shows a MyDialog, not a snackbar, with a single OK button. Button 1 dismisses it, and
     * buttons 2 and 3 do nothing. It is called from the failure listener inside runOnUiThread.
     */
    public void showSnackbar() {
        MyDialog myDialog = new MyDialog(this);
        myDialog.setTitle(Utils.getText("payment_failed", "Payment Failed"));
        myDialog.setMessage(Utils.getText("on_purchase_failed", "Unfortunately, your payment could not be completed at this time. Please check your payment information and try again. If the problem persists, contact our support team for assistance at support@appteam.example or through our in-app support feature. We\\'re here to help!"));
        myDialog.setBtn1(R.string.ok);

        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {

            @Override
            public void clickBtn1() {
                myDialog.dismiss();
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });
        myDialog.show();

    }
}
