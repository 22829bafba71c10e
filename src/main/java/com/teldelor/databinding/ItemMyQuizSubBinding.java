/*
 * Gives typed access to the views of the item_my_quiz_sub layout, whose root is a RelativeLayout.
 * inflate creates the tree and hands it to bind. bind finds the cover, main and title children in
 * that order and stores them with the root in final fields. Any missing child stops binding with a
 * NullPointerException naming that child's resource.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemMyQuizSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMyQuizSubCover;

  @NonNull
  public final LinearLayout itemMyQuizSubMain;

  @NonNull
  public final TextView itemMyQuizSubTitle;

  private ItemMyQuizSubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemMyQuizSubCover, @NonNull LinearLayout itemMyQuizSubMain,
      @NonNull TextView itemMyQuizSubTitle) {
    this.rootView = rootView;
    this.itemMyQuizSubCover = itemMyQuizSubCover;
    this.itemMyQuizSubMain = itemMyQuizSubMain;
    this.itemMyQuizSubTitle = itemMyQuizSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuizSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuizSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root itself. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_quiz_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuizSubBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup. For example, if the cover and main views exist but the
    // title does not, the exception reports item_myQuiz_sub_title.
    missingId: {
      id = R.id.item_myQuiz_sub_cover;
      ImageView itemMyQuizSubCover = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizSubCover == null) {
        break missingId;
      }

      id = R.id.item_myQuiz_sub_main;
      LinearLayout itemMyQuizSubMain = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizSubMain == null) {
        break missingId;
      }

      id = R.id.item_myQuiz_sub_title;
      TextView itemMyQuizSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizSubTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null.
      return new ItemMyQuizSubBinding((RelativeLayout) rootView, itemMyQuizSubCover,
          itemMyQuizSubMain, itemMyQuizSubTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
