/*
 * Lists the sub-categories of a test category, each with a cover, title, language and a progress
 * bar of completed against total quizzes. The isEnrolled flag, fixed at construction, picks one
 * row layout for every row, and the same holder finds its views by id in either layout. Tapping a
 * row stores the model in the static TestCategorySub.testCategorySub and opens TestSetsActivity.
 * TestSubjectsActivity later reads that same static to get each chapter's language.
 */
package com.teldelor.ui.test.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.ui.test.TestSetsActivity;
import com.teldelor.ui.test.models.TestCategorySub;

import java.util.List;

public class CategorySubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TestCategorySub> list;
    boolean isEnrolled;

    public CategorySubAdapter(List<TestCategorySub> list, boolean isEnrolled) {
        this.list = list;
        this.isEnrolled = isEnrolled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain every id that CategorySubHolder looks up, since one holder
        // type serves both.
        return isEnrolled ?
                new CategorySubHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_enrolled,parent,false))
                :new CategorySubHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_category_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int position) {
        CategorySubHolder holder = (CategorySubHolder) vHolder;
        TestCategorySub model = list.get(position);
        holder.txtTitle.setText(model.getTitle().trim());
        holder.txtDetails.setText(model.getTitle().trim());
        holder.txtLanguages.setText(model.getLanguage().trim());
        // The category icon shows while the cover loads and stays if the load fails.
        Glide.with(holder.itemView.getContext()).load(model.getCover()).placeholder(R.drawable.ic_category).error(R.drawable.ic_category).into(holder.cover);
        // Both branches set visibility because a recycled row keeps the state of the item it
        // showed before.
        if (model.getCompleted_quiz() > 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.txtProgress.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.txtProgress.setVisibility(View.GONE);
        }
        // Max and progress are set even when the bar is hidden; with 3 of 10 quizzes done the bar
        // is 30 percent full and the label reads 3/10.
        holder.progressBar.setMax(model.getTotal_quiz());
        holder.progressBar.setProgress(model.getCompleted_quiz());
        holder.txtProgress.setText(model.getCompleted_quiz() + "/" + model.getTotal_quiz());

        holder.itemView.setOnClickListener(view -> {
            // Stored before the activity starts, so the next screen finds it already set.
            TestCategorySub.testCategorySub = model;
            Intent intent = new Intent(holder.itemView.getContext(), TestSetsActivity.class);
            holder.itemView.getContext().startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class CategorySubHolder extends RecyclerView.ViewHolder {
        TextView txtTitle,txtDetails,txtLanguages,txtProgress;
        ProgressBar progressBar;
        ImageView cover;

        public CategorySubHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.item_test_category_sub_title);
            txtDetails = itemView.findViewById(R.id.item_test_category_sub_details);
            txtLanguages = itemView.findViewById(R.id.item_test_category_sub_language);
            txtProgress = itemView.findViewById(R.id.item_test_category_sub_progress_number);
            progressBar = itemView.findViewById(R.id.item_test_category_sub_progress_bar);
            cover = itemView.findViewById(R.id.item_test_category_sub_cover);
        }
    }


}
