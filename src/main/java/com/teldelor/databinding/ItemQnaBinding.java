/*
 * Gives typed access to the item_qna layout: a CardView root holding answer, fav and question
 * views. inflate makes the tree and hands it to bind. bind resolves the three children in that
 * order and returns them in final fields. A missing child ends with a NullPointerException naming
 * its id.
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

public final class ItemQnaBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind requires it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemQnaAnswer;

  @NonNull
  public final ImageView itemQnaFav;

  @NonNull
  public final TextView itemQnaQuestion;

  private ItemQnaBinding(@NonNull CardView rootView, @NonNull TextView itemQnaAnswer,
      @NonNull ImageView itemQnaFav, @NonNull TextView itemQnaQuestion) {
    this.rootView = rootView;
    this.itemQnaAnswer = itemQnaAnswer;
    this.itemQnaFav = itemQnaFav;
    this.itemQnaQuestion = itemQnaQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. Attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQnaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id holds the id being looked up. For example, if answer is found and fav is not, the block
    // exits with item_qna_fav and question is never searched.
    missingId: {
      id = R.id.item_qna_answer;
      TextView itemQnaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemQnaAnswer == null) {
        break missingId;
      }

      id = R.id.item_qna_fav;
      ImageView itemQnaFav = ViewBindings.findChildViewById(rootView, id);
      if (itemQnaFav == null) {
        break missingId;
      }

      id = R.id.item_qna_question;
      TextView itemQnaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemQnaQuestion == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast happens last.
      return new ItemQnaBinding((CardView) rootView, itemQnaAnswer, itemQnaFav, itemQnaQuestion);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
