/*
 * Supplies a fixed list of eleven SI prefix entries, from milli to exa, to a list widget. Each
 * entry pairs a display label with a string resource id. The constructor builds the list once
 * through setUpList. getView shows the label and stores the entry's resource id on the row under
 * id_send_object, so a click handler can read which prefix was chosen without asking the adapter.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;

public class AdapterEngleSymbol extends BaseAdapter{

    private final Context context;
    private List<EngleSymbol> list;
    /**
     * Initialised once per adapter, so every row uses the ResourceBase that ThemeControl returned
     * at construction.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterEngleSymbol(Context context) {
        this.context = context;
        setUpList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose idLabel is -1 get view type 1 and the rest get type 0, so the widget never
        // recycles a row of one kind into the other.
        return getItem(position).idLabel == -1 ? 1 : 0;
    }

    @Override
    public EngleSymbol getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so the row tags, not the id, carry the item identity.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        TextView mLabel;
        // New rows are inflated and coloured once, and the TextView is cached under id_send_view
        // so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_englesymbol, viewGroup, false);
            mLabel = convertView.findViewById(R.id.item_ptpu);
            mLabel.setTextColor(resourceBase.ofTitleMenu(context));

            convertView.setBackgroundResource(R.drawable.bg_item_submenu);
            convertView.setTag(R.id.id_send_view, mLabel);
        } else {
            mLabel = (TextView) convertView.getTag(R.id.id_send_view);
        }
        EngleSymbol engleSymbol = getItem(i);
        mLabel.setText(engleSymbol.getLabel());
        // The tag is the string resource id (an Integer), not the label text. It is rewritten on
        // every bind so a recycled row never keeps the previous entry's id.
        convertView.setTag(R.id.id_send_object, engleSymbol.idLabel);

        return convertView;
    }

    /**
     * Insertion order is display order: five smaller prefixes from milli down to femto, then six
     * larger ones from kilo up to exa.
     */
    private void setUpList() {
        list = new ArrayList<>();
        list.add(new EngleSymbol("m (milli)", R.string.esb_m_nho));
        list.add(new EngleSymbol("μ (micro)", R.string.esb_u));
        list.add(new EngleSymbol("n (nano)", R.string.esb_n));
        list.add(new EngleSymbol("p (pico)", R.string.esb_p_nho));
        list.add(new EngleSymbol("f (femto)", R.string.esb_f));
        list.add(new EngleSymbol("k (kilo)", R.string.esb_k));
        list.add(new EngleSymbol("M (Mega)", R.string.esb_m_to));
        list.add(new EngleSymbol("G (Giga)", R.string.esb_g));
        list.add(new EngleSymbol("T (Tera)", R.string.esb_t));
        list.add(new EngleSymbol("P (peta)", R.string.esb_p_to));
        list.add(new EngleSymbol("E (exa)", R.string.esb_e));
    }

    /**
     * Immutable pair of a visible label and the resource id handed out through the row tag.
     */
    private static class EngleSymbol{
        private final String label;
        private final int idLabel;

        EngleSymbol(String label, int idLabel) {
            this.label = label;
            this.idLabel = idLabel;
        }

        public String getLabel() {
            return label;
        }
    }
}
