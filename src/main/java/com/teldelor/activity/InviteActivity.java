package com.teldelor.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldelor.R;
import com.teldelor.databinding.ActivityInviteBinding;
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

        binding.inviteShare.setOnClickListener(v -> {
            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + link);
            startActivity(Intent.createChooser(intent, "Share via"));
        });

        Helper.setTools("Invite", this);
    }
}
