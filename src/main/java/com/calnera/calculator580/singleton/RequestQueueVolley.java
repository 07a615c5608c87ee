package com.calnera.calculator580.singleton;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue, built on the application context so no activity is kept alive.
 */
public class RequestQueueVolley {
    private static RequestQueueVolley mInstance;
    private final RequestQueue requestQueue;

    private RequestQueueVolley(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueueVolley getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RequestQueueVolley(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
