/*
 * Binds the fragment_test_chapters layout, whose only required child is a RecyclerView with id
 * recycler under a RelativeLayout root. inflate builds the tree and passes it to bind. bind either
 * returns a binding that holds both references or throws, naming the missing id.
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

public final class FragmentTestChaptersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Private, so bind is the only path in, and it passes recycler only after checking it is
     * non-null.
     */
    private FragmentTestChaptersBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentTestChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestChaptersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params but leaves attaching to the lines below. That way bind
        // sees this layout's root, not the parent.
        View root = inflater.inflate(R.layout.fragment_test_chapters, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestChaptersBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the labeled block either returns at the end or breaks with id
        // equal to R.id.recycler.
        missingId: {
        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            break missingId;
        }

        // The root cast requires a RelativeLayout root; any other root type throws
        // ClassCastException here.
        return new FragmentTestChaptersBinding((RelativeLayout) rootView, recycler);
        }
        // The only possible name here is "com.teldelor:id/recycler", reported when the
        // list view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
