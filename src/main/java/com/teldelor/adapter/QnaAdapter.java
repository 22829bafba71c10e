/*
 * Lists quiz questions with their correct answers, using null entries as empty placeholder rows.
 * Each row prefers English text and falls back to Hindi when the English text renders empty. Users
 * can toggle a bookmark, and the new state is sent to the server through ApiController. A tap
 * copies the whole list and the tapped index into static QuizQuestion fields, then opens
 * SavedQuestionDetails. insertData appends further results and clearAll empties the list.
 */
package com.teldelor.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.api.ApiController;
import com.teldelor.saved.SavedQuestionDetails;
import com.teldelor.ui.quizy.model.QuizQuestion;

import java.util.List;

public class QnaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<QuizQuestion> list;

    public QnaAdapter(List<QuizQuestion> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0, a null entry, gets an empty View. Real questions inflate item_qna.
        return  viewType == 0 ? new RecyclerView.ViewHolder(new View(parent.getContext())) {} : new QnaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qna,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) != 0) {
            QnaHolder holder = (QnaHolder) multiHolder;
            QuizQuestion question = list.get(position);

            // Literal <br> tags are stripped before HTML parsing so they add no line breaks. The
            // answer text comes from getCorrectAnswer applied to the question's options.
            holder.question.setText(Html.fromHtml(question.getQuestion_english().trim().replaceAll("<br>", "")));
            holder.answer.setText(Html.fromHtml(question.getCorrectAnswer(question.getOptionsList()).trim().replaceAll("<br>", "")));

            // The check runs on the rendered text, so English input made only of tags or
            // whitespace also counts as empty and switches to the Hindi version.
            if(holder.question.getText().toString().length() < 1){
                holder.question.setText(Html.fromHtml(question.getQuestion_hindi().trim().replaceAll("<br>", "")));
            }

            if(holder.answer.getText().toString().length() < 1){
                holder.answer.setText(Html.fromHtml(question.getCorrectAnswerHindi(question.getOptionsList()).trim().replaceAll("<br>", "")));
            }

            holder.itemView.setOnClickListener(v -> {
                // The details screen reads the list and position from these static fields, not
                // from the Intent, so they must be set before startActivity. Clearing first stops
                // questions from an earlier tap from staying in the list.
                QuizQuestion.forwarded_list.clear();
                QuizQuestion.forwarded_list.addAll(list);
                QuizQuestion.forwarded_position = position;

                Intent intent = new Intent(holder.itemView.getContext(), SavedQuestionDetails.class);
                holder.itemView.getContext().startActivity(intent);
            });

            // The icon is set on every bind because holders are reused and would otherwise keep
            // the previous row's bookmark state.
            if (question.isSaved()) {
                holder.fav.setImageResource(R.drawable.ic_bookmark_added);
            } else {
                holder.fav.setImageResource(R.drawable.ic_bookmark_add);
            }

            // The local flag and icon flip first, then the new state is sent. quiz_id is a string
            // and must parse as an integer, or parseInt throws.
            holder.fav.setOnClickListener(v -> {
                if (question.isSaved()) {
                    holder.fav.setImageResource(R.drawable.ic_bookmark_add);
                    question.setSaved(false);
                } else {
                    holder.fav.setImageResource(R.drawable.ic_bookmark_added);
                    question.setSaved(true);
                }

                ApiController.saveQuestion(Integer.parseInt(question.getQuiz_id()), question.getId(), question.isSaved(), holder.itemView.getContext());
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(list.get(position) == null){
            return 0;
        }else{
            return 1;
        }
    }

    public static class QnaHolder extends RecyclerView.ViewHolder {
        TextView question,answer;
        ImageView fav;
        public QnaHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.item_qna_question);
            answer = itemView.findViewById(R.id.item_qna_answer);
            fav = itemView.findViewById(R.id.item_qna_fav);
        }
    }

    public void insertData(List<QuizQuestion> qList){
        // The start index is the old count, read before addAll. For example, 10 rows plus 5 new
        // ones notifies the range (10, 5).
        int position = getItemCount();
        int size = qList.size();
        list.addAll(qList);
        notifyItemRangeInserted(position,size);
    }

    public void clearAll() {
        // A full refresh is signalled because every row is gone.
        list.clear();
        notifyDataSetChanged();
    }
}
