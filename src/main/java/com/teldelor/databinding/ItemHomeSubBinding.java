/*
 * Binds one item_home_sub layout, rooted in a RelativeLayout, to four of its child views: a cover
 * ImageView, a LinearLayout, a title TextView and a plain View. inflate creates the tree and
 * passes its root to bind, which looks each child up and builds the instance only if all four are
 * present.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemHomeSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHomeSubCover;

  @NonNull
  public final LinearLayout itemHomeSubMain;

  @NonNull
  public final TextView itemHomeSubTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast, and bind accepts
   * any view class under this ID.
   */
  @NonNull
  public final View itemLearnLine;

  private ItemHomeSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemHomeSubCover,
      @NonNull LinearLayout itemHomeSubMain, @NonNull TextView itemHomeSubTitle,
      @NonNull View itemLearnLine) {
    this.rootView = rootView;
    this.itemHomeSubCover = itemHomeSubCover;
    this.itemHomeSubMain = itemHomeSubMain;
    this.itemHomeSubTitle = itemHomeSubTitle;
    this.itemLearnLine = itemLearnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params.
   */
  @NonNull
  public static ItemHomeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the root, so the inflated root stays the return
    // value. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_home_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks here to the throw with id still set to that view's ID. For example, a
    // tree without item_learn_line passes three lookups and fails on the fourth.
    missingId: {
      id = R.id.item_home_sub_cover;
      ImageView itemHomeSubCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubCover == null) {
        break missingId;
      }

      id = R.id.item_home_sub_main;
      LinearLayout itemHomeSubMain = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubMain == null) {
        break missingId;
      }

      id = R.id.item_home_sub_title;
      TextView itemHomeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubTitle == null) {
        break missingId;
      }

      id = R.id.item_learn_line;
      View itemLearnLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLearnLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHomeSubBinding((RelativeLayout) rootView, itemHomeSubCover, itemHomeSubMain,
          itemHomeSubTitle, itemLearnLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
