/*
 * Wraps one inflated item_home_chapter layout, whose root is a CardView, and exposes eight of its
 * inner views as final fields so callers reach them without repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind, which finds every required view by ID and
 * then passes them to the private constructor. bind can also be called on its own with a view tree
 * that already exists. Each field keeps the view found at bind time, and no other state is held.
 * All eight views are required together, so a layout missing any one of them fails to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.R;

public final class ItemHomeChapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it was given, so it is that very view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemHomeChapterGrid;

  @NonNull
  public final ImageView itemHomeChapterGridCover;

  @NonNull
  public final LottieAnimationView itemHomeChapterGridFav;

  @NonNull
  public final TextView itemHomeChapterGridTitle;

  @NonNull
  public final RelativeLayout itemHomeChapterList;

  @NonNull
  public final ImageView itemHomeChapterListCover;

  @NonNull
  public final LottieAnimationView itemHomeChapterListFav;

  @NonNull
  public final TextView itemHomeChapterListTitle;

  private ItemHomeChapterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemHomeChapterGrid, @NonNull ImageView itemHomeChapterGridCover,
      @NonNull LottieAnimationView itemHomeChapterGridFav,
      @NonNull TextView itemHomeChapterGridTitle, @NonNull RelativeLayout itemHomeChapterList,
      @NonNull ImageView itemHomeChapterListCover,
      @NonNull LottieAnimationView itemHomeChapterListFav,
      @NonNull TextView itemHomeChapterListTitle) {
    this.rootView = rootView;
    this.itemHomeChapterGrid = itemHomeChapterGrid;
    this.itemHomeChapterGridCover = itemHomeChapterGridCover;
    this.itemHomeChapterGridFav = itemHomeChapterGridFav;
    this.itemHomeChapterGridTitle = itemHomeChapterGridTitle;
    this.itemHomeChapterList = itemHomeChapterList;
    this.itemHomeChapterListCover = itemHomeChapterListCover;
    this.itemHomeChapterListFav = itemHomeChapterListFav;
    this.itemHomeChapterListTitle = itemHomeChapterListTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout
   * params, and the caller must attach the root itself.
   */
  @NonNull
  public static ItemHomeChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by addView below, so that bind always gets the inflated item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_home_chapter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id still holding the ID that was not found. For example, if item_home_chapter_grid_cover is
    // absent, the lookups stop there and the six views after it are never searched.
    missingId: {
      id = R.id.item_home_chapter_grid;
      LinearLayout itemHomeChapterGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterGrid == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_grid_cover;
      ImageView itemHomeChapterGridCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterGridCover == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_grid_fav;
      LottieAnimationView itemHomeChapterGridFav = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterGridFav == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_grid_title;
      TextView itemHomeChapterGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterGridTitle == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_list;
      RelativeLayout itemHomeChapterList = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterList == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_list_cover;
      ImageView itemHomeChapterListCover = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterListCover == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_list_fav;
      LottieAnimationView itemHomeChapterListFav = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterListFav == null) {
        break missingId;
      }

      id = R.id.item_home_chapter_list_title;
      TextView itemHomeChapterListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChapterListTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CardView; any other root type throws
      // ClassCastException even when all eight children were found.
      return new ItemHomeChapterBinding((CardView) rootView, itemHomeChapterGrid,
          itemHomeChapterGridCover, itemHomeChapterGridFav, itemHomeChapterGridTitle,
          itemHomeChapterList, itemHomeChapterListCover, itemHomeChapterListFav,
          itemHomeChapterListTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
