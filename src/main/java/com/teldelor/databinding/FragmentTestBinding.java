/*
 * Binds the fragment_test layout. It gives typed access to a ProgressBar, a ViewPager with a
 * PageIndicatorView, a SwipeToRefresh, a LinearLayout, three CardViews and three RecyclerViews.
 * Callers go through inflate or pass an existing tree to bind. bind checks all eleven views in
 * field order and throws on the first one that is absent, so a returned instance has no null
 * field. The library views are looked up like platform views: only their id and class matter.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teldelor.R;
import com.teldelor.library.SwipeToRefresh;
import com.rd.PageIndicatorView;

/**
 * Final and built only through its static factories. The RelativeLayout root and the eleven child
 * references are fixed when bind succeeds.
 */
public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final PageIndicatorView pageIndicatorView;

    @NonNull
    public final RecyclerView recyclerTestCategory;

    @NonNull
    public final RecyclerView recyclerTestEnrolled;

    @NonNull
    public final RecyclerView recyclerTestSuggested;

    /**
     * Typed as the app's own SwipeToRefresh class. A view of any other class under this id fails
     * with ClassCastException when bind assigns it.
     */
    @NonNull
    public final SwipeToRefresh refresh;

    @NonNull
    public final LinearLayout sliderContainer;

    @NonNull
    public final CardView testCategory;

    @NonNull
    public final CardView testEnrolled;

    @NonNull
    public final CardView testSuggested;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Several parameters share a type: three RecyclerViews and three CardViews. Swapping two of
     * them in the call from bind would still compile but would point fields at the wrong views, so
     * the argument order there must match this list.
     */
    private FragmentTestBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loader,
            @NonNull PageIndicatorView pageIndicatorView,
            @NonNull RecyclerView recyclerTestCategory, @NonNull RecyclerView recyclerTestEnrolled,
            @NonNull RecyclerView recyclerTestSuggested, @NonNull SwipeToRefresh refresh,
            @NonNull LinearLayout sliderContainer, @NonNull CardView testCategory,
            @NonNull CardView testEnrolled, @NonNull CardView testSuggested,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.loader = loader;
        this.pageIndicatorView = pageIndicatorView;
        this.recyclerTestCategory = recyclerTestCategory;
        this.recyclerTestEnrolled = recyclerTestEnrolled;
        this.recyclerTestSuggested = recyclerTestSuggested;
        this.refresh = refresh;
        this.sliderContainer = sliderContainer;
        this.testCategory = testCategory;
        this.testEnrolled = testEnrolled;
        this.testSuggested = testSuggested;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent. The root has no container-derived layout
     * params and must be attached by the caller.
     */
    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only. Attachment is done manually below, so
        // bind receives this layout's root.
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the failing id. A successful pass returns from inside the block.
        missingId: {
        // Checked first, so a tree missing both loader and refresh reports loader.
        id = R.id.loader;
        ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
        if (loader == null) {
            break missingId;
        }

        id = R.id.pageIndicatorView;
        PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
        if (pageIndicatorView == null) {
            break missingId;
        }

        // These three lookups differ only in id. If two ids were mixed up, the types would still
        // match and no error would surface here; the fields would simply hold the wrong lists.
        id = R.id.recycler_test_category;
        RecyclerView recyclerTestCategory = ViewBindings.findChildViewById(rootView, id);
        if (recyclerTestCategory == null) {
            break missingId;
        }

        id = R.id.recycler_test_enrolled;
        RecyclerView recyclerTestEnrolled = ViewBindings.findChildViewById(rootView, id);
        if (recyclerTestEnrolled == null) {
            break missingId;
        }

        id = R.id.recycler_test_suggested;
        RecyclerView recyclerTestSuggested = ViewBindings.findChildViewById(rootView, id);
        if (recyclerTestSuggested == null) {
            break missingId;
        }

        id = R.id.refresh;
        SwipeToRefresh refresh = ViewBindings.findChildViewById(rootView, id);
        if (refresh == null) {
            break missingId;
        }

        id = R.id.slider_container;
        LinearLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
        if (sliderContainer == null) {
            break missingId;
        }

        id = R.id.test_category;
        CardView testCategory = ViewBindings.findChildViewById(rootView, id);
        if (testCategory == null) {
            break missingId;
        }

        id = R.id.test_enrolled;
        CardView testEnrolled = ViewBindings.findChildViewById(rootView, id);
        if (testEnrolled == null) {
            break missingId;
        }

        id = R.id.test_suggested;
        CardView testSuggested = ViewBindings.findChildViewById(rootView, id);
        if (testSuggested == null) {
            break missingId;
        }

        id = R.id.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            break missingId;
        }

        // All eleven views were found. The cast assumes the layout root is a RelativeLayout.
        return new FragmentTestBinding((RelativeLayout) rootView, loader, pageIndicatorView,
                recyclerTestCategory, recyclerTestEnrolled, recyclerTestSuggested, refresh,
                sliderContainer, testCategory, testEnrolled, testSuggested, viewPager);
        }
        // For example, a layout without the page indicator yields "Missing required view with ID:
        // com.teldelor:id/pageIndicatorView".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching a failed bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
