/*
 * Displays a titled list of regression results in an AlertDialog built from
 * dialog_result_regression. onCreateDialog reads the list and the title resource from the
 * arguments before building the view, so the arguments must already be set. init fills in the
 * title, sizes the list view and binds AdapterResultStatistic. A long-press on a row copies its
 * value, and the close icon cancels the dialog.
 */
package com.calnera.calculator580.statistic.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.statistic.adapter.AdapterResultStatistic;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.view.MyText2;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing regression results under a title. The constructor puts the list and title in the
 * arguments, so a dialog the framework makes again (no-argument constructor) shows them too.
 */
public class DialogResultRegression extends DialogFragment {
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_LIST = "arg_list";
    private List<ResultModel> list;
    private int idTitle;

    /**
     * Used when the framework recreates the fragment; the list and title then come from the saved
     * arguments.
     */
    public DialogResultRegression() {
    }

    public DialogResultRegression(List<ResultModel> list, int idTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TITLE, idTitle);
        // Stored as Serializable, so the ArrayList copy and each ResultModel in it must be
        // serializable when the arguments are saved.
        bundle.putSerializable(ARG_LIST, new ArrayList<>(list));
        setArguments(bundle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, for example
        // with the no-argument constructor alone. The cast to List is unchecked.
        list = (List<ResultModel>) requireArguments().getSerializable(ARG_LIST);
        idTitle = requireArguments().getInt(ARG_TITLE);
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UserDialog);

        // Without an activity no view is inflated and the dialog is created with no content.
        if(activity != null) {
            @SuppressLint("InflateParams") View vw = activity.getLayoutInflater().inflate(R.layout.dialog_result_regression, null);

            init(vw);
            builder.setView(vw);
        }

        return builder.create();
    }

    private void init(View vw){
        MyText2 tvTitle = vw.findViewById(R.id.title_result_regression);
        tvTitle.setText(idTitle);

        LinearLayout.LayoutParams params;
        // Up to ten results let the list wrap its content; more cap it at 70% of Utils.height() so
        // it scrolls.
        if (list.size() <= 10){
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.height() * 0.7));
        }

        ListView lvResult = vw.findViewById(R.id.lv_results_statistic);
        lvResult.setOnItemLongClickListener((parent, view, position, id) -> {
            Object object = view.getTag(R.id.id_send_object);
            if(object != null){
                ResultModel resultModel = (ResultModel) object;
                Utils2.copy2(view.getContext(), resultModel.getValue() + "");
            }
            return false;
        });
        lvResult.setLayoutParams(params);

        lvResult.setAdapter(new AdapterResultStatistic(getActivity(), list));
        vw.findViewById(R.id.ic_close).setOnClickListener(v -> {
            cancelDialog();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    /**
     * Uses cancel, which runs the fragment's onCancel before the dialog is dismissed.
     */
    private void cancelDialog(){
        Dialog dialog = getDialog();
        if(dialog != null){
            dialog.cancel();
        }
    }
}
