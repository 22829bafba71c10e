/*
 * Describes one set under a sub-category, linked by category_sub_id, with an optional list of the
 * set's sub-items. Instances are Serializable. This works because the element type, TestSetsSub,
 * is also Serializable.
 */
package com.teldelor.ui.test.models;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

public class TestSets implements Serializable {

    /**
     * These static fields are shared across the process and are not serialized with instances. The
     * list starts empty and only grows or changes through outside code.
     */
    public static TestSets testSets;
    public static List<TestSets> testSetsList = new ArrayList<>();

    String id, category_sub_id, title;
    List<TestSetsSub> setsSubList;

    public TestSets(String id, String category_sub_id, String title, List<TestSetsSub> setsSubList) {
        this.id = id;
        this.category_sub_id = category_sub_id;
        this.title = title;
        this.setsSubList = setsSubList;
    }

    /**
     * The type argument is discarded, and setsSubList stays null. Callers of getSetsSubList must
     * handle null for objects built this way.
     */
    public TestSets(String id, String category_sub_id, String title, String type) {
        this.id = id;
        this.category_sub_id = category_sub_id;
        this.title = title;
    }

    public String getCategory_sub_id() {
        return category_sub_id;
    }

    public String getId() {
        return id;
    }

    public List<TestSetsSub> getSetsSubList() {
        return setsSubList;
    }

    public String getTitle() {
        return title;
    }
}
