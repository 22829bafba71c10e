/*
 * Builds the sign-up screen, checks the typed mobile, email and password on the device, and posts
 * them to user/create.php through Volley. The click listener queues the request and puts the
 * button into its loading state through isLogging, and every reply or error path puts it back. A
 * reply that passes the JSON check is parsed for the first account in its "res" array. That
 * account's status decides between saving the details and restarting at SplashActivity, or showing
 * a suspension dialog. Any other reply ends in a short toast.
 */
package com.teldelor.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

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

/**
 * Keeps the inflated layout and its views in fields so that the request callbacks, which run after
 * onCreateView has returned, can still reach the context, the button and the loader.
 */
public class SignupFragment extends Fragment {
    View layout;
    Account account;
    EditText etMobile,etEmail,etName,etPassword;
    Button signUp;

    ProgressBar loader;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.login_fragment_singup, container, false);
        account = new Account(layout.getContext());
        etMobile = layout.findViewById(R.id.etMobile);
        etEmail = layout.findViewById(R.id.etEmail);
        etName = layout.findViewById(R.id.etName);
        etPassword = layout.findViewById(R.id.etPassword);
        signUp = layout.findViewById(R.id.btn_signup);
        loader = layout.findViewById(R.id.signup_loader);
        Log.d("Checkccccccc", "onCreateView: ssssssssssss");
        Log.d("Checkccccccc", "onCreateView: ");
        // The checks run in the order mobile, email, password, and each stops at the first failure
        // with its own toast; the name is sent without any check.
        signUp.setOnClickListener(view ->{
            String name = etName.getText().toString();
            String mobile = etMobile.getText().toString();
            String email = etEmail.getText().toString();
            String password = etPassword.getText().toString();
            if(Helper.isValidMobile(mobile)){
                if(email.length() > 5 && Helper.isValidEmail(email)){
                    // Counts characters of any kind, so "abc123" (six) passes and "abc12" fails.
                    if(password.length() >= 6){
                        signUpData(name,mobile,email,password);
                        // signUpData only queues the request, and Volley delivers replies on the
                        // main thread, so the loading state is always set before any reply can
                        // reset it.
                        isLogging(true);
                    }else {
                        Toast.makeText(layout.getContext(), "Password must be 6 digits", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(layout.getContext(), "Enter valid email", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(layout.getContext(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
            }
        });

        return layout;
    }

    private void signUpData(String name,String mobile,String mail,String pass){
        Log.d("Checkccccccc", "onCreateView: ");
        // Volley calls the getParams override below when it builds the POST body, so the captured
        // form values are sent as the map from ApiController.createAccount.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiController.getUrl("user/create.php"), response ->  {
            // The button is restored before any parsing, so every branch below leaves it usable
            // again; the later isLogging(false) calls repeat this.
            isLogging(false);
            // the response carries the user's credentials, so it is not logged
            Log.d("Checkccccccc", "onCreateView: ");
            // a successful response is the account's JSON, which echoes the password back
            if(response.trim().startsWith("{") && response.contains(pass)){
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray jsonArray = jsonObject.getJSONArray("res");

                    // Only the first entry of res is read; an empty array throws and falls into
                    // the catch, which shows the generic Error toast.
                    JSONObject object = jsonArray.getJSONObject(0);

                    String s_id = object.getString("uid");
                    String s_name = object.getString("name");
                    String s_email = object.getString("email");
                    String s_mobile = object.getString("mobile");
                    String s_profile = object.getString("profile");
                    String s_pass_key = object.getString("pass_key");
                    String s_login_type = object.getString("login_type");
                    String s_status = object.getString("status");
                    // Written to the static field before branching, so it holds the latest status
                    // whether or not the account turns out to be active.
                    Account.acStatus = s_status;
                    // Any status that contains neither character counts as active, for example
                    // "2". A status such as "10" contains both, yet it matches neither switch case
                    // below, so nothing is saved and no dialog appears.
                    if(!s_status.contains("0") && !s_status.contains("1")){
                        //user active
                        account.saveDetails(s_id,s_name,s_email,s_mobile,s_profile,s_login_type,s_pass_key,true);
                        // removing all activity and going on main app
                        startActivity(new Intent(layout.getContext(), SplashActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        // Finishing the hosting activity takes the sign-up screen off the back
                        // stack once SplashActivity has been started.
                        requireActivity().finish();
                    }
                    else {
                       switch (s_status){
                           case "0":
                               // Login is switched off through account before the dialog is shown;
                               // case "1" below does the same.
                               account.changeLogin(false);
                               new AlertDialog.Builder(layout.getContext())
                                       .setTitle("Account Suspended")
                                       .setMessage("You account has been suspended contact the support team for more information")
                                       .setPositiveButton("Contact", (alertDialog, which) -> {
                                           // open the contact us
                                           startActivity(new Intent(layout.getContext(),
                                                   ContactActivity.class));
                                       })
                                       .setNegativeButton("exit", (alertDialog, which) -> {
                                           // Exit dismisses the dialog and finishes the hosting
                                           // activity, which closes the sign-up screen entirely.
                                           alertDialog.dismiss();
                                           getActivity().finish();
                                       })
                                       .show();
                               break;
                           case "1":
                               account.changeLogin(false);
                               new AlertDialog.Builder(layout.getContext())
                                       .setTitle("Temporary Suspended")
                                       .setMessage("You account has been Temporary suspended contact the support team for more information")
                                       .setPositiveButton("Contact", (alertDialog, which) -> {
                                           // open the contact us
                                           startActivity(new Intent(layout.getContext(),
                                                   ContactActivity.class));
                                       })
                                       .setNegativeButton("exit", (alertDialog, which) -> {
                                           alertDialog.dismiss();
                                           getActivity().finish();
                                       })
                                       .show();
                               break;
                       }
                    }
                } catch (Exception e) {
                    isLogging(false);
                    Toast.makeText(layout.getContext(), "Error", Toast.LENGTH_SHORT).show();
                }
            }else {
                isLogging(false);
                // Short bodies become the toast text as they are: a 20-character reply is shown
                // unchanged, while anything over 30 characters is replaced by Unexpected Error.
                if(response.length() <= 30){
                    Toast.makeText(layout.getContext(), response, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(layout.getContext(), "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            }
        }, error -> {
            // Network and HTTP failures end here; the error text goes only to the log, and the
            // user sees a generic toast.
            Log.d("CCCCCCCCCCCCDDDD", "signUpData: "+error.toString());
            isLogging(false);
            Toast.makeText(layout.getContext(), "Server Error..", Toast.LENGTH_SHORT).show();
        }){
            @Override
            protected Map<String, String> getParams() {
                return ApiController.createAccount(name,mobile,mail,pass,layout.getContext());
            }
        };
        Config.request(stringRequest,layout.getContext());

    }

    /**
     * While loading, the button is disabled and its label is cleared so that only the spinner
     * shows, which blocks a second submit; otherwise the Create label and the enabled button come
     * back and the spinner is hidden.
     */
    private void isLogging(boolean loading){
        if(loading){
            signUp.setEnabled(false);
            signUp.setText("");
            loader.setVisibility(View.VISIBLE);
        }else {
            signUp.setEnabled(true);
            signUp.setText("Create");
            loader.setVisibility(View.GONE);
        }
    }



}
