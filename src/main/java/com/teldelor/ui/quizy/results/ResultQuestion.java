/*
 * Holds one question of a quiz result. It keeps the question text and solution in two languages, a
 * time value and a saved flag. It also keeps the full option list plus three more option lists
 * named correct, wrong and skip. The constructor sets everything, and only saved has a setter. The
 * List fields serialize only if the concrete list objects passed in are themselves serializable.
 */
package com.teldelor.ui.quizy.results;

import java.io.Serializable;

import java.util.List;

public class ResultQuestion implements Serializable {
    int id,quiz_id;
    String question_hindi,question_english,solution_hindi,solution_english;
    /**
     * time is a double, unlike the int your_time in ResultQuiz, and nothing here fixes its unit.
     */
    double time;
    boolean saved;
    /**
     * The four lists are stored as passed, not copied, so they can share ResultOptions objects
     * with one another and with the caller.
     */
    List<ResultOptions> resultOptionsList,correctList,wrongList,skipList;

    public ResultQuestion(int id, int quiz_id, String question_hindi, String question_english, String solution_hindi,
                          String solution_english, double time, boolean saved, List<ResultOptions> resultOptionsList,
                          List<ResultOptions> correctList, List<ResultOptions> wrongList, List<ResultOptions> skipList) {
        this.id = id;
        this.quiz_id = quiz_id;
        this.question_hindi = question_hindi;
        this.question_english = question_english;
        this.solution_hindi = solution_hindi;
        this.solution_english = solution_english;
        this.time = time;
        this.saved = saved;
        this.resultOptionsList = resultOptionsList;
        this.correctList = correctList;
        this.wrongList = wrongList;
        this.skipList = skipList;
    }

    public List<ResultOptions> getCorrectList() {
        return correctList;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_english() {
        return question_english;
    }

    public String getQuestion_hindi() {
        return question_hindi;
    }

    public int getQuiz_id() {
        return quiz_id;
    }

    public List<ResultOptions> getResultOptionsList() {
        return resultOptionsList;
    }

    public List<ResultOptions> getSkipList() {
        return skipList;
    }

    public String getSolution_english() {
        return solution_english;
    }

    public String getSolution_hindi() {
        return solution_hindi;
    }

    public double getTime() {
        return time;
    }

    public List<ResultOptions> getWrongList() {
        return wrongList;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }
}
