/*
 * Gives typed, direct access to the views of one item_home_sets_sub layout: its CardView root and
 * two parallel groups, grid and list, each made of a LinearLayout, an ImageView and a TextView.
 * Inflation goes through inflate, which always ends in bind. bind finds all six children and, only
 * when all of them exist, hands them to the private constructor. Nothing is changed after
 * construction.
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

public final class ItemHomeSetsSubBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemHomeSetsSubGrid;

  @NonNull
  public final ImageView itemHomeSetsSubGridCover;

  @NonNull
  public final TextView itemHomeSetsSubGridTitle;

  @NonNull
  public final LinearLayout itemHomeSetsSubList;

  @NonNull
  public final ImageView itemHomeSetsSubListCover;

  @NonNull
  public final TextView itemHomeSetsSubListTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each view against null.
   */
  private ItemHomeSetsSubBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemHomeSetsSubGrid, @NonNull ImageView itemHomeSetsSubGridCover,
      @NonNull TextView itemHomeSetsSubGridTitle, @NonNull LinearLayout itemHomeSetsSubList,
      @NonNull ImageView itemHomeSetsSubListCover, @NonNull TextView itemHomeSetsSubListTitle) {
    this.rootView = rootView;
    this.itemHomeSetsSubGrid = itemHomeSetsSubGrid;
    this.itemHomeSetsSubGridCover = itemHomeSetsSubGridCover;
    this.itemHomeSetsSubGridTitle = itemHomeSetsSubGridTitle;
    this.itemHomeSetsSubList = itemHomeSetsSubList;
    this.itemHomeSetsSubListCover = itemHomeSetsSubListCover;
    this.itemHomeSetsSubListTitle = itemHomeSetsSubListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so no layout params come from the
   * XML, and the root is not attached.
   */
  @NonNull
  public static ItemHomeSetsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSetsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent while still returning the root itself, not the parent, to bind.
    View root = inflater.inflate(R.layout.item_home_sets_sub, parent, false);
    // Requires a non-null parent; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSetsSubBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the ID that came back
    // null. For example, if only item_home_sets_sub_list_title is missing, five lookups succeed,
    // the sixth breaks, and the message names that title ID.
    missingId: {
      id = R.id.item_home_sets_sub_grid;
      LinearLayout itemHomeSetsSubGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsSubGrid == null) {
        break missingId;
      }

      id = R.id.item_home_sets_sub_grid_cover;
      ImageView itemHomeSetsSubGridCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsSubGridCover == null) {
        break missingId;
      }

      id = R.id.item_home_sets_sub_grid_title;
      TextView itemHomeSetsSubGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsSubGridTitle == null) {
        break missingId;
      }

      id = R.id.item_home_sets_sub_list;
      LinearLayout itemHomeSetsSubList = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsSubList == null) {
        break missingId;
      }

      id = R.id.item_home_sets_sub_list_cover;
      ImageView itemHomeSetsSubListCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsSubListCover == null) {
        break missingId;
      }

      id = R.id.item_home_sets_sub_list_title;
      TextView itemHomeSetsSubListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsSubListTitle == null) {
        break missingId;
      }

      return new ItemHomeSetsSubBinding((CardView) rootView, itemHomeSetsSubGrid,
          itemHomeSetsSubGridCover, itemHomeSetsSubGridTitle, itemHomeSetsSubList,
          itemHomeSetsSubListCover, itemHomeSetsSubListTitle);
    }
    // Converts the int ID into its resource name, so the error text ends in
    // id/item_home_sets_sub_list_title rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
