package com.teldelor.ui.test.models;

/**
 * Value holder for one test category; no setters, so fields are written only by the constructor.
 */
public class TestCategory {

    /**
     * The category picked in the list, read by the next screen. Null until assigned.
     */
    public static TestCategory testCategory;

    String id, title, cover;

    public TestCategory(String id, String title, String cover) {
        this.id = id;
        this.title = title;
        this.cover = cover;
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
