/*
 * Renders a list of Plans as cards that show the title, a rupee-prefixed amount and a cover image
 * loaded with Glide. A tap hands that plan back through the OnPlanClick callback given at
 * construction. The adapter does no selection or purchase work itself and only forwards the Plans
 * object.
 */
package com.teldelor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.model.OnPlanClick;
import com.teldelor.model.Plans;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {
    List<Plans> list;
    Activity activity;
    OnPlanClick onPlanClick;

    public PlanAdapter(List<Plans> list, Activity activity, OnPlanClick onPlanClick) {
        this.list = list;
        this.activity = activity;
        this.onPlanClick = onPlanClick;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, @SuppressLint("RecyclerView") int position) {
        Plans plans = list.get(position);
        holder.title.setText(plans.getTitle());
        holder.amount.setText("₹ " + plans.getAmount());

        // Glide ties the request to the activity's lifecycle. The same star icon fills the slot
        // while the cover loads and replaces it if the load fails.
        Glide.with(activity)
                .load(plans.getCover())
                .placeholder(R.drawable.stars_icon) // Show placeholder while loading
                .error(R.drawable.stars_icon) // Show error image if loading fails
                .into(holder.cover);

        // The Plans object captured during this bind is passed out, so the callback receives the
        // item shown in this row.
        holder.itemView.setOnClickListener(v -> onPlanClick.planClick(plans));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the amount, title and cover views of one item_plan row.
     */
    public static class PlanHolder extends RecyclerView.ViewHolder {
        TextView amount,title;
        ImageView cover;
        public PlanHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.item_plan_amount);
            title = itemView.findViewById(R.id.item_plan_title);
            cover = itemView.findViewById(R.id.item_plan_cover);
        }
    }
}
