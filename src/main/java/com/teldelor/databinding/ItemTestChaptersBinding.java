/*
 * Binds the item_test_chapters layout: a CardView root holding two ImageViews, four TextViews and
 * a ShimmerTextView from the com.romainpiel.shimmer library. inflate builds the tree and bind
 * resolves the seven IDs in turn. bind either returns a binding with every field filled or throws
 * for the first ID not found. The constructor's parameter order matches the lookup order in bind.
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

public final class ItemTestChaptersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iSubLogo;

  @NonNull
  public final TextView itemChapterStatus;

  /**
   * Typed as ShimmerTextView, so for bind to succeed the layout must use that class, or a
   * subclass, under this ID.
   */
  @NonNull
  public final ShimmerTextView itemChapterTimer;

  @NonNull
  public final TextView itemChapterTitle;

  @NonNull
  public final TextView itemChapterTotal;

  @NonNull
  public final TextView itemTestLanguage;

  @NonNull
  public final ImageView rightArrow;

  private ItemTestChaptersBinding(@NonNull CardView rootView, @NonNull ImageView iSubLogo,
      @NonNull TextView itemChapterStatus, @NonNull ShimmerTextView itemChapterTimer,
      @NonNull TextView itemChapterTitle, @NonNull TextView itemChapterTotal,
      @NonNull TextView itemTestLanguage, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.iSubLogo = iSubLogo;
    this.itemChapterStatus = itemChapterStatus;
    this.itemChapterTimer = itemChapterTimer;
    this.itemChapterTitle = itemChapterTitle;
    this.itemChapterTotal = itemChapterTotal;
    this.itemTestLanguage = itemTestLanguage;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand overload. The card it returns has no parent, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use it for the root's layout params even when not
    // attaching.
    View root = inflater.inflate(R.layout.item_test_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestChaptersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out with that id
    // kept. If every view is present except the arrow, the error names R.id.right_arrow.
    missingId: {
      id = R.id.i_sub_logo;
      ImageView iSubLogo = ViewBindings.findChildViewById(rootView, id);
      if (iSubLogo == null) {
        break missingId;
      }

      id = R.id.item_chapter_status;
      TextView itemChapterStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterStatus == null) {
        break missingId;
      }

      id = R.id.item_chapter_timer;
      // The generic result is cast to ShimmerTextView at this assignment, so a plain TextView
      // under this ID throws ClassCastException here.
      ShimmerTextView itemChapterTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterTimer == null) {
        break missingId;
      }

      id = R.id.item_chapter_title;
      TextView itemChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterTitle == null) {
        break missingId;
      }

      id = R.id.item_chapter_total;
      TextView itemChapterTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemChapterTotal == null) {
        break missingId;
      }

      id = R.id.item_test_language;
      TextView itemTestLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemTestLanguage == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several of them share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new ItemTestChaptersBinding((CardView) rootView, iSubLogo, itemChapterStatus,
          itemChapterTimer, itemChapterTitle, itemChapterTotal, itemTestLanguage, rightArrow);
    }
    // Reached only after a break. It turns the stored numeric id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
