/*
 * Binds the activity_about layout to typed fields, one for each required child view, so callers
 * need no separate lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child ID in a
 * fixed order. bind then either builds the binding or throws, naming the first missing view. The
 * root must be a LinearLayout because bind casts it, and getRoot returns that root for
 * setContentView or attaching elsewhere.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppName;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView abutCreatedBy;

  @NonNull
  public final RelativeLayout buttonBodyCardParent;

  @NonNull
  public final CardView buttonHeadCardParent;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView webV;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAppName,
      @NonNull TextView aboutVersion, @NonNull TextView abutCreatedBy,
      @NonNull RelativeLayout buttonBodyCardParent, @NonNull CardView buttonHeadCardParent,
      @NonNull ImageView buttonImage, @NonNull RelativeLayout header, @NonNull ProgressBar loader,
      @NonNull WebView webV) {
    this.rootView = rootView;
    this.aboutAppName = aboutAppName;
    this.aboutVersion = aboutVersion;
    this.abutCreatedBy = abutCreatedBy;
    this.buttonBodyCardParent = buttonBodyCardParent;
    this.buttonHeadCardParent = buttonHeadCardParent;
    this.buttonImage = buttonImage;
    this.header = header;
    this.loader = loader;
    this.webV = webV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards; inflating attached would
    // return the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up ID, so the error after the block names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception.
    missingId: {
      id = R.id.about_appName;
      TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppName == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.abut_createdBy;
      TextView abutCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (abutCreatedBy == null) {
        break missingId;
      }

      id = R.id.button_body_card_parent;
      RelativeLayout buttonBodyCardParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonBodyCardParent == null) {
        break missingId;
      }

      id = R.id.button_head_card_parent;
      CardView buttonHeadCardParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonHeadCardParent == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webV;
      WebView webV = ViewBindings.findChildViewById(rootView, id);
      if (webV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of binding.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutAppName, aboutVersion,
          abutCreatedBy, buttonBodyCardParent, buttonHeadCardParent, buttonImage, header, loader,
          webV);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, such as
    // com.teldelor:id/loader, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
