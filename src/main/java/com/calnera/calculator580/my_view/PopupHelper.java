/*
 * Shows an adapter's items in a PopupWindow of a given width, with divider colour and background
 * taken from ThemeControl.getBaseTheme(). It opens below the anchor, or above it when the anchor
 * sits low on the screen. Height is estimated from a cached single-item height times the item
 * count, plus dividers and padding, and capped to the space on the chosen side. A tap dismisses
 * the popup before passing the tapped row view to the listener.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

public class PopupHelper {

    public interface OnItemClickListener {
        void onClick(View itemView);
    }


    /**
     * Returns without showing anything when activity or anchor is null; parent is used only for
     * inflation and nothing is attached to it.
     */
    public static void showDropDownAutoFit(Activity activity, View anchor, ViewGroup parent, BaseAdapter adapter, int width, OnItemClickListener listener) {
        if (activity == null || anchor == null) return;

        ResourceBase themeRe = ThemeControl.getBaseTheme();

        // 1. Inflate view PopUp
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.layout_menu_sub, parent, false);
        ListView listView = popupView.findViewById(R.id.lv_menu);
        listView.setDivider(new ColorDrawable(themeRe.divederHyp(activity)));
        // The divider is half a density unit, at least 1 px: density 1 gives 0.5, truncated to 0
        // and raised to 1, while density 4 gives 2.
        listView.setDividerHeight(Math.max((int)(0.5f * Utils4.getDensity()), 1));
        listView.setAdapter(adapter);

        // 2. Khởi tạo PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnim);
        // 3. Event click item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });


        // 4. Đo chiều cao content
        popupView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        int contentHeight = estimateListViewHeight(activity, listView, adapter);

        // 5. Lấy vị trí anchor
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorBottom = location[1] + anchor.getHeight();

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        // The bottom 23% of the screen counts as too low. On a 2000 px screen offsetY is 460, so
        // an anchor ending below 1540 opens the popup above, capped at the anchor top minus 460,
        // with its top edge placed that height above the anchor.
        int offsetY = (int)(0.23 * screenHeight);

        // Space under the anchor, used as the height cap when the popup opens downward.
        int availableHeightBelow = screenHeight - anchorBottom;

        popupWindow.setElevation(20f);
        Drawable drawableBg = ContextCompat.getDrawable(activity, themeRe.bgMenu());
        popupWindow.setBackgroundDrawable(drawableBg);

        if (anchorBottom > screenHeight - offsetY) {
            // Hiển thị phía TRÊN
            int availableHeight = location[1] - offsetY;
            popupWindow.setHeight(Math.min(contentHeight, availableHeight));
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
        } else {
            // Hiển thị phía DƯỚI
            popupWindow.setHeight(Math.min(contentHeight, availableHeightBelow));
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Five items of 120 px with 1 px dividers give 600 + 4, plus twice dimen_8 for padding. A null
     * or empty adapter gives 0.
     */
    private static int estimateListViewHeight(Activity activity, ListView listView, BaseAdapter adapter) {
        if(adapter == null || adapter.getCount() == 0) return 0;

        // Lưu giá trị và sử dụng lại
        if(Utils.heightItemPopup == 0) {
            // The item height is measured once from the sigle_englesymbol layout and kept in
            // Utils.heightItemPopup, so every later popup reuses it whatever the adapter's rows
            // look like.
            LayoutInflater inflater = LayoutInflater.from(activity);
            View itemView = inflater.inflate(R.layout.sigle_englesymbol, listView, false);
            itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.UNSPECIFIED
            );
            Utils.heightItemPopup = itemView.getMeasuredHeight();
        }

        int totalHeight = Utils.heightItemPopup * adapter.getCount();
        totalHeight += listView.getDividerHeight() * (adapter.getCount() - 1); // nếu có divider

        // Padding của listView nếu có
        int dimen8 = activity.getResources().getDimensionPixelSize(R.dimen.dimen_8);
        totalHeight += dimen8 * 2; // top + bottom padding

        return totalHeight;
    }

}
