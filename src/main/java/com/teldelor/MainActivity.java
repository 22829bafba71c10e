/*
 * Runs the app's main screen: a drawer with the user's details and links, a five-tab footer that
 * swaps fragments into one container, banner and full-screen ads, and a coin balance label.
 * onCreate must bind views in initData before setFooter and setDrawer attach listeners, and the
 * account object must exist before the drawer and the notification topics read from it.
 * selectedFooter is the one path that restyles the footer and replaces the fragment; footer taps,
 * the drawer's home entry and the first selection all go through it. The coin label is refreshed
 * by coins() on create and restart, and by reward callbacks that write their text straight into
 * it.
 */
package com.teldelor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.teldelor.account.Account;
import com.teldelor.account.ProfileActivity;
import com.teldelor.account.PurchasePlanActivity;
import com.teldelor.account.coins.AddCoins;
import com.teldelor.activity.AboutActivity;
import com.teldelor.activity.ContactActivity;
import com.teldelor.activity.InviteActivity;
import com.teldelor.activity.SettingActivity;
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.ads.AdsHelper;
import com.teldelor.ads.Gdpr;
import com.teldelor.api.Config;
import com.teldelor.api.model.Pop;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.FooterHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.chat.ChatFrag;
import com.teldelor.ui.contest.frag.ContestFrag;
import com.teldelor.ui.home.HomeFrag;
import com.teldelor.ui.myquiz.MyQuizFrag;
import com.teldelor.ui.test.TestFrag;

public class MainActivity extends ChikuAI {

    //Drawer Navigation
    LinearLayout navHome, navProfile, navSupport, navRefer, navSettings, navAbout, navLogout;

    //Footer Items
    LinearLayout bottomContest, bottomMyQuiz, bottomHome, bottomTest, bottomChat;

    //Drawer
    NavigationView nav;
    DrawerLayout drawerLayout;

    /**
     * Written by the balance fetch and by every reward callback; it is bound in initData, so it
     * must not be used before that call.
     */
    TextView txtCoins;

    /**
     * Created in onCreate before the drawer and notification setup, which both read the user's
     * name, email and id from it.
     */
    Account account;
    /**
     * Assigned after setFooter has already built the first HomeFrag; that fragment's callback
     * reads this field only when it fires, so it sees the instance assigned in onCreate.
     */
    AddCoins addCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        // Any failure getting the analytics instance is swallowed so startup continues.
        try { FirebaseAnalytics.getInstance(this);}catch (Exception ignored){}
        account = new Account(this);
        // setFooter dereferences the footer views at once, so they must be bound first; setFooter
        // also commits the first fragment during onCreate.
        initData();
        setFooter();
        setDrawer();
        notificationSetup();

        // The consent flow runs only when ads are on and the configured ad types include AdMob.
        if(AdsHelper.isAds && AdsHelper.adsType.contains(AdCode.ADMOB)){
            Gdpr gdpr = new Gdpr(this);
            gdpr.setGdpr();
        }

        Pop.startPop(this);

        // Rewarded and interstitial ads are preloaded here so later show calls, such as the one in
        // onRestart, have one ready.
        AdCode.loadRew(this);
        AdCode.loadInt(this);
        AdCode.setBanner(this,findViewById(R.id.banner));

        LottieAnimationView proView = findViewById(R.id.main_pro);
        FrameLayout addCoinsLayout = findViewById(R.id.main_add_coins);

        // Status "4", "5" or "6" shows the animated pro badge and hides the add-coins button; any
        // other value, for example "1", does the reverse.
        if(!Account.acStatus.equals("4") && !Account.acStatus.equals("5") && !Account.acStatus.equals("6")){
            proView.setVisibility(View.GONE);
            addCoinsLayout.setVisibility(View.VISIBLE);
        }else{
            proView.setVisibility(View.VISIBLE);
            addCoinsLayout.setVisibility(View.GONE);
        }


        addCoins = new AddCoins(this);
        // The reward flow's result text replaces the balance label; HomeFrag's callback starts the
        // same flow with the same arguments.
        addCoinsLayout.setOnClickListener(view -> addCoins.showReward(text->{
            txtCoins.setText(text);
        },"Play Quiz","",false));
        txtCoins.setOnClickListener(view -> startActivity(new Intent(this, PurchasePlanActivity.class)));

