/*
 * Runs a registration form in a dialog fragment and posts it to the server with Volley.
 * onCreateDialog inflates the form and stores the error label and progress overlay in fields,
 * which the later network callbacks use. A register click checks every field and, only if all
 * pass, calls register with the hashed password. A status of 1000 fills the Account singleton,
 * notifies onRegisterSuccess and cancels the dialog. Any other status shows the inline error and
 * keeps the dialog open for a retry. A parse failure or network error notifies onRegisterError and
 * cancels the dialog.
 */
package com.calnera.calculator580.my_view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.report.ReportModel;
import com.calnera.calculator580.report.SendReport;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.user.Account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogRegister extends DialogFragment {

    private NoticeDialogListener noticeDialogListener;
    /**
     * Set in register and read by the response callback, so the account stores the username that
     * was submitted rather than one echoed back by the server.
     */
    private String userNameCache;
    private TextView tvError;
    private RelativeLayout progressRegister;

    public void setNoticeDialogListener(NoticeDialogListener noticeDialogListener) {
        this.noticeDialogListener = noticeDialogListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.UserDialog);
        // With no activity, the builder still creates a dialog, but without the form view or any
        // click handlers.
        if (activity != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_register, null);

            tvError = view.findViewById(R.id.tv_error_register);
            String errorUserName = Utils.getText(
                    "error_username_register",
                    "Username already exists, please try again with another username!"
            );
            // The text is set now, but the label is only made visible by showErrorLogin when the
            // server returns a status other than 1000.
            tvError.setText(errorUserName);
            LinearLayout layUserName = view.findViewById(R.id.layout_register_username);
            LinearLayout layPass = view.findViewById(R.id.layout_register_password);
            LinearLayout layRePass = view.findViewById(R.id.layout_register_re_password);
            EditText etFirstName = view.findViewById(R.id.register_first_name);
            EditText etLastName = view.findViewById(R.id.register_late_name);
            EditText etUserName = view.findViewById(R.id.register_username);
            EditText etPass = view.findViewById(R.id.register_password);
            EditText etRePass = view.findViewById(R.id.register_re_password);
            progressRegister = view.findViewById(R.id.progress_register);
            view.findViewById(R.id.btn_register).setOnClickListener(v -> {
                String firstName = etFirstName.getText().toString();
                String lastName = etLastName.getText().toString();
                String userName = etUserName.getText().toString();
                String pass = etPass.getText().toString();
                String rePass = etRePass.getText().toString();
                // isValid controls whether the request is sent, and isInvalid controls only the
                // toast. Empty name fields clear neither flag, so they block sending through
                // isEmpty without showing the toast.
                boolean isEmpty = false;
                boolean isInvalid = false;
                boolean isValid = true;

                // The checks run from the last field to the first, and each failure calls
                // requestFocus. The field that failed last in this order keeps focus: if the first
                // name is empty and the password is bad, focus ends on the first name.
                if (UtilsNew.passIsValid(rePass)) {
                    layRePass.setBackgroundResource(R.drawable.bg_edt_xam);
                } else {
                    etRePass.requestFocus();
                    layRePass.setBackgroundResource(R.drawable.bg_edt_red);
                    isInvalid = true;
                    isValid = false;
                }

                // A mismatch alone marks this field red and blocks the request, but it shows no
                // toast. For example, if "abc1" and "abc2" each pass passIsValid, re-password
                // stays grey, password turns red, and no toast appears.
                if (UtilsNew.passIsValid(pass) && rePass.equals(pass)) {
                    layPass.setBackgroundResource(R.drawable.bg_edt_xam);
                } else {
                    etPass.requestFocus();
                    layPass.setBackgroundResource(R.drawable.bg_edt_red);
                    // a password failure keeps any invalid-input toast already flagged
                    isInvalid = isInvalid || !UtilsNew.passIsValid(pass);
                    isValid = false;
                }

                // The username is checked with the same passIsValid test as the passwords.
                if (UtilsNew.passIsValid(userName)) {
                    layUserName.setBackgroundResource(R.drawable.bg_edt_xam);
                } else {
                    etUserName.requestFocus();
                    layUserName.setBackgroundResource(R.drawable.bg_edt_red);
                    isInvalid = true;
                    isValid = false;
                }

                if (firstName.isEmpty()) {
                    etFirstName.requestFocus();
                    etFirstName.setBackgroundResource(R.drawable.bg_edt_red);
                    isEmpty = true;
                } else {
                    etFirstName.setBackgroundResource(R.drawable.bg_edt_xam);
                }

                if (lastName.isEmpty()) {
                    etLastName.requestFocus();
                    etLastName.setBackgroundResource(R.drawable.bg_edt_red);
                    isEmpty = true;
                } else {
                    etLastName.setBackgroundResource(R.drawable.bg_edt_xam);
                }

                if (isInvalid) {
                    String invalidText = Utils.getText(
                            "invalid_username",
                            "Invalid Username or Password. Only letters and numbers are allowed"
                    );
                    Toast.makeText(getActivity(), invalidText, Toast.LENGTH_LONG).show();
                }

                if (isValid && !isEmpty) {
                    // Only the Utils.md5 value of the password is passed on, so the plain text
                    // never reaches the request parameters.
                    register(firstName, lastName, userName, Utils.md5(pass));
                }
            });

            view.findViewById(R.id.btn_login_cancel).setOnClickListener(v -> cancelDialog());
            builder.setView(view);
        }

        return builder.create();
    }

    private void showWating(){
        progressRegister.setVisibility(View.VISIBLE);
    }

    private void hideWating() {
        progressRegister.setVisibility(View.GONE);
    }

    private void register(String firstName, String lastName, String userName, String pass) {
        // The overlay is hidden again by whichever callback handles the response or error.
        showWating();
        userNameCache = userName;
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                URL.urlRegister(),
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        // A missing or non-integer status throws JSONException, which leads to
                        // registerError and closes the dialog.
                        int status = object.getInt("status");
                        // Every parsed status, success or not, is reported before it is checked.
                        SendReport.getInstance().postData(new ReportModel("5002", "Register: " + status));
                        if (status == 1000) {
                            // The data field holds JSON as a string, so it is parsed a second
                            // time.
                            String data = object.getString("data");
                            JSONObject jsonData = new JSONObject(data);
                            String regLastName = jsonData.getString("last_name");
                            String regFirstName = jsonData.getString("first_name");
                            String email;
                            // The email is optional: any failure to read it stores an empty string
                            // instead of failing the registration. The names and the token are
                            // required, and a missing one throws JSONException.
                            try {
                                email = jsonData.getString("email");
                            } catch (Exception e) {
                                email = "";
                            }
                            String token = jsonData.getString("token");
                            Account.getInstance().setToken(token)
                                    .setLogin(true)
                                    .setUserName(userNameCache)
                                    .setFirstName(regFirstName)
                                    .setLastName(regLastName)
                                    .setEmail(email);
                            // This cancels the dialog before hideWating runs below. The overlay is
                            // still hidden afterwards because it is part of the same view.
                            registerDone();
                        } else {
                            showErrorLogin();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        registerError();
                    }
                    // Runs after success, after a server-side error, and after a parse failure,
                    // because the catch does not return.
                    hideWating();
                },
                error -> {
                    hideWating();
                    Utils.LOG_ERROR("Error volley: " + error);
                    registerError();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("first_name", firstName);
                stringMap.put("last_name", lastName);
                stringMap.put("user_name", userName);
                stringMap.put("password", pass);
                return stringMap;
            }
        };
        RequestQueueVolley.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    private void showErrorLogin() {
        // The dialog stays open with the form intact, so the user can change the username and
        // resubmit.
        tvError.setVisibility(View.VISIBLE);
    }

    private void registerDone() {
        if (noticeDialogListener != null) {
            noticeDialogListener.onRegisterSuccess();
        }
        cancelDialog();
    }

    /**
     * Used for both unparseable responses and Volley errors. Unlike a rejected status, these close
     * the dialog and leave the reaction to the listener.
     */
    private void registerError() {
        if (noticeDialogListener != null) {
            noticeDialogListener.onRegisterError();
        }
        cancelDialog();
    }

    private void cancelDialog() {
        // getDialog can be null if the fragment has no dialog, so the cancel is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public interface NoticeDialogListener {
        void onRegisterSuccess();
        void onRegisterError();
    }
}
