/*
 * Lists the question numbers of a result in a RecyclerView. Each bind first resets the text colour
 * and background to the skipped style, then overrides them for correct or attempted entries. It
 * shows an indicator only on the item whose position equals currentQuestion. Taps report the
 * item's position to the OnItemClick callback supplied by the caller.
 */
package com.teldelor.ui.quizy.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;

import java.util.List;

public class SolutionNumberAdapter extends RecyclerView.Adapter<SolutionNumberAdapter.SolutionNumberHolder> {

    List<SolutionNumber> solutionNumbers;
    OnItemClick onItemClick;
    /**
     * Has no setter, so the indicator stays on the position given to the constructor.
     */
    int currentQuestion=0;

    public SolutionNumberAdapter(List<SolutionNumber> solutionNumbers, OnItemClick onItemClick,
                                 int currentQuestion) {
        this.solutionNumbers = solutionNumbers;
        this.onItemClick = onItemClick;
        this.currentQuestion=currentQuestion;
    }

    @NonNull
    @Override
    public SolutionNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SolutionNumberHolder(LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.solution_item_numbers,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SolutionNumberHolder holder, final int position) {
        SolutionNumber number=solutionNumbers.get(position);

        // Numbers are shown 1-based, so position 0 reads "1". Adding an empty string also keeps
        // setText from treating the int as a resource id.
        holder.numberTxt.setText((position+1)+"");
        // The callback receives the zero-based adapter position, not the number shown.
        holder.itemView.setOnClickListener(view -> { onItemClick.onClick(position); });

        // Defaults are set before the checks so that a recycled holder does not keep the colours
        // of its previous item.
        holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text));
        holder.numberTxt.setBackgroundResource(R.drawable.bordered_skipped);

        // correct true gives the done style, and correct false with attempt true gives the wrong
        // style. When both are false, the skipped style stays.
        if (number.isCorrect()){
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_done);
        }else if (number.isAttempt()){
            holder.numberTxt.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.numberTxt.setBackgroundResource(R.drawable.bordered_wrong);
        }

        // The indicator uses the same reset-then-set pattern as the colours above.
        holder.dots.setVisibility(View.GONE);
        if (currentQuestion==position){
            holder.dots.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return solutionNumbers.size();
    }

    public interface OnItemClick {
        void onClick(int currentPosition);
    }

    public static class SolutionNumberHolder extends RecyclerView.ViewHolder {
        ImageView marked;
        TextView numberTxt;
        CardView dots;

        public SolutionNumberHolder(@NonNull View itemView) {
            super(itemView);
            marked=itemView.findViewById(R.id.item_quiz_number_marked);
            numberTxt=itemView.findViewById(R.id.item_quiz_number_number);
            dots=itemView.findViewById(R.id.item_solution_active);
        }
    }
}
