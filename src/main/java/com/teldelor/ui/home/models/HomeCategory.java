/*
 * Holds one home-screen category: the constructor stores its id, title, position, and the style
 * and grid column count for its sub-items, together with its list of HomeCategorySub entries. The
 * getters only read these values, and there are no setters. The list is kept as passed, not
 * copied.
 */
package com.teldelor.ui.home.models;

import java.util.List;

public class HomeCategory
{
    String id, title, sub_style;
    int sub_grid_count;
    List<HomeCategorySub> subList;
    int catPos;
    /**
     * A static slot shared across the class. Nothing in this class assigns it, so it stays null
     * until other code sets it.
     */
    public static HomeCategory homeCategory;


    public HomeCategory(String id, String title, String sub_style, int catPos, int sub_grid_count, List<HomeCategorySub> subList) {
        this.id = id;
        this.title = title;
        this.sub_style = sub_style;
        this.catPos = catPos;
        this.sub_grid_count = sub_grid_count;
        this.subList = subList;
    }

    public int getCatPos() {
        return catPos;
    }

    public String getId() {
        return id;
    }

    public List<HomeCategorySub> getSubList() {
        return subList;
    }

    public int getSub_grid_count() {
        return sub_grid_count;
    }

    public String getSub_style() {
        return sub_style;
    }

    public String getTitle() {
        return title;
    }
}
