/*
 * Gives typed access to the views of the quiz result layout. inflate builds the tree and passes
 * its root to bind. bind looks up six children by id in order and throws, naming the first one not
 * found. Otherwise it wraps all six, with the root, in a binding whose fields are never null or
 * reassigned.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teldelor.R;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolBack;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Declared as a FrameLayout, so the layout's view with id viewPager must be a FrameLayout or a
   * subclass of it. A view of any other class fails bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout viewPager;

  private ActivityQuizResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout banner,
      @NonNull ProgressBar loader, @NonNull TabLayout tabLayout, @NonNull ImageView toolBack,
      @NonNull RelativeLayout toolbar, @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.loader = loader;
    this.tabLayout = tabLayout;
    this.toolBack = toolBack;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the returned view is the layout root. A non-null
    // parent only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, the break skips the return and goes to the throw with id still set to
    // the failing id. Lookups run in field order, so only the first absent view is reported.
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FrameLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. Casting rootView still fails here if the
      // layout root is not a RelativeLayout.
      return new ActivityQuizResultBinding((RelativeLayout) rootView, banner, loader, tabLayout,
          toolBack, toolbar, viewPager);
    }
    // Builds the message from the last id tried. For example, a missing tab bar gives Missing
    // required view with ID: <package>:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
