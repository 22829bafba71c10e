/*
 * Holds the views of one item_home_sub_full layout: a CardView root and six required children in
 * two groups, grid and list, each made of a LinearLayout, an ImageView and a TextView. Both
 * inflate overloads inflate R.layout.item_home_sub_full and pass the result to bind, which can
 * also wrap an existing tree. bind either returns a binding with all six views or throws, naming
 * the first view that is missing.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemHomeSubFullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The grid and list groups are separate views found by separate IDs, and both groups are needed
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout itemHomeSubFullGrid;

  @NonNull
  public final ImageView itemHomeSubFullGridCover;

  @NonNull
  public final TextView itemHomeSubFullGridTitle;

  @NonNull
  public final LinearLayout itemHomeSubFullList;

  @NonNull
  public final ImageView itemHomeSubFullListCover;

  @NonNull
  public final TextView itemHomeSubFullListTitle;

  private ItemHomeSubFullBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemHomeSubFullGrid, @NonNull ImageView itemHomeSubFullGridCover,
      @NonNull TextView itemHomeSubFullGridTitle, @NonNull LinearLayout itemHomeSubFullList,
      @NonNull ImageView itemHomeSubFullListCover, @NonNull TextView itemHomeSubFullListTitle) {
    this.rootView = rootView;
    this.itemHomeSubFullGrid = itemHomeSubFullGrid;
    this.itemHomeSubFullGridCover = itemHomeSubFullGridCover;
    this.itemHomeSubFullGridTitle = itemHomeSubFullGridTitle;
    this.itemHomeSubFullList = itemHomeSubFullList;
    this.itemHomeSubFullListCover = itemHomeSubFullListCover;
    this.itemHomeSubFullListTitle = itemHomeSubFullListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout params are not built from the root's XML attributes,
   * and the caller must attach the root.
   */
  @NonNull
  public static ItemHomeSubFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSubFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attaching through the inflater would make it
    // return the parent, which bind would then search and cast instead of the item root.
    View root = inflater.inflate(R.layout.item_home_sub_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSubFullBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run grid container, grid cover and grid title, then the same three for the list, and
    // the first null breaks out. For example, a tree lacking item_home_sub_full_grid fails on the
    // first lookup, and no other view is searched.
    missingId: {
      id = R.id.item_home_sub_full_grid;
      LinearLayout itemHomeSubFullGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubFullGrid == null) {
        break missingId;
      }

      id = R.id.item_home_sub_full_grid_cover;
      ImageView itemHomeSubFullGridCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubFullGridCover == null) {
        break missingId;
      }

      id = R.id.item_home_sub_full_grid_title;
      TextView itemHomeSubFullGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubFullGridTitle == null) {
        break missingId;
      }

      id = R.id.item_home_sub_full_list;
      LinearLayout itemHomeSubFullList = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubFullList == null) {
        break missingId;
      }

      id = R.id.item_home_sub_full_list_cover;
      ImageView itemHomeSubFullListCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubFullListCover == null) {
        break missingId;
      }

      id = R.id.item_home_sub_full_list_title;
      TextView itemHomeSubFullListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSubFullListTitle == null) {
        break missingId;
      }

      // Only reached after all six checks pass; the cast needs the root itself to be a CardView.
      return new ItemHomeSubFullBinding((CardView) rootView, itemHomeSubFullGrid,
          itemHomeSubFullGridCover, itemHomeSubFullGridTitle, itemHomeSubFullList,
          itemHomeSubFullListCover, itemHomeSubFullListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
