/*
 * Shows the account screen. With no user logged in it shows a login/register prompt; with a user,
 * the name, email and a logout button, all above two tabs of shared calculations in a ViewPager2.
 * processCreateView wires the views, then picks the visible block from the Account singleton.
 * Login, register and logout swap the blocks on the UI thread, and login and logout also notify
 * the page adapter. Tapping a shared item saves its calculation to preferences as the working
 * expression and hands off to MenuActivity for editing.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.dapter.ViewPagerListShareAdapter;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ItemCalculationShare;
import com.calnera.calculator580.my_view.DialogEditInfo;
import com.calnera.calculator580.my_view.DialogErrorNetwork;
import com.calnera.calculator580.my_view.DialogLogin;
import com.calnera.calculator580.my_view.DialogRegister;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.ui.MenuActivity;
import com.calnera.calculator580.user.Account;

public class FragAccount extends  BaseFragmentSetup implements View.OnClickListener{

    private TextView btnLogout;
    private RelativeLayout mLayoutInfoAcc;
    private TextView tvName, tvEmail;
    private RelativeLayout layoutRecommend;
    private ViewPagerListShareAdapter viewPagerListShareAdapter;

    public static FragAccount newInstance(){
        FragAccount fragAccount = new FragAccount();
        Bundle bundle = new Bundle();
        // Puts the ACCOUNT type id under KEY_TYPE so the type is in the arguments before the view
        // is created.
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.ACCOUNT.get_id());
        fragAccount.setArguments(bundle);
        return fragAccount;
    }

    @Override
    protected void processCreateView(View view) {
        // init and initRecommend must run first, because the branch below uses btnLogout,
        // mLayoutInfoAcc and layoutRecommend, which they look up.
        init(view);

        initRecommend(view);

        if(Account.getInstance().isLogin()){
            hideRecommend();

            setUpInfo();
            // A logged-in user who is offline still sees the stored account details, plus the
            // network error dialog.
            if(!Utils.isNetworkConnected()){
                showErrorNetWork();
            }

            btnLogout.setVisibility(View.VISIBLE);
        }else {
            showRecomment();
            btnLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_account, container, false);
    }

    private void init(View view){
        ImageView mBtnBack = view.findViewById(R.id.ac_back);
        // The back arrow calls MenuActivity.back, so this cast needs that host.
        mBtnBack.setOnClickListener(v->{
            FragmentActivity activity = getActivity();
            if(activity != null)
                ((MenuActivity) activity).back();
        });

        mLayoutInfoAcc = view.findViewById(R.id.layout_info_acc);
        tvName   = view.findViewById(R.id.tv_name_acc);
        tvEmail   = view.findViewById(R.id.tv_email_acc);

        // The name, email and avatar all lead through onClick to the same edit dialog.
        tvName.setOnClickListener(this);
        tvEmail.setOnClickListener(this);

        btnLogout = view.findViewById(R.id.btn_logout);
        btnLogout.setOnClickListener(this);

        view.findViewById(R.id.img_avatar_acc).setOnClickListener(this);

        ViewPager2 viewPager2 = view.findViewById(R.id.viewpager);
        // The adapter is built before the mediator, whose tab-label lambda reads page titles from
        // it.
        setupViewPager(viewPager2);

        TabLayout tabLayout = view.findViewById(R.id.tabs);
        new TabLayoutMediator(tabLayout, viewPager2,(tab, position) ->
                tab.setText(viewPagerListShareAdapter.getPageTitle(position))
        ).attach();
    }

    private void setupViewPager(ViewPager2 viewPager) {
        if(getActivity() != null){
            // Both pages share one click listener; tabs are labelled in the order added, the
            // shared string first and share_with_me second.
            viewPagerListShareAdapter = new ViewPagerListShareAdapter(getActivity());

            FragListShare fragMyObject = FragListShare.newInstance(1);
            FragListShare fragSendObject = FragListShare.newInstance(2);

            fragMyObject.setListenerClickComponent(clickComponentListShare);
            fragSendObject.setListenerClickComponent(clickComponentListShare);

            viewPagerListShareAdapter.addFragment(fragMyObject,
                    getString(R.string.shared));
            viewPagerListShareAdapter.addFragment(fragSendObject,
                    getString(R.string.share_with_me));

            viewPager.setAdapter(viewPagerListShareAdapter);
        }
    }

    private void initRecommend(View view){
        layoutRecommend = view.findViewById(R.id.layout_recommend_login_acc);

        TextView mTvRecommend = view.findViewById(R.id.tv_recommend);
        // Utils.getText takes a key and an English fallback text.
        mTvRecommend.setText(Utils.getText("recomman_login", "You are not logged in, please login to use"));

        TextView btnRegister = view.findViewById(R.id.btn_register);
        TextView btnLogin = view.findViewById(R.id.btn_login);

        btnRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    /**
     * This helper and hideRecommend each make one of the two blocks visible and the other gone.
     */
    private void showRecomment(){
        layoutRecommend.setVisibility(View.VISIBLE);
        mLayoutInfoAcc.setVisibility(View.GONE);
    }

    private void hideRecommend(){
        layoutRecommend.setVisibility(View.GONE);
        mLayoutInfoAcc.setVisibility(View.VISIBLE);
    }

    private void setUpInfo(){
        // The name is first and last joined by one space, and the email gets the "Email: " prefix.
        tvName.setText(Account.getInstance().getFirstName() + " " + Account.getInstance().getLastName());
        tvEmail.setText("Email: " + Account.getInstance().getEmail());
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if chain; any other view id does nothing.
        int id = v.getId();
        if(id == R.id.btn_logout){
            clickLogout();
        }else if(id == R.id.btn_register){
            clickRegister();
        }else if(id == R.id.btn_login){
            clickLogin();
        }else if(id == R.id.tv_name_acc || id == R.id.tv_email_acc || id == R.id.img_avatar_acc){
            showLayoutUpdateInfo();
        }
    }

    private void showLayoutUpdateInfo(){
        DialogEditInfo dialogEditInfo = new DialogEditInfo();
        // When the edit dialog reports an update, the header text is rebuilt from Account.
        dialogEditInfo.setNoticeUpdateInfoListener(this::updateInfo);
        dialogEditInfo.show(getChildFragmentManager(), "DialogEdit");
    }

    private void updateInfo(){

        Activity activity = getActivity();
        if(activity != null){
            // Posted with runOnUiThread so the listener can fire off the main thread; skipped once
            // detached.
            activity.runOnUiThread(this::setUpInfo);
        }
    }

    private void clickLogout() {
        // The account logs out first and the UI reset is posted, but the adapter's logoutDone runs
        // directly on the calling thread, even when detached.
        Account.getInstance().logout();
        Activity activity = getActivity();
        if(activity != null)
            activity.runOnUiThread(()-> {
                btnLogout.setVisibility(View.GONE);
                showRecomment();
            });
        viewPagerListShareAdapter.logoutDone();
    }

    private void loginDone(){
        Activity activity = getActivity();
        if(activity != null)
            activity.runOnUiThread(()-> {
                hideRecommend();
                btnLogout.setVisibility(View.VISIBLE);
                setUpInfo();
            });
    }

    private void clickRegister(){
        // Registering needs a network connection; offline, the error dialog opens instead, as in
        // clickLogin.
        if(Utils.isNetworkConnected()){
            DialogRegister dialogRegister = new DialogRegister();
            dialogRegister.setNoticeDialogListener(new DialogRegister.NoticeDialogListener() {
                @Override
                public void onRegisterSuccess() {
                    loginDone();
                }

                @Override
                public void onRegisterError() {
                    // A register failure only shows a toast and leaves the screen unchanged.
                    showToast(Utils.getText("error_register", "An error occurred while register, please try again later!"));
                }
            });
            dialogRegister.show(getChildFragmentManager(), "DialogRegister");
        }else {
            showErrorNetWork();
        }
    }

    private void clickLogin(){
        if(Utils.isNetworkConnected()){
            DialogLogin dialogLogin = new DialogLogin();
            dialogLogin.setNoticeDialogListener(new DialogLogin.NoticeDialogListener() {
                @Override
                public void onDialogLoginSuccess() {
                    loginDone();
                    // A successful login updates the header and also notifies the page adapter.
                    viewPagerListShareAdapter.loginDone();
                }

                @Override
                public void onDialogLoginError() {
                    showToast(Utils.getText("error_login", "An error occurred while logging in, please try again later!"));
                }

                @Override
                public void onDialogClickRegister() {
                    // The login dialog can switch to the register flow, which makes its own
                    // network check.
                    clickRegister();
                }
            });
            dialogLogin.show(getChildFragmentManager(), "DialogLogin");
        }else{
            showErrorNetWork();
        }
    }

    private void showErrorNetWork(){
        DialogErrorNetwork.show(getActivity());
    }

    private final FragListShare.ClickComponentListShare clickComponentListShare = view -> {
        // The item comes from the tag stored under id_send_object; views without one are ignored.
        ItemCalculationShare itemCalculationShare = (ItemCalculationShare) view.getTag(R.id.id_send_object);
        if(itemCalculationShare != null){
            FragmentActivity activity = getActivity();
            if(activity != null){
                String calc = itemCalculationShare.getCalculation();
                // The cursor goes to the end and is taken before the replacements below, which
                // swap one character for one, so the length holds: "a<b" gives 3.
                int selection = calc.length();

                if (calc.contains("<")) {
                    // Each "<" and ">" is replaced with the character written as its escape.
                    calc = calc.replaceAll("<", "\u225a");
                }

                if (calc.contains(">")) {
                    calc = calc.replaceAll(">", "\u225c");
                }

                // Saved under the same keys that clickCalcFormulas in AdsBaseFragment uses for the
                // expression and cursor.
                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING, calc);
                PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_LOCAL_CONTRO, selection);

                // A true reading, including the default for a missing key, is written back as
                // true.
                if(PreferenceApp.getInstance().getBoolean("KEY" + TYPE_PHUONG_TRINH.NORMAL, true)) {
                    PreferenceApp.getInstance().putValue("KEY" + TYPE_PHUONG_TRINH.NORMAL, true);
                }
                ((MenuActivity) activity).editInAccount();
            }
        }
    };

    @Override
    public void reDrawMath() {

    }
}
