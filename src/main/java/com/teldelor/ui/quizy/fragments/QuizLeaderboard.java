/*
 * Fragment showing a quiz's leaderboard as two tabs, "Today" and "All Time", each a
 * LeaderboardSubFrag built with the same quiz and the key "today" or "all". The quiz is restored
 * from arguments after recreation, and the tabs are built 200 ms after the view is created.
 */
package com.teldelor.ui.quizy.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;
import com.teldelor.adapter.TabAdapter;
import com.teldelor.ui.quizy.results.ResultQuiz;

public class QuizLeaderboard extends Fragment {
    ResultQuiz resultQuiz;
    View layout;

    TabLayout tab;
    ViewPager pager;

    public QuizLeaderboard() {}

    /**
     * Puts the quiz into the arguments so it survives recreation through the no-argument
     * constructor.
     */
    public QuizLeaderboard(ResultQuiz resultQuiz) {
        this.resultQuiz = resultQuiz;
        Bundle args = new Bundle();
        args.putSerializable("resultQuiz", resultQuiz);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_quiz_leaderboard, container, false);
        if (resultQuiz == null) resultQuiz = (ResultQuiz) requireArguments().getSerializable("resultQuiz");
        tab = layout.findViewById(R.id.tab_leaderboard);
        pager = layout.findViewById(R.id.pager_leaderboard);

        try {
            new Handler(Looper.getMainLooper()).postDelayed(this::setData, 200);
        }catch (Exception e){
            setData();
        }

        return layout;
    }

    private void setData() {
        // The screen may have been left during the 200 ms deferral.
        if (!isAdded()) return;
        // The pages are nested fragments, so the adapter uses the child fragment manager.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager());
        adapter.addFragment(new LeaderboardSubFrag("today", resultQuiz), "Today");
        adapter.addFragment(new LeaderboardSubFrag("all", resultQuiz), "All Time");
        pager.setAdapter(adapter);
        tab.setupWithViewPager(pager);
        // A limit of 2 keeps both pages created while switching between them.
        pager.setOffscreenPageLimit(2);
    }
}
