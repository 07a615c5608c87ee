/*
 * An inequality screen with three coefficient fields that reuses the frag_ptbac2 layout. Its
 * arguments carry a string under KEY, which DAU.getDau turns into the DAU that sets the title and
 * the value passed to the solver. On next from the last field, tinh() sends the three evaluated
 * values and that DAU's values to UtilsCalc.giaiBatPhuongTrinhBac2 and shows the returned text.
 * While the screen is resumed, back presses go to it.
 */
package com.calnera.calculator580.fragments.equations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.UtilsCalc;
import com.calnera.calculator580.enum_app.DAU;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ModelInputPt;
import com.calnera.calculator580.ui.MainActivity;

import java.util.List;

public class FragBatDangThuc extends BaseEquation {
    private static final String KEY = "KEY_SEND";

    /**
     * Used when the fragment has no arguments.
     */
    private DAU dau = DAU.LONHON;

    public static FragBatDangThuc getInstance(String dau) {
        Bundle args = new Bundle();
        args.putString(KEY, dau);
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        FragBatDangThuc fragment = new FragBatDangThuc();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if(activity != null){
            MainActivity mainActivity = (MainActivity) activity;
            // Turned back off in onPause before super, so only the resumed screen receives back
            // presses.
            mainActivity.setBackPree(true);
        }
        setTitle(dau.getTitle());
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if(activity != null){
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setBackPree(false);
        }
        super.onPause();
    }

    @Override
    protected void processCreateView(View view) {
        // super must run first because init's update() uses the editor and keyboard it creates.
        super.processCreateView(view);
        Bundle bundle = getArguments();
        if(bundle != null){
            String vl = bundle.getString(KEY);
            dau = DAU.getDau(vl);
        }
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_ptbac2, container, false);
    }

    private void init(View view) {
        View line_between = view.findViewById(R.id.line_between);
        line_between.setBackgroundColor(resourceBase.divederHyp(MainApplication.getInstance().getContext()));
        
        TextView tvA = view.findViewById(R.id.tv_a);
        TextView tvB = view.findViewById(R.id.tv_b);
        TextView tvC = view.findViewById(R.id.tv_c);

        TextView tvA1 = view.findViewById(R.id.bac2_a);
        TextView tvB1 = view.findViewById(R.id.bac2_b);
        TextView tvC1 = view.findViewById(R.id.bac2_c);

        tvA1.setOnClickListener(clickItem);
        tvB1.setOnClickListener(clickItem);
        tvC1.setOnClickListener(clickItem);

        // Ids 0 to 2 match the list indexes that BaseEquation's navigation and tinh() rely on.
        addListModel(0, tvA1);
        addListModel(1, tvB1);
        addListModel(2, tvC1);

        addTextView(tvA);
        addTextView(tvB);
        addTextView(tvC);

        update();
    }

    @Override
    void tinh() {
        try {

            List<ModelInputPt> list = getList();

            String vlBac2 = UtilsCalc.giaiBatPhuongTrinhBac2(
                    list.get(0).vlResult(), list.get(1).vlResult(), list.get(2).vlResult(), dau.getValues()
            );
            afterCalculate(vlBac2);
        } catch (Exception e) {
            showError();
        }
    }
}
