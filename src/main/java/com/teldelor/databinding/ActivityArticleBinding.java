/*
 * Binds the activity_article layout, whose root is a RelativeLayout, to twelve typed child view
 * fields. These cover a text area in a scroll container, a WebView, a loader, toolbar controls and
 * zoom buttons. Both inflate overloads inflate the layout and hand the result to bind. bind either
 * returns a fully populated binding or throws, so no field is ever null on a returned instance.
 * getRoot gives back the root view for use as the activity content.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelor.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final ScrollView articleTxtContainer;

  @NonNull
  public final WebView articleWebview;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ProgressBar loaderArticle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView toolBack;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout zoomContainer;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * Private, so construction goes through bind, which has already checked every argument for null.
   */
  private ActivityArticleBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleText,
      @NonNull ScrollView articleTxtContainer, @NonNull WebView articleWebview,
      @NonNull LinearLayout banner, @NonNull ProgressBar loaderArticle, @NonNull ImageView share,
      @NonNull ImageView toolBack, @NonNull TextView toolTitle, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout zoomContainer, @NonNull ImageView zoomIn, @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.articleText = articleText;
    this.articleTxtContainer = articleTxtContainer;
    this.articleWebview = articleWebview;
    this.banner = banner;
    this.loaderArticle = loaderArticle;
    this.share = share;
    this.toolBack = toolBack;
    this.toolTitle = toolTitle;
    this.toolbar = toolbar;
    this.zoomContainer = zoomContainer;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, leaving the caller to
    // place the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, because an attached inflate returns
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID of whichever view was being searched
    // for when the block was left.
    int id;
    // Every successful path returns from inside this labeled block, so reaching its end always
    // means a required view was absent.
    missingId: {
      id = R.id.article_text;
      // findChildViewById searches only below rootView, and the assigned type decides the cast, so
      // a view with this ID but another class throws ClassCastException.
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.article_txtContainer;
      ScrollView articleTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleTxtContainer == null) {
        break missingId;
      }

      id = R.id.article_webview;
      WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
      if (articleWebview == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.loader_article;
      ProgressBar loaderArticle = ViewBindings.findChildViewById(rootView, id);
      if (loaderArticle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoom_container;
      LinearLayout zoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomContainer == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // Example: if R.id.share is absent, the lookups from article_text through loader_article
      // succeed, id is left at share's ID, and the thrown message names share.
      return new ActivityArticleBinding((RelativeLayout) rootView, articleText, articleTxtContainer,
          articleWebview, banner, loaderArticle, share, toolBack, toolTitle, toolbar, zoomContainer,
          zoomIn, zoomOut);
    }
    // Resolves the failing ID into its full resource name so the message identifies the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
