/*
 * Shows the equation menu, a list of eight solver choices whose taps are handed to MainActivity.
 * The list is built from string resources with ids 1 to 8 and displayed by AdapterMenuSub. Each
 * click reads the ItemMenuSub stored on the clicked row view under id_send_object.
 */
package com.calnera.calculator580.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.dapter.AdapterMenuSub;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ItemMenuSub;
import com.calnera.calculator580.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FragEquationMain extends AdsBaseFragment {
    /**
     * Stores the EQUATIONS type id under KEY_TYPE in the arguments bundle.
     */
    public static FragEquationMain newIntansce(){
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.EQUATIONS.get_id());
        FragEquationMain fragment = new FragEquationMain();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.convert_main, container, false);
    }

    @Override
    protected void processCreateView(View rootView) {
        rootView.setBackgroundResource(resourceBase.bgMain());
        init(rootView);
    }

    private void init(View rootView){
        FragmentActivity activity = getActivity();
        if(activity == null) return;
        ListView listView = rootView.findViewById(R.id.list_convert_main);
        listView.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // The divider is 8 density-scaled pixels, truncated and kept at least 1; for example a
        // density of 0.12 gives 0.96, which truncates to 0 and is raised to 1.
        int temp = (int) (8 * Utils4.getDensity());
        listView.setDividerHeight(temp < 1 ? 1 : temp);
        AdapterMenuSub adapterMenuSub = new AdapterMenuSub(activity, getListTitle());
        listView.setAdapter(adapterMenuSub);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ItemMenuSub item = (ItemMenuSub) view.getTag(R.id.id_send_object);
            clickItem(item);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Registers itself as MainActivity's current fragment on every resume.
        if(activity != null)((MainActivity)activity).setmFragBase(this);
    }

    private void clickItem(ItemMenuSub item){
        FragmentActivity activity = getActivity();
        if(activity != null)((MainActivity)activity).clickItemEquation(item);
    }

    /**
     * Ids 1 to 8 follow list order, and the second field is empty for each item.
     */
    private List<ItemMenuSub> getListTitle(){
        List<ItemMenuSub> list = new ArrayList<>();
        list.add(new ItemMenuSub(1, "", getString(R.string.ptbac2)));
        list.add(new ItemMenuSub(2, "", getString(R.string.ptbac3)));
        list.add(new ItemMenuSub(3, "", getString(R.string.he2an)));
        list.add(new ItemMenuSub(4, "", getString(R.string.he3an)));
        list.add(new ItemMenuSub(5, "", getString(R.string.batpt1)));
        list.add(new ItemMenuSub(6, "", getString(R.string.batpt2)));
        list.add(new ItemMenuSub(7, "", getString(R.string.batpt3)));
        list.add(new ItemMenuSub(8, "", getString(R.string.batpt4)));
        return list;
    }

    @Override
    public void reDrawMath() {

    }
}
