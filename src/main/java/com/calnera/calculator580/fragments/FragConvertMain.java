/*
 * Shows the list of unit-conversion categories and hands a tapped category to MainActivity. The
 * list starts empty and is filled once category titles are loaded on a background executor. A
 * title comes from the database when the language code is not 60, otherwise from Utils.getText
 * with an English default.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.dapter.AdapterMenuSub;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ItemMenuSub;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.BaseActivity;
import com.calnera.calculator580.ui.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragConvertMain extends AdsBaseFragment {
    private AdapterMenuSub adapter;

    @Override
    protected void processCreateView(View view) {
        init(view);
    }

    @Override
    public void reDrawMath() {

    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.convert_main, container, false);
    }

    /**
     * Replaced as a whole by loadText's background task, so it is empty until that finishes or
     * when the language code is 60.
     */
    private HashMap<String, String> listText = new HashMap<>();

    private void init(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ListView lstView = view.findViewById(R.id.list_convert_main);
            lstView.setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            // The divider is 8 density units, clamped to at least one pixel: at density 2.0 it is
            // 16 px, and at 0.1 the cast gives 0, which becomes 1.
            int divHeight = (int) (8 * Utils4.getDensity());
            lstView.setDividerHeight(divHeight < 1 ? 1 : divHeight);
            adapter = new AdapterMenuSub(activity, new ArrayList<>());
            lstView.setAdapter(adapter);
            lstView.setOnItemClickListener((adapterView, view1, i, l) -> {
                // Each row view carries its ItemMenuSub as a tag; rows without one are ignored.
                ItemMenuSub item = (ItemMenuSub) view1.getTag(R.id.id_send_object);
                if (item != null)
                    clickItem(item);
            });
            loadText();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).setmFragBase(this);
        }
    }

    private void clickItem(ItemMenuSub item) {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null)
            ((MainActivity) baseActivity).clickConvertItem(item);
    }

    private void loadText() {
        loadText(new RunnableLoadText() {
            @Override
            protected void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> adapter.update(getListTitle()));
                }

            }
        });
    }

    /**
     * Fetches all fourteen category titles in one database query on the executor, then always runs
     * the callback, even when the query is skipped for language code 60.
     */
    private void loadText(RunnableLoadText runnableLoadText) {
        ChildExecutor.getInstance().execute(() -> {
            if (Utils.codeLang != 60) {
                String array = "currency,area,cooking,storage,energy,fuel_consumption,length,mass,power,pressure,speed,time,volume,temperature";
                String[] tokens = array.split(",");
                listText = StandHistoryDB.getInstances().getTexts(tokens, Utils.codeLang);
            }
            runnableLoadText.run();
            return null;
        });
    }

    /**
     * A database text wins over Utils.getText, which receives the English default for keys the
     * query did not return.
     */
    private String getTextChild(String key, String defa) {
        String rs = listText.get(key);
        if (rs != null)
            return rs;
        return Utils.getText(key, defa);
    }

    public static FragConvertMain newIntansce() {
        FragConvertMain frag = new FragConvertMain();
        Bundle arg = new Bundle();
        // Tags the fragment with the CONVERT type id under KEY_TYPE.
        arg.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.CONVERT.get_id());
        frag.setArguments(arg);
        return frag;
    }

    /**
     * Builds the menu in display order; the ids are not sorted (temperature, 11000, comes last)
     * and are what clickConvertItem receives.
     */
    private List<ItemMenuSub> getListTitle() {
        List<ItemMenuSub> list = new ArrayList<>();
        list.add(new ItemMenuSub(15000, "currency.png", getTextChild("currency", "Currency")));
        list.add(new ItemMenuSub(1000, "area.png", getTextChild("area", "Area")));
        list.add(new ItemMenuSub(2000, "cooking.png", getTextChild("cooking", "Cooking")));
        list.add(new ItemMenuSub(3000, "storage.png", getTextChild("storage", "Digital Storage")));
        list.add(new ItemMenuSub(4000, "energy.png", getTextChild("energy", "Energy")));
        list.add(new ItemMenuSub(5000, "fuel.png", getTextChild("fuel_consumption", "Fuel Consumption")));
        list.add(new ItemMenuSub(6000, "length.png", getTextChild("length", "Length / Distance")));
        list.add(new ItemMenuSub(7000, "mass.png", getTextChild("mass", "Mass / Weight")));
        list.add(new ItemMenuSub(8000, "dien.png", getTextChild("power", "Power")));
        list.add(new ItemMenuSub(9000, "pressure.png", getTextChild("pressure", "Pressure")));
        list.add(new ItemMenuSub(10000, "speed.png", getTextChild("speed", "Speed")));
        list.add(new ItemMenuSub(12000, "time.png", getTextChild("time", "Time")));
        list.add(new ItemMenuSub(14000, "volume.png", getTextChild("volume", "Volume")));
        list.add(new ItemMenuSub(11000, "temperature.png", getTextChild("temperature", "Temperature")));
        return list;
    }

    private static abstract class RunnableLoadText {
        protected abstract void run();
    }
}
