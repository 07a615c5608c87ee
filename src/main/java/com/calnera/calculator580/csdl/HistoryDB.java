/*
 * SQLite helper for calculation history and stored images, kept in history.db at schema version 3.
 * One shared instance is created lazily, either from the application context or from a context
 * passed to newInstance. Every insert first goes through deleteListMax, which caps the row count.
 * Reads rebuild History_Model objects through cursor helpers that fall back to "", 0 or an empty
 * array when a column is missing. The TIME column holds the time, optionally joined to a note with
 * the "⩘" separator.
 */
package com.calnera.calculator580.csdl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.model.History_Model;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;

import java.util.ArrayList;
import java.util.List;

public class HistoryDB extends SQLiteOpenHelper {
    private static HistoryDB dbHelper;

    /**
     * Creates the helper from MainApplication's context on first use; every later call returns the
     * same object.
     */
    public static HistoryDB getInstances() {
        if (dbHelper == null)
            dbHelper = new HistoryDB(MainApplication.getInstance().getContext());
        return dbHelper;
    }

    /**
     * Does nothing when an instance already exists, so a context passed after the first creation
     * is never used.
     */
    public static void newInstance(Context context) {
        if (dbHelper == null)
            dbHelper = new HistoryDB(context);
    }

    private static final String HISTORY_NAME = "history";
    private static final String KEY_NAME_IMAGE = "image_name";
    private static final String KEY_IMAGE = "image_data";
    private static final String TABLE_IMAGE = "table_image";
    private static final String DATA_BASE_NAME = "history.db";
    private static final String PHEP_TOAN = "pheptoan";
    private static final String RUT_GON = "rutgon";
    private static final String KET_QUA = "ketqua";
    private static final String TIME = "time";
    private static final String _id = "id";
    /**
     * Schema for a fresh install; onUpgrade adds the same columns and the image table to older
     * databases.
     */
    private static final String CREAT_HISTORY_TABLE = "CREATE TABLE " + HISTORY_NAME + " ("
            + _id + " INTEGER PRIMARY KEY,"
            + PHEP_TOAN + " TEXT,"
            + RUT_GON + " TEXT,"
            + KET_QUA + " TEXT,"
            + TIME + " TEXT"
            + ")";
    private static final String CREATE_TABLE_IMAGE = "CREATE TABLE " + TABLE_IMAGE
            + "(" + _id + " INTEGER PRIMARY KEY,"
            + KEY_NAME_IMAGE + " TEXT,"
            + KEY_IMAGE + " BLOB"
            + ");";

    private HistoryDB(Context context) {
        super(context, DATA_BASE_NAME, null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREAT_HISTORY_TABLE);
        db.execSQL(CREATE_TABLE_IMAGE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // This query is used only to read the existing column names; no rows are read. Missing
            // TIME and RUT_GON columns are added with the text default '0' for the rows already
            // present.
            Cursor cursor = db.rawQuery("select * from " + HISTORY_NAME, null);
            if (cursor.getColumnIndex(TIME) == -1) {
                String addColumn = "ALTER TABLE " + HISTORY_NAME + " ADD COLUMN "
                        + TIME + "  TEXT DEFAULT '0'";
                db.execSQL(addColumn);
            }
            if (cursor.getColumnIndex(RUT_GON) == -1) {
                String addColumn = "ALTER TABLE " + HISTORY_NAME + " ADD COLUMN "
                        + RUT_GON + "  TEXT DEFAULT '0'";
                db.execSQL(addColumn);
            }
            cursor.close();

            // If the image table already exists, execSQL throws and the catch sends the error
            // report instead of the done report; both reports use code 042.
            try {
                db.execSQL(CREATE_TABLE_IMAGE);
                SendReport.getInstance().addDataReport(new ReportModel("042", "Done update"));
            } catch (Exception e) {
                SendReport.getInstance().addDataReport(new ReportModel("042", "Error update"));
            }
        }
    }

    public void insertHistory(History_Model history) {
        String note_time;
        // When the note is empty only the time is stored; otherwise, for example, time "1200" and
        // note "tax" are stored as "1200⩘tax" in the TIME column. updateHistory encodes it the
        // same way.
        if (UtilsNew.isEmpty(history.getNote())) {
            note_time = history.time();
        } else {
            note_time = history.time() + "⩘" + history.getNote();
        }
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PHEP_TOAN, history.phepToan());
        contentValues.put(KET_QUA, history.ketQua());
        contentValues.put(RUT_GON, history.rutGon());
        contentValues.put(TIME, note_time);

