/*
 * Resets a forgotten password with an emailed OTP, using three POSTs to user/otp.php that differ
 * only in "type": check, resend and verify. onCreate validates the email and sends check; a reply
 * containing "okay" opens setOtp's non-cancelable dialog. The dialog fires resend right away
 * through callOnClick, which also starts the countdown, and its submit button sends verify with
 * the OTP and the new password. A successful verify restarts at SplashActivity. countDownTimer is
 * shared by startTimers and onDestroy, and the resend label's text also acts as the flag that
 * decides whether a resend is allowed.
 */
package com.teldelor.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.R;
import com.teldelor.SplashActivity;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;

import java.util.HashMap;
import java.util.Map;

public class ResetPassword extends AppCompatActivity {
    EditText emailBox;
    Button sendOtpButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        emailBox = findViewById(R.id.email_mobile);
        sendOtpButton = findViewById(R.id.btn_otp);

        sendOtpButton.setOnClickListener(view -> {
            String email = emailBox.getText().toString();
            // Length is checked before format, so "a@b" (3 characters) gets "Enter email.." rather
            // than "Enter valid email..".
            if (email.length()<5){
                Toast.makeText(this, "Enter email..", Toast.LENGTH_SHORT).show();
            } else if (!Helper.isValidEmail(email)){
                Toast.makeText(this, "Enter valid email..", Toast.LENGTH_SHORT).show();
            } else {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Checking");
                progressDialog.setMessage("Please wait....");
                progressDialog.show();

                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("user/otp.php"), response -> {
                    // The body is trimmed and lowercased, then any body containing "okay" passes,
                    // for example " OKAY\n".
                    if (response.trim().toLowerCase().contains("okay")) {
                        setOtp(email);
                    } else {
                        Toast.makeText(ResetPassword.this, "Email not found", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after either branch, so the dialog closes whatever the reply was.
                    progressDialog.dismiss();

                }, volleyError -> {
                    progressDialog.dismiss();
                    Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.put("email", email);
                        map.put("type", "check");
                        return map;
                    }
                };
                Config.request(stringRequest,this);
            }
        });
    }

    /**
     * Opens the OTP dialog for the given email and wires its resend, submit and close actions.
     */
    private void setOtp(String email) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(getLayoutInflater().inflate(R.layout.dialog_otp, null));

        AlertDialog dialog = alertDialog.create();
        // A transparent window background means only the inflated layout draws, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before findViewById because an AlertDialog only installs its content
        // view once shown; looking up views earlier would return null.
        dialog.show();
        // Back press and outside taps are blocked, so the close button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        EditText otpInput = dialog.findViewById(R.id.dialog_otp_input);
        EditText passwordInput = dialog.findViewById(R.id.dialog_password);
        EditText passwordConfirmInput = dialog.findViewById(R.id.dialog_password_confirm);

        RelativeLayout submitLayout = dialog.findViewById(R.id.otp_submit);
        TextView submitText = dialog.findViewById(R.id.otp_submit_text);
        TextView emailText = dialog.findViewById(R.id.otp_email);
        ProgressBar submitLoader = dialog.findViewById(R.id.otp_submit_loader);
        TextView resendText = dialog.findViewById(R.id.otp_resend);
        ImageView closeButton = dialog.findViewById(R.id.dialog_close);


        emailText.setText("Otp Sent On : " + email);

