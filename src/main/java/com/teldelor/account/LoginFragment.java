/*
 * Login tab: validates the entered email or mobile and the password, posts them to user/login.php,
 * and on an accepted reply stores the account through Account and restarts at SplashActivity. The
 * click listener calls login and then isLogging(true). The response handler calls isLogging(false)
 * before anything else, and the error handler calls it as well, so the button is restored on every
 * outcome. Suspended statuses show a dialog instead of saving, and short replies that are not
 * accepted are shown to the user as they are.
 */
package com.teldelor.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.SplashActivity;
import com.teldelor.activity.ContactActivity;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginFragment extends Fragment {

    /**
     * Inflated root view; its context serves the Account, the toasts, the dialogs and the intents
     * once the request returns.
     */
    View layout;
    Account account;

    Button login;
    ProgressBar loader;
    EditText email_mobile, etPasword;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.login_fragment_login, container, false);
        account = new Account(layout.getContext());

        login = layout.findViewById(R.id.btn_login);
        loader = layout.findViewById(R.id.login_loader);
        email_mobile = layout.findViewById(R.id.email_mobile);
        etPasword = layout.findViewById(R.id.etPasword);


        login.setOnClickListener(v -> {

            String email = email_mobile.getText().toString();
            String passVal = etPasword.getText().toString();
            // The input may be either a mobile number or an email; Helper decides which forms
            // pass.
            if (Helper.isValidMobile(email) || Helper.isValidEmail(email)) {
                // A minimum length of 3 already rules out empty input; "ab" is rejected and "abc"
                // is sent.
                if (!passVal.isEmpty() && passVal.length() >= 3) {
                    login(email, passVal);
                    // Locks the button so a second tap cannot send another request while one is
                    // pending.
                    isLogging(true);
                } else {
                    Toast.makeText(layout.getContext(), "Check password", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(layout.getContext(), "Please Enter Valid Number Or Email", Toast.LENGTH_SHORT).show();
            }


        });


        layout.findViewById(R.id.forget_password).setOnClickListener(view -> startActivity(new Intent(layout.getContext(), ResetPassword.class)));


        return layout;
    }


    private void login(String emailMobile, String pass) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("user/login.php"), res -> {
            isLogging(false);
            // An accepted reply must look like JSON and also contain the typed password; a short
            // text reply such as an error message goes to the else branch.
            if (res.trim().startsWith("{") && res.contains(pass)) {
                try {

                    JSONObject object = new JSONObject(res);
                    JSONArray array = object.getJSONArray("res");
                    JSONObject response = array.getJSONObject(0);

                    String uid = response.getString("uid");
                    String name = response.getString("name");
                    String email = response.getString("email");
                    String mobile1 = response.getString("mobile");
                    String profile = response.getString("profile");
                    String pass_key = response.getString("pass_key");
                    String login_type = response.getString("login_type");
                    String status = response.getString("status");
                    // Stored before the suspension check, as in LoginActivity.
                    Account.acStatus=status;


                    // any status containing "0" or "1" blocks the login
                    if (status.contains("0") || status.contains("1")) {
                        // Exact "0" and "1" show dialogs; other statuses that contain those digits
                        // return without saving and without a message.
                        switch (status) {
                            case "0":
                                // Sets the stored flag to false so an earlier session does not
                                // stay logged in.
                                account.changeLogin(false);
                                new AlertDialog.Builder(layout.getContext())
                                        .setTitle("Account Suspended")
                                        .setMessage("You account has been suspended" + " contact the support team for more information")
                                        .setPositiveButton("Contact", (dialogInterface, i) -> startActivity(new Intent(layout.getContext(), ContactActivity.class)))
                                        .setNegativeButton("exit", (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            getActivity().finish();
                                        })
                                        .show();
                                return;

                            case "1":
                                account.changeLogin(false);
                                new AlertDialog.Builder(layout.getContext())
                                        .setTitle("Temporary Suspended")
                                        .setMessage("You account has been Temporary suspended" + " contact the support team for more information")
                                        .setPositiveButton("Contact", (dialogInterface, i) -> startActivity(new Intent(layout.getContext(), ContactActivity.class)))
                                        .setNegativeButton("exit", (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            getActivity().finish();
                                        })
                                        .show();
                                return;
                        }
                        return;
                    }


                    // The server's pass_key is saved as the password, not the typed value.
                    account.saveDetails(uid, name, email, mobile1, profile, login_type, pass_key, true);
                    startActivity(new Intent(layout.getContext(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // Closes the hosting activity so Back from SplashActivity does not return to
                    // the login screen.
                    requireActivity().finish();
                } catch (Exception ignored) {
                    isLogging(false);
                    Toast.makeText(layout.getContext(), "Error", Toast.LENGTH_SHORT).show();
                }

            } else {
                isLogging(false);
                // Replies of 30 characters or fewer are shown word for word; for example, a
                // 14-character message is toasted, while a long HTML error page becomes
                // "Unexpected Error".
                if (res.length() <= 30) {
                    Toast.makeText(layout.getContext(), res, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(layout.getContext(), "Unexpected Error", Toast.LENGTH_SHORT).show();
                }

            }
        }, err -> {
            Toast.makeText(layout.getContext(), "Server Error..", Toast.LENGTH_SHORT).show();
            isLogging(false);

        }) {
            @Override
            protected Map<String, String> getParams() {
                // ApiController builds the POST fields when Volley asks for the request body.
                return ApiController.loginAccount(emailMobile, pass, layout.getContext());

            }
        };
        Config.request(stringRequest, layout.getContext());

    }

    /**
     * true hides the label and shows the spinner over a disabled button; false re-enables it and
     * restores the "Login" text.
     */
    private void isLogging(boolean is) {
        if (is) {
            login.setEnabled(false);
            login.setText("");
            loader.setVisibility(View.VISIBLE);
        } else {
            login.setEnabled(true);
            login.setText("Login");
            loader.setVisibility(View.GONE);

        }
    }
}
