/*
 * Shows a contest's text and, in play mode, runs the entry flow that charges xp and opens
 * ContestPlay. onCreate picks notes or summary from the shared Contest.contest by the "type"
 * extra, and loadContent renders it as HTML or plain text. actionCLick refreshes the user's xp
 * behind a progress dialog, then arms the start button, which needs the terms box ticked and a
 * confirmed payout number. The xp check then leads either to startPay, which posts the entry to
 * the server, or to notHaveCoins, which offers a way to the profile screen.
 */
package com.teldelor.ui.contest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.account.ProfileActivity;
import com.teldelor.account.ProfileEditActivity;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.api.model.Api;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;
import com.teldelor.ui.contest.models.Contest;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ContestDetails extends AppCompatActivity {

    TextView detailsText;
    ProgressBar loader;
    ScrollView scrollView;
    WebView webView;
    LinearLayout footer;
    Account account;

    /**
     * Read once when the activity object is created, so Contest.contest must already point at the
     * chosen contest before this screen is launched.
     */
    Contest contest = Contest.contest;
    /**
     * Wrapped around HTML content in loadContent; the viewport tag fits the page to the device
     * width and the style makes images full width with rounded corners.
     */
    String webViewHeader = "" +
            "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
            "<style>\n" +
            "*{\n" +
            "font-family:sans-serif;\n" +
            " }\n" +
            " \n" +
            "img{\n" +
            "     width:100%;\n" +
            "     border-radius:5px;\n" +
            "    }\n" +
            " </style>\n" +
            " \n" +
            "</head>\n" +
            "<body>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_details);

        account = new Account(this);

        detailsText = findViewById(R.id.contest_details_text);
        scrollView = findViewById(R.id.contest_details_textContainer);
        webView = findViewById(R.id.contest_details_webview);
        loader = findViewById(R.id.loader_contest_details);
        footer = findViewById(R.id.footer);

        String loadable;
        // A "type" containing "play" shows the footer with the terms box and start button and
        // loads the notes; any other value hides the footer and loads the summary. The extras and
        // the "type" key must be present.
        if (getIntent().getExtras().getString("type").contains("play")) {
            footer.setVisibility(View.VISIBLE);
            loadable = contest.getNotes();
        } else {
            footer.setVisibility(View.GONE);
            loadable = contest.getSummary();
        }
        loadContent(loadable);
        actionCLick();
        Helper.setTools(contest.getTitle(), this);

    }

    private void actionCLick() {
        CheckBox accept = findViewById(R.id.term_accept);
        Button start = findViewById(R.id.contest_start);
        TextView link = findViewById(R.id.linksText);

        // Only the anchor is a link; its URL comes from the shared Api.api object, which must be
        // loaded by this point.
        link.setText(Html.fromHtml("" +
                "I agree with " +
                "<a href='" + Api.api.getLink_terms() + "'>Terms & Conditions</a>"));

        link.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((textView, url) -> {
            Helper.openLink(url, this);
            return false;
        }));

        link.setOnClickListener(view -> accept.setChecked(!accept.isChecked()));

        // Blocks the screen until the xp refresh answers; the start button gets its listener only
        // inside that callback, so taps before then do nothing.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Please Wait..");
        pd.show();

        Account.refreshXp("fetch", this, response -> {
            pd.dismiss();

            start.setOnClickListener(view -> {
                if (accept.isChecked()) {

                    // The body shows account.getUPI() as the payout number; Edit opens
                    // ProfileEditActivity to change it, Confirm goes on to the xp check, and
                    // closing does nothing.
                    DialogHelper.showDialogWithButton(
                            "Confirm Paytm Number",
                            "<b>Note</b> : " +
                                    "Your winning prize amount will be " +
                                    "transfer in <b>" + account.getUPI() + "</b> this Paytm number..",
                            "Edit",
                            "Confirm",
                            this,
                            new DialogHelper.DialogCall() {
                                @Override
                                public void onButtonOne(AlertDialog alertDialog) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(ContestDetails.this, ProfileEditActivity.class));
                                }

                                @Override
                                public void onButtonTwo(AlertDialog alertDialog) {
                                    alertDialog.dismiss();


                                    Contest.contest = contest;

                                    try {
                                        // The entry fee is a numeric string: with 50 xp, an entry
                                        // of "30" goes to startPay and "80" to notHaveCoins; a
                                        // non-numeric entry throws and ends in the toast below.
                                        if (Account.userXp >= Integer.parseInt(contest.getEntry())) {
                                            startPay();
                                        } else {
                                            notHaveCoins();
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(ContestDetails.this, "Something went Wrong.", Toast.LENGTH_SHORT).show();
                                    }


                                }

                                @Override
                                public void onButtonClose(AlertDialog alertDialog) {

                                }
                            }
                    );
                } else {
                    Toast.makeText(this, "Please Accept Terms And Condition to Proceed", Toast.LENGTH_SHORT).show();

                }
            });
        });
    }

    private void notHaveCoins() {
        // The fee appears in bold in the body and the balance in the title, e.g. "Wallet : 20 xp"
        // for a user holding 20 xp.
        String msg = "You don't have enough xp to play this quiz , " +
                "you need : <b>" + contest.getEntry() + " xp</b> to participate in this quiz " +
                "click on get xp to add xp in your wallet";

        DialogHelper.showDialogWithButton("Wallet : " + Account.userXp + " xp",
                msg, "Cancel", "Get XP", this,
                new DialogHelper.DialogCall() {
                    @Override
                    public void onButtonOne(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onButtonTwo(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        startActivity(new Intent(ContestDetails.this, ProfileActivity.class));
                    }

                    @Override
                    public void onButtonClose(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                });
    }

    private void startPay() {
        ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Please Wait..");
        pd.show();
        StringRequest request = new StringRequest(Request.Method.POST,
                ApiController.getUrl("coins/play_contest_coins.php"),
                response -> {
                    pd.dismiss();
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        int status = jsonResponse.getInt("status");
                        String msg = jsonResponse.getString("message");

                        // Status 1 means the entry was taken: "xp" replaces Account.userXp and
                        // ContestPlay replaces this screen, so back does not return here. Status 2
                        // and 3 show the server message under different titles; any other value
                        // shows a generic warning.
                        if (status == 1) {
                            Account.userXp = jsonResponse.getInt("xp");

                            startActivity(new Intent(this, ContestPlay.class));
                            finish();
                        } else if (status == 2) {
                            DialogHelper.showWarning("Failed", msg, this);
                        } else if (status == 3) {
                            DialogHelper.showWarning("Stop", msg, this);
                        } else {
                            DialogHelper.showWarning("Stop", "Unexpected Response", this);
                        }
                    } catch (Exception e) {
                        // Reached when the body is not JSON or lacks status, message or, on status
                        // 1, xp.
                        pd.dismiss();
                        Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            pd.dismiss();
            Toast.makeText(this, "Error..", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.putAll(ApiController.getUser(ContestDetails.this));
                params.put("contest_id", contest.getId());
                params.put("type", "contest");
                return params;
            }
        };

        Config.request(request, ContestDetails.this);
    }

    private void loadContent(String content) {
        webView.setWebViewClient(new WebViewClient());
        // Replaces the client set just above; this one hides the loader once the page finishes
        // loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loader.setVisibility(View.GONE);
            }
        });

        // Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // HTML goes to the WebView, where the loader stays until onPageFinished; plain text goes
        // to the TextView in the scroll view and hides the loader at once, since no page load will
        // follow.
        if (validateHtml(content)) {
            scrollView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            String html = webViewHeader + content + webViewHeader;
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            detailsText.setText(content);
            loader.setVisibility(View.GONE);
        }
    }

    /**
     * Matches one tag: a "<", then any mix of double-quoted runs, single-quoted runs or characters
     * other than quotes and ">", then ">". Quoted runs may hold ">", as in <a title='x>y'>.
     */
    public static String HTML_TAG_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
    /**
     * Compiled at class load; it must stay declared after HTML_TAG_PATTERN, or the pattern would
     * still be null here and validateHtml would always return false.
     */
    public static Pattern htmlValidator = TextUtils.isEmpty(HTML_TAG_PATTERN) ? null : Pattern.compile(HTML_TAG_PATTERN);

    /**
     * True if any tag appears anywhere: "<b>Rules</b>" and "see <br> below" give true, "Score 5 or
     * more" gives false.
     */
    public static boolean validateHtml(String str) {
        if (htmlValidator != null) {
            return htmlValidator.matcher(str).find();
        }
        return false;
    }
}
