/*
 * Settings screen that opens the policy and terms links, the about screen and the store listing,
 * and binds two switches to stored notification preferences. Each switch is read from Pref under
 * its key before its listener is attached, and each toggle writes the new value back under that
 * same key.
 */
package com.teldelor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.teldelor.R;
import com.teldelor.api.model.Api;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;

public class SettingActivity extends AppCompatActivity {
    RelativeLayout policy,terms,about,rate;
    SwitchCompat switch_notification,switch_notification_chat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        policy=findViewById(R.id.settings_policy);
        terms=findViewById(R.id.settings_terms);
        about=findViewById(R.id.settings_about);
        rate=findViewById(R.id.settings_rate);
        switch_notification=findViewById(R.id.switch_notification);
        switch_notification_chat=findViewById(R.id.switch_notification_chat);

        // init
        policy.setOnClickListener(v-> Helper.openLink(Api.api.getPrivacy_policy(),this));
        // Link targets are read from Api.api at tap time, not when the screen opens.
        terms.setOnClickListener(v->Helper.openLink(Api.api.getLink_terms(),this));
        about.setOnClickListener(v->startActivity(new Intent(this,AboutActivity.class)));
        rate.setOnClickListener(v->{
            String appPackageName = getPackageName();
            try {
                // Tries the store app's market scheme first; if no app handles it,
                // ActivityNotFoundException falls back to the web listing for the same package
                // name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        // Setting the state before attaching the listener keeps the initial value from being
        // written back to Pref.
        switch_notification.setChecked(Pref.getNotification("push_notification",this));
        switch_notification.setOnCheckedChangeListener((buttonView, isChecked) -> Pref.setNotification(isChecked,"push_notification",this));

        // Uses its own "chat_notification" key, so the two switches are stored and toggled
        // independently.
        switch_notification_chat.setChecked(Pref.getNotification("chat_notification",this));
        switch_notification_chat.setOnCheckedChangeListener((buttonView, isChecked) -> Pref.setNotification(isChecked,"chat_notification",this));

        Helper.setTools("Settings",this);
    }
}
