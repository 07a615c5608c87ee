/*
 * Shows the statistics start screen: a list of four fixed entries that hands the tapped entry's id
 * and equation to MainActivity. The factory marks the fragment's arguments with the STATISTIC
 * type. The base class inflates frag_statistic_main through getRootView and then calls
 * processCreateView, which paints the themed background and fills the list. onResume registers the
 * fragment with MainActivity as its current fragment.
 */
package com.calnera.calculator580.statistic;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.fragments.AdsBaseFragment;
import com.calnera.calculator580.statistic.adapter.AdapterStatisticMain;
import com.calnera.calculator580.statistic.model.StaticModel;
import com.calnera.calculator580.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FragStatisticMain extends AdsBaseFragment {

    public static FragStatisticMain newIntansce(){
        FragStatisticMain fragStatistic = new FragStatisticMain();

        Bundle agrs = new Bundle();
        // Stores the STATISTIC type id under the inherited KEY_TYPE key in the arguments bundle.
        agrs.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.STATISTIC.get_id());
        fragStatistic.setArguments(agrs);

        return fragStatistic;
    }

    @Override
    protected void processCreateView(View v) {
        v.setBackgroundResource(resourceBase.bgMain());
        init(v);
    }

    @Override
    public void reDrawMath() {

    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_statistic_main, container, false);
    }

    private void init(View root) {
        Activity context = getActivity();
        // Returns without building the list when the fragment is not attached to an activity.
        if (context == null) return;

        ListView listView = root.findViewById(R.id.lv_statistics_main);
        listView.setDivider(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        // The gap between rows is 8 dp converted to pixels and clamped to at least 1 px: density
        // 2.0 gives 16 px, while density 0.1 truncates to 0, which becomes 1.
        int height = (int)(8 * Utils4.getDensity());
        listView.setDividerHeight(height < 1 ? 1 : height);
        AdapterStatisticMain adapter = new AdapterStatisticMain(context, getListTitle());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The clicked row view must carry its StaticModel under id_send_object, because the
            // model is read from the view tag and not looked up by position.
            StaticModel model = (StaticModel) view.getTag(R.id.id_send_object);
            clickItem(model);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity _activity = getActivity();
        // The activity is cast without a check, so the host must be a MainActivity.
        if (_activity != null)
            ((MainActivity)_activity).setmFragBase(this);
    }

    private void clickItem(StaticModel model) {
        FragmentActivity context = getActivity();
        if (context == null) return;
        ((MainActivity)context).clickStatisticItem(model.getId(), model.getEquation());
    }

    private List<StaticModel> getListTitle() {
        List<StaticModel> models = new ArrayList<>();
        // The numeric ids 1000, 2000, 3000 and 4000 are what clickItem passes on to MainActivity.
        // Each entry also takes two string resources.
        StaticModel model = new StaticModel(1000, R.string.statistic_1_var, R.string.statistic_a_variable);
        models.add(model);
        model = new StaticModel(2000, R.string.statistic_2_var, R.string.statistic_2_variables);
        models.add(model);
        model = new StaticModel(3000, R.string.statistic_kc, R.string.statistic_co_kc);
        models.add(model);
        model = new StaticModel(4000, R.string.statistic_formulas_icon, R.string.statistic_formulas);
        models.add(model);
        return models;
    }

}
