package com.teldelor.model;

/**
 * One saved PDF in the downloads list.
 */
public class Download {

    String title, path, size, date;

    public Download(String title, String path, String size, String date) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }
}
