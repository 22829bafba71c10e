/*
 * Carries one quiz's header data and its questions, filled once by the constructor and read back
 * through getters, with no setters. Point values and the played count arrive as strings, while
 * play_time is an int and is_taken is a flag. The question list is stored as the reference passed
 * in, not copied. The caller and this object therefore share the same list and the same
 * QuizQuestion objects.
 */
package com.teldelor.ui.quizy.model;

import java.util.List;

public class Quiz {
    /**
     * quiz_positive_point and quiz_negative_point are strings, so any arithmetic on them needs
     * parsing by the caller.
     */
    String id,title,quiz_positive_point,quiz_negative_point,played,referred_id,referred_type,language;
    int play_time;
    boolean is_taken;
    List<QuizQuestion> questionList;

    public Quiz(String id, String title, String quiz_positive_point, String quiz_negative_point, String played, String referred_id, String referred_type, String language, int play_time, boolean is_taken, List<QuizQuestion> questionList) {
        this.id = id;
        this.title = title;
        this.quiz_positive_point = quiz_positive_point;
        this.quiz_negative_point = quiz_negative_point;
        this.played = played;
        this.referred_id = referred_id;
        this.referred_type = referred_type;
        this.language = language;
        this.play_time = play_time;
        this.is_taken = is_taken;
        this.questionList = questionList;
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

    public String getPlayed() {
        return played;
    }

    public List<QuizQuestion> getQuestionList() {
        return questionList;
    }

    public String getQuiz_negative_point() {
        return quiz_negative_point;
    }

    public String getQuiz_positive_point() {
        return quiz_positive_point;
    }

    public String getReferred_id() {
        return referred_id;
    }

    public String getReferred_type() {
        return referred_type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_taken() {
        return is_taken;
    }
}
