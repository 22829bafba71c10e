/*
 * Gives typed access to the item_recent_quiz layout: a CardView root with date, icon and title
 * children. inflate makes the tree and calls bind. bind finds the three children in that order and
 * wraps them in final fields. If one is missing, it throws a NullPointerException naming that id.
 * Its ids and types match ItemRecentFullBinding, though it inflates its own layout.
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

public final class ItemRecentQuizBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemRecentDate;

  @NonNull
  public final ImageView itemRecentIcon;

  @NonNull
  public final TextView itemRecentTitle;

  private ItemRecentQuizBinding(@NonNull CardView rootView, @NonNull TextView itemRecentDate,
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
  public static ItemRecentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the tree is detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recent_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentQuizBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup. For example, if date and icon exist but title does not,
    // the exception names item_recent_title.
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

      // Reached only when every lookup succeeds. The root cast is the last check.
      return new ItemRecentQuizBinding((CardView) rootView, itemRecentDate, itemRecentIcon,
          itemRecentTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
