/*
 * Gives typed access to the item_plan layout's CardView root and its amount, cover and title
 * children. inflate builds the tree and passes it to bind. bind looks the three children up in
 * that order and either returns a holder of final fields or throws a NullPointerException naming
 * the first missing id.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemPlanBinding implements ViewBinding {
  /**
   * Layout root for getRoot. It must be a CardView, since bind casts it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemPlanAmount;

  @NonNull
  public final ImageView itemPlanCover;

  @NonNull
  public final TextView itemPlanTitle;

  private ItemPlanBinding(@NonNull CardView rootView, @NonNull TextView itemPlanAmount,
      @NonNull ImageView itemPlanCover, @NonNull TextView itemPlanTitle) {
    this.rootView = rootView;
    this.itemPlanAmount = itemPlanAmount;
    this.itemPlanCover = itemPlanCover;
    this.itemPlanTitle = itemPlanTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and its root layout params have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. When attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id keeps the last id tried. For example, a tree with amount and cover but no title leaves
    // with item_plan_title.
    missingId: {
      id = R.id.item_plan_amount;
      TextView itemPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanAmount == null) {
        break missingId;
      }

      id = R.id.item_plan_cover;
      ImageView itemPlanCover = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanCover == null) {
        break missingId;
      }

      id = R.id.item_plan_title;
      TextView itemPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPlanTitle == null) {
        break missingId;
      }

      // Reached only when all three children are found. The CardView cast is the last check.
      return new ItemPlanBinding((CardView) rootView, itemPlanAmount, itemPlanCover, itemPlanTitle);
    }
    // Maps the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
