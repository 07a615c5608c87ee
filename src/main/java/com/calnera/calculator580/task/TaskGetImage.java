/*
 * Downloads each named formula image that the image table lacks, stores its bytes there, and
 * reports progress to the activity. doInBackground checks the table for each name and fetches and
 * decodes the missing ones. It publishes the index after every name, whether that image was
 * cached, saved or failed. onProgressUpdate turns the index into a percent for the activity, and
 * onPostExecute hands back the batch id once the loop ends.
 */
package com.calnera.calculator580.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.ui.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

public class TaskGetImage extends AsyncTask<Void, Integer, Void> {

    /**
     * Held weakly; once the activity is gone, get() returns null and the calls below throw into
     * their catch blocks.
     */
    private final WeakReference<MainActivity> mmWeak;
    private final List<String> mList;
    private final int id;

    public TaskGetImage(MainActivity activity,
            List<String> list, int id) {
        mmWeak = new WeakReference<>(activity);
        mList = list;
        this.id = id;
    }

    private String getItem(int pos) {
        return mList.get(pos);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (int i = 0, size = mList.size(); i < size; i++) {
            String name = getItem(i);
            DbImage dbImage = HistoryDB.getInstances().getImage(name);
            if (dbImage == null) {
                InputStream in = null;
                try {
                    in = new URL(com.calnera.calculator580.url_app.URL.urlFormulas(name)).openStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    saveImage(name, bitmap);
                } catch (Exception e) {
                    // A failed download or decode is reported and the loop moves on, so one bad
                    // name does not stop the batch.
                    SendReport.getInstance().postData(new ReportModel("045",
                            "Error Download Image: " + name));
                } finally {
                    if (in != null) try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Indexes are zero-based, so with 4 names the percents are 0, 25, 50 and 75;
            // completion is signalled by onPostExecute, not by a 100.
            publishProgress(i);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        try {
            mmWeak.get().updateProgress((int) getProgress(values[0]));
        } catch (Exception e) {
            SendReport.getInstance().postData(new ReportModel("043",
                    "TaskgetImage.java 76 " + e.getMessage()));
        }
    }

    private float getProgress(float cur) {
        // Float division keeps fractions: index 1 of 3 gives 33.33, which the caller casts to 33.
        // An empty list publishes nothing, so this never divides by zero.
        return (cur / mList.size()) * 100;
    }

    private void saveImage(String name, Bitmap bitmap) {
        byte[] bytes = BitmapParser.getBytes(bitmap);
        HistoryDB.getInstances().insertImage(new DbImage(0, name, bytes));
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        try {
            mmWeak.get().downloadDone(id);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error: when download");
        }
    }
}
