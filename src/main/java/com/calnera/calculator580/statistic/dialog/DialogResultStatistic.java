/*
 * Shows a titled list of statistic results in a DialogBase, which takes its view from getRootView
 * and passes it to processCreateView. newInstance puts the title resource and a Serializable copy
 * of the list in the arguments. processCreateView reads them back, and init binds the title and an
 * AdapterResultStatistic. A long-press on a row copies its value.
 */
package com.calnera.calculator580.statistic.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.my_view.DialogBase;
import com.calnera.calculator580.statistic.adapter.AdapterResultStatistic;
import com.calnera.calculator580.statistic.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

public class DialogResultStatistic extends DialogBase {

    private int title;
    private List<ResultModel> list;
    private final static String ARG_TITLE = "arg_title";
    private final static String ARG_LIST = "arg_list";

    public static DialogResultStatistic newInstance(List<ResultModel> list, int title){
        DialogResultStatistic dialog = new DialogResultStatistic();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TITLE, title);
        // The list is copied into an ArrayList, so later changes to the caller's list do not
        // affect the arguments.
        bundle.putSerializable(ARG_LIST, new ArrayList<>(list));

        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_result_atatistic, null, false);
    }

    @Override
    protected void processCreateView(View view) {
        Bundle bundle = getArguments();

        if(bundle != null){
            title = bundle.getInt(ARG_TITLE, 0);
            // Unchecked cast of the Serializable list. Both title and list keep their defaults
            // when there are no arguments.
            list = (List<ResultModel>) bundle.getSerializable(ARG_LIST);
        }

        init(view);
    }

    private void init(View vw) {
        TextView tvTitle = vw.findViewById(R.id.title_dialog);
        tvTitle.setText(title);

        LinearLayout.LayoutParams params;

        // A null list falls into the capped-height branch and later gets no adapter, so the list
        // view stays empty.
        if (list != null && list.size() <= 10){
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.height() * 0.7));
        }

        ListView lvResult = vw.findViewById(R.id.lv_results_statistic);
        lvResult.setLayoutParams(params);

        lvResult.setOnItemLongClickListener((parent, view, position, id) -> {
            Object object = view.getTag(R.id.id_send_object);
            if(object != null){
                ResultModel resultModel = (ResultModel) object;
                Utils2.copy2(view.getContext(), resultModel.getValue() + "");
            }
            // Returning true marks the long-press as handled, so no further long-click handling
            // follows.
            return true;
        });

        if(list != null){
            lvResult.setAdapter(new AdapterResultStatistic(getActivity(), list));
        }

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
}
