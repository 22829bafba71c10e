/*
 * Wraps the item_test_category layout: a CardView root holding a cover ImageView and a title
 * TextView. A caller gets a binding from either inflate overload, or from bind on a view it
 * inflated itself. Every route checks both children by ID, cover first, and fails on the first one
 * missing.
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

public final class ItemTestCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field and the title are final and non-null once construction succeeds, so readers need no
   * null checks.
   */
  @NonNull
  public final ImageView itemTestCategoryCover;

  @NonNull
  public final TextView itemTestCategoryTitle;

  private ItemTestCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView itemTestCategoryCover, @NonNull TextView itemTestCategoryTitle) {
    this.rootView = rootView;
    this.itemTestCategoryCover = itemTestCategoryCover;
    this.itemTestCategoryTitle = itemTestCategoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_category, parent, false);
    // attachToParent set to true with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which ID the error reports. If both views are missing, the message
    // names item_test_category_cover, because the break happens before the title is looked up.
    missingId: {
      id = R.id.item_test_category_cover;
      ImageView itemTestCategoryCover = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategoryCover == null) {
        break missingId;
      }

      id = R.id.item_test_category_title;
      TextView itemTestCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTestCategoryTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when the view given to bind has another
      // root type.
      return new ItemTestCategoryBinding((CardView) rootView, itemTestCategoryCover,
          itemTestCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
