/*
 * Shows a static, scrollable reference of statistics formulas, where each list row pairs a
 * localized name from NAMES with the symbolic formula text at the same index in FORMULAS.
 * newInstance packs the title resource id into the arguments. processCreateView reads that id
 * back, styles the screen from resourceBase and installs an inline adapter over the two arrays.
 * onResume applies the title and registers the fragment with MainActivity for back handling, and
 * onPause withdraws the back flag again.
 */
package com.calnera.calculator580.statistic;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.AdsBaseFragment;
import com.calnera.calculator580.ui.MainActivity;

/**
 * Reference list of the formulas behind the statistic screens: the one-variable measures, the
 * grouped-data measures and the seven regression models with their coefficients.
 */
public class FragFormulasStatistic extends AdsBaseFragment {
    /**
     * Argument key written by newInstance and read back in processCreateView for the title
     * resource id.
     */
    private static final String KEY_TITLE = "title";
    /**
     * Title string resource id, applied by setTitle in onResume; it falls back to R.string.empty
     * when the arguments lack the key, and stays 0 when there are no arguments at all.
     */
    private int idTitle;

    /**
     * Names are string resources shared with the result dialogs; the formulas are written in
     * symbols only, so they need no translation.
     */
    private static final int[] NAMES = {
            R.string.sum_f, R.string.x_tb, R.string.tong_x, R.string.tong_x_mu,
            R.string.phuong_sai_tong_the, R.string.do_lech_chuan,
            R.string.phuong_sai_mau_hieu_chinh, R.string.do_lech_chuan_cua_mau,
            R.string.med, R.string.q_1, R.string.q_3, R.string.mo, R.string.r_q,
            R.string.d_ngang, R.string.cv, R.string.tong_xy,
            R.string.statistic_2_var_1, R.string.statistic_2_var_2, R.string.statistic_2_var_3,
            R.string.statistic_2_var_4, R.string.statistic_2_var_5, R.string.statistic_2_var_6,
            R.string.statistic_2_var_7, R.string.r};
    /**
     * Parallel to NAMES: both hold 24 entries in the same order, because getCount uses
     * NAMES.length while getView indexes both arrays with the same position. Adding an entry to
     * one array without the other would throw ArrayIndexOutOfBoundsException or hide rows. An
     * embedded \n splits a formula over several lines, as in the three cases of the median.
     */
    private static final String[] FORMULAS = {
            "n = Σfᵢ",
            "x̄ = Σfᵢxᵢ / n",
            "Σx = Σfᵢxᵢ",
            "Σx² = Σfᵢxᵢ²",
            "σ² = Σfᵢ(xᵢ − x̄)² / n",
            "σ = √σ²",
            "s² = Σfᵢ(xᵢ − x̄)² / (n − 1)",
            "s = √s²",
            "Med = x₍ₙ₊₁₎⸝₂ (n odd)\nMed = (xₙ⸝₂ + xₙ⸝₂₊₁) / 2 (n even)\nMed = L + (n/2 − CF) / f × h (classes)",
            "Q₁ = median of the lower half\nQ₁ = L + (n/4 − CF) / f × h (classes)",
            "Q₃ = median of the upper half\nQ₃ = L + (3n/4 − CF) / f × h (classes)",
            "Mo = L + (f − f₋₁) / ((f − f₋₁) + (f − f₊₁)) × h",
            "R_Q = Q₃ − Q₁",
            "d̄ = Σfᵢ|xᵢ − x̄| / n",
            "CV = s / x̄ × 100%",
            "Σxy = Σfᵢxᵢyᵢ",
            "y = a + bx\nb = Sxy / Sxx, a = ȳ − b·x̄\nSxx = Σfx² − (Σfx)²/n, Sxy = Σfxy − Σfx·Σfy/n",
            "y = a + bx + cx²\nn·a + Σx·b + Σx²·c = Σy\nΣx·a + Σx²·b + Σx³·c = Σxy\nΣx²·a + Σx³·b + Σx⁴·c = Σx²y",
            "y = a + b·ln x\n(linear regression of y on ln x)",
            "y = a·eᵇˣ\nln y = ln a + bx",
            "y = a·bˣ\nln y = ln a + x·ln b",
            "y = a·xᵇ\nln y = ln a + b·ln x",
            "y = a + b/x\n(linear regression of y on 1/x)",
            "r = Sxy / √(Sxx·Syy)"};

    public static FragFormulasStatistic newInstance(int idTitle) {
        FragFormulasStatistic frag = new FragFormulasStatistic();
        Bundle args = new Bundle();
        args.putInt(KEY_TITLE, idTitle);
        // KEY_TYPE is inherited from AdsBaseFragment; this screen is tagged with the STATISTIC
        // type id.
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.STATISTIC.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_formulas_statistic, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Bundle bundle = getArguments();
        if (bundle != null) {
            idTitle = bundle.getInt(KEY_TITLE, R.string.empty);
        }
        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(v -> clickBackPress());

        ListView listView = view.findViewById(R.id.lv_formulas_statistic);
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        // The divider is transparent and serves only as spacing: 8 times Utils4.getDensity(), with
        // a floor of 1 px so a very small density still separates rows. For example, a density of
        // 2.0 gives 16 px.
        listView.setDividerHeight(Math.max((int) (8 * Utils4.getDensity()), 1));
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return NAMES.length;
            }

            @Override
            public Object getItem(int position) {
                return FORMULAS[position];
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    // Background and text colors are set only when a row is first inflated,
                    // because a recycled row keeps them; only the two texts are refreshed on every
                    // call.
                    row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sigle_statistic_formulas, parent, false);
                    row.setBackgroundResource(resourceBase.bgUnitConvert());
                    ((TextView) row.findViewById(R.id.title_statistic_formulas)).setTextColor(resourceBase.getColor1(parent.getContext()));
                    ((TextView) row.findViewById(R.id.equation_title_statistic)).setTextColor(resourceBase.ofText(parent.getContext()));
                }
                ((TextView) row.findViewById(R.id.title_statistic_formulas)).setText(NAMES[position]);
                ((TextView) row.findViewById(R.id.equation_title_statistic)).setText(FORMULAS[position]);
                return row;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Registration with MainActivity is skipped when the fragment is detached;
        // setBackPree(true) here is paired with setBackPree(false) in onPause.
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
        }
        setTitle(idTitle);
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setBackPree(false);
        }
        super.onPause();
    }

    @Override
    public void reDrawMath() {

    }
}