        // The label doubles as a gate: only text containing "resend" allows a request. While the
        // countdown shows "Please Wait : n", taps get a toast instead.
        resendText.setOnClickListener(v -> {
            String checkPeriod = resendText.getText().toString();

            if (checkPeriod.toLowerCase().contains("resend")) {
                // The timer starts before the request, so repeat taps within the 60 seconds are
                // refused even while the request is still pending.
                startTimers(resendText);

                StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("user/otp.php"), response -> {
                    if (response.trim().toLowerCase().contains("okay")) {
                        Toast.makeText(ResetPassword.this, "OTP sent.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ResetPassword.this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                    }
                }, volleyError -> {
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
                Config.request(stringRequest, ResetPassword.this);

            } else {
                Toast.makeText(this, "Please Wait..", Toast.LENGTH_SHORT).show();
            }

        });
        // Triggers the first resend as soon as the dialog opens; it only sends if the label's
        // starting text contains "resend".
        resendText.callOnClick();

        submitLayout.setOnClickListener(v -> {
            String otp = otpInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();
            String confirm_password = passwordConfirmInput.getText().toString().trim();
            // A hidden submit label or a visible spinner means a verify request is still in
            // flight, so the tap is refused.
            if (submitText.getVisibility() == View.GONE || submitLoader.getVisibility() != View.GONE) {
                Toast.makeText(ResetPassword.this, "Please Wait...", Toast.LENGTH_SHORT).show();
            } else {
                // The OTP must be exactly 6 characters, and the password at least 6 after trimming
                // and equal to its confirmation; for example, " abc123 " trims to 6 characters and
                // passes.
                if (otp.length() != 6) Toast.makeText(this, "Enter Valid OTP", Toast.LENGTH_SHORT).show();
                else if (password.length() < 6) Toast.makeText(this, "password must be 6 character", Toast.LENGTH_SHORT).show();
                else if (!password.equals(confirm_password))  Toast.makeText(this, "Confirm password is not same", Toast.LENGTH_SHORT).show();
                else {
                    submitText.setVisibility(View.GONE);
                    submitLoader.setVisibility(View.VISIBLE);
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("user/otp.php"), response -> {
                        submitText.setVisibility(View.VISIBLE);
                        submitLoader.setVisibility(View.GONE);
                        // The match is case-sensitive on "Success"; any other body is shown to the
                        // user as is.
                        if (response.trim().contains("Success")){
                            Toast.makeText(this, "Password Updated...", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            // On success the whole flow restarts at SplashActivity and this screen
                            // finishes.
                            startActivity(new Intent(this, SplashActivity.class));
                            finish();
                        } else {
                            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
                        }
                    }, volleyError -> {
                        submitText.setVisibility(View.VISIBLE);
                        submitLoader.setVisibility(View.GONE);
                        Toast.makeText(this, "Server Error..", Toast.LENGTH_SHORT).show();
                    }){
                        @Nullable
                        @Override
                        protected Map<String, String> getParams() {
                            // Both password fields, the OTP and the email are sent with type
                            // "verify".
                            Map<String,String> map = new HashMap<>();
                            map.put("email",email);
                            map.put("password",password);
                            map.put("confirm_password",confirm_password);
                            map.put("otp",otp);
                            map.put("type","verify");
                            return map;
                        }
                    };
                    Config.request(stringRequest,this);
                }
            }
        });
        // Closing abandons the reset and finishes the activity.
        closeButton.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }


    /**
     * The single active resend countdown; startTimers replaces it and onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    private void startTimers(TextView resendText) {

        try{
            // The previous timer is cancelled so two timers never write to the label at once.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception ignored){

        }
        // 60-second countdown ticking every second. The label shows whole seconds left, so 42500
        // ms becomes "42" through integer division.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                String timer = String.valueOf((int) (millisUntilFinished / 1000));
                try {
                    resendText.setText("Please Wait : " + timer);
                } catch (Exception ignore) {
                }
            }
            // "Resend Otp" contains "resend" once lowercased, which reopens the gate in the resend
            // click handler.
            public void onFinish() {
                try {
                    resendText.setText("Resend Otp");
                } catch (Exception ignore) {
                }
            }
        };
        countDownTimer.start();

    }

    @Override
    protected void onDestroy() {
            super.onDestroy();
            try {
                // Stops ticks from updating views after the activity is gone; if no dialog was
                // ever opened, the timer is null and the resulting exception is swallowed.
                countDownTimer.cancel();
            } catch (Exception ignore){

            }
    }

}
