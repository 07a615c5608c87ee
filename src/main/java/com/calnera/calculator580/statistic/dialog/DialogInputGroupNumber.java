/*
 * Dialog asking how many groups to use: either an automatic choice or a typed value k. Two option
 * rows set isChoseAuto, which controls the check icons, whether the text field is visible and
 * whether the keyboard is shown. On done, the choice becomes an index passed to ListenerClickOk
 * (-1 for auto) and the dialog closes. A typed value outside 1..size-1 shows an error and keeps
 * the dialog open. size comes from the arguments set by newInstance.
 */
package com.calnera.calculator580.statistic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.dapter.AdapterSelection;
import com.calnera.calculator580.my_view.DialogBase;

public class DialogInputGroupNumber extends DialogBase implements View.OnClickListener{

    private AdapterSelection adapterSelection;
    private ImageView icChoseInput;
    private ImageView icChoseAuto;
    /**
     * Starts false, so the dialog opens in typed-input mode with the field focused by init.
     */
    private boolean isChoseAuto = false;
    private EditText edtInputK;
    /**
     * Exclusive upper bound for k. It stays 0 when no arguments are set, and then no typed value
     * passes the range check.
     */
    private int size;
    private static final String ARG_SIZE = "arg_size";
    public static DialogInputGroupNumber newInstance(int size){
        DialogInputGroupNumber dialogFormula = new DialogInputGroupNumber();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SIZE, size);
        dialogFormula.setArguments(bundle);
        return dialogFormula;
    }
    /**
     * Without a listener the done button does nothing, not even dismiss.
     */
    private ListenerClickOk listener;

    public void setListenerClickOk(ListenerClickOk listener) {
        this.listener = listener;
    }
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_input_num_group, null, false);
    }

    @Override
    protected void processCreateView(View view) {
        Bundle bundle = getArguments();
        if(bundle != null){
            size = bundle.getInt(ARG_SIZE, 0);
        }

        init(view);
    }
    private LinearLayout layoutParent;
    private TextView tvErrorAlert;
    private void init(View vw){
        layoutParent = vw.findViewById(R.id.layout_input_group);
        icChoseInput = vw.findViewById(R.id.img_chose_input_k);
        icChoseAuto = vw.findViewById(R.id.img_chose_auto);
        updateIconChose();
        edtInputK = vw.findViewById(R.id.edt_input_k);
        // The hint shows the allowed range, for example "1 -> 4" for size 5.
        edtInputK.setHint("1 -> "+(size-1));

        vw.findViewById(R.id.layout_auto_group).setOnClickListener(this);
        vw.findViewById(R.id.layout_input_k).setOnClickListener(this);
        vw.findViewById(R.id.btn_done_enter_num).setOnClickListener(this);
        tvErrorAlert = vw.findViewById(R.id.tv_alert_error);

        focusInputK();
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

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.layout_input_k){
            clickChoseInputK();
        }else if(id == R.id.layout_auto_group){
            clickChoseAuto();
        }else if(id == R.id.btn_done_enter_num){
            clickDoneEnterNumGroup();
        }
    }
    /**
     * Index codes: -1 means auto and is passed to the listener, while -2 marks an empty field and
     * returns without closing. Text that Integer.parseInt rejects, such as "12a", also becomes -1
     * and reaches the listener just like the auto choice.
     */
    private void clickDoneEnterNumGroup() {
        if(listener != null){
            int index;
            if(isChoseAuto){
                index = -1;
            }else {

                try {
                    String sg = edtInputK.getText().toString();
                    if(!sg.isEmpty()){
                        index = Integer.parseInt(sg);
                    }else{
                        index = -2;//input but nothing to input
                    }

                }catch (Exception e){
                    index = -1;
                }

            }

            if(index == -2){
                return;
            }

            // Typed values must lie in 1..size-1. With size 5, 1–4 pass and 0 or 5 shows the error. The
            // error text is never hidden again in this class.
            if(index != -1 && (index < 1 || index >= size)){
                showAlertError();
            }else{
                listener.clickOk(index);
                dismiss();
            }

        }

    }
    private void showAlertError() {
        tvErrorAlert.setVisibility(View.VISIBLE);
    }
    private void clickChoseInputK() {
        isChoseAuto = false;
        edtInputK.setVisibility(View.VISIBLE);
        focusInputK();
        updateIconChose();
    }

    private void focusInputK() {
        edtInputK.requestFocus();
        InputMethodManager manager = (InputMethodManager) edtInputK.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(edtInputK, InputMethodManager.SHOW_IMPLICIT);
    }

    private void clickChoseAuto() {
        isChoseAuto = true;
        edtInputK.setVisibility(View.GONE);
        updateIconChose();

        // Uses layoutParent's window token to close the keyboard opened for the text field.
        hideKeyboard(layoutParent);
    }

    private void updateIconChose() {
        if(isChoseAuto){
            icChoseAuto.setImageResource(R.drawable.ic_check_circle);
            icChoseInput.setImageResource(R.drawable.ic_check_circle_gray);
        }else{
            icChoseInput.setImageResource(R.drawable.ic_check_circle);
            icChoseAuto.setImageResource(R.drawable.ic_check_circle_gray);
        }
    }

    /**
     * Receives the chosen index: -1 for auto, or a typed value already checked to lie in
     * 1..size-1.
     */
    public interface ListenerClickOk{
        void clickOk(int index);
    }

    private void hideKeyboard(View v) {
        InputMethodManager manager = (InputMethodManager) (v.getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(),0);

    }
}
