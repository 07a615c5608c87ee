/*
 * Fetches a fixed set of theme, unit-converter and intro images and stores each one in the image
 * table unless a row with the same name already exists. The constructor builds the name and URL
 * pairs once. call walks them in order on the calling thread, one blocking download at a time.
 * Failures are dropped silently, so a missing image stays absent and is tried again the next time
 * call runs.
 */
package com.calnera.calculator580.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.url_app.URL;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskGetImageTheme implements Callable<Void> {
    
    /**
     * Built once by the constructor and only read afterwards; list order is download order.
     */
    private List<MyLink> mList;

    private void listTheme() {
        mList = new ArrayList<>();
        // The first argument is the table key checked in call; the second is the full download
        // URL.
        mList.add(new MyLink("theme1_580_2.png", URL.urlTheme("theme1_580_2.png")));
        mList.add(new MyLink("theme2_580_moi.png", URL.urlTheme("theme2_580_moi.png")));
        mList.add(new MyLink("theme3_580_2.png", URL.urlTheme("theme3_580_2.png")));
        mList.add(new MyLink("theme4_580_2.png", URL.urlTheme("theme4_580_2.png")));
        mList.add(new MyLink("theme5_580_2.png", URL.urlTheme("theme5_580_2.png")));
        mList.add(new MyLink("theme6_580_2.png", URL.urlTheme("theme6_580_2.png")));
        mList.add(new MyLink("theme7_580.png", URL.urlTheme("theme7_580.png")));
        mList.add(new MyLink("theme8_580.png", URL.urlTheme("theme8_580.png")));
        mList.add(new MyLink("theme9_580.png", URL.urlTheme("theme9_580.png")));
        mList.add(new MyLink("theme10_580.png", URL.urlTheme("theme10_580.png")));
        mList.add(new MyLink("theme12_580.png", URL.urlTheme("theme12_580.png")));

        // Pro variants are stored under their own names, separate from the plain themes above.
        mList.add(new MyLink("theme7_580_pro.png", URL.urlTheme("theme7_580_pro.png")));
        mList.add(new MyLink("theme8_580_pro.png", URL.urlTheme("theme8_580_pro.png")));
        mList.add(new MyLink("theme9_580_pro.png", URL.urlTheme("theme9_580_pro.png")));
        mList.add(new MyLink("theme10_580_pro.png", URL.urlTheme("theme10_580_pro.png")));
        mList.add(new MyLink("theme12_580_pro.png", URL.urlTheme("theme12_580_pro.png")));

        mList.add(new MyLink("upgrade2.png", URL.urlTheme("upgrade2.png")));
        mList.add(new MyLink("570_ads.png", URL.urlTheme("570_ads.png")));
        // Same name as two lines up. If the first download was saved, call finds that row and
        // skips this entry; if it failed, this entry tries again.
        mList.add(new MyLink("upgrade2.png", URL.urlTheme("upgrade2.png")));

        // These use the formulas base URL, the same one TaskGetImage uses, so an image saved by
        // either task is skipped by the other.
        mList.add(new MyLink("area.png", URL.urlFormulas("area.png")));
        mList.add(new MyLink("cooking.png", URL.urlFormulas("cooking.png")));
        mList.add(new MyLink("currency.png", URL.urlFormulas("currency.png")));
        mList.add(new MyLink("energy.png", URL.urlFormulas("energy.png")));
        mList.add(new MyLink("fuel.png", URL.urlFormulas("fuel.png")));
        mList.add(new MyLink("length.png", URL.urlFormulas("length.png")));
        mList.add(new MyLink("mass.png", URL.urlFormulas("mass.png")));
        mList.add(new MyLink("dien.png", URL.urlFormulas("dien.png")));
        mList.add(new MyLink("pressure.png", URL.urlFormulas("pressure.png")));
        mList.add(new MyLink("speed.png", URL.urlFormulas("speed.png")));
        mList.add(new MyLink("storage.png", URL.urlFormulas("storage.png")));
        mList.add(new MyLink("temperature.png", URL.urlFormulas("temperature.png")));
        mList.add(new MyLink("time.png", URL.urlFormulas("time.png")));
        mList.add(new MyLink("volume.png", URL.urlFormulas("volume.png")));

        // Intro images come from a third base URL, chosen by URL.urlIntro.
        mList.add(new MyLink("bar_en.png", URL.urlIntro("bar_en.png")));
        mList.add(new MyLink("lichsu_en.png", URL.urlIntro("lichsu_en.png")));
        mList.add(new MyLink("thuc_hien_phep_tinh_en.png", URL.urlIntro("thuc_hien_phep_tinh_en.png")));
        mList.add(new MyLink("thuc_hien_phep_tinh2_en.png", URL.urlIntro("thuc_hien_phep_tinh2_en.png")));
        mList.add(new MyLink("tich_phan_en.png", URL.urlIntro("tich_phan_en.png")));
        mList.add(new MyLink("bangtinh_en.png", URL.urlIntro("bangtinh_en.png")));
        mList.add(new MyLink("bo_nho_doc_lap_en.png", URL.urlIntro("bo_nho_doc_lap_en.png")));
        mList.add(new MyLink("real_and_cmplx_en.png", URL.urlIntro("real_and_cmplx_en.png")));
        mList.add(new MyLink("dinhdang_ketqua_en.png", URL.urlIntro("dinhdang_ketqua_en.png")));
        mList.add(new MyLink("matran_chuyenvi_en.png", URL.urlIntro("matran_chuyenvi_en.png")));
        mList.add(new MyLink("dinhthuc_matran_en.png", URL.urlIntro("dinhthuc_matran_en.png")));
        mList.add(new MyLink("matran_nghich_dao_en.png", URL.urlIntro("matran_nghich_dao_en.png")));
        mList.add(new MyLink("nhan_matrix_en.png", URL.urlIntro("nhan_matrix_en.png")));
        mList.add(new MyLink("tich_vohuong_en.png", URL.urlIntro("tich_vohuong_en.png")));
        mList.add(new MyLink("tich_cohuong_en.png", URL.urlIntro("tich_cohuong_en.png")));
        mList.add(new MyLink("goc_hai_vecto_en.png", URL.urlIntro("goc_hai_vecto_en.png")));
        mList.add(new MyLink("dothi_en.png", URL.urlIntro("dothi_en.png")));
    }

    /**
     * The list is ready before any call, so call needs no setup.
     */
    public TaskGetImageTheme() {
        listTheme();
    }

    private MyLink getItem(int pos) {
        return mList.get(pos);
    }

    private void saveImage(String name, Bitmap bitmap) {
        // Encodes the bitmap through BitmapParser and inserts a new row keyed by name.
        byte[] bytes = BitmapParser.getBytes(bitmap);
        HistoryDB.getInstances().insertImage(new DbImage(0, name, bytes));
    }

    @Override
    public Void call() {
        // Each download blocks the calling thread until it finishes or fails; Android rejects such
        // network access on the main thread.
        for (int i = 0, size = mList.size(); i < size; i++) {
            MyLink dbImage = getItem(i);
            // Only a missing row triggers a download; an existing row is never refreshed.
            DbImage dbI = HistoryDB.getInstances().getImage(dbImage.getName());
            if (dbI == null) {
                InputStream in = null;
                try {
                    in = new java.net.URL(dbImage.getLink()).openStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    saveImage(dbImage.getName(), bitmap);
                } catch (Exception ignored) {
                } finally {
                    // in stays null when openStream throws, so only an opened stream is closed.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Pairs a storage name with its download URL; both are fixed at construction.
     */
    private static class MyLink {

        private String name;
        private String link;

        public MyLink(String name, String link) {
            this.name = name;
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }
    }
}
