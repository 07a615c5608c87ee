/*
 * Builds the rows of an expandable formula list: each row shows a header and an arrow, and when
 * its model's isShow() is true it also shows that model's child formulas beneath it. getView binds
 * one ModelTitleFormula per row, with a ViewHolder cached under the id_send_view tag. addListDrop
 * inflates one child view per ItemSonFormulas and forwards clicks on them to the registered
 * clickItemListener. The arrow drawable depends on the current theme mode. Callers change the
 * backing list through the updateList overloads, which then redraw the list.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.model.ItemSonFormulas;
import com.calnera.calculator580.model.ModelTitleFormula;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;
import com.calnera.calculator580.view.MyText;

import java.util.List;

public class AdapterListTitleFormula extends BaseAdapter {
    /**
     * The theme is read once, when the adapter is created, so a theme change only takes effect in
     * a new adapter instance.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final Context context;
    private final List<ModelTitleFormula> mList;
    /**
     * Child formula views are inflated against this group rather than the row's parent, which
     * gives them layout params before they are added to a row's drop layout.
     */
    private final ViewGroup parentView;
    
    /**
     * Receives the clicked child formula view; that view carries its ItemSonFormulas under the
     * id_send_object tag.
     */
    public interface clickItemListener {
        void clickItemDrop(View view);
    }
    
    /**
     * Read at click time by each child view's lambda, so setting it after rows are built still
     * affects those rows.
     */
    private clickItemListener clickItemListener;
    
    public void setClickItemListener(AdapterListTitleFormula.clickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }
    
    /**
     * The list is kept by reference, so updateList changes the caller's list as well.
     */
    public AdapterListTitleFormula(Context context, List<ModelTitleFormula> mList, ViewGroup parentView) {
        this.context = context;
        this.mList = mList;
        this.parentView = parentView;
    }
    
    @Override
    public int getCount() {
        return mList.size();
    }
    
    @Override
    public ModelTitleFormula getItem(int position) {
        return mList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_title_formula, parent, false);
            viewHolder.mTvHeader = convertView.findViewById(R.id.header_item);
            viewHolder.mTvHeader.setTextColor(resourceBase.ofText(context));
            viewHolder.mDown3 = convertView.findViewById(R.id.icon_down3);
            viewHolder.layoutDrop = convertView.findViewById(R.id.layout_drop);
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
            // A recycled row may still hold child views from the header it showed before, and
            // without this clear they would pile up under the new header.
            viewHolder.layoutDrop.removeAllViews();
        }
        
        ModelTitleFormula model = getItem(position);
        viewHolder.mTvHeader.setText(model.getHeader());
        // Expanded rows get the up arrow and a visible list of children; collapsed rows get the
        // down arrow and a hidden drop layout.
        if (model.isShow()) {
            viewHolder.mDown3.setImageResource(up3());
            addListDrop(viewHolder.layoutDrop, model.getListDrop());
        } else {
            viewHolder.mDown3.setImageResource(down3());
            viewHolder.layoutDrop.setVisibility(View.GONE);
        }
        
        // Header, arrow and row each carry both the model and its position, so a click on any of
        // them can locate the item to update through updateList(model, pos).
        viewHolder.mTvHeader.setTag(R.id.id_send_object, model);
        viewHolder.mDown3.setTag(R.id.id_send_object, model);
        
        viewHolder.mTvHeader.setTag(R.id.id_send_object_2, position);
        viewHolder.mDown3.setTag(R.id.id_send_object_2, position);
        
        convertView.setTag(R.id.id_send_object, model);
        convertView.setTag(R.id.id_send_object_2, position);
        
        convertView.setBackgroundResource(resourceBase.bgUnitConvert());
        
        return convertView;
    }
    
    /**
     * Makes the drop layout visible and appends one child view per list entry, in list order; an
     * empty list leaves it visible but empty.
     */
    private void addListDrop(LinearLayout layout_drop, List<ItemSonFormulas> list) {
        layout_drop.setVisibility(View.VISIBLE);
        for (ItemSonFormulas one_item : list
        ) {
            // attachToRoot is false, so the view is added only by the addView call below.
            View item_son = LayoutInflater.from(context).inflate(R.layout.sigle_formula, parentView, false);
            MyText mTv = item_son.findViewById(R.id.tv_item_son);
            mTv.setTextColor(resourceBase.ofText(context));
            mTv.setText(one_item.getTitle());
            
            // The click handler receives the child view itself, whose tag holds its
            // ItemSonFormulas.
            item_son.setOnClickListener(v -> clickItemListener.clickItemDrop(v));
            
            item_son.setTag(R.id.id_send_object, one_item);
            
            item_son.setBackgroundResource(resourceBase.bgSelectedList());
            
            layout_drop.addView(item_son);
            
        }
    }
    
    // Picks the "collapsed" arrow icon for the current theme mode
    private int down3() {
        // Modes 0 and 1 share one icon, and any mode not listed, such as 2, 4 or 10, falls to the
        // night icon; up3 uses the same mapping.
        switch (Utils.getMode()) {
            case 0:
            case 1:
                return R.drawable.theme1_down3;
            case 3:
                return R.drawable.theme4_ic_down3;
            case 6:
                return R.drawable.theme7_ic_down3;
            case 7:
                return R.drawable.theme8_ic_down3;
            case 8:
                return R.drawable.theme9_ic_down3;
            case 9:
                return R.drawable.theme10_down3;
            case 11:
                return R.drawable.theme12_down3;
            default:
                return R.drawable.ic_down3_night;
        }
    }
    
    // Picks the "expanded" arrow icon for the current theme mode
    private int up3() {
        switch (Utils.getMode()) {
            case 0:
            case 1:
                return R.drawable.theme1_up3;
            case 3:
                return R.drawable.theme4_ic_up3;
            case 6:
                return R.drawable.theme7_ic_up3;
            case 7:
                return R.drawable.theme8_ic_up3;
            case 8:
                return R.drawable.theme9_ic_up3;
            case 9:
                return R.drawable.theme10_up3;
            case 11:
                return R.drawable.theme12_up3;
            default:
                return R.drawable.ic_up3_night;
        }
    }
    
    private static class ViewHolder {
        private MyText mTvHeader;
        private ImageView mDown3;
        private LinearLayout layoutDrop;
    }
    
    /**
     * Replaces the item at pos, which must be between 0 and size minus 1, for example after
     * toggling its isShow flag, and redraws.
     */
    public void updateList(ModelTitleFormula model, int pos) {
        mList.set(pos, model);
        notifyDataSetChanged();
    }
    
    /**
     * Swaps the whole contents in place, keeping the same list object the adapter was built with.
     */
    public void updateList(List<ModelTitleFormula> lst) {
        mList.clear();
        mList.addAll(lst);
        notifyDataSetChanged();
    }
    
    /**
     * Returns the live backing list, not a copy.
     */
    public List<ModelTitleFormula> getList() {
        return this.mList;
    }
}
