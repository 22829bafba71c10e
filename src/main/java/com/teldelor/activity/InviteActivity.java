/*
 * Sets up the invite screen: its share button hands DeepHelper the app name and a Play Store
 * details link built from this package's name at runtime, and Helper.setTools is given the title
 * "Invite".
 */
package com.teldelor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldelor.R;
import com.teldelor.databinding.ActivityInviteBinding;
import com.teldelor.deep.DeepHelper;
import com.teldelor.helper.Helper;

/**
 * Invite screen: shares the app's store page.
 */
public class InviteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInviteBinding binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.inviteShare.setOnClickListener(v -> DeepHelper.shareLink(getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + getPackageName(), this));

        Helper.setTools("Invite", this);
    }
}
