/*
 * Turns the numbers in a ResultQuiz into the analysis card: time taken, score, attempts, accuracy,
 * percentile and rank, each built as a short HTML string and rendered with Html.fromHtml.
 */
package com.teldelor.ui.quizy.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.teldelor.R;
import com.teldelor.helper.Helper;
import com.teldelor.ui.quizy.results.ResultQuiz;

import java.text.DecimalFormat;

public class QuizAnalysisFrag extends Fragment {
    TextView text_time, text_score, text_rank, tex_accuracy, text_percentile, text_attempt;
    View layout;
    ResultQuiz resultQuiz;

    public QuizAnalysisFrag() {}

    /**
     * The result is also stored in the arguments, so a fragment rebuilt by the system through the
     * empty constructor reads it back in onCreateView.
     */
    public QuizAnalysisFrag(ResultQuiz resultQuiz) {
        this.resultQuiz = resultQuiz;
        Bundle args = new Bundle();
        args.putSerializable("resultQuiz", resultQuiz);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_quiz_analysis, container, false);
        if (resultQuiz == null) resultQuiz = (ResultQuiz) requireArguments().getSerializable("resultQuiz");

        text_time = layout.findViewById(R.id.analysis_time);
        text_score = layout.findViewById(R.id.analysis_score);
        tex_accuracy = layout.findViewById(R.id.analysis_accuracy);
        text_attempt = layout.findViewById(R.id.analysis_attempt);
        text_percentile = layout.findViewById(R.id.analysis_percentile);
        text_rank = layout.findViewById(R.id.analysis_rank);

        setData(resultQuiz.getTotal_question(), resultQuiz.getTotal_attend(), resultQuiz.getTotal_correct(), resultQuiz.getTotal_wrong(), resultQuiz.getYour_time(), resultQuiz.getTotal_results(), resultQuiz.getYour_position(), resultQuiz.getPositive_marks(), resultQuiz.getNegative_marks());

        return layout;
    }


    private void setData(int total_question, int total_attend, int total_correct, int total_wrong, int your_time, int total_results, int your_position, double positive_marks, double negative_marks) {
        // Example: position 3 of 120 renders as a bold, larger "#3" followed by " / 120 students".
        String your_rank = "<b><big>#" + your_position + "</big></b> / " + total_results + " students";
        // your_time is taken as seconds; the cast to long before multiplying keeps the millisecond
        // value from overflowing int.
        String time_text = Helper.millsToTime((long) your_time * 1000) + ("<b></b>");
        String attempt_text = ("<b><big>" + total_attend + "</big></b>") + (" / " + total_question);

        // Each wrong answer subtracts negative_marks and unattempted questions count zero.
        // Example: 8 correct and 2 wrong at +1 and 0.25 gives 8 − 0.5 = 7.5.
        double your_marks = ((total_correct * positive_marks) - (total_wrong * negative_marks));
        // "##.##" keeps at most two decimals and drops trailing zeros, so 7.50 prints "7.5" and
        // 8.0 prints "8".
        DecimalFormat df = new DecimalFormat("##.##");
        String marks_text = df.format(your_marks);

        // The maximum is a double, so 10 questions at +1 print as "/ 10.0".
        String score_text = ("<b><big>" + marks_text + "</big></b>") + (" / " + (total_question * positive_marks));


        double total = 100;
        // The score is rounded to two decimals and divided by the maximum score. Example: 7.5
        // over 10 questions at +1 gives 75. With zero questions both ratios use double division and
        // give NaN or infinity instead of throwing.
        double percentile = (Double.parseDouble(new DecimalFormat("##.##").format(your_marks)) / (total_question * positive_marks)) * total;

        // Accuracy is measured against all questions, not only attempted ones: 8 correct out of 10
        // questions gives 80 even with 9 attempted.
        double accuracy = ((double) total_correct / (double) total_question) * total;

        String accuracy_text = ("<b>" + new DecimalFormat("##.##").format(accuracy) + "</b> %");
        String percentile_text = ("<b>" + new DecimalFormat("##.##").format(percentile) + "</b> %");


        text_time.setText(Html.fromHtml(time_text));
        text_score.setText(Html.fromHtml(score_text));
        tex_accuracy.setText(Html.fromHtml(accuracy_text));
        text_attempt.setText(Html.fromHtml(attempt_text));
        text_percentile.setText(Html.fromHtml(percentile_text));
        text_rank.setText(Html.fromHtml(your_rank));

    }

}
