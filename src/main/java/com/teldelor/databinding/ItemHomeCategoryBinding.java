/*
 * Exposes the CardView root of the item_home_category layout together with four children, one of
 * them a RecyclerView, as final typed fields. The inflate overloads build the tree and pass it to
 * bind. bind finds each child by id in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. Otherwise it builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemHomeCategoryMore;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it, so the
   * caller must configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView itemHomeCategoryRecycler;

  @NonNull
  public final ImageView itemHomeCategoryShift;

  @NonNull
  public final TextView itemHomeCategoryTitle;

  private ItemHomeCategoryBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemHomeCategoryMore,
      @NonNull RecyclerView itemHomeCategoryRecycler, @NonNull ImageView itemHomeCategoryShift,
      @NonNull TextView itemHomeCategoryTitle) {
    this.rootView = rootView;
    this.itemHomeCategoryMore = itemHomeCategoryMore;
    this.itemHomeCategoryRecycler = itemHomeCategoryRecycler;
    this.itemHomeCategoryShift = itemHomeCategoryShift;
    this.itemHomeCategoryTitle = itemHomeCategoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; inflate itself always receives
    // false, so bind gets the card rather than the parent.
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // After a break, id names the lookup that failed; e.g. a missing item_home_category_shift is
    // reported even if the title is also absent, since the title is checked later.
    int id;
    missingId: {
      id = R.id.item_home_category_more;
      LinearLayout itemHomeCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCategoryMore == null) {
        break missingId;
      }

      id = R.id.item_home_category_recycler;
      RecyclerView itemHomeCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.item_home_category_shift;
      ImageView itemHomeCategoryShift = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCategoryShift == null) {
        break missingId;
      }

      id = R.id.item_home_category_title;
      TextView itemHomeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the CardView cast throws
      // ClassCastException if the root has another class.
      return new ItemHomeCategoryBinding((CardView) rootView, itemHomeCategoryMore,
          itemHomeCategoryRecycler, itemHomeCategoryShift, itemHomeCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
