/*
 * Binds the home screen's categories into a RecyclerView: each non-null HomeCategory becomes a
 * titled row holding its own nested HomeCategorySubAdapter, and each null entry becomes a native
 * ad slot. getItemViewType maps null to 0 and anything else to 1. onCreateViewHolder and
 * onBindViewHolder both branch on that same value. Tapping a row's more control hands the category
 * to HomeCategoryFull through a static field.
 */
package com.teldelor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelor.R;
import com.teldelor.ads.AdCode;
import com.teldelor.ads.AdsHelper;
import com.teldelor.helper.Helper;
import com.teldelor.ui.home.HomeCategoryFull;
import com.teldelor.ui.home.models.HomeCategory;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so insertData and clearAll also change the caller's list; null entries
     * are ad slots.
     */
    List<HomeCategory> list;
    Activity activity;

    public HomeCategoryAdapter(List<HomeCategory> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is what getItemViewType returns for a null entry, so those positions get the ad
        // container layout.
        if (viewType == 0) {
            return new AdsHelper.AdsHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.native_item_ads_container, parent, false));
        } else {
            return new HomeCatHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_category, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder multiHolder, int position) {
        if (getItemViewType(position) == 0) {
            AdsHelper.AdsHolder holder = (AdsHelper.AdsHolder) multiHolder;
            // The entry at this position is null, so only the holder's ad views and the activity
            // are passed to the loader.
            AdCode.loadNativeAd(holder.adsLayout, holder.facebookNativeLayout, holder.noAdsLayout, activity);
        } else {
            HomeCatHolder holder = (HomeCatHolder) multiHolder;
            HomeCategory homeCategory = list.get(position);
            holder.title.setText(homeCategory.getTitle());
            // A new sub-adapter is made on every bind, so a recycled row shows the current
            // category's items; both flags false select the compact item_home_sub card.
            HomeCategorySubAdapter adapter =
                    new HomeCategorySubAdapter(homeCategory.getSubList(), activity, false, false);
            holder.recyclerHome.setAdapter(adapter);
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    try {
                        // For example, catPos 3 sets the shared flag to true and catPos 10000 sets
                        // it to false.
                        Helper.isHomeCategoryDraggable = homeCategory.getCatPos() < 10000;
                    } catch (Exception ignored) {
                    }
                    // Returning true consumes every touch on the row, so the view's own touch
                    // handling does not run.
                    return true;
                }
            });
            holder.more.setOnClickListener(view -> {
                // HomeCategoryFull gets the chosen category through this static field, not through
                // intent extras.
                HomeCategory.homeCategory = homeCategory;
                Intent intent = new Intent(activity, HomeCategoryFull.class);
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
        if (list.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public void insertData(List<HomeCategory> items) {
        // New rows start after the current last one: with 4 items and 3 added, positions 4 to 6
        // are notified.
        int positionStart = getItemCount();
        int itemCount = items.size();
        list.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void clearAll() {
        list.clear();
        // Every row is gone, so a full refresh is signalled.
        notifyDataSetChanged();
    }

    public static class HomeCatHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout more;
        ImageView shift;
        RecyclerView recyclerHome;

        public HomeCatHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_home_category_title);
            more = itemView.findViewById(R.id.item_home_category_more);
            shift = itemView.findViewById(R.id.item_home_category_shift);
            recyclerHome = itemView.findViewById(R.id.item_home_category_recycler);
        }
    }
}
