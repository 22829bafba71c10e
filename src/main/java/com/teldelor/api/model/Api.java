/*
 * Holds the contact address and a fixed set of link strings (privacy policy, terms, YouTube,
 * Telegram, website, guide, purchase code) for other code to read. Values are set once through the
 * constructor and read back through getters. The static api field keeps one shared instance.
 */
package com.teldelor.api.model;

public class Api {
    /**
     * Fields are package-private and have no setters, so code outside this package can only read
     * them after construction.
     */
    String privacy_policy;
    String link_terms;
    String support_email;
    String link_youtube;
    String link_telegram;
    String link_website;
    String link_guide;
    String link_purchase_code;

    /**
     * Shared instance that other code assigns and reads; it stays null until something assigns it,
     * so readers depend on that happening first.
     */
    public static Api api;

    public Api(String privacy_policy, String link_terms, String support_email, String link_youtube, String link_telegram, String link_website, String link_guide, String link_purchase_code) {
        this.privacy_policy = privacy_policy;
        this.link_terms = link_terms;
        this.support_email = support_email;
        this.link_youtube = link_youtube;
        this.link_telegram = link_telegram;
        this.link_website = link_website;
        this.link_guide = link_guide;
        this.link_purchase_code = link_purchase_code;
    }

    public String getLink_guide() {
        return link_guide;
    }

    public String getLink_purchase_code() {
        return link_purchase_code;
    }

    public String getLink_telegram() {
        return link_telegram;
    }

    public String getLink_terms() {
        return link_terms;
    }

    public String getLink_website() {
        return link_website;
    }

    public String getLink_youtube() {
        return link_youtube;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getSupport_email() {
        return support_email;
    }
}
