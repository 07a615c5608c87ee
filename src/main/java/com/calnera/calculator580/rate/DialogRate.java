/*
 * Shows a rating prompt with two buttons and records the outcome in PreferenceApp. Building the
 * dialog and pressing the later button both raise the heso_count preference, which RateControl
 * multiplies into its thresholds, so each showing makes the next prompt rarer. Either button
 * reports the choice through SendReport, notifies the optional exit listener and cancels the
 * dialog; the rate button also sets rate to true and opens the app's store page.
 */
package com.calnera.calculator580.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;

public class DialogRate extends DialogFragment implements View.OnClickListener {
    private OnExitListener onExitListener;
    private static final String ARG_MESSAGE = "arg_message";

    /**
     * The message goes into the fragment arguments so it is still available when the framework
     * recreates the fragment.
     */
    public static DialogRate newInstance(String message) {
        final DialogRate fragment = new DialogRate();
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogSearch);
        if (activity != null) {
            // Each build adds one: the first showing takes the default 1 to 2, and pressing later
            // then moves it to 4, so RateControl.checkRateBack next needs more than 20 app
            // openings.
            PreferenceApp.getInstance().putValue("heso_count",
                    PreferenceApp.getInstance().getInteger("heso_count", 1) + 1);
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_rate, null);

            TextView btnRate = view.findViewById(R.id.btn_rate);
            btnRate.setText(Utils.getText("rate_now", "\uD83D\uDC4D Rate 5 stars"));
            btnRate.setOnClickListener(this);

            TextView btnLate = view.findViewById(R.id.btn_late);
            btnLate.setText(Utils.getText("rate_late", "\uD83E\uDD14 Maybe later"));
            btnLate.setOnClickListener(this);

            TextView textView = view.findViewById(R.id.tv_message_feedback1);
            String message = getArguments() != null ? getArguments().getString(ARG_MESSAGE, "") : "";
            // The message is rendered as HTML, so markup in it becomes formatting; a missing
            // argument gives empty text.
            textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            builder.setView(view);
        }
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_late) {
            SendReport.getInstance().postData(new ReportModel("1300", "Late"));
            PreferenceApp.getInstance().putValue("heso_count",
                    PreferenceApp.getInstance().getInteger("heso_count", 1) + 2);
            exitApp();
        } else if (id == R.id.btn_rate) {
            SendReport.getInstance().postData(new ReportModel("1300", "Rate"));
            PreferenceApp.getInstance().putValue("rate", true);
            openGooglePlay();
            exitApp();
        }
    }

    private void openGooglePlay() {
        Context context = getContext();
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                // Targets the store app first; if starting it throws, the catch opens the same
                // page in a browser instead.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                myIntent.setPackage("com.android.vending");
                context.startActivity(myIntent);
                return;
            } catch (Exception e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    private void exitApp() {
        // The listener is optional and skipped when unset; it is called before the dialog is
        // cancelled.
        if (onExitListener != null) {
            onExitListener.onExit();
        }
        cancelDialog();
    }

    private void cancelDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Callback fired once per button press, after the choice has been saved.
     */
    public interface OnExitListener {
        void onExit();
    }
}
