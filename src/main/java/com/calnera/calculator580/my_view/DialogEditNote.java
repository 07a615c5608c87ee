/*
 * Dialog that shows and edits the note of one saved history entry. The entry id travels in the
 * fragment arguments, and onCreateDialog loads that entry from HistoryDB and pre-fills the text
 * field. onResume lets the soft keyboard open and focuses the field. Saving writes the trimmed
 * note back, notifies the listener and closes the dialog.
 */
package com.calnera.calculator580.my_view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.model.History_Model;

public class DialogEditNote extends DialogFragment {
    private static final String ARG_HISTORY_ID = "ARG_HISTORY_ID";
    private EditText edtNote;
    private NoticeEditNoteListener noteListener;
    private History_Model history;

    public interface NoticeEditNoteListener {
        void onSaveNoteDone();
    }

    /**
     * The id is stored in the arguments bundle so it survives fragment recreation; the listener is
     * set separately through setNoteListener.
     */
    public static DialogEditNote newInstance(int historyId) {
        DialogEditNote fragment = new DialogEditNote();
        Bundle args = new Bundle();
        args.putInt(ARG_HISTORY_ID, historyId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setNoteListener(NoticeEditNoteListener noteListener) {
        this.noteListener = noteListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.UserDialog);

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_edit_note, null);
        edtNote = dialogView.findViewById(R.id.edt_note);

        TextView btnSave = dialogView.findViewById(R.id.btn_save_edt_note);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel_edt_note);

        btnSave.setOnClickListener(v -> onSaveClicked());
        btnCancel.setOnClickListener(v -> {
            this.dismiss();
        });

        // -1 marks a missing id; then no entry is loaded and history stays null.
        int id = -1;
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_HISTORY_ID, -1);
        }
        if (id != -1){
            history = HistoryDB.getInstances().getHistoryById(id);
            // An empty or missing note leaves the field blank.
            if (history != null && !UtilsNew.isEmpty(history.getNote())){
                edtNote.setText(history.getNote());
            }

        }
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Clearing these window flags lets the soft keyboard appear in the AlertDialog; the
            // input mode then asks for it to show right away.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            edtNote.requestFocus();
        }
    }

    private void onSaveClicked() {
        // With no entry loaded nothing is saved and the listener is not called, but the dialog
        // still closes. The note is trimmed, so text made only of spaces is stored as empty.
        if (history != null) {
            String note = edtNote.getText().toString().trim();
            this.history.setNote(note);
            HistoryDB.getInstances().updateHistory(this.history);
            if (noteListener != null) {
                noteListener.onSaveNoteDone();
            }
        }

        dismiss();
    }
}
