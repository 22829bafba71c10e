/*
 * Holds one sub-item under a home category: its id, title, cover, a flag for whether it has sets,
 * and the style and grid column count for those sets. Every field is filled in the constructor and
 * only read afterwards.
 */
package com.teldelor.ui.home.models;

public class HomeCategorySub
{
    String id, title, cover, sets_style;
    int sets_grid_count;
    boolean have_sets;
    /**
     * A class-wide static slot that this class never assigns.
     */
    public static HomeCategorySub homeCategorySub;


    public HomeCategorySub(String id, String title, String cover, String sets_style, int sets_grid_count, boolean have_sets) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.sets_style = sets_style;
        this.sets_grid_count = sets_grid_count;
        this.have_sets = have_sets;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public int getSets_grid_count() {
        return sets_grid_count;
    }

    public String getSets_style() {
        return sets_style;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHave_sets() {
        return have_sets;
    }
}
