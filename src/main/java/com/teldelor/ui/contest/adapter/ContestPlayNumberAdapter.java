/*
 * Shows a grid of numbered question buttons for a contest. Each cell's label is its position plus
 * one, a marked icon follows isMarked, and the cell's style comes from the isSkipped string. A tap
 * reports the position and question to ClickedOnContestNumber, which decides what happens next.
 */
package com.teldelor.ui.contest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ui.contest.models.ClickedOnContestNumber;
import com.teldelor.ui.quizy.model.QuizQuestion;

import java.util.List;

public class ContestPlayNumberAdapter extends RecyclerView.Adapter<ContestPlayNumberAdapter.QuizNumberHolder>{


    List<QuizQuestion> list;
    ClickedOnContestNumber clickedOnNumber;

    public ContestPlayNumberAdapter(List<QuizQuestion> list , ClickedOnContestNumber clickedOnNumber){
        this.list=list;
        this.clickedOnNumber =clickedOnNumber;
    }


    @NonNull
    @Override
    public QuizNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizNumberHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.quiz_item_numbers,parent,false));
    }

    @Override
    public void onBindViewHolder(QuizNumberHolder holder, int position) {

        QuizQuestion  question = list.get(position);
        // Positions are zero-based, so the first question shows "1".
        String number=String.valueOf(position+1);
        holder.numberTxt.setText(number);
        // Both branches set visibility, because a recycled cell may still show the previous
        // question's mark.
        if(question.isMarked()){
            holder.marked.setVisibility(View.VISIBLE);
        }else {
            holder.marked.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            clickedOnNumber.onClick(position,question);
        });
        // The test is contains, not equals, and "1" is checked first, so a value such as "12" gets
        // the bordered_skipped style. Any value containing neither digit gets the plain circle.
        if(question.isSkipped().contains("1")){
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_skipped);
        }else if(question.isSkipped().contains("2")){
            // The bordered_done style pairs a white number with its background; the other two
            // styles use the text color.
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_done);
        }else {
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_circle);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class QuizNumberHolder extends RecyclerView.ViewHolder{
        TextView   numberTxt;
        ImageView marked ;
        public QuizNumberHolder(View itemView) {
            super(itemView);
            marked = itemView.findViewById(R.id.item_quiz_number_marked);
            numberTxt = itemView.findViewById(R.id.item_quiz_number_number);

        }
    }

}
