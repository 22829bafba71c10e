/*
 * Carries a question position plus three separate flags, current, correct and wrong, fixed at
 * construction and exposed by getters. The constructor takes isCurrent before isCorrect, so
 * argument order matters.
 */
package com.teldelor.ui.quizy.model;

public class SolutionNumber {
    int pos;
    boolean isCorrect,isCurrent,isWrong;

    public SolutionNumber(int pos, boolean isCurrent, boolean isCorrect, boolean isWrong) {
        this.pos = pos;
        this.isCurrent = isCurrent;
        this.isCorrect = isCorrect;
        this.isWrong = isWrong;
    }

    public int getPos() {
        return pos;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isWrong() {
        return isWrong;
    }
}
