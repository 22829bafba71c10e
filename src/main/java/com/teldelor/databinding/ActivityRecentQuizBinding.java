/*
 * Gives typed access to the recent quiz screen's layout. Three of its children are held as views,
 * and the toolbar is held as a nested ToolbarBinding. inflate builds the tree and calls bind,
 * which checks each id in order, builds the nested binding from the toolbar view, and throws,
 * naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ActivityRecentQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds a nested binding rather than a view. Callers reach the toolbar's own children through
   * it, and not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRecentQuizBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout banner,
      @NonNull ProgressBar loader, @NonNull RecyclerView recycler, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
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
  public static ActivityRecentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view. It is attached by hand
    // below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recent_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only ToolbarBinding.bind needs its concrete type. This
      // step only checks that the view exists.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the outer one, so any exception thrown by
      // ToolbarBinding.bind propagates out of this bind as well.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityRecentQuizBinding((RelativeLayout) rootView, banner, loader, recycler,
          binding_toolbar);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
