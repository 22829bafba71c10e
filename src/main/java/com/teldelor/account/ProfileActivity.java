/*
 * Shows the signed-in user's name, email, photo and XP, with a reward button and a shortcut to the
 * edit screen. Stored fields come from Account, while XP is fetched through Account.refreshXp and
 * written into txtCoins by its callback.
 */
package com.teldelor.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.account.coins.AddCoins;

public class ProfileActivity extends AppCompatActivity {
    Account account;
    TextView txtName, txtCoins, btnGetReward, txtEmail;
    ImageView imgProfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        account = new Account(this);

        txtName=findViewById(R.id.profile_userName);
        txtEmail=findViewById(R.id.profile_userEmail);
        imgProfile=findViewById(R.id.profile_userProfile);

        txtCoins = findViewById(R.id.payout_total_coins);
        btnGetReward = findViewById(R.id.profile_reward);

        AddCoins coins = new AddCoins(this);
        // The reward callback rewrites txtCoins with whatever text it receives.
        btnGetReward.setOnClickListener(view -> coins.showReward(text -> txtCoins.setText(text), "Play Quiz", "", false));



        refreshDetails();


        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        findViewById(R.id.tool_edit).setOnClickListener(v->startActivity(new Intent(this,ProfileEditActivity.class)));

    }



    private void refreshDetails() {
        // The "fetch" request fills txtCoins when the reply arrives, while the other fields come
        // straight from storage; Glide shows the logo while loading and if loading fails.
        Account.refreshXp("fetch",this,update->txtCoins.setText(update));
        Glide.with(this).load(account.getProfile()).error(R.drawable.logo).placeholder(R.drawable.logo).into(imgProfile);
        txtName.setText(account.getName());
        txtEmail.setText(account.getEmail());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs again when the user comes back, for example from ProfileEditActivity, so saved
        // edits and new XP appear.
        refreshDetails();
    }
}
