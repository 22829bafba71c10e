/*
 * Shows one numbered circle per quiz question so the user can jump between questions. Each bound
 * row labels itself with its one-based position and shows a mark icon for marked questions. It
 * picks the text color and background from the question's skipped string, and reports taps through
 * the NumberClick callback with the question and its zero-based position.
 */
package com.teldelor.ui.quizy.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ui.quizy.model.QuizQuestion;

import java.util.List;

public class QuizNumberAdapter extends RecyclerView.Adapter<QuizNumberAdapter.QuizNumberHolder> {
    List<QuizQuestion> list;
    NumberClick numberClick;

    public QuizNumberAdapter(List<QuizQuestion> list, NumberClick numberClick) {
        this.list = list;
        this.numberClick = numberClick;
    }

    @NonNull
    @Override
    public QuizNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizNumberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_item_numbers, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuizNumberHolder holder, int position) {
        QuizQuestion quizQuestion = list.get(position);

        // Labels are one-based, so position 0 shows "1".
        String name = String.valueOf((position + 1));
        holder.numberTxt.setText(name);

        if (quizQuestion.isMarked()) {
            holder.marked.setVisibility(View.VISIBLE);
        } else {
            holder.marked.setVisibility(View.GONE);
        }
        // The click reports the zero-based adapter position, not the one-based label.
        holder.itemView.setOnClickListener(v -> numberClick.onSelect(quizQuestion, position));

        // The checks run in order, so a value containing both "1" and "2" gets the skipped style,
        // and anything with neither falls back to the plain circle. Every branch sets both color
        // and background, so a recycled holder never keeps the previous row's style.
        if (quizQuestion.isSkipped().contains("1")) {
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_skipped);
        } else if (quizQuestion.isSkipped().contains("2")) {
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_done);
        } else {
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_circle);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the tapped question and its zero-based index.
     */
    public interface NumberClick {
        void onSelect(QuizQuestion question, int pos);
    }

    public static class QuizNumberHolder extends RecyclerView.ViewHolder {
        ImageView marked;
        TextView numberTxt;

        public QuizNumberHolder(@NonNull View itemView) {
            super(itemView);
            marked = itemView.findViewById(R.id.item_quiz_number_marked);
            numberTxt = itemView.findViewById(R.id.item_quiz_number_number);
        }
    }
}
