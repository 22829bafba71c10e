/*
 * Broadcast receiver that routes two chat actions to callbacks. The message action reads a
 * BroadChats extra and passes it to OnReceiveChat, and the new-conversation action calls
 * OnNewConversation. Each one-argument constructor sets only one of the two listeners, so an
 * instance is meant for the action its listener handles.
 */
package com.teldelor.ui.chat.broad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReceiverChat extends BroadcastReceiver {

    OnNewConversation onNewConversation;
    OnReceiveChat onReceiveChat;

    public ReceiverChat(OnNewConversation onNewConversation) {
        this.onNewConversation = onNewConversation;
    }

    public ReceiverChat(OnReceiveChat onReceiveChat) {
        this.onReceiveChat = onReceiveChat;
    }

    public ReceiverChat() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("broadcast_check", "broadcast: engine");
        if (intent.getAction().equals("com.chikuaicode.broadcaterclient.ChatMessageOfQuiz")) {
            BroadChats broadChats = (BroadChats) intent.getSerializableExtra("broadChats");
            onReceiveChat.onReceive(broadChats);
        }

        if (intent.getAction().equals("com.chikuaicode.broadcaterclient.ChatMessageOfQuizNew")) {
            onNewConversation.newConversation();
        }


    }
}
