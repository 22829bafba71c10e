/*
 * Gives typed access to the views of the dialog_submit layout: a close icon, four count TextViews,
 * a total time TextView, a scroll view, a submit area with its button and progress bar, and a
 * plain View under terms_linkHr. Both inflate overloads build the layout and hand its root to
 * bind, and bind can also wrap a view inflated elsewhere. bind looks up all eleven children before
 * calling the private constructor, so a returned binding holds no null field. The first missing ID
 * raises a NullPointerException carrying that ID's resource name. getRoot returns the CardView
 * root.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class DialogSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogCountDone;

  @NonNull
  public final TextView dialogCountMark;

  @NonNull
  public final TextView dialogCountRemaining;

  @NonNull
  public final TextView dialogCountSkip;

  @NonNull
  public final ScrollView noticeScroller;

  @NonNull
  public final RelativeLayout quizSubmit;

  @NonNull
  public final TextView quizSubmitButton;

  @NonNull
  public final ProgressBar quizSubmitLoader;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View termsLinkHr;

  @NonNull
  public final TextView totalSpendTime;

  private DialogSubmitBinding(@NonNull CardView rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogCountDone, @NonNull TextView dialogCountMark,
      @NonNull TextView dialogCountRemaining, @NonNull TextView dialogCountSkip,
      @NonNull ScrollView noticeScroller, @NonNull RelativeLayout quizSubmit,
      @NonNull TextView quizSubmitButton, @NonNull ProgressBar quizSubmitLoader,
      @NonNull View termsLinkHr, @NonNull TextView totalSpendTime) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogCountDone = dialogCountDone;
    this.dialogCountMark = dialogCountMark;
    this.dialogCountRemaining = dialogCountRemaining;
    this.dialogCountSkip = dialogCountSkip;
    this.noticeScroller = noticeScroller;
    this.quizSubmit = quizSubmit;
    this.quizSubmitButton = quizSubmitButton;
    this.quizSubmitLoader = quizSubmitLoader;
    this.termsLinkHr = termsLinkHr;
    this.totalSpendTime = totalSpendTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root. attachToRoot false makes
    // inflate return that root instead of the parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_submit, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: any failed lookup breaks to the code after it, bypassing the return, with id
    // left at the ID being tried.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_countDone;
      TextView dialogCountDone = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountDone == null) {
        break missingId;
      }

      id = R.id.dialog_countMark;
      TextView dialogCountMark = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountMark == null) {
        break missingId;
      }

      id = R.id.dialog_countRemaining;
      TextView dialogCountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountRemaining == null) {
        break missingId;
      }

      id = R.id.dialog_countSkip;
      TextView dialogCountSkip = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountSkip == null) {
        break missingId;
      }

      id = R.id.noticeScroller;
      ScrollView noticeScroller = ViewBindings.findChildViewById(rootView, id);
      if (noticeScroller == null) {
        break missingId;
      }

      id = R.id.quiz_submit;
      RelativeLayout quizSubmit = ViewBindings.findChildViewById(rootView, id);
      if (quizSubmit == null) {
        break missingId;
      }

      id = R.id.quiz_submit_button;
      TextView quizSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (quizSubmitButton == null) {
        break missingId;
      }

      id = R.id.quiz_submit_loader;
      ProgressBar quizSubmitLoader = ViewBindings.findChildViewById(rootView, id);
      if (quizSubmitLoader == null) {
        break missingId;
      }

      id = R.id.terms_linkHr;
      View termsLinkHr = ViewBindings.findChildViewById(rootView, id);
      if (termsLinkHr == null) {
        break missingId;
      }

      // Last lookup, so a missing total_spend_time is reported only when every earlier view was
      // found. With several views missing, the message names whichever comes first in this order.
      id = R.id.total_spend_time;
      TextView totalSpendTime = ViewBindings.findChildViewById(rootView, id);
      if (totalSpendTime == null) {
        break missingId;
      }

      return new DialogSubmitBinding((CardView) rootView, dialogClose, dialogCountDone,
          dialogCountMark, dialogCountRemaining, dialogCountSkip, noticeScroller, quizSubmit,
          quizSubmitButton, quizSubmitLoader, termsLinkHr, totalSpendTime);
    }
    // For instance, if only dialog_countMark is missing, the lookups of dialog_close and
    // dialog_countDone succeed and id is R.id.dialog_countMark at the break. The exception message
    // is then the fixed prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
