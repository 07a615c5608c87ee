/*
 * Plots one fitted regression curve together with the two-variable data points. newInstance
 * carries the model id and the coefficients as plain decimal strings, and processCreateView
 * restores them before calling init. init builds the coefficient caption and loads the points from
 * the preferences key written by FragTwoValueStatistic. It then hands one Perspective to both the
 * touch listener and DrawGraphRegression, and fills a list whose positions match listPoint. Touch
 * gestures, the revert button and reDrawMath all end in invalidate, which redraws the surface on
 * the UI thread.
 */
package com.calnera.calculator580.statistic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.command.DrawGraphRegression;
import com.calnera.calculator580.dapter.AdapterSimple;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.AdsBaseFragment;
import com.calnera.calculator580.graph.DrawingSurface;
import com.calnera.calculator580.graph.DrawingSurfaceListener;
import com.calnera.calculator580.graph.Perspective;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.statistic.model.ModelDataXY;
import com.calnera.calculator580.statistic.model.ModelPoint;
import com.calnera.calculator580.ui.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Graph of one regression model with its coefficients A, B and C over the data points saved by
 * FragTwoValueStatistic. Tapping a point in the list centres the graph on it; the revert button
 * restores the initial scale.
 */
public class FragGraphRegression extends AdsBaseFragment {
    /**
     * Argument keys; A, B and C travel as strings so their BigDecimal values come back exactly as
     * they were sent.
     */
    private static final String KEY_MODEL = "model";
    private static final String KEY_A = "a";
    private static final String KEY_B = "b";
    private static final String KEY_C = "c";

    /**
     * String resource id of the model, for example R.string.statistic_2_var_2 for the quadratic;
     * onResume also uses it as the screen title.
     */
    private int idModel;
    /**
     * The zero defaults keep the caption and the curve coefficients defined when the fragment has
     * no arguments.
     */
    private BigDecimal vlA = BigDecimal.ZERO, vlB = BigDecimal.ZERO, vlC = BigDecimal.ZERO;
    private DrawingSurface drawingSurface;
    private DrawGraphRegression drawGraph;
    /**
     * Filled by readPoints; each point's index equals its row in lvData, which the item click
     * relies on.
     */
    private final List<ModelPoint> listPoint = new ArrayList<>();

