/*
 * Shows sub-sets in a RecyclerView in list or grid form, with null entries turned into empty
 * placeholder rows. Clicking a sub-set stores it in the static HomeSetsSub.homeSetsSub field and
 * opens the chapter screen. That screen receives the sub-set's id and title, with "sets_sub" as
 * its origin. insertData appends a page and announces only the new positions; clearAll empties the
 * list and redraws everything.
 */
package com.teldelor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.ui.home.HomeChapterActivity;
import com.teldelor.ui.home.models.HomeSetsSub;

import java.util.List;

public class HomeSetsSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list object is kept, so insertData and clearAll change it in place.
     */
    List<HomeSetsSub> list;
    Activity activity;
    boolean isList;

    /**
     * Each item view holds both a grid and a list layout; binding shows exactly one of them.
     */
    public static class HomeSetsSubHolder extends RecyclerView.ViewHolder {
        LinearLayout grid;
        TextView titleGrid;
        ImageView coverGrid;
        LinearLayout list;
        TextView titleList;
        ImageView coverList;

        public HomeSetsSubHolder(@NonNull View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.item_home_sets_sub_grid);
            titleGrid = itemView.findViewById(R.id.item_home_sets_sub_grid_title);
            coverGrid = itemView.findViewById(R.id.item_home_sets_sub_grid_cover);

            list = itemView.findViewById(R.id.item_home_sets_sub_list);
            titleList = itemView.findViewById(R.id.item_home_sets_sub_list_title);
            coverList = itemView.findViewById(R.id.item_home_sets_sub_list_cover);
        }
    }

    public HomeSetsSubAdapter(List<HomeSetsSub> list, Activity activity, boolean isList) {
        this.list = list;
        this.activity = activity;
        this.isList = isList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        } else {
            return new HomeSetsSubHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_sets_sub, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multHolder, int position) {
        if (getItemViewType(position) == 0) {

        } else {
            HomeSetsSubHolder holder = (HomeSetsSubHolder) multHolder;
            HomeSetsSub sub = list.get(position);
            holder.titleGrid.setText(sub.getTitle());
            holder.titleList.setText(sub.getTitle());

            // Both layouts are hidden and then only the one chosen by isList is shown again. A
            // recycled holder therefore never shows the other layout left over from an earlier
            // bind.
            holder.list.setVisibility(View.GONE);
            holder.grid.setVisibility(View.GONE);

            if (isList) {
                Glide.with(activity).load(sub.getCover()).error(R.drawable.cover).into(holder.coverList);
                holder.list.setVisibility(View.VISIBLE);
            } else {
                Glide.with(activity).load(sub.getCover()).error(R.drawable.cover).into(holder.coverGrid);
                holder.grid.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(view -> {
                // The static field is set before the chapter screen starts, alongside the id,
                // title and "sets_sub" extras in the intent.
                HomeSetsSub.homeSetsSub = sub;
                Intent intent = new Intent(activity, HomeChapterActivity.class);
                intent.putExtra("id", sub.getId());
                intent.putExtra("title", sub.getTitle());
                intent.putExtra("from", "sets_sub");
                activity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to 0 and gets a bare placeholder View with nothing bound; any other
        // entry gets a sub-set row.
        if (list.get(position) == null)
            return 0;
        return 1;
    }

    //pagination
    public void insertData(List<HomeSetsSub> items) {
        // The insert starts at the old size: with 6 items and a page of 3, positions 6 to 8 are
        // announced and bound.
        int positioStart = getItemCount();
        int itemCount = items.size();
        list.addAll(items);
        notifyItemRangeInserted(positioStart, itemCount);
    }

    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }
    //pegination
}
