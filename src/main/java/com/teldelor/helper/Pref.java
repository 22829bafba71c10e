/*
 * Saves and reads small settings with Android SharedPreferences. Each setting uses one string as
 * both the file name and the key inside that file, so every setting sits alone in its own private
 * file. Writes use apply(), which updates the in-memory value at once and writes to disk in the
 * background, so a getter called right after a write already sees the new value. Each getter
 * returns its own default when nothing has been saved.
 */
package com.teldelor.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {
    //set data to local shared
    public static void setPref(String data, String type, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // For a given type, setPref and setUnread write the same file and key, so either one can
        // overwrite the value the other stored.
        edit.putString(type, data);
        edit.apply();
    }

    // get data from local shared by its type
    public static String getPref(String type, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(type, Context.MODE_PRIVATE);
        // Returns "0" when this type has never been saved.
        return sharedPreferences.getString(type, "0");
    }

    // set unread status to local shared
    public static void setUnread(String status, String type, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(type, status);
        edit.apply();
    }

    // get unread status from local shared by its type
    public static String getUnread(String type, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(type, Context.MODE_PRIVATE);
        // Returns "em" when nothing was saved. For a type also written by setPref it reads that
        // same value; only the default differs from getPref.
        return sharedPreferences.getString(type, "em");
    }

    // set quiz language
    public static void setLang(String lang, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("contest_language", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("contest_language", lang);
        edit.apply();
    }

    // get quiz language
    public static String getLang(Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("contest_language", Context.MODE_PRIVATE);
        // Returns "hindi" until setLang has been called.
        return sharedPreferences.getString("contest_language", "hindi");
    }

    // set push notification status to local shared
    public static void setNotification(boolean status, String type, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(type, status);
        edit.apply();
    }

    // get push notification status from local shared
    public static boolean getNotification(String type, Context activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(type, Context.MODE_PRIVATE);
        // Defaults to true, so a notification type counts as enabled until it is switched off. The
        // messaging service reads "chat_notification" and "push_notification" this way.
        return sharedPreferences.getBoolean(type, true);
    }
}
