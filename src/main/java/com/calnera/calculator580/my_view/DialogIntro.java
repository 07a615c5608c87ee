package com.calnera.calculator580.my_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580.BitmapParser;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.HistoryDB;
import com.calnera.calculator580.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580.model.DbImage;
import com.calnera.calculator580.task.MainExecutor;
import com.calnera.calculator580.task.TaskGetOneImage;
import com.calnera.calculator580.url_app.URL;

/**
 * Help for one calculator screen (NORMAL, COMPLEX, TABLE, GRAPH, MATRIX or VECTOR): a short run of
 * intro pictures, one at a time, with previous/next and step dots. The pictures are the intro
 * images of the app's server; each is taken from history.db when stored, otherwise loaded from
 * its URL and stored for next time, as the theme previews are.
 */
public class DialogIntro extends DialogBase {
    private static final String KEY_TYPE = "type";
    private TYPE_PHUONG_TRINH mType;
    private ViewGroup parentView;
    private String[] images;
    private int currentPage = 0;
    private ImageView imgIntro;
    private LinearLayout layoutDot;
    private TextView btnPrevious, btnNext;

    /**
     * For the framework, which makes the dialog again after a restart: the screen's type comes back
     * from the arguments, and the views are inflated without a parent.
     */
    public DialogIntro() {
    }

    public DialogIntro(TYPE_PHUONG_TRINH type, ViewGroup parentView) {
        this.parentView = parentView;
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TYPE, type);
        setArguments(bundle);
    }

    private String[] imagesOf(TYPE_PHUONG_TRINH type) {
        return switch (type) {
            case COMPLEX -> new String[]{"real_and_cmplx_en.png"};
            case TABLE -> new String[]{"bangtinh_en.png"};
            case GRAPH -> new String[]{"dothi_en.png"};
            case MATRIX -> new String[]{"matran_chuyenvi_en.png", "dinhthuc_matran_en.png",
                    "matran_nghich_dao_en.png", "nhan_matrix_en.png"};
            case VECTOR -> new String[]{"tich_vohuong_en.png", "tich_cohuong_en.png", "goc_hai_vecto_en.png"};
            default -> new String[]{"bar_en.png", "thuc_hien_phep_tinh_en.png", "thuc_hien_phep_tinh2_en.png",
                    "tich_phan_en.png", "dinhdang_ketqua_en.png", "bo_nho_doc_lap_en.png", "lichsu_en.png"};
        };
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.test_intro, parentView, false);
    }

    @Override
    protected void processCreateView(View rootView) {
        mType = (TYPE_PHUONG_TRINH) requireArguments().getSerializable(KEY_TYPE);
        images = imagesOf(mType);
        ((TextView) rootView.findViewById(R.id.title)).setText(mType.getTitle());
        imgIntro = rootView.findViewById(R.id.img_bia);
        layoutDot = rootView.findViewById(R.id.layout_dot);
        btnPrevious = rootView.findViewById(R.id.btn_previous);
        btnNext = rootView.findViewById(R.id.btn_next);
        btnPrevious.setOnClickListener(v -> showPage(currentPage - 1));
        btnNext.setOnClickListener(v -> showPage(currentPage + 1));
        rootView.findViewById(R.id.btn_dahieu).setOnClickListener(v -> dismiss());
        int size = getResources().getDimensionPixelSize(R.dimen.dimen_8);
        for (int i = 0; i < images.length; i++) {
            View dot = new View(rootView.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            layoutDot.addView(dot, params);
        }
        // A single picture needs no paging.
        if (images.length < 2) {
            layoutDot.setVisibility(View.GONE);
        }
        showPage(0);
    }

    private void showPage(int page) {
        currentPage = page;
        btnPrevious.setVisibility(page > 0 ? View.VISIBLE : View.INVISIBLE);
        btnNext.setVisibility(page < images.length - 1 ? View.VISIBLE : View.INVISIBLE);
        for (int i = 0; i < layoutDot.getChildCount(); i++) {
            layoutDot.getChildAt(i).setBackgroundResource(i == page ? R.drawable.bg_step_current : R.drawable.bg_step);
        }
        String name = images[page];
        DbImage dbImage = HistoryDB.getInstances().getImage(name);
        if (dbImage != null) {
            imgIntro.setImageBitmap(BitmapParser.getImage(dbImage.getImage()));
        } else if (Utils.isNetworkConnected()) {
            String url = URL.urlIntro(name);
            Utils.loadImageToView(imgIntro, url);
            MainExecutor.getInstance().execute(new TaskGetOneImage(name, url));
        } else {
            imgIntro.setImageResource(R.drawable.error);
        }
    }
}
