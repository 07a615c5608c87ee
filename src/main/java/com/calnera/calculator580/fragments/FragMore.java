/*
 * Builds the about page: getRootView inflates the frag_more layout and processCreateView fills its
 * views, reading the version from the package manager and wiring the rate button to openStorePage.
 * The button reads the context once, when the view is filled, and keeps it until the click.
 */
package com.calnera.calculator580.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;

/**
 * "About us" page opened from the menu: the app's logo, name and version, a short description and
 * a button to the app's store page.
 */
public class FragMore extends BaseFragmentSetup {

    public static FragMore newInstance() {
        FragMore fragMore = new FragMore();
        Bundle bundle = new Bundle();
        // The fragment's type travels in its arguments as the MORE entry's id under KEY_TYPE.
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.MORE.get_id());
        fragMore.setArguments(bundle);
        return fragMore;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_more, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Context context = view.getContext();

        TextView tvName = view.findViewById(R.id.name_app);
        String name = getString(R.string.app_name);
        String version = getVersionName(context);
        // A failed version lookup returns null, and the title then shows the app name alone, with
        // no trailing space.
        tvName.setText(version == null ? name : name + " " + version);

        TextView tvDescription = view.findViewById(R.id.description);
        tvDescription.setText(Utils.getText("about_app_des",
                "A scientific calculator with step-by-step solutions, equations, matrices, vectors, "
                        + "statistics, graphs, unit and currency conversion and a library of math, "
                        + "physics and chemistry formulas."));

        TextView btnInstall = view.findViewById(R.id.btn_install);
        btnInstall.setText(Utils.getText("rate_app", "Rate the app"));
        btnInstall.setOnClickListener(v -> openStorePage(context));
    }

    private String getVersionName(Context context) {
        // Asking for its own package name, so NameNotFoundException is only expected on an odd
        // install; it is logged and null is returned.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Utils.LOG_ERROR("Error version: " + e.getMessage());
            return null;
        }
    }

    /**
     * The store app's page for this package, or its web page when the store app cannot open it.
     */
    private void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // Pinning the intent to the Play Store app makes startActivity throw
            // ActivityNotFoundException when that app is absent, which sends control to the web
            // page below.
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            // This second start is not guarded, so a device with no app for the web address still
            // throws here.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Nothing is drawn here, so zooming only saves the new size.
     */
    @Override
    public void reDrawMath() {

    }
}
