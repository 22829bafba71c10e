package com.teldelor.ui.chat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.helper.Pref;
import com.teldelor.ui.chat.ChatDetailsActivity;
import com.teldelor.ui.chat.models.Chats;

import java.util.LinkedList;

/**
 * Adapter for the conversation list. Null entries report view type 0 and bind nothing.
 */
public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LinkedList<Chats> list;
    Activity activity;

    public ChatListAdapter(LinkedList<Chats> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return viewType == 0 ? new RecyclerView.ViewHolder(new View(parent.getContext())) {} : new ChatListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, int position) {

        if (getItemViewType(position) != 0) {
            ChatListHolder holder = (ChatListHolder) multiHolder;

            Chats chats = list.get(position);

            String msg;
            // Messages whose message_from contains "send" get a "You : " prefix. The text is
            // rendered as HTML.
            if (chats.getMessage_from().contains("send")) {
                msg = "You : " + chats.getMessage();
            } else {
                msg = chats.getMessage();
            }
            holder.msg.setText(Html.fromHtml(msg));

            holder.userName.setText(chats.getSender_name());

            // Both branches set the typeface because holders are recycled. Without the reset
            // branch, a read row could stay bold.
            if (chats.getUnread().contains("1")) {
                holder.msg.setTypeface(null, Typeface.BOLD);
                holder.userName.setTypeface(null, Typeface.BOLD);
            } else {
                holder.msg.setTypeface(null, Typeface.NORMAL);
                holder.userName.setTypeface(null, Typeface.NORMAL);
            }

            holder.ago.setText(chats.getAgo());

            Glide.with(activity).load(chats.getSender_profile()).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into(holder.userProfile);

            holder.itemView.setOnClickListener(view -> {
                // The selected chat is handed over through the static Chats.chats, which is set
                // before the detail screen starts.
                Chats.chats = chats;
                // Storing this m_key under the same sender_id + receiver_id key that ChatFrag
                // checks marks the conversation read. Bold is cleared at once, without waiting for
                // a reload.
                Pref.setUnread(chats.getM_key(), chats.getSender_id() + chats.getReceiver_id(), activity);
                holder.msg.setTypeface(null, Typeface.NORMAL);
                holder.userName.setTypeface(null, Typeface.NORMAL);
                Intent intent = new Intent(activity, ChatDetailsActivity.class);
                activity.startActivity(intent);
            });

        }
    }

    public static class ChatListHolder extends RecyclerView.ViewHolder {

        TextView userName, ago, msg;
        ImageView userProfile;

        public ChatListHolder(@NonNull View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.item_chat_list_name);
            ago = itemView.findViewById(R.id.item_chat_list_time);
            msg = itemView.findViewById(R.id.item_chat_list_msg);
            userProfile = itemView.findViewById(R.id.item_chat_list_profile);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to 0; everything else maps to 1.
        return list.get(position) == null ? 0 : 1;
    }
}
