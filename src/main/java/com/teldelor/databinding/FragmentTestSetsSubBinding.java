/*
 * Binds the fragment_test_sets_sub layout: a RelativeLayout root holding one RecyclerView with id
 * recycler. Callers use inflate to build and bind in one step, or bind on an existing tree. If the
 * list is absent, bind throws rather than returning.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

/**
 * Holds only the root and the list. Both are final and set once by bind.
 */
public final class FragmentTestSetsSubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Called only from bind, after the lookup has returned a non-null list.
     */
    private FragmentTestSetsSubBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestSetsSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestSetsSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params, and attaching is handled separately below. This keeps
        // the value passed to bind equal to the inflated root.
        View root = inflater.inflate(R.layout.fragment_test_sets_sub, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestSetsSubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id constant R.id.recycler is the same one FragmentTestChaptersBinding looks up.
        // Neither bind checks which layout the tree came from, so either would accept the other's
        // tree if the root types match.
        missingId: {
        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            break missingId;
        }

        // Reached only when recycler was found. The RelativeLayout cast assumes that root type.
        return new FragmentTestSetsSubBinding((RelativeLayout) rootView, recycler);
        }
        // Reports "com.teldelor:id/recycler" when the list is missing from the inflated
        // tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
