/*
 * Callback interface that takes an int position and a QuizQuestion.
 */
package com.teldelor.ui.contest.models;

import com.teldelor.ui.quizy.model.QuizQuestion;

public interface ClickedOnContestNumber {
    void onClick(int p, QuizQuestion question);
}
