/*
 * Carries a question position with correct and attempt flags. SolutionNumberAdapter checks correct
 * first, so attempt matters only when correct is false.
 */
package com.teldelor.ui.quizy.results;

public class SolutionNumber {
    int pos;
    boolean correct,attempt;

    public SolutionNumber(int pos, boolean correct, boolean attempt) {
        this.pos = pos;
        this.correct = correct;
        this.attempt = attempt;
    }

    public int getPos() {
        return pos;
    }

    public boolean isAttempt() {
        return attempt;
    }

    public boolean isCorrect() {
        return correct;
    }
}
