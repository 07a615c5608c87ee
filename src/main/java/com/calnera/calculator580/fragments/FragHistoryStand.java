/*
 * Shows the stored calculation history in a list, with a bar for picking a date filter or clearing
 * all history, and row actions that copy a result, send an expression back for editing, add it to
 * or subtract it from the memory value kept in preferences, or delete it with undo. Every list
 * load runs on ChildExecutor: StandHistoryDB is read, filtered by a long code, and the result goes
 * through RunnableLoadHistory back to the UI thread, where loadDataDone hands a copy to the
 * adapter. On creation the list starts with today's entries, or with all entries if there are none
 * today. Meanwhile getAllDayInHis collects the days that have entries into allDays, so the filter
 * menu can offer single days. A row deletion reaches the database only when its undo snackbar is
 * dismissed without undo.
 */
package com.calnera.calculator580.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.Utils4;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.bigdecimal.BigNumber;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.dapter.AdapterFilterHis;
import com.calnera.calculator580.dapter.AdapterHistoryStand;
import com.calnera.calculator580.dapter.AdapterSimple2;
import com.calnera.calculator580.model.FilterHis;
import com.calnera.calculator580.model.HistoryStand;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.ui.MainActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for the filter title and the overflow icon; the back button has its
 * own lambda.
 */
