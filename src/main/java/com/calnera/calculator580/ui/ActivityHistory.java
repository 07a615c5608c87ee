/*
 * Shows the saved calculations from history.db in a list and acts either on single rows or on a
 * selected group. loadList reads the rows on ChildExecutor and hands them to the CustomAdapter on
 * the UI thread. It runs at start and after each change made through edit-note, delete-selected,
 * undo or clear-all. Each row callback recovers its History_Model from the view's tag. isSelecting
 * is switched only through setSelecting and decides whether a tap selects a row and whether back
 * closes the selection or the screen.
 */
package com.calnera.calculator580.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.dapter.AdapterSimple2;
import com.calnera.calculator580.dapter.CustomAdapter;
import com.calnera.calculator580.model.History_Model;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.my_view.DialogEditNote;
import com.calnera.calculator580.my_view.MyDialog;
import com.calnera.calculator580.my_view.PopupHelper;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.task.ChildExecutor;
import com.calnera.calculator580.theme.ResourceBase;
import com.calnera.calculator580.theme.ThemeControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * History of the scientific screens (history.db, newest first). Extra "MODE" is the screen it was
 * opened from, 1 REAL, 2 CMPLX, 3 VECTOR, 4 MATRIX: edit puts the expression back into that
 * screen's saved work and returns to it. Rows can also be copied, shared, deleted (with undo)
 * and given a note; a long press starts selection for deleting several rows.
 */
