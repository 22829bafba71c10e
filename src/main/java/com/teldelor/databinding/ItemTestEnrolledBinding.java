/*
 * Binds the item_test_enrolled layout, whose CardView root holds a cover image, four text views, a
 * LinearLayout and a ProgressBar. Its fields and the IDs it looks up match those of
 * ItemTestCategorySubBinding, but it inflates a different layout resource. The two bindings
 * therefore expose fields with the same names and types. bind checks all seven IDs in a fixed
 * order and throws for the first one missing, and both inflate overloads end in bind.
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

public final class ItemTestEnrolledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field names follow the item_test_category_sub IDs rather than this layout's name, because
   * bind looks up those same IDs.
   */
  @NonNull
  public final ImageView itemTestCategorySubCover;

  @NonNull
  public final TextView itemTestCategorySubDetails;

  @NonNull
  public final TextView itemTestCategorySubLanguage;

  @NonNull
  public final LinearLayout itemTestCategorySubProgress;

  @NonNull
  public final ProgressBar itemTestCategorySubProgressBar;

  @NonNull
  public final TextView itemTestCategorySubProgressNumber;

  @NonNull
  public final TextView itemTestCategorySubTitle;

  /**
   * Private constructor: bind is its only caller and passes only non-null views.
   */
  private ItemTestEnrolledBinding(@NonNull CardView rootView,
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
  public static ItemTestEnrolledBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestEnrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is item_test_enrolled, while the child IDs below use the item_test_category_sub
    // names. This layout must define all seven of those IDs for bind to succeed.
    View root = inflater.inflate(R.layout.item_test_enrolled, parent, false);
    // When this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestEnrolledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups stop at the first null. For example, with cover and details present and language
    // missing, id is R.id.item_test_category_sub_language when the block is left, and no later ID
    // is checked.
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
      LinearLayout itemTestCategorySubProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategorySubProgress == null) {
        break missingId;
      }

      id = R.id.item_test_category_sub_progress_bar;
      // A view with this ID that is not a ProgressBar fails at this assignment with
      // ClassCastException, because the lookup's type comes from the variable.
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

      // Reached only when all seven views were found. The root must be a CardView or the cast
      // throws.
      return new ItemTestEnrolledBinding((CardView) rootView, itemTestCategorySubCover,
          itemTestCategorySubDetails, itemTestCategorySubLanguage, itemTestCategorySubProgress,
          itemTestCategorySubProgressBar, itemTestCategorySubProgressNumber,
          itemTestCategorySubTitle);
    }
    // Builds the message from the ID that caused the break, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
