package com.teldelor.ui.chat.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.account.Account;
import com.teldelor.activity.ImageViewer;
import com.teldelor.api.ApiController;
import com.teldelor.api.Config;
import com.teldelor.helper.DialogHelper;
import com.teldelor.helper.Helper;
import com.teldelor.helper.Pref;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;
import com.teldelor.ui.chat.models.Chats;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Adapter for the message bubbles of one conversation. Live messages go in at index 0, and batches
 * are appended at the end.
 */
public class ChatsAdapter extends RecyclerView.Adapter<ChatsAdapter.ChatsHolder> {

    LinkedList<Chats> list;
    Activity activity;

    public ChatsAdapter(LinkedList<Chats> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ChatsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChatsHolder holder, int position) {

        Chats chat = list.get(position);

        // Every section and tooltip is hidden first because holders are recycled. Each branch
        // below then shows only what this message needs.
        holder.itemText.setVisibility(View.GONE);
        holder.itemImg.setVisibility(View.GONE);
        holder.itemAudio.setVisibility(View.GONE);
        holder.itemPoll.setVisibility(View.GONE);

        holder.txtReceive.setVisibility(View.GONE);
        holder.txtSend.setVisibility(View.GONE);
        holder.itemImgSendTip.setVisibility(View.GONE);
        holder.itemImgReceiveTip.setVisibility(View.GONE);
        holder.itemAudioReceiveTip.setVisibility(View.GONE);
        holder.itemAudioSendTip.setVisibility(View.GONE);

        String message = chat.getMessage();
        // A message counts as sent by the user when sender_id equals the logged-in account id.
        // Only these messages get the delete long-press.
        if (chat.getSender_id().equals(new Account(activity).getId())) {

            // The type is matched by substring in the order image, audio, poll. Any other type
            // falls through to plain text.
            if (chat.getMessage_type().contains("image")) {
                holder.itemImg.setVisibility(View.VISIBLE);
                holder.itemImgSendTip.setVisibility(View.VISIBLE);
                setText(holder.imgTextSend, message);
                Glide.with(activity).load(chat.getMedia_url())
                        .placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.imgSend);
                // Tapping the image opens it full screen, passing media_url as the "url" extra.
                holder.imgSend.setOnClickListener(view -> holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), ImageViewer.class).putExtra("url", chat.getMedia_url())));
            } else if (chat.getMessage_type().contains("audio")) {
                // Audio and poll messages only reveal their containers here. The play buttons and
                // progress bars are not bound.
                holder.itemAudio.setVisibility(View.VISIBLE);
                holder.itemAudioSendTip.setVisibility(View.VISIBLE);
            } else if (chat.getMessage_type().contains("poll")) {
                holder.itemPoll.setVisibility(View.VISIBLE);
            } else {
                holder.itemText.setVisibility(View.VISIBLE);
                holder.txtSend.setVisibility(View.VISIBLE);
                setText(holder.txtSend, message);
            }

            // Returning false leaves the long-press unconsumed.
            holder.imgSend.setOnLongClickListener(view -> {
                showDelete(chat);
                return false;
            });

            holder.txtSend.setOnLongClickListener(view -> {
                showDelete(chat);
                return false;
            });

            holder.itemView.setOnLongClickListener(view -> {
                showDelete(chat);
                return false;
            });

        } else {
            // Recycled holders may still carry the delete listeners of a sent message
            holder.imgSend.setOnLongClickListener(null);
            holder.txtSend.setOnLongClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            if (chat.getMessage_type().contains("image")) {
                holder.itemImg.setVisibility(View.VISIBLE);
                holder.itemImgReceiveTip.setVisibility(View.VISIBLE);
                setText(holder.imgTextReceive, message);
                Glide.with(activity).load(chat.getMedia_url())
                        .placeholder(R.drawable.cover).error(R.drawable.cover).into(holder.imgReceive);
                holder.imgReceive.setOnClickListener(view -> holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), ImageViewer.class).putExtra("url", chat.getMedia_url())));
            } else if (chat.getMessage_type().contains("audio")) {
                holder.itemAudio.setVisibility(View.VISIBLE);
                holder.itemAudioReceiveTip.setVisibility(View.VISIBLE);
            } else if (chat.getMessage_type().contains("poll")) {
                holder.itemPoll.setVisibility(View.VISIBLE);
            } else {
                holder.itemText.setVisibility(View.VISIBLE);
                holder.txtReceive.setVisibility(View.VISIBLE);
                setText(holder.txtReceive, message);
            }
        }

    }

    /**
     * Delete removes the row locally first, then posts its m_key to delete_msg.php. The server
     * result is only logged, so the row disappears whatever the server answers.
     */
    private void showDelete(Chats chats) {
        DialogHelper.showDialogWithButton("Delete..?", "Are you sure want to delete this message", "Cancel", "Delete", activity, new DialogHelper.DialogCall() {
            @Override
            public void onButtonOne(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }

            @Override
            public void onButtonTwo(AlertDialog alertDialog) {
                // The row that holds this message now; rows shift when messages are added at the top.
                int pos = list.indexOf(chats);
                list.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, list.size());

                StringRequest request = new StringRequest(Request.Method.POST, ApiController.getUrl("chats/delete_msg.php"),
                        response -> {
                            Log.d("Chat_RESPONSE", "onButtonTwo: " + response);
                        },
                        error -> {
                            Log.d("Chat_RESPONSE", "onButtonTwo: " + error.toString());
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> map = new HashMap<>();
                        map.putAll(ApiController.getUser(activity));
                        map.put("m_key", String.valueOf(chats.getM_key()));
                        return map;
                    }
                };
                Config.request(request, activity);

                alertDialog.dismiss();
            }

            @Override
            public void onButtonClose(AlertDialog alertDialog) {

            }
        });
    }

    private void setText(TextView text, String msg) {
        // Null or empty text hides the view, so an image without a caption shows only the image.
        if (msg == null || msg.length() < 1) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
            SpannableString spannable = new SpannableString(msg);
            // Link spans are added for web addresses, email addresses and phone numbers.
            Linkify.addLinks(spannable, Linkify.ALL);
            text.setText(spannable);
            setMovement(text);
        }
    }

    private void setMovement(TextView textView) {
        // Important To Set Movement on Text
        textView.setMovementMethod(BetterLinkMovementMethod
                .newInstance().setOnLinkClickListener((textView1, url) -> {
                    Helper.openLink(url, activity);
                    return true;
                }));
    }


    public static class ChatsHolder extends RecyclerView.ViewHolder {

        LinearLayout itemText, itemImg, itemAudio, itemPoll;
        TextView txtReceive, txtSend, imgTextReceive, imgTextSend;
        LinearLayout itemImgReceiveTip, itemImgSendTip, itemAudioReceiveTip, itemAudioSendTip;
        ImageView imgReceive, imgSend, playSendBtn, playReceiveBtn;
        ProgressBar audioProgressSend, audioProgressReceive;

        public ChatsHolder(@NonNull View itemView) {
            super(itemView);

            itemText = itemView.findViewById(R.id.item_msg_typeText);
            itemImg = itemView.findViewById(R.id.item_msg_typeImg);
            itemAudio = itemView.findViewById(R.id.item_msg_typeAudio);
            itemPoll = itemView.findViewById(R.id.item_msg_typePoll);

            txtReceive = itemView.findViewById(R.id.item_msg_receive);
            txtSend = itemView.findViewById(R.id.item_msg_send);

            itemImgReceiveTip = itemView.findViewById(R.id.item_msg_img_receiveTooltip);
            itemImgSendTip = itemView.findViewById(R.id.item_msg_img_sendTooltip);

            imgReceive = itemView.findViewById(R.id.item_msg_img_img_receive);
            imgSend = itemView.findViewById(R.id.item_msg_img_img_send);
            imgTextReceive = itemView.findViewById(R.id.item_msg_img_text_receive);
            imgTextSend = itemView.findViewById(R.id.item_msg_img_text_send);

            itemAudioReceiveTip = itemView.findViewById(R.id.item_msg_audio_receiveTooltip);
            itemAudioSendTip = itemView.findViewById(R.id.item_msg_audio_sendTooltip);

            playSendBtn = itemView.findViewById(R.id.item_msg_audio_sendPlayBtn);
            playReceiveBtn = itemView.findViewById(R.id.item_msg_audio_receivePlayBtn);
            audioProgressSend = itemView.findViewById(R.id.item_msg_audio_sendProgress);
            audioProgressReceive = itemView.findViewById(R.id.item_msg_audio_receiveProgress);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This only notifies. The caller must already have put the new message at index 0 of the
     * shared list.
     */
    public void setSend() {
        notifyItemInserted(0);
        notifyItemRangeChanged(0, 1);
    }

    public void addItem(RecyclerView recyclerView, Chats chats) {
        // The message is inserted at the head and the view scrolls to it. The conversation is then
        // marked read under the key ChatFrag checks, so it does not show as unread when the list
        // returns.
        list.addFirst(chats);
        notifyItemInserted(0);
        notifyItemRangeChanged(0, 1);
        Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(0);

        Pref.setUnread(chats.getM_key(), chats.getSender_id() + chats.getReceiver_id(), activity);
    }

    /**
     * This appends after the existing rows. For example, 20 existing rows plus 10 new ones give
     * notifyItemRangeInserted(20, 10).
     */
    public void addItem(List<Chats> chats) {
        int cur = getItemCount();
        int newOne = chats.size();

        list.addAll(chats);
        notifyItemRangeInserted(cur, newOne);
    }
}
