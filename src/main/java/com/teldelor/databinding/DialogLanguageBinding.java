/*
 * Gives typed access to the dialog_language layout: a CardView root with a close image, two
 * LinearLayout rows for English and Hindi, an OK text and a title. Every inflate path ends in
 * bind. bind finds the five children in order, casts the root to CardView and returns an immutable
 * binding. If a child is missing it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * These rows are bound as whole containers; their children get no fields in this binding.
   */
  @NonNull
  public final LinearLayout dialogLangEnglish;

  @NonNull
  public final LinearLayout dialogLangHindi;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  private DialogLanguageBinding(@NonNull CardView rootView, @NonNull ImageView dialogClose,
      @NonNull LinearLayout dialogLangEnglish, @NonNull LinearLayout dialogLangHindi,
      @NonNull TextView dialogOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogLangEnglish = dialogLangEnglish;
    this.dialogLangHindi = dialogLangHindi;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The addView below attaches the root
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Both language rows are checked before dialog_ok. If dialog_lang_hindi is absent, the error
    // names it and dialog_ok and dialog_title are never looked up.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_lang_english;
      LinearLayout dialogLangEnglish = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangEnglish == null) {
        break missingId;
      }

      id = R.id.dialog_lang_hindi;
      LinearLayout dialogLangHindi = ViewBindings.findChildViewById(rootView, id);
      if (dialogLangHindi == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even after every child was found.
      return new DialogLanguageBinding((CardView) rootView, dialogClose, dialogLangEnglish,
          dialogLangHindi, dialogOk, dialogTitle);
    }
    // The exception message uses the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