public class FragHistoryStand extends AdsBaseFragment implements View.OnClickListener{
    /**
     * Takes no arguments; all state is built later in processCreateView.
     */
    public static FragHistoryStand newIntance(){
        return new FragHistoryStand();
    }
    @Override
    protected void processCreateView(View mainview) {
        // init starts the first asynchronous load, and its result is posted to the UI thread, so
        // it runs after initBar has assigned titleFilter, which that result's callback writes to.
        init(mainview);
        initBar(mainview);
        // Only fills allDays in the background; listFilter reads it when the filter menu is
        // opened.
        getAllDayInHis();
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return  inflater.inflate(R.layout.frag_history_stand, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        // setBackPree is true only between onResume and onPause; the cast throws
        // ClassCastException if the host activity is not a MainActivity.
        if(act != null){
            ((MainActivity) act).setBackPree(true);
        }
    }

    @Override
    public void onPause() {
        Activity act = getActivity();
        if(act != null){
            ((MainActivity) act).setBackPree(false);
        }
        super.onPause();
    }

    private AdapterHistoryStand adapter;
    private void init(View mainview) {
        mLayoutWaiting = mainview.findViewById(R.id.progress_sync);
        ListView lv_history = mainview.findViewById(R.id.lv_history_stand);
        Context mcontext = MainApplication.getInstance().getContext();
        lv_history.setBackgroundColor(resourceBase.bgHistory(mcontext));

        Drawable draw = new ColorDrawable(resourceBase.divederHis(mcontext));
        lv_history.setDivider(draw);

        // Half the screen density, truncated and clamped to at least one pixel: density 3.0 gives
        // 1, density 1.5 gives 0 which becomes 1, and density 4.0 gives 2.
        int divider = (int) (Utils4.getDensity()/2f);
        divider = divider < 1 ? 1 : divider;
        lv_history.setDividerHeight(divider);

        // Starts empty; rows arrive only through loadDataDone.
        adapter = new AdapterHistoryStand(getActivity(), new ArrayList<>());
        // Every row action reads its HistoryStand from the tapped view's tag under id_send_object,
        // and does nothing when that tag is null.
        adapter.setClickMenuHis(new AdapterHistoryStand.iClickMenuHis() {
            @Override
            public void clickMCong(View view) {
                mCong(view);
            }

            @Override
            public void clickMTru(View view) {
                mTru(view);
            }

            @Override
            public void clickEdit(View view) {
                edit(view);
            }

            @Override
            public void clickCopy(View view) {
                copy(view);
            }

            @Override
            public void clickDelete(View view) {
                clickDeleteHis(view);
            }
        });
        lv_history.setAdapter(adapter);
        showWait();
        updateListStart();
    }

    private RelativeLayout mLayoutWaiting;
    /**
     * Posts to the UI thread so it can also be called from worker threads.
     */
    private void showWait() {
        Activity act = getActivity();
        if(act != null){
            act.runOnUiThread(() -> {
                mLayoutWaiting.setVisibility(View.VISIBLE);
            });
        }
    }
    /**
     * Also posts to the UI thread, because updateList calls it from the ChildExecutor thread.
     */
    private void hideWaiting(){
        Activity act = getActivity();
        if(act != null){
            act.runOnUiThread(() -> {
                mLayoutWaiting.setVisibility(View.GONE);
            });
        }
    }

    /**
     * The adapter removes the row at once, but the database row stays until the snackbar created
     * below is dismissed.
     */
    private void clickDeleteHis(View view) {
        HistoryStand hisTmp = (HistoryStand) view.getTag(R.id.id_send_object);
        if(hisTmp != null){
            adapter.deleteHis(hisTmp);
            showSnackbar(view);
        }
    }

    public void showSnackbar(View view) {
        Snackbar snackbar = Snackbar.make(view, R.string.one_deleted, Snackbar.LENGTH_LONG);
        // A one-element array holds the pending row because the lambda and callback below need an
        // effectively final holder whose content they can change; it takes the adapter's current
        // pending row when the snackbar is shown.
        final HistoryStand[] pending = {adapter.getCurrentHisDelete()};
        // Undo clears the pending row in both places and reloads with the active filter, which
        // brings the row back from the database.
        snackbar.setAction(R.string.undo2, v -> {
            pending[0] = null;
            adapter.setCurrentHisDelete(null);
            updateList(currentFilter);
            snackbar.dismiss();
        });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                // The deletion is only persisted once the undo option is gone
                HistoryStand hisTmp = pending[0];
                // Pressing undo also dismisses the snackbar and runs this callback, but the
                // pending row is null by then, so nothing is deleted; a timeout or swipe deletes
                // the row by its id.
                if(hisTmp != null){
                    StandHistoryDB.getInstances().delete(hisTmp.id() + "");
                }
                super.onDismissed(snackbar, event);
            }
        });
        snackbar.show();
    }

    private TextView titleFilter;
    private void initBar(View mainview) {
        Context mContext = MainApplication.getInstance().getContext();
        RelativeLayout barhistory = mainview.findViewById(R.id.bar_his);
        barhistory.setBackgroundColor(resourceBase.bgBarHistory(mContext));

        titleFilter = mainview.findViewById(R.id.title_filter_his);
        titleFilter.setBackgroundResource(resourceBase.bgTitleFilter());
        titleFilter.setOnClickListener(this);
        titleFilter.setTextColor(resourceBase.ofTextFilter(mContext));

        ImageView more = mainview.findViewById(R.id.more_history);
        more.setImageResource(resourceBase.moreInHis());
        more.setBackgroundResource(resourceBase.bgSelected());
        more.setOnClickListener(this);

        ImageView backBut = mainview.findViewById(R.id.ac_back);
        backBut.setBackgroundResource(resourceBase.bgSelected());
        backBut.setImageResource(resourceBase.backHis());
        // Back is delegated to MainActivity.onBackPress, which is reached only while the fragment
        // is attached.
        backBut.setOnClickListener((View v) -> {
            Activity act = getActivity();
            if(act != null){
                ((MainActivity)act).onBackPress();
            }
        });
    }

    @Override
    public void reDrawMath() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_filter_his) {
            showFilter(view);
        }else if (id == R.id.more_history) {
            showMore(view);
        }
    }

    private void showMore(View view) {
        Activity act = getActivity();
        if(act != null){
            PopupHelper.showDropDownAutoFit(act, view, parentView, new AdapterSimple2(act, mores()),
                    (int) (Utils.width()*0.33), itClick -> {
                        // A tag of 0 is ignored; the only option currently offered is clear_his,
                        // which asks before clearing everything.
                        int valueOpt = (int) itClick.getTag(R.id.id_send_object);
                        if (valueOpt == 0) {
                            return;
                        }
                        if (valueOpt == R.string.clear_his) {
                            removeAll();
                        }
                    });
        }
    }

    private void showFilter(View view) {
        Activity act = getActivity();
        if(act != null){
            List<FilterHis> listFilter = listFilter();
            // The filter popup is half the screen width, while the overflow popup is a third of
            // it.
            PopupHelper.showDropDownAutoFit(act, view, parentView,
                    new AdapterFilterHis(act, listFilter),
                    (int) (Utils.width()*0.5), itClick -> {
                        FilterHis fl = (FilterHis) itClick.getTag(R.id.id_send_object);
                        if(fl != null){
                            setTitleFilter(fl.getTitle());
                            // Keeps the chosen code so that an undo reload in showSnackbar uses
                            // the same filter.
                            currentFilter = fl.getValues();
                            updateList(fl.getValues());
                        }
                    });
        }
    }



    private List<Integer> mores(){
        List<Integer> list = new ArrayList<>();
        list.add(R.string.clear_his);
        return list;
    }

    // 0 = all, 1 = today, 2 = two days, 3 = seven days, otherwise a day's start time in millis
    private long currentFilter = 1;
    /**
     * Holds day start times joined with leading underscores, such as "_A_B", where each letter is
     * a day's local midnight in millis; it is appended by getAllDayInHis and emptied by removeAll.
     */
    private String allDays = "";
    private List<FilterHis> listFilter(){
        List<FilterHis> filtes = new ArrayList<>();
        long currentday = System.currentTimeMillis();
        // Today's date text, used below to leave out the day already covered by the fixed Today
        // entry.
        String day = getDay(currentday);
        filtes.add(new FilterHis(getString(R.string.today_ft), 1));
        filtes.add(new FilterHis(getString(R.string.two_days), 2));
        filtes.add(new FilterHis(getString(R.string.seven_days), 3));
        List<String> daysTmp = Utils4.splitValue2(allDays, '_');
        // Fixed entries come first (codes 1, 2 and 3), then one entry per stored day titled with
        // its date text, then All with code 0 at the end.
        for(String st : daysTmp){
            try {
                long time = Long.parseLong(st);
                // A zero stands for an unparsable day and would collide with the All code, so it
                // is skipped.
                if(time == 0){
                    continue;
                }
                String newDay = getDay(time);
                if(!newDay.equals(day)){
                    filtes.add(new FilterHis(newDay, time));
                }
            } catch (Exception e) {
                // A non-numeric piece is logged and skipped, so the menu is still built.
                e.printStackTrace();
            }
        }
        filtes.add(new FilterHis(getString(R.string.all_ft), 0));
        return filtes;
    }

    private void setTitleFilter(String fiFilter) {
        titleFilter.setText(fiFilter + "   \u25BE");
    }


    private void copy(View view){
        HistoryStand hisTmp = (HistoryStand) view.getTag(R.id.id_send_object);
        Activity act = getActivity();
        if(hisTmp != null && act != null){
            // The copied text is the converted result, the same form the memory actions parse.
            Utils2.copy(act, convertToRealValues(hisTmp.ketQua()));
        }
    }

    private void edit(View view){
        HistoryStand hisTmp = (HistoryStand) view.getTag(R.id.id_send_object);
        if(hisTmp != null){
            // The flag and the expression are both written to preferences before clickBackPress,
            // so they are already stored when this fragment is left.
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.IS_SAVE_WORKING2, true);
            String phepToan = hisTmp.phepToan();
            PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_WORKING2, phepToan);
            clickBackPress();
        }
    }


    private void mTru(View view) {
        HistoryStand hisTmp = (HistoryStand) view.getTag(R.id.id_send_object);
        if(hisTmp != null){
            // The result goes through the same conversion as copy before it is parsed into a
            // BigDecimal.
            String ketqua = convertToRealValues(hisTmp.ketQua());
            BigDecimal n2 = BigNumber.getBigDec(ketqua, BigDecimal.ZERO);
            BigDecimal old = getM();

            // The stored memory minus this result is saved as a plain string, so a later getM
            // parses it back with no loss.
            String newValue = UtilsNew.getStringPlain(BigNumber.subtract(old, n2));
            setM(newValue);
            showNotifi();
        }
    }
    private void mCong(View view) {
        HistoryStand hisTmp = (HistoryStand) view.getTag(R.id.id_send_object);
        if(hisTmp != null){
            String ketqua = convertToRealValues(hisTmp.ketQua());
            BigDecimal n2 = BigNumber.getBigDec(ketqua, BigDecimal.ZERO);
            BigDecimal old = getM();

            String newValue = UtilsNew.getStringPlain(BigNumber.add(old, n2));
            setM(newValue);
            showNotifi();
        }
    }


    private void showNotifi() {
        String notifi = getString(R.string.saved) + " M = " + Utils
                .myFomatNoneDigit(UtilsNew.getStringPlain(getM()));

        showToast(notifi);
    }

    private void setM(String value){
        PreferenceApp.getInstance().putValue(PreferenceApp.preferenKey.SAVE_M, value);
    }

    private BigDecimal getM(){
        // A missing value defaults to "0".
        String m = PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.SAVE_M, "0");
        BigDecimal mg = BigNumber.getBigDec(m, BigDecimal.ZERO);
        // compareTo ignores scale, so a stored value such as "0.00" comes back as plain
        // BigDecimal.ZERO.
        if(mg.compareTo(BigDecimal.ZERO) == 0){
            return BigDecimal.ZERO;
        }else {
            return mg;
        }
    }

    private String convertToRealValues(String fomula){
        // Only results longer than 16 characters are passed through Utils.myFormat before
        // Utils.getKquaThuc.
        if(fomula.length() > 16){
            fomula = Utils.myFormat(fomula);
        }
        fomula = Utils.getKquaThuc(fomula);
        return fomula;
    }

    private void getAllDayInHis() {
        // Runs on ChildExecutor, and allDays is written from that thread.
        ChildExecutor.getInstance().execute(() -> {
            List<HistoryStand> listHis = StandHistoryDB.getInstances().getListHistory();
            for(HistoryStand his : listHis){
                long time = 0;
                try {
                    time = Long.parseLong(his.time());
                } catch (Exception e) {
                    // an unparsable time is treated as missing
                }
                if(time != 0){
                    // Formatting to yyyy/MM/dd and parsing back drops the time of day, so every
                    // entry from the same local day maps to the same midnight value.
                    long longday = getLongToDate(getDay(time));

                    // Only a repeat of the most recently appended day is skipped; a day equal to
                    // an earlier, non-adjacent one is appended again.
                    if(!allDays.endsWith(longday+ "")){
                        allDays += "_" + longday;
                    }
                }
            }
            return null;
        });
    }


    private void updateList(long filter){
        // The spinner is shown here and hidden from the worker thread before the rows are posted.
        showWait();
        xulyString(new RunnableLoadHistory() {
            @Override
            public void run(List<HistoryStand> listHis) {
                hideWaiting();
                Activity act = getBaseActivity();
                if(act != null){
                    act.runOnUiThread(() -> {
                        loadDataDone(listHis);
                    });
                }
            }
        }, filter);
    }
    /**
     * Filter codes: 0 returns the whole list, 1 is the current calendar day, 2 and 3 are rolling
     * windows of 48 and 168 hours, and any other value is treated as a day start from listFilter.
     */
    private void xulyString(RunnableLoadHistory rl, long valueFilter){
        ChildExecutor.getInstance().execute(() -> {
            List<HistoryStand> listHis = StandHistoryDB.getInstances().getListHistory();
            if(valueFilter == 0){
                rl.run(listHis);
            }else if(valueFilter == 1){
                List<HistoryStand> filtes = getHisToday(listHis);
                rl.run(filtes);
            }
            else if(valueFilter == 2){
                List<HistoryStand> filtes = getHisTwoDays(listHis);
                rl.run(filtes);
            }

            else if(valueFilter == 3){
                List<HistoryStand> filtes = getHisSevenDays(listHis);
                rl.run(filtes);
            }
            else {
                List<HistoryStand> filtes = getHisSpecialDay(listHis, valueFilter);
                rl.run(filtes);
            }
            return null;
        });
    }

    /**
     * Unlike updateList, the filter is not passed in; getHistoryStart chooses it and stores it in
     * currentFilter.
     */
    private void updateListStart(){
        getHistoryStart(new RunnableLoadHistory() {
            @Override
            public void run(List<HistoryStand> listHis) {
                Activity act = getBaseActivity();
                if(act != null){
                    act.runOnUiThread(() -> {
                        hideWaiting();
                        loadDataDone(listHis);
                        // currentFilter was set by getHistoryStart before this callback ran, so
                        // the title matches the rows shown.
                        if(currentFilter == 0){
                            setTitleFilter(getString(R.string.all_ft));
                        }else {
                            setTitleFilter(getString(R.string.today_ft));
                        }
                    });
                }
            }
        });
    }
    private void getHistoryStart(RunnableLoadHistory rl){
        ChildExecutor.getInstance().execute(() -> {
            List<HistoryStand> listHis = StandHistoryDB.getInstances().getListHistory();
            List<HistoryStand> filtes = getHisToday(listHis);
            // Today's entries are shown when there is at least one; otherwise the code falls back
            // to 0 and all history is shown.
            if(filtes.size() > 0){
                currentFilter = 1;
                rl.run(filtes);
            }
            else {
                currentFilter = 0;
                rl.run(listHis);
            }
            return null;
        });
    }
    /**
     * run is called on the ChildExecutor thread, so implementations must post any view changes to
     * the UI thread.
     */
    abstract static class RunnableLoadHistory{
        protected abstract void run(List<HistoryStand> listHis);
    }
    /**
     * Compares calendar days as formatted text in the default time zone, so an entry from late
     * yesterday is excluded even if it is only minutes old.
     */
    private List<HistoryStand> getHisToday(List<HistoryStand> listHis){
        List<HistoryStand> filtes = new ArrayList<>();
        long currtime = System.currentTimeMillis();
        for(HistoryStand his : listHis){
            long time = 0;
            try {
                time = Long.parseLong(his.time());
            } catch (Exception e) {
                // an unparsable time is treated as missing
            }
            if(time != 0 && equalDay(currtime, time)){
                filtes.add(his);
            }
        }
        return filtes;
    }
    private List<HistoryStand> getHisTwoDays(List<HistoryStand> listHis){
        List<HistoryStand> filtes = new ArrayList<>();
        // 1000*60*60*24 is 86,400,000, which fits in int; the later multiplication is done in long
        // because onedaymili is long.
        long onedaymili = 1000*60*60*24;
        // A rolling window of 172,800,000 ms back from now, not two calendar days; an entry 47
        // hours old is included.
        long xtwoDays = System.currentTimeMillis() - onedaymili*2;
        int size = listHis.size();
        for (int i = 0; i < size; i++) {
            HistoryStand hist = listHis.get(i);
            long time = 0;
            try {
                time = Long.parseLong(hist.time());
            } catch (Exception e) {
                // an unparsable time is treated as missing
            }
            if(time == 0) continue;
            // The loop stops at the first entry at or before the cutoff, so later entries are
            // never checked; the result matches the window only when the list runs newest first.
            if(time > xtwoDays){
                filtes.add(hist);
            }else {
                break;
            }
        }
        return filtes;
    }
    private List<HistoryStand> getHisSevenDays(List<HistoryStand> listHis){
        List<HistoryStand> filtes = new ArrayList<>();
        long onedaymili = 1000*60*60*24;
        // 604,800,000 ms, seven times 24 hours back from now, with the same early stop as the
        // two-day filter.
        long sevenDays = System.currentTimeMillis() - onedaymili*7;

        int size = listHis.size();
        for (int i = 0; i < size; i++) {
            HistoryStand hist = listHis.get(i);
            long time = 0;
            try {
                time = Long.parseLong(hist.time());
            } catch (Exception e) {
                // an unparsable time is treated as missing
            }
            if(time == 0) continue;
            if(time > sevenDays){
                filtes.add(hist);
            }else {
                break;
            }
        }
        return filtes;
    }
    /**
     * spda is a midnight value from listFilter; matching is by date text, and the whole list is
     * scanned with no early stop.
     */
    private List<HistoryStand> getHisSpecialDay(List<HistoryStand> listHis, long spda){
        List<HistoryStand> filtes = new ArrayList<>();
        int size = listHis.size();
        for (int i = 0; i < size; i++) {
            HistoryStand hist = listHis.get(i);
            long time = 0;
            try {
                time = Long.parseLong(hist.time());
            } catch (Exception e) {
                // an unparsable time is treated as missing
            }

            if(time != 0 && equalDay(spda, time)){
                filtes.add(hist);
            }
        }
        return filtes;
    }

    /**
     * Both times are formatted with the default locale and time zone, so any two times on the same
     * local date are equal.
     */
    private boolean equalDay(long xTime, long yTime){
        return  getDay(xTime).equals(getDay(yTime)) ;
    }

    /**
     * Returns 0 when parsing fails; getAllDayInHis would then store a zero in allDays, which
     * listFilter skips.
     */
    private long getLongToDate(String date){
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

        try {
            Date d = simpleDateFormat.parse(date);
            if(d != null){
                return d.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * A new SimpleDateFormat is built on each call, so the method can run on the worker thread and
     * the UI thread at the same time.
     */
    private String getDay(long timemili){
        Date date = new Date(timemili);
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    private void removeAll() {
        // The confirm dialog is shown only when the adapter has rows.
        if(adapter.getCount() > 0){
            Activity act = getActivity();
            if (act != null) {
                MyDialog myDialog = new MyDialog(act);
                myDialog.setTitle(R.string.app_name);
                myDialog.setMessage(R.string.are_you_sure_clear_history);
                myDialog.setBtn1(R.string.ok);
                myDialog.setBtn2(R.string.cancel);
                myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
                    @Override
                    public void clickBtn1() {
                        myDialog.dismiss();
                        // The database is emptied and the list is cleared directly, with no
                        // reload, then the title is set to All and the day list is emptied so the
                        // filter menu keeps only its fixed entries.
                        StandHistoryDB.getInstances().delesteAll();
                        loadDataDone(new ArrayList<>());
                        setTitleFilter(getString(R.string.all_ft));
                        allDays = "";
                    }

                    @Override
                    public void clickBtn2() {
                        myDialog.dismiss();
                    }

                    @Override
                    public void clickBtn3() {

                    }
                });
                myDialog.show();
            }
        }
    }
    private void loadDataDone(List<HistoryStand> listHis){
        // The adapter gets its own copy, so it never shares a list with the worker that built the
        // result.
        adapter.updateList(new ArrayList<>(listHis));
    }
}
