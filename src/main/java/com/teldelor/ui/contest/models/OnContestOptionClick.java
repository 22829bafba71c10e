/*
 * Callback interface that takes an int position and a QuizOptions value.
 */
package com.teldelor.ui.contest.models;

import com.teldelor.ui.quizy.model.QuizOptions;

public interface OnContestOptionClick {
    void onOpClick(int p, QuizOptions op);
}
