/*
 * Keeps the signed-in user's profile fields and login flag in private SharedPreferences and
 * fetches the user's XP from the server. Each key string in the instance fields names both a
 * separate preferences file and the entry inside it. setLoginPref and setLoginPrefBool write with
 * apply(), and the getters read back with an empty-string or false default. The login screens call
 * saveDetails once the server accepts a login, while changeLogin and logOut only flip the flag.
 * refreshXp is static and caches fetched values in static fields, so later failures still report
 * the last known XP.
 */
package com.teldelor.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Account {
    /**
     * Preference keys; each is also the name of the file it is stored in, so if one is changed,
     * data stored under the old name is no longer found and reads return the default.
     */
    public String isLogin = "isLogin";
    public String uId = "uId";
    public String uName = "uName";
    public String uEmail = "uEmail";
    public String uMobile = "uMobile";
    public String uProfile = "uProfile";
    public String uPassword = "uPassword";
    public String uLoginType = "login_type";
    public String UPI = "user_upi";
    /**
     * Last status string received from a login response; both login screens set it before their
     * suspension check.
     */
    public static String acStatus = "";



    /**
     * Results of the last successful refreshXp; userXp is what failures report, so it stays 0
     * until one fetch succeeds.
     */
    public static int userXp = 0, USER_REWARD = 0;

    Context context;

    public Account(Context context) {
        this.context = context;
    }

    /**
     * Writes every profile field and then the flag; the login screens pass the server's pass_key
     * here as the password.
     */
    public void saveDetails(String id, String name, String email, String mobile, String profile, String login_type, String password, boolean is_login) {
        setLoginPref(id, uId);
        setLoginPref(name, uName);
        setLoginPref(email, uEmail);
        setLoginPref(mobile, uMobile);
        setLoginPref(profile, uProfile);
        setLoginPref(password, uPassword);
        setLoginPref(login_type, uLoginType);
        setLoginPrefBool(is_login, isLogin);
    }

    /**
     * Only the flag changes; the stored profile fields remain.
     */
    public void changeLogin(boolean is_login) {
        setLoginPrefBool(is_login, isLogin);
    }


    // get and set data on storage

    public void setLoginPref(String data, String type) {
        // Opens a preferences file named after the key itself, so each field lives in its own
        // file.
        SharedPreferences mPrefs = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putString(type, data);
        // apply() updates the in-memory value at once and writes to disk later, so a read right
        // after this sees the new value.
        mEditor.apply();
    }

    public String getLoginPref(String type) {
        SharedPreferences mPrefs = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        // An unset key yields an empty string, not null.
        return mPrefs.getString(type, "");
    }


    public void setLoginPrefBool(boolean data, String type) {
        SharedPreferences mPrefs = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putBoolean(type, data);
        mEditor.apply();
    }


    public boolean getLoginPrefBool(String type) {
        SharedPreferences mPrefs = context.getSharedPreferences(type, Context.MODE_PRIVATE);
        // Unset means false, so a fresh install reads as logged out.
        return mPrefs.getBoolean(type, false);
    }

    public boolean isLogin() {
        return getLoginPrefBool(isLogin);
    }

    public String getId() {
        return getLoginPref(uId);
    }

    public String getName() {
        return getLoginPref(uName);
    }

    public String getEmail() {
        return getLoginPref(uEmail);
    }

    public String getMobile() {
        return getLoginPref(uMobile);
    }

    public String getProfile() {
        return getLoginPref(uProfile);
    }

    public String getPassword() {
        return getLoginPref(uPassword);
    }

    public String getLoginType() {
        // Lower-cased so callers can compare without regard to case; an unset type gives an empty
        // string rather than throwing.
        return getLoginPref(uLoginType).toLowerCase();
    }

    public void setName(String name) {
        setLoginPref(name, uName);
    }

    public void setEmail(String uEmail) {
        setLoginPref(uEmail, this.uEmail);
    }

    public void setMobile(String uMobile) {
        setLoginPref(uMobile, this.uMobile);
    }

    public String getUPI() {
        return getLoginPref(UPI);
    }

    public void setUPI(String UPI) {
        setLoginPref(UPI, this.UPI);
    }

    public void setProfile(String uProfile) {
        setLoginPref(uProfile, this.uProfile);
    }

    public void setPassword(String uPassword) {
        setLoginPref(uPassword, this.uPassword);
    }

    public void setLoginType(String uLoginType) {
        setLoginPref(uLoginType, this.uLoginType);
    }

    /**
     * Posts the user's parameters plus type to coins/coins.php; each response path and the error
     * path end by calling update with the XP as text.
     */
    public static void refreshXp(String type, Context context, Config.UpdateCoins update) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ApiController.getUrl("coins/coins.php"), res -> {
            try {
                JSONObject response = new JSONObject(res);
                boolean status = response.getBoolean("status");
                if (status) {
                    JSONArray array = response.getJSONArray("res");
                    // Only the first row is read; an empty array throws into the catch, which
                    // reports the cached XP.
                    JSONObject result = array.getJSONObject(0);
                    userXp = result.getInt("xp");
                    USER_REWARD = result.getInt("rewarded_completed");
                    update.onUpdateCoins(String.valueOf(userXp));
                } else {
                    // On a false status the cached value is reported; for example, if an earlier
                    // fetch stored 120, the callback receives "120".
                    update.onUpdateCoins(String.valueOf(userXp));
                }
            } catch (Exception ignored) {
                update.onUpdateCoins(String.valueOf(userXp));
            }
        }, err -> {
            update.onUpdateCoins(String.valueOf(userXp));
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The getUser map is copied into a new HashMap before type is added, so the map
                // returned by getUser is not modified.
                Map<String, String> params = new HashMap<>(ApiController.getUser(context));
                params.put("type", type);
                return params;
            }
        };
        Config.request(stringRequest, context);
    }


    public void logOut() {
        // Only clears the flag; the stored name, email, password and other fields stay until they
        // are overwritten.
        setLoginPrefBool(false, isLogin);
    }
}
