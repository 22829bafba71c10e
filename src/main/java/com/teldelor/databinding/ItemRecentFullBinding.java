/*
 * Gives typed access to the item_recent_full layout: a CardView root with date, icon and title
 * children. inflate creates the tree and passes it to bind. bind resolves the children in that
 * order and returns them in final fields, or throws a NullPointerException naming the first
 * missing id. It uses the same three ids and view types as ItemRecentQuizBinding but inflates a
 * different layout.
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

public final class ItemRecentFullBinding implements ViewBinding {
  /**
   * Root for getRoot. bind requires a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemRecentDate;

  @NonNull
  public final ImageView itemRecentIcon;

  @NonNull
  public final TextView itemRecentTitle;

  private ItemRecentFullBinding(@NonNull CardView rootView, @NonNull TextView itemRecentDate,
      @NonNull ImageView itemRecentIcon, @NonNull TextView itemRecentTitle) {
    this.rootView = rootView;
    this.itemRecentDate = itemRecentDate;
    this.itemRecentIcon = itemRecentIcon;
    this.itemRecentTitle = itemRecentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned. Attaching via addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recent_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFullBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id holds the id being searched. For example, a tree with a date view but no icon exits with
    // item_recent_icon, and title is not looked up.
    missingId: {
      id = R.id.item_recent_date;
      TextView itemRecentDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentDate == null) {
        break missingId;
      }

      id = R.id.item_recent_icon;
      ImageView itemRecentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentIcon == null) {
        break missingId;
      }

      id = R.id.item_recent_title;
      TextView itemRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentTitle == null) {
        break missingId;
      }

      // Reached only once all three children are found. The CardView cast comes last.
      return new ItemRecentFullBinding((CardView) rootView, itemRecentDate, itemRecentIcon,
          itemRecentTitle);
    }
    // Resolves the missing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
