/*
 * Inflates the item_sheet layout, or takes a view already inflated, and holds typed references to
 * its LinearLayout root, one ImageView and one TextView inside it. Both inflate overloads pass
 * their result to bind. bind looks up each child by ID and either returns a binding with every
 * field filled or throws. The constructor is private, so instances come only from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSheetIcon;

  @NonNull
  public final TextView itemSheetTitle;

  private ItemSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemSheetIcon,
      @NonNull TextView itemSheetTitle) {
    this.rootView = rootView;
    this.itemSheetIcon = itemSheetIcon;
    this.itemSheetTitle = itemSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params that
    // suit it. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if the icon is found but the title is not, id holds R.id.item_sheet_title.
    missingId: {
      id = R.id.item_sheet_icon;
      ImageView itemSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSheetIcon == null) {
        break missingId;
      }

      id = R.id.item_sheet_title;
      TextView itemSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSheetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemSheetBinding((LinearLayout) rootView, itemSheetIcon, itemSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
