/*
 * Callback that ReceiverChat fires on a new-conversation broadcast.
 */
package com.teldelor.ui.chat.broad;

public interface OnNewConversation {
    void newConversation();
}
