/*
 * Binds the fragment_contest layout: a RelativeLayout root with a ProgressBar, a RecyclerView and
 * a SwipeToRefresh view. Inflation passes the new root to bind, which looks up the three children
 * by ID. bind builds the object only when all are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;
import com.teldelor.library.SwipeToRefresh;

public final class FragmentContestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loaderContest;

  @NonNull
  public final RecyclerView recyclerContest;

  @NonNull
  public final SwipeToRefresh refresh;

  private FragmentContestBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loaderContest, @NonNull RecyclerView recyclerContest,
      @NonNull SwipeToRefresh refresh) {
    this.rootView = rootView;
    this.loaderContest = loaderContest;
    this.recyclerContest = recyclerContest;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params yet keeps it as the
    // return value, which bind requires. Attaching follows by hand and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.fragment_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.loader_contest;
      ProgressBar loaderContest = ViewBindings.findChildViewById(rootView, id);
      if (loaderContest == null) {
        break missingId;
      }

      id = R.id.recycler_contest;
      RecyclerView recyclerContest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContest == null) {
        break missingId;
      }

      // Same ID name as the refresh view in fragment_chat. The lookup is limited to this root's
      // tree, so the two layouts do not clash.
      id = R.id.refresh;
      SwipeToRefresh refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentContestBinding((RelativeLayout) rootView, loaderContest, recyclerContest,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
