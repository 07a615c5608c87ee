package com.calnera.calculator580.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsDifferent;
import com.calnera.calculator580.grapfic.DrawMathHis;
import com.calnera.calculator580.grapfic.MyMathHis;
import com.calnera.calculator580.search.SolveEquationPlus;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.task.ChildExecutor;

public class SolvePlusActivity extends BaseActivity{
    private RelativeLayout mLayoutWaiting;
    private ViewGroup parentView;
    private LinearLayout layoutSolutions;
    /**
     * Expression to solve, read from the "DATA" extra; it stays null when the activity was started
     * without extras.
     */
    private String value;
    private LinearLayout layoutNotNetwork;
    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_solve_plus);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the key is absent, so value can still be null after this
            // branch.
            value = bundle.getString("DATA");
        }
        init();
    }
    private TextView tvEmpty;
    private void init() {
        parentView = findViewById(R.id.parent_view);
        findViewById(R.id.ac_back).setOnClickListener(v -> {
            super.onBackPressed();
        });
        mLayoutWaiting = findViewById(R.id.progress_load_data);
        layoutSolutions = findViewById(R.id.layout_solutions);
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText(Utils.getText("solve_plus_empty", "Sorry, we couldn't find any data matching the expression you\\'re looking for."));
        layoutNotNetwork = findViewById(R.id.layout_not_network);
        TextView tv = findViewById(R.id.error_network);
        tv.setText(Utils.getText("title_network_error", "Could not activate cellular data network"));
        TextView tvRetry = findViewById(R.id.btn_retry);
        tvRetry.setOnClickListener(v -> {
            // Hides the retry layout first; when still offline it checks again after one second,
            // and checkNetwork then shows the layout again.
            runOnUiThread(() -> {
                layoutNotNetwork.setVisibility(View.GONE);
                if(Utils.isNetworkConnected()){
                    checkNetwork();
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> runOnUiThread(this::checkNetwork), 1000);
                }
            });
        });
        DrawMathHis his = new DrawMathHis();
        his.setTextSize(getResources().getDimensionPixelSize(R.dimen.dimen_14));
        his.setColorOfText(Color.parseColor("#816B4B"));
        // value is displayed here and later parsed in taskGetDatas, so the formula shown and the
        // solutions come from the same input.
        his.setText(UtilsDifferent.reapleaseVietTat2(value));
        ((MyMathHis)(findViewById(R.id.math_equation))).setDrawMath(his);
        checkNetwork();
    }

    /**
     * Carries the split parse result out of the ChildExecutor task; run is invoked on the
     * executor's thread, which is why showDataAndAds posts its view work with runOnUiThread.
     */
    abstract static class RunnableWithResult{
        protected abstract void run(String[] strings);
    }

    private void checkNetwork() {
        // When offline, no request is sent and only the retry layout appears; the waiting layout
        // is shown just before the first request.
        if(Utils.isNetworkConnected()){
            showWait();
            loadDataSolveLG();
        } else {
            showCheckNetwork();
        }
    }

    /**
     * The second request starts only after this one succeeds, so loadData always gets both
     * responses; on an error of either, the error is logged, the waiting layout is hidden and the
     * retry layout is shown.
     */
    private void loadDataSolveLG() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://calc-service.example/solve_luonggiac.php",
                response -> {
                    try {
                        loadDataSolvePT(response);
                    } catch (Exception ignored){}
                },
                error -> {
                    Utils.LOG_ERROR("data: error language" + error.getMessage());
                    hideWaiting();
                    showCheckNetwork();
                }
        ){
        };
        // Goes through the shared RequestQueueVolley singleton; the second request is queued from
        // inside this success listener.
        RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
    }

    /**
     * lg is the first response body and pt the second; they reach the SolveEquationPlus
     * constructor in that order.
     */
    private void loadDataSolvePT(String lg) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://calc-service.example/solve_equation.php",
                pt -> {
                    try {
                        loadData(lg, pt);
                    } catch (Exception ignored){}
                },
                error -> {
                    Utils.LOG_ERROR("data: error language" + error.getMessage());
                    hideWaiting();
                    showCheckNetwork();
                }
        ){
        };
        RequestQueueVolley.getInstance(this).addToRequestQueue(stringRequest);
    }
    private void showCheckNetwork() {
        layoutNotNetwork.setVisibility(View.VISIBLE);
    }
    private void loadData(String lg, String pt){
        taskGetDatas(value, lg, pt, new RunnableWithResult() {
            @Override
            protected void run(String[] res) {
                loadDataDone(res);
            }
        });
    }
    private void taskGetDatas(String value, String lg, String pt, RunnableWithResult runnableWithResult) {
        ChildExecutor.getInstance().execute(() -> {
            // Parsing runs inside the executor task so that SolveEquationPlus does not block the
            // UI thread with its work.
            SolveEquationPlus solveEquationPlus = new SolveEquationPlus(lg, pt);
            String res = solveEquationPlus.parserEquation(value);
            String[] strResut = res.split("\u22bb");
            runnableWithResult.run(strResut);
            return null;
        });
    }
    private void showWait(){
        runOnUiThread(()->{
            mLayoutWaiting.setVisibility(View.VISIBLE);
        });
    }
    private void hideWaiting(){
        runOnUiThread(()->{
            mLayoutWaiting.setVisibility(View.GONE);
        });
    }
    private void loadDataDone(String[] datas){
        showDataAndAds(datas);
    }

    private void showDataAndAds(String[] datas){
        runOnUiThread(()->{
            // Clears rows from any earlier run, so a repeated load does not duplicate solutions.
            layoutSolutions.removeAllViews();
            hideWaiting();
            int len = 0;
            for(String str : datas){
                if (str.isEmpty()){ continue; }
                // Pieces of length 0 or 1 are skipped and not counted, so a result made only of
                // such pieces shows the empty message.
                if (str.length() <= 1){ continue; }
                len++;
                addImage(str);
            }
            if (len <= 0){
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
        });
    }

    private void addImage(String urlCon){
        // parentView only supplies layout parameters; attachToRoot is false because the row is
        // added to layoutSolutions on the next line.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_solve_plus, parentView, false);
        ImageView imageView = view.findViewById(R.id.item_solve);
        layoutSolutions.addView(view);
        loadImageToView(imageView, getUrlImageFormulas(urlCon));
    }

    private String getUrlImageFormulas(String urlCon){
        // For the piece "bb" the URL ends in "solve_plus/bb.png"; the piece is inserted as is.
        return "https://calc-service.example/solve_plus/"+urlCon+".png";
    }

    private void loadImageToView(ImageView imageView, String url){
        // Glide.with(this) binds the load to this activity's lifecycle; the error drawable
        // replaces the image when loading fails.
        Glide.with(this)
                .load(url)
                .error(R.drawable.error)
                .into(imageView);
    }
}
