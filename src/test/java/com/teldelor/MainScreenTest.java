/*
 * Drives the app end to end under Robolectric against a stub server. Each test shapes the server's
 * store or settings, logs a user in through AppRunner, and runs the splash until it starts
 * MainActivity. It then clicks through the header, footer tabs, drawer, dialogs and secondary
 * screens, checking what is shown, which activities or intents start, what the store holds
 * afterwards and which notifications are posted. Push messages are delivered by calling the
 * messaging service directly, and several tests set or read static fields such as
 * AdCode.mInterstitialAd, Pop.pop and ChatHelper.isConversation, which live outside any one
 * activity.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.teldelor.account.ProfileActivity;
import com.teldelor.account.PurchasePlanActivity;
import com.teldelor.activity.AboutActivity;
import com.teldelor.activity.ContactActivity;
import com.teldelor.activity.DownloadsActivity;
import com.teldelor.activity.InviteActivity;
import com.teldelor.activity.SettingActivity;
import com.teldelor.ads.AdCode;
import com.teldelor.ads.AdsHelper;
import com.teldelor.ads.Facebook;
import com.teldelor.ads.OpenAds;
import com.teldelor.api.model.Pop;
import com.teldelor.notif.MyFirebaseInstanceService;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;
import com.teldelor.ui.chat.ChatDetailsActivity;
import com.teldelor.ui.chat.ChatFrag;
import com.teldelor.ui.chat.ChatHelper;
import com.teldelor.ui.chat.models.Chats;
import com.teldelor.ui.contest.frag.ContestFrag;
import com.teldelor.ui.home.HomeFrag;
import com.teldelor.ui.myquiz.MyQuizFrag;
import com.teldelor.ui.test.TestFrag;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Stub backend whose store each test edits before or after starting the app; assertions also
     * read back what the app wrote to it.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is a runtime permission on newer Android versions, so it is granted
        // up front for the push and settings tests that expect notifications.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Logs the user in, runs the splash and builds the MainActivity it opens, keeping its controller. */
    private ActivityController<MainActivity> startMain(String email) {
        AppRunner.login(email);
        AppRunner.launch(SplashActivity.class, null);
        // peekNextStartedActivity leaves the intent queued, so the poll can keep looking at it for
        // up to 20 seconds; the build below then takes that same intent with
        // getNextStartedActivity, so MainActivity receives whatever the splash put in it.
        assertTrue(AppRunner.waitUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        }, 20000));
        // setup() takes the activity through create, start and resume before the test touches it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AppRunner.current = main.get();
        return main;
    }

    /**
     * Returns the header's displayed text, so callers compare strings such as "50" rather than
     * numbers.
     */
    private static String coins(MainActivity main) {
        return ((TextView) main.findViewById(R.id.payout_total_coins)).getText().toString();
    }

    /**
     * Consumes the next queued started intent, so repeated calls walk through them in order; it
     * gives null when none is queued or the intent names no component, as a URL-viewing intent
     * does.
     */
    private String startedClass() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private Fragment tab(MainActivity main, int footerId) {
        main.findViewById(footerId).performClick();
        // Idling lets the click's fragment transaction commit before the container is queried.
        AppRunner.idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Null unless the most recent dialog is an AlertDialog still showing, so a dismissed dialog
     * never satisfies dialogShows.
     */
    private static AlertDialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    private static boolean dialogShows(String text) {
        // The text is looked up among all visible texts, not only the dialog's, so the check holds
        // if any visible view shows it while an AlertDialog is up.
        return latestDialog() != null && AppRunner.visibleTexts().contains(text);
    }

    private static void push(String... kv) {
        Bundle data = new Bundle();
        // Arguments alternate key and value; an odd count would make kv[i + 1] run past the array.
        for (int i = 0; i < kv.length; i += 2) data.putString(kv[i], kv[i + 1]);
        // Delivers the message straight to a newly created service instance, the same entry point
        // a real push reaches.
        MyFirebaseInstanceService service = Robolectric.buildService(MyFirebaseInstanceService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Chat push from sender 7, named Support Desk, to user 1; 7 is the id the contact flow opens a
     * chat with, so this message belongs to that conversation.
     */
    private static final String[] CHAT_FROM_STAFF = {"m_for", "chat", "message", "Coins are on their way", "sender", "7",
            "sender_name", "Support Desk", "sender_profile", "", "receiver", "1", "time", "now", "m_key", "7_1_1", "click_action", ""};

    // ---- main screen ----

    @Test
    public void drawerRowsAndFooterTabsOpenTheirScreensAndTheHeaderShowsCoins() throws Exception {
        ActivityController<MainActivity> controller = startMain("asha@example.com");
        MainActivity main = controller.get();
        // Asha is user 1 in the stub store and starts with 50 coins; the header fills in
        // asynchronously, hence the wait.
        assertTrue(AppRunner.waitUntil(() -> coins(main).equals("50"), 5000));
        // A user without pro sees add-coins and no pro badge, the reverse of the pro test below.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_add_coins).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_pro).getVisibility());

        assertTrue(tab(main, R.id.bottom_contest) instanceof ContestFrag);
        assertTrue(tab(main, R.id.bottom_myQuiz) instanceof MyQuizFrag);
        assertTrue(tab(main, R.id.bottom_test) instanceof TestFrag);
        assertTrue(tab(main, R.id.bottom_chats) instanceof ChatFrag);
        assertTrue(tab(main, R.id.bottom_home) instanceof HomeFrag);

        main.findViewById(R.id.openNav).performClick();
        int[] rows = {R.id.nav_profile, R.id.nav_support, R.id.nav_refer, R.id.nav_settings, R.id.nav_about};
        Class<?>[] screens = {ProfileActivity.class, ContactActivity.class, InviteActivity.class, SettingActivity.class, AboutActivity.class};
        // Drops intents queued during startup so each startedClass call below sees only the
        // activity its row started.
        shadowOf(app).clearNextStartedActivities();
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), startedClass());
        }
        // Leaving home first means the drawer's home row must actually switch back to HomeFrag.
        tab(main, R.id.bottom_test);
        assertTrue(tab(main, R.id.nav_home) instanceof HomeFrag);

        // coins earned elsewhere show when the user comes back
        server.store().user("1").put("coins", 75);
        // Pause, stop, restart and resume stand for coming back to the screen; the header must
        // fetch again from the store to show 75.
        controller.pause().stop().restart().resume();
        assertTrue(AppRunner.waitUntil(() -> coins(main).equals("75"), 5000));
    }

    @Test
    public void anEmptyNoticeLeavesWithItsTab() {
        // Removing user 1's submissions leaves My Quiz empty, which is what brings up the notice.
        server.store().rows("submissions").removeIf(s -> s.optString("uid").equals("1"));
        MainActivity main = startMain("asha@example.com").get();
        tab(main, R.id.bottom_myQuiz);
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("No any Quiz Played by you.."), 5000));
        tab(main, R.id.bottom_test);
        // The notice must vanish once another tab replaces the fragment.
        assertTrue(AppRunner.waitUntil(() -> !AppRunner.visibleTexts().contains("No any Quiz Played by you.."), 3000));
    }

    @Test
    public void proStatusShowsTheBadgeInsteadOfAddCoinsAndNoAds() {
        // In the stub store ravi has pro status, which also hides the golden button and the
        // banner.
        MainActivity main = startMain("ravi@example.com").get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_pro).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_add_coins).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_btn_golden).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());
    }

    // ---- add coins ----

    @Test
    public void watchingARewardedAdAddsCoinsToTheHeader() {
        MainActivity main = startMain("asha@example.com").get();
        assertTrue(AppRunner.waitUntil(() -> coins(main).equals("50"), 5000));
        main.findViewById(R.id.main_add_coins).performClick();
        // The add-coins dialog offers both Watch Ads and Play Quiz; its second button starts the
        // rewarded ad.
        assertTrue(AppRunner.waitUntil(() -> dialogShows("Watch Ads"), 5000));
        assertTrue(AppRunner.visibleTexts().contains("Play Quiz"));
        latestDialog().findViewById(R.id.dialog_btn_two).performClick();
        assertTrue(AppRunner.waitUntil(() -> dialogShows("10 coins added"), 5000));
        // The reward is 10 coins: 50 becomes 60 both in the header and in the store.
        assertEquals("60", coins(main));
        assertEquals(60, server.store().user("1").optInt("coins"));
    }

    @Test
    public void pastTheHourlyLimitOnlyContactIsOfferedAndItOpensTheStaffChat() throws Exception {
        // Three ad views stamped with the current time put user 1 at the hourly limit, so the
        // dialog swaps Watch Ads for Contact and its second button becomes Contact.
        for (int i = 0; i < 3; i++) server.store().rows("ad_views").add(new JSONObject().put("uid", "1").put("time", System.currentTimeMillis()));
        MainActivity main = startMain("asha@example.com").get();
        main.findViewById(R.id.main_btn_golden).performClick();
        assertTrue(AppRunner.waitUntil(() -> dialogShows("Contact"), 5000));
        assertTrue(AppRunner.visibleTexts().contains("Cancel"));
        assertFalse(AppRunner.visibleTexts().contains("Watch Ads"));
        shadowOf(app).clearNextStartedActivities();
        latestDialog().findViewById(R.id.dialog_btn_two).performClick();
        // Before the chat screen opens, the shared Chats.chats points at sender 7, the staff
        // account whose name the chat then shows.
        assertEquals("7", Chats.chats.getSender_id());
        assertTrue(AppRunner.followStarted() instanceof ChatDetailsActivity);
        assertTrue(AppRunner.visibleTexts().contains("Support Desk"));
        // a message in the open conversation goes to it, not to a notification
        push(CHAT_FROM_STAFF);
        // Compare the push test, which clears ChatHelper.isConversation first and does get a
        // notification for the same message.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void theStaffUserCannotContactThemselves() {
        // For the staff account the first dialog button only toasts and starts nothing, since it
        // would open a chat with itself.
        MainActivity main = startMain("support@example.com").get();
        main.findViewById(R.id.main_add_coins).performClick();
        assertTrue(AppRunner.waitUntil(() -> dialogShows("Watch Ads"), 5000));
        shadowOf(app).clearNextStartedActivities();
        latestDialog().findViewById(R.id.dialog_btn_one).performClick();
        assertEquals("Sorry currently not available", ShadowToast.getTextOfLatestToast());
        assertNull(startedClass());
    }

    // ---- ads ----

    @Test
    public void admobShowsBannerNativeRowAppOpenAdAndAnInterstitialBackOnHome() {
        // Cleared first so the later wait proves an interstitial loaded during this test.
        AdCode.mInterstitialAd = null;
        ActivityController<MainActivity> controller = startMain("asha@example.com");
        MainActivity main = controller.get();
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's first child is the ad view, carrying the unit id the stub settings supply.
        assertEquals("stub-admob-banner", ((com.google.android.gms.ads.AdView) banner.getChildAt(0)).getAdUnitId());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("This is a test ad."), 5000));
        // the app-open ad the splash asked for is loaded now: showing it ends when it is closed
        boolean[] closed = {false};
        ((OpenAds) main.getApplication()).showAdIfAvailable(main, () -> closed[0] = true);
        // The callback is not run during the call itself: it fires only once the shown ad closes,
        // within two seconds.
        assertFalse(closed[0]);
        assertTrue(AppRunner.waitUntil(() -> closed[0], 2000));

        assertTrue(AppRunner.waitUntil(() -> AdCode.mInterstitialAd != null, 3000));
        // Kept so a different instance can be told apart after the ad is shown.
        Object loaded = AdCode.mInterstitialAd;
        main.findViewById(R.id.main_btn_pdf).performClick();
        assertEquals(DownloadsActivity.class.getName(), startedClass());
        // Opening downloads and then coming back counts as a return to home, where the loaded
        // interstitial is shown; afterwards a new one must load and showOnBackToHome is false
        // again.
        controller.pause().stop().restart().resume();
        // shown and dismissed, then the next one is loaded
        assertTrue(AppRunner.waitUntil(() -> AdCode.mInterstitialAd != null && AdCode.mInterstitialAd != loaded, 3000));
        assertFalse(AdCode.showOnBackToHome);
    }

    @Test
    public void adsOffShowsNoBannerAndNoNativeRow() throws Exception {
        // ads_status 0 switches ads off; waiting for the home list makes sure the missing test ad
        // is checked after content has loaded.
        server.store().settings.put("ads_status", 0);
        MainActivity main = startMain("asha@example.com").get();
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("General Knowledge"), 5000));
        assertFalse(AppRunner.visibleTexts().contains("This is a test ad."));
    }

    @Test
    public void facebookAdsNeverLoadHereAndEveryPathGoesOn() throws Exception {
        // ads_type facebook routes the banner and native slots to that SDK; its ads never load
        // here, yet the native row is still made visible.
        server.store().settings.put("ads_type", "facebook");
        ActivityController<MainActivity> controller = startMain("asha@example.com");
        MainActivity main = controller.get();
        assertTrue(((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(AppRunner.waitUntil(() -> {
            View row = main.findViewById(R.id.native_ad_container);
            return row != null && row.getVisibility() == View.VISIBLE;
        }, 5000));

        // no rewarded video: the add-coins flow says so and adds nothing
        main.findViewById(R.id.main_add_coins).performClick();
        assertTrue(AppRunner.waitUntil(() -> dialogShows("Watch Ads"), 5000));
        // As in the rewarded-ad test, the second button asks for the video; here the store keeps
        // its 50 coins.
        latestDialog().findViewById(R.id.dialog_btn_two).performClick();
        assertTrue(AppRunner.waitUntil(() -> "Please wait...and try after some time".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(50, server.store().user("1").optInt("coins"));

        // no interstitial: coming back home just goes on
        main.findViewById(R.id.main_btn_pdf).performClick();
        controller.pause().stop().restart().resume();
        // showOnBackToHome ends false and no dialog is left showing once the return settles.
        assertFalse(AdCode.showOnBackToHome);
        assertTrue(AppRunner.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 3000));

        // a native ad for a row not yet on screen puts its AdChoices into that row
        NativeAdLayout row = new NativeAdLayout(main);
        // A layout never attached to the activity still receives the AdOptionsView inside its own
        // ad_choices_container.
        Facebook.inflateAd(new NativeAd(main, AdsHelper.F_NATIVE_ID), row, main);
        LinearLayout choices = row.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
    }

    // ---- popup ----

    @Test
    public void popupShowsOncePerPopIdAndItsButtonOpensTheLink() {
        startMain("asha@example.com");
        // The stub server's popup appears on first start with its title, text and button.
        assertTrue(AppRunner.visibleTexts().containsAll(List.of("Welcome", "New quizzes and a live contest every day.", "Read more")));
        Dialog popup = ShadowDialog.getLatestDialog();
        shadowOf(app).clearNextStartedActivities();
        popup.findViewById(R.id.notification_button).performClick();
        // The button starts an intent whose data is the popup's link.
        assertEquals("https://example.com/news", shadowOf(app).getNextStartedActivity().getDataString());
        popup.findViewById(R.id.notification_close).performClick();
        assertFalse(popup.isShowing());

        // Launching MainActivity again shows no new dialog because this pop id was already seen.
        int shown = ShadowDialog.getShownDialogs().size();
        AppRunner.launch(MainActivity.class, null);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void popupPriorityDecidesWhetherAndHowItShows() {
        MainActivity main = startMain("asha@example.com").get();
        int shown = ShadowDialog.getShownDialogs().size();
        // The three pops differ in their last two values: 4, 1 shows nothing; 1, 1 shows on each
        // call; 3, 2 shows a non-cancelable update dialog with Update Now.
        Pop.pop = new Pop("2", "hidden-1", "Hidden", "", "Never shown", "", "", 4, 1);
        Pop.startPop(main);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        Pop.pop = new Pop("3", "always-1", "Every start", "", "Shown each time", "", "", 1, 1);
        Pop.startPop(main);
        Pop.startPop(main);
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());

        Pop.pop = new Pop("4", "update-2", "New version", "", "Please update", "", "", 3, 2);
        Pop.startPop(main);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.visibleTexts().contains("Update Now"));
        assertFalse(shadowOf(update).isCancelable());
        update.findViewById(R.id.notification_close).performClick();
        // The count runs from shown, to shown + 2 after the two calls, to shown + 3 with the
        // update dialog, and to shown + 4 because closing it brings up one more dialog.
        assertEquals(shown + 4, ShadowDialog.getShownDialogs().size());
    }

    // ---- push messages, settings ----

    @Test
    public void pushMessagesPostNotifications() {
        startMain("asha@example.com");
        // Cleared so the chat push below is not treated as part of an open conversation.
        ChatHelper.isConversation = false;
        push("m_for", "notification", "title", "Live contest", "body", "Starts in 10 minutes", "image", "");
        Notification n = notifications().get(0);
        assertEquals("Live contest", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Starts in 10 minutes", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        push(CHAT_FROM_STAFF);
        // get(0) is read again after the chat push and must now hold the chat's sender name and
        // text.
        n = notifications().get(0);
        assertEquals("Support Desk", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Coins are on their way", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void eachSettingsSwitchSilencesItsOwnKindAndIsKept() {
        MainActivity main = startMain("asha@example.com").get();
        ChatHelper.isConversation = false;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        main.findViewById(R.id.nav_settings).performClick();
        SettingActivity settings = (SettingActivity) AppRunner.followStarted();
        SwitchCompat pushSwitch = settings.findViewById(R.id.switch_notification);
        SwitchCompat chatSwitch = settings.findViewById(R.id.switch_notification_chat);
        assertTrue(pushSwitch.isChecked() && chatSwitch.isChecked());

        // Turning off the general switch silences notification pushes while chat pushes still
        // post, hence exactly one notification.
        pushSwitch.performClick();
        push("m_for", "notification", "title", "Live contest", "body", "Starts soon", "image", "");
        assertTrue(notifications().isEmpty());
        push(CHAT_FROM_STAFF);
        assertEquals(1, notifications().size());

        // Cleared so the next check starts from no notifications.
        manager.cancelAll();
        chatSwitch.performClick();
        push(CHAT_FROM_STAFF);
        assertTrue(notifications().isEmpty());

        // A new settings screen reads both switches back as off, so the choices are stored rather
        // than held only in the old activity.
        SettingActivity again = AppRunner.launch(SettingActivity.class, null);
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_notification)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch_notification_chat)).isChecked());
    }

    @Test
    public void settingsRowsOpenPolicyTermsAboutAndRating() {
        MainActivity main = startMain("asha@example.com").get();
        main.findViewById(R.id.nav_settings).performClick();
        SettingActivity settings = (SettingActivity) AppRunner.followStarted();
        // Policy and terms open their URLs, about starts AboutActivity and rate opens the store
        // listing for the app id; each read consumes one queued intent.
        settings.findViewById(R.id.settings_policy).performClick();
        assertEquals("https://example.com/privacy", shadowOf(app).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.settings_terms).performClick();
        assertEquals("https://example.com/terms", shadowOf(app).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.settings_about).performClick();
        assertEquals(AboutActivity.class.getName(), startedClass());
        settings.findViewById(R.id.settings_rate).performClick();
        assertEquals("market://details?id=com.teldelor", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // ---- contact, about, invite ----

    @Test
    public void contactFormStoresTheMessage() throws Exception {
        MainActivity main = startMain("asha@example.com").get();
        main.findViewById(R.id.nav_support).performClick();
        ContactActivity contact = (ContactActivity) AppRunner.followStarted();
        ((Spinner) contact.findViewById(R.id.contactType)).setSelection(5);
        // Idling lets the spinner's selection reach its listener; position 5 is stored as type Bug
        // Report.
        AppRunner.idle();
        EditText message = contact.findViewById(R.id.edtMessageReport);
        message.setText("The timer stops early");
        ((EditText) contact.findViewById(R.id.edtEmailReport)).setText("asha@example.com");
        contact.findViewById(R.id.report_submit).performClick();
        // On success the app toasts Sent and clears the message box, and the store gets one
        // contacts row with uid, type, msg and em.
        assertTrue(AppRunner.waitUntil(() -> "Sent".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("", message.getText().toString());
        JSONObject row = server.store().rows("contacts").get(0);
        assertEquals("1", row.getString("uid"));
        assertEquals("Bug Report", row.getString("type"));
        assertEquals("The timer stops early", row.getString("msg"));
        assertEquals("asha@example.com", row.getString("em"));
    }

    @Test
    public void contactFormWantsAnEmailOrNumberAndAMessage() {
        AppRunner.login("asha@example.com");
        ContactActivity contact = AppRunner.launch(ContactActivity.class, null);
        EditText message = contact.findViewById(R.id.edtMessageReport), mail = contact.findViewById(R.id.edtEmailReport);
        message.setText("Hello there");
        mail.setText("asha@");
        contact.findViewById(R.id.report_submit).performClick();
        assertEquals("Please Enter Valid Email or Number..", ShadowToast.getTextOfLatestToast());
        // A plain number passes the contact check, so the rejection now comes from the short
        // message.
        mail.setText("9000000001");
        message.setText("Hi");
        contact.findViewById(R.id.report_submit).performClick();
        assertEquals("Please Write Something..", ShadowToast.getTextOfLatestToast());
        // Waits half a second on a condition that never holds, giving any request time to arrive
        // before checking that nothing was stored.
        AppRunner.waitUntil(() -> false, 500);
        assertTrue(server.store().rows("contacts").isEmpty());
    }

    @Test
    public void aboutShowsTheAppNameVersionAndWebsite() {
        MainActivity main = startMain("asha@example.com").get();
        main.findViewById(R.id.nav_about).performClick();
        AboutActivity about = (AboutActivity) AppRunner.followStarted();
        // About shows the app name and version and loads the website into its WebView.
        assertTrue(AppRunner.visibleTexts().containsAll(List.of("Teldelor", "Version 1.0")));
        assertEquals("https://example.com", shadowOf((WebView) about.findViewById(R.id.webV)).getLastLoadedUrl());
    }

    @Test
    public void inviteSharesTheAppLink() {
        MainActivity main = startMain("asha@example.com").get();
        main.findViewById(R.id.nav_refer).performClick();
        InviteActivity invite = (InviteActivity) AppRunner.followStarted();
        invite.findViewById(R.id.invite_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // Sharing goes through a chooser wrapping an ACTION_SEND intent whose text contains the
        // app's store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.teldelor"));
    }

    // ---- plans ----

    @Test
    public void theBalanceOpensThePlansWhoseCheckoutEndsUnpaid() throws Exception {
        MainActivity main = startMain("asha@example.com").get();
        shadowOf(app).clearNextStartedActivities();
        // Tapping the coin balance opens the plans screen, which loads two plans from the server.
        main.findViewById(R.id.payout_total_coins).performClick();
        PurchasePlanActivity plans = (PurchasePlanActivity) AppRunner.followStarted();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().containsAll(List.of("Monthly Pass", "₹ 99", "Yearly Pass", "₹ 799")), 5000));
        ((RecyclerView) plans.findViewById(R.id.recycler_plan)).getChildAt(0).performClick();
        // Picking the first plan starts the payment SDK's checkout activity.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 3000));
        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());

        // the user leaves the checkout without paying
        shadowOf(plans).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        // A cancelled result toasts a failure and records no payment.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment Failed : "));
        assertTrue(server.store().rows("payments").isEmpty());

        // a success the checkout reports goes to the server, which cannot verify it
        plans.onPaymentSuccess("pay_test_1");
        // Calling onPaymentSuccess directly sends the payment id to the server; the store keeps it
        // as unpaid for plan 1 and the app shows the contact-us error.
        assertTrue(AppRunner.waitUntil(() -> "Error : Please Contact Us if your payment has been debited".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JSONObject payment = server.store().rows("payments").get(0);
        assertEquals("pay_test_1", payment.getString("trans_id"));
        assertEquals("1", payment.getString("plan_id"));
        assertEquals("unpaid", payment.getString("status"));
    }
}
