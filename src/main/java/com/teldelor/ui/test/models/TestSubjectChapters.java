/*
 * Holds one chapter test under a subject, linked by subject_id. It carries display text, pricing,
 * a start value, the quiz id, the question count, the play time and the scoring weights. It also
 * carries a flag for whether the test has been taken. Every value is fixed at construction and
 * read back through getters. The class has no setters, so a changed state such as isTaken needs a
 * new instance.
 */
package com.teldelor.ui.test.models;

import java.io.Serializable;

public class TestSubjectChapters implements Serializable {

    String id, subject_id, title, language, pricing;
    long start_in;
    int quiz_id, total_questions, play_time;
    /**
     * Kept as doubles so that a weight can be fractional. Neither weight is checked for sign or
     * range.
     */
    double positive_point, negative_point;
    boolean isTaken;

    /**
     * The arguments are positional, and same-typed parameters sit next to each other: three ints,
     * then two doubles. Swapping two of them still compiles and silently stores the wrong values.
     */
    public TestSubjectChapters(String id, String subject_id, String title, String language, String pricing, long start_in, int quiz_id, int total_questions, int play_time, double positive_point, double negative_point, boolean isTaken) {
        this.id = id;
        this.subject_id = subject_id;
        this.title = title;
        this.language = language;
        this.pricing = pricing;
        this.start_in = start_in;
        this.quiz_id = quiz_id;
        this.total_questions = total_questions;
        this.play_time = play_time;
        this.positive_point = positive_point;
        this.negative_point = negative_point;
        this.isTaken = isTaken;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public double getNegative_point() {
        return negative_point;
    }

    public int getPlay_time() {
        return play_time;
    }

    public double getPositive_point() {
        return positive_point;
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

    public String getSubject_id() {
        return subject_id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_questions() {
        return total_questions;
    }

    /**
     * The getter is named isTaken rather than getIsTaken, and it returns the constructor's flag
     * unchanged.
     */
    public boolean isTaken() {
        return isTaken;
    }
}
