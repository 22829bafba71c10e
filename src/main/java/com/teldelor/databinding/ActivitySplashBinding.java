/*
 * Holds the views of the activity_splash layout: a Lottie animation view, a ShimmerTextView title
 * and the root RelativeLayout. inflate builds the layout and passes its root to bind. bind
 * requires only the two child IDs and reuses the root itself for rootSplash. A missing child makes
 * bind throw and name the ID that was not found.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teldelor.R;
import com.romainpiel.shimmer.ShimmerTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView flashLogo;

  @NonNull
  public final ShimmerTextView flashLogoTitle;

  /**
   * This refers to the same object as rootView and getRoot. It is exposed under its own name but
   * is not a separate view.
   */
  @NonNull
  public final RelativeLayout rootSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView flashLogo, @NonNull ShimmerTextView flashLogoTitle,
      @NonNull RelativeLayout rootSplash) {
    this.rootView = rootView;
    this.flashLogo = flashLogo;
    this.flashLogoTitle = flashLogoTitle;
    this.rootSplash = rootSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView attaches the view so that bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flash_logo;
      LottieAnimationView flashLogo = ViewBindings.findChildViewById(rootView, id);
      if (flashLogo == null) {
        break missingId;
      }

      id = R.id.flash_logo_title;
      ShimmerTextView flashLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashLogoTitle == null) {
        break missingId;
      }

      // rootSplash is taken by casting the root rather than by an ID lookup, so it can never be
      // missing; only flash_logo and flash_logo_title can end in the exception.
      RelativeLayout rootSplash = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, flashLogo, flashLogoTitle,
          rootSplash);
    }
    // If flash_logo is absent, the message names flash_logo, and flash_logo_title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
