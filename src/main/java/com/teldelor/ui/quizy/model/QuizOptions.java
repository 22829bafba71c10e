/*
 * Represents one answer choice with text in two languages, a fixed correctness flag, and a
 * selection flag that only setSelected can change. QuizQuestion's getCorrectAnswer methods scan
 * lists of these for the first one whose isCorrect is true.
 */
package com.teldelor.ui.quizy.model;

public class QuizOptions {

    String id,option_hindi,option_english;
    boolean is_correct,is_selected;

    public QuizOptions(String id, String option_hindi, String option_english, boolean is_correct, boolean is_selected) {
        this.id = id;
        this.option_hindi = option_hindi;
        this.option_english = option_english;
        this.is_correct = is_correct;
        this.is_selected = is_selected;
    }

    public String getId() {
        return id;
    }

    public String getOption_english() {
        return option_english;
    }

    public String getOption_hindi() {
        return option_hindi;
    }

    public boolean isCorrect() {
        return is_correct;
    }

    public boolean isSelected() {
        return is_selected;
    }

    public void setSelected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
