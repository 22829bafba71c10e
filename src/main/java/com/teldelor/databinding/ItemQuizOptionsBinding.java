/*
 * Gives typed access to the item_quiz_options layout: a RelativeLayout root with a radio button, a
 * text view and a WebView. inflate builds the tree and hands it to bind. bind casts the root
 * first, then looks up the three children in order. The root is exposed twice, as getRoot and as
 * itemOptionsBg.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ItemQuizOptionsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is the same object as itemOptionsBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so changing its background
   * changes the whole item's background.
   */
  @NonNull
  public final RelativeLayout itemOptionsBg;

  @NonNull
  public final RadioButton itemQuizOptions;

  @NonNull
  public final TextView quizOptionText;

  @NonNull
  public final WebView quizOptionWebview;

  private ItemQuizOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemOptionsBg, @NonNull RadioButton itemQuizOptions,
      @NonNull TextView quizOptionText, @NonNull WebView quizOptionWebview) {
    this.rootView = rootView;
    this.itemOptionsBg = itemOptionsBg;
    this.itemQuizOptions = itemQuizOptions;
    this.quizOptionText = quizOptionText;
    this.quizOptionWebview = quizOptionWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is detached and has no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. A later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before any child is checked, unlike bindings that cast last.
      RelativeLayout itemOptionsBg = (RelativeLayout) rootView;

      // id tracks the current lookup. For example, if the radio button and text are found but the
      // WebView is not, the message names quiz_option_webview.
      id = R.id.item_quiz_options;
      RadioButton itemQuizOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemQuizOptions == null) {
        break missingId;
      }

      id = R.id.quiz_option_text;
      TextView quizOptionText = ViewBindings.findChildViewById(rootView, id);
      if (quizOptionText == null) {
        break missingId;
      }

      id = R.id.quiz_option_webview;
      WebView quizOptionWebview = ViewBindings.findChildViewById(rootView, id);
      if (quizOptionWebview == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as itemOptionsBg.
      return new ItemQuizOptionsBinding((RelativeLayout) rootView, itemOptionsBg, itemQuizOptions,
          quizOptionText, quizOptionWebview);
    }
    // Maps the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
