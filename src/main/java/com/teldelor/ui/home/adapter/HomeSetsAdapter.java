/*
 * Shows sets in a RecyclerView in either list or grid form, with null entries becoming empty
 * placeholder rows. Clicking a set stores it in the static HomeSets.homeSets field and then opens
 * either the sub-set screen or the chapter screen. The chapter screen receives the set's id and
 * title, with "sets" as its origin. insertData appends a page and announces only the new
 * positions; clearAll empties the list and redraws everything.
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
import com.teldelor.ui.home.HomeSetsSubActivity;
import com.teldelor.ui.home.models.HomeSets;

import java.util.List;

public class HomeSetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list object, so insertData and clearAll change it in
     * place.
     */
    List<HomeSets> list;
    Activity activity;
    boolean isList;

    /**
     * Each item view holds both a grid and a list layout; binding shows exactly one of them.
     */
    public static class HomeSetsHolder extends RecyclerView.ViewHolder {
        LinearLayout grid;
        TextView titleGrid;
        ImageView coverGrid;
        LinearLayout list;
        TextView titleList;
        ImageView coverList;

        public HomeSetsHolder(@NonNull View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.item_home_sets_grid);
            titleGrid = itemView.findViewById(R.id.item_home_sets_grid_title);
            coverGrid = itemView.findViewById(R.id.item_home_sets_grid_cover);

            list = itemView.findViewById(R.id.item_home_sets_list);
            titleList = itemView.findViewById(R.id.item_home_sets_list_title);
            coverList = itemView.findViewById(R.id.item_home_sets_list_cover);
        }
    }

    public HomeSetsAdapter(List<HomeSets> list, Activity activity, boolean isList) {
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
            return new HomeSetsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_sets, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, int position) {
        if (getItemViewType(position) == 0) {

        } else {
            HomeSetsHolder holder = (HomeSetsHolder) multiHolder;
            HomeSets sets = list.get(position);
            // Both titles are set on every bind, whichever layout ends up visible.
            holder.titleGrid.setText(sets.getTitle());
            holder.titleList.setText(sets.getTitle());

            // Both layouts are hidden first and then only the one chosen by isList is shown, so a
            // reused holder never shows both.
            holder.list.setVisibility(View.GONE);
            holder.grid.setVisibility(View.GONE);

            if (isList) {
                Glide.with(activity).load(sets.getCover()).error(R.drawable.cover).into(holder.coverList);
                holder.list.setVisibility(View.VISIBLE);
            } else {
                Glide.with(activity).load(sets.getCover()).error(R.drawable.cover).into(holder.coverGrid);
                holder.grid.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(view -> {
                // The sub-set intent carries no extras, so the set reaches that screen only
                // through this static field, which is set just before launch.
                HomeSets.homeSets = sets;
                if (sets.isHave_sets_sub()) {
                    Intent intent = new Intent(activity, HomeSetsSubActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, HomeChapterActivity.class);
                    intent.putExtra("id", sets.getId());
                    intent.putExtra("title", sets.getTitle());
                    intent.putExtra("from", "sets");
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to 0 and gets a bare placeholder View; every other entry gets a set
        // row.
        if (list.get(position) == null)
            return 0;
        return 1;
    }

    //pagination
    public void insertData(List<HomeSets> items) {
        // The insert starts at the old size: with 8 items and a page of 4, positions 8 to 11 are
        // announced.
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
