/*
 * SQLite helper for history_stand.db at version 3, holding three tables: standard-calculator
 * history capped near 100 rows, notes, and text entries looked up by name and code. A single
 * shared instance is created lazily by whichever of getInstances or newInstance runs first. Reads
 * go through two cursor helpers that return "" or 0 for a missing column. History and note lists
 * come back in the reverse of query order. Text lookups fall back to code 60 when the requested
 * code has no rows.
 */
package com.calnera.calculator580.csdl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.model.HistoryStand;
import com.calnera.calculator580.model.NoteCSDL;
import com.calnera.calculator580.model.NoteShort;
import com.calnera.calculator580.model.Text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StandHistoryDB extends SQLiteOpenHelper {
    private static StandHistoryDB dbHelper;

    /**
     * Each factory returns the existing instance when there is one, so any context passed after
     * the first creation is ignored.
     */
    public static StandHistoryDB getInstances() {
        if (dbHelper == null)
            dbHelper = new StandHistoryDB(MainApplication.getInstance().getContext());
        return dbHelper;
    }

    public static StandHistoryDB getInstances(Context context) {
        if (dbHelper == null)
            dbHelper = new StandHistoryDB(context);
        return dbHelper;
    }

    public static void newInstance(Context context) {
        if (dbHelper == null)
            dbHelper = new StandHistoryDB(context);
    }

    private static final String HISTORY_NAME = "history_stand";
    private static final String TABLE_TEXT = "table_text";
    private static final String TABLE_NOTE = "table_note";

    private static final String DATA_BASE_NAME = "history_stand.db";
    private static final String PHEP_TOAN = "pheptoan";
    private static final String KET_QUA = "ketqua";
    private static final String TITLE = "title";
    private static final String SHORT_CONTENT = "short_content";
    private static final String CONTENT = "content";
    private static final String TIME_CREATE = "time_create";
    private static final String FORMULAS = "formulas";
    private static final String URL_IMAGES = "url_images";
    private static final String URL_RECORD = "url_record";
    private static final String CODE = "code";
    private static final String NAME = "name";
    private static final String TIME = "time";
    private static final String _id = "id";
    /**
     * Schema for fresh installs; onUpgrade creates the note and text tables for databases at older
     * versions.
     */
    private static final String CREAT_HISTORY_TABLE = "CREATE TABLE " + HISTORY_NAME + " ("
            + _id + " INTEGER PRIMARY KEY,"
            + PHEP_TOAN + " TEXT,"
            + TIME + " TEXT,"
            + KET_QUA + " TEXT"
            + ")";
    private static final String CREATE_TABLE_NOTE = "CREATE TABLE " + TABLE_NOTE + "("
            + _id + " INTEGER PRIMARY KEY,"
            + TITLE + " TEXT,"
            + SHORT_CONTENT + " TEXT,"
            + CONTENT + " TEXT,"
            + TIME_CREATE + " TEXT,"
            + FORMULAS + " TEXT,"
            + URL_IMAGES + " TEXT,"
            + URL_RECORD + " TEXT"
            + ");";
    private static final String CREATE_TABLE_TEXT = "CREATE TABLE " + TABLE_TEXT + "("
            + _id + " INTEGER PRIMARY KEY,"
            + NAME + " TEXT,"
            + CONTENT + " TEXT,"
            + CODE + " INTEGER"
            + ");";

    private StandHistoryDB(Context context) {
        super(context, DATA_BASE_NAME, null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREAT_HISTORY_TABLE);
        db.execSQL(CREATE_TABLE_NOTE);
        db.execSQL(CREATE_TABLE_TEXT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // A version 2 database lacks only the text table, and a version 1 database lacks both
            // the note and text tables; any other old version is left unchanged. Exceptions are
            // swallowed. In the version 1 branch both statements share one try, so a failure
            // creating the note table also skips the text table.
            if (oldVersion == 2) {
                try {
                    db.execSQL(CREATE_TABLE_TEXT);
                } catch (Exception ignored) {
                }
            }
            if (oldVersion == 1) {
                try {
                    db.execSQL(CREATE_TABLE_NOTE);
                    db.execSQL(CREATE_TABLE_TEXT);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * A column absent from the cursor yields "" instead of an exception; getIntInCursor defaults
     * to 0 the same way.
     */
    private String getStringInCursor(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        String string = "";
        if (index > -1)
            string = cursor.getString(index);
        return string;
    }

    private int getIntInCursor(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        int in = 0;
        if (index > -1)
            in = cursor.getInt(index);
        return in;
    }

    public void insertHistory(HistoryStand history) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PHEP_TOAN, history.phepToan());
        contentValues.put(KET_QUA, history.ketQua());
        contentValues.put(TIME, history.time());

        // As in HistoryDB, the cap check runs before the insert, so the table can reach 101 rows
        // before the next insert trims it back.
        deleteListMax();
        db.insert(HISTORY_NAME, null, contentValues);
    }

    public List<HistoryStand> getListHistory() {
        List<HistoryStand> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sqlSelect = "select * from " + HISTORY_NAME;
        Cursor c = db.rawQuery(sqlSelect, null);
        while (c.moveToNext()) {
            int _id = getIntInCursor(c, StandHistoryDB._id);
            String phepToan = getStringInCursor(c, PHEP_TOAN);
            String ketQua = getStringInCursor(c, KET_QUA);
            String time = getStringInCursor(c, TIME);
            // Adding each row at index 0 reverses the query's row order in the returned list.
            list.add(0, new HistoryStand(_id, phepToan, ketQua, time));
        }
        c.close();
        return list;
    }

    // Keeps the history at no more than about 100 rows by dropping the oldest one
    private void deleteListMax() {
        // Every row is read only to count the rows; above 100, just the first row the query
        // returns is deleted, one row per call.
        List<HistoryStand> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sqlSelect = "select * from " + HISTORY_NAME;
        Cursor c = db.rawQuery(sqlSelect, null);
        while (c.moveToNext()) {
            int _id = getIntInCursor(c, StandHistoryDB._id);
            String phepToan = getStringInCursor(c, PHEP_TOAN);
            String ketQua = getStringInCursor(c, KET_QUA);
            String time = getStringInCursor(c, TIME);
            list.add(new HistoryStand(_id, phepToan, ketQua, time));
        }
        c.close();
        if (list.size() > 100) {
            delete(list.get(0).id() + "");
        }
    }

    /**
     * The id arrives as a string and is bound to the placeholder; an id with no matching row
     * deletes nothing.
     */
    public void delete(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(HISTORY_NAME, _id + " = ? ", new String[]{id});
    }

    /**
     * Clears only the history table; notes and texts stay.
     */
    public void delesteAll() {
        SQLiteDatabase db = getWritableDatabase();
        String deleteAll = "delete from " + HISTORY_NAME;
        db.execSQL(deleteAll);
    }

    public void insertNote(NoteCSDL note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITLE, note.getTitle());
        contentValues.put(SHORT_CONTENT, note.getShortContent());
        contentValues.put(CONTENT, note.getContent());
        contentValues.put(TIME_CREATE, note.getTimeCreate());
        // FORMULAS, URL_IMAGES and URL_RECORD are always written as empty strings, here and in
        // updateNote.
        contentValues.put(FORMULAS, "");
        contentValues.put(URL_IMAGES, "");
        contentValues.put(URL_RECORD, "");
        db.insert(TABLE_NOTE, null, contentValues);
    }

    public List<NoteShort> getListNoteShort() {
        List<NoteShort> noteShorts = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sqlSelect = "select " + _id + "," + TITLE + "," + SHORT_CONTENT + "," +
                TIME_CREATE + " from " + TABLE_NOTE + " ORDER BY " + TIME_CREATE + " ASC ";
        Cursor c = db.rawQuery(sqlSelect, null);
        while (c.moveToNext()) {
            int id = getIntInCursor(c, StandHistoryDB._id);
            String title = getStringInCursor(c, TITLE);
            // Despite its name, sTime holds the short content column, which becomes NoteShort's
            // third argument.
            String sTime = getStringInCursor(c, SHORT_CONTENT);
            String time = getStringInCursor(c, TIME_CREATE);
            noteShorts.add(0, new NoteShort(id, title, sTime, time));
        }
        c.close();
        return noteShorts;
    }

    public void deleteNote(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NOTE, _id + " = ? ", new String[]{id});
    }

    public NoteCSDL getNote(String id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NOTE, null, _id + " = ?", new String[]{id}, null, null, null);
        // Returns null when no note has this id, closing the cursor on both paths.
        if (cursor.moveToFirst()) {
            NoteCSDL note = new NoteCSDL(getIntInCursor(cursor, StandHistoryDB._id),
                    getStringInCursor(cursor, TITLE),
                    getStringInCursor(cursor, SHORT_CONTENT),
                    getStringInCursor(cursor, CONTENT), getStringInCursor(cursor,
                    TIME_CREATE));
            cursor.close();
            return note;
        }
        cursor.close();
        return null;
    }

    public int updateNote(NoteCSDL note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TITLE, note.getTitle());
        contentValues.put(SHORT_CONTENT, note.getShortContent());
        contentValues.put(CONTENT, note.getContent());
        contentValues.put(TIME_CREATE, note.getTimeCreate());
        contentValues.put(FORMULAS, "");
        contentValues.put(URL_IMAGES, "");
        contentValues.put(URL_RECORD, "");
        // Returns the number of rows updated, which is 0 when no note has the id.
        return db.update(TABLE_NOTE, contentValues, _id + " = ? ",
                new String[]{note.getId() + ""});
    }

    public void deleteNotes(List<Integer> ids) {
        SQLiteDatabase db = getWritableDatabase();
        // Runs one delete statement per id, with no transaction around the loop.
        for (Integer id : ids) {
            db.delete(TABLE_NOTE, _id + " = ? ",
                    new String[]{String.valueOf(id)});
        }
    }

    public void insertTexts(List<Text> texts) {
        SQLiteDatabase db = getWritableDatabase();
        // All inserts share one transaction. setTransactionSuccessful runs only after the loop, so
        // an exception thrown mid-loop makes endTransaction roll back the whole batch. Rows are
        // not checked against existing ones, so inserting the same texts twice stores them twice.
        db.beginTransaction();
        try {
            for (Text text : texts) {
                ContentValues values = new ContentValues();
                values.put(NAME, text.getName());
                values.put(CONTENT, text.getContent());
                values.put(CODE, text.getCode());

                db.insert(TABLE_TEXT, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public String getText(String name, int code) {
        String result;
        SQLiteDatabase db = this.getReadableDatabase();
        String query1 = "SELECT content FROM table_text WHERE name = ? AND code = ?";

        // Example: getText("title", 45) with no ("title", 45) row queries again with ("title",
        // "60"), and returns null when that also finds nothing.
        Cursor cursor = db.rawQuery(query1, new String[]{name, String.valueOf(code)});
        if (cursor != null && cursor.moveToFirst()) {
            result = getStringInCursor(cursor, CONTENT);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // Fall back to the texts stored under code 60
            String query2 = "SELECT content FROM table_text WHERE name = ? AND code = ?";
            Cursor cursor2 = db.rawQuery(query2, new String[]{name, "60"});
            if (cursor2 != null && cursor2.moveToFirst()) {
                result = getStringInCursor(cursor2, CONTENT);
            } else {
                result = null;
            }
            if (cursor2 != null) {
                cursor2.close();
            }
        }
        return result;
    }

    public HashMap<String, String> getTexts(String[] names, int code) {
        HashMap<String, String> map = new HashMap<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // One "?" placeholder per name, comma separated
        String placeholders = new String(new char[names.length]).replace("\0", "?, ").replaceAll(", $", "");
        String query1 = "SELECT name, content FROM table_text WHERE name IN (" + placeholders + ") AND code = ?";

        // The arguments are the names in order followed by the code, matching the IN placeholders
        // and then the code placeholder: names {"a", "b"} with code 45 give {"a", "b", "45"}.
        String[] queryArgs = new String[names.length + 1];
        System.arraycopy(names, 0, queryArgs, 0, names.length);
        queryArgs[names.length] = String.valueOf(code);

        Cursor cursor = db.rawQuery(query1, queryArgs);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
                // If several rows share a name, each later row overwrites the earlier one, so the
                // last row read wins.
                map.put(name, content);
            }
            cursor.close();
        }
        // The fallback runs only when none of the names matched. If even one name is found for the
        // requested code, the other missing names are not looked up under code 60.
        if (map.size() < 1) {
            String query2 = "SELECT name, content FROM table_text WHERE name IN (" + placeholders + ") AND code = ?";
            String[] queryArgs2 = new String[names.length + 1];
            System.arraycopy(names, 0, queryArgs2, 0, names.length);
            queryArgs2[names.length] = "60";
            Cursor cursor2 = db.rawQuery(query2, queryArgs2);
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {
                    String name = cursor2.getString(cursor2.getColumnIndexOrThrow("name"));
                    String content = cursor2.getString(cursor2.getColumnIndexOrThrow("content"));
                    map.put(name, content);
                }
                cursor2.close();
            }
        }
        return map;
    }

    /**
     * Empties table_text, so getText returns null and getTexts returns an empty map until
     * insertTexts refills the table.
     */
    public void resetText() {
        SQLiteDatabase db = getWritableDatabase();
        String delete = "delete from " + TABLE_TEXT;
        db.execSQL(delete);
    }
}
