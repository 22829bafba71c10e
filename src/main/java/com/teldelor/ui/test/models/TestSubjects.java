/*
 * Describes one subject under a set sub-item, linked by sets_sub_id, with an optional list of
 * chapter tests. The object is Serializable along with its chapter list, since TestSubjectChapters
 * is Serializable too.
 */
package com.teldelor.ui.test.models;

import java.io.Serializable;

import java.util.List;

public class TestSubjects implements Serializable {

    String id, sets_sub_id, title;
    List<TestSubjectChapters> testSubjectChaptersList;

    public TestSubjects(String id, String sets_sub_id, String title, List<TestSubjectChapters> testSubjectChaptersList) {
        this.id = id;
        this.sets_sub_id = sets_sub_id;
        this.title = title;
        this.testSubjectChaptersList = testSubjectChaptersList;
    }

    /**
     * This constructor leaves testSubjectChaptersList null, so callers of its getter must handle
     * null.
     */
    public TestSubjects(String id, String sets_sub_id, String title) {
        this.id = id;
        this.sets_sub_id = sets_sub_id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getSets_sub_id() {
        return sets_sub_id;
    }

    /**
     * Returns the stored list reference itself, so a change made by the caller is visible through
     * this object.
     */
    public List<TestSubjectChapters> getTestSubjectChaptersList() {
        return testSubjectChaptersList;
    }

    public String getTitle() {
        return title;
    }
}