        // The size check runs before this insert, so the table can reach 101 rows: at 100 rows
        // nothing is removed and the insert makes 101, and at 101 one row is removed before the
        // next insert.
        deleteListMax();
        db.insert(HISTORY_NAME, null, contentValues);
    }

    public void updateHistory(History_Model history) {
        String note_time;
        if (UtilsNew.isEmpty(history.getNote())) {
            note_time = history.time();
        } else {
            note_time = history.time() + "⩘" + history.getNote();
        }
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PHEP_TOAN, history.phepToan());
        contentValues.put(KET_QUA, history.ketQua());
        contentValues.put(RUT_GON, history.rutGon());
        contentValues.put(TIME, note_time);
        // Matches on history.id(); when no row has that id, nothing changes.
        db.update(HISTORY_NAME, contentValues, _id + " = ? ", new String[]{history.id() + ""});
    }

    public History_Model getHistoryById(int id) {
        SQLiteDatabase db = getReadableDatabase();
        String sqlSelect = "SELECT * FROM " + HISTORY_NAME + " WHERE " + _id + " = ?";
        History_Model historyModel = null;
        Cursor c = db.rawQuery(sqlSelect, new String[]{String.valueOf(id)});
        // Returns null when no row has this id. Only phepToan gets the ≚/≜ substitution; ketQua
        // and rutGon are returned as stored.
        if (c.moveToFirst()) {
            int _id = getIntInCursor(c, HistoryDB._id);
            String phepToan = getStringInCursor(c, PHEP_TOAN);
            if (phepToan.contains("<"))
                phepToan = phepToan.replaceAll("<", "≚");
            if (phepToan.contains(">"))
                phepToan = phepToan.replaceAll(">", "≜");
            String ketQua = getStringInCursor(c, KET_QUA);
            String rutGon = getStringInCursor(c, RUT_GON);
            String time = getStringInCursor(c, TIME);
            historyModel = new History_Model(_id, phepToan, ketQua, rutGon, time);
        }
        c.close();
        return historyModel;
    }

    private String getStringInCursor(Cursor cursor, String name) {
        // A column absent from the cursor yields "" instead of an exception; the int and blob
        // helpers below default to 0 and an empty array the same way.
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

    private byte[] getBlobInCursor(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        byte[] blob = new byte[0];
        if (index > -1)
            blob = cursor.getBlob(index);
        return blob;
    }

    public List<History_Model> getListHistory() {
        List<History_Model> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sqlSelect = "select * from " + HISTORY_NAME;
        Cursor c = db.rawQuery(sqlSelect, null);
        while (c.moveToNext()) {
            int _id = getIntInCursor(c, HistoryDB._id);
            String phepToan = getStringInCursor(c, PHEP_TOAN);
            if (phepToan.contains("<"))
                phepToan = phepToan.replaceAll("<", "≚");
            if (phepToan.contains(">"))
                phepToan = phepToan.replaceAll(">", "≜");
            String ketQua = getStringInCursor(c, KET_QUA);
            String rutGon = getStringInCursor(c, RUT_GON);
            String time = getStringInCursor(c, TIME);
            // Adding each row at index 0 reverses the query's row order in the returned list.
            list.add(0, new History_Model(_id, phepToan, ketQua, rutGon, time));
        }
        c.close();
        return list;
    }

    // Keeps the history at no more than about 100 rows by dropping the oldest one
    private void deleteListMax() {
        // Every row is read only to count the rows; when there are more than 100, just the first
        // row the query returns is deleted, one row per call.
        List<History_Model> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        String sqlSelect = "select * from " + HISTORY_NAME;
        Cursor c = db.rawQuery(sqlSelect, null);
        while (c.moveToNext()) {
            int _id = getIntInCursor(c, HistoryDB._id);
            String phepToan = getStringInCursor(c, PHEP_TOAN);
            String ketQua = getStringInCursor(c, KET_QUA);
            String rutGon = getStringInCursor(c, RUT_GON);
            String time = getStringInCursor(c, TIME);
            list.add(new History_Model(_id, phepToan, ketQua, rutGon, time));
        }
        c.close();
        if (list.size() > 100) {
            delete(list.get(0).id() + "");
        }
    }

    /**
     * The where clause has a single placeholder, so callers pass exactly one id string.
     */
    public void delete(String... strings) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(HISTORY_NAME, _id + " = ? ", strings);
    }

    /**
     * Runs one delete statement per id, with no transaction around the loop.
     */
    public void delete(List<Integer> list) {
        SQLiteDatabase db = getWritableDatabase();
        for (Integer i : list) {
            db.delete(HISTORY_NAME, _id + " = ? ", new String[]{i + ""});
        }
    }

    /**
     * Removes every history row and leaves the image table untouched.
     */
    public void delesteAll() {
        SQLiteDatabase db = getWritableDatabase();
        String deleteAll = "delete from " + HISTORY_NAME;
        db.execSQL(deleteAll);
    }

    public void insertImage(DbImage model) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_NAME_IMAGE, model.getName());
        contentValues.put(KEY_IMAGE, model.getImage());
        db.insert(TABLE_IMAGE, null, contentValues);
    }

    public DbImage getImage(String imageName) {
        SQLiteDatabase db = getReadableDatabase();
        DbImage dbImage;
        // Returns the first row whose name matches, or null when none does; the cursor is closed
        // on both paths.
        Cursor cursor = db.query(TABLE_IMAGE, null, KEY_NAME_IMAGE + " = ?", new String[]{imageName}, null, null, null);
        if (cursor.moveToFirst()) {
            int id = getIntInCursor(cursor, _id);
            byte[] image = getBlobInCursor(cursor, KEY_IMAGE);
            cursor.close();
            dbImage = new DbImage(id, imageName, image);
        } else {
            cursor.close();
            dbImage = null;
        }
        return dbImage;
    }
}
