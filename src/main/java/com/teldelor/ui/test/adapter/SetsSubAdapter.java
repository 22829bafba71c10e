/*
 * Lists the sets of a test category with their chapter counts and opens TestSubjectsActivity for
 * the tapped set. The set is passed through the static TestSetsSub.testSetsSub. That activity
 * reads it when it is created and closes if it is missing.
 */
package com.teldelor.ui.test.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ui.test.TestSubjectsActivity;
import com.teldelor.ui.test.models.TestSetsSub;

import java.util.List;

public class SetsSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TestSetsSub> list;

    public SetsSubAdapter(List<TestSetsSub> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SetsSubHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_sets_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int position) {
        SetsSubHolder holder = (SetsSubHolder) vHolder;
        TestSetsSub model = list.get(position);
        holder.title.setText(model.getTitle());
        // The total chapter count is shown as tests, for example 12 Tests.
        holder.details.setText(model.getTotal_chapters() + " " + "Tests");
        holder.itemView.setOnClickListener(view -> {
            // Must be set before startActivity, since TestSubjectsActivity copies it into a field
            // when the instance is built.
            TestSetsSub.testSetsSub = model;
            Intent intent = new Intent(holder.itemView.getContext(), TestSubjectsActivity.class);
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the title and details views of a row.
     */
    public static class SetsSubHolder extends RecyclerView.ViewHolder {
        TextView title, details;

        public SetsSubHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_test_sets_sub_title);
            details = itemView.findViewById(R.id.item_test_sets_sub_details);
        }
    }
}
