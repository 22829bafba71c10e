/*
 * Gives typed access to a small item layout: a root FrameLayout holding an ImageView and a
 * TextView, both required. inflate builds the layout and passes its root to bind. bind confirms
 * both children exist before creating the object, and otherwise throws naming the missing one.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class QuizItemNumbersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a layout with another top element
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemQuizNumberMarked;

  @NonNull
  public final TextView itemQuizNumberNumber;

  private QuizItemNumbersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemQuizNumberMarked, @NonNull TextView itemQuizNumberNumber) {
    this.rootView = rootView;
    this.itemQuizNumberMarked = itemQuizNumberMarked;
    this.itemQuizNumberNumber = itemQuizNumberNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is a separate step, so bind gets
    // the FrameLayout root.
    View root = inflater.inflate(R.layout.quiz_item_numbers, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemNumbersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked first. If both children are missing, the error reports item_quiz_number_marked.
      id = R.id.item_quiz_number_marked;
      ImageView itemQuizNumberMarked = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizNumberMarked == null) {
        break missingId;
      }

      id = R.id.item_quiz_number_number;
      TextView itemQuizNumberNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizNumberNumber == null) {
        break missingId;
      }

      return new QuizItemNumbersBinding((FrameLayout) rootView, itemQuizNumberMarked,
          itemQuizNumberNumber);
    }
    // If the ImageView is found but the TextView is not, id stays R.id.item_quiz_number_number,
    // and the message ends with id/item_quiz_number_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
