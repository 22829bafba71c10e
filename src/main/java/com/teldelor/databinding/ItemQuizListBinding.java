/*
 * Gives typed access to the item_quiz_list layout: a CardView root with seven required children,
 * among them a ShimmerTextView timer from the com.romainpiel.shimmer library. inflate builds the
 * tree and calls bind. bind looks the children up one by one in a fixed order, stores them in
 * final fields, and throws a NullPointerException naming the first id it cannot find.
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
import com.romainpiel.shimmer.ShimmerTextView;

public final class ItemQuizListBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind casts the given view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iSubLogo;

  @NonNull
  public final TextView itemQuizListLanguage;

  @NonNull
  public final TextView itemQuizListStatus;

  /**
   * Shimmer-capable text view from the com.romainpiel.shimmer library rather than a plain
   * TextView, so the layout must declare that class for this id.
   */
  @NonNull
  public final ShimmerTextView itemQuizListTimer;

  @NonNull
  public final TextView itemQuizListTitle;

  @NonNull
  public final TextView itemQuizListTotal;

  @NonNull
  public final ImageView rightArrow;

  private ItemQuizListBinding(@NonNull CardView rootView, @NonNull ImageView iSubLogo,
      @NonNull TextView itemQuizListLanguage, @NonNull TextView itemQuizListStatus,
      @NonNull ShimmerTextView itemQuizListTimer, @NonNull TextView itemQuizListTitle,
      @NonNull TextView itemQuizListTotal, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.iSubLogo = iSubLogo;
    this.itemQuizListLanguage = itemQuizListLanguage;
    this.itemQuizListStatus = itemQuizListStatus;
    this.itemQuizListTimer = itemQuizListTimer;
    this.itemQuizListTitle = itemQuizListTitle;
    this.itemQuizListTotal = itemQuizListTotal;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not the parent, is returned. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and id records the current one. For example, if i_sub_logo,
    // language and status are found but the timer is not, the exception names item_quiz_list_timer
    // and the last three ids are never searched.
    missingId: {
      id = R.id.i_sub_logo;
      ImageView iSubLogo = ViewBindings.findChildViewById(rootView, id);
      if (iSubLogo == null) {
        break missingId;
      }

      id = R.id.item_quiz_list_language;
      TextView itemQuizListLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizListLanguage == null) {
        break missingId;
      }

      id = R.id.item_quiz_list_status;
      TextView itemQuizListStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizListStatus == null) {
        break missingId;
      }

      id = R.id.item_quiz_list_timer;
      // findChildViewById is generic, so assigning its result here inserts a cast to
      // ShimmerTextView. A view with this id of another class throws a ClassCastException instead
      // of being reported as missing.
      ShimmerTextView itemQuizListTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizListTimer == null) {
        break missingId;
      }

      id = R.id.item_quiz_list_title;
      TextView itemQuizListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizListTitle == null) {
        break missingId;
      }

      id = R.id.item_quiz_list_total;
      TextView itemQuizListTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizListTotal == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only after all seven children are found. The root cast is the final check.
      return new ItemQuizListBinding((CardView) rootView, iSubLogo, itemQuizListLanguage,
          itemQuizListStatus, itemQuizListTimer, itemQuizListTitle, itemQuizListTotal, rightArrow);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
