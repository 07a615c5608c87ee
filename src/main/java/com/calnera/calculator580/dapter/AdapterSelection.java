/*
 * Shows a single-choice list of integer items, marking the item equal to currentSelected with a
 * filled check icon and every other item with a gray one. The adapter is the click listener for
 * each check icon: a click on a different item's icon makes that item current and redraws the
 * rows. setCurrentSelected redraws in the same way, and getCurrentSelected reads back the choice.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.view.MyText2;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelection extends BaseAdapter implements View.OnClickListener {
    private final Context mContext;
    private final List<Integer> mList;
    /**
     * Holds an item value rather than a position, so it matches rows by content.
     */
    private int currentSelected;

    public AdapterSelection(Context context, List<Integer> mList, int currentSelected) {
        this.mContext = context;
        this.mList = mList;
        this.currentSelected = currentSelected;
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public Integer getItem(int position) {
        return mList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sigle_selection, parent, false);
            viewHolder.title = convertView.findViewById(R.id.title_item_selection);
            viewHolder.imgChose = convertView.findViewById(R.id.img_chose_selected);
            // Registered once per inflated row; the adapter itself handles every check-icon click.
            viewHolder.imgChose.setOnClickListener(this);
            
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        
        Integer item = getItem(position);
        // Comparing Integer with int unboxes the item, so this is a value comparison.
        setChoseResource(viewHolder.imgChose, (item == currentSelected));
        // The item is passed as an int, which TextView-style setText treats as a string resource
        // id, so the list holds resource ids.
        viewHolder.title.setText(item.intValue());
        // onClick reads this tag to learn which item's icon was tapped.
        viewHolder.imgChose.setTag(R.id.id_send_object, item);
        convertView.setTag(R.id.id_send_object, item);
        return convertView;
    }
    
    private static class ViewHolder {
        private MyText2 title;
        private ImageView imgChose;
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_chose_selected) {
            // A tag of -1, or a tap on the already selected item, causes no change or redraw.
            int id_selection = (int) v.getTag(R.id.id_send_object);
            if (id_selection != -1 && id_selection != currentSelected) {
                clickItemSelection(id_selection);
            }
        }
    }
    
    private void clickItemSelection(int nCurrentSelected) {
        this.currentSelected = nCurrentSelected;
        refreshList();
    }
    
    /**
     * Refills the list with its own contents and notifies, so every visible row is rebound with
     * the new selection.
     */
    private void refreshList() {
        List<Integer> uLst = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(uLst);
        notifyDataSetChanged();
    }
    
    private void setChoseResource(ImageView imgChose, boolean check) {
        if (check) {
            imgChose.setImageResource(R.drawable.ic_check_circle);
        } else {
            imgChose.setImageResource(R.drawable.ic_check_circle_gray);
        }
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    /**
     * Unlike a tap, this redraws even if the value has not changed.
     */
    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
        refreshList();
    }
}
