/*
 * Holds the views of the activity_saved_article layout in one object, so callers use typed fields
 * instead of ID lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds the progress bar, the nested scroll view, both recycler views and the toolbar include,
 * then calls the private constructor. If any of these views is absent, bind throws instead of
 * returning, so a returned instance has every field set.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

/**
 * Only bind can create instances because the constructor is private, and each field is final, so
 * the view references never change after binding.
 */
public final class ActivitySavedArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RecyclerView recyclerRecent;

  /**
   * Wraps the included toolbar layout. It is made by passing the view found under R.id.toolbar to
   * ToolbarBinding.bind, not stored as a plain View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySavedArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loader, @NonNull NestedScrollView nested,
      @NonNull RecyclerView recyclerAll, @NonNull RecyclerView recyclerRecent,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.nested = nested;
    this.recyclerAll = recyclerAll;
    this.recyclerRecent = recyclerRecent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // the call still returns the layout root. With attach set to true the inflater returns the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_saved_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.recycler_all;
      RecyclerView recyclerAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      RecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySavedArticleBinding((RelativeLayout) rootView, loader, nested,
          recyclerAll, recyclerRecent, binding_toolbar);
    }
    // id still holds the last ID tried. For example, if loader and nested are found but
    // recycler_all is not, the message names recycler_all, in Android's package:type/entry
    // resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
