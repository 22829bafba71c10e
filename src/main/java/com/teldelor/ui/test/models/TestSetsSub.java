/*
 * Holds one sub-item of a set, linked to its parent through sets_id, together with a title and a
 * chapter count. All values are read-only after construction.
 */
package com.teldelor.ui.test.models;

import java.io.Serializable;

public class TestSetsSub implements Serializable {

    /**
     * A static slot shared by all callers that is never assigned here.
     */
    public static TestSetsSub testSetsSub;

    String id, sets_id, title;
    int total_chapters;

    public TestSetsSub(String id, String sets_id, String title, int total_chapters) {
        this.id = id;
        this.sets_id = sets_id;
        this.title = title;
        this.total_chapters = total_chapters;
    }

    public String getId() {
        return id;
    }

    public String getSets_id() {
        return sets_id;
    }
    public String getTitle() {
        return title;
    }

    public int getTotal_chapters() {
        return total_chapters;
    }
}
