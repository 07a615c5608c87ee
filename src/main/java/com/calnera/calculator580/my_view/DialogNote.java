/*
 * Lists, edits and deletes notes through StandHistoryDB, redrawing the list after every change by
 * reloading it into notes and notifying the adapter. The editor state is editingId together with
 * titleStart and contentStart, set by openEditor and compared by isChanged. onPause and
 * closeEditor share the three draft preference keys: onPause writes them, closeEditor clears them,
 * and reloadList reads them to show or hide the restore button. The selection state (isSelecting,
 * selectedIds, checkAll) is read directly by the adapter, so every change to it goes through
 * updateSelected or setSelecting, which redraw the list.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.model.NoteCSDL;
import com.calnera.calculator580.model.NoteShort;
import com.calnera.calculator580.preferen.PreferenceApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notes, kept in table_note of history_stand.db. The list shows title, start of the
 * text and creation time, newest first. A tap opens the note in the editor, the row's more button
 * edits or deletes it, and a long press starts selection for deleting several at once. A note
 * still open in the editor when the dialog goes away is kept as a draft in the cache_* preferences
 * and offered back through the restore button until it is saved or discarded.
 */
public class DialogNote extends DialogBase {
    /**
     * The draft keys: CACHE_ID holds the edited note's id or -1 for a new note, and the two texts
     * hold what was in the editor.
     */
    private static final String CACHE_ID = PreferenceApp.preferenKey.CACHE_ID_NOTE;
    private static final String CACHE_TITLE = PreferenceApp.preferenKey.CACHE_TITLE_NOTE;
    private static final String CACHE_CONTENT = PreferenceApp.preferenKey.CACHE_CONTENT_NOTE;
    /**
     * Null when the framework rebuilds the dialog; inflation then has no parent.
     */
    private final ViewGroup parentView;
    /**
     * Filled only by reloadList; list positions and adapter positions index into it.
     */
    private final List<NoteShort> notes = new ArrayList<>();
    /**
     * Holds note ids, not positions; it is emptied whenever selection starts or ends.
     */
    private final List<Integer> selectedIds = new ArrayList<>();
    private boolean isSelecting = false;
    private NoteAdapter adapter;
    private View layoutInput, layoutHeaderSelected, layoutRestore;
    private EditText edtTitle, edtContent;
    private TextView tvCountSelected;
    private CheckBox checkAll;
    /**
     * Id of the note in the editor, -1 for a new one; the texts it opened with tell whether
     * cancel would lose changes.
     */
    private int editingId = -1;
    private String titleStart = "", contentStart = "";

    /**
     * For the framework, which makes the dialog again after a restart: its views are then inflated
     * without a parent.
     */
    public DialogNote() {
        this(null);
    }

