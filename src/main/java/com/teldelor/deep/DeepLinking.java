/*
 * Serves as the splash-style entry screen for incoming links. On create and on each restart it
 * checks connectivity and POSTs the user's parameters to the splash endpoint. It stores the
 * returned settings, ad configuration and offer in static holders. The returned account status
 * string then picks the next step: a suspension dialog, the login screen, an OTP verification
 * dialog, or routing the launching URI to a PDF, article or main screen. The isNotOTP flag keeps
 * onRestart from reloading while the OTP step is active, and retry counts network failures between
 * resumes.
 */
package com.teldelor.deep;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.teldelor.MainActivity;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.account.LoginActivity;
import com.teldelor.activity.ContactActivity;
import com.teldelor.ads.AdsHelper;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.api.model.Api;
import com.teldelor.api.model.Pop;
import com.teldelor.helper.Helper;
import com.teldelor.ui.home.content.ArticleActivity;
import com.teldelor.ui.home.content.PdfActivity;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeepLinking extends AppCompatActivity {

    /**
     * Anchor view for the Snackbars that report server-side failures from loadData.
     */
    RelativeLayout root;
    Account account;
    /**
     * Drives the resend-OTP cooldown; it is replaced on every resend and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Number of automatic reloads made after network errors; loadData caps it at 5 and onResume
     * clears it.
     */
    int retry = 0;
    /**
     * Set to false when launchVerification opens its dialog; loadData's success callback sets it
     * back to true, so onRestart re-checks only outside the OTP step.
     */
    boolean isNotOTP = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        account = new Account(this);
        root = findViewById(R.id.root_splash);
        // The data load is requested before the title animation is set up.
        check();

        // The title shimmer runs a 2000 ms pass and has no effect on the data load.
        ShimmerTextView shimmerTextView = findViewById(R.id.flash_logo_title);
        Shimmer shimmer = new Shimmer();
        shimmer.setDuration(2000);
        shimmer.start(shimmerTextView);

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // Coming back to this screen, for example from the settings page opened by the
            // connectivity Snackbar, repeats the load unless the OTP dialog is in progress; any
            // exception is ignored.
            if (isNotOTP) {
                check();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads only when Helper.checkConnection reports a connection. Otherwise it shows a Snackbar
     * whose action opens the system data usage settings page, and a failure to open that page is
     * ignored. Nothing retries from here; onRestart calls check again when the user returns.
     */
    private void check() {
        if (Helper.checkConnection(this)) {
            loadData();
        } else {
            Snackbar.make(findViewById(android.R.id.content), "Internet Not Available", Snackbar.LENGTH_LONG)
                    .setAction("Setting", v -> {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            startActivity(intent);
                        } catch (Exception ignored) {

                        }
                    }).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the foreground, the retry budget starts fresh, so five
        // more automatic retries are allowed.
        retry = 0;
    }

    /**
     * POSTs the user map to data/splash.php. It expects JSON with a boolean status, a message
     * string and, on success, a res array whose indexes 0, 1 and 2 hold the user, app settings and
     * offer objects. A missing key, short array or parse error lands in the catch and shows the
     * server-down Snackbar.
     */
    private void loadData() {
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("data/splash.php"), response -> {
            try {
                isNotOTP = true;
                JSONObject object = new JSONObject(response);
                boolean status = object.getBoolean("status");
                String message = object.getString("message");
                if (status) {
                    JSONArray array = object.getJSONArray("res");

                    JSONObject userObject = array.getJSONObject(0);
                    JSONObject appSetting = array.getJSONObject(1);
                    JSONObject appOffer = array.getJSONObject(2);

                    // Account.acStatus is static and is set before grabData, which reads it to
                    // decide whether ads are on.
                    String passKey = userObject.getString("pass_key");
                    Account.acStatus = userObject.getString("status");
                    account.setUPI(userObject.getString("upi"));

                    // Settings and ads are stored before the login checks, so they are kept even
                    // when the user is then sent to login.
                    grabData(userObject, appSetting, appOffer);


                    // A logged-out account, or a pass key shorter than 4 characters (empty
                    // included), forces sign-out and login whatever the status is.
                    if (!account.isLogin() || passKey.length() < 4) {
                        launchLogin();
                        return;
                    }
                    // Any status outside "0" to "7" matches no case and leaves the splash screen
                    // showing with nothing launched.
                    switch (Account.acStatus) {
                        // Both suspension dialogs offer the contact screen or exit, and exit
                        // finishes this activity.
                        case "0": {
                            new AlertDialog.Builder(this)
                                    .setTitle("Account Suspended")
                                    .setMessage("You account has been suspended contact the support team for more information")
                                    .setPositiveButton("Contact", (dialogInterface, i) -> startActivity(new Intent(this, ContactActivity.class)))
                                    .setNegativeButton("exit", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        finish();
                                    }).show();
                            break;
                        }
                        case "1": {

                            new AlertDialog.Builder(this)
                                    .setTitle("Temporary Suspended")
                                    .setMessage("You account has been Temporary suspended contact the support team for more information")
                                    .setPositiveButton("Contact", (dialogInterface, i) -> startActivity(new Intent(this, ContactActivity.class)))
                                    .setNegativeButton("exit", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                        finish();
                                    }).show();
                            break;
                        }
                        case "2": {
                            launchLogin();
                            break;
                        }
                        // Statuses 3 to 6 continue to the link routing; grabData also turns ads
                        // off for 4, 5 and 6.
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
                } else {
                    // When status is false, the server's own message is shown and no screen is
                    // launched.
                    Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                            .setAction("Okay", v -> Toast.makeText(this, "Thanks For Understanding..", Toast.LENGTH_SHORT).show())
                            .show();

                }
            } catch (Exception e) {
                Snackbar.make(root, "Server Currently Down, Please Try after Some times", Snackbar.LENGTH_LONG)
                        .setAction("Okay", v -> Toast.makeText(this, "Thanks For Understanding..", Toast.LENGTH_SHORT).show())
                        .show();
            }
        }, error -> {
            // With retry starting at 0, each of the first five failures schedules another loadData
            // 100 ms later, and the sixth shows the connection error toast instead.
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
                Map<String, String> map = new HashMap<>();
                map.putAll(ApiController.getUser(DeepLinking.this));
                return map;
            }
        };
        Config.request(request, this);
    }

    /**
     * Clears the session through Config.signOut and the account's login flag, then starts
     * LoginActivity and finishes, so Back does not return here.
     */
    private void launchLogin() {
        Config.signOut(this);
        account.changeLogin(false);
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Copies the settings and offer objects into the static AdsHelper fields, Api.api and Pop.pop.
     * An absent key throws to loadData's catch, which leaves any fields already assigned in place
     * and launches no screen.
     */
    private void grabData(JSONObject userObject, JSONObject appSetting, JSONObject appOffer) throws Exception {
        String privacyPolicy = appSetting.getString("privacy_policy");
        String linkTerms = appSetting.getString("link_terms");
        String supportEmail = appSetting.getString("support_email");
        String linkYoutube = appSetting.getString("link_youtube");
        String linkTelegram = appSetting.getString("link_telegram");
        String linkWebsite = appSetting.getString("link_website");
        String linkGuide = appSetting.getString("link_guide");
        String linkPurchaseCode = appSetting.getString("link_purchase_code");

        // Ads are forced off for statuses 4, 5 and 6, and otherwise are on only when ads_status
        // equals 1. For example, status "3" with ads_status 1 gives true, while status "5" with
        // ads_status 1 gives false.
        AdsHelper.isAds = Account.acStatus.equals("4") || Account.acStatus.equals("5") || Account.acStatus.equals("6") ? false : appSetting.getInt("ads_status") == 1;
        AdsHelper.setIsAds(AdsHelper.isAds, this);
        AdsHelper.REWARD_AMOUNT = appSetting.getInt("reward_amount");
        AdsHelper.REWARD_PER_HOUR = appSetting.getInt("reward_per_hour");
        AdsHelper.adsType = appSetting.getString("ads_type");
        AdsHelper.ADS_ID = appSetting.getString("ads_id");
        AdsHelper.BANNER_ID = appSetting.getString("ads_banner");
        AdsHelper.INTERSTITIAL_ID = appSetting.getString("ads_interstitial");
        AdsHelper.REWARDED_ID = appSetting.getString("ads_rewarded");
        AdsHelper.OPEN_ID = appSetting.getString("ads_open");
        AdsHelper.setOpenId(AdsHelper.OPEN_ID, this);
        AdsHelper.NATIVE_ID = appSetting.getString("ads_native");
        AdsHelper.F_BANNER_ID = appSetting.getString("f_ads_banner");
        AdsHelper.F_INTERSTITIAL_ID = appSetting.getString("f_ads_interstitial");
        AdsHelper.F_REWARDED_ID = appSetting.getString("f_ads_rewarded");
        AdsHelper.F_NATIVE_ID = appSetting.getString("f_ads_native");
        AdsHelper.NATIVE_AFTER = appSetting.getInt("native_after");
        AdsHelper.INTERSTITIAL_INTERVAL = appSetting.getInt("interstitial_interval");
        AdsHelper.INTERSTITIAL_INTERVAL_HOME = appSetting.getInt("interstitial_interval_home");

        // The ad application ID is written into the package's meta-data bundle only when ADS_ID is
        // longer than 10 characters. Failures, including a null meta-data bundle, are only
        // printed.
        if (AdsHelper.ADS_ID.length() > 10) {
            try {
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AdsHelper.ADS_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Api.api = new Api(privacyPolicy, linkTerms, supportEmail, linkYoutube, linkTelegram, linkWebsite, linkGuide, linkPurchaseCode);


        // The offer's priority and version are read as ints, so non-numeric values throw like a
        // missing key.
        Pop.pop = new Pop(appOffer.getString("id"), appOffer
                .getString("pop_id"), appOffer
                .getString("title"), appOffer
                .getString("cover"), appOffer
                .getString("message"), appOffer
                .getString("button"), appOffer
                .getString("link"), appOffer
                .getInt("priority"), appOffer
                .getInt("version"));

    }

    /**
     * Shows a non-cancelable OTP dialog for the account's email. The password fields and close
     * icon are hidden, leaving only the OTP input, submit and resend. Clearing isNotOTP stops
     * onRestart from reloading over the dialog.
     */
    private void launchVerification() {

        isNotOTP = false;
        String email = account.getEmail();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_otp, null));
        AlertDialog dialog = builder.create();
        // The transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its views are looked up, because an AlertDialog's content
        // views exist only once it is created and shown.
        dialog.show();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        EditText otp_input = dialog.findViewById(R.id.dialog_otp_input);
        EditText password = dialog.findViewById(R.id.dialog_password);
        EditText password_confirm = dialog.findViewById(R.id.dialog_password_confirm);

        RelativeLayout otp_submit = dialog.findViewById(R.id.otp_submit);
        TextView otp_submit_text = dialog.findViewById(R.id.otp_submit_text);
        TextView otp_email = dialog.findViewById(R.id.otp_email);
        ProgressBar otp_submit_loader = dialog.findViewById(R.id.otp_submit_loader);
        TextView otp_resend = dialog.findViewById(R.id.otp_resend);
        ImageView otp_close = dialog.findViewById(R.id.dialog_close);
        otp_close.setVisibility(View.GONE);

        password.setVisibility(View.GONE);
        password_confirm.setVisibility(View.GONE);

        otp_email.setText("Otp Sent On : " + email);

        // The resend label doubles as state. Text containing "resend" means the cooldown is over;
        // during the countdown it reads "Please Wait : N", so taps only show a toast.
        otp_resend.setOnClickListener(v -> {

            if (otp_resend.getText().toString().toLowerCase().contains("resend")) {

                // The cooldown starts before the request is sent, so repeated taps are blocked
                // while the request is pending.
                startTimers(otp_resend);

                StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("user/verify_account.php"), response -> {
                    // Success is judged by the body containing "okay" in any letter case.
                    if (response.trim().toLowerCase().contains("okay")) {
                        Toast.makeText(this, "OTP sent.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("email", email);
                        map.put("type", "resend");
                        return map;
                    }
                };

                Config.request(request, this);
            } else {
                Toast.makeText(this, "Please Wait..", Toast.LENGTH_SHORT).show();
            }

        });
        // Triggers the resend path once as the dialog opens; this sends the first OTP only if the
        // label's initial text contains "resend".
        otp_resend.callOnClick();

        otp_submit.setOnClickListener(v -> {
            String otp = otp_input.getText().toString().trim();

            // The submit text and loader visibility act as an in-flight flag: while the loader is
            // visible, taps are rejected with "Please Wait...".
            if (otp_submit_text.getVisibility() != View.GONE && otp_submit_loader.getVisibility() == View.GONE) {
                // The OTP must be exactly 6 characters after trimming; for example, "12345 " trims
                // to 5 characters and is rejected.
                if (otp.length() != 6) {
                    Toast.makeText(this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }

                otp_submit_text.setVisibility(View.GONE);
                otp_submit_loader.setVisibility(View.VISIBLE);

                StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("user/verify_account.php"), response -> {
                    // Both callbacks restore the submit button before handling the result, so the
                    // user can submit again after a failure.
                    otp_submit_text.setVisibility(View.VISIBLE);
                    otp_submit_loader.setVisibility(View.GONE);

                    // This check is case-sensitive. On success the dialog closes and check()
                    // reruns the whole splash load, which resets isNotOTP and dispatches on the
                    // refreshed status. Otherwise the raw response is shown as a toast.
                    if (response.trim().contains("Success")) {
                        Toast.makeText(this, "Account verified...", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        check();
                    } else {
                        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
                    }

                }, error -> {
                    otp_submit_text.setVisibility(View.VISIBLE);
                    otp_submit_loader.setVisibility(View.GONE);
                    Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("email", email);
                        map.put("otp", otp);
                        map.put("type", "verify");
                        return map;
                    }
                };

                Config.request(request, this);

            } else {
                Toast.makeText(this, "Please Wait...", Toast.LENGTH_SHORT).show();
            }
        });

        // Dismissing through the close icon also finishes the activity.
        otp_close.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

    }

    /**
     * Cancels any earlier cooldown so that only one timer writes the label, then counts 60 seconds
     * in 1 second ticks. For example, 45500 ms left shows "Please Wait : 45" through integer
     * division. onFinish sets "Resend Otp", whose lowercase form contains "resend", which reopens
     * the resend path.
     */
    private void startTimers(TextView otp_resend) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception ignored) {

        }

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeLeftText;
                long secondsUntilFinished = millisUntilFinished / 1000;
                timeLeftText = String.valueOf((int) secondsUntilFinished);
                try {
                    otp_resend.setText("Please Wait : " + timeLeftText);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFinish() {
                try {
                    otp_resend.setText("Resend Otp");
                } catch (Exception ignored) {
                }
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When no OTP dialog was opened the timer is null, and the resulting exception is absorbed
        // by the catch.
        try {
            countDownTimer.cancel();
        } catch (Exception ignored) {
        }
    }

    /**
     * Login is checked again here before routing, falling back to the login screen.
     */
    private void launchActivity() {
        if (account.isLogin()) {
            checkDeep();
        } else {
            launchLogin();
        }
    }


    /**
     * Routes on the launching URI's id, type and title query parameters. A type containing "pdf"
     * opens PdfActivity, and one containing "article" opens ArticleActivity, both with chapter_id
     * and chapter_title extras; "pdf" is checked first. A missing id, type or title, any other
     * type, or any exception sends the user to MainActivity, and each route finishes this
     * activity. When the intent carries no URI, nothing is started.
     */
    private void checkDeep() {
        try {
            Uri data = getIntent().getData();
            if (data != null) {
                String id = data.getQueryParameter("id");
                String type = data.getQueryParameter("type");
                if (type == null || id == null) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else if (type.contains("pdf") || type.contains("article")) {
                    String title = data.getQueryParameter("title");
                    if (title == null) {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    } else {
                        if (type.contains("pdf")) {
                            Intent intent = new Intent(this, PdfActivity.class);
                            intent.putExtra("chapter_id", id);
                            intent.putExtra("chapter_title", title);
                            startActivity(intent);
                            finish();
                        } else if (type.contains("article")) {
                            Intent intent = new Intent(this, ArticleActivity.class);
                            intent.putExtra("chapter_id", id);
                            intent.putExtra("chapter_title", title);
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
        } catch (Exception e) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

    }
}
