/*
 * Shows stored calculation strings as rendered math rows. getView replaces any ⩓ in an item with
 * _, and handling then splits the text on _ and places the second piece before " = " and the first
 * piece after it. handling also turns the ⇞ and ⊕ markers into Ans and PreAns and passes the text
 * to UtilsDifferent; a per-row DrawMath then draws it. The row is tagged with the normalised
 * string, not the raw list item.
 */
package com.calnera.calculator580.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.grapfic.DrawMath;
import com.calnera.calculator580.grapfic.MyMathWrap;

import java.util.List;

public class AdapterFormulasCalculation extends BaseAdapter{

    private final List<String> mList;
    private final Context context;

    public AdapterFormulasCalculation(Context context, List<String> mList) {
        this.mList = mList;
        this.context = context;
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
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_calculation_formulas, viewGroup, false);

            viewHolder.mTvMath = convertView.findViewById(R.id.my_math_formulas);
            viewHolder.drawMath = new DrawMath();
            viewHolder.drawMath.setAllowsZoom(false);
            // Text size is the main display size scaled by Utils4.getDoGiam, read once when the
            // row is inflated.
            viewHolder.drawMath.setTextSize(Utils4.getTextSizeMain() * Utils4.getDoGiam());
            viewHolder.drawMath.setColorOfText(ContextCompat.getColor(context, R.color.text_color));
            viewHolder.mTvMath.setDrawMath(viewHolder.drawMath);

            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        // ⩓ and _ act as the same separator; from here on only _ splits the text.
        String item = getItem(i); item = item.replaceAll("⩓","_");
        // Listeners reading this tag see _ where the list item held ⩓.
        viewHolder.mTvMath.setTag(R.id.id_send_object, item);
        viewHolder.drawMath.setText(handling(item));
        viewHolder.mTvMath.requestLayout();
        convertView.setTag(R.id.id_send_object, item);

        return convertView;
    }

    /**
     * Example: "A_B" gives "B = A", and a single piece from splitValue2 gives " = A". Pieces after
     * the second are dropped. If splitValue2 returns no pieces, the result starts as "".
     */
    private String handling(String input){
        List<String> splitS = Utils4.splitValue2(input, '_');
        String values = "";
        if (splitS.size() == 1) {
            values = " = " + splitS.get(0);
        } else if (splitS.size() > 1) {
            values = splitS.get(1) + " = " + splitS.get(0);
        }
        if (values.contains("⇞")) values = values.replaceAll("⇞", "Ans");
        if (values.contains("⊕")) values = values.replaceAll("⊕", "PreAns");
        values = UtilsDifferent.reapleaseVietTat2(values);
        return values;
    }

    private static class ViewHolder {
        private MyMathWrap mTvMath;
        private DrawMath drawMath;
    }

}
