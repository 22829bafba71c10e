/*
 * Carries one chat message as a set of strings: the constructor stores all nine values and the
 * getters return them unchanged. Being Serializable lets an instance travel inside an Intent
 * extra, which is how ReceiverChat reads it back under the key "broadChats".
 */
package com.teldelor.ui.chat.broad;

import java.io.Serializable;

public class BroadChats implements Serializable {

    /**
     * Fields are package-private with no setters, so only code in this package can change them
     * after construction.
     */
    String message;
    String sender;
    String sender_name;
    String sender_profile;
    String receiver;
    String time;
    String m_key;
    String m_for;
    String click_action;

    public BroadChats(String message, String sender, String sender_name, String sender_profile, String receiver, String time, String m_key,String m_for,String click_action) {
        this.message = message;
        this.sender = sender;
        this.sender_name = sender_name;
        this.sender_profile = sender_profile;
        this.receiver = receiver;
        this.time = time;
        this.m_key = m_key;
        this.m_for = m_for;
        this.click_action = click_action;
    }

    public String getClick_action() {
        return click_action;
    }

    public String getM_for() {
        return m_for;
    }

    public String getM_key() {
        return m_key;
    }

    public String getMessage() {
        return message;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSender() {
        return sender;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSender_profile() {
        return sender_profile;
    }

    public String getTime() {
        return time;
    }
}
