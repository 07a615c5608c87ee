/*
 * Base dialog that builds an AlertDialog in the UserDialog style around a view that a subclass
 * supplies. onCreateDialog asks getRootView for the layout and wires an optional close icon. It
 * then calls processCreateView with that same view before setting it on the builder, so subclasses
 * look up and set up their widgets in processCreateView.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;

public abstract class DialogBase extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UserDialog);
        // Without an activity nothing is inflated, and a dialog with no content view is returned.
        if (activity != null) {
            View view = getRootView(activity.getLayoutInflater());
            init(view);
            processCreateView(view);
            builder.setView(view);
        }
        return builder.create();
    }

    /**
     * The close icon is optional: a layout without R.id.ic_close is left as it is; when the icon
     * exists it gets the themed background and dismisses the dialog.
     */
    private void init(View view){
        ImageView btnClose = view.findViewById(R.id.ic_close);
        if (btnClose != null){
            btnClose.setBackgroundResource(R.drawable.bg_selected_theme3);
            btnClose.setOnClickListener(v -> this.dismiss());
        }
    }

    /**
     * The AlertDialog window keeps the soft keyboard from showing; dialogs with inputs call this in
     * onResume so it can.
     */
    void allowKeyboard() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    /**
     * Must return the dialog's root view; it is called once for each dialog creation, and
     * processCreateView then receives the same view.
     */
    protected abstract View getRootView(LayoutInflater inflater);
    protected abstract void processCreateView(View rootView);
}
