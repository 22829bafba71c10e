/*
 * Binds the item_test_sets_sub layout, a CardView root holding two TextViews, details and title,
 * found by ID. The inflate overloads create the tree and pass its root to bind. bind checks
 * details before title and throws for the first one missing. Both fields are TextViews, so only
 * their order in the constructor call keeps each field on its own view.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemTestSetsSubBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemTestSetsSubDetails;

  @NonNull
  public final TextView itemTestSetsSubTitle;

  private ItemTestSetsSubBinding(@NonNull CardView rootView,
      @NonNull TextView itemTestSetsSubDetails, @NonNull TextView itemTestSetsSubTitle) {
    this.rootView = rootView;
    this.itemTestSetsSubDetails = itemTestSetsSubDetails;
    this.itemTestSetsSubTitle = itemTestSetsSubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSetsSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSetsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does it when asked for, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_test_sets_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSetsSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If neither view exists, the message names R.id.item_test_sets_sub_details. It is checked
    // first, and the break skips the title lookup.
    missingId: {
      id = R.id.item_test_sets_sub_details;
      TextView itemTestSetsSubDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemTestSetsSubDetails == null) {
        break missingId;
      }

      id = R.id.item_test_sets_sub_title;
      TextView itemTestSetsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTestSetsSubTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root or it throws ClassCastException.
      return new ItemTestSetsSubBinding((CardView) rootView, itemTestSetsSubDetails,
          itemTestSetsSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
