/*
 * Holds one chat row as plain strings, filled once by a constructor and read through getters, with
 * no setters. The short constructor takes message, media and the que, opa to opd, correct and
 * votes values. The long one adds sender_name, sender_profile, ago and unread, which the short one
 * leaves null.
 */
package com.teldelor.ui.chat.models;

public class Chats {
    /**
     * Static slot for a single shared instance; nothing in this class assigns it, so callers must
     * set it before reading it.
     */
    public static Chats chats;
    String m_key;

    String sender_id;
    String receiver_id;
    String message;
    String media_url;

    String message_type,message_from;

    /**
     * Passed through unchanged by both constructors; every value here is a String, so callers
     * parse any numbers themselves.
     */
    String que,opa,opb,opc,opd,correct,votes;

    String time;

    String sender_name;
    String sender_profile;

    String ago;
    String unread;



    /**
     * Leaves sender_name, sender_profile, ago and unread null, so getSender_name,
     * getSender_profile, getAgo and getUnread return null for objects built here.
     */
    public Chats(String m_key, String sender_id, String receiver_id, String message, String media_url, String message_type, String message_from, String que, String opa, String opb, String opc, String opd,String correct,String votes, String time) {
        this.m_key = m_key;
        this.sender_id = sender_id;
        this.receiver_id = receiver_id;
        this.message = message;
        this.media_url = media_url;
        this.message_type = message_type;
        this.message_from = message_from;
        this.que = que;
        this.opa = opa;
        this.opb = opb;
        this.opc = opc;
        this.opd = opd;
        this.correct = correct;
        this.votes = votes;
        this.time = time;
    }

    /**
     * Arguments are positional and all Strings, so swapping two of them still compiles; here
     * sender_name and sender_profile sit between sender_id and receiver_id, unlike in the short
     * constructor.
     */
    public Chats(String m_key, String sender_id, String sender_name, String sender_profile, String receiver_id, String message, String media_url, String message_type,String message_from,String que,String opa,String opb,String opc,String opd,String correct,String votes, String time, String ago, String unread) {
        this.m_key = m_key;
        this.sender_id = sender_id;
        this.sender_name = sender_name;
        this.sender_profile = sender_profile;
        this.receiver_id = receiver_id;
        this.message = message;
        this.media_url = media_url;
        this.message_type = message_type;
        this.message_from = message_from;
        this.que = que;
        this.opa = opa;
        this.opb = opb;
        this.opc = opc;
        this.opd = opd;
        this.correct = correct;
        this.votes = votes;
        this.time = time;
        this.ago = ago;
        this.unread = unread;
    }

    /**
     * Returns what the long constructor was given; null for objects from the short one.
     */
    public String getAgo() {
        return ago;
    }

    public String getCorrect() {
        return correct;
    }

    public String getM_key() {
        return m_key;
    }

    public String getMedia_url() {
        return media_url;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_from() {
        return message_from;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getOpa() {
        return opa;
    }

    public String getOpb() {
        return opb;
    }

    public String getOpc() {
        return opc;
    }

    public String getOpd() {
        return opd;
    }

    public String getQue() {
        return que;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public String getSender_id() {
        return sender_id;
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

    public String getUnread() {
        return unread;
    }

    public String getVotes() {
        return votes;
    }
}
