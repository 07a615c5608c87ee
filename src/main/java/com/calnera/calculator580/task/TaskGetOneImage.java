/*
 * Downloads one image from a given URL and stores its bytes in the image table under the given
 * name, unless a row with that name already exists. Any failure is reported with the URL, and the
 * call still returns normally.
 */
package com.calnera.calculator580.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public class TaskGetOneImage implements Callable<Void> {
    
    private final String name;
    private final String link;

    public TaskGetOneImage(String name, String link) {
        this.name = name;
        this.link = link;
    }

    private void saveImage(String name, Bitmap bitmap) {
        byte[] bytes = BitmapParser.getBytes(bitmap);
        HistoryDB.getInstances().insertImage(new DbImage(0, name, bytes));
    }

    @Override
    public Void call() {
        DbImage dbImage = HistoryDB.getInstances().getImage(name);
        // The name alone decides: an existing row skips the download even when the link differs.
        if (dbImage == null) {
            InputStream in = null;
            try {
                in = new URL(link).openStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                saveImage(name, bitmap);
            } catch (Exception e) {
                SendReport.getInstance().postData(new ReportModel("045",
                        "Error Download Image: " + link));
            } finally {
                // Closes only a stream that was opened; a failure to close is printed, not
                // reported.
                if (in != null) try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
