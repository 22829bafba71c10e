/*
 * Receives Firebase Cloud Messaging data messages and routes each one by its "m_for" value. A chat
 * message for the conversation that ChatHelper marks as open is passed on as an in-app broadcast.
 * Otherwise the chat list gets a plain broadcast if it is showing, and a system notification is
 * posted when the chat setting allows it. "notification" messages become system notifications,
 * with an optional downloaded picture, when the push setting allows. Every post first calls
 * createNot, then builds on one shared channel and notification id.
 */
package com.teldelor.notif;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teldelor.R;
import com.teldelor.SplashActivity;
import com.teldelor.helper.Pref;
import com.teldelor.ui.chat.ChatHelper;
import com.teldelor.ui.chat.broad.BroadChats;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseInstanceService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";
    // declare variable for bitmap
    Bitmap bitmap;

    // notification channel and notification id

    private final String CHANNEL_ID = "CHANNEL_ID";
    /**
     * Every post uses this one id, so a new notification replaces the one still showing instead of
     * adding another.
     */
    private final int NOTIFICATION_ID = 1;

    // on new data received from firebase cloud messaging
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();

            // Any m_for that contains "chat" takes the chat path, while the notification path
            // needs an exact match. Every other value is ignored.
            String mFor = data.get("m_for");

            // checking data can for chat or notification
            if(mFor.contains("chat")) {
                // if for chat push message to the chat
                // get all chat data
                String message = data.get("message");
                String sender = data.get("sender");
                String rName = data.get("sender_name");
                String rImg = data.get("sender_profile");
                String receiver = data.get("receiver");
                String time = data.get("time");
                String mKey = data.get("m_key");
                String click_action = data.get("click_action");

                // checking the open conversation matches the receiver or sender
                boolean isValidReceiver;
                // True only when a conversation id is set and the message involves it on either
                // side. With receiver_id "42", a message sent by "42" or sent to "42" matches; an
                // empty receiver_id never matches.
                isValidReceiver = !ChatHelper.receiver_id.isEmpty() && (ChatHelper.receiver_id.equals(receiver) || ChatHelper.receiver_id.equals(sender));

                // check  if conversation module or conversation list is opened
                if (ChatHelper.isConversation && isValidReceiver) {
                    // create chat object and send through broadcast to conversation activity for adding new item
                    BroadChats broadChats = new BroadChats(message, sender, rName, rImg, receiver, time, mKey, mFor, click_action);

                    // setPackage limits delivery to receivers inside this app. The action string
                    // must match the one the conversation screen registers for.
                    Intent intent = new Intent();
                    intent.setAction("com.chikuaicode.broadcaterclient.ChatMessageOfQuiz");
                    intent.setPackage(getPackageName());
                    intent.putExtra("broadChats", broadChats);
                    sendBroadcast(intent);

                } else {
                    // if conversation is for chat list than only send broadcast for chat in app module
                    if (ChatHelper.isIsConversationList) {
                        // This broadcast carries no extras, so the list screen only learns that a
                        // new message arrived.
                        Intent intent1 = new Intent();
                        intent1.setAction("com.chikuaicode.broadcaterclient.ChatMessageOfQuizNew");
                        intent1.setPackage(getPackageName());
                        sendBroadcast(intent1);
                    }
                    // create notification channel
                    createNot(sender);
                    // checking user configurations
                    boolean pushChat = Pref.getNotification("chat_notification", getApplicationContext());
                    // The chat list still gets its broadcast when chat notifications are off; only
                    // the system notification depends on this setting.
                    if(pushChat) {
                        // send notification of message
                        pushChatNot(rName, message, rImg);
                    }
                }
            }else if(mFor.equals("notification")) {
                String title = data.get("title");
                String des = data.get("body");
                String cover = data.get("image");

                // create notification channel
                createNot(des);
                // checking user configurations
                boolean push_notification = Pref.getNotification("push_notification", getApplicationContext());
                if(push_notification) {
                    //push notification
                    addNot(title, des, cover);
                }
            }
        }
    }

    // on message deleted
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    // on new token generated
    @Override
    public void onNewToken(@NonNull String s) {
        // The new token is only passed to the superclass; nothing here stores or sends it.
        super.onNewToken(s);
    }

    // get image bitmap from url
    public Bitmap getBitmapfromUrl(String imageUrl) {
        // Blocking download that also stores the result in the shared bitmap field. A bad URL or a
        // network error prints the stack trace and returns null, and decodeStream itself returns
        // null for data it cannot decode.
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    // create notification channel
    public void createNot(String des) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs before every post. On Android O and later a notification without an existing
            // channel is not shown, and below O the builder ignores the channel id. Registering
            // the same id again keeps its importance but updates the description to the string
            // passed in.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Name", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(des);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    // create chat push notification
    public void pushChatNot(String rName, String message, String rImg) {
        // notification builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setColor(getResources().getColor(R.color.black))
                .setContentTitle(rName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The message is parsed as HTML so its markup shows as styled text. Below Android N
            // the one-argument fromHtml is used, because the mode flag does not exist there.
            builder.setContentText(new SpannableString(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)));
        } else {
            builder.setContentText(new SpannableString(Html.fromHtml(message)));
        }

        // Only strings longer than 12 characters are downloaded; null, empty or shorter values
        // leave the notification without a large icon.
        if (rImg != null && rImg.length() > 12) {
            // get bitmap with picture
            bitmap = getBitmapfromUrl(rImg);
            builder.setLargeIcon(bitmap);
        }


        // A tap opens SplashActivity. Request code 1 and the same intent are also used in addNot,
        // so both notification kinds share one PendingIntent. FLAG_IMMUTABLE is required from
        // Android 12 on.
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 1, new Intent(this, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        // From Android 13 on, posting needs the POST_NOTIFICATIONS runtime permission. Without it
        // the method returns quietly and the notification is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    // create push notification
    public void addNot(String title, String mes, String cover) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setColor(getResources().getColor(R.color.black))
                .setContentTitle(title)
                .setContentText(mes);

        // Strings longer than 5 characters trigger a download. The image is fetched twice, once
        // for the large icon and once for the expanded BigPictureStyle view.
        if (cover != null && cover.length() > 5) {
            // get bitmap with picture
            bitmap = getBitmapfromUrl(cover);
            builder.setLargeIcon(bitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapfromUrl(cover)));
        }

        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 1, new Intent(this, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE));

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
