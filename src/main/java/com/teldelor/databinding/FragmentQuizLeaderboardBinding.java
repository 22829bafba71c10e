/*
 * Binds the fragment_quiz_leaderboard layout and exposes its ViewPager and TabLayout as typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up pager_leaderboard and
 * then tab_leaderboard, and either builds the object or throws, naming the first id it could not
 * find. The binding only holds the references; linking the tabs to the pager is up to the caller.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;

public final class FragmentQuizLeaderboardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager pagerLeaderboard;

    @NonNull
    public final TabLayout tabLeaderboard;

    private FragmentQuizLeaderboardBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager pagerLeaderboard, @NonNull TabLayout tabLeaderboard) {
        this.rootView = rootView;
        this.pagerLeaderboard = pagerLeaderboard;
        this.tabLeaderboard = tabLeaderboard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without the view being attached. Attaching, if asked
        // for, happens next, so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.fragment_quiz_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuizLeaderboardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set again before each lookup, so after a break it names the missing view. If
        // pager_leaderboard is absent, tab_leaderboard is never searched.
        missingId: {
        id = R.id.pager_leaderboard;
        ViewPager pagerLeaderboard = ViewBindings.findChildViewById(rootView, id);
        if (pagerLeaderboard == null) {
            break missingId;
        }

        id = R.id.tab_leaderboard;
        TabLayout tabLeaderboard = ViewBindings.findChildViewById(rootView, id);
        if (tabLeaderboard == null) {
            break missingId;
        }

        return new FragmentQuizLeaderboardBinding((RelativeLayout) rootView, pagerLeaderboard,
                tabLeaderboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a tree that has the pager but no tab strip yields "Missing required view
        // with ID: com.teldelor:id/tab_leaderboard".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
