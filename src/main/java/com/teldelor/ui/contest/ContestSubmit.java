/*
 * Confirms a contest submission: plays a success animation, then shows a dialog whose text may
 * come from the launching intent. Every way out, either dialog button, closing the dialog or back,
 * runs goToMain, which sets Helper.isFromContest and returns to MainActivity.
 */
package com.teldelor.ui.contest;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.MainActivity;
import com.teldelor.R;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;

public class ContestSubmit extends AppCompatActivity {

    String message = "Your contest has been submitted and soon we will announce the result";
    LottieAnimationView success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_submit);

        Bundle bundle = getIntent().getExtras();

        // When extras exist, their "message" value replaces the default text, and the text becomes
        // null if that key is missing.
        if (bundle != null) {
            bundle.getString("status");
            message = bundle.getString("message");
            bundle.getString("contest_id");
        }

        success = findViewById(R.id.success);


        success.playAnimation();
        // The dialog is built only in onAnimationEnd, so it appears after the animation finishes;
        // the other listener hooks are empty.
        success.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DialogHelper.showDialogWithButton(
                        "Contest Submitted",
                        message,
                        "Cancel",
                        "Okay",
                        ContestSubmit.this,
                        new DialogHelper.DialogCall() {
                            @Override
                            public void onButtonOne(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                goToMain();
                            }

                            @Override
                            public void onButtonTwo(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                goToMain();
                            }

                            @Override
                            public void onButtonClose(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                goToMain();
                            }
                        });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void goToMain() {
        // Set before MainActivity starts, so the flag is already true when that screen runs.
        Helper.isFromContest = true;

        // CLEAR_TOP drops activities above an existing MainActivity in the task, and finish
        // removes this screen too, so back cannot return to the submission.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onBackPressed() {
        goToMain();
    }
}
