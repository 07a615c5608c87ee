/*
 * Shows a list of integer options with one preselected and reports the user's pick to a listener
 * before dismissing. newInstance puts the list and the current choice in the fragment arguments.
 * processCreateView reads them back and builds the AdapterSelection. A row tap updates the
 * adapter's selection, passes the adapter's current value to the listener and closes the dialog.
 * The listener is a plain field, not an argument, so it must be set on each instance. onResume
 * makes the dialog window focusable and asks for the soft keyboard to be shown.
 */
package com.calnera.calculator580.my_view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.dapter.AdapterSelection;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectionTypeCalculate extends DialogBase {
    private static final String ARG_LIST = "arg_list";
    private static final String ARG_SELECTED = "arg_selected";

    private List<Integer> list;
    private int itemSelected;
    private ListenerSelection listener;
    private AdapterSelection adapterSelection;

    public static DialogSelectionTypeCalculate newInstance(List<Integer> list, int itemSelected) {
        DialogSelectionTypeCalculate fragment = new DialogSelectionTypeCalculate();
        Bundle args = new Bundle();
        // Bundle only stores an ArrayList of integers, so any List is copied into one.
        args.putIntegerArrayList(ARG_LIST, new ArrayList<>(list));
        args.putInt(ARG_SELECTED, itemSelected);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListenerClickOk(ListenerSelection listener) {
        this.listener = listener;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_selection, null, false);
    }

    @Override
    protected void processCreateView(View rootView) {
        Bundle bundle = getArguments();
        // Without arguments, list stays null and itemSelected stays 0 when they are handed to the
        // adapter.
        if (bundle != null) {
            list = bundle.getIntegerArrayList(ARG_LIST);
            // A missing selection reads as -1.
            itemSelected = bundle.getInt(ARG_SELECTED, -1);
        }
        init(rootView);
    }

    private void init(View rootView) {
        ListView lvSelection = rootView.findViewById(R.id.lv_selection);
        adapterSelection = new AdapterSelection(
                rootView.getContext(),
                list,
                itemSelected
        );
        lvSelection.setAdapter(adapterSelection);
        lvSelection.setOnItemClickListener((parent, view, position, id) -> {
            // The item index comes from the row view's tag, not from the position argument. A tag
            // of -1 is ignored, and the dialog stays open.
            int itemPosition = (int) view.getTag(R.id.id_send_object);
            if (itemPosition != -1) {
                adapterSelection.setCurrentSelected(itemPosition);
                clickDoneEnterNumGroup();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Clearing both flags lets the window take focus and interact with the input
                // method. The next line requests that the keyboard be shown.
                dialogWindow.clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                );
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    private void clickDoneEnterNumGroup() {
        if (listener != null) {
            // Reports whatever the adapter now holds as its current selection, which was just set
            // from the tapped row. With no listener, the dialog still closes.
            listener.clickOk(adapterSelection.getCurrentSelected());
        }
        dismiss();
    }

    public interface ListenerSelection {
        void clickOk(int itemSelected);
    }
}
