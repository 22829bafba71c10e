/*
 * Runs the launch screen that decides where the user goes after start-up. With a connection, it
 * POSTs the stored user parameters to the splash endpoint. The reply's "res" array holds user
 * data, app settings and a pop-up record. grabData copies the settings into static fields of
 * AdsHelper, Api and Pop that other screens read, and the account status string then picks the
 * login screen, a suspension dialog, the main screen (optionally after an open ad) or an OTP
 * verification dialog. The fields isNotOTP, retry and countDownTimer carry state between these
 * callbacks and the lifecycle methods.
 */
package com.teldelor;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.teldelor.account.Account;
import com.teldelor.account.LoginActivity;
import com.teldelor.activity.ContactActivity;
import com.teldelor.ads.AdsHelper;
import com.teldelor.ads.OpenAds;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.api.model.Api;
import com.teldelor.api.model.Pop;
import com.teldelor.helper.Helper;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    RelativeLayout root;
    Account account;
    /**
     * The single resend-cooldown timer; startTimers cancels any earlier one before creating a new
     * one, so only one timer writes to the resend label.
     */
    CountDownTimer countDownTimer;
    /**
     * Counts automatic resends after a network error; loadData stops at 5, and onResume resets it
     * to 0 so each return to the screen gets fresh attempts.
     */
    int retry = 0;
    /**
     * False while the OTP dialog is up, set in launchVerification; any splash response sets it
     * back to true, and onRestart only re-checks when it is true.
     */
    boolean isNotOTP = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        account = new Account(this);
        root = findViewById(R.id.root_splash);
        // The request is asynchronous, so the shimmer below starts while the reply is pending.
        check();
        ShimmerTextView shimmerTextView = findViewById(R.id.flash_logo_title);
        Shimmer shimmer = new Shimmer();
        shimmer.setDuration(2000);
        shimmer.start(shimmerTextView);

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Skipping the check while verifying matters: a re-check would reach status "7" again,
            // open a second dialog and, through callOnClick, send another OTP.
            if (isNotOTP){
                check();
            }
        }catch (Exception e){}
    }
    private void check() {
        // Without a connection no request is made and nothing navigates; a new attempt only comes
        // from onRestart, for example after returning from settings.
        if (Helper.checkConnection(SplashActivity.this)) {
            loadData();
        } else {
            // Network Not Available
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), "Internet Not Available", Snackbar.LENGTH_LONG)
                    .setAction("Setting", view -> {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // Targets the system data-usage settings screen by explicit component; if
                        // the device has no such activity, startActivity throws, the exception is
                        // swallowed, and the tap does nothing.
                        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            startActivity(intent);
                        }catch (Exception e){}
                    });

            snackbar.show();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        retry = 0;
    }
    private void loadData() {
        // Volley POSTs to data/splash.php; both listeners run on reply, and getParams supplies the
        // body when Config.request sends it.
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("data/splash.php"), s -> {
            try {
                // Reset on every reply, so that after verification succeeds and check runs again,
                // later restarts also re-check.
                isNotOTP = true;
                JSONObject object = new JSONObject(s);
                boolean status = object.getBoolean("status");
                String message = object.getString("message");
                if (status) {
                    // Expects at least three objects in "res": index 0 user, 1 settings, 2 pop. A
                    // missing index or key throws and lands in the catch below as the server-down
                    // snackbar.
                    JSONArray array = object.getJSONArray("res");
                    JSONObject userData = array.getJSONObject(0);
                    JSONObject settings = array.getJSONObject(1);
                    JSONObject pop = array.getJSONObject(2);
                    String accPassKey = userData.getString("pass_key");
                    String accStatus = userData.getString("status");
                    // Stored statically before grabData because grabData reads Account.acStatus to
                    // decide the ad flag.
                    Account.acStatus = accStatus;
                    account.setUPI(userData.getString("upi"));
                    // Runs before the status switch so ad settings, Api and Pop are filled before
                    // any next screen opens.
                    grabData(userData,settings,pop);

                         // Routing needs both a local login and a pass_key of at least four
                         // characters; for example, a logged-in account whose pass_key is "" is
                         // signed out and sent to login.
                         if(account.isLogin() && accPassKey.length() >= 4){
                         // Statuses "3" to "6" go to the main screen, "7" to verification. A value
                         // matching no case launches nothing, so the splash just stays.
                         switch (accStatus) {
                             case "2": {
                                 launchLogin();
                                 break;
                             }
                             case "1": {
                                 // "Contact" opens ContactActivity while the splash stays
                                 // underneath; only "exit" finishes it.
                                 new AlertDialog.Builder(this)
                                         .setTitle("Temporary Suspended")
                                         .setMessage("You account has been Temporary suspended contact the support team for more information")
                                         .setPositiveButton("Contact", (dialog, which) -> {
                                             startActivity(new Intent(this, ContactActivity.class));
                                         })
                                         .setNegativeButton("exit", (dialog, which) -> {
                                             dialog.dismiss();
                                             finish();
                                         })
                                         .show();
                                 break;
                             }
                             case "0": {
                                 new AlertDialog.Builder(this)
                                         .setTitle("Account Suspended")
                                         .setMessage("You account has been suspended contact the support team for more information")
                                         .setPositiveButton("Contact", (dialog, which) -> {
                                             startActivity(new Intent(this, ContactActivity.class));
                                         })
                                         .setNegativeButton("exit", (dialog, which) -> {
                                             dialog.dismiss();
                                             finish();
                                         })
                                         .show();

                                 break;
                             }
                             case "3":
                             case "4":
                             case "5":
                             case "6": {
                                 launchActivity();
                                 break;
                             }
                             case "7": {
                                 launchVerification();
                                 break;
                             }
                         }

                     }else{
                         launchLogin();
                     }


                } else {
                    // With status false, the server's message is shown and no screen is opened.
                    Snackbar snackbar = Snackbar
                            .make(root, message, Snackbar.LENGTH_LONG)
                            .setAction("Okay", view -> {
                                Toast.makeText(this, "Thanks For Understanding..", Toast.LENGTH_SHORT).show();
                            });

                    snackbar.show();
                }
            } catch (Exception e) {
                Snackbar snackbar = Snackbar
                        .make(root, "Server Currently Down, Please Try after Some times", Snackbar.LENGTH_LONG)
                        .setAction("Okay", view -> {

                            Toast.makeText(this, "Thanks For Understanding..", Toast.LENGTH_SHORT).show();
                        });

                snackbar.show();
            }
        }, volleyError -> {
            // The first attempt plus five retries 100 ms apart gives at most six requests before
            // the error toast; a later onResume allows five more.
            if (retry < 5) {
                retry++;
                Toast.makeText(this, "Retrying....", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(this::loadData, 100);
            } else {
                Toast.makeText(this, "Error In Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The body holds only the user map from ApiController.getUser.
                params.putAll(ApiController.getUser(SplashActivity.this));
                return params;
            }
        };



        Config.request(request, this);

    }

    private void launchLogin() {
        // Signs out remotely and clears the local login flag before opening login. Finishing the
        // splash keeps Back from returning to it.
        Config.signOut(this);
        account.changeLogin(false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Each settings key is read with getString/getInt, which throw on a missing key. Fields are
     * assigned one by one, so a failure midway leaves the earlier AdsHelper values already
     * changed.
     */
    private void grabData(JSONObject userData, JSONObject settings, JSONObject pop) throws Exception{
        String apiPrivacy = settings.getString("privacy_policy");
        String apiTAC = settings.getString("link_terms");
        String apiEMAIL = settings.getString("support_email");
        String apiYoutube = settings.getString("link_youtube");
        String apiTelegram = settings.getString("link_telegram");
        String apiWebsite = settings.getString("link_website");
        String apiGuide = settings.getString("link_guide");
        String apiCopyRight = settings.getString("link_purchase_code");

        Log.d("CKUDIUDD", "grabData: "+Account.acStatus);
        // Statuses "4", "5" and "6" turn ads off whatever the settings say; any other status
        // follows ads_status. Example: status "3" with ads_status 1 gives ads on, status "5" gives
        // ads off.
        if (Account.acStatus.equals("4") || Account.acStatus.equals("5") || Account.acStatus.equals("6")) {
            AdsHelper.isAds = false;

        }else {
            AdsHelper.isAds = settings.getInt("ads_status") == 1;
        }
        // The flag and, below, the open-ad id are also handed to AdsHelper together with this
        // context, besides the static assignment.
        AdsHelper.setIsAds(AdsHelper.isAds, this);
        AdsHelper.REWARD_AMOUNT = settings.getInt("reward_amount");
        AdsHelper.REWARD_PER_HOUR = settings.getInt("reward_per_hour");

        AdsHelper.adsType = settings.getString("ads_type");
        AdsHelper.ADS_ID = settings.getString("ads_id");
        AdsHelper.BANNER_ID = settings.getString("ads_banner");
        AdsHelper.INTERSTITIAL_ID = settings.getString("ads_interstitial");
        AdsHelper.REWARDED_ID = settings.getString("ads_rewarded");
        AdsHelper.OPEN_ID = settings.getString("ads_open");
        AdsHelper.setOpenId(AdsHelper.OPEN_ID, this);
        AdsHelper.NATIVE_ID = settings.getString("ads_native");

        AdsHelper.F_BANNER_ID = settings.getString("f_ads_banner");
        AdsHelper.F_INTERSTITIAL_ID = settings.getString("f_ads_interstitial");
        AdsHelper.F_REWARDED_ID = settings.getString("f_ads_rewarded");
        AdsHelper.F_NATIVE_ID = settings.getString("f_ads_native");

        AdsHelper.NATIVE_AFTER = settings.getInt("native_after");
        AdsHelper.INTERSTITIAL_INTERVAL = settings.getInt("interstitial_interval");
        AdsHelper.INTERSTITIAL_INTERVAL_HOME = settings.getInt("interstitial_interval_home");
        // Only an ads id longer than 10 characters is put into the app's metadata bundle under the
        // ads application-id key; shorter values, such as an empty one, skip this. Any exception
        // is printed and loading continues.
        if (AdsHelper.ADS_ID.length() > 10) {
            try {
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", AdsHelper.ADS_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both static objects are replaced on every successful splash load, so they reflect the
        // latest server settings.
        Api.api = new Api(apiPrivacy, apiTAC, apiEMAIL, apiYoutube, apiTelegram, apiWebsite, apiGuide, apiCopyRight);
        Pop.pop = new Pop(pop.getString("id"),pop.getString("pop_id"), pop.getString("title"),pop.getString("cover"), pop.getString("message"), pop.getString("button"),pop.getString("link"),pop.getInt("priority"), pop.getInt("version"));
    }

    /**
     * Login is checked again here because this is also reached from statuses "3" to "6" directly.
     * The try covers scheduling the ad path and the no-ads path; any exception falls back to
     * opening MainActivity at once.
     */
    private void launchActivity() {
        if(account.isLogin()){

            //run in delay to load open ads


        try{
            if (AdsHelper.isAds) {
                // Waits 3000 ms on the main looper so the open ad has time to load, then asks the
                // application, cast to OpenAds, to show it.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(
                        () -> {runOnUiThread(
                                () ->
                                        ((OpenAds)getApplication())
                                                .showAdIfAvailable(
                                                        this,
                                                        () -> {
                                                            // On the ads path, this callback is the only route
                                                            // to MainActivity, so the splash stays until
                                                            // showAdIfAvailable invokes it.
                                                            startActivity(new Intent(this, MainActivity.class));
                                                            finish();
                                                        }));},3000);

            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }catch (Exception e){
            startActivity(new Intent(this, MainActivity.class));
             finish();
        }

        }else {
            launchLogin();
        }

    }



    private void launchVerification() {
        // Blocks onRestart from re-running check while the dialog is open; the next splash reply
        // sets it back.
        isNotOTP = false;
        String email = account.getEmail();
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(getLayoutInflater().inflate(R.layout.dialog_otp,null));
        final AlertDialog vDialog = alert.create();
        // A transparent window lets the dialog layout's own background shape show.
        vDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        vDialog.show();

        TextView vSubmitText, vEmail, vResend;
        ProgressBar vLoading;
        ImageView vClose;
        EditText vOtp, vPassword, vConfirm_password;
        RelativeLayout vSubmit;

        // The dialog cannot be dismissed by Back or outside touches, and the close icon is hidden
        // below, so the user leaves it only by verifying.
        vDialog.setCancelable(false);
        vDialog.setCanceledOnTouchOutside(false);

        vOtp = vDialog.findViewById(R.id.dialog_otp_input);
        vPassword = vDialog.findViewById(R.id.dialog_password);
        vConfirm_password = vDialog.findViewById(R.id.dialog_password_confirm);
        vSubmit = vDialog.findViewById(R.id.otp_submit);
        vSubmitText = vDialog.findViewById(R.id.otp_submit_text);
        vEmail = vDialog.findViewById(R.id.otp_email);
        vLoading = vDialog.findViewById(R.id.otp_submit_loader);
        vResend = vDialog.findViewById(R.id.otp_resend);
        vClose = vDialog.findViewById(R.id.dialog_close);

        // The shared OTP layout also has close and password views; only the OTP input is used
        // here.
        vClose.setVisibility(View.GONE);
        vPassword.setVisibility(View.GONE);
        vConfirm_password.setVisibility(View.GONE);

        vEmail.setText("Otp Sent On : " + email);
        vResend.setOnClickListener(view -> {
            // Resend works only when the label contains "resend": during the countdown it reads
            // "Please Wait : N", and onFinish restores "Resend Otp".
            if (vResend.getText().toString().toLowerCase().contains("resend")){
                // The cooldown starts before the request, so it applies even if the send fails.
                startTimers(vResend);
                StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("user/verify_account.php"), s -> {
                    Log.d("CHDDEEEEEEEEEEEEEEEEEE", "launchVerification: "+s);
                    // Success is any reply containing "okay", case-insensitively, after trimming.
                    if (s.trim().toLowerCase().contains("okay")){
                        Toast.makeText(this, "OTP sent.", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                    }
                }, volleyError -> {
                    Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
                }){
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("email", email);
                        params.put("type", "resend");
                        return params;
                    }
                };
                Config.request(request, this);
            }else {
                Toast.makeText(this, "Please Wait..", Toast.LENGTH_SHORT).show();
            }
        });
        // Sends the first OTP as soon as the dialog opens, through the same guard, so it only
        // fires if the label's initial text contains "resend".
        vResend.callOnClick();
        vSubmit.setOnClickListener(view -> {
            String otp = vOtp.getText().toString().trim();

            // A hidden submit text with a visible loader means a request is in flight, so repeated
            // taps cannot send a second verify request.
            if (vSubmitText.getVisibility() != View.GONE && vLoading.getVisibility() == View.GONE) {
                // Only length is checked: exactly six characters after trimming; the server judges
                // the digits.
                if (otp.length() != 6) {
                    Toast.makeText(this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    vSubmitText.setVisibility(View.GONE);
                    vLoading.setVisibility(View.VISIBLE);
                    StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("user/verify_account.php"), s -> {
                        vSubmitText.setVisibility(View.VISIBLE);
                        vLoading.setVisibility(View.GONE);
                        // The match on "Success" is case-sensitive. On success the dialog closes
                        // and check reloads the splash data, which should now route on a new
                        // status; otherwise the server text is shown as is.
                        if(s.trim().contains("Success")) {
                            Toast.makeText(this, "Account verified...", Toast.LENGTH_SHORT).show();
                            vDialog.dismiss();
                                check();
                        } else {
                            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
                        }
                    }, volleyError -> {
                        vSubmitText.setVisibility(View.VISIBLE);
                        vLoading.setVisibility(View.GONE);
                        Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.put("email", email);
                            params.put("otp", otp);
                            params.put("type", "verify");
                            return params;
                        }
                    };
                    Config.request(request, this);
                }
            }else {
                Toast.makeText(this, "Please Wait...", Toast.LENGTH_SHORT).show();
            }
        });
        // Close is hidden above, so this only runs if the view is made visible again.
        vClose.setOnClickListener(v -> {
            vDialog.dismiss();
            finish();
        });
    }

    /**
     * 60-second countdown ticking each second. Integer division truncates, so a tick with 59,999
     * ms left shows "59".
     */
    private void startTimers(TextView vResend) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                String text = String.valueOf((int) (l / 1000));
                try {
                    vResend.setText("Please Wait : " + text);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    // Restoring a label containing "Resend" re-enables the resend click handler.
                    vResend.setText("Resend Otp");
                } catch (Exception e) {
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops the timer so it no longer writes to the dialog's label once the activity is
            // gone; the catch covers the case where no timer was ever started.
            countDownTimer.cancel();
        }catch (Exception e){}
    }
}
