/*
 * Holds one question with its text and solution in two languages and its answer choices. It also
 * holds per-question state changed through setters: marked, saved, a skipped value kept as a
 * string, and time spent. The two getCorrectAnswer methods ignore the stored options and search
 * whatever list they are given. Two static fields share a question list and a position across all
 * instances.
 */
package com.teldelor.ui.quizy.model;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestion {
    String id, quiz_id,question_hindi,question_english,solution_hindi,solution_english;
    boolean is_marked,saved;
    /**
     * Not set by the constructor, so spend starts at 0 until setSpend is called.
     */
    int spend;
    String isSkipped;
    List<QuizOptions> optionsList;

    /**
     * Static and public, so any code can read or replace them, and every QuizQuestion sees the
     * same values.
     */
    public static List<QuizQuestion> forwarded_list=new ArrayList<>();
    public static int forwarded_position=0;

    /**
     * quiz_id comes before id in the parameter list. Swapping the two arguments still compiles but
     * stores each value in the other's field.
     */
    public QuizQuestion(String quiz_id, String id, String question_hindi, String question_english,
                        String solution_hindi, String solution_english, boolean is_marked,
                        boolean saved, String isSkipped ,List<QuizOptions> optionsList) {
        this.id = id;
        this.quiz_id = quiz_id;
        this.question_hindi = question_hindi;
        this.question_english = question_english;
        this.solution_hindi = solution_hindi;
        this.solution_english = solution_english;
        this.is_marked = is_marked;
        this.saved = saved;
        this.isSkipped=isSkipped;
        this.optionsList = optionsList;
    }

    public String getCorrectAnswer(List<QuizOptions> optionsList){

        // Returns at the first option whose isCorrect is true, so with several correct options
        // only the earliest one's English text comes back. A null list throws
        // NullPointerException.
        for (QuizOptions option:optionsList){
            if (option.isCorrect())
                return  option.getOption_english();
        }
        // Empty string when no option is correct or the list is empty.
        return "";
    }

    public String getCorrectAnswerHindi(List<QuizOptions> optionsList){
        for (QuizOptions option:optionsList){
            if (option.isCorrect())
                return  option.getOption_hindi();
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public List<QuizOptions> getOptionsList() {
        return optionsList;
    }

    public String getQuestion_english() {
        return question_english;
    }

    public String getQuestion_hindi() {
        return question_hindi;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public String getSolution_english() {
        return solution_english;
    }

    public String getSolution_hindi() {
        return solution_hindi;
    }

    public int getSpend() {
        return spend;
    }

    public boolean isMarked() {
        return is_marked;
    }

    public boolean isSaved() {
        return saved;
    }

    public String isSkipped() {
        return isSkipped;
    }

    public void setMarked(boolean is_marked) {
        this.is_marked = is_marked;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setSkipped(String isSkipped) {
        this.isSkipped = isSkipped;
    }

    public void setSpend(int spend) {
        this.spend = spend;
    }
}
