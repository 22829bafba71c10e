/*
 * Callback through which ReceiverChat hands over each received BroadChats.
 */
package com.teldelor.ui.chat.broad;

public interface OnReceiveChat {
    void onReceive(BroadChats broadChats);
}
