/*
 * Collects typed references to the views of the activity_contest_details layout, including a
 * nested binding for its toolbar. Either inflate overload inflates that layout and passes the root
 * to bind. bind looks up nine required views by id under the root, wraps the toolbar view with
 * ToolbarBinding.bind, and only then constructs the immutable object. A missing view stops bind at
 * once with an exception that names it, so an instance always has every field set.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * @noinspection ALL
 */
public final class ActivityContestDetailsBinding implements ViewBinding {
  /**
   * Set only from bind's argument after the cast; getRoot hands back this same View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contestDetailsText;

  @NonNull
  public final ScrollView contestDetailsTextContainer;

  @NonNull
  public final WebView contestDetailsWebview;

  @NonNull
  public final Button contestStart;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView linksText;

  @NonNull
  public final ProgressBar loaderContestDetails;

  @NonNull
  public final CheckBox termAccept;

  /**
   * Holds the nested binding built from the view with id toolbar, not that View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after all nine lookups have passed.
   */
  private ActivityContestDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contestDetailsText, @NonNull ScrollView contestDetailsTextContainer,
      @NonNull WebView contestDetailsWebview, @NonNull Button contestStart,
      @NonNull LinearLayout footer, @NonNull TextView linksText,
      @NonNull ProgressBar loaderContestDetails, @NonNull CheckBox termAccept,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contestDetailsText = contestDetailsText;
    this.contestDetailsTextContainer = contestDetailsTextContainer;
    this.contestDetailsWebview = contestDetailsWebview;
    this.contestStart = contestStart;
    this.footer = footer;
    this.linksText = linksText;
    this.loaderContestDetails = loaderContestDetails;
    this.termAccept = termAccept;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root gets no layout params from a parent during inflation, and
   * it is left unattached.
   */
  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout root itself. When
   * attachToParent is true, addView then adds the root, which needs a non-null parent.
   */
  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contest_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run alphabetically by field name and stop at the first null. If both footer and
    // linksText are absent, the message names footer.
    missingId: {
      id = R.id.contest_details_text;
      TextView contestDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (contestDetailsText == null) {
        break missingId;
      }

      id = R.id.contest_details_textContainer;
      ScrollView contestDetailsTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (contestDetailsTextContainer == null) {
        break missingId;
      }

      // The WebView is only found here, not configured; any setup is left to the caller.
      id = R.id.contest_details_webview;
      WebView contestDetailsWebview = ViewBindings.findChildViewById(rootView, id);
      if (contestDetailsWebview == null) {
        break missingId;
      }

      id = R.id.contest_start;
      Button contestStart = ViewBindings.findChildViewById(rootView, id);
      if (contestStart == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.linksText;
      TextView linksText = ViewBindings.findChildViewById(rootView, id);
      if (linksText == null) {
        break missingId;
      }

      id = R.id.loader_contest_details;
      ProgressBar loaderContestDetails = ViewBindings.findChildViewById(rootView, id);
      if (loaderContestDetails == null) {
        break missingId;
      }

      id = R.id.term_accept;
      CheckBox termAccept = ViewBindings.findChildViewById(rootView, id);
      if (termAccept == null) {
        break missingId;
      }

      // The toolbar is null-checked like any other view before ToolbarBinding.bind runs, so that
      // method never receives null from here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a RelativeLayout root. Because contestDetailsText and linksText are both
      // TextViews, swapping them in this argument list would still compile.
      return new ActivityContestDetailsBinding((RelativeLayout) rootView, contestDetailsText,
          contestDetailsTextContainer, contestDetailsWebview, contestStart, footer, linksText,
          loaderContestDetails, termAccept, binding_toolbar);
    }
    // id still holds the last id tried, which is the missing one. Its resource name, such as
    // "com.teldelor:id/term_accept", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: a caller either gets every field filled or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