    public DialogNote(ViewGroup parentView) {
        this.parentView = parentView;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_note, parentView, false);
    }

    @Override
    protected void processCreateView(View rootView) {
        layoutInput = rootView.findViewById(R.id.layout_input_note);
        layoutHeaderSelected = rootView.findViewById(R.id.layout_header_selected_note);
        layoutRestore = rootView.findViewById(R.id.layout_save_restore);
        edtTitle = rootView.findViewById(R.id.edt_note_title);
        edtContent = rootView.findViewById(R.id.edt_note_content);
        tvCountSelected = rootView.findViewById(R.id.tv_count_selected);
        checkAll = rootView.findViewById(R.id.checkbox_selected_all_note);

        // A new note passes empty texts rather than null, so openEditor opens even though no
        // stored note exists.
        rootView.findViewById(R.id.btn_add_new_note).setOnClickListener(v -> openEditor(-1, "", ""));
        // Missing preferences fall back to -1 and empty texts, which opens an empty new-note
        // editor.
        rootView.findViewById(R.id.btn_restore_note).setOnClickListener(v -> openEditor(
                PreferenceApp.getInstance().getInteger(CACHE_ID, -1),
                PreferenceApp.getInstance().getString(CACHE_TITLE, ""),
                PreferenceApp.getInstance().getString(CACHE_CONTENT, "")));
        rootView.findViewById(R.id.btn_done).setOnClickListener(v -> saveNote());
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> clickCancel());
        rootView.findViewById(R.id.delete_note_selected).setOnClickListener(v -> {
            // A copy is passed because setSelecting clears selectedIds right after; it also leaves
            // selection mode and reloads the list without the deleted notes.
            StandHistoryDB.getInstances().deleteNotes(new ArrayList<>(selectedIds));
            setSelecting(false);
        });
        rootView.findViewById(R.id.done_selected_note).setOnClickListener(v -> setSelecting(false));
        // Checking selects every loaded note; unchecking empties the selection.
        checkAll.setOnClickListener(v -> {
            selectedIds.clear();
            if (checkAll.isChecked()) {
                for (NoteShort note : notes) selectedIds.add(note.getId());
            }
            updateSelected();
        });

        ListView lvNote = rootView.findViewById(R.id.lv_note);
        adapter = new NoteAdapter();
        lvNote.setAdapter(adapter);
        lvNote.setOnItemClickListener((parent, view, position, id) -> {
            NoteShort note = notes.get(position);
            if (isSelecting) {
                toggleSelected(note.getId());
            } else {
                openEditor(note.getId(), null, null);
            }
        });
        // A long press only enters selection mode, selecting the pressed note; during selection it
        // does nothing. Returning true consumes it, so no item click follows.
        lvNote.setOnItemLongClickListener((parent, view, position, id) -> {
            if (!isSelecting) {
                setSelecting(true);
                toggleSelected(notes.get(position).getId());
            }
            return true;
        });
        // Hidden before reloadList, which shows the restore button only while the editor is
        // hidden.
        layoutInput.setVisibility(View.GONE);
        layoutHeaderSelected.setVisibility(View.GONE);
        reloadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        allowKeyboard();
    }

    /**
     * Keeps what is in the editor as the draft, whether the dialog is closed or the app leaves.
     */
    @Override
    public void onPause() {
        // layoutInput is null if the dialog pauses before its views exist. A note opened as
        // "Shop"/"milk" and edited to "milk, eggs" is kept with its id; an unchanged one is not.
        if (layoutInput != null && layoutInput.getVisibility() == View.VISIBLE && isChanged()) {
            PreferenceApp.getInstance().putValue(CACHE_ID, editingId);
            PreferenceApp.getInstance().putValue(CACHE_TITLE, edtTitle.getText().toString());
            PreferenceApp.getInstance().putValue(CACHE_CONTENT, edtContent.getText().toString());
        }
        super.onPause();
    }

    private void reloadList() {
        notes.clear();
        notes.addAll(StandHistoryDB.getInstances().getListNoteShort());
        adapter.notifyDataSetChanged();
        // Either text being non-empty counts as a draft; a draft with both texts empty is never
        // offered.
        boolean haveDraft = !PreferenceApp.getInstance().getString(CACHE_TITLE, "").isEmpty()
                || !PreferenceApp.getInstance().getString(CACHE_CONTENT, "").isEmpty();
        layoutRestore.setVisibility(haveDraft && layoutInput.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * title and content null mean the stored note as it is; a restored draft passes its own texts.
     * Either way the stored note (or nothing, for a new one) is what cancel compares against.
     */
    private void openEditor(int id, String title, String content) {
        // A note id that is no longer stored also gives null here.
        NoteCSDL note = id == -1 ? null : StandHistoryDB.getInstances().getNote(id + "");
        // A tapped note that was deleted meanwhile opens nothing; a draft, which passes its texts,
        // still opens.
        if (note == null && title == null) return;
        editingId = id;
        // The starts always come from the stored note, so a restored draft that differs from it
        // counts as changed and cancel asks before discarding it.
        titleStart = note == null ? "" : note.getTitle();
        contentStart = note == null ? "" : note.getContent();
        edtTitle.setText(title == null ? titleStart : title);
        edtContent.setText(content == null ? contentStart : content);
        layoutInput.setVisibility(View.VISIBLE);
        layoutRestore.setVisibility(View.GONE);
        edtContent.requestFocus();
    }

    private boolean isChanged() {
        return !edtTitle.getText().toString().equals(titleStart) || !edtContent.getText().toString().equals(contentStart);
    }

    /**
     * An empty note is not stored. The short content is the first 100 characters on one line.
     */
    private void saveNote() {
        // Only the title is trimmed; the content is stored as typed.
        String title = edtTitle.getText().toString().trim();
        String content = edtContent.getText().toString();
        if (!title.isEmpty() || !content.trim().isEmpty()) {
            // "Milk\nEggs" becomes "Milk Eggs"; a 150-character text keeps its first 100.
            String shortContent = content.replace('\n', ' ').trim();
            if (shortContent.length() > 100) shortContent = shortContent.substring(0, 100);
            // The current time is stored on every save, so an edited note is listed under its save
            // time.
            NoteCSDL note = new NoteCSDL(editingId, title, shortContent, content, System.currentTimeMillis() + "");
            // A draft whose note was deleted meanwhile is stored as a new note.
            if (editingId == -1 || StandHistoryDB.getInstances().updateNote(note) == 0) {
                StandHistoryDB.getInstances().insertNote(note);
            }
        }
        // Runs even when nothing was stored, so saving an empty note ends the draft too.
        closeEditor();
    }

    private void clickCancel() {
        Activity activity = getActivity();
        // Without an activity no confirmation can be shown, so the changes are discarded.
        if (!isChanged() || activity == null) {
            closeEditor();
            return;
        }
        MyDialog myDialog = new MyDialog(activity);
        myDialog.setMessage(R.string.do_you_want_save_note);
        myDialog.setBtn1(R.string.save);
        myDialog.setBtn2(R.string.no);
        myDialog.setClickAction(new MyDialog.ClickActionMyDialog() {
            @Override
            public void clickBtn1() {
                myDialog.dismiss();
                // saveNote closes the editor itself.
                saveNote();
            }

            @Override
            public void clickBtn2() {
                myDialog.dismiss();
                closeEditor();
            }

            @Override
            public void clickBtn3() {
            }
        });
        myDialog.show();
    }

    /**
     * Saving or discarding ends the draft.
     */
    private void closeEditor() {
        // These values are what reloadList reads as no draft, hiding the restore button.
        PreferenceApp.getInstance().putValue(CACHE_ID, -1);
        PreferenceApp.getInstance().putValue(CACHE_TITLE, "");
        PreferenceApp.getInstance().putValue(CACHE_CONTENT, "");
        layoutInput.setVisibility(View.GONE);
        reloadList();
    }

    /**
     * Used both to enter and to leave selection; it always starts from an empty selection and
     * re-reads the notes, picking up any deletion.
     */
    private void setSelecting(boolean selecting) {
        isSelecting = selecting;
        selectedIds.clear();
        checkAll.setChecked(false);
        layoutHeaderSelected.setVisibility(selecting ? View.VISIBLE : View.GONE);
        updateSelected();
        reloadList();
    }

    private void toggleSelected(int id) {
        // The position is looked up first, so remove(int) deletes that entry by position rather
        // than treating the id as an index.
        int index = selectedIds.indexOf(id);
        if (index >= 0) {
            selectedIds.remove(index);
        } else {
            selectedIds.add(id);
        }
        // With three notes, selecting the third one gives 3 == 3 and ticks checkAll; deselecting
        // any note unticks it.
        checkAll.setChecked(selectedIds.size() == notes.size());
        updateSelected();
    }

    private void updateSelected() {
        tvCountSelected.setText(String.valueOf(selectedIds.size()));
        adapter.notifyDataSetChanged();
    }

    private void showMore(View anchor, NoteShort note) {
        // A focusable popup with edit and delete for one note; delete removes it at once, without
        // asking.
        View viewShow = LayoutInflater.from(anchor.getContext()).inflate(R.layout.more_note, parentView, false);
        PopupWindow popupWindow = new PopupWindow(viewShow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        viewShow.findViewById(R.id.item_edit_note).setOnClickListener(x -> {
            popupWindow.dismiss();
            openEditor(note.getId(), null, null);
        });
        viewShow.findViewById(R.id.item_delete_note).setOnClickListener(x -> {
            popupWindow.dismiss();
            StandHistoryDB.getInstances().deleteNote(note.getId() + "");
            reloadList();
        });
        popupWindow.setElevation(20);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Reads the dialog's notes, isSelecting and selectedIds directly, so it shows whatever state
     * they hold at its last notify.
     */
    private class NoteAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return notes.size();
        }

        @Override
        public NoteShort getItem(int i) {
            return notes.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The note id, not the position, is the item id.
            return notes.get(i).getId();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Recycled rows are refilled completely, including the listeners and both icons.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sigle_note, viewGroup, false);
            NoteShort note = getItem(i);
            ((TextView) view.findViewById(R.id.tv_note)).setText(note.getTitle());
            ((TextView) view.findViewById(R.id.short_content_note)).setText(note.getShortContent());
            String time;
            // The creation time is stored as milliseconds in text; a value that does not parse is
            // shown as stored.
            try {
                time = Utils.getDate(viewGroup.getContext(), Long.parseLong(note.getTimeCreate()));
            } catch (Exception e) {
                time = note.getTimeCreate();
            }
            ((TextView) view.findViewById(R.id.time_create_note)).setText(time);
            ImageView more = view.findViewById(R.id.more_item_note);
            // In selection mode the more button gives way to the check icon, green for selected
            // notes and gray otherwise.
            more.setVisibility(isSelecting ? View.GONE : View.VISIBLE);
            more.setOnClickListener(v -> showMore(v, note));
            ImageView chose = view.findViewById(R.id.img_chose_selected);
            chose.setVisibility(isSelecting ? View.VISIBLE : View.GONE);
            chose.setImageResource(selectedIds.contains(note.getId()) ? R.drawable.ic_check_circle : R.drawable.ic_check_circle_gray);
            return view;
        }
    }
}
