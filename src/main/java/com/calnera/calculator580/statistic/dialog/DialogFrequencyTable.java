/*
 * Shows a ready-made frequency table in a dialog. The ModelFrequencyTable list comes from the
 * arguments, or is empty when none were set, and goes straight to AdapterFrequencyTable2 without
 * further processing. The list view fits its content for up to ten entries and is otherwise capped
 * at 70% of Utils.height(). A long-press copies the value of the tagged ResultModel, and the close
 * icon dismisses the dialog.
 */
package com.calnera.calculator580.statistic.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.statistic.adapter.AdapterFrequencyTable2;
import com.calnera.calculator580.statistic.model.ModelFrequencyTable;
import com.calnera.calculator580.statistic.model.ResultModel;

import java.util.ArrayList;
import java.util.List;

public class DialogFrequencyTable extends DialogFragment {

    private List<ModelFrequencyTable> list;
    private static final String ARG_LIST = "ARG_LIST";
    public static DialogFrequencyTable newInstance(List<ModelFrequencyTable> list){
        DialogFrequencyTable dialog = new DialogFrequencyTable();
        Bundle bundle = new Bundle();
        // The list is copied into a new ArrayList because Bundle.putParcelableArrayList takes an
        // ArrayList.
        bundle.putParcelableArrayList(ARG_LIST,new ArrayList<>(list));
        dialog.setArguments(bundle);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.UserDialog);

        @SuppressLint("InflateParams") View vw = requireActivity().getLayoutInflater().inflate(R.layout.dialog_frequency_table,
                null);

        Bundle args = getArguments();

        if (args != null){
           list = getArguments().getParcelableArrayList(ARG_LIST);

        }else {
            list = new ArrayList<>();
        }

        init(vw);
        builder.setView(vw);
        return builder.create();

    }

    private void init(View vw){
        FrameLayout.LayoutParams params;
        if (list.size() <= 10){
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.height() * 0.7));
        }
        ListView lv = vw.findViewById(R.id.lv_frequency_table);
        lv.setLayoutParams(params);

        // The row's ResultModel is read from the R.id.id_send_object tag. Rows without that tag
        // copy nothing, and returning true marks the press as handled.
        lv.setOnItemLongClickListener((parent, view, position, id) -> {

            Object object = view.getTag(R.id.id_send_object);
            if(object != null){
                ResultModel resultModel = (ResultModel) object;
                Utils2.copy2(view.getContext(), resultModel.getValue()+"");
            }
            return true;
        });

        lv.setAdapter(new AdapterFrequencyTable2(requireContext(), list));

        vw.findViewById(R.id.ic_close).setOnClickListener(v -> {
            dismiss();
        });
    }
}
