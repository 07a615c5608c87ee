package com.calnera.calculator580.my_view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.dapter.AdapterTaxableIncome;
import com.calnera.calculator580.model.TaxModel;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Progressive income tax. The brackets run one after another: each starts where the one before
 * ends, the first starts at 0 and the last has no upper limit. Each bracket taxes only the part of
 * the income that falls inside it: with 0–5,000,000 at 5% and 5,000,000–10,000,000 at 10%, an
 * income of 8,000,000 pays 250,000 + 300,000 = 550,000 and keeps 7,450,000. The brackets can be
 * edited, added before the last one and deleted (not the first or last), and are kept in
 * preferences under "list_tax" as TaxModel texts joined by ⩘.
 */
public class DialogTax extends DialogBase implements AdapterTaxableIncome.ItemMoreClickListener {
    private static final String KEY_LIST_TAX = "list_tax";
    private final ViewGroup parentView;
    private final List<TaxModel> brackets = new ArrayList<>();
    private AdapterTaxableIncome adapter;
    private EditText edtIncome, edtEnd, edtRate;
    private TextView tvTaxAmount, tvIncomeAfterTax, tvStart;
    private View layoutInputTax;
    /**
     * The bracket open in the editor; null while a new one is being added.
     */
    private TaxModel editing;

    /**
     * For the framework, which makes the dialog again after a restart: its views are then inflated
     * without a parent.
     */
    public DialogTax() {
        this(null);
    }

