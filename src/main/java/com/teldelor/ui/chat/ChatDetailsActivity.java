/*
 * Shows one conversation, taken from the static Chats.chats, and keeps it up to date. Older
 * messages are paged from chats.php using the count loaded so far as the offset. New text messages
 * go out through Volley and images through a multipart upload. Both are added to the list before
 * the server answers. Messages from the other side arrive through a local broadcast receiver,
 * which also drives the Online / Last seen label through a self-rescheduling 10-second Handler
 * loop. While the screen is open, ChatHelper.isConversation and ChatHelper.receiver_id mark the
 * active peer; onDestroy clears them. A receiver id of "0" marks a broadcast conversation: it has
 * no message box, cannot be deleted and is loaded by sender id.
 */
package com.teldelor.ui.chat;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.FileHelper;
import com.teldelor.helper.Helper;
import com.teldelor.library.sheet.CustomSheet;
import com.teldelor.library.sheet.Sheet;
import com.teldelor.ui.chat.adapter.ChatsAdapter;
import com.teldelor.ui.chat.broad.ReceiverChat;
import com.teldelor.ui.chat.models.Chats;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatDetailsActivity extends AppCompatActivity {

    /**
     * Read once when the instance is created, so Chats.chats must be set before the activity
     * starts; a null value makes onCreate show an error and finish.
     */
    Chats chats = Chats.chats;
    LinkedList<Chats> list = new LinkedList<>();
    RecyclerView recyclerView;
    ChatsAdapter adapter;
    ProgressBar loader;
    /**
     * isLoading stops the scroll listener from starting a second page request while one is in
     * flight; have_more turns false after a page with no items, which stops further paging.
     */
    boolean isLoading ,  have_more;
    /**
     * Offset sent to chats.php; it grows by one for each parsed message, so after pages of 20 and
     * 15 items the next request asks for last=35.
     */
    int last = 0;

    TextView senderName, chat_info;

    TextView time;
    ImageView profile;

    ImageView addPhoto;
    FloatingActionButton sendBtn;
    EditText msg;
    FrameLayout msgBox;

    ReceiverChat receiverChat;

    /**
     * Replaced in toolSet by the conversation's time, and later by the time of each received
     * message.
     */
    String last_seen="just now";

    Handler handler;
    Runnable runnable;
    /**
     * Set by each received broadcast and cleared by the next timer tick, so the label stays
     * "Online" for at least one tick after a message.
     */
    boolean gotMsg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_details);

        msgBox = findViewById(R.id.chat_box);
        chat_info = findViewById(R.id.chat_info);
        if (chats==null){
            Toast.makeText(ChatDetailsActivity.this, "Error Fetching Message", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Paging restarts from the newest messages for each new instance.
        last=0;
        senderName = findViewById(R.id.chat_details_name);
        time = findViewById(R.id.chat_details_time);
        profile = findViewById(R.id.chat_details_profile);
        addPhoto =findViewById(R.id.item_chat_photo);
        sendBtn = findViewById(R.id.message_send_btn);
        msg = findViewById(R.id.message_send_text);
        toolSet();

        recyclerView = findViewById(R.id.recycler_chat_details);
        loader = findViewById(R.id.loader_chat_details);

        adapter = new ChatsAdapter(list, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // With a reversed layout, position 0 is drawn at the bottom, so index 0 of the list is the
        // newest message; the receiver's duplicate check relies on this.
        mLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        loadChats();
        setSender();
        setReceiver();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLoading) {
                    return;
                }
                // Older messages are loaded when scrolling up past the top of the reversed list
                if (!recyclerView.canScrollVertically(-1) &&  dy < 0) {
                    if (have_more){
                        loadChats();
                    }
                }
            }
        });
        // A broadcast conversation is read-only, so the composer is replaced by an info text.
        if (chats.getReceiver_id().equals("0")){
            msgBox.setVisibility(View.GONE);
            chat_info.setVisibility(View.VISIBLE);
        }else {
            msgBox.setVisibility(View.VISIBLE);
            chat_info.setVisibility(View.GONE);
        }
        setUploader();
    }

    private void setReceiver() {
        ChatHelper.isConversation = true;
        // The other person of the open conversation; a broadcast keeps its receiver "0".
        String id = new Account(this).getId();
        // Example: if the current user id is "7", the sender is "7" and the receiver is "12", the
        // peer is "12". If the sender is "12", the peer is the sender, "12".
        ChatHelper.receiver_id = chats.getReceiver_id().equals("0") || chats.getSender_id().equals(id)
                ? chats.getReceiver_id() : chats.getSender_id();
        try {
            receiverChat = new ReceiverChat(broadChats -> {
                Log.d("broadcast_check", "broadcast: receive");
                runOnUiThread(() -> {
                    // The regex matches a literal backslash followed by n, not a real newline, so
                    // a message text "a\nb" arriving as escaped characters is shown as "a b".
                    String message = broadChats.getMessage().replaceAll("\\\\n"," ");
                    Chats chat = new Chats(broadChats.getM_key(),broadChats.getSender(),broadChats.getReceiver(),message,"","text","","","","","","","","",broadChats.getTime());
                    // Only the newest item is compared, so a repeated delivery of the latest
                    // message is skipped, but older duplicates are not checked.
                    if (list.size() == 0 || !list.get(0).getM_key().equals(chat.getM_key())){
                        adapter.addItem(recyclerView,chat);
                    }
                    time.setText("Online");
                    last_seen = broadChats.getTime();
                    gotMsg = true;
                    // The pending tick is cancelled so that only one status loop runs.
                    // checkOffline then starts a fresh 10-second window from this message.
                    try {
                        handler.removeCallbacks(runnable);
                        handler = null;
                        runnable = null;
                    }catch (Exception e){}
                    checkOffline();
                });
            });
            IntentFilter filter = new IntentFilter("com.chikuaicode.broadcaterclient.ChatMessageOfQuiz");
            // Not exported: only this app's own broadcast reaches the open conversation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiverChat,filter,RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiverChat,filter);
            }
        }catch (Exception e){
            Log.d("broadcast_check", "broadcast: failed");
        }

    }

    /**
     * Each tick runs only while the conversation is open. If a message arrived since the last
     * tick, it shows "Online" and clears the flag; otherwise it shows "Last seen" with the last
     * message time. It then schedules the next tick. Example: a message at 0 s shows Online at 10
     * s, and at 20 s, with no new message, the label shows the last-seen time.
     */
    private void checkOffline() {
        try {
            // A new Handler and Runnable are stored on each call, so removeCallbacks in the
            // receiver always targets the most recently scheduled tick.
            handler = new Handler();
            runnable = () -> {
                if (ChatHelper.isConversation){
                    if (gotMsg){
                        gotMsg = false;
                        time.setText("Online");
                    }else {
                        time.setText("Last seen "+last_seen);
                    }
                    checkOffline();
                }
            };
            handler.postDelayed(runnable,10*1000);
        }catch (Exception e){}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Kept in a try because registration in setReceiver may have failed, leaving nothing
            // registered.
            unregisterReceiver(receiverChat);
        }catch (Exception e){}
        // Resets the shared state so that code checking ChatHelper no longer treats this peer as
        // the open conversation, and the pending status tick stops rescheduling.
        ChatHelper.isConversation = false;
        ChatHelper.receiver_id = "";
    }

    private void setSender() {
        sendBtn.setOnClickListener(v->{
            String s = msg.getText().toString();
            // Only an empty string is rejected; text made only of spaces is still sent.
            if (s.length()>0){
                sendMsg(s);
            }else {
                Toast.makeText(ChatDetailsActivity.this, "Please Write something..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendMsg(String message) {
        Account account = new Account(this);
        String id = account.getId();

        String rid;
        // The recipient is whichever side of the conversation is not the current user.
        if (chats.getSender_id().equals(id)){
            rid = chats.getReceiver_id();
        }else {
            rid = chats.getSender_id();
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String timeStamp = simpleDateFormat.format(new Date());
        // Math.random() is in [0, 1), so this gives 1000 to 9999. The key is sender_rid_ followed
        // by the 14-digit timestamp and these four digits, for example 7_12_<timestamp>4821.
        String num = String.valueOf(((int) (Math.random() * 9000.0)) + 1000);
        String m_key = id+"_"+rid+"_"+timeStamp+num;

        msg.setText("");

        // Added before the request finishes; if sending fails, the item stays in the list and only
        // an error is shown.
        adapter.addItem(recyclerView,new Chats(m_key,id,rid,message,"","text","","","","","","","","",""));



        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("chats/send.php?type=text"), response -> {
            // A reply shorter than 30 characters that contains "sent" counts as success, and a
            // short reply without it counts as failure. Any reply of 30 characters or more is
            // reported as an unexpected error.
            if (response.length()<30){
                if (!response.contains("sent")) Helper.showError("Failed to send..",this);
            }else {
                Toast.makeText(ChatDetailsActivity.this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
            }

        }, error -> {
            Helper.showError("Server Currently Down",this);
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> stringMap = new HashMap<>();
                // The user credential fields from ApiController are sent first, then the message
                // fields are added next to them.
                stringMap.putAll(ApiController.getUser(ChatDetailsActivity.this));
                stringMap.put("rid",rid);
                stringMap.put("msg",message);
                stringMap.put("m_key",m_key);
                return stringMap;
            }
        },this);
    }

    private void loadChats() {
        // Set before the request so that scroll events during the network call do not start
        // another load.
        isLoading = true;
        loader.setVisibility(View.VISIBLE);
        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("chats/chats.php?last="+last), response -> {
            loader.setVisibility(View.GONE);
            try {
                JSONObject object = new JSONObject(response);
                JSONArray array = object.getJSONArray("res");
                List<Chats> chatsList = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String m_key = item.getString("m_key");
                    String sender_id = item.getString("sender_id");
                    String receiver_id = item.getString("receiver_id");
                    String message = item.getString("message");
                    String media_url = item.getString("media_url");
                    String message_type = item.getString("message_type");
                    String message_from = item.getString("message_from");
                    String que = item.getString("que");
                    String opa = item.getString("opa");
                    String opb = item.getString("opb");
                    String opc = item.getString("opc");
                    String opd = item.getString("opd");
                    String correct = item.getString("correct");
                    String votes = item.getString("votes");
                    String time = item.getString("time");
                    chatsList.add(new Chats(m_key,sender_id,receiver_id,message,media_url,message_type,message_from,que,opa,opb,opc,opd,correct,votes,time));
                    last++;
                }

                // An empty page means the start of the history was reached. A failed request or
                // parse leaves have_more unchanged, so scrolling can retry.
                have_more = chatsList.size() > 0;
                isLoading=false;
                adapter.addItem(chatsList);

            } catch (Exception e) {
                isLoading = false;
                Helper.showError("Error In Sever", this);
            }

        }, error -> {
            loader.setVisibility(View.GONE);
            isLoading = false;
            Helper.showError("Server Currently Down", this);
        }) {
            @Override
            protected Map<String, String> getParams() {
                String rid;
                Map<String, String> map = new HashMap<>();
                // For a broadcast conversation, the server is sent receiver "0" and the
                // broadcaster's id as sid; otherwise only the peer id is sent.
                if (chats.getReceiver_id().equals("0")){
                    rid = chats.getReceiver_id();
                    map.put("sid",chats.getSender_id());
                }else {
                    Account account = new Account(ChatDetailsActivity.this);
                    String id = account.getId();
                    if (chats.getSender_id().equals(id)) {
                        rid = chats.getReceiver_id();
                    } else {
                        rid = chats.getSender_id();
                    }
                }
                map.putAll(ApiController.getUser(ChatDetailsActivity.this));
                map.put("rid", rid);
                return map;
            }
        }, this);
    }

    private void toolSet() {
        findViewById(R.id.tool_back).setOnClickListener(v->finish());
        findViewById(R.id.tool_more).setOnClickListener(v->{

            List<Sheet> sheets = new ArrayList<>();
            sheets.add(new Sheet("Delete Conversation", R.drawable.round_delete_sweep,1));

            CustomSheet.showSheet(this, sheets, (currentItem, id, sheet, dialog) -> {
                dialog.dismiss();
                // Matches the id 1 given to the single "Delete Conversation" sheet entry.
                if (id==1){
                    deleteConversation();
                }
            });
        });

        senderName.setText(chats.getSender_name());
        last_seen = chats.getTime();
        // The status starts from the conversation's stored time until a broadcast or the timer
        // changes it.
        time.setText("Last seen "+last_seen);

        Glide.with(this).load(chats.getSender_profile())
                .placeholder(R.drawable.ic_profile)
                .error(R.drawable.ic_profile)
                .into(profile);
    }

    private void deleteConversation() {
        // Broadcast conversations cannot be cleared, so no dialog is shown.
        if (chats.getReceiver_id().equals("0")){
            Toast.makeText(ChatDetailsActivity.this, "Can't perform this action", Toast.LENGTH_SHORT).show();
            return;
        }
        String rid;
        Account account = new Account(this);
        String id = account.getId();
        if (chats.getSender_id().equals(id)) {
            rid = chats.getReceiver_id();
        } else {
            rid = chats.getSender_id();
        }

        DialogHelper.showDialogWithButton(
                "Delete",
                "Are you sure want to clear chat",
                "Cancel",
                "Yes! delete",
                this,
                new DialogHelper.DialogCall() {
                    @Override
                    public void onButtonOne(AlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onButtonTwo(AlertDialog alertDialog) {
                        // The progress dialog stays open until the request succeeds or fails.
                        ProgressDialog dialog = new ProgressDialog(ChatDetailsActivity.this);
                        dialog.setTitle("Please Wait..");
                        dialog.show();

                        Config.request(new StringRequest(Request.Method.POST, ApiController.getUrl("chats/delete_conversation.php?type=delete"), response -> {
                            dialog.dismiss();
                            Log.d("Chat_RESPONSE", "onButtonTwo: "+response);
                            // Only the exact reply "okay" confirms and closes the screen; any
                            // other reply just closes the progress dialog.
                            if (response.equals("okay")){
                                Toast.makeText(ChatDetailsActivity.this, "Deleted", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }, error -> {
                            dialog.dismiss();
                            Log.d("Chat_RESPONSE", "onButtonTwo: "+error.toString());
                        }){
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> map = new HashMap<>();
                                map.putAll(ApiController.getUser(ChatDetailsActivity.this));
                                map.put("receiver_id", rid);
                                return map;
                            }
                        },ChatDetailsActivity.this);
                        // The confirmation dialog closes as soon as the request is queued, while
                        // the progress dialog stays visible.
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onButtonClose(AlertDialog alertDialog) {

                    }
                }
        );
    }

    /**
     * Request code used to match the picker result in onActivityResult.
     */
    int PICK_IMAGE_REQUEST = 1;
    Uri filepath;
    private void setUploader() {
        addPhoto.setOnClickListener(add->{

            // Android 13 and later use the media read permissions; older versions ask for the
            // external storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                // The picker opens once the permission request completes; the
                                // report is not checked, so it opens whether or not access was
                                // granted.
                                chooseFile();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                // Goes on with the system permission prompt without showing an
                                // extra explanation first.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
            } else {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                chooseFile();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
            }
        });
    }

    public void chooseFile() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chosen image comes back through onActivityResult with PICK_IMAGE_REQUEST.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    public void uploader(String image_path) {
        // The path can be null when the Uri cannot be turned into a file path.
        if (image_path==null){
            Toast.makeText(this, "Failed to add image", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(image_path);

        // The compressed copy is named after the current millisecond time and created with 90
        // passed to the helper. If it returns null, the original file is uploaded instead.
        File file_p = FileHelper.saveBitmapToFile(file, String.valueOf(System.currentTimeMillis()), 90);

        if (file_p==null) file_p = file;

        Account account = new Account(this);
        String id = account.getId();

        String rid;
        if (chats.getSender_id().equals(id)){
            rid = chats.getReceiver_id();
        }else {
            rid = chats.getSender_id();
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String timeStamp = simpleDateFormat.format(new Date());
        String num = String.valueOf(((int) (Math.random() * 9000.0)) + 1000);
        // The key uses the same format as text messages, so text and image keys share one scheme.
        String m_key = id+"_"+rid+"_"+timeStamp+num;

        msg.setText("");

        // The local path serves as media_url so the bubble can show the image before the upload
        // finishes.
        adapter.addItem(recyclerView,new Chats(m_key,id,rid,"",image_path,"image","","","","","","","","",""));

        // The login state is sent as "1" or "0", because multipart parameters are strings.
        String access_login = account.isLogin() ? "1" : "0";

        // The account fields are added one by one here, since this request does not go through the
        // Volley getParams path used for text.
        AndroidNetworking.upload(ApiController.getUrl("chats/send.php?type=image"))
                .addMultipartFile("image", file_p)
                .addMultipartParameter("rid", rid)
                .addMultipartParameter("msg", "")
                .addMultipartParameter("m_key", m_key)
                .addMultipartParameter("key", Config.key)
                .addMultipartParameter("u_id", account.getId())
                .addMultipartParameter("u_email", account.getEmail())
                .addMultipartParameter("u_mobile", account.getMobile())
                .addMultipartParameter("u_password", account.getPassword())
                .addMultipartParameter("u_login", access_login)
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                })
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("CDDDDDEEE","onResponse: "+response);
                        // The same reply rules as text messages apply: a short reply with "sent"
                        // is success.
                        if (response.length()<30){
                            if (!response.contains("sent")) Helper.showError("Failed to send..",ChatDetailsActivity.this);
                        }else {
                            Helper.showError("Something Went Wrong.",ChatDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Helper.showError("Server Currently Down",ChatDetailsActivity.this);
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data or Uri, so nothing is uploaded.
        if (requestCode == PICK_IMAGE_REQUEST && data != null && data.getData() != null) {
            filepath = data.getData();
            try {
                // Any failure while resolving the path is shown as a toast instead of crashing the
                // activity.
                uploader(FileHelper.getPathFromUri(this,data.getData()));
            } catch (Exception ex) {
                Toast.makeText(this, "Error : " + ex.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
