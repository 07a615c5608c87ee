/*
 * Shows a two-way frequency table for (X, Y, F) points in a dialog. The points come as a
 * parcelable list in the arguments. init sets up the list view with an empty adapter and hands the
 * points to a background task. That task finds the distinct X and Y values, sums F for each (X, Y)
 * cell in a static map and builds rows of strings, which reach the adapter on the UI thread. The
 * first row is the header, then one row per X ending in its row total, then a row of column
 * totals.
 */
package com.calnera.calculator580.statistic.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.statistic.adapter.AdapterFTable2Var;
import com.calnera.calculator580.statistic.model.ResultModel;
import com.calnera.calculator580.statistic.model.XY;
import com.calnera.calculator580.task.ChildExecutor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DialogFTable2Var extends DialogFragment {

    /**
     * Created with an empty list in init and filled only when the background parse finishes.
     */
    private AdapterFTable2Var adapter;
    private List<XY> list;
    private static final String ARG_LIST = "ARG_LIST";
    public static DialogFTable2Var newInstance(List<XY> list){
        DialogFTable2Var dialog = new DialogFTable2Var();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_LIST,new ArrayList<>(list));
        dialog.setArguments(bundle);

        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.UserDialog);

        @SuppressLint("InflateParams") View vw = requireActivity().getLayoutInflater().inflate(R.layout.dialog_frequency_table,
                null);

        Bundle args = getArguments();

        if (args != null){
            list = getArguments().getParcelableArrayList(ARG_LIST);

        }else {
            list = new ArrayList<>();
        }

        init(vw);
        builder.setView(vw);
        return builder.create();

    }

    private void init(View vw){
        FrameLayout.LayoutParams params;
        // The threshold counts input points, not distinct X rows. With more than ten points the
        // list is capped at 70% of Utils.height() so it scrolls.
        if (list.size() <= 10){
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (Utils.height() * 0.7));
        }
        ListView lv = vw.findViewById(R.id.lv_frequency_table);
        lv.setLayoutParams(params);

        // Long-press copies the value of the ResultModel stored in the row's R.id.id_send_object
        // tag, if there is one. Returning true marks the press as handled.
        lv.setOnItemLongClickListener((parent, view, position, id) -> {

            Object object = view.getTag(R.id.id_send_object);
            if(object != null){
                ResultModel resultModel = (ResultModel) object;
                Utils2.copy2(view.getContext(), resultModel.getValue()+"");
            }
            return true;
        });

        adapter = new AdapterFTable2Var(requireContext(), new ArrayList<>());
        lv.setAdapter(adapter);
        vw.findViewById(R.id.ic_close).setOnClickListener(v -> {
            dismiss();
        });
        taskParserDataXY(list);
    }

    private void taskParserDataXY(List<XY> list){
        // The callback runs on the executor's thread, so the adapter update is posted to the UI
        // thread.
        taskParserDataXY(list, new RunnableParserDataXY() {
            @Override
            protected void run(List<List<String>> list) {
                requireActivity().runOnUiThread(() -> {
                    adapter.update(list);
                });
            }
        });
    }

    private void taskParserDataXY(List<XY> list, RunnableParserDataXY runnable){
        // The parse runs off the main thread. The callable returns null because the rows are
        // delivered through the callback.
        ChildExecutor.getInstance().execute(() -> {
            List<List<String>> data = parserDataXY(list);
            runnable.run(data);
            return null;
        });
    }

    /**
     * For points (1,2,F3), (1,3,F1) and (2,2,F4) the rows are [X/Y,2,3,∑], [1,3,1,4], [2,4,_,4]
     * and [∑,7,1,8]; the X and Y labels go through Utils.myFormat. Cells without data show "_".
     * The three helper calls run before the loops because the loops read the map that
     * createHashMapData fills. With no points only [X/Y,∑] and [∑,0] remain.
     */
    private List<List<String>> parserDataXY(List<XY> list){
        List<List<String>> data = new ArrayList<>();
        List<BigDecimal> listValueX = getListValueX(list);
        List<BigDecimal> listValueY = getListValueY(list);
        createHashMapData(list);

        for(BigDecimal i : listValueX){
            List<String> listTmp = new ArrayList<>();
            listTmp.add(Utils.myFormat(i));
            BigDecimal total = BigDecimal.ZERO;
            for(BigDecimal j : listValueY){
                // This key must be built exactly as in createHashMapData: x + "-" + y from the
                // keyOf forms of the values.
                BigDecimal f = getFOfList(keyOf(i)+"-"+keyOf(j));
                total = total.add(f);
                listTmp.add(f.signum() == 0 ? "_" : f.toPlainString());
            }
            listTmp.add(total.toPlainString());
            data.add(listTmp);
        }

        BigDecimal bigDecTotal = BigDecimal.ZERO;
        List<String> listTmp = new ArrayList<>();
        listTmp.add("\u2211");
        // Column totals: the outer loop now runs over Y and the inner over X. The sum of all
        // column totals gives the grand total in the last cell.
        for(BigDecimal i : listValueY){

            BigDecimal bigDecTotalY = BigDecimal.ZERO;
            for(BigDecimal j : listValueX){
                BigDecimal f = getFOfList(keyOf(j)+"-"+keyOf(i));
                bigDecTotalY = bigDecTotalY.add(f);
            }
            bigDecTotal = bigDecTotal.add(bigDecTotalY);
            listTmp.add(bigDecTotalY.toPlainString());
        }

        listTmp.add(bigDecTotal.toPlainString());
        data.add(listTmp);

        List<String> listThead = new ArrayList<>();
        listThead.add("X/Y");

        for(BigDecimal i : listValueY){
            listThead.add(Utils.myFormat(i));
        }

        listThead.add("\u2211");

        // The header is built last and inserted at index 0 so it comes first in the table.
        data.add(0, listThead);

        return data;
    }

    /**
     * Sorts the given list in place by X, then keeps each value that differs by compareTo from the
     * one kept before it. compareTo ignores scale, so 2.0 and 2.00 count once.
     */
    private List<BigDecimal> getListValueX(List<XY> list){

        list.sort(Comparator.comparing(XY::getX));
        List<BigDecimal> listBD = new ArrayList<>();
        BigDecimal bigDecX = BigNumber.getBigDec("1E-50");
        for(XY xy : list){
            BigDecimal bigDecXX = xy.getX();
            if(bigDecXX.compareTo(bigDecX) != 0){
                listBD.add(bigDecXX);
                bigDecX = bigDecXX;
            }
        }
        return listBD;

    }

    /**
     * Works like getListValueX but on Y. It sorts the same list again, so the list ends up ordered
     * by Y.
     */
    private List<BigDecimal> getListValueY(List<XY> list){

        list.sort(Comparator.comparing(XY::getY));
        List<BigDecimal> listBD = new ArrayList<>();
        BigDecimal bigDecY = BigNumber.getBigDec("1E-40");
        for(XY xy : list){
            BigDecimal bigDecYY = xy.getY();
            if(bigDecYY.compareTo(bigDecY) != 0){
                listBD.add(bigDecYY);
                bigDecY = bigDecYY;
            }
        }
        return listBD;

    }

    /**
     * Static, so every instance of this dialog shares one map; createHashMapData clears it before
     * each fill. Keys have the form "x-y", each part made by keyOf.
     */
    private final static HashMap<String, BigDecimal> listFrequency = new HashMap<>();

    /**
     * Points with the same (X, Y) add up: (1,2,F3) and (1.0,2,F2) both map to key "1-2" and give
     * 5.
     */
    private void createHashMapData(List<XY> list){
        listFrequency.clear();
        for(XY xy : list){
            BigDecimal f = xy.getF();
            String key = keyOf(xy.getX())+"-"+keyOf(xy.getY());

            BigDecimal tmp = getFOfList(key);
            tmp = tmp.add(f);

            listFrequency.put(key, tmp);
        }
    }

    private BigDecimal getFOfList(String key){
        return listFrequency.getOrDefault(key, BigDecimal.ZERO);
    }

    /**
     * Gives one key per numeric value whatever its scale: 1.50 becomes "1.5", 1E+2 becomes "100"
     * and any zero becomes "0".
     */
    private static String keyOf(BigDecimal v){
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }
    /**
     * Callback that receives the finished table rows. It is called on the executor's thread, not
     * the UI thread.
     */
    abstract static class RunnableParserDataXY{
        protected abstract void run(List<List<String>> list);
    }
}
