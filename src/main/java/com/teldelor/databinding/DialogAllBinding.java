/*
 * Gives typed access to the dialog_all layout: a CardView root holding a title, a message, two
 * text buttons and a close image. bind finds the five children in order and builds the binding
 * only if every one is found. Every inflate path goes through bind, so callers get either a
 * complete binding or a NullPointerException that names the missing id. The fields are public and
 * final, so callers read them directly and a binding never changes after creation.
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

public final class DialogAllBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class, and getRoot returns it in that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogBtnOne;

  @NonNull
  public final TextView dialogBtnTwo;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DialogAllBinding(@NonNull CardView rootView, @NonNull TextView dialogBtnOne,
      @NonNull TextView dialogBtnTwo, @NonNull ImageView dialogClose,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnOne = dialogBtnOne;
    this.dialogBtnTwo = dialogBtnTwo;
    this.dialogClose = dialogClose;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the CardView root with no container, so no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run in this order: dialog_btn_one, dialog_btn_two, dialog_close, dialog_message,
    // dialog_title. If both buttons are present but the close image is not, the message names
    // dialog_close.
    missingId: {
      id = R.id.dialog_btn_one;
      TextView dialogBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOne == null) {
        break missingId;
      }

      id = R.id.dialog_btn_two;
      TextView dialogBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTwo == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogAllBinding((CardView) rootView, dialogBtnOne, dialogBtnTwo, dialogClose,
          dialogMessage, dialogTitle);
    }
    // Reached only through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
