/*
 * Screen that only inflates the quiz_learn_quiz_play layout when created.
 */
package com.teldelor.ui.quizplay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldelor.R;

public class LearnQuizPlay extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_learn_quiz_play);



    }
}
