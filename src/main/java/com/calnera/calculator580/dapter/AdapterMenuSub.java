/*
 * Builds the rows of a submenu list, each row showing a title, an optional icon and a
 * theme-specific next arrow. An icon is looked up by name in HistoryDB first. If it is not stored
 * there and the network is up, the icon is loaded from its URL into the view, and a
 * TaskGetOneImage with the same name and URL is queued on MainExecutor. Offline with no stored
 * copy, the icon is hidden. update() replaces the list contents and redraws.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.model.ItemMenuSub;
import com.calnera.calculator580.task.MainExecutor;
import com.calnera.calculator580.task.TaskGetOneImage;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterMenuSub extends BaseAdapter {
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final List<ItemMenuSub> mList;
    private final Context mContext;
    /**
     * The arrow drawable is resolved once in the constructor and set on each newly inflated row.
     */
    private final int nextIc;

    public AdapterMenuSub(Context context, List<ItemMenuSub> mList) {
        this.mContext = context;
        this.mList = mList;
        nextIc = resourceBase.next();
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public ItemMenuSub getItem(int i) {
        return mList.get(i);
    }
    
    @Override
    public long getItemId(int i) {
        return 0;
    }
    
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Arrow, text colour and background do not vary by item, so they are set only when a row
        // is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_convert_main, viewGroup, false);
            
            viewHolder.titleMenu = convertView.findViewById(R.id.title_menu_main);
            viewHolder.icMenu = convertView.findViewById(R.id.ic_menu_main);
            viewHolder.iconNext = convertView.findViewById(R.id.img_next);
            viewHolder.iconNext.setImageResource(nextIc);
            
            viewHolder.titleMenu.setTextColor(resourceBase.ofText(mContext));
            
            convertView.setTag(R.id.id_send_view, viewHolder);
    
            convertView.setBackgroundResource(resourceBase.bgUnitConvert());
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }

        ItemMenuSub one_item = getItem(i);
        // An empty icon name hides the icon, and the database is not queried.
        if (one_item.getIcon().isEmpty()) {
            viewHolder.icMenu.setVisibility(View.GONE);
        } else {
            // The stored copy, when present, is used in preference to the network.
            DbImage im = HistoryDB.getInstances().getImage(one_item.getIcon());
            if (im == null) {
                if (Utils.isNetworkConnected()) {
                    // Visibility is set explicitly on every path because a recycled row may have
                    // been hidden for a previous item.
                    viewHolder.icMenu.setVisibility(View.VISIBLE);
                    String url = URL.urlFormulas(one_item.getIcon());
                    Utils.loadImageToView(viewHolder.icMenu, url);
                    // The view is filled from the URL right away, and the same icon name and URL
                    // are handed to a background task on the shared executor.
                    MainExecutor.getInstance().execute(new TaskGetOneImage(one_item.getIcon(), url));
                } else {
                    viewHolder.icMenu.setVisibility(View.GONE);
                }
            } else {
                viewHolder.icMenu.setVisibility(View.VISIBLE);
                // The stored image data is decoded through BitmapParser on the binding thread.
                viewHolder.icMenu.setImageBitmap(BitmapParser.getImage(im.getImage()));
            }
        }
        viewHolder.titleMenu.setText(one_item.getTitle());
        // The row carries its ItemMenuSub so a click handler can read the item.
        convertView.setTag(R.id.id_send_object, one_item);

        return convertView;
    }

    private static class ViewHolder {
        private MyText titleMenu;
        private ImageView icMenu;
        private ImageView iconNext;
    }

    /**
     * Clears and refills the list passed to the constructor, then redraws.
     */
    public void update(List<ItemMenuSub> lst) {
        mList.clear();
        mList.addAll(lst);

        notifyDataSetChanged();
    }

}