    /**
     * C is only used by the quadratic model; the others pass 0.
     */
    public static FragGraphRegression newInstance(int idModel, BigDecimal a, BigDecimal b, BigDecimal c) {
        FragGraphRegression frag = new FragGraphRegression();
        Bundle args = new Bundle();
        args.putInt(KEY_MODEL, idModel);
        // toPlainString avoids exponent notation, and new BigDecimal(String) in processCreateView
        // parses it back to the same value.
        args.putString(KEY_A, a.toPlainString());
        args.putString(KEY_B, b.toPlainString());
        args.putString(KEY_C, c.toPlainString());
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_graph_statistic, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without the key, the linear model R.string.statistic_2_var_1 is assumed.
            idModel = bundle.getInt(KEY_MODEL, R.string.statistic_2_var_1);
            vlA = new BigDecimal(bundle.getString(KEY_A, "0"));
            vlB = new BigDecimal(bundle.getString(KEY_B, "0"));
            vlC = new BigDecimal(bundle.getString(KEY_C, "0"));
        }
        init(view);
    }

    private void init(View view) {
        int color = resourceBase.ofText(MainApplication.getInstance().getContext());

        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setBackgroundResource(resourceBase.bgSelected());
        btnBack.setImageResource(resourceBase.backHis());
        btnBack.setOnClickListener(v -> clickBackPress());

        TextView tvEquation = view.findViewById(R.id.tv_equation_statistic);
        tvEquation.setTextColor(color);
        // Only the quadratic model has a third coefficient, so C is appended just for
        // R.string.statistic_2_var_2.
        String coefficients = "A = " + Utils.myFormat(vlA) + "   B = " + Utils.myFormat(vlB);
        if (idModel == R.string.statistic_2_var_2) {
            coefficients += "   C = " + Utils.myFormat(vlC);
        }
        tvEquation.setText(coefficients);

        // The points must be loaded before listPoint is handed to DrawGraphRegression and before
        // the labels are built from it.
        readPoints();

        drawingSurface = view.findViewById(R.id.drawingSurfaceView);
        // The same Perspective, built on the surface holder, is passed to both the touch listener
        // and DrawGraphRegression; every touch callback then requests a redraw through invalidate.
        Perspective perspective = new Perspective(drawingSurface.getHolder());
        DrawingSurfaceListener touchViewListener = new DrawingSurfaceListener(perspective);
        touchViewListener.setTouchViewListener(this::invalidate);
        drawingSurface.setOnTouchListener(touchViewListener);
        // The BigDecimal coefficients are narrowed to double for drawing.
        drawGraph = new DrawGraphRegression(perspective, idModel,
                vlA.doubleValue(), vlB.doubleValue(), vlC.doubleValue(), listPoint);
        drawingSurface.setCommand(drawGraph);

        ImageView btnRevert = view.findViewById(R.id.btn_revert_scale);
        btnRevert.setBackgroundResource(resourceBase.bgSelected());
        btnRevert.setOnClickListener(v -> {
            // The command's view is reset first, and then a redraw is requested so the change
            // appears on the surface.
            drawGraph.clickHome();
            invalidate();
        });

        List<String> labels = new ArrayList<>();
        for (ModelPoint p : listPoint) {
            // Each label is the point name followed by its X and Y in parentheses, both formatted
            // by Utils.myFormat and separated by "; ".
            labels.add(p.getName() + " (" + Utils.myFormat(BigDecimal.valueOf(p.xDb())) + "; "
                    + Utils.myFormat(BigDecimal.valueOf(p.yDb())) + ")");
        }
        ListView lvData = view.findViewById(R.id.lv_data_graph);
        lvData.setAdapter(new AdapterSimple(getActivity(), labels));
        lvData.setOnItemClickListener((parent, v, position, id) -> {
            ModelPoint p = listPoint.get(position);
            // position indexes listPoint directly, because labels was built from it in the same
            // order.
            drawGraph.moveTo(p.xDb(), p.yDb(), drawingSurface);
        });
    }

    /**
     * The points are the rows of the two-variable table, each named by its row number. Rows with
     * both X and Y empty are skipped, as the table itself does.
     */
    private void readPoints() {
        // Cleared first, so a rebuilt view does not append the same points a second time.
        listPoint.clear();
        String s = PreferenceApp.getInstance().getString(FragTwoValueStatistic.SAVE_WORK_STATIC_TWO_VARIABLE, "");
        // With nothing saved, listPoint stays empty.
        if (s.isEmpty()) return;
        try {
            List<ModelDataXY> rows = new Gson().fromJson(s, new TypeToken<List<ModelDataXY>>() {
            }.getType());
            // index advances only for rows that are kept, so when the first row is empty the
            // second row becomes P1.
            int index = 1;
            for (ModelDataXY m : rows) {
                // A row with only one of X or Y filled is still kept and passed to getKetQua.
                if (m.getValueX().isEmpty() && m.getValueY().isEmpty()) continue;
                listPoint.add(new ModelPoint("P" + index, UtilsStatistic.getKetQua(m.getValueX()),
                        UtilsStatistic.getKetQua(m.getValueY())));
                index++;
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON, is only logged; points added before it stay
            // in the list.
            Utils.LOG_ERROR("Error read points: " + e.getMessage());
        }
    }

    private void invalidate() {
        Activity activity = getActivity();
        if (activity != null) {
            // Posted to the UI thread so the touch callback, the revert button and reDrawMath can
            // all use it; it does nothing once the fragment is detached.
            activity.runOnUiThread(() -> drawingSurface.invalidate());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
        }
        // The model id doubles as the title string resource.
        setTitle(idModel);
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
        // Delegates to invalidate, the same redraw used by touch and by the revert button.
        invalidate();
    }
}
