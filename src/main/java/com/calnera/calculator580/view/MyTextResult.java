/*
 * Displays a calculator result as HTML, turning exponent notation into "×10" with a superscript
 * power. setText passes the text through updateKetQuaToMu and then Html.fromHtml, and getBacE
 * finds where an exponent written after "E" ends.
 */
package com.calnera.calculator580.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;

public class MyTextResult extends AppCompatTextView {

    public MyTextResult(Context context) {
        super(context);
        init();
    }

    public MyTextResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        try {
            setTypeface(Utils.fontDefault);
        } catch (Exception e) {
            SendReport.getInstance().addDataReport(new ReportModel("043", "Error setType"));
        }
    }

    public void setText(String s) {
        if (!UtilsNew.isEmpty(s)) {
            super.setText(Html.fromHtml(updateKetQuaToMu(s)));
        } else {
            super.setText("");
        }
    }

    private String updateKetQuaToMu(String str) {
        // Each pass rewrites the first "E" and its exponent, so "1.5E+12" becomes
        // "1.5×10<sup><small>12</small></sup>". No E is rewritten at all when "Er" or "er" appears
        // anywhere in the string.
        while (str.contains("E")) {
            if (str.contains("Er") || str.contains("er")) break;
            int indexE = str.indexOf("E");
            String strStart = str.substring(0, indexE);
            int indexCu = indexE + 1;
            int lastIndexSoMu = getBacE(str, indexCu);
            String value = str.substring(indexCu, lastIndexSoMu);
            String strEnd = str.substring(lastIndexSoMu);
            // A leading plus sign is dropped, while a minus sign stays in the superscript.
            if (value.startsWith("+")) {
                value = value.substring(1);
            }
            str = strStart + "×10<sup><small>" + value + "</small></sup>" + strEnd;
        }

        // Exponents between "≪" and "≫" are rewritten the same way. The +1 in strEnd leaves out
        // the closing marker found by Utils4.getEndCharTien.
        while (str.contains("≪")) {
            int indexE = str.indexOf("≪");
            int indexCu = indexE + 1;
            int lastIndexSoMu = Utils4.getEndCharTien('≪', '≫', str, indexCu);
            String strStart = str.substring(0, indexE);
            String value = str.substring(indexCu, lastIndexSoMu);
            String strEnd = str.substring(lastIndexSoMu + 1);
            if (value.startsWith("+")) {
                value = value.substring(1);
            }
            str = strStart + "×10<sup><small>" + value + "</small></sup>" + strEnd;
        }

        // "⇋" becomes a literal "E" only after both loops, so it is never read as an exponent.
        str = str.replaceAll("⇋", "E");
        return str;

    }

    /**
     * Returns the index just past an exponent that starts at index. The first character may be a
     * number or a sign, and later ones only numbers. For "2E-3x" from index 2 it returns 4, and it
     * returns the length if the string ends first.
     */
    private int getBacE(String str, int index) {
        int length = str.length();
        for (int i = index; i < length; i++) {
            char c = Utils4.chatAt(str, i);
            if (i == index) {
                if (UtilsNew.isNumber(c) || c == '-' || c == '+') {
                } else {
                    return i;
                }
            } else {
                if (UtilsNew.isNumber(c)) {
                } else {
                    return i;
                }
            }
        }
        return length;
    }
}
