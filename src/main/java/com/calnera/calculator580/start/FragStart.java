package com.calnera.calculator580.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.ui.MainActivity;

/**
 * First-run screen, shown while no calculator type has been saved. It walks through three pages
 * with next/previous and a row of step dots; next on the last page opens the NORMAL calculator
 * through MainActivity.clickStart, which also saves the type, so this screen is not shown again.
 */
public class FragStart extends Fragment {
    private final int[] pages = {R.layout.frag_start1, R.layout.frag_start2, R.layout.frag_start5};
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private int currentPage = 0;
    private FrameLayout framePage;
    private LinearLayout layoutDot;
    private TextView btnPrevious;

    public static FragStart newIntansce() {
        return new FragStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_start, container, false);
        view.setBackgroundResource(resourceBase.bgMain());
        framePage = view.findViewById(R.id.frame);
        layoutDot = view.findViewById(R.id.layout_dot);
        btnPrevious = view.findViewById(R.id.btn_start_previous);
        TextView btnNext = view.findViewById(R.id.btn_start_next);
        btnPrevious.setOnClickListener(v -> showPage(currentPage - 1));
        btnNext.setOnClickListener(v -> clickNext());
        // One dot per page, sized and spaced by dimen_8.
        int size = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        for (int i = 0; i < pages.length; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            layoutDot.addView(dot, params);
        }
        showPage(currentPage);
        return view;
    }

    private void clickNext() {
        if (currentPage < pages.length - 1) {
            showPage(currentPage + 1);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).clickStart();
        }
    }

    /**
     * Replaces the page in the frame, hides previous on the first page and marks the current dot.
     */
    private void showPage(int page) {
        currentPage = page;
        framePage.removeAllViews();
        LayoutInflater.from(getContext()).inflate(pages[page], framePage, true);
        btnPrevious.setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
        for (int i = 0; i < layoutDot.getChildCount(); i++) {
            layoutDot.getChildAt(i).setBackgroundResource(i == page ? R.drawable.bg_step_current_start : R.drawable.bg_step);
        }
    }
}
