/*
 * Checks the user's hourly ad-reward count with the server and then offers either a rewarded ad or
 * a chat with the account the server names as payment_user. Both showReward and startContact post
 * the user's parameters to coins/check_ads.php and store the completed count in
 * Account.USER_REWARD. showReward then opens a dialog whose buttons lead either to loadChat or,
 * once an ad has been watched, to savePaymentData. savePaymentData posts to coins/ads_amount.php,
 * stores the returned xp in Account.userXp and hands it to the caller's Added callback. Each
 * request shows a progress dialog, and every reply and error path dismisses it.
 */
package com.teldelor.account.coins;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.account.Account;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.ui.chat.ChatDetailsActivity;
import com.teldelor.ui.chat.models.Chats;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the activity used for dialogs, toasts and launches, plus an Account built from it that
 * supplies the current user's id.
 */
public class AddCoins {
    Activity activity;
    Account account;
    public AddCoins(Activity activity) {
       this.activity = activity;
       this.account = new Account(activity);
    }
    /**
     * added receives the new total after an ad is rewarded. custom_title and custom_message
     * replace the dialog text only while ads remain. important makes closing either dialog finish
     * the activity.
     */
    public void showReward(Added added, String custom_title, String custom_message, boolean important){
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Checking..");
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiController.getUrl("coins/check_ads.php"),
                response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean status = jsonObject.getBoolean("status");
                String message = jsonObject.getString("message");
                if(status){
                    JSONObject object = jsonObject.getJSONObject("res");
                    // Stored in the static field before the quota comparison, so it is updated
                    // even if a later key is missing and the catch runs.
                    Account.USER_REWARD = object.getInt("rewarded_completed");
                    int reward_per_hour = object.getInt("reward_per_hour");
                    int payment_user = object.getInt("payment_user");
                    String payment_user_name = object.getString("payment_user_name");
                    String payment_user_profile = object.getString("payment_user_profile");
                    // Example: 3 completed against a limit of 5 gives the title "Add Coins ( ADS 3
                    // / 5 )" and offers Watch Ads. At 5 of 5, the else branch drops ads and leaves
                    // only Cancel and Contact.
                    if(Account.USER_REWARD < reward_per_hour){
                        // A null or empty custom text falls back to the server's message and to a
                        // default title that shows progress against the hourly limit.
                        message = custom_message != null && !custom_message.isEmpty() ? custom_message : message;
                        String title = custom_title != null && !custom_title.isEmpty() ? custom_title : "Add Coins ( ADS "+Account.USER_REWARD+" / "+reward_per_hour+" )";
                        DialogHelper.showDialogWithButton(
                                title,
                                message,
                                "Contact",
                                "Watch Ads",
                                activity,
                                new DialogHelper.DialogCall() {
                                    @Override
                                    public void onButtonOne(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        // The chat is skipped when the server gives id 0, a name
                                        // containing "not available" in any letter case, or the
                                        // user's own id. For example, payment_user 42 with
                                        // account.getId() returning "42" only shows the toast.
                                        if(payment_user == 0 || payment_user_name.toLowerCase().contains("not available") || String.valueOf(payment_user).equals(account.getId())){
                                            Toast.makeText(activity, "Sorry currently not available", Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            loadChat(String.valueOf(payment_user),payment_user_name,payment_user_profile);
                                        }
                                    }

                                    @Override
                                    public void onButtonTwo(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        // The reward is saved only from next(); failed() just asks
                                        // the user to retry and sends nothing to the server.
                                        AdCode.showRew(activity, new AdCall() {
                                            @Override
                                            public void next() {
                                                // saving data
                                                savePaymentData(added);
                                            }

                                            @Override
                                            public void failed() {
                                                Toast.makeText(activity, "Please wait...and try after some time", Toast.LENGTH_SHORT).show();
                                            }
                                        },false);
                                    }

                                    @Override
                                    public void onButtonClose(AlertDialog alertDialog) {
                                        // Closing without choosing a button finishes the activity
                                        // only when the caller marked the reward as important.
                                        if(important){
                                            activity.finish();
                                        }
                                    }
                                }
                        );
                    }else {
                        DialogHelper.showDialogWithButton(
                                "Add Coins ( ADS "+Account.USER_REWARD+" / "+reward_per_hour+" )",
                                message,
                                "Cancel",
                                "Contact",
                                activity,
                                new DialogHelper.DialogCall() {
                                    @Override
                                    public void onButtonOne(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                    }

                                    @Override
                                    public void onButtonTwo(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        // Same availability check as the Contact button in the
                                        // dialog where ads remain.
                                        if(payment_user == 0 || payment_user_name.toLowerCase().contains("not available") || String.valueOf(payment_user).equals(account.getId())){
                                            Toast.makeText(activity, "Sorry currently not available", Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            loadChat(String.valueOf(payment_user),payment_user_name,payment_user_profile);
                                        }
                                    }

                                    @Override
                                    public void onButtonClose(AlertDialog alertDialog) {
                                        if(important){
                                            activity.finish();
                                        }
                                    }
                                }
                        );
                    }
                }else {
                    DialogHelper.showWarning("Error",
                            message,
                            activity);
                }
                // Dismissed only after the branch has run, so the progress dialog stays up until
                // the result dialog or warning has been shown; the catch dismisses it as well.
                dialog.dismiss();
            } catch (Exception e) {
                dialog.dismiss();
                DialogHelper.showWarning("Error", "Something went wrong", activity);
            }
        },
                error -> {
                    // A network failure only closes the progress dialog and shows the user no
                    // message.
                    dialog.dismiss();
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> param = new HashMap<>();
                param.putAll(ApiController.getUser(activity));
                return param;
            }
        };
        Config.request(stringRequest,activity);

    }
    /**
     * Goes straight to the payment contact without the quota dialog. The activity parameter hides
     * the field inside this method, so the progress dialog, toasts and user parameters use it,
     * while loadChat still launches from the field's activity.
     */
    public void startContact(Activity activity, RecyclerView recyclerView){
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Checking..");
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiController.getUrl("coins/check_ads.php"),
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        String message = jsonObject.getString("message");
                        if(status){
                            JSONObject object = jsonObject.getJSONObject("res");
                            Account.USER_REWARD = object.getInt("rewarded_completed");
                            // The limit is not kept here, but getInt still throws if the key is
                            // missing or not numeric, which sends the reply to the catch.
                            object.getInt("reward_per_hour");
                            int payment_user = object.getInt("payment_user");
                            String payment_user_name = object.getString("payment_user_name");
                            String payment_user_profile = object.getString("payment_user_profile");
                            if(payment_user == 0 || payment_user_name.toLowerCase().contains("not available") || String.valueOf(payment_user).equals(account.getId())){
                                Toast.makeText(activity, "Sorry currently not available", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                loadChat(String.valueOf(payment_user),payment_user_name,payment_user_profile);
                            }
                        }else {
                            DialogHelper.showWarning("Error",
                                    message,
                                    activity);
                        }
                        dialog.dismiss();
                    } catch (Exception e) {
                        dialog.dismiss();
                        DialogHelper.showWarning("Error", "Something went wrong", activity);
                    }
                },
                error -> {
                    dialog.dismiss();
                }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> param = new HashMap<>();
                param.putAll(ApiController.getUser(activity));
                return param;
            }
        };
        Config.request(stringRequest,activity);
    }
    /**
     * Sets the static Chats.chats before starting ChatDetailsActivity, so the record is already in
     * place when the activity launches. The record holds the given user's id, name and profile
     * followed by the current user's id; apart from "text" and the two " : today" values, every
     * other field is an empty string.
     */
    private void loadChat(String admin_id, String admin_name, String admin_profile){
        Chats.chats = new Chats(
                "",
                admin_id,
                admin_name,
                admin_profile,
                account.getId(),
                "",
                "",
                "text",
                "",
                "",
                "",
                "",
                "","","",""," : today"," : today",""
        );
        activity.startActivity(new Intent(activity, ChatDetailsActivity.class));
    }
    /**
     * Reached only after a rewarded ad reports next(). It posts the user's parameters to
     * coins/ads_amount.php.
     */
    private void savePaymentData(Added added){

        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("Checking....");
        dialog.setMessage("Don't Exit or Back Press");
        // Back and outside touches cannot cancel the dialog, so it stays until the reply or error
        // listener closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ApiController.getUrl("coins/ads_amount.php"),
                response -> {
                    // Dismissed first, so the success or warning dialog below takes its place; the
                    // second dismiss in the catch comes after that warning.
                    dialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        String message = jsonObject.getString("message");
                        if(status){
                            JSONObject object = jsonObject.getJSONObject("res");
                            // The returned xp is stored in Account.userXp and passed to added as
                            // text, so 150 becomes "150", before the success dialog is shown.
                            Account.userXp = object.getInt("xp");
                            added.onAdded(String.valueOf(Account.userXp));
                            DialogHelper.showSuccess("Success",
                                    message,
                                    activity,alertDialog -> {

                                    });
                        }else {
                            DialogHelper.showWarning("Error",
                                    message,
                                    activity);
                        }
                    } catch (Exception e) {
                        DialogHelper.showWarning("Error",
                                "Something went wrong",
                                activity);
                        dialog.dismiss();
                    }
                },
                error -> {
                    // As in the other requests, a network failure only closes the progress dialog.
                    dialog.dismiss();
                }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> param = new HashMap<>();
                param.putAll(ApiController.getUser(activity));
                return param;
            }
        };
        Config.request(stringRequest,activity);
    }

}
