/*
 * Gives typed access to the views of the item_my_quiz layout. inflate builds the view tree and
 * passes its root to bind. bind looks up four required children by id and wraps them, together
 * with the root CardView, in one immutable holder. Callers either inflate a new tree or bind a
 * tree they already have, then read the public final fields and getRoot.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemMyQuizBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to CardView, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemMyQuizCategoryMore;

  @NonNull
  public final RecyclerView itemMyQuizCategoryRecycler;

  @NonNull
  public final RelativeLayout itemMyQuizCategoryShift;

  @NonNull
  public final TextView itemMyQuizCategoryTitle;

  private ItemMyQuizBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemMyQuizCategoryMore,
      @NonNull RecyclerView itemMyQuizCategoryRecycler,
      @NonNull RelativeLayout itemMyQuizCategoryShift, @NonNull TextView itemMyQuizCategoryTitle) {
    this.rootView = rootView;
    this.itemMyQuizCategoryMore = itemMyQuizCategoryMore;
    this.itemMyQuizCategoryRecycler = itemMyQuizCategoryRecycler;
    this.itemMyQuizCategoryShift = itemMyQuizCategoryShift;
    this.itemMyQuizCategoryTitle = itemMyQuizCategoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new tree is not attached and gets no parent to build its root
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout
    // root rather than the parent, while parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuizBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id always holds the last id tried. For example, if the more view is found but the recycler
    // is not, the block is left with the recycler's id and the title is never looked up.
    missingId: {
      id = R.id.item_myQuiz_category_more;
      LinearLayout itemMyQuizCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizCategoryMore == null) {
        break missingId;
      }

      id = R.id.item_myQuiz_category_recycler;
      RecyclerView itemMyQuizCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.item_myQuiz_category_shift;
      RelativeLayout itemMyQuizCategoryShift = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizCategoryShift == null) {
        break missingId;
      }

      id = R.id.item_myQuiz_category_title;
      TextView itemMyQuizCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMyQuizCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new ItemMyQuizBinding((CardView) rootView, itemMyQuizCategoryMore,
          itemMyQuizCategoryRecycler, itemMyQuizCategoryShift, itemMyQuizCategoryTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
