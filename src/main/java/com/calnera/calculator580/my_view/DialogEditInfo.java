/*
 * Dialog that lets the signed-in user edit first name, last name and email, pre-filled from the
 * Account singleton. On save it checks connectivity, validates the two name fields, and posts all
 * three values as a form with the account's bearer token. The server reply decides the outcome. A
 * status of 1000 closes the dialog and, when a listener is set, also updates the local account and
 * notifies the listener. Any other reply shows an error toast, and a failed request shows the
 * network error dialog.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.user.Account;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DialogEditInfo extends DialogFragment {
    private NoticeUpdateInfoListener noticeUpdateInfoListener;

    /**
     * Called after the server accepted the change and the local Account has been updated.
     */
    public interface NoticeUpdateInfoListener{
        void onUpdateDone();
    }

    public void setNoticeUpdateInfoListener(NoticeUpdateInfoListener noticeUpdateInfoListener) {
        this.noticeUpdateInfoListener = noticeUpdateInfoListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UserDialog);
        // Without an activity no layout is inflated and the dialog has no content.
        if (activity != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_edit_info, null);
            EditText edtFirstName = view.findViewById(R.id.update_first_name);
            EditText edtLateName = view.findViewById(R.id.update_late_name);
            EditText edtEmailUpdate = view.findViewById(R.id.email_update);

            edtFirstName.setText(Account.getInstance().getFirstName());
            edtLateName.setText(Account.getInstance().getLastName());
            edtEmailUpdate.setText(Account.getInstance().getEmail());

            view.findViewById(R.id.btn_update_info).setOnClickListener(v -> {
                // Connectivity is checked before validation, so a save while offline shows only
                // the network dialog and leaves the field highlights as they were.
                if (Utils.isNetworkConnected()){
                    String firstName = edtFirstName.getText().toString();
                    String lastName = edtLateName.getText().toString();
                    String email = edtEmailUpdate.getText().toString();

                    // Both names are checked even when the first one fails, so every empty field
                    // turns red at once. Focus ends on the last empty field, the last name when
                    // both are empty. The email is not validated.
                    boolean isCheck = true;
                    if (firstName.isEmpty()){
                        isCheck  = false;
                        edtFirstName.requestFocus();
                        edtFirstName.setBackgroundResource(R.drawable.bg_edt_red);
                    }else {
                        // A filled field gets the grey background back, which clears a red mark
                        // left by an earlier attempt.
                        edtFirstName.setBackgroundResource(R.drawable.bg_edt_xam);
                    }

                    if (lastName.isEmpty()) {
                        isCheck = false;
                        edtLateName.requestFocus();
                        edtLateName.setBackgroundResource(R.drawable.bg_edt_red);
                    }else {
                        edtLateName.setBackgroundResource(R.drawable.bg_edt_xam);
                    }

                    // The local account is updated and the listener notified only when a listener
                    // is set. The server request is sent either way, and the dialog closes once
                    // the server accepts it.
                    if (isCheck){
                        updateInfo(firstName, lastName, email);
                    }
                }else {
                    DialogErrorNetwork.show(activity);
                }
            });

            view.findViewById(R.id.btn_update_cancel).setOnClickListener(v -> cancelDialog());

            builder.setView(view);
        }
        return builder.create();
    }

    private void updateInfo(String firstName, String lastName, String email){
        // The local account is changed and the dialog closed only after a successful response.
        // On error the dialog stays open and an error is shown.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL.urlUpdateInfo(),
                response -> {
                    // The callbacks use the values passed in, so the local account receives
                    // exactly what was sent, not any later edits of the fields.
                    try {
                        // "status" 1000 means saved; any other status (e.g. 1003, not logged in) is a refusal.
                        if (new JSONObject(response).getInt("status") == 1000) {
                            if (noticeUpdateInfoListener != null){
                                Account.getInstance().setFirstName(firstName).setLastName(lastName).setEmail(email);
                                noticeUpdateInfoListener.onUpdateDone();
                            }
                            cancelDialog();
                            return;
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON or has no integer status is logged and then
                        // handled as a refusal by the toast below.
                        Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
                    }
                    // getActivity is read again because the reply can arrive after the fragment
                    // has been detached; in that case no toast is shown.
                    Activity activity = getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            // Transport and HTTP errors arrive here instead of in the response callback; the
            // dialog stays open.
            Utils.LOG_ERROR("Error volley: " + error.getMessage());
            Activity activity = getActivity();
            if (activity != null) {
                DialogErrorNetwork.show(activity);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                String auth = "Bearer " + Account.getInstance().getToken();
                params.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                params.put("Authorization", auth);
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("email", email);
                return params;
            }
        };

        // Queuing returns at once; the outcome arrives later through the response or error
        // callback above.
        RequestQueueVolley.getInstance(getContext()).addToRequestQueue(stringRequest);
    }


    /**
     * Cancels rather than dismisses the dialog, and does nothing while no dialog exists.
     */
    private void cancelDialog(){
        Dialog d  = getDialog();
        if (d != null){
            d.cancel();
        }
    }
}
