/*
 * Builds the POST parameter maps for the server's api/v1 endpoints and sends a few requests
 * itself. Each map that identifies the user starts from getUser, which reads the stored Account
 * credentials. The map-only methods leave sending to their caller. setPlayer, reportQuiz and
 * saveQuestion instead create a StringRequest whose getParams builds the map, and hand it to
 * Config.request. The static report field carries the chosen report type from the dialog's radio
 * listener to the request it sends.
 */
package com.teldelor.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.helper.Helper;

import java.util.HashMap;
import java.util.Map;

public class ApiController {

    /**
     * Written by the radio listener in reportQuiz and read when the report request is built. Being
     * static, it keeps its value from one dialog to the next.
     */
    public static String report = "Wrong Question";
    public static String AdsKey = "";
    public static String PaymentKey = "YOUR_RAZORPAY_KEY_ID";

    /**
     * Joins Config.BaseUrl, the fixed segment "api/v1/" and the given key. For example,
     * "quiz/report.php" becomes the base URL followed by "api/v1/quiz/report.php"; the result is
     * correct only if BaseUrl ends with a slash.
     */
    public static String getUrl(String key) {
        return Config.BaseUrl + "api/v1/" + key;
    }

    /**
     * Only builds the signup map for the caller to send. The "direct" type separates this signup
     * from the "google" one below.
     */
    public static Map<String, String> createAccount(String name, String mobile, String mail, String password, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("key", Config.key);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("email", mail);
        params.put("password", password);
        params.put("type", "direct");
        return params;
    }

    public static Map<String, String> loginAccount(String mail_mobile, String password, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("key", Config.key);
        params.put("email_mobile", mail_mobile);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> createAccountWithGoogle(String name, String mail, String profile, String password, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("key", Config.key);
        params.put("name", name);
        params.put("email", mail);
        params.put("profile", profile);
        params.put("password", password);
        params.put("type", "google");
        return params;
    }

    /**
     * A new Account is read on each call, so the map reflects the credentials stored at that
     * moment. The login state is sent as "1" or "0". Callers putAll this map first and then add
     * their own keys, which override any key with the same name.
     */
    public static Map<String, String> getUser(Context context) {
        Account handler = new Account(context);
        Map<String, String> params = new HashMap<>();
        params.put("key", Config.key);
        params.put("u_id", handler.getId());
        params.put("u_email", handler.getEmail());
        params.put("u_mobile", handler.getMobile());
        params.put("u_password", handler.getPassword());
        params.put("u_login", handler.isLogin() ? "1" : "0");
        return params;
    }

    public static void setPlayer(String mode, String id, Context context) {
        // Nothing is reported to the caller: the response is only logged and errors are ignored.
        StringRequest request = new StringRequest(Request.Method.POST, getUrl("contest/players.php"), response -> {
            Log.d("checkplayersss", "setPlayer: Players entry : " + response);
        }, error -> {

        }) {
            // Volley calls getParams when it builds the request body, so the user data is read at
            // send time, not when setPlayer runs.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(getUser(context));
                params.put("contest_id", id);
                params.put("type", mode);
                return params;
            }
        };
        Config.request(request, context);
    }

    public static Map<String, String> getQuizes(String referredBy, String referredId, Context context) {
        Map<String, String> params = new HashMap<>();
        params.putAll(getUser(context));
        params.put("referred_by", referredBy);
        params.put("referred_id", referredId);
        return params;
    }

    /**
     * The counts and the completion time are sent as decimal strings, for example correct 7
     * becomes "7".
     */
    public static Map<String, String> quizSubmit(String id, String history, int total, int attempt, int correct, int time, Context context) {
        Map<String, String> params = new HashMap<>();
        params.putAll(getUser(context));
        params.put("quiz_id", id);
        params.put("history", history);
        params.put("total", String.valueOf(total));
        params.put("attempt", String.valueOf(attempt));
        params.put("correct", String.valueOf(correct));
        params.put("complete_time", String.valueOf(time));
        return params;
    }

    public static void reportQuiz(int id, String question_id, Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog's views are looked up only after show(), because an AlertDialog installs a
        // custom view when it is shown.
        builder.setView(context.getLayoutInflater().inflate(R.layout.dialog_report, null));
        AlertDialog alertDialog = builder.create();
        // The window background is made transparent so only the custom layout's own background is
        // visible around the dialog.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        RadioGroup group = alertDialog.findViewById(R.id.dialog_report_group);
        TextView submitButton = alertDialog.findViewById(R.id.report_submit_button);
        ProgressBar loader = alertDialog.findViewById(R.id.report_submit_loader);
        RelativeLayout layout = alertDialog.findViewById(R.id.report_submit);
        EditText editText = alertDialog.findViewById(R.id.dialog_report_details);
        ImageView imageView = alertDialog.findViewById(R.id.dialog_close);
        imageView.setOnClickListener(view -> alertDialog.dismiss());

        // Maps each radio id to the report text sent to the server. An id outside these three
        // cases leaves report unchanged.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            switch (checkedId) {
                case R.id.dialog_report_option:
                    report = "Incorrect Options";
                    break;
                case R.id.dialog_report_question:
                    report = "Incorrect Question";
                    break;
                case R.id.dialog_report_solution:
                    report = "Incorrect Solution";
                    break;
            }
        });

        // First the stored account email must be valid, then a report type must be chosen. Only
        // after both does the button hide behind the loader until the response or error restores
        // it.
        layout.setOnClickListener(view -> {
            Account account = new Account(context);
            String email = account.getEmail();
            // The details text is read when the submit layout is clicked, so edits made while the
            // request is running are not sent.
            String details = editText.getText().toString();
            if (Helper.isValidEmail(email)) {
                // RadioGroup returns -1 when no button is checked.
                if (group.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(context, "Please Select Report Type", Toast.LENGTH_SHORT).show();
                } else {
                    submitButton.setVisibility(View.GONE);
                    loader.setVisibility(View.VISIBLE);
                    StringRequest request = new StringRequest(Request.Method.POST, getUrl("quiz/report.php"), response -> {
                        submitButton.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        // Success is decided by the response containing the substring "okay"; any
                        // other body keeps the dialog open so the user can retry.
                        if (response.contains("okay")) {
                            Toast.makeText(context, "Report Success", Toast.LENGTH_SHORT).show();
                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(context, "Failed to report", Toast.LENGTH_SHORT).show();
                        }
                    }, error -> {
                        submitButton.setVisibility(View.VISIBLE);
                        loader.setVisibility(View.GONE);
                        Toast.makeText(context, "Failed to submit", Toast.LENGTH_SHORT).show();
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.putAll(getUser(context));
                            params.put("quiz_id", String.valueOf(id));
                            params.put("question_id", String.valueOf(question_id));
                            params.put("report", report);
                            params.put("details", details);
                            return params;
                        }
                    };
                    Config.request(request, context);
                }
            } else {
                Toast.makeText(context, "Check E-mail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the quiz and question ids to the question toggle endpoint; the outcome, success or
     * error, is only logged.
     */
    public static void saveQuestion(int id, String question_id, boolean fav, Context context) {
        StringRequest request = new StringRequest(Request.Method.POST, getUrl("quiz/toggle.php?type=question"), response -> {
            Log.d("CHDDDDEEEE", "toggleFav: " + response);
        }, error -> {
            Log.d("CHDDDDEEEE", "toggleFav: " + error.toString());
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(getUser(context));
                params.put("quiz_id", String.valueOf(id));
                params.put("question_id", question_id);
                return params;
            }
        };
        Config.request(request, context);
    }
}
