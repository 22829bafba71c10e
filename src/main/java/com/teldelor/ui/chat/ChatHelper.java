package com.teldelor.ui.chat;

/**
 * Static chat state shared across screens.
 */
public class ChatHelper {


    public static String receiver_id = "";
    public static boolean isConversation = false;
    /**
     * ChatFrag raises this while its list is in front.
     */
    public static boolean isIsConversationList = false;

}
