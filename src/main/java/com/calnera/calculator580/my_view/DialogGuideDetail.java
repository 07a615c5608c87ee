package com.calnera.calculator580.my_view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calnera.calculator580.R;

/**
 * One-time tip shown after the first result that has a step-by-step solution: the three steps
 * that lead from a result to its detailed solution. The understood button closes it.
 */
public class DialogGuideDetail extends DialogBase {

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_guide_detail, null);
    }

    @Override
    protected void processCreateView(View rootView) {
        TextView description = rootView.findViewById(R.id.description);
        description.setText(getString(R.string.guide_detail_solution_1) + "\n"
                + getString(R.string.guide_detail_solution_2) + "\n"
                + getString(R.string.guide_detail_solution_3));
        rootView.findViewById(R.id.btn_dahieu).setOnClickListener(v -> dismiss());
    }
}
