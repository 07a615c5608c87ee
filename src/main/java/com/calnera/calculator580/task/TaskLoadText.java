/*
 * Fetches strings for one numeric code over HTTP and stores them in the standalone history
 * database. call starts the request on a fresh single-thread executor and returns at once.
 * fetchData queues a Volley GET whose JSON array becomes ContentItem objects. parserText then
 * splits each item's content into Text rows tagged with the code.
 */
package com.calnera.calculator580.task;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.csdl.StandHistoryDB;
import com.calnera.calculator580.model.Text;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.solution.model.ContentItem;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

public class TaskLoadText implements Callable<Void> {

    private final Context context;
    private final int code;

    public TaskLoadText(Context context, int code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public Void call() {
        // A new executor is made for each call. shutdown lets the queued fetch finish and then the
        // thread ends, so nothing waits for the result.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            // For code 7 the names become str_7,str_2_7,str_rate, so one request covers all three.
            fetchData(context, "str_" + code
                    + ",str_2_" + code + ",str_rate");
        });
        executor.shutdown();
        return null;
    }

    public void fetchData(Context context, String names) {
        String url = "https://strings-service.example/get_string.php?names=" + names + "&code=" + code;
        // Tạo JsonArrayRequest
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    Type type = new TypeToken<List<ContentItem>>() {
                    }.getType();
                    // Gson reads the array as a list of ContentItem; each item is parsed and
                    // inserted separately.
                    List<ContentItem> contentItemList = new Gson().fromJson(response.toString(), type);
                    for (ContentItem contentItem : contentItemList) {
                        parserText(contentItem);
                    }
                },
                error -> Utils.LOG_ERROR("Error response: " + error.getMessage())) {
            @Override
            protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Chuyển đổi dữ liệu nhận được thành chuỗi UTF-8
                    String jsonString = new String(response.data, "UTF-8");
                    JSONArray jsonArray = new JSONArray(jsonString);
                    return Response.success(jsonArray, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JSONException e) {
                    // A bad encoding or malformed JSON becomes a ParseError, which reaches the
                    // error listener and is only logged.
                    return Response.error(new ParseError(e));
                }
            }
        };

        // Thêm request vào RequestQueue
        RequestQueueVolley.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Entries are separated by U+22BC; each entry holds title and content split by U+22BD
    private void parserText(ContentItem contentItem) {
        String[] texts = contentItem.getContent().split("\u22bc");
        List<Text> textList = new ArrayList<>();
        for (String t : texts) {
            if (!t.isEmpty()) {
                // Only the first U+22BD splits, so the content may itself contain that character;
                // a piece without it is dropped.
                int index = t.indexOf((char) 8893);
                if (index != -1) {
                    String title = t.substring(0, index);
                    String content = t.substring(index + 1);
                    Text text = new Text(title, content, code);
                    textList.add(text);
                }
            }
        }

        // All Texts of one item go in a single insertTexts call, which receives an empty list when
        // nothing parsed.
        StandHistoryDB.getInstances().insertTexts(textList);
    }

}
