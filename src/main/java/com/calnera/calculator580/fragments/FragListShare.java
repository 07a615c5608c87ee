package com.calnera.calculator580.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.Utils2;
import com.calnera.calculator580.dapter.AdapterCalculationShare;
import com.calnera.calculator580.model.ItemCalculationShare;
import com.calnera.calculator580.model.ModelTypeNum;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.user.Account;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of the account screen: the calculations the user shared (type 1) or the ones shared with
 * the user (type 2), read page by page from the server while logged in. A row can be copied,
 * opened for editing (through ClickComponentListShare) or deleted on the server.
 */
public class FragListShare extends Fragment {
    private static final String KEY_TYPE_LIST = "type_list_share";

    private int type;
    private ClickComponentListShare clickComponentListShare;
    private AdapterCalculationShare adapter;
    private TextView tvNoti;
    private View progress;
    private boolean isLoading;
    /**
     * Counts the reloads of the list; a response asked for before the last reload is dropped.
     */
    private int loadGeneration;
    /**
     * The user's id on the server, read once from the user info; the lists are asked for by it.
     */
    private int idUser = -1;
    /**
     * The number of items on all pages, as the server last said, less the rows deleted since.
     */
    private int totalItem;

    public interface ClickComponentListShare {
        void clickComponent(View view);
    }

