/*
 * Holds one sub-category record: its own id, its parent category id, title, cover, language and
 * three quiz counts. All values are fixed by the constructor and read through getters only. The
 * counts are stored as given, so nothing here keeps free or completed quizzes within the total.
 */
package com.teldelor.ui.test.models;

public class TestCategorySub {

    /**
     * A single static slot shared by all callers. This class never assigns it, so it stays null
     * until other code does.
     */
    public static TestCategorySub testCategorySub;

    String id, category_id, title, cover, language;
    int total_quiz, free_quiz, completed_quiz;

    public TestCategorySub(String id, String category_id, String title, String cover, String language, int total_quiz, int free_quiz, int completed_quiz) {
        this.id = id;
        this.category_id = category_id;
        this.title = title;
        this.cover = cover;
        this.language = language;
        this.total_quiz = total_quiz;
        this.free_quiz = free_quiz;
        this.completed_quiz = completed_quiz;
    }

    public String getCategory_id() {
        return category_id;
    }

    public int getCompleted_quiz() {
        return completed_quiz;
    }

    public String getCover() {
        return cover;
    }

    public int getFree_quiz() {
        return free_quiz;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_quiz() {
        return total_quiz;
    }
}
