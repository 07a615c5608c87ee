/*
 * Shows three labels, °, r and g, as menu rows coloured from the theme. A row's label comes from
 * its position. The id from listId is used only to skip rows marked -1 and is stored on the row
 * under id_send_object for the click handler.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

public class AdapterDrg extends BaseAdapter {
    /**
     * Labels are indexed by position, so listId must follow the same order: position 0 is °, 1 is
     * r and 2 is g.
     */
    private final String[] mListVl = new String[]{"°", "r", "g"};
    private final int[] mListId;
    private final Context mContext;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterDrg(Context context, int[] listId){
        this.mContext = context;
        this.mListId = listId;
    }


    @Override
    public int getCount() {
        return mListId.length;
    }

    @Override
    public Integer getItem(int position) {
        return mListId[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_ptpu, parent, false);
            holder.mItemPt = view.findViewById(R.id.item_ptpu);

            holder.mItemPt.setTextColor(resourceBase.ofTitleMenu(mContext));
            view.setTag(R.id.id_send_view, holder);
        }else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        int id = getItem(position);
        // An id of -1 leaves the text untouched, so a recycled row keeps the label it showed
        // before.
        if (id != -1){
            holder.mItemPt.setText(mListVl[position]);
        }


        // Stored as an Integer; handlers read the id from here, not the label.
        view.setTag(R.id.id_send_object, id);
        return view;
    }

    private static class ViewHolder{
        private MyText mItemPt;
    }
}