    public DialogTax(ViewGroup parentView) {
        this.parentView = parentView;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_tax, parentView, false);
    }

    @Override
    protected void processCreateView(View rootView) {
        edtIncome = rootView.findViewById(R.id.taxable_income);
        tvTaxAmount = rootView.findViewById(R.id.taxable_amount);
        tvIncomeAfterTax = rootView.findViewById(R.id.income_after_tax);
        layoutInputTax = rootView.findViewById(R.id.layout_input_tax);
        tvStart = rootView.findViewById(R.id.input_start);
        edtEnd = rootView.findViewById(R.id.edt_input_end);
        edtRate = rootView.findViewById(R.id.edt_input_tax_rate);
        rootView.findViewById(R.id.add_new_tax_rate).setOnClickListener(v -> openEditor(null));
        rootView.findViewById(R.id.btn_done).setOnClickListener(v -> clickDone());
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> layoutInputTax.setVisibility(View.GONE));
        edtIncome.addTextChangedListener(new TextWatcher() {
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
        brackets.addAll(loadBrackets());
        adapter = new AdapterTaxableIncome(brackets, rootView.getContext(), parentView);
        adapter.setClickListener(this);
        ((ListView) rootView.findViewById(R.id.lv_tax)).setAdapter(adapter);
        layoutInputTax.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        allowKeyboard();
    }

    /**
     * A stored list that does not parse is replaced by the default one.
     */
    private List<TaxModel> loadBrackets() {
        List<TaxModel> list = new ArrayList<>();
        String saved = PreferenceApp.getInstance().getString(KEY_LIST_TAX, "");
        try {
            for (String item : saved.split("\u2a58")) {
                String[] parts = item.split("\u2a59");
                list.add(new TaxModel(new BigDecimal(parts[0]), new BigDecimal(parts[1]), new BigDecimal(parts[2])));
            }
        } catch (Exception e) {
            list.clear();
        }
        if (list.size() < 2) {
            list.clear();
            // Monthly personal income tax brackets, 5% to 35%.
            String[][] defaults = {{"0", "5000000", "5"}, {"5000000", "10000000", "10"},
                    {"10000000", "18000000", "15"}, {"18000000", "32000000", "20"},
                    {"32000000", "52000000", "25"}, {"52000000", "80000000", "30"}, {"80000000", "80000000", "35"}};
            for (String[] d : defaults) {
                list.add(new TaxModel(new BigDecimal(d[0]), new BigDecimal(d[1]), new BigDecimal(d[2])));
            }
        }
        markEnds(list);
        return list;
    }

    private void markEnds(List<TaxModel> list) {
        int last = list.size() - 1;
        for (int i = 0; i <= last; i++) {
            list.get(i).setFirst(i == 0).setEnd(i == last);
        }
    }

    private void saveBrackets() {
        StringBuilder builder = new StringBuilder();
        for (TaxModel model : brackets) {
            if (builder.length() > 0) builder.append("\u2a58");
            builder.append(model);
        }
        PreferenceApp.getInstance().putValue(KEY_LIST_TAX, builder.toString());
    }

    private void calculateTax() {
        BigDecimal income;
        try {
            income = new BigDecimal(edtIncome.getText().toString().trim());
        } catch (Exception e) {
            tvTaxAmount.setText("");
            tvIncomeAfterTax.setText("");
            return;
        }
        BigDecimal tax = BigDecimal.ZERO;
        for (TaxModel model : brackets) {
            BigDecimal top = model.isEnd() ? income : income.min(model.getEndTax());
            BigDecimal part = top.subtract(model.getStartTax());
            if (part.signum() > 0) {
                tax = tax.add(part.multiply(model.getTaxPercent()).movePointLeft(2));
            }
        }
        tvTaxAmount.setText(format(tax));
        tvIncomeAfterTax.setText(format(income.subtract(tax)));
    }

    private String format(BigDecimal value) {
        String result = value.stripTrailingZeros().toPlainString();
        return result.length() > 16 ? Utils.myFormat(result) : Utils.myFomatNoneDigit(result);
    }

    /**
     * A new bracket is cut from the start of the last one. The last bracket has no end to edit,
     * so only its rate is shown.
     */
    private void openEditor(TaxModel model) {
        editing = model;
        TaxModel last = brackets.get(brackets.size() - 1);
        tvStart.setText((model == null ? last : model).getStartString());
        edtEnd.setVisibility(model != null && model.isEnd() ? View.GONE : View.VISIBLE);
        edtEnd.setText(model == null || model.isEnd() ? "" : model.getEndString());
        edtRate.setText(model == null ? "" : model.getTaxString());
        layoutInputTax.setVisibility(View.VISIBLE);
    }

    private void clickDone() {
        BigDecimal end, rate;
        try {
            rate = new BigDecimal(edtRate.getText().toString().trim());
            end = editing != null && editing.isEnd() ? editing.getStartTax()
                    : new BigDecimal(edtEnd.getText().toString().trim());
        } catch (Exception e) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        List<TaxModel> list = new ArrayList<>(brackets);
        if (editing == null) {
            TaxModel last = list.get(list.size() - 1);
            list.add(list.size() - 1, new TaxModel(last.getStartTax(), end, rate));
            last.setStartTax(end);
        } else {
            int index = list.indexOf(editing);
            // The bracket may have been deleted while the editor was open.
            if (index < 0) {
                layoutInputTax.setVisibility(View.GONE);
                return;
            }
            list.set(index, new TaxModel(editing.getStartTax(), end, rate));
            if (index < list.size() - 1) {
                list.get(index + 1).setStartTax(end);
            }
        }
        layoutInputTax.setVisibility(View.GONE);
        markEnds(list);
        adapter.update(list);
    }

    @Override
    public void clickEdit(TaxModel taxModel) {
        openEditor(taxModel);
    }

    /**
     * The next bracket then starts where the previous one ends, so no income is left untaxed.
     */
    @Override
    public void clickDelete(TaxModel taxModel) {
        List<TaxModel> list = new ArrayList<>(brackets);
        int index = list.indexOf(taxModel);
        if (index <= 0 || index >= list.size() - 1) return;
        list.remove(index);
        list.get(index).setStartTax(list.get(index - 1).getEndTax());
        markEnds(list);
        adapter.update(list);
    }

    @Override
    public void updateList() {
        saveBrackets();
        calculateTax();
    }
}
