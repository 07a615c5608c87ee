/*
 * Asks the user to confirm leaving the app. Both buttons close the dialog, but only the yes button
 * then calls the ExitAppListener, which carries out the exit. The listener is optional; with none
 * set, the yes button just closes the dialog.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;

public class DialogExit extends DialogFragment implements View.OnClickListener {
    private ExitAppListener exitAppListener;

    public void setExitAppListener(ExitAppListener exitAppListener){
        this.exitAppListener = exitAppListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogExit);
        if (activity != null) {
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_exit, null);
            View btnYes = view.findViewById(R.id.btn_yes);
            btnYes.setOnClickListener(this);
            View btnCancel = view.findViewById(R.id.btn_continue);
            btnCancel.setOnClickListener(this);
            builder.setView(view);
        }
        return builder.create();
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled before onExit, so it is already closing when the listener acts;
        // clicks from any other view id are ignored.
        int id = v.getId();
        if (id == R.id.btn_yes){
            cancelDialog();
            if (exitAppListener != null){
                exitAppListener.onExit();
            }
        } else if (id == R.id.btn_continue){
            cancelDialog();
        }
    }


    private void cancelDialog(){
        Dialog d  = getDialog();
        if (d != null){
            d.cancel();
        }
    }

    /**
     * Set through setExitAppListener and called once for each yes click.
     */
    public interface ExitAppListener{
        void onExit();
    }
}
