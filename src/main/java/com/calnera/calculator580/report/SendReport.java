package com.calnera.calculator580.report;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580.MainApplication;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.preferen.PreferenceApp;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.url_app.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends telemetry to the app's server (the "report" endpoint under the R.string.test base URL) as
 * a form POST: "device", "country" and "data", a JSON array of {code, content, time}.
 */
public class SendReport {
    private static SendReport mInstance;
    /**
     * Reports added before this launch's device id is known; sent together once it is.
     */
    private final List<ReportModel> listWaiting = new ArrayList<>();
    private String country = "";
    private String device;

    public static synchronized SendReport getInstance() {
        if (mInstance == null) {
            mInstance = new SendReport();
        }
        return mInstance;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Set once per launch by SplashActivity; sends the reports that were waiting for it.
     */
    public synchronized void setDevice(String device) {
        this.device = device;
        sendWaiting();
    }

    /**
     * Queues a report; it goes out at once when the device id is known, else with setDevice.
     */
    public synchronized void addDataReport(ReportModel report) {
        listWaiting.add(report);
        if (device != null) {
            sendWaiting();
        }
    }

    /**
     * Sends a report at once. Before setDevice, the device id stored by an earlier launch is used.
     */
    public void postData(ReportModel report) {
        send(Collections.singletonList(report));
    }

    private void sendWaiting() {
        if (listWaiting.isEmpty()) return;
        send(new ArrayList<>(listWaiting));
        listWaiting.clear();
    }

    private void send(List<ReportModel> reports) {
        Context context = MainApplication.getInstance().getContext();
        JSONArray data = new JSONArray();
        try {
            for (ReportModel report : reports) {
                data.put(new JSONObject().put("code", report.getCode())
                        .put("content", report.getContent()).put("time", report.getTime()));
            }
        } catch (JSONException e) {
            Utils.LOG_ERROR("Error report data: " + e.getMessage());
            return;
        }
        String deviceId = device != null ? device : PreferenceApp.getInstance().getString(PreferenceApp.preferenKey.KEY_DEVICE, "default");
        String url = URL.getUrl(context.getString(R.string.test)) + "report";
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> { },
                error -> Utils.LOG_ERROR("Error send report: " + error.getMessage())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("device", deviceId);
                params.put("country", country == null ? "" : country);
                params.put("data", data.toString());
                return params;
            }
        };
        RequestQueueVolley.getInstance(context).addToRequestQueue(request);
    }
}
