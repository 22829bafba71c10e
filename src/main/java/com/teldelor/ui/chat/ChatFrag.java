package com.teldelor.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teldelor.R;
import com.teldelor.account.coins.AddCoins;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;
import com.teldelor.library.SwipeToRefresh;
import com.teldelor.ui.chat.adapter.ChatListAdapter;
import com.teldelor.ui.chat.broad.ReceiverChat;
import com.teldelor.ui.chat.models.Chats;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists chats from chats_list.php. The list reloads on pull-to-refresh, on resume, and whenever a
 * chat broadcast arrives.
 */
public class ChatFrag extends Fragment {

    Activity activity;
    /**
     * The adapter holds this same instance, and loadChats clears and refills it in place, so it
     * must not be reassigned.
     */
    LinkedList<Chats> list = new LinkedList<>();
    SwipeToRefresh refresh;
    View layout;
    ProgressBar loader;
    RecyclerView recyclerView;
    ChatListAdapter adapter;
    ReceiverChat receiverChat;


    public ChatFrag(Activity activity) {
        this.activity = activity;
    }

    public ChatFrag() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment the system re-creates comes through the no-argument constructor.
        if (activity == null) activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        layout = inflater.inflate(R.layout.fragment_chat, container, false);
        refresh = layout.findViewById(R.id.refresh);
        recyclerView = layout.findViewById(R.id.recycler_chat_list);
        loader = layout.findViewById(R.id.loader_chat_list);
        // The adapter must exist before loadChats runs, because the response callback notifies it.
        adapter = new ChatListAdapter(list, activity);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(this::loadChats);
        loadChats();
        CheckNewMsg();
        addNewChat();
        return layout;
    }

    private void addNewChat() {
        FloatingActionButton addNew = layout.findViewById(R.id.add_new_chat);
        addNew.setOnClickListener(view -> new AddCoins(activity).startContact(activity, null));
    }

    private void CheckNewMsg() {

        // This flag is set even if the registration below fails. onPause and onDestroy clear it,
        // so it is true only while this list is in front.
        ChatHelper.isIsConversationList = true;
        if (receiverChat != null) return;
        try {

            // Every matching broadcast triggers a full reload of the list, not an incremental
            // update.
            receiverChat = new ReceiverChat(this::loadChats);

            IntentFilter intentFilter = new IntentFilter("com.chikuaicode.broadcaterclient.ChatMessageOfQuizNew");
            // Only the first call registers; later calls (from onResume) keep that one receiver,
            // which onDestroy unregisters. Not exported: only this app's own broadcast reaches it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(receiverChat, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(receiverChat, intentFilter);
            }

        } catch (Exception e) {
            // A failure is only logged. The list still updates through refresh and onResume.
            Log.d("broadcast_check", "broadcast: failed");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs right after onCreateView, so two list requests go out.
        loadChats();
        try {
            CheckNewMsg();
        } catch (Exception ignore) {
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        ChatHelper.isIsConversationList = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Context.unregisterReceiver throws for a receiver that is not registered, for example
            // when registration failed; that exception is swallowed here.
            activity.unregisterReceiver(receiverChat);
        } catch (Exception ignore) {

        }

        ChatHelper.isIsConversationList = false;
    }

    private void loadChats() {
        //Calling Server
        StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("chats/chats_list.php"),

                response -> {

                    // The list is cleared before parsing, so each successful response replaces the
                    // whole list rather than merging into it.
                    list.clear();
                    loader.setVisibility(View.GONE);
                    try {
                        // This stops the swipe spinner after both the initial load and a
                        // pull-to-refresh.
                        refresh.setRefreshing(false);
                    } catch (Exception ignore) {
                    }
                    try {

                        JSONObject object = new JSONObject(response);
                        // The body must look like {"res":[...]}. A missing field in any row
                        // throws, and that lands in the "Error In Sever" branch.
                        JSONArray array = object.getJSONArray("res");

                        for (int i = 0; i < array.length(); i++) {

                            JSONObject jsonObject = array.getJSONObject(i);

                            String m_key = jsonObject.getString("m_key");
                            String sender_id = jsonObject.getString("sender_id");
                            String sender_name = jsonObject.getString("sender_name");
                            String sender_profile = jsonObject.getString("sender_profile");
                            String receiver_id = jsonObject.getString("receiver_id");
                            String message = jsonObject.getString("message");
                            String media_url = jsonObject.getString("media_url");
                            String message_type = jsonObject.getString("message_type");
                            String message_from = jsonObject.getString("message_from");
                            String que = jsonObject.getString("que");
                            String opa = jsonObject.getString("opa");
                            String opb = jsonObject.getString("opb");
                            String opc = jsonObject.getString("opc");
                            String opd = jsonObject.getString("opd");
                            String correct = jsonObject.getString("correct");
                            String votes = jsonObject.getString("votes");
                            String time = jsonObject.getString("time");
                            String ago = jsonObject.getString("ago");

                            // Pref keeps the last opened m_key under sender_id + receiver_id; for
                            // example, "12" and "34" give the key "1234". The row is unread ("1")
                            // whenever that stored key differs from this row's m_key.
                            String unread = "0";
                            if (!Pref.getUnread(sender_id + receiver_id, layout.getContext()).equals(m_key)) {
                                unread = "1";
                            }
                            Chats chats = new Chats(m_key, sender_id, sender_name, sender_profile, receiver_id, message, media_url, message_type, message_from, que, opa, opb, opc, opd, correct, votes, time, ago, unread);

                            list.add(chats);

                        }
                        // A single full refresh is done after the whole list is rebuilt.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        adapter.notifyDataSetChanged();
                        Helper.showError("Error In Sever", layout.getContext());
                    }
                }, error -> {
                    loader.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    Helper.showError("Server Currently Down", layout.getContext());
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // Only the user parameters from ApiController are posted.
                map.putAll(ApiController.getUser(layout.getContext()));
                return map;
            }
        };
        Config.request(request, layout.getContext());
    }
}
