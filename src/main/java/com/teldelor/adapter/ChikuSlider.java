/*
 * Adapts a list of ChikuSliderModel to ViewPager pages. Each page is an inflated item_slider view
 * whose image Glide loads from the model's cover, with the cover drawable shown while loading and
 * on error. Clicks are reported by position through OnSlideClick, and a touch-down sets the shared
 * static ChikuSliderModel.onSliding flag.
 */
package com.teldelor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.teldelor.R;
import com.teldelor.databinding.ItemSliderBinding;
import com.teldelor.model.ChikuSliderModel;

import java.util.List;

/**
 * Slider pages: one cover image each. A touch on a page raises ChikuSliderModel.onSliding so the
 * auto-advance timer skips a tick.
 */
public class ChikuSlider extends PagerAdapter {
    Activity activity;
    List<ChikuSliderModel> list;
    OnSlideClick onClick;

    public ChikuSlider(Activity activity, List<ChikuSliderModel> list, OnSlideClick onClick) {
        this.activity = activity;
        this.list = list;
        this.onClick = onClick;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so a view belongs to a page
        // exactly when it is that object.
        return view == object;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemSliderBinding binding = ItemSliderBinding.inflate(LayoutInflater.from(activity), container, false);
        Glide.with(activity).load(list.get(position).getCover())
                .placeholder(R.drawable.cover).error(R.drawable.cover).into(binding.imageView);
        // position is captured per page, so the callback receives the index into list.
        binding.getRoot().setOnClickListener(v -> onClick.onSlideClick(position));
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ChikuSliderModel.onSliding = true;
            }
            // Returning false leaves the touch unconsumed, so the click listener and the pager's
            // swipe still get it.
            return false;
        });
        // The view is added to the container before it is returned, and destroyItem removes that
        // same view.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnSlideClick {
        void onSlideClick(int position);
    }
}
