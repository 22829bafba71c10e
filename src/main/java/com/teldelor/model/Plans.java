/*
 * Holds a plan's id, title, cover and amount as strings set in the constructor and read through
 * getters only. Because amount is text, callers must parse it before doing arithmetic.
 */
package com.teldelor.model;

public class Plans {
    String id, title, cover, amount;

    public Plans(String id, String title, String cover, String amount) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

}
