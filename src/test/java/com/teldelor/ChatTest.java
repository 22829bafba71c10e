/*
 * Robolectric tests that drive the chat feature end to end against a StubServer started fresh
 * before each test. They cover the conversation list, opening a conversation and paging back
 * through older messages, sending text and images, deleting messages and conversations, and live
 * updates from pushes. Each test works through the AppRunner helpers and the private helpers at
 * the bottom: openConversation builds on openList, and push hands a data message straight to the
 * messaging service. Results are checked both on screen and in the server store's "messages" rows,
 * which tests also edit directly to set up a case.
 */
package com.teldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.teldelor.activity.ImageViewer;
import com.teldelor.notif.MyFirebaseInstanceService;
import com.teldelor.server.StubServer;
import com.teldelor.start.AppRunner;
import com.teldelor.ui.chat.ChatDetailsActivity;
import com.teldelor.ui.chat.ChatHelper;
import com.teldelor.ui.chat.adapter.ChatListAdapter;
import com.teldelor.ui.chat.models.Chats;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private StubServer server;

    @Before
    public void setUp() {
        // A new stub server per test means store edits and stop() calls made by one test never
        // reach the next.
        server = AppRunner.startServer();
        // The ChatHelper fields are static, so values left by an earlier test's screens would
        // otherwise carry into this one; they are reset to false and empty.
        ChatHelper.isConversation = false;
        ChatHelper.receiver_id = "";
        ChatHelper.isIsConversationList = false;
    }

    // ---- conversation list ----

    @Test
    public void listShowsConversationsUnreadAndAddStartsAChatWithStaff() {
        Activity main = openList("asha@example.com");
        List<String> texts = AppRunner.visibleTexts();
        assertTrue(texts.contains("Watch a rewarded ad from the coin header."));
        assertTrue(texts.contains("New contest tonight!"));
        TextView msg = AppRunner.findText(main.getWindow().getDecorView(), "New contest tonight!");
        // An unread conversation is expected to show its last message in bold, so the test checks
        // the typeface style and not only the text.
        assertEquals(Typeface.BOLD, msg.getTypeface().getStyle());

        // The add button is expected to open a conversation with the staff account, shown by the
        // staff welcome message and the "Support Desk" title.
        main.findViewById(R.id.add_new_chat).performClick();
        assertNotNull(AppRunner.awaitStarted(5000));
        ChatDetailsActivity chat = (ChatDetailsActivity) AppRunner.current;
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Welcome! Ask us anything."), 5000));
        assertEquals("Support Desk", ((TextView) chat.findViewById(R.id.chat_details_name)).getText().toString());
    }

    @Test
    public void failedListLoadsLeaveNoStaleRowsAndStopTheLoader() throws Exception {
        Activity main = openList("asha@example.com");
        server.store().user("1").put("status", "0");   // suspended meanwhile: the list answer has no "res"
        // The push makes the open list reload, and that reload meets the answer without "res"; the
        // old rows must be gone afterwards, not left on screen.
        push("7", "1", "7_1_new", "Contest starts at 8");
        assertTrue(AppRunner.toastShown("Error In Sever"));
        assertFalse(AppRunner.visibleTexts().contains("New contest tonight!"));

        // With the server stopped the request fails at the network level, which gives a different
        // toast; the loader must still be hidden in that case.
        server.stop();
        main.findViewById(R.id.bottom_chats).performClick();
        assertTrue(AppRunner.toastShown("Server Currently Down"));
        View tab = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        assertEquals(View.GONE, tab.findViewById(R.id.loader_chat_list).getVisibility());
    }

    @Test
    public void chatReceiversAreNotExportedAndTheListLeavesNoneBehind() {
        Activity main = openList("asha@example.com");
        main.findViewById(R.id.add_new_chat).performClick();
        assertNotNull(AppRunner.awaitStarted(5000));
        // Both the list screen and the conversation screen are open at this point, so each action
        // must have exactly one receiver, with the RECEIVER_NOT_EXPORTED bit set in its flags.
        for (String action : new String[]{LIST_ACTION, CHAT_ACTION}) {
            List<ShadowApplication.Wrapper> registered = receivers(action);
            assertEquals(action, 1, registered.size());
            assertTrue(action, (registered.get(0).flags & Context.RECEIVER_NOT_EXPORTED) != 0);
        }
        // Leaving the chat tab must unregister the list receiver; the wait allows up to 3 seconds
        // for that.
        main.findViewById(R.id.bottom_home).performClick();
        assertTrue(AppRunner.waitUntil(() -> receivers(LIST_ACTION).isEmpty(), 3000));
    }

    @Test
    public void chatListIsRestoredWhenTheScreenIsRecreated() {
        Intent intent = openList("asha@example.com").getIntent();
        // A second MainActivity is built from the same intent through a controller, because only a
        // controller can run recreate().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        controller.get().findViewById(R.id.bottom_chats).performClick();
        AppRunner.idle();
        controller.recreate();
        // recreate() destroys the old instance, so AppRunner.current is pointed at the new one
        // before the tab is clicked again.
        AppRunner.current = controller.get();
        controller.get().findViewById(R.id.bottom_chats).performClick();
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("New contest tonight!"), 5000));
    }

    @Test
    public void aNullEntryOfTheConversationListBindsNothing() {
        AppCompatActivity activity = AppRunner.host();
        // The first entry is null; binding it must not throw or stop the second row, "Hello Asha",
        // from appearing.
        RecyclerView rv = AppRunner.showList(activity, new ChatListAdapter(new LinkedList<>(Arrays.asList(null, new Chats("7_1_a", "7", "Support Desk", "", "1",
                "Hello Asha", "", "text", "receive", "", "", "", "", "", "", "", "just now", "1 min ago", "0"))), activity));
        assertNotNull(AppRunner.findText(rv, "Hello Asha"));
    }

    // ---- open a conversation, older pages ----

    @Test
    public void conversationLoadsOlderPagesWhenScrolledToTheTop() throws Exception {
        addOlderMessages();
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        RecyclerView rv = chat.findViewById(R.id.recycler_chat_details);
        // With the 25 added rows the test expects a first page of 20 items, then 28 once the top
        // is reached, so the second load adds the remaining 8.
        assertEquals(20, rv.getAdapter().getItemCount());
        assertTrue(AppRunner.visibleTexts().contains("Watch a rewarded ad from the coin header."));

        // A large negative scroll reaches the top of the list, which is what triggers loading the
        // older page.
        rv.scrollBy(0, -100000);
        assertTrue(AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 28, 5000));
    }

    @Test
    public void olderPagesCanBeLoadedAgainAfterAFailedLoad() throws Exception {
        addOlderMessages();
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        RecyclerView rv = chat.findViewById(R.id.recycler_chat_details);
        // The status change lets the conversation open normally but makes the next page request
        // fail.
        server.store().user("1").put("status", "0");   // suspended meanwhile: the page answer has no "res"
        rv.scrollBy(0, -100000);
        assertTrue(AppRunner.toastShown("Error In Sever"));
        // Status "3" lets requests succeed again; the scroll down and back up reaches the top
        // anew, which the test needs before a second load can start.
        server.store().user("1").put("status", "3");
        rv.scrollBy(0, 500);
        rv.scrollBy(0, -100000);
        assertTrue(AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 28, 5000));

        server.stop();
        rv.scrollBy(0, 500);
        rv.scrollBy(0, -100000);
        assertTrue(AppRunner.toastShown("Server Currently Down"));
        assertEquals(View.GONE, chat.findViewById(R.id.loader_chat_details).getVisibility());
    }

    @Test
    public void broadcastConversationIsReadOnly() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "New contest tonight!");
        // The conversation behind "New contest tonight!" is a broadcast, so the input box is
        // hidden and an info bar is shown instead.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_box).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_info).getVisibility());

        chooseDeleteConversation(chat);
        assertEquals("Can't perform this action", ShadowToast.getTextOfLatestToast());
        // The refused delete must leave the broadcast row, key 7_0_seed4, in the store.
        assertNotNull(server.store().find("messages", "m_key", "7_0_seed4"));
    }

    // ---- send text ----

    @Test
    public void twoUsersExchangeTextMessages() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        send(chat, "Is there a contest today?");
        // The sent text is checked on screen before the wait, so it must appear at once, while the
        // stored row arrives later from the asynchronous request.
        assertTrue(AppRunner.visibleTexts().contains("Is there a contest today?"));
        assertTrue(AppRunner.waitUntil(() -> server.store().find("messages", "message", "Is there a contest today?",
                "sender_id", "1", "receiver_id", "7") != null, 5000));

        // The staff account logs in next; its list row shows the message just sent, which proves
        // the message reached the server.
        ChatDetailsActivity staff = openConversation("support@example.com", "Is there a contest today?");
        send(staff, "Yes, at 8 pm.");
        assertTrue(AppRunner.waitUntil(() -> server.store().find("messages", "message", "Yes, at 8 pm.",
                "sender_id", "7", "receiver_id", "1") != null, 5000));
    }

    @Test
    public void emptyTextIsNotSent() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        int before = server.store().rows("messages").size();
        chat.findViewById(R.id.message_send_btn).performClick();
        assertEquals("Please Write something..", ShadowToast.getTextOfLatestToast());
        // Pending work is run before the row count is taken again, so a send that started late
        // would still show up in the count.
        AppRunner.idle();
        assertEquals(before, server.store().rows("messages").size());
    }

    // ---- send an image and view it ----

    @Test
    public void imageIsUploadedAndThePartnerOpensItInTheViewer() throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "red.jpg");
        BufferedImage red = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // Every pixel of the 40x30 image is pure red, which lets the viewer's bitmap be recognised
        // later by colour and aspect ratio alone.
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) red.setRGB(x, y, 0xFF0000);
        assertTrue(ImageIO.write(red, "jpg", jpeg));

        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        // The permissions are granted up front so the tap goes straight to the picker; the next
        // test covers the case without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.item_chat_photo).performClick();
        AppRunner.idle();
        ShadowActivity shadow = shadowOf(chat);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertNotNull(pick);
        // The picker result is delivered by hand with the JPEG's file URI, as a real gallery would
        // return it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));

        assertTrue(AppRunner.waitUntil(() -> server.store().find("messages", "sender_id", "1", "message_type", "image") != null, 5000));
        String url = server.store().find("messages", "sender_id", "1", "message_type", "image").getString("media_url");
        assertTrue(url.startsWith(server.baseUrl()));
        // The stored file is keyed by the URL's path after "api/v1/"; for a URL of baseUrl +
        // "api/v1/x" the key is "x".
        assertNotNull(server.store().files.get(url.substring((server.baseUrl() + "api/v1/").length())));

        // For the staff the conversation row shows "Photo" as its last message.
        ChatDetailsActivity staff = openConversation("support@example.com", "Photo");
        RecyclerView rv = staff.findViewById(R.id.recycler_chat_details);
        // The test relies on the received photo being the item at adapter position 0 in the
        // staff's conversation.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_msg_img_img_receive).performClick();
        ImageViewer viewer = (ImageViewer) AppRunner.followStarted();
        assertEquals(url, viewer.getIntent().getStringExtra("url"));
        ImageView shown = viewer.findViewById(R.id.imageDetail);
        // Up to 8 seconds are allowed for the image to download and decode before its colour and
        // size are checked.
        assertTrue(AppRunner.waitUntil(() -> shown.getDrawable() instanceof BitmapDrawable
                && red(((BitmapDrawable) shown.getDrawable()).getBitmap()), 8000));
    }

    @Test
    public void addingAPhotoAsksForAccessToImages() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        chat.findViewById(R.id.item_chat_photo).performClick();
        // Without granted permissions the tap is expected to start a separate activity, and that
        // activity requests the permissions.
        Activity asking = AppRunner.awaitStarted(5000);
        assertNotNull(asking);
        assertTrue(AppRunner.waitUntil(() -> shadowOf(asking).getLastRequestedPermission() != null, 3000));
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is answered as allowed.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AppRunner.idle();
        assertNotNull(shadowOf(chat).getNextStartedActivityForResult());   // allowed: the picture chooser opens
    }

    // ---- delete a message ----

    @Test
    public void deletingAMessageRemovesItsOwnRowAfterANewOneArrives() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        send(chat, "Thanks!");
        // The wait's result is not asserted; it only makes sure "Thanks!" is stored before the
        // delete, so the list has grown by one.
        AppRunner.waitUntil(() -> server.store().find("messages", "message", "Thanks!") != null, 5000);

        AppRunner.findText(chat.getWindow().getDecorView(), "How do I earn coins?").performLongClick();
        dialogClick(R.id.dialog_btn_two);
        AppRunner.idle();
        List<String> texts = AppRunner.visibleTexts();
        assertFalse(texts.contains("How do I earn coins?"));
        assertTrue(texts.contains("Watch a rewarded ad from the coin header."));
        assertTrue(texts.contains("Thanks!"));
        assertTrue(AppRunner.waitUntil(() -> server.store().find("messages", "m_key", "1_7_seed2") == null, 5000));
        assertNotNull(server.store().find("messages", "m_key", "7_1_seed3"));
    }

    // ---- delete a conversation ----

    @Test
    public void conversationIsDeletedFromTheMenu() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        chooseDeleteConversation(chat);
        // dialog_btn_two confirms the delete in the confirmation dialog.
        dialogClick(R.id.dialog_btn_two);
        assertTrue(AppRunner.waitUntil(chat::isFinishing, 5000));
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // Both directions of the conversation between users 1 and 7 must be removed, while the
        // broadcast row 7_0_seed4 stays.
        assertTrue(server.store().all("messages", "sender_id", "1", "receiver_id", "7").isEmpty());
        assertTrue(server.store().all("messages", "sender_id", "7", "receiver_id", "1").isEmpty());
        assertNotNull(server.store().find("messages", "m_key", "7_0_seed4"));
    }

    // ---- live update from a push ----

    @Test
    public void pushReachesTheOpenConversation() {
        ChatDetailsActivity chat = openConversation("asha@example.com", "Watch a rewarded ad from the coin header.");
        push("7", "1", "7_1_push1", "Your coins were added.");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Your coins were added."), 3000));
        // A push from the open partner also sets the header status to "Online".
        assertEquals("Online", ((TextView) chat.findViewById(R.id.chat_details_time)).getText().toString());
    }

    @Test
    public void pushFromAnotherPersonIsNotifiedInsteadOfJoiningTheOpenConversation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The staff opens the conversation whose row shows "Hello"; the test expects user 2 to be
        // its partner.
        openConversation("support@example.com", "Hello");
        push("1", "7", "1_7_push1", "is my refund done?");
        push("2", "7", "2_7_push2", "Any news?");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Any news?"), 3000));
        // The push from user 1 is not for the open conversation, so it must not appear there and
        // must be posted as a notification instead.
        assertFalse(AppRunner.visibleTexts().contains("is my refund done?"));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("is my refund done?", shadowOf(manager).getAllNotifications().get(0).extras
                .getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void firstPushOfAnEmptyConversationIsShown() {
        // Every message to or from user 1 is removed, so the conversation with the staff starts
        // with no items.
        server.store().rows("messages").removeIf(m -> m.optString("sender_id").equals("1") || m.optString("receiver_id").equals("1"));
        Activity main = openList("asha@example.com");
        main.findViewById(R.id.add_new_chat).performClick();
        assertNotNull(AppRunner.awaitStarted(5000));
        ChatDetailsActivity chat = (ChatDetailsActivity) AppRunner.current;
        RecyclerView rv = chat.findViewById(R.id.recycler_chat_details);
        // The wait's result is not asserted; it lets the empty first load finish before the item
        // count is checked.
        AppRunner.waitUntil(() -> chat.findViewById(R.id.loader_chat_details).getVisibility() == View.GONE, 5000);
        assertEquals(0, rv.getAdapter().getItemCount());

        // The first push into an empty adapter must still be displayed.
        push("7", "1", "7_1_push1", "Hello Asha");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Hello Asha"), 3000));
    }

    @Test
    public void pushRefreshesTheOpenList() throws Exception {
        openList("asha@example.com");
        // The row is added to the store before the push because the refreshed list is read from
        // the server, not from the push data.
        server.store().rows("messages").add(new JSONObject().put("m_key", "7_1_new").put("sender_id", "7").put("receiver_id", "1")
                .put("message", "Contest starts at 8").put("media_url", "").put("message_type", "text")
                .put("time", System.currentTimeMillis()));
        push("7", "1", "7_1_new", "Contest starts at 8");
        assertTrue(AppRunner.waitUntil(() -> AppRunner.visibleTexts().contains("Contest starts at 8"), 3000));
    }

    // ---- helpers ----

    private static final String LIST_ACTION = "com.chikuaicode.broadcaterclient.ChatMessageOfQuizNew";
    /**
     * The broadcast actions that the list screen and the conversation screen register receivers
     * for.
     */
    private static final String CHAT_ACTION = "com.chikuaicode.broadcaterclient.ChatMessageOfQuiz";

    private static List<ShadowApplication.Wrapper> receivers(String action) {
        // Keeps the application's registered receivers whose intent filter includes the action; an
        // empty result means none is left registered.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getIntentFilter().hasAction(action)).collect(Collectors.toList());
    }

    /** 25 older messages of asha's conversation with the staff, a day old. */
    private void addOlderMessages() throws Exception {
        for (int i = 0; i < 25; i++) {
            // Each row is one day (86400000 ms) plus i minutes (60000 ms each) old; for i = 24
            // that is a day and 24 minutes, so these rows sort before the seeded ones.
            server.store().rows("messages").add(new JSONObject().put("m_key", "1_7_old" + i).put("sender_id", "1")
                    .put("receiver_id", "7").put("message", "old " + i).put("media_url", "").put("message_type", "text")
                    .put("time", System.currentTimeMillis() - 86400000L - i * 60000L));
        }
    }

    /** Logs in, runs the splash to the main screen and opens the chat tab. */
    private Activity openList(String email) {
        AppRunner.login(email);
        AppRunner.launch(SplashActivity.class, null);
        Activity main = AppRunner.settle(1000, 20000);
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.bottom_chats).performClick();
        // The loader is null until the chat fragment's view exists, so the check needs both its
        // presence and its GONE state, which marks the first load as finished.
        assertTrue(AppRunner.waitUntil(() -> main.findViewById(R.id.loader_chat_list) != null
                && main.findViewById(R.id.loader_chat_list).getVisibility() == View.GONE, 5000));
        return main;
    }

    /** Opens the list and taps the conversation row that shows the given text. */
    private ChatDetailsActivity openConversation(String email, String rowText) {
        Activity main = openList(email);
        View row = AppRunner.findText(main.getWindow().getDecorView(), rowText);
        assertNotNull(rowText, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        ChatDetailsActivity chat = (ChatDetailsActivity) AppRunner.followStarted();
        // A conversation counts as open once its loader is hidden and at least one message view is
        // laid out, so it cannot be used for a conversation without messages.
        assertTrue(AppRunner.waitUntil(() -> chat.findViewById(R.id.loader_chat_details).getVisibility() == View.GONE
                && ((RecyclerView) chat.findViewById(R.id.recycler_chat_details)).getChildCount() > 0, 5000));
        return chat;
    }

    private static void send(ChatDetailsActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_send_text)).setText(text);
        // Idling after the click lets the send's queued work run before the caller checks the
        // screen or the store.
        chat.findViewById(R.id.message_send_btn).performClick();
        AppRunner.idle();
    }

    private static void chooseDeleteConversation(ChatDetailsActivity chat) {
        // The more button opens a sheet dialog, which is then taken as the latest dialog.
        chat.findViewById(R.id.tool_more).performClick();
        AppRunner.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The label lookup's result is not checked; the click below relies on "Delete
        // Conversation" being the first item of the sheet's list.
        AppRunner.findText(sheet.getWindow().getDecorView(), "Delete Conversation");
        RecyclerView items = sheet.findViewById(R.id.sheet_recycler);
        items.getChildAt(0).performClick();
        AppRunner.idle();
    }

    private static void dialogClick(int id) {
        // The latest dialog is whichever one opened last, so callers must open the intended dialog
        // just before this call.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppRunner.idle();
    }

    /** Delivers a chat data message to the app's messaging service, as Firebase does. */
    private static void push(String sender, String receiver, String mKey, String message) {
        Bundle data = new Bundle();
        data.putString("m_for", "chat");
        data.putString("message", message);
        data.putString("sender", sender);
        data.putString("sender_name", "Support Desk");
        data.putString("sender_profile", "");
        data.putString("receiver", receiver);
        data.putString("time", "just now");
        data.putString("m_key", mKey);
        data.putString("click_action", "");
        // setupService creates the service through its lifecycle, then the message is passed to
        // onMessageReceived directly, with no network involved.
        Robolectric.setupService(MyFirebaseInstanceService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** The sent 40x30 red picture, fitted to the screen (Robolectric's canvas draws the scaled copy only at its corner). */
    private static boolean red(Bitmap b) {
        int c = b.getPixel(1, 1);
        // width * 3 == height * 4 keeps the 4:3 ratio of the 40x30 original, and the pixel at (1,
        // 1) must be strongly red with little green or blue.
        return b.getWidth() * 3 == b.getHeight() * 4 && Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60;
    }
}
