/*
 * Holds one recent-quiz record as ten string fields plus the integer complete_time, all set by the
 * constructor and read back through getters. No setters exist, though the package-private fields
 * can still be written from this package. RecentQuizAdapter reads the title, date and id, and
 * switches on the referred type to pick the icon and click action.
 */
package com.teldelor.ui.myquiz.models;

public class RecentQuiz {

    String
            id,
            referred_id,
            referred_type,
            quiz_title,
            quiz_positive_point,
            quiz_negative_point,
            play_time,
            language,
            history,
            date;
    /**
     * Static, so one value is shared by all instances and any change is seen everywhere; the
     * constructor never sets it.
     */
    public static String type = "test";

    int complete_time;

    /**
     * Arguments come in field order with complete_time last and are stored exactly as given, with
     * no null checks.
     */
    public RecentQuiz(String id, String referred_id, String referred_type, String quiz_title, String quiz_positive_point, String quiz_negative_point, String play_time, String language, String history, String date, int complete_time) {
        this.id = id;
        this.referred_id = referred_id;
        this.referred_type = referred_type;
        this.quiz_title = quiz_title;
        this.quiz_positive_point = quiz_positive_point;
        this.quiz_negative_point = quiz_negative_point;
        this.play_time = play_time;
        this.language = language;
        this.history = history;
        this.date = date;
        this.complete_time = complete_time;
    }

    public int getComplete_time() {
        return complete_time;
    }

    public String getDate() {
        return date;
    }

    public String getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getQuiz_negative_point() {
        return quiz_negative_point;
    }

    public String getQuiz_positive_point() {
        return quiz_positive_point;
    }

    public String getQuiz_title() {
        return quiz_title;
    }

    public String getReferred_id() {
        return referred_id;
    }

    public String getReferred_type() {
        return referred_type;
    }
}
