/*
 * Gives typed access to a container layout for native ads: a root RelativeLayout, a
 * com.facebook.ads NativeAdLayout, a FrameLayout and a second RelativeLayout. A further field
 * refers to the root itself. inflate creates the tree and calls bind. bind checks each required id
 * and either builds the object or throws a NullPointerException naming the missing id.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.teldelor.R;

public final class NativeItemAdsContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as nativeMainContainer, because bind assigns the
   * root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final FrameLayout nativeFrame;

  /**
   * Set from the root view in bind rather than found by id, so it never needs a null check.
   */
  @NonNull
  public final RelativeLayout nativeMainContainer;

  @NonNull
  public final RelativeLayout rlNoadView;

  private NativeItemAdsContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull FrameLayout nativeFrame,
      @NonNull RelativeLayout nativeMainContainer, @NonNull RelativeLayout rlNoadView) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeFrame = nativeFrame;
    this.nativeMainContainer = nativeMainContainer;
    this.rlNoadView = rlNoadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the returned view is the RelativeLayout root;
    // attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.native_item_ads_container, parent, false);
    // Requesting attachment with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemAdsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      // The assignment casts the found view to com.facebook.ads.NativeAdLayout. A view with this
      // id but of another class fails with a ClassCastException.
      NativeAdLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.native_frame;
      FrameLayout nativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeFrame == null) {
        break missingId;
      }

      // Cast before rlNoadView is checked. A root that is not a RelativeLayout throws a
      // ClassCastException here, even when rlNoadView is also missing.
      RelativeLayout nativeMainContainer = (RelativeLayout) rootView;

      id = R.id.rlNoadView;
      RelativeLayout rlNoadView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoadView == null) {
        break missingId;
      }

      return new NativeItemAdsContainerBinding((RelativeLayout) rootView, nativeAdContainer,
          nativeFrame, nativeMainContainer, rlNoadView);
    }
    // For example, with native_ad_container and native_frame present but rlNoadView absent, id is
    // R.id.rlNoadView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
