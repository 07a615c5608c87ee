/*
 * Shows a list of CONST values as single text rows, each labelled with getLabel and coloured with
 * the theme's title-menu colour. Each row view is tagged with its CONST under id_send_object, so a
 * click handler can read which value was picked.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.enum_app.CONST;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterConst extends BaseAdapter {
    private final List<CONST> mList;
    private final Context mContext;
    /**
     * The theme is taken once, when the adapter is built; a label gets its colour from it only
     * when its row is first inflated.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterConst(Context context, List<CONST> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CONST getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only newly inflated rows are coloured and given a holder; a recycled row reuses the
        // holder from its id_send_view tag.
        if (view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.sigle_hyp, parent, false);
            holder.label = view.findViewById(R.id.tv_item_hyp);
            holder.label.setTextColor(resourceBase.ofTitleMenu(mContext));
            view.setTag(R.id.id_send_view, holder);
        }else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        CONST item = getItem(position);
        holder.label.setText(item.getLabel());
        // The tag is reset on each bind so a recycled row reports the CONST it now shows.
        view.setTag(R.id.id_send_object, item);
        return view;
    }

    private static class ViewHolder{
        private MyText label;
    }
}