public class ActivityHistory extends BaseActivity {
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    private CustomAdapter adapter;
    /**
     * The screen the history was opened from, or 1 when the intent has no MODE extra. edit turns
     * it into a zero-based key index, so MODE 3 writes under index 2.
     */
    private int mode;
    /**
     * Starts false. It is true from a long press until the close button, a delete of the
     * selection, or back.
     */
    private boolean isSelecting = false;
    private ViewGroup parentView;
    private View barHis, barSelected;
    private TextView tvCountSelected, tvEmpty;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history);
        mode = getIntent().getIntExtra("MODE", 1);
        init();
        // Back leaves selection first, then the screen.
        setIclickBack(this::clickBack);
        // Runs after init, because its UI-thread step fills the adapter and sets tvEmpty, both
        // created there.
        loadList();
    }

    private void init() {
        parentView = findViewById(R.id.parent_view);
        parentView.setBackgroundColor(resourceBase.bgHistory(this));
        barHis = findViewById(R.id.bar_his);
        barHis.setBackgroundColor(resourceBase.bgBarHistory(this));
        barSelected = findViewById(R.id.bar_selected);
        barSelected.setBackgroundColor(resourceBase.bgBarHistory(this));
        tvCountSelected = findViewById(R.id.tv_count_selected);
        tvEmpty = findViewById(R.id.tv_empty);

        ImageView back = findViewById(R.id.ac_back);
        back.setImageResource(resourceBase.backHis());
        back.setBackgroundResource(resourceBase.bgSelected());
        back.setOnClickListener(v -> clickBack());
        ImageView more = findViewById(R.id.more_history);
        more.setImageResource(resourceBase.moreInHis());
        more.setBackgroundResource(resourceBase.bgSelected());
        more.setOnClickListener(this::showMore);
        findViewById(R.id.btn_close_selected).setOnClickListener(v -> setSelecting(false));
        findViewById(R.id.btn_delete_selected).setOnClickListener(v -> {
            // deleteSelected must run before setSelecting(false), which calls
            // adapter.ressetSelected. loadList then reloads the list from the database.
            adapter.deleteSelected();
            setSelecting(false);
            loadList();
        });

        RecyclerView lvHistory = findViewById(R.id.lv_history);
        lvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through loadList.
        adapter = new CustomAdapter(this, new ArrayList<>());
        adapter.setViewHolderClick(new CustomAdapter.ViewHolderClick() {
            @Override
            public void clickEdit(View view) {
                edit(getHis(view));
            }

            @Override
            public void clickCopy(View view) {
                Utils2.copy(ActivityHistory.this, getResult(getHis(view)));
            }

            @Override
            public void clickDelete(View view) {
                delete(view, getHis(view));
            }

            /**
             * Only starts selection: the click that follows the long press selects the row.
             */
            @Override
            public void longClickMath(View view) {
                // A long press while already selecting does nothing, so ressetSelected is not
                // called again on the rows already chosen.
                if (!isSelecting) setSelecting(true);
            }

            @Override
            public void clickMath(View view) {
                // Outside selection, a tap on the expression does nothing here. Inside it, the row
                // goes to the adapter and the count is refreshed.
                if (isSelecting) {
                    adapter.clickMath(getHis(view));
                    updateCountSelected();
                }
            }

            // Tapping an existing note and the add-note control open the same dialog.
            @Override
            public void clickNote(View view) {
                editNote(getHis(view));
            }

            @Override
            public void clickAddNote(View view) {
                editNote(getHis(view));
            }

            @Override
            public void clickShare(View view) {
                share(getHis(view));
            }
        });
        lvHistory.setAdapter(adapter);
        // Only the history bar shows until a long press starts a selection.
        barSelected.setVisibility(View.GONE);
    }

    private History_Model getHis(View view) {
        // Rows carry their History_Model under the id_send_object tag. edit, delete, editNote and
        // share return early when it is null.
        return (History_Model) view.getTag(R.id.id_send_object);
    }

    private void clickBack() {
        if (isSelecting) {
            setSelecting(false);
        } else {
            finish();
        }
    }

    private void loadList() {
        // The database is read off the UI thread. The adapter and tvEmpty are touched only inside
        // runOnUiThread.
        ChildExecutor.getInstance().execute(() -> {
            List<History_Model> list = HistoryDB.getInstances().getListHistory();
            runOnUiThread(() -> {
                adapter.updateList(list);
                updateEmpty();
            });
            // The task must return a value, so it ends with null; the list itself reaches the UI
            // through runOnUiThread.
            return null;
        });
    }

    private void updateEmpty() {
        // Shows the empty message when the adapter holds no rows, for example after the last row
        // is deleted or the history is cleared.
        tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The result as the row shows it, or the stored value when it cannot be formatted.
     */
    private String getResult(History_Model his) {
        try {
            return ModelTypeNum.instanceByValue(his.ketQua()).getDisplayInline();
        } catch (Exception e) {
            return his.ketQua();
        }
    }

    /**
     * Written the way the search screen hands over a formula: the text without the cursor, the
     * cursor at its end, and the restore flag, under the keys of the mode the history came from.
     */
    private void edit(History_Model his) {
        if (his == null) return;
        // MODE counts from 1 and the key helpers from 0, so history opened from CMPLX (2) writes
        // under index 1.
        int modeIndex = mode - 1;
        String phepToan = his.phepToan();
        PreferenceApp.getInstance().putValue(Utils.getKeySaveWorking(modeIndex), phepToan);
        // The cursor goes after the last character: for "12+3" it is 4.
        PreferenceApp.getInstance().putValue(Utils.getKeySaveLocalContro(modeIndex), phepToan.length());
        PreferenceApp.getInstance().putValue(Utils.getKeyIsSave(modeIndex), true);
        finish();
    }

    /**
     * The row leaves the list at once; the database row goes when the snackbar closes without
     * undo. Each snackbar holds its own row, so quick deletes one after another all reach the
     * database.
     */
    private void delete(View view, History_Model his) {
        if (his == null) return;
        // The row is removed from the adapter first, so it disappears and the empty message can
        // appear before the database changes.
        adapter.deleteHis(his);
        updateEmpty();
        Snackbar snackbar = Snackbar.make(view, R.string.one_deleted, Snackbar.LENGTH_LONG);
        // Undo only reloads the list; the database still holds the row because onDismissed skips
        // the delete when the dismissal came from the action.
        snackbar.setAction(R.string.undo2, v -> loadList());
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                // Timeout, swipe, replacement by a newer snackbar or any other dismissal that is
                // not the action deletes the row.
                if (event != DISMISS_EVENT_ACTION) {
                    // The id becomes a string through concatenation; for example, 15 becomes "15".
                    HistoryDB.getInstances().delete(his.id() + "");
                }
                super.onDismissed(bar, event);
            }
        });
        snackbar.show();
    }

    private void editNote(History_Model his) {
        if (his == null) return;
        DialogEditNote dialogEditNote = DialogEditNote.newInstance(his.id());
        // The list reloads after the dialog reports a saved note, so the row shows the new note.
        dialogEditNote.setNoteListener(this::loadList);
        dialogEditNote.show(getSupportFragmentManager(), "DialogEditNote");
    }

    private void share(History_Model his) {
        if (his == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the expression after reapleaseVietTat2, then " = ", then the same
        // result string the copy action uses.
        intent.putExtra(Intent.EXTRA_TEXT, UtilsDifferent.reapleaseVietTat2(his.phepToan()) + " = " + getResult(his));
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    private void setSelecting(boolean selecting) {
        isSelecting = selecting;
        // Called both on entering and on leaving selection, so each selection starts from the
        // adapter's reset state.
        adapter.ressetSelected();
        adapter.setSelected(selecting);
        // Only one bar is visible at a time: the selection bar while selecting, the history bar
        // otherwise.
        barSelected.setVisibility(selecting ? View.VISIBLE : View.GONE);
        barHis.setVisibility(selecting ? View.GONE : View.VISIBLE);
        updateCountSelected();
    }

    private void updateCountSelected() {
        tvCountSelected.setText(String.valueOf(adapter.getCountSelected()));
        // Rows are redrawn so their selected look follows each change.
        adapter.refreshList();
    }

    private void showMore(View view) {
        // The menu has one item, clear history, and its width is a third of Utils.width().
        PopupHelper.showDropDownAutoFit(this, view, parentView,
                new AdapterSimple2(this, new ArrayList<>(Collections.singletonList(R.string.clear_his))),
                (int) (Utils.width() * 0.33), itClick -> {
                    // Each menu view carries its string resource id in the tag; only clear_his
                    // opens the confirmation.
                    if ((int) itClick.getTag(R.id.id_send_object) == R.string.clear_his) {
                        confirmClearAll();
                    }
                });
    }

    private void confirmClearAll() {
        MyDialog myDialog = new MyDialog(this);
        myDialog.setMessage(R.string.are_you_sure_clear_history);
        myDialog.setBtn1(R.string.ok);
        myDialog.setBtn2(R.string.cancel);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
                // Deletes every row, then reloads the list from the database so the screen
                // matches.
                HistoryDB.getInstances().delesteAll();
                loadList();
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
