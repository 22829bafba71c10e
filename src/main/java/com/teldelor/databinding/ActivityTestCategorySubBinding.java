/*
 * Holds the views of the activity_test_category_sub layout: a progress bar, a recycler view and a
 * nested toolbar binding. inflate creates the layout and passes its root to bind, which finds the
 * three children in order, wraps the toolbar, and calls the private constructor. If any child is
 * absent, bind throws instead of returning.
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

public final class ActivityTestCategorySubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Produced by ToolbarBinding.bind on the view under R.id.toolbar, so the toolbar's own children
   * are accessed through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityTestCategorySubBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loader, @NonNull RecyclerView recycler,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView so that bind
    // always starts from the layout root.
    View root = inflater.inflate(R.layout.activity_test_category_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCategorySubBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // This uses the plain R.id.recycler ID. A layout that uses other recycler IDs, such as the
      // saved-article screen's two, would fail here.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestCategorySubBinding((RelativeLayout) rootView, loader, recycler,
          binding_toolbar);
    }
    // id holds the ID that failed. For example, if loader is absent, the message names loader, and
    // recycler and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
