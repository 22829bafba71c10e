/*
 * One answer option as stored in a quiz result: an int id, text in two languages, whether it is
 * correct and whether the user selected it, all fixed at construction. It implements Serializable,
 * as do ResultQuestion and ResultQuiz, which contain it. Its fields are primitives or Strings, so
 * default serialization covers them.
 */
package com.teldelor.ui.quizy.results;

import java.io.Serializable;

public class ResultOptions implements Serializable {

    int id;
    String option_hindi,option_english;
    boolean is_correct,selected;

    public ResultOptions(int id, String option_hindi, String option_english, boolean is_correct,
                         boolean selected) {
        this.id = id;
        this.option_hindi = option_hindi;
        this.option_english = option_english;
        this.is_correct = is_correct;
        this.selected = selected;
    }

    public int getId() {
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
        return selected;
    }
}
