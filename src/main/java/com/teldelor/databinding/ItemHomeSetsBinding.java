/*
 * Holds the views of one inflated item_home_sets layout: a CardView root plus six required
 * children in two groups, grid and list, each made of a LinearLayout, an ImageView and a TextView.
 * The inflate methods build the tree from R.layout.item_home_sets and then call bind, which
 * collects the six children and builds the instance. bind alone serves a view tree made elsewhere.
 * The fields are final and set once, so a binding always refers to the same views.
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

public final class ItemHomeSetsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemHomeSetsGrid;

  @NonNull
  public final ImageView itemHomeSetsGridCover;

  @NonNull
  public final TextView itemHomeSetsGridTitle;

  @NonNull
  public final LinearLayout itemHomeSetsList;

  @NonNull
  public final ImageView itemHomeSetsListCover;

  @NonNull
  public final TextView itemHomeSetsListTitle;

  private ItemHomeSetsBinding(@NonNull CardView rootView, @NonNull LinearLayout itemHomeSetsGrid,
      @NonNull ImageView itemHomeSetsGridCover, @NonNull TextView itemHomeSetsGridTitle,
      @NonNull LinearLayout itemHomeSetsList, @NonNull ImageView itemHomeSetsListCover,
      @NonNull TextView itemHomeSetsListTitle) {
    this.rootView = rootView;
    this.itemHomeSetsGrid = itemHomeSetsGrid;
    this.itemHomeSetsGridCover = itemHomeSetsGridCover;
    this.itemHomeSetsGridTitle = itemHomeSetsGridTitle;
    this.itemHomeSetsList = itemHomeSetsList;
    this.itemHomeSetsListCover = itemHomeSetsListCover;
    this.itemHomeSetsListTitle = itemHomeSetsListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from its XML layout attributes, and it stays
   * unattached.
   */
  @NonNull
  public static ItemHomeSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned tree is always the item's root,
    // which bind needs to cast. A null parent combined with attachToParent true ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSetsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks to the throw below, and id is assigned before each lookup so it
    // names the missing view. With a tree lacking item_home_sets_list, the three grid views are
    // found, then the search stops at the list container, and the list cover and title are never
    // checked.
    missingId: {
      id = R.id.item_home_sets_grid;
      LinearLayout itemHomeSetsGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsGrid == null) {
        break missingId;
      }

      id = R.id.item_home_sets_grid_cover;
      ImageView itemHomeSetsGridCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsGridCover == null) {
        break missingId;
      }

      id = R.id.item_home_sets_grid_title;
      TextView itemHomeSetsGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsGridTitle == null) {
        break missingId;
      }

      id = R.id.item_home_sets_list;
      LinearLayout itemHomeSetsList = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsList == null) {
        break missingId;
      }

      id = R.id.item_home_sets_list_cover;
      ImageView itemHomeSetsListCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsListCover == null) {
        break missingId;
      }

      id = R.id.item_home_sets_list_title;
      TextView itemHomeSetsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeSetsListTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must itself be a CardView or
      // the cast fails.
      return new ItemHomeSetsBinding((CardView) rootView, itemHomeSetsGrid, itemHomeSetsGridCover,
          itemHomeSetsGridTitle, itemHomeSetsList, itemHomeSetsListCover, itemHomeSetsListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
