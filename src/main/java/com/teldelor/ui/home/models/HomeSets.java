/*
 * Holds one set under a category sub-item: its id, title and cover, plus the style, grid column
 * count and presence flag for its own sub-items. Every field is set once in the constructor and
 * only read through the getters.
 */
package com.teldelor.ui.home.models;

public class HomeSets
{
    String id, title, cover, sets_sub_style;
    int sets_sub_grid_count;
    boolean have_sets_sub;
    /**
     * A shared static slot that this class never assigns, so it is null until other code sets it.
     */
    public static HomeSets homeSets;


    public HomeSets(String id, String title, String cover, String sets_sub_style, int sets_sub_grid_count, boolean have_sets_sub) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.sets_sub_style = sets_sub_style;
        this.sets_sub_grid_count = sets_sub_grid_count;
        this.have_sets_sub = have_sets_sub;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public int getSets_sub_grid_count() {
        return sets_sub_grid_count;
    }

    public String getSets_sub_style() {
        return sets_sub_style;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHave_sets_sub() {
        return have_sets_sub;
    }
}
