/*
 * Holds the grouping that sits directly above chapters: its id, title and cover, and the style and
 * column count used to lay out its chapter list. All fields are set in the constructor.
 */
package com.teldelor.ui.home.models;

public class HomeSetsSub
{
    String id, title, cover, chapter_style;
    int chapter_grid_count;
    /**
     * A class-wide static slot that this class never assigns.
     */
    public static HomeSetsSub homeSetsSub;


    public HomeSetsSub(String id, String title, String cover, String chapter_style, int chapter_grid_count) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.chapter_style = chapter_style;
        this.chapter_grid_count = chapter_grid_count;
    }

    public int getChapter_grid_count() {
        return chapter_grid_count;
    }

    public String getChapter_style() {
        return chapter_style;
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
