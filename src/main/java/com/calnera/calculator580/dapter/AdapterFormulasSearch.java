/*
 * Lists ItemSonFormulas search results by title, ordered by priority, highest first. Results
 * arrive in batches through addList, which appends, re-sorts the whole list and refreshes.
 * resetList only clears and does not notify, so the widget updates only at the next addList or
 * refresh. Each getCount call reports the current size to the optional ListenerChangeList.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580.R;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterFormulasSearch extends BaseAdapter {

    private final List<ItemSonFormulas> mList;
    private final Context mContext;
    private final ViewGroup parentView;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private ListenerChangeList listenerChangeList;

    public AdapterFormulasSearch(List<ItemSonFormulas> mList, Context mContext, ViewGroup parentView) {
        this.mList = mList;
        this.mContext = mContext;
        this.parentView = parentView;
    }

    public void setListenerChangeList(ListenerChangeList listenerChangeList) {
        this.listenerChangeList = listenerChangeList;
    }

    @Override
    public int getCount() {
        // getCount runs whenever the widget measures or refreshes, so the listener may receive the
        // same size many times.
        int size = mList.size();
        if (listenerChangeList != null) {
            listenerChangeList.countSizeList(size);
        }
        return size;
    }

    @Override
    public ItemSonFormulas getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            // Inflates against the constructor's parentView instead of the viewGroup argument.
            // attachToRoot is false, so parentView only supplies layout parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_formula, parentView, false);
            viewHolder.titleFormulas = convertView.findViewById(R.id.tv_item_son);
            viewHolder.titleFormulas.setTextColor(resourceBase.getColor5(mContext));
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        ItemSonFormulas itemSonFormulas = getItem(i);
        viewHolder.titleFormulas.setText(itemSonFormulas.getTitle());
        convertView.setTag(R.id.id_send_object, itemSonFormulas);
        return convertView;
    }

    public void resetList() {
        mList.clear();
    }

    /**
     * Synchronizing on the adapter makes concurrent batches run one at a time, so each append and
     * sort finishes before the next batch starts.
     */
    public synchronized void addList(List<ItemSonFormulas> mList2) {
        this.mList.addAll(mList2);
        sortList();
        notifyDataSetChanged();
    }

    private void sortList() {
        // Sorts in descending order, so priorities 5 and 2 come out as 5 then 2. List.sort is
        // stable, so equal priorities keep their arrival order.
        mList.sort((o1, o2) -> o2.getPriotitize() - o1.getPriotitize());
    }

    private static class ViewHolder {
        private MyText titleFormulas;
    }

    public interface ListenerChangeList {
        void countSizeList(int size);
    }
}
