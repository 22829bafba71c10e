/*
 * Holds one chapter entry and records the ids of its category sub-item, its set and its set
 * sub-item. Two constructors exist. The short one fills the ids, type, title, cover and saved
 * flag; the long one fills every field. After construction only the saved flag can change, through
 * setSaved.
 */
package com.teldelor.ui.home.models;

public class HomeChapters
{
    String id, home_category_sub_id, home_category_sets_id, home_category_sets_sub_id, content_type, title, cover, language, pricing;
    /**
     * saved can change through setSaved. isTaken is fixed by the long constructor and is false
     * otherwise.
     */
    boolean saved, isTaken;
    long start_in;
    int quiz_id, total_questions, play_time;

    /**
     * Fields skipped here keep Java defaults. For an instance built this way, getLanguage and
     * getPricing return null, getStart_in, getQuiz_id, getTotal_questions and getPlay_time return
     * 0, and isTaken returns false.
     */
    public HomeChapters(String id, String home_category_sub_id, String home_category_sets_id, String home_category_sets_sub_id, String content_type, String title, String cover, boolean saved) {
        this.id = id;
        this.home_category_sub_id = home_category_sub_id;
        this.home_category_sets_id = home_category_sets_id;
        this.home_category_sets_sub_id = home_category_sets_sub_id;
        this.content_type = content_type;
        this.title = title;
        this.cover = cover;
        this.saved = saved;
    }

    /**
     * The full form, used when the entry carries quiz details such as language, pricing, start
     * time, quiz id, question count and play time.
     */
    public HomeChapters(String id, String home_category_sub_id, String home_category_sets_id, String home_category_sets_sub_id, String content_type, String title, String cover, boolean saved, String language, String pricing, long start_in, int quiz_id, int total_questions, int play_time, boolean isTaken) {
        this.id = id;
        this.home_category_sub_id = home_category_sub_id;
        this.home_category_sets_id = home_category_sets_id;
        this.home_category_sets_sub_id = home_category_sets_sub_id;
        this.content_type = content_type;
        this.title = title;
        this.cover = cover;
        this.saved = saved;
        this.language = language;
        this.pricing = pricing;
        this.start_in = start_in;
        this.quiz_id = quiz_id;
        this.total_questions = total_questions;
        this.play_time = play_time;
        this.isTaken = isTaken;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCover() {
        return cover;
    }

    public String getHome_category_sets_id() {
        return home_category_sets_id;
    }

    public String getHome_category_sets_sub_id() {
        return home_category_sets_sub_id;
    }

    public String getHome_category_sub_id() {
        return home_category_sub_id;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public int getPlay_time() {
        return play_time;
    }

    public String getPricing() {
        return pricing;
    }

    public int getQuiz_id() {
        return quiz_id;
    }

    public long getStart_in() {
        return start_in;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_questions() {
        return total_questions;
    }

    public boolean isSaved() {
        return saved;
    }

    public boolean isTaken() {
        return isTaken;
    }

    /**
     * This is the only mutator. It changes the saved state in place, so any holder of this
     * instance sees the new value without the object being rebuilt.
     */
    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
