/*
 * Shows a grid of theme thumbnails and switches the app's theme mode when one is tapped.
 * getListTheme builds the entries from the billing state, and AdapterTheme binds them to the
 * GridView. A tap reads the cell's int tag: -2 opens an upgrade snackbar, and any other value is
 * saved with Utils.putMode. After saving, the activity, title, bar, grid cells and background are
 * refreshed so they all follow the new mode.
 */
package com.calnera.calculator580.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.dapter.AdapterTheme;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.ModelTheme;
import com.calnera.calculator580.singleton.BillingManager;
import com.calnera.calculator580.ui.MenuActivity;

import java.util.ArrayList;
import java.util.List;

public class FragTheme extends BaseFragmentSetup{
    private GridView mGvTheme;
    private View viewMain;
    
    /**
     * Tags the fragment with the THEME type id under KEY_TYPE in its arguments, where the base
     * fragment can read it.
     */
    public static FragTheme newIntansce(){
        FragTheme frag = new FragTheme();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, TYPE_PHUONG_TRINH.THEME.get_id());
        frag.setArguments(bundle);
        return frag;
    }

    @Override 
    protected void processCreateView(View view) {
        this.viewMain = view;
        // The background comes from the current mode, so it is set again after a theme change
        // further down.
        viewMain.setBackgroundResource(resourceBase.bgMain());
        init(view);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_theme, container, false);
    }

    private void init(View view) {
        mGvTheme = view.findViewById(R.id.gv_theme);
        mGvTheme.setOnItemClickListener((parent, view1, position, id) -> {
            FragmentActivity activity = getActivity();
            if(activity != null){
                // -2 marks the locked entries that getListTheme adds when the user has not paid;
                // those open the snackbar instead of changing mode.
                int i = (int) view1.getTag(R.id.id_send_object);
                if(i == -2){
                    showSnackbar(view1);
                }else{
                    // The mode is saved before the refresh calls below, which read the current
                    // mode to pick their resources.
                    Utils.putMode(i);
                    
                    if(activity instanceof MenuActivity){
                        MenuActivity menuActivity = (MenuActivity)activity;
                        menuActivity.changeView();
                    }
                    
                    updateTitle();
                    updateBar();
                    // Redraws every visible cell without rebuilding the adapter, so the cells show
                    // the newly saved mode.
                    mGvTheme.invalidateViews();    
                    viewMain.setBackgroundResource(resourceBase.bgMain());
                }
            }
            
        });
        mGvTheme.setAdapter(getAdapter(view.getContext()));
    }

    private void showSnackbar(View view1) {
        String text = Utils.getText("upgrade_to_pro_to_use", "Upgrade to the Pro version to use this theme");
        // Snackbar.make accepts a length in milliseconds as well as its LENGTH constants; this
        // shows the message for three seconds.
        int duration = 3000;
        Snackbar snackbar = Snackbar.make(view1, text, duration);
        snackbar.setAction(R.string.view_details, v -> {
            snackbar.dismiss();
            getBaseActivity().openUpgrade();
        });
        snackbar.show();
    }
    
    private AdapterTheme getAdapter(Context ct) {
        return new AdapterTheme(getActivity(), getListTheme(ct));
    }

    /**
     * Mode ids are not consecutive: 0, 1, 3 and 4 are always offered, and 6, 7, 8, 9 and 11 only
     * after payment. Before payment the same five slots use locked -2 entries with their own
     * images, so the grid always has nine cells.
     */
    private List<ModelTheme> getListTheme(Context ct) {
        List<ModelTheme> list = new ArrayList<>();
        
        list.add(getTheme(0, "theme1_580_2.png"));
        list.add(getTheme(1, "theme2_580_moi.png"));
        list.add(getTheme(3, "theme4_580_2.png"));
        list.add(getTheme(4, "theme5_580_2.png"));
        
        if(BillingManager.getInstance(ct).isDaThanhToan()){
            list.add(getTheme(6, "theme7_580_pro.png"));
            list.add(getTheme(7, "theme8_580_pro.png"));
            list.add(getTheme(8, "theme9_580_pro.png"));
            list.add(getTheme(9, "theme10_580_pro.png"));
            list.add(getTheme(11, "theme12_580_pro.png"));
        }else{
            list.add(getTheme(-2, "theme7_580.png"));
            list.add(getTheme(-2, "theme8_580.png"));
            list.add(getTheme(-2, "theme9_580.png"));
            list.add(getTheme(-2, "theme10_580.png"));
            list.add(getTheme(-2, "theme12_580.png"));
        }
        
        return list;
    }
    
    private ModelTheme getTheme(int mode, String res){
        return new ModelTheme(mode, res);
    }



    @Override
    public void reDrawMath() {
    }
}
