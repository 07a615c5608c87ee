package com.calnera.calculator580.fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.dapter.AdapterPTPU;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.task.ChildExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Chemistry screen: the reaction equations of the asset hoahoc.json (each "search text⩘equation",
 * the same list the global search reads), filtered by a reactant typed in the search box.
 */
public class FragHoaHoc extends AdsBaseFragment {

    private final List<String> listPt = new ArrayList<>();
    private AdapterPTPU adapterPTPU;
    private TextView tvEmpty;
    private String keySearch = "";

    public static FragHoaHoc newInstance() {
        FragHoaHoc fragment = new FragHoaHoc();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.FORMULA_HOAHOC.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_hoahoc, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        Context context = MainApplication.getInstance().getContext();

        ListView lvPtpu = view.findViewById(R.id.lv_ptpu);
        lvPtpu.setDivider(new ColorDrawable(resourceBase.divederHyp(context)));
        // Half the screen density, at least 1 px, as in the formula lists.
        lvPtpu.setDividerHeight(Math.max((int) (Utils4.getDensity() / 2.0F), 1));
        adapterPTPU = new AdapterPTPU(view.getContext(), new ArrayList<>());
        lvPtpu.setAdapter(adapterPTPU);

        tvEmpty = view.findViewById(R.id.start_hoahoc);
        tvEmpty.setTextColor(resourceBase.ofText(context));
        tvEmpty.setText(Utils.getText("no_reaction_found", "No reaction found"));

        EditText editText = view.findViewById(R.id.seach_ptpu);
        editText.setHint(Utils.getText("search_reactant", "Reactant, e.g. Fe, HCl, Ca(OH)2"));
        editText.setHintTextColor(resourceBase.hideText(context));
        editText.setTextColor(resourceBase.ofText(context));
        editText.setBackgroundResource(resourceBase.bgEdt());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keySearch = editable.toString().trim();
                showList();
            }
        });

        loadList();
    }

    // Reads and parses the asset off the main thread, then shows it with the current query.
    private void loadList() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ChildExecutor.getInstance().execute(() -> {
            List<String> list = Utils4.getListPTPU(Utils4.loadJSONFromAsset(activity, "hoahoc.json"));
            activity.runOnUiThread(() -> {
                listPt.clear();
                listPt.addAll(list);
                showList();
            });
            return null;
        });
    }

    private void showList() {
        List<String> result = new ArrayList<>();
        for (String s : listPt) {
            if (keySearch.isEmpty() || isReactant(s, keySearch)) {
                result.add(s);
            }
        }
        adapterPTPU.updateList(result);
        tvEmpty.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * True when a reactant (left of the arrow, coefficient dropped) is the typed formula, compared
     * without case, brackets or subscripts, so "fe", "h2so4" and "Ca(OH)2" find "3Fe + 2O₂ → …",
     * "… + H₂SO₄ → …" and "Ca(OH)₂ + CO₂ → …". A word is also matched against the start of the
     * lower-case reactant names of the search text ("iron", "sulfuric"), for words of three
     * letters or more.
     */
    static boolean isReactant(String item, String key) {
        int index = item.indexOf('\u2A58');
        String equation = item.substring(index + 1);
        int arrow = equation.indexOf('→');
        String reactants = arrow >= 0 ? equation.substring(0, arrow) : equation;
        String formula = plainFormula(key);
        for (String reactant : plainFormula(reactants).split("\\+")) {
            if (reactant.trim().replaceFirst("^[0-9]+", "").equals(formula)) {
                return true;
            }
        }
        // Names need three letters, so a short formula such as "fe" or "co" is not read as a name.
        String word = key.toLowerCase();
        if (word.length() < 3) {
            return false;
        }
        for (String name : item.substring(0, Math.max(index, 0)).split(" ")) {
            // The formulas of the search text are upper case; only the names are lower case.
            if (name.equals(name.toLowerCase()) && name.startsWith(word)) {
                return true;
            }
        }
        return false;
    }

    // Upper case, subscript digits as plain digits, no brackets or spaces inside a formula.
    private static String plainFormula(String s) {
        StringBuilder builder = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c >= '\u2080' && c <= '\u2089') {
                builder.append((char) ('0' + c - '\u2080'));
            } else if (c != '(' && c != ')' && c != '[' && c != ']') {
                builder.append(c);
            }
        }
        return builder.toString().toUpperCase().replaceAll(" *\\+ *", "+").trim();
    }

    @Override
    public void reDrawMath() {

    }
}
