/*
 * Builds a login form whose login button checks both fields, then POSTs the name and hashed
 * password to the login URL through the shared Volley queue. The response decides the outcome: a
 * status of 1000 fills the Account singleton and reports success, any other status shows the error
 * line, and a parse or network failure reports an error and closes the dialog. The listener is
 * optional and is set by the caller before the dialog is shown; every callback checks it for null.
 */
package com.calnera.calculator580.my_view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;
import com.calnera.calculator580.UtilsNew;
import com.calnera.calculator580.singleton.RequestQueueVolley;
import com.calnera.calculator580.url_app.URL;
import com.calnera.calculator580.user.Account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in with a username and password (sent as its md5). On success the account is stored and
 * the listener told; a wrong username or password keeps the dialog open with an error line.
 */
public class DialogLogin extends DialogBase {

    /**
     * May stay null; each callback is skipped then, and the dialog still closes.
     */
    private NoticeDialogListener noticeDialogListener;
    private TextView tvError;
    /**
     * Shown while a request is in flight and hidden first in both the response and error handlers,
     * so it never outlives the request.
     */
    private RelativeLayout progressLogin;

    public void setNoticeDialogListener(NoticeDialogListener noticeDialogListener) {
        this.noticeDialogListener = noticeDialogListener;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_sigin, null);
    }

    @Override
    protected void processCreateView(View view) {
        tvError = view.findViewById(R.id.tv_error_login);
        // The error line gets its text at creation but stays hidden until the server refuses the
        // credentials.
        tvError.setText(Utils.getText("error_username_password",
                "Incorrect username or password, please try again!"));
        LinearLayout layUserName = view.findViewById(R.id.layout_login_username);
        LinearLayout layPass = view.findViewById(R.id.layout_login_password);
        EditText etUserName = view.findViewById(R.id.edt_login_username);
        EditText etPass = view.findViewById(R.id.edt_login_password);
        progressLogin = view.findViewById(R.id.progress_login);

        view.findViewById(R.id.btn_login_login).setOnClickListener(v -> {
            String userName = etUserName.getText().toString();
            String pass = etPass.getText().toString();
            // Both fields are always checked, so both can be marked red at once.
            boolean isValid = true;
            // Same rule as registration, so a name or password that could not be registered
            // is refused here.
            if (UtilsNew.passIsValid(pass)) {
                layPass.setBackgroundResource(R.drawable.bg_edt_xam);
            } else {
                etPass.requestFocus();
                layPass.setBackgroundResource(R.drawable.bg_edt_red);
                isValid = false;
            }
            // The username is checked after the password, so when both fail, focus ends on the
            // username field.
            if (UtilsNew.passIsValid(userName)) {
                layUserName.setBackgroundResource(R.drawable.bg_edt_xam);
            } else {
                etUserName.requestFocus();
                layUserName.setBackgroundResource(R.drawable.bg_edt_red);
                isValid = false;
            }
            if (isValid) {
                tvError.setVisibility(View.GONE);
                // The md5 of the password is sent, never the typed text; the error line is hidden
                // again before each new attempt.
                login(userName, Utils.md5(pass));
            } else {
                Toast.makeText(getActivity(), Utils.getText("invalid_username",
                        "Invalid Username or Password. Only letters and numbers are allowed"),
                        Toast.LENGTH_LONG).show();
            }
        });

        view.findViewById(R.id.btn_login_register).setOnClickListener(v -> {
            // Closes the login dialog before telling the listener, so the registration step opens
            // with this dialog gone.
            cancelDialog();
            if (noticeDialogListener != null) {
                noticeDialogListener.onDialogClickRegister();
            }
        });
        view.findViewById(R.id.btn_login_cancel).setOnClickListener(v -> cancelDialog());
    }

    /**
     * POST user_name and password; the answer's "status" 1000 means logged in, with "data" holding
     * the user's names, optional email and token.
     */
    private void login(String userName, String pass) {
        progressLogin.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                URL.urlLogin(),
                response -> {
                    progressLogin.setVisibility(View.GONE);
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("status") == 1000) {
                            // "data" is itself read as a string and parsed again; a missing token,
                            // first_name or last_name throws and ends in loginError, while email
                            // falls back to "".
                            JSONObject jsonData = new JSONObject(object.getString("data"));
                            String email = jsonData.optString("email", "");
                            // The account is filled before the listener runs, so the success
                            // callback already sees the user as logged in.
                            Account.getInstance().setToken(jsonData.getString("token"))
                                    .setLogin(true)
                                    .setUserName(userName)
                                    .setFirstName(jsonData.getString("first_name"))
                                    .setLastName(jsonData.getString("last_name"))
                                    .setEmail(email);
                            if (noticeDialogListener != null) {
                                noticeDialogListener.onDialogLoginSuccess();
                            }
                            cancelDialog();
                        } else {
                            // The dialog stays open with progress hidden, so the user can correct
                            // and retry.
                            tvError.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        Utils.LOG_ERROR("Error parsing data: " + e.getMessage());
                        // Unlike a refused login, a malformed answer closes the dialog through
                        // loginError.
                        loginError();
                    }
                },
                error -> {
                    progressLogin.setVisibility(View.GONE);
                    Utils.LOG_ERROR("Error volley: " + error);
                    loginError();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("user_name", userName);
                stringMap.put("password", pass);
                return stringMap;
            }
        };
        RequestQueueVolley.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    private void loginError() {
        if (noticeDialogListener != null) {
            noticeDialogListener.onDialogLoginError();
        }
        cancelDialog();
    }

    /**
     * getDialog can be null when the fragment has no dialog, hence the check; cancel also fires
     * any cancel listener before dismissing.
     */
    private void cancelDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public interface NoticeDialogListener {
        void onDialogLoginSuccess();
        void onDialogLoginError();
        void onDialogClickRegister();
    }
}
