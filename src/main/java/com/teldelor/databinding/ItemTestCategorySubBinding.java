/*
 * Holds typed references to seven views inside the item_test_category_sub layout, whose root is a
 * CardView: a cover image, four text views, a LinearLayout and a ProgressBar. inflate creates the
 * view tree and passes its root to bind. bind searches the tree for each ID in the order the
 * fields are declared. It returns a binding only if all seven views are present, and otherwise
 * throws a NullPointerException naming the first ID missing. The binding keeps no other state and
 * does not change the views it finds.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemTestCategorySubBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemTestCategorySubCover;

  @NonNull
  public final TextView itemTestCategorySubDetails;

  @NonNull
  public final TextView itemTestCategorySubLanguage;

  /**
   * Held as a LinearLayout, so for bind to succeed the view under this ID must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout itemTestCategorySubProgress;

  @NonNull
  public final ProgressBar itemTestCategorySubProgressBar;

  @NonNull
  public final TextView itemTestCategorySubProgressNumber;

  @NonNull
  public final TextView itemTestCategorySubTitle;

  /**
   * Private, so an instance can only be had through bind, which passes views it has already
   * checked for null.
   */
  private ItemTestCategorySubBinding(@NonNull CardView rootView,
      @NonNull ImageView itemTestCategorySubCover, @NonNull TextView itemTestCategorySubDetails,
      @NonNull TextView itemTestCategorySubLanguage,
      @NonNull LinearLayout itemTestCategorySubProgress,
      @NonNull ProgressBar itemTestCategorySubProgressBar,
      @NonNull TextView itemTestCategorySubProgressNumber,
      @NonNull TextView itemTestCategorySubTitle) {
    this.rootView = rootView;
    this.itemTestCategorySubCover = itemTestCategorySubCover;
    this.itemTestCategorySubDetails = itemTestCategorySubDetails;
    this.itemTestCategorySubLanguage = itemTestCategorySubLanguage;
    this.itemTestCategorySubProgress = itemTestCategorySubProgress;
    this.itemTestCategorySubProgressBar = itemTestCategorySubProgressBar;
    this.itemTestCategorySubProgressNumber = itemTestCategorySubProgressNumber;
    this.itemTestCategorySubTitle = itemTestCategorySubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card gets no container's layout params until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCategorySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater every time. Attaching, when asked for, is done by addView on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_category_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCategorySubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run one after another, and each sets id first, so on a break id holds the
    // failing view's ID. For example, if cover, details and language exist but the progress
    // LinearLayout does not, the block breaks at the fourth check with id equal to
    // R.id.item_test_category_sub_progress.
    missingId: {
      id = R.id.item_test_category_sub_cover;
      ImageView itemTestCategorySubCover = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubCover == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_details;
      TextView itemTestCategorySubDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubDetails == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_language;
      TextView itemTestCategorySubLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubLanguage == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_progress;
      // The type comes from the variable, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      LinearLayout itemTestCategorySubProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubProgress == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_progress_bar;
      ProgressBar itemTestCategorySubProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubProgressBar == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_progress_number;
      TextView itemTestCategorySubProgressNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubProgressNumber == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_title;
      TextView itemTestCategorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups gave non-null views. The cast requires the root to be
      // a CardView.
      return new ItemTestCategorySubBinding((CardView) rootView, itemTestCategorySubCover,
          itemTestCategorySubDetails, itemTestCategorySubLanguage, itemTestCategorySubProgress,
          itemTestCategorySubProgressBar, itemTestCategorySubProgressNumber,
          itemTestCategorySubTitle);
    }
    // getResourceName returns the full package:type/name form, such as
    // "com.teldelor:id/item_test_category_sub_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
