/*
 * Backs the rows of a list view with a list it is handed, reusing row views through a holder kept
 * in the view's tag. Each bind stores the row's item in a second tag, and the one click listener
 * set when a view is inflated reads that tag, so a recycled view always reports the item it shows
 * now. The heading row is chosen by comparing the position with countOffLine.
 */
package com.calnera.calculator580.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMathWrap;

import java.util.List;

/**
 * Rows of the search dialog: each shows its name and its formula drawn as math. The first
 * countOffLine rows are the offline formulas; a heading marks where the other results begin.
 * Picking a row hands its calculation to the listener; rows without one (reactions) only show.
 */
public class AdapterSearch extends BaseAdapter {
    /**
     * Used for both the layout inflater and the resources that size and colour the drawn math.
     */
    private final Activity activity;
    private final List<SearchItem> mList;
    private int countOffLine = 0;
    private SearchItemListener searchItemListener;

    public interface SearchItemListener {
        void clickItem(String dataCalc);
    }

    /**
     * The list is held, not copied, so updateData, addDatas and clearData also change the caller's
     * list, and getmList returns that same list.
     */
    public AdapterSearch(Activity activity, List<SearchItem> list) {
        this.activity = activity;
        this.mList = list;
    }

    public void setSearchItemListener(SearchItemListener searchItemListener) {
        this.searchItemListener = searchItemListener;
    }

    /**
     * No notifyDataSetChanged here, so a new value only shows on rows bound after the next data
     * change or scroll.
     */
    public void setCountOffLine(int countOffLine) {
        this.countOffLine = countOffLine;
    }

    public List<SearchItem> getmList() {
        return mList;
    }

    public void updateData(List<SearchItem> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, so the offline block at the top stays in place and
     * countOffLine still points at the first added row.
     */
    public void addDatas(List<SearchItem> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Resets countOffLine as well, so rows added afterwards get no heading until it is set again.
     */
    public void clearData() {
        mList.clear();
        countOffLine = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SearchItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.sigle_search_result, parent, false);
            holder = new ViewHolder();
            holder.tvHeader = view.findViewById(R.id.sub_title);
            // The heading text is the same for every row, so it is set once per inflated view;
            // each bind only changes its visibility.
            holder.tvHeader.setText(Utils.getText("more_results", "More results"));
            holder.tvContent = view.findViewById(R.id.search_result);
            holder.drawMath = new DrawMath();
            holder.drawMath.setAllowsZoom(false);
            holder.drawMath.setTextSize(activity.getResources().getDimensionPixelSize(R.dimen.dimen_18));
            holder.drawMath.setColorOfText(activity.getResources().getColor(R.color.text_color));
            holder.mathResult = view.findViewById(R.id.my_math_formulas);
            holder.mathResult.setDrawMath(holder.drawMath);
            // Attached once per inflated view; it takes the item from the tag at click time rather
            // than capturing one.
            view.setOnClickListener(v -> {
                String calc = ((SearchItem) v.getTag(R.id.id_send_object)).getCalc();
                // A row with an empty calculation does nothing when tapped.
                if (searchItemListener != null && !calc.isEmpty()) {
                    searchItemListener.clickItem(calc);
                }
            });
            view.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        SearchItem item = getItem(position);
        // Example: with countOffLine 3, the heading shows above row 3, the first result after the
        // offline ones; with 0 offline rows, row 0 gets no heading because position > 0 fails.
        holder.tvHeader.setVisibility(position == countOffLine && position > 0 ? View.VISIBLE : View.GONE);
        holder.tvContent.setVisibility(item.getContent().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvContent.setText(item.getContent());
        if (item.getResult().isEmpty()) {
            holder.mathResult.setVisibility(View.GONE);
        } else {
            holder.mathResult.setVisibility(View.VISIBLE);
            holder.drawMath.setText(UtilsDifferent.reapleaseVietTat2(item.getResult()));
            // Asks the math view to be measured and laid out again after its text changes.
            holder.mathResult.requestLayout();
        }
        // Set on every bind, so a click always reads the item of the position this view was last
        // bound to.
        view.setTag(R.id.id_send_object, item);
        return view;
    }

    private static class ViewHolder {
        private TextView tvHeader;
        private TextView tvContent;
        private DrawMath drawMath;
        private MyMathWrap mathResult;
    }
}