    public static FragListShare newInstance(int type) {
        FragListShare fragListShare = new FragListShare();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE_LIST, type);
        fragListShare.setArguments(bundle);
        return fragListShare;
    }

    public void setListenerClickComponent(ClickComponentListShare clickComponentListShare) {
        this.clickComponentListShare = clickComponentListShare;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_list_share, container, false);
        Bundle bundle = getArguments();
        type = bundle != null ? bundle.getInt(KEY_TYPE_LIST, 1) : 1;

        tvNoti = view.findViewById(R.id.tv_noti_listview_share);
        progress = view.findViewById(R.id.progress_load_calculation);
        ListView lvCalculation = view.findViewById(R.id.lv_calculation);
        adapter = new AdapterCalculationShare(inflater.getContext(), new ArrayList<>(), type);
        adapter.setClickMenuListShareListener(new AdapterCalculationShare.ClickMenuListShare() {
            @Override
            public void clickDelete(View v) {
                delete((ItemCalculationShare) v.getTag(R.id.id_send_object));
            }

            @Override
            public void clickCopy(View v) {
                copy(v.getContext(), (ItemCalculationShare) v.getTag(R.id.id_send_object));
            }

            @Override
            public void clickEdit(View v) {
                if (clickComponentListShare != null) {
                    clickComponentListShare.clickComponent(v);
                }
            }
        });
        lvCalculation.setAdapter(adapter);
        // The next page is asked for when the last row comes into view.
        lvCalculation.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && !isLoading && adapter.isNext()) {
                    loadPage(adapter.getPageNext());
                }
            }
        });
        loginDone();
        return view;
    }

    /**
     * Reloads the list from its first page, or shows the login notice when logged out. Before the
     * view exists there is nothing to do: onCreateView loads it.
     */
    public void loginDone() {
        loadGeneration++;
        if (adapter == null || !isAdded()) return;
        adapter.resetData();
        if (Account.getInstance().isLogin()) {
            loadPage(1);
        } else {
            showNoti(Utils.getText("recomman_login", "You are not logged in, please login to use"));
        }
    }

    public void logoutDone() {
        idUser = -1;
        loginDone();
    }

    private void loadPage(int page) {
        if (!Utils.isNetworkConnected()) {
            showNoti(getString(R.string.check_internet));
            return;
        }
        isLoading = true;
        progress.setVisibility(View.VISIBLE);
        tvNoti.setVisibility(View.GONE);
        if (idUser < 0) {
            loadIdUser(page);
        } else {
            loadList(page);
        }
    }

    /**
     * GET user info with the token; its "data" holds the user's "id".
     */
    private void loadIdUser(int page) {
        int generation = loadGeneration;
        send(Request.Method.GET, URL.urlLoadInfo(),
                response -> {
                    if (generation != loadGeneration || !isAdded()) return;
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("status") == 1000) {
                            idUser = new JSONObject(object.getString("data")).getInt("id");
                            loadList(page);
                        } else {
                            loadError();
                        }
                    } catch (JSONException e) {
                        Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
                        loadError();
                    }
                },
                error -> {
                    Utils.LOG_ERROR("Error volley: " + error);
                    if (generation == loadGeneration) loadError();
                });
    }

    /**
     * GET one page of the list: "status", "total" (the number of items on all pages) and "data",
     * the page's items.
     */
    private void loadList(int page) {
        String url = (type == 1 ? URL.urlListShared(idUser) : URL.urlListShareReceiver(idUser)) + "&page=" + page;
        // A page that comes back after the list was reloaded or the view rebuilt belongs to the old list.
        int generation = loadGeneration;
        send(Request.Method.GET, url,
                response -> {
                    if (generation != loadGeneration || !isAdded()) return;
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("status") != 1000) {
                            loadError();
                            return;
                        }
                        Type typeList = new TypeToken<List<ItemCalculationShare>>() {
                        }.getType();
                        List<ItemCalculationShare> list = new Gson().fromJson(object.getJSONArray("data").toString(), typeList);
                        totalItem = object.getInt("total");
                        adapter.setTotalItem(totalItem);
                        adapter.addList(list, page);
                        isLoading = false;
                        progress.setVisibility(View.GONE);
                        if (adapter.getCount() == 0) showNoti(emptyText());
                    } catch (Exception e) {
                        Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
                        loadError();
                    }
                },
                error -> {
                    Utils.LOG_ERROR("Error volley: " + error);
                    if (generation == loadGeneration) loadError();
                });
    }

    /**
     * POST to the item's delete address, the item named by its time_id; "status" 1000 removes the
     * row.
     */
    private void delete(ItemCalculationShare item) {
        if (item == null) return;
        if (!Utils.isNetworkConnected()) {
            Toast.makeText(getContext(), R.string.check_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        String id = String.valueOf(item.getTime_id());
        String url = type == 1 ? URL.urlDeleteShared(id) : URL.urldeleteShareReceiver(id);
        send(Request.Method.POST, url,
                response -> {
                    if (!isAdded()) return;
                    try {
                        if (new JSONObject(response).getInt("status") == 1000) {
                            adapter.deleteItem(item);
                            totalItem = Math.max(0, totalItem - 1);
                            adapter.setTotalItem(totalItem);
                            if (adapter.getCount() == 0) showNoti(emptyText());
                            Toast.makeText(getContext(), R.string.one_deleted, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (JSONException e) {
                        Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
                    }
                    Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
                },
                error -> {
                    Utils.LOG_ERROR("Error volley: " + error);
                    if (isAdded()) Toast.makeText(getContext(), R.string.error, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The result is copied as it is shown; a result that is not a number is copied unchanged.
     */
    private void copy(Context context, ItemCalculationShare item) {
        if (item == null) return;
        String result;
        try {
            result = ModelTypeNum.instanceByValue(item.getResult()).getDisplayInline();
        } catch (Exception e) {
            result = item.getResult();
        }
        Utils2.copy(context, result);
    }

    /**
     * Queues the request with the user's token in its Authorization header.
     */
    private void send(int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(method, url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + Account.getInstance().getToken());
                return params;
            }
        };
        RequestQueueVolley.getInstance(getContext()).addToRequestQueue(request);
    }

    private void loadError() {
        isLoading = false;
        if (!isAdded() || progress == null) return;
        progress.setVisibility(View.GONE);
        if (adapter.getCount() == 0) {
            showNoti(getString(R.string.error));
        }
    }

    private String emptyText() {
        return type == 1
                ? Utils.getText("list_shared_empty", "You have not shared any calculation yet")
                : Utils.getText("list_share_receiver_empty", "No calculation has been shared with you yet");
    }

    private void showNoti(String text) {
        progress.setVisibility(View.GONE);
        tvNoti.setText(text);
        tvNoti.setVisibility(View.VISIBLE);
    }
}
