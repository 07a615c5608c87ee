/*
 * Dialog that lists formula strings; tapping one passes that string to the listener and closes the
 * dialog. The strings travel in the fragment arguments as a copied ArrayList, are read back in
 * onCreateDialog and are shown through AdapterFormulasCalculation. onStart then places the window
 * at the bottom of the screen at full width.
 */
package com.calnera.calculator580.my_view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.dapter.AdapterFormulasCalculation;

import java.util.ArrayList;
import java.util.List;

public class DialogFormulasCalculate extends DialogFragment {
    private static final String ARG_LIST = "ARG_LIST";
    private List<String> mList;
    private ListenerClickItemOption listenerClickItemOption;

    public static DialogFormulasCalculate newInstance(List<String> list) {
        DialogFormulasCalculate fragment = new DialogFormulasCalculate();
        Bundle args = new Bundle();
        // The list is copied into a new ArrayList for the bundle, so later changes to the caller's
        // list do not reach the dialog.
        args.putStringArrayList(ARG_LIST, new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    public void setListenerClickItemOption(ListenerClickItemOption listenerClickItemOption) {
        this.listenerClickItemOption = listenerClickItemOption;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.DialogAnimation);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_popup_formulas_calculate, null);

        ListView listView = view.findViewById(R.id.lv_popup_formulas_calculate);

        if (getArguments() != null) {
            // Without arguments the dialog falls back to an empty list.
            mList = getArguments().getStringArrayList(ARG_LIST);
        } else {
            mList = new ArrayList<>();
        }

        AdapterFormulasCalculation adapter = new AdapterFormulasCalculation(requireContext(), mList);
        listView.setAdapter(adapter);

        // The click position indexes the same mList that the adapter shows, so the string passed
        // on is the one in the tapped row; the dialog closes even when no listener is set.
        listView.setOnItemClickListener((adapterView, view1, position, id) -> {
            String calculation = mList.get(position);
            if (listenerClickItemOption != null) {
                listenerClickItemOption.onItemClick(calculation);
            }
            dismiss();
        });
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Receives the chosen formula text exactly as it appears in the list.
     */
    public interface ListenerClickItemOption {
        void onItemClick(String calculation);
    }
}
