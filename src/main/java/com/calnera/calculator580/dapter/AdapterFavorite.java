/*
 * Feeds saved Favorite expressions, plus one header row, to a list widget and forwards row taps,
 * deletes and help taps to a ClickItemFavoriteListener. The constructor and update both insert a
 * placeholder Favorite with id -1 at index 0. getItemViewType maps that id to the header layout
 * and every other item to the expression layout. Expression rows draw their text through a per-row
 * DrawMath after handling rewrites the ⇞ and ⊕ markers into Ans and PreAns. The listener must be
 * set before rows are touched, because the click lambdas call it without a null check.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMathWrap;
import com.calnera.calculator580.model.Favorite;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {

    private ClickItemFavoriteListener clickItemListener;
    private final List<Favorite> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private final Context context;

    public AdapterFavorite(Context context, List<Favorite> mList) {
        this.mList = mList;
        this.context = context;
        // Mutates the caller's list: the header placeholder becomes index 0, so real favorites
        // start at position 1 and getCount includes the header.
        mList.add(0, new Favorite(-1, "", "", "", 1));
    }

    public void setClickItemListener(ClickItemFavoriteListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Id -1 marks the header (type 1); every other item, including id -2 entries, uses the
        // expression row (type 0).
        return getItem(position).id() == -1 ? 1 : 0;
    }

    @Override
    public Favorite getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (getItemViewType(i) == 0) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.sigle_favorite, viewGroup, false);

                viewHolder.mTvMath = convertView.findViewById(R.id.my_math_fav1);
                viewHolder.drawMath = new DrawMath();
                viewHolder.drawMath.setColorOfText(resourceBase.ofTitleMenu(context));
                viewHolder.drawMath.setAllowsZoom(false);
                viewHolder.drawMath.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_16));
                viewHolder.mTvMath.setDrawMath(viewHolder.drawMath);

                viewHolder.btnDelete = convertView.findViewById(R.id.delete_fav);
                viewHolder.btnDelete.setImageResource(R.drawable.ic_delete_theme3);
                // Each delete button passes itself to the listener, which reads the Favorite from
                // the button's id_send_object tag; that tag is rebound on every getView.
                viewHolder.btnDelete.setOnClickListener(v -> clickItemListener.clickDelete(v));

                // Returning true consumes every touch on the math view, so the item callback fires
                // only on ACTION_UP and the view's own click handling never runs.
                viewHolder.mTvMath.setOnTouchListener((v, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        clickItemListener.clickItemListener(v);
                    }
                    return true;
                });

                convertView.setTag(R.id.id_send_view, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
            }
            Favorite favorite = getItem(i);
            // Items with id -2 show no delete button. Visibility is set in both branches because a
            // recycled row may come from an item that hid it.
            if (favorite.id() == -2) {
                viewHolder.btnDelete.setVisibility(View.GONE);
            } else {
                viewHolder.btnDelete.setVisibility(View.VISIBLE);
            }
            viewHolder.mTvMath.setTag(R.id.id_send_object, favorite);
            viewHolder.drawMath.setText(handling(favorite.values()));
            // Lets the wrapping math view re-measure, since a new expression can change its
            // height.
            viewHolder.mTvMath.requestLayout();
            viewHolder.btnDelete.setTag(R.id.id_send_object, favorite);
            // The same Favorite is tagged on the math view, the delete button and the row, so any
            // view a callback receives can recover the item.
            convertView.setTag(R.id.id_send_object, favorite);
        } else {
            // The header is configured only when inflated; it has no per-position data, so a
            // recycled header view is returned as is.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.head_popup_favorite, viewGroup, false);
                TextView tvTitle = convertView.findViewById(R.id.title_popup_favorite);
                tvTitle.setTextColor(resourceBase.ofTitleMenu(context));
                TextView tvHelp = convertView.findViewById(R.id.help_fav);
                tvHelp.setTextColor(resourceBase.helpFavColor(context));
                tvHelp.setBackgroundResource(bgCircularIconHis());
                // The header row's tag is its own Favorite with id -1 and a fixed expression
                // string, separate from the placeholder stored in mList.
                convertView.setTag(R.id.id_send_object, new Favorite(-1, "\u225a\u25a1\u2ab52\u2ab6+\u2ab1\u25a1\u2ab2_\u25a1\u225c", "","", 2));
                tvHelp.setOnClickListener(v -> clickItemListener.clickHelp());
            }
        }
        return convertView;
    }

    /**
     * Picks the help icon background from the global mode: modes 0, 3, 8 and 9 use bg_circular2,
     * and all others use theme2_bg_circular.
     */
    private int bgCircularIconHis() {
        int mode = Utils.getMode();
        if (mode == 0 || mode == 3 || mode == 8 || mode == 9) {
            return R.drawable.bg_circular2;
        }
        return R.drawable.theme2_bg_circular;
    }

    /**
     * Replaces contents in place, so the constructor's list stays the backing list. The header is
     * re-added at index 0 after the copy, so an id -1 item in the argument would show as a second
     * header.
     */
    public void update(List<Favorite> list) {
        mList.clear();
        mList.addAll(list);
        mList.add(0, new Favorite(-1, "", "", "", 1));
        notifyDataSetChanged();
    }

    public interface ClickItemFavoriteListener {
        void clickItemListener(View v);

        void clickDelete(View v);

        void clickHelp();
    }

    private static class ViewHolder {
        private ImageView btnDelete;
        private MyMathWrap mTvMath;
        private DrawMath drawMath;
    }

    /**
     * Prepending "" turns a null argument into the text "null" rather than throwing. The markers
     * are then replaced, e.g. "⇞+⊕" becomes "Ans+PreAns", before UtilsDifferent rewrites the text
     * further.
     */
    private String handling(String values) {
        values = "" + values;
        if (values.contains("⇞")) values = values.replaceAll("⇞", "Ans");
        if (values.contains("⊕")) values = values.replaceAll("⊕", "PreAns");
        values = UtilsDifferent.reapleaseVietTat2(values);
        return values;
    }

}