        // Fetches the balance once the label and its listeners are in place.
        coins();
    }

    /**
     * Subscribes the device to two fixed messaging topics plus one named by the account id and one
     * by its email, so messages can reach a single user. One try block wraps all four calls, so an
     * exception in any call skips the ones after it.
     */
    private void notificationSetup() {
        try{
            FirebaseApp.initializeApp(getApplicationContext());
            FirebaseMessaging.getInstance().subscribeToTopic("chikuaicode");
            FirebaseMessaging.getInstance().subscribeToTopic("0");
            FirebaseMessaging.getInstance().subscribeToTopic(account.getId());
            FirebaseMessaging.getInstance().subscribeToTopic(account.getEmail());
        }catch (Exception ignored){}

        // From Android 13, posting notifications needs a runtime permission, so it is requested
        // only there and only when not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
        }
    }
    /**
     * Asks Account for the balance in "fetch" mode and shows the returned text; any exception is
     * swallowed and the label keeps its old value.
     */
    private void coins() {
        try{
            Account.refreshXp("fetch",this,text->txtCoins.setText(text));
        }catch (Exception ignored){}
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        coins();
        // The flag is one-shot: it is cleared before the interstitial is shown, so each time it is
        // set at most one ad follows; both callbacks do nothing.
        if(AdCode.showOnBackToHome){
            AdCode.showOnBackToHome = false;
            AdCode.showInt(this, new AdCall() {
                @Override
                public void next() {

                }

                @Override
                public void failed() {

                }
            });
        }
    }
    private void setDrawer() {

        nav = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        //Open And Close Drawer Here
        findViewById(R.id.openNav).setOnClickListener(view-> {
            if(drawerLayout != null){
                if(drawerLayout.isDrawerOpen(GravityCompat.START))
                {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }else
                    drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        //Initializing Nav
        navHome = findViewById(R.id.nav_home);
        navProfile = findViewById(R.id.nav_profile);
        navSupport = findViewById(R.id.nav_support);
        navRefer = findViewById(R.id.nav_refer);
        navSettings = findViewById(R.id.nav_settings);
        navAbout = findViewById(R.id.nav_about);
        navLogout = findViewById(R.id.nav_logout);


        //Set Nav Listener
        navHome.setOnClickListener(view -> {selectNav(1);});
        navProfile.setOnClickListener(view -> {selectNav(2);});
        navSupport.setOnClickListener(view -> {selectNav(3);});
        navRefer.setOnClickListener(view -> {selectNav(4);});
        navSettings.setOnClickListener(view -> {selectNav(5);});
        navAbout.setOnClickListener(view -> {selectNav(6);});
        navLogout.setOnClickListener(view -> DialogHelper.showDialogWithButton("Logout..?","Are you sure want to logout...?"
                ,"Logout","Cancel",this, new DialogHelper.DialogCall() {
                    @Override
                    public void onButtonOne(AlertDialog alertDialog) {
                        // Order matters: local account data is cleared and the remote session
                        // signed out before the splash screen starts, and finishing this activity
                        // keeps back from returning here.
                        alertDialog.dismiss();
                        account.logOut();
                        Intent intent = new Intent(MainActivity.this,SplashActivity.class);
                        Config.signOut(MainActivity.this);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onButtonTwo(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                        Toast.makeText(MainActivity.this, "Thanks to be with us..", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onButtonClose(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                }));


        //Setting User Data
        TextView userName = findViewById(R.id.main_userName);
        TextView userEmail = findViewById(R.id.main_userEmail);
        TextView userMobile = findViewById(R.id.main_userMobile);
        ImageView userProfile = findViewById(R.id.main_userProfile);

        userName.setText(account.getName());
        userEmail.setText(account.getEmail());
        userMobile.setText(account.getMobile());
        // The logo shows while the picture loads and again if loading fails.
        Glide.with(this).load(account.getProfile()).error(R.drawable.logo).placeholder(R.drawable.logo).into(userProfile);

    }
    /**
     * Clears all six drawer item backgrounds, then highlights the chosen one; code 1 switches the
     * footer to Home, while codes 2 to 6 open a separate activity and keep their highlight until
     * the next selection. A code outside 1 to 6 leaves every item white, and the drawer is not
     * closed here.
     */
    private void selectNav(int code){
        navHome.setBackgroundColor(getResources().getColor(R.color.white));
        navProfile.setBackgroundColor(getResources().getColor(R.color.white));
        navSupport.setBackgroundColor(getResources().getColor(R.color.white));
        navRefer.setBackgroundColor(getResources().getColor(R.color.white));
        navSettings.setBackgroundColor(getResources().getColor(R.color.white));
        navAbout.setBackgroundColor(getResources().getColor(R.color.white));
        switch (code){
            case 1:
                selectedFooter(3,bottomHome);
                navHome.setBackgroundColor(getResources().getColor(R.color.home_nav_selected));
                break;
            case 2:
                startActivity(new Intent(this, ProfileActivity.class));
                navProfile.setBackgroundColor(getResources().getColor(R.color.home_nav_selected));
                break;
            case 3:
                startActivity(new Intent(this, ContactActivity.class));
                navSupport.setBackgroundColor(getResources().getColor(R.color.home_nav_selected));
                break;
            case 4:
                startActivity(new Intent(this, InviteActivity.class));
                navRefer.setBackgroundColor(getResources().getColor(R.color.home_nav_selected));
                break;
            case 5:
                startActivity(new Intent(this, SettingActivity.class));
                navSettings.setBackgroundColor(getResources().getColor(R.color.home_nav_selected));
                break;
            case 6:
                startActivity(new Intent(this, AboutActivity.class));
                navAbout.setBackgroundColor(getResources().getColor(R.color.home_nav_selected));
                break;
        }

    }

    private void initData() {
        //Initialize Footer
        bottomContest = findViewById(R.id.bottom_contest);
        // The ids bound here must exist in the layout, or setFooter fails on the first listener.
        bottomMyQuiz = findViewById(R.id.bottom_myQuiz);
        bottomHome = findViewById(R.id.bottom_home);
        bottomTest = findViewById(R.id.bottom_test);
        bottomChat = findViewById(R.id.bottom_chats);

        txtCoins = findViewById(R.id.payout_total_coins);

    }

    private void setFooter() {
        bottomContest.setOnClickListener(view -> {selectedFooter(1,bottomContest);});
        bottomMyQuiz.setOnClickListener(view -> {selectedFooter(2,bottomMyQuiz);});
        bottomHome.setOnClickListener(view -> {selectedFooter(3,bottomHome);});
        bottomTest.setOnClickListener(view -> {selectedFooter(4,bottomTest);});
        bottomChat.setOnClickListener(view -> {selectedFooter(5,bottomChat);});

        // The contest flag is consumed and reset here, so only the next screen creation opens on
        // Contest; otherwise Home is shown.
        if(Helper.isFromContest){
            Helper.isFromContest = false;
            selectedFooter(1,bottomContest);
        }
        else
            selectedFooter(3,bottomHome);

    }
    //Footer Reset Item
    private void reset(LinearLayout[] linearLayouts) {
        // Each footer item is read by child position: indicator at 0, ImageView at 1, TextView at
        // 2, so reordering the layout breaks these casts. Null entries are skipped.
        for (LinearLayout layout : linearLayouts
        ) {
            if (layout != null) {
                FooterHelper.setActiveStatus(layout.getChildAt(0),false,this);
                FooterHelper.setIconActive((ImageView) layout.getChildAt(1),false,this);
                FooterHelper.setTextTint((TextView) layout.getChildAt(2),false,this);
            }
        }
    }
    /**
     * Home is left out of the reset because its icon and label are styled by setHomeActive through
     * their own ids. Example: tapping Contest passes 1, clears the four other tabs, marks Contest
     * active, turns Home off and commits a new ContestFrag. A fresh fragment is built even when
     * that tab is already shown.
     */
    private void selectedFooter(int code,LinearLayout bottom) {

        //Remove All Footer Item Selected
        reset(new LinearLayout[]{bottomContest, bottomMyQuiz,bottomTest, bottomChat});

        if(code != 3){
            FooterHelper.setActiveStatus(bottom.getChildAt(0),true,this);
            FooterHelper.setIconActive((ImageView) bottom.getChildAt(1),true,this);
            FooterHelper.setTextTint((TextView) bottom.getChildAt(2),true,this);

            //Set Home Disabled
            setHomeActive(false);
        }
        else{
            //Set Home Active
            setHomeActive(true);
        }
        switch (code){
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new ContestFrag())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new MyQuizFrag())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                break;
            case 3:
                // The amount the fragment reports is ignored; it only starts the same reward flow
                // as the add-coins button, with its result going to the balance label.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new HomeFrag(this,amount -> addCoins.showReward(text->{
                    txtCoins.setText(text);
                },"Play Quiz","",false)))
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                break;
            case 4:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new TestFrag(this))
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                break;
            case 5:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,new ChatFrag(this))
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                break;
        }

    }

    //Set Home Active
    private void setHomeActive(Boolean active) {
        // Active gives a footer_active background tint, a white icon and footer_active text;
        // inactive gives a white tint with the plain footer icon and text colours.
        ImageView homeImg = findViewById(R.id.bottom_home_img);
        TextView homeText = findViewById(R.id.bottom_home_text);
        if(active){
            homeImg.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.footer_active)));
            homeImg.setColorFilter(ContextCompat.getColor(this, R.color.white));
            homeText.setTextColor(getResources().getColor(R.color.footer_active));

        }
        else{
            homeImg.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            homeImg.setColorFilter(ContextCompat.getColor(this, R.color.footer_icon));
            homeText.setTextColor(getResources().getColor(R.color.footer_text));

        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise falls through to the default
        // handling.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }else
                defaultBackPressed();
        }
    }
    private void defaultBackPressed() {
        super.onBackPressed();
    }
}
