/*
 * Shows a category's sub-items as cards in one of three looks picked by the constructor flags: the
 * compact item_home_sub card when isFull is false, or the list or grid half of item_home_sub_full
 * when it is true. Null entries get an empty placeholder view and are never bound. Tapping a card
 * stores the item in HomeCategorySub.homeCategorySub and passes through AdCode.showIntCounterHome.
 * In the callback's next(), an item with sets opens HomeSetsActivity; any other item opens
 * HomeChapterActivity with id, title and from extras. The list is held by reference, so insertData
 * and clearAll change the caller's list.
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
import com.teldelor.ads.AdCall;
import com.teldelor.ads.AdCode;
import com.teldelor.ui.home.HomeChapterActivity;
import com.teldelor.ui.home.HomeSetsActivity;
import com.teldelor.ui.home.models.HomeCategorySub;

import java.util.List;

public class HomeCategorySubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<HomeCategorySub> list;
    Activity activity;
    /**
     * isFull chooses which holder is inflated; isList only matters when isFull is true, where it
     * picks the list or grid half.
     */
    boolean isFull, isList;

    public HomeCategorySubAdapter(List<HomeCategorySub> list, Activity activity, boolean isFull, boolean isList) {
        this.list = list;
        this.activity = activity;
        this.isFull = isFull;
        this.isList = isList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // A null entry gets a bare View in an anonymous holder; onBindViewHolder skips it, so
            // it shows nothing.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        } else {
            if (isFull) {
                return new HomeSubHolderFull(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_sub_full, parent, false));
            } else {
                return new HomeSubHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_sub, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, int position) {
        if (getItemViewType(position) != 0) {
            HomeCategorySub subCategory = list.get(position);
            if (isFull) {
                HomeSubHolderFull holder = (HomeSubHolderFull) multiHolder;
                // Both halves are hidden before one is shown, since a recycled holder may still
                // have the other half visible from an earlier bind.
                holder.list.setVisibility(View.GONE);
                holder.grid.setVisibility(View.GONE);
                // Both titles are set whatever isList is, so either half is ready when made
                // visible.
                holder.title_grid.setText(subCategory.getTitle());
                holder.title_list.setText(subCategory.getTitle());
                if (isList) {
                    // Glide gets the application context; the cover drawable shows while loading
                    // and on error.
                    Glide.with(activity.getApplicationContext())
                            .load(subCategory.getCover())
                            .error(R.drawable.cover)
                            .placeholder(R.drawable.cover)
                            .into(holder.cover_list);
                    holder.list.setVisibility(View.VISIBLE);
                } else {
                    Glide.with(activity.getApplicationContext())
                            .load(subCategory.getCover())
                            .error(R.drawable.cover)
                            .placeholder(R.drawable.cover)
                            .into(holder.cover_grid);
                    holder.grid.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(view -> {
                    // The selection is handed on through this static field, set before the ad step
                    // runs.
                    HomeCategorySub.homeCategorySub = subCategory;
                    // Navigation happens only in next(); failed() is empty, so that path leaves
                    // the user on this screen.
                    AdCode.showIntCounterHome(activity, new AdCall() {
                        @Override
                        public void next() {
                            // Items with sets open HomeSetsActivity with no extras; others open
                            // HomeChapterActivity keyed by id.
                            if (subCategory.isHave_sets()) {
                                Intent intent = new Intent(activity, HomeSetsActivity.class);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, HomeChapterActivity.class);
                                intent.putExtra("id", subCategory.getId());
                                intent.putExtra("title", subCategory.getTitle());
                                // from is always the fixed string sub for this adapter.
                                intent.putExtra("from", "sub");
                                activity.startActivity(intent);
                            }
                        }

                        @Override
                        public void failed() {

                        }
                    });
                });
            } else {
                // The compact card has a single cover and title, so no visibility switching is
                // needed.
                HomeSubHolder holder = (HomeSubHolder) multiHolder;
                holder.title.setText(subCategory.getTitle());
                Glide.with(activity.getApplicationContext())
                        .load(subCategory.getCover())
                        .placeholder(R.drawable.cover)
                        .error(R.drawable.cover)
                        .into(holder.cover);
                // Same flow as the full layout's click handler: store the item in the static
                // field, pass through the ad step, then open sets or chapters.
                holder.itemView.setOnClickListener(view -> {
                    HomeCategorySub.homeCategorySub = subCategory;
                    AdCode.showIntCounterHome(activity, new AdCall() {
                        @Override
                        public void next() {
                            if (subCategory.isHave_sets()) {
                                Intent intent = new Intent(activity, HomeSetsActivity.class);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, HomeChapterActivity.class);
                                intent.putExtra("id", subCategory.getId());
                                intent.putExtra("title", subCategory.getTitle());
                                intent.putExtra("from", "sub");
                                activity.startActivity(intent);
                            }
                        }

                        @Override
                        public void failed() {

                        }
                    });
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the test in onCreateViewHolder and onBindViewHolder: null means placeholder type
        // 0.
        if (list.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public void insertData(List<HomeCategorySub> items) {
        // For example, with 10 items and 5 added, positions 10 to 14 are notified.
        int positionStart = getItemCount();
        int itemCount = items.size();
        list.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void clearAll() {
        // All rows are dropped, so the whole adapter is refreshed.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds both halves of item_home_sub_full; onBindViewHolder makes exactly one of grid and list
     * visible.
     */
    public static class HomeSubHolderFull extends RecyclerView.ViewHolder {

        LinearLayout grid;
        ImageView cover_grid;
        TextView title_grid;
        LinearLayout list;
        ImageView cover_list;
        TextView title_list;

        public HomeSubHolderFull(View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.item_home_sub_full_grid);
            title_grid = itemView.findViewById(R.id.item_home_sub_full_grid_title);
            cover_grid = itemView.findViewById(R.id.item_home_sub_full_grid_cover);
            list = itemView.findViewById(R.id.item_home_sub_full_list);
            title_list = itemView.findViewById(R.id.item_home_sub_full_list_title);
            cover_list = itemView.findViewById(R.id.item_home_sub_full_list_cover);
        }
    }

    public static class HomeSubHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView cover;

        public HomeSubHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_home_sub_title);
            cover = itemView.findViewById(R.id.item_home_sub_cover);
        }
    }
}
