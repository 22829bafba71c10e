/*
 * Summarises a finished quiz for one user. It holds the question, attempted, correct and wrong
 * counts, a total result figure, the time and the position as ints, and the positive and negative
 * marks as doubles. It also holds the per-question results. All values are fixed by the
 * constructor and read through getters only. Like its ResultQuestion elements, it implements
 * Serializable.
 */
package com.teldelor.ui.quizy.results;

import java.io.Serializable;

import java.util.List;

public class ResultQuiz implements Serializable {
    /**
     * The counts are separate inputs that the class does not cross-check. For example,
     * total_correct 6 plus total_wrong 2 is not compared with total_attend.
     */
    int quiz_id,total_question,total_attend,total_correct,total_wrong,
            total_results,your_time,your_position;
    double positive_marks,negative_marks;
    List<ResultQuestion> resultQuestionList;

    /**
     * The constructor argument order follows the field declarations: the eight ints come before
     * the two doubles and the question list.
     */
    public ResultQuiz(int quiz_id, int total_question, int total_attend, int total_correct, int total_wrong,
                      int total_results, int your_time, int your_position, double positive_marks,
                      double negative_marks, List<ResultQuestion> resultQuestionList) {
        this.quiz_id = quiz_id;
        this.total_question = total_question;
        this.total_attend = total_attend;
        this.total_correct = total_correct;
        this.total_wrong = total_wrong;
        this.total_results = total_results;
        this.your_time = your_time;
        this.your_position = your_position;
        this.positive_marks = positive_marks;
        this.negative_marks = negative_marks;
        this.resultQuestionList = resultQuestionList;
    }

    public double getNegative_marks() {
        return negative_marks;
    }

    public double getPositive_marks() {
        return positive_marks;
    }

    public int getQuiz_id() {
        return quiz_id;
    }

    public List<ResultQuestion> getResultQuestionList() {
        return resultQuestionList;
    }

    public int getTotal_attend() {
        return total_attend;
    }

    public int getTotal_correct() {
        return total_correct;
    }

    public int getTotal_question() {
        return total_question;
    }

    public int getTotal_results() {
        return total_results;
    }

    public int getTotal_wrong() {
        return total_wrong;
    }

    public int getYour_position() {
        return your_position;
    }

    public int getYour_time() {
        return your_time;
    }
}
