/*
 * Lists test categories as rows with a cover and a title, and opens the sub-category screen for
 * the tapped one. The tapped model is handed over through the static TestCategory.testCategory,
 * not through the intent, so it has to be set before startActivity, as the click listener does.
 */
package com.teldelor.ui.test.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.teldelor.R;
import com.teldelor.ui.test.TestCategorySubActivity;
import com.teldelor.ui.test.models.TestCategory;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TestCategory> list;

    public CategoryAdapter(List<TestCategory> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        TestCategory model = list.get(position);
        // Glide loads the cover asynchronously and cross-fades it in, with the request bound to
        // the row's context.
        Glide.with(categoryHolder.itemView.getContext())
                .load(model.getCover())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(categoryHolder.cover);
        categoryHolder.title.setText(model.getTitle());
        // The listener is replaced on every bind, so a recycled row never opens the category it
        // showed before.
        categoryHolder.itemView.setOnClickListener(view -> {
            TestCategory.testCategory = model;
            Intent intent = new Intent(categoryHolder.itemView.getContext(), TestCategorySubActivity.class);
            categoryHolder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's two views once, so binding only sets their content.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView cover;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_test_category_title);
            cover = itemView.findViewById(R.id.item_test_category_cover);
        }
    }
}
