/*
 * Gives typed access to the dialog_otp layout: a CardView root with a close image, an input title,
 * three EditText fields for a code and two passwords, an email text, a resend text, and a submit
 * RelativeLayout with its own loader and label. Every inflate path ends in bind. bind finds all
 * ten children in a fixed order and builds the binding only if each one is found. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id. Every field is
 * public and final, so callers reach the widgets through one binding per inflated tree.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class DialogOtpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogInputTitle;

  /**
   * The binding holds only references to these EditText fields; the entered text is read from the
   * views themselves.
   */
  @NonNull
  public final EditText dialogOtpInput;

  @NonNull
  public final EditText dialogPassword;

  @NonNull
  public final EditText dialogPasswordConfirm;

  @NonNull
  public final TextView otpEmail;

  @NonNull
  public final TextView otpResend;

  /**
   * The submit area is bound as a RelativeLayout, and its loader and label get fields of their
   * own, so callers need not search inside it.
   */
  @NonNull
  public final RelativeLayout otpSubmit;

  @NonNull
  public final ProgressBar otpSubmitLoader;

  @NonNull
  public final TextView otpSubmitText;

  /**
   * Several parameters share a type: four TextViews and three EditTexts. Their position alone
   * decides which field each one fills.
   */
  private DialogOtpBinding(@NonNull CardView rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogInputTitle, @NonNull EditText dialogOtpInput,
      @NonNull EditText dialogPassword, @NonNull EditText dialogPasswordConfirm,
      @NonNull TextView otpEmail, @NonNull TextView otpResend, @NonNull RelativeLayout otpSubmit,
      @NonNull ProgressBar otpSubmitLoader, @NonNull TextView otpSubmitText) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogInputTitle = dialogInputTitle;
    this.dialogOtpInput = dialogOtpInput;
    this.dialogPassword = dialogPassword;
    this.dialogPasswordConfirm = dialogPasswordConfirm;
    this.otpEmail = otpEmail;
    this.otpResend = otpResend;
    this.otpSubmit = otpSubmit;
    this.otpSubmitLoader = otpSubmitLoader;
    this.otpSubmitText = otpSubmitText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below attaches the root, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Ten lookups run from dialog_close to otp_submit_text. If the first seven exist but
    // otp_submit is absent, id is R.id.otp_submit and the loader and text lookups never run.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_input_title;
      TextView dialogInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputTitle == null) {
        break missingId;
      }

      id = R.id.dialog_otp_input;
      EditText dialogOtpInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogOtpInput == null) {
        break missingId;
      }

      id = R.id.dialog_password;
      EditText dialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogPassword == null) {
        break missingId;
      }

      id = R.id.dialog_password_confirm;
      EditText dialogPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.otp_email;
      TextView otpEmail = ViewBindings.findChildViewById(rootView, id);
      if (otpEmail == null) {
        break missingId;
      }

      id = R.id.otp_resend;
      TextView otpResend = ViewBindings.findChildViewById(rootView, id);
      if (otpResend == null) {
        break missingId;
      }

      id = R.id.otp_submit;
      RelativeLayout otpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmit == null) {
        break missingId;
      }

      id = R.id.otp_submit_loader;
      ProgressBar otpSubmitLoader = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitLoader == null) {
        break missingId;
      }

      id = R.id.otp_submit_text;
      TextView otpSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Swapping two of the same type, such as
      // dialogPassword and dialogPasswordConfirm, would still compile but would bind the wrong
      // views.
      return new DialogOtpBinding((CardView) rootView, dialogClose, dialogInputTitle, dialogOtpInput,
          dialogPassword, dialogPasswordConfirm, otpEmail, otpResend, otpSubmit, otpSubmitLoader,
          otpSubmitText);
    }
    // Reached only after a break, so id names the first missing view, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
