/*
 * Shows a tax dialog that rebuilds two arithmetic expression strings whenever the percent or
 * amount field changes. It passes those strings to Utils2.getKetQua on ChildExecutor, formats the
 * results in a second ChildExecutor task and posts them to two result views on the UI thread. Four
 * recommended percentages come from PreferenceApp when the dialog is built and appear as tappable
 * chips that copy their value into the percent field. The type argument picks one of two labels
 * and formula pairs. On pause, a typed percent that matches no chip goes to the front of the list
 * and the list is saved.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.view.MyTextResult;

import java.util.concurrent.Callable;

public class DialogTaxAdd extends DialogFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the mode; onCreateDialog reads it back with 0 as
     * the default.
     */
    private static final String TYPE_ID = "TYPE_ID";
    /**
     * 0 selects the tax_cong label and first formula pair; any other value selects tax_tru and the
     * second pair.
     */
    private int type;
    private TextView percent_rcm1, percent_rcm2, percent_rcm3, percent_rcm4;
    private EditText edtInputPercent, edtInputData;
    private MyTextResult resultTaxAdd, resultTax;
    /**
     * Recommended percentages in chip order, persisted under the four rcmTax keys below.
     */
    private float rcm1, rcm2, rcm3, rcm4;
    private final String rcmTax1 = "rcmtax1";
    private final String rcmTax2 = "rcmtax2";
    private final String rcmTax3 = "rcmtax3";
    private final String rcmTax4 = "rcmtax4";

    /**
     * Passing the mode through the arguments Bundle lets the fragment read it again when the
     * system recreates it.
     */
    public static DialogTaxAdd newInstance(int type) {
        DialogTaxAdd dialogTaxAdd = new DialogTaxAdd();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_ID, type);
        dialogTaxAdd.setArguments(bundle);
        return dialogTaxAdd;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder callDialog = new AlertDialog.Builder(activity, R.style.UserDialog);
        if (activity != null) {
            // init reads type, so type is set first, and setupRcmTax runs after init because it
            // writes to the views init looks up. With no activity attached none of this runs and
            // the dialog gets no content view.
            type = getArguments() != null ? getArguments().getInt(TYPE_ID, 0) : 0;
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_tax_add, null);
            init(view);
            setupRcmTax();
            callDialog.setView(view);
        }
        return callDialog.create();
    }

    private void init(View view) {
        edtInputPercent = view.findViewById(R.id.tax_percent);
        TextView tax_mode = view.findViewById(R.id.tax_mode);
        if (type == 0) {
            tax_mode.setText(R.string.tax_cong);
        }
        else {
            tax_mode.setText(R.string.tax_tru);
        }

        percent_rcm1 = view.findViewById(R.id.tax_recommended1);
        percent_rcm2 = view.findViewById(R.id.tax_recommended2);
        percent_rcm3 = view.findViewById(R.id.tax_recommended3);
        percent_rcm4 = view.findViewById(R.id.tax_recommended4);

        percent_rcm1.setOnClickListener(this);
        percent_rcm2.setOnClickListener(this);
        percent_rcm3.setOnClickListener(this);
        percent_rcm4.setOnClickListener(this);

        edtInputData = view.findViewById(R.id.edt_data_input_tax);
        resultTaxAdd = view.findViewById(R.id.tax_add_result);
        resultTax = view.findViewById(R.id.tax_result);

        // Both fields recalculate after every edit, including the setText calls made by
        // setupRcmTax and clickRcm.
        edtInputPercent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTax();
            }
        });

        edtInputData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateTax();
            }
        });
    }

    /**
     * Reads the four percentages with 10, 15, 20 and 25 as defaults and preselects rcm1. The
     * watcher is already attached, so this setText fires calculateTax, which clears the results
     * while the amount is empty. A float prints with a decimal, so 10 shows as "10.0" and "10.0%".
     */
    private void setupRcmTax() {
        rcm1 = PreferenceApp.getInstance().getFloat(rcmTax1, 10);
        rcm2 = PreferenceApp.getInstance().getFloat(rcmTax2, 15);
        rcm3 = PreferenceApp.getInstance().getFloat(rcmTax3, 20);
        rcm4 = PreferenceApp.getInstance().getFloat(rcmTax4, 25);
        edtInputPercent.setText(String.valueOf(rcm1));
        percent_rcm1.setText(rcm1+"%");
        percent_rcm2.setText(rcm2+"%");
        percent_rcm3.setText(rcm3+"%");
        percent_rcm4.setText(rcm4+"%");
        // Each chip carries its value as a Float tag, and onClick casts the tag back to Float.
        percent_rcm1.setTag(rcm1);
        percent_rcm2.setTag(rcm2);
        percent_rcm3.setTag(rcm3);
        percent_rcm4.setTag(rcm4);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tax_recommended1 || id == R.id.tax_recommended2
                || id == R.id.tax_recommended3 || id == R.id.tax_recommended4) {
            // String.valueOf gives the same form setupRcmTax wrote, e.g. 15 becomes "15.0", so
            // onPause parses it back equal to rcm2 and saves nothing.
            Float flTag = (Float)view.getTag();
            clickRcm(String.valueOf(flTag.floatValue()));
        }
    }

    private void clickRcm(String percentValue) {
        Activity activity = getActivity();
        if (activity != null) {
            // Setting the text fires the percent watcher, which recalculates with the chosen rate.
            activity.runOnUiThread(()->{
                edtInputPercent.setText(percentValue);
            });
        }

    }

    /**
     * Clears both results when either field is empty. Otherwise it joins the raw field text into a
     * mode-specific pair of strings using × and ÷ and hands them to taskGetResult; nothing is
     * parsed here.
     */
    private void calculateTax() {
        String percent = edtInputPercent.getText().toString();
        String inputData = edtInputData.getText().toString();

        if (percent.isEmpty() || inputData.isEmpty()) {
            setResult("", "");
        }
        else {
            String bieuThuc1;
            String bieuThuc2;
            // Percent 10 and amount 200: "0.01×10×200" stands for 20 and "200×(0.01×10+1)" for
            // 220.
            if (type == 0) {
                bieuThuc1 = "0.01"+"×"+percent+"×"+inputData;
                bieuThuc2 = inputData+"×"+"(0.01"+"×"+percent+"+"+"1"+")";

            }
            else {
                // Percent 10 and amount 220: the second string, 220÷(1+10×0.01), stands for 200,
                // and the first, 220×(1-(1÷1.1)), stands for the 20 contained in the amount.
                bieuThuc1 = inputData+"×"+"(1"+"-"+"(1÷"+"(1+"+percent+"×"+"0.01))"+")";
                bieuThuc2 = inputData+"÷"+"(1+"+percent+"×"+"0.01)";
            }

            taskGetResult(bieuThuc1, bieuThuc2);
        }
    }

    private void showKetQua(String kq1, String kq2) {
        taskFormatResult(kq1, kq2);
    }

    private void taskGetResult(String bieuthuc1, String bieuthuc2) {
        taskGetResult(bieuthuc1, bieuthuc2, new RunnableGetResult() {
            @Override
            protected void run(String kq1, String kq2) {
                showKetQua(kq1, kq2);
            }
        });
    }

    /**
     * Both strings are handled in one ChildExecutor task, and the callback is invoked from that
     * task. If either call throws, both results end up empty, because kq2 keeps its initial "" and
     * kq1 is reset, so setResult later clears the views.
     */
    private void taskGetResult(String bieuthuc1, String bieuthuc2, RunnableGetResult runnable) {
        Callable<Void> callable = () -> {
            String kq1 = "", kq2 = "";
            try {
                kq1 = Utils2.getKetQua(bieuthuc1);
                kq2 = Utils2.getKetQua(bieuthuc2);
            } catch (Exception e) {
                kq1 = "";
            }

            runnable.run(kq1, kq2);
            return null;
        };

        ChildExecutor.getInstance().execute(callable);
    }

    abstract static class RunnableGetResult {
        protected abstract void run(String kq1, String kq2);
    }

    private void taskFormatResult(String kq1, String kq2) {
        taskFormatResult(kq1, kq2, new RunnableFormatResult() {
            @Override
            protected void run(String kq1, String kq2) {
                setResult(kq1, kq2);
            }
        });
    }

    /**
     * When kq1 is longer than 16 characters, both strings go through Utils.myFormat; otherwise
     * both go through Utils.myFomatNoneDigit. The length of kq2 plays no part in the choice.
     */
    private void taskFormatResult(String kq1, String kq2, RunnableFormatResult runnable) {
        Callable<Void> callable = () -> {
            String kq11 = kq1.length() > 16 ? Utils.myFormat(kq1) : Utils.myFomatNoneDigit(kq1);
            String kq22 = kq1.length() > 16 ? Utils.myFormat(kq2) : Utils.myFomatNoneDigit(kq2);
            runnable.run(kq11, kq22);
            return null;
        };

        ChildExecutor.getInstance().execute(callable);
    }

    abstract static class RunnableFormatResult {
        protected abstract void run(String kq1, String kq2);
    }

    /**
     * kq1 goes to resultTax and kq2 to resultTaxAdd. runOnUiThread lets callers on any thread use
     * this, and the update is dropped while no activity is attached.
     */
    private void setResult(String kq1, String kq2) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(()->{
                resultTax.setText(kq1);
                resultTaxAdd.setText(kq2);
            });
        }
    }

    /**
     * Saves a newly typed percent as the first recommendation. With 10, 15, 20 and 25 stored,
     * typing 12 gives 12, 10, 15, 20 and drops 25, while typing 15 changes nothing. An empty field
     * is ignored and unparsable text is only logged.
     */
    @Override
    public void onPause() {
        String sPercent = edtInputPercent.getText().toString();
        if (!sPercent.isEmpty()) {
            try {
                float flValue = Float.parseFloat(sPercent);
                if (flValue == rcm1 || flValue == rcm2
                        || flValue == rcm3 || flValue == rcm4) {
                    // Both exit paths call super.onPause, as the fragment lifecycle requires.
                    super.onPause();
                    return;
                }
                else {
                    rcm4 = rcm3;
                    rcm3 = rcm2;
                    rcm2 = rcm1;
                    rcm1 = flValue;
                    PreferenceApp.getInstance().putValue(rcmTax1, rcm1);
                    PreferenceApp.getInstance().putValue(rcmTax2, rcm2);
                    PreferenceApp.getInstance().putValue(rcmTax3, rcm3);
                    PreferenceApp.getInstance().putValue(rcmTax4, rcm4);
                }
            }
            catch (Exception e) {
                Utils.LOG_ERROR("Error parser float");
            }
        }
        super.onPause();
    }
}
