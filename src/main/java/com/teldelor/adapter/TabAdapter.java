/*
 * Holds fragments and their tab titles in two lists for a FragmentPagerAdapter, such as one shown
 * by a ViewPager with tabs. getItem, getCount and getPageTitle read those lists by tab index.
 */
package com.teldelor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with tab titles. Tabs may be added after setAdapter; call
 * notifyDataSetChanged afterwards.
 */
public class TabAdapter extends FragmentPagerAdapter {
    /**
     * addFragment keeps the two lists the same length, so index i holds the fragment and the title
     * of tab i.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public TabAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the added tabs throws, just as getItem does.
        return titleList.get(position);
    }
}
