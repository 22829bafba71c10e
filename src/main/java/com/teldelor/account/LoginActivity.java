/*
 * Hosts the login screen: two tabs holding the login and account-creation fragments, a
 * terms-of-service link and a Google sign-in button. Tapping the button launches the Google
 * sign-in intent with request code 1000. onActivityResult checks that result,
 * signUpWithGoogleAccount reads the signed-in Google account, and signUpData posts its name,
 * email, photo and ID to user/create_google.php. An accepted reply is parsed, checked for a
 * suspended status, saved through the Account field created in onCreate, and the app restarts at
 * SplashActivity.
 */
package com.teldelor.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;
import com.teldelor.SplashActivity;
import com.teldelor.activity.ContactActivity;
import com.teldelor.adapter.TabAdapter;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.api.model.Api;
import com.teldelor.helper.Helper;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    GoogleSignInClient gsc;
    GoogleSignInOptions gso;

    Account account;
    TextView linksText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        account = new Account(this);

        ViewPager mViewPager = findViewById(R.id.viewpager);
        linksText = findViewById(R.id.linksText);

        TabAdapter mTabsAdapter = new TabAdapter(getSupportFragmentManager());
        mTabsAdapter.addFragment(new LoginFragment(), "Login");
        mTabsAdapter.addFragment(new SignupFragment(), "Create Account");
        mViewPager.setAdapter(mTabsAdapter);

        TabLayout mTabsLayout = findViewById(R.id.sliding_tabs);
        mTabsLayout.setupWithViewPager(mViewPager);

        // Api.api is dereferenced here, so it has to be set before this activity is created; the
        // HTML string is rendered with Html.fromHtml.
        String txt = "By signing you are accepting " + getString(R.string.app_name) + " <br><a href=" + Api.api.getLink_terms() + ">Terms of Service</a>";
        linksText.setText(Html.fromHtml(txt));
        linksText.setMovementMethod(BetterLinkMovementMethod.newInstance().setOnLinkClickListener((textView, url) -> {
            // Only URLs matching the web pattern are opened through Helper.openLink and reported
            // as handled; any other link returns false, so this listener does not consume it.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                Helper.openLink(url, LoginActivity.this);
                return true;
            }

            return false;
        }));


        // Only wires the Google button; sign-in starts when the user taps it.
        signIn();
    }


    /**
     * pass is the Google account ID from signUpWithGoogleAccount; it is sent as the password and
     * is also used to recognise an accepted reply.
     */
    private void signUpData(String nm, String mail, String photo, String pass) {

        // The dialog covers the whole request; both the response handler and the error handler
        // dismiss it first.
        ProgressDialog spotsDialog = new ProgressDialog(this);
        spotsDialog.setTitle("Please Wait...");
        spotsDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("user/create_google.php"), res -> {
            spotsDialog.dismiss();
            // A reply counts as accepted only if its raw text contains pass; any other reply, such
            // as a plain error message, goes to the else branch.
            if (res.contains(pass)) {
                try {

                    JSONObject object = new JSONObject(res);
                    JSONArray array = object.getJSONArray("res");
                    JSONObject response = array.getJSONObject(0);

                    String uid = response.getString("uid");
                    String name = response.getString("name");
                    String email = response.getString("email");
                    String mobile = response.getString("mobile");
                    String profile = response.getString("profile");
                    String pass_key = response.getString("pass_key");
                    String login_type = response.getString("login_type");
                    String status = response.getString("status");
                    // Recorded before the check, so the status is kept in Account even when the
                    // login is refused.
                    Account.acStatus=status;


                    // any status containing "0" or "1" blocks the login
                    if (status.contains("0") || status.contains("1")) {
                        // Only the exact values "0" and "1" show a dialog; a status such as "10"
                        // contains both digits, matches no case, and reaches the return below with
                        // nothing saved and no message shown.
                        switch (status) {
                            case "0":
                                // Clears the stored flag so an earlier session is not treated as
                                // still logged in.
                                account.changeLogin(false);
                                new AlertDialog.Builder(this)
                                        .setTitle("Account Suspended")
                                        .setMessage("You account has been suspended" + " contact the support team for more information")
                                        .setPositiveButton("Contact", (dialogInterface, i) -> startActivity(new Intent(this, ContactActivity.class)))
                                        .setNegativeButton("exit", (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            finish();
                                        })
                                        .show();
                                return;

                            case "1":
                                account.changeLogin(false);
                                new AlertDialog.Builder(this)
                                        .setTitle("Temporary Suspended")
                                        .setMessage("You account has been Temporary suspended" + " contact the support team for more information")
                                        .setPositiveButton("Contact", (dialogInterface, i) -> startActivity(new Intent(this, ContactActivity.class)))
                                        .setNegativeButton("exit", (dialogInterface, i) -> {
                                            dialogInterface.dismiss();
                                            finish();
                                        })
                                        .show();
                                return;
                        }
                        return;
                    }

                    // The server's pass_key, not the Google ID, is saved as the password.
                    account.saveDetails(uid, name, email, mobile, profile, login_type, pass_key, true);
                    // finish() closes this screen, so Back from SplashActivity does not return to
                    // the login page.
                    startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } catch (Exception ignored) {
                    spotsDialog.dismiss();
                    Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                }
            } else {
                spotsDialog.dismiss();
                // Short replies are treated as readable server messages and shown as they are; for
                // example, a 20-character message is toasted, while a 300-character error page
                // becomes "Unexpected Error".
                if (res.length() <= 30) {
                    Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, err -> {
            spotsDialog.dismiss();
            Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                // ApiController builds the POST fields from the Google details when Volley asks
                // for the request body.
                return ApiController.createAccountWithGoogle(nm, mail, photo, pass, LoginActivity.this);
            }
        };
        Config.request(stringRequest, this);
    }




    void signIn() {
        // Requests the email scope on top of the default sign-in so getEmail later returns a
        // value.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

        gsc = GoogleSignIn.getClient(this, gso);

        CardView signInButton = findViewById(R.id.sign_in_btn);


        // Set click listeners on the sign-in button
        signInButton.setOnClickListener(view -> {
            Intent signInIntent = gsc.getSignInIntent();
            // 1000 is the request code that onActivityResult matches on.
            startActivityForResult(signInIntent, 1000);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // throws if the sign-in failed
                task.getResult(ApiException.class);

                // The task's result is not kept; signUpWithGoogleAccount reads the signed-in
                // account back through getLastSignedInAccount.
                signUpWithGoogleAccount();
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                Toast.makeText(LoginActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }


    void signUpWithGoogleAccount() {
        // This local GoogleSignInAccount shadows the Account field for the rest of the method.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        // With no signed-in account nothing happens, and the user sees no message.
        if (account != null) {
            String name = account.getDisplayName();
            account.getGivenName();
            account.getFamilyName();
            String email = account.getEmail();
            String userId = account.getId();
            // getPhotoUrl can be null; String.valueOf then passes the text "null" on to
            // signUpData.
            Uri photo = account.getPhotoUrl();

            signUpData(name, email, String.valueOf(photo), userId);
        }
    }
}
