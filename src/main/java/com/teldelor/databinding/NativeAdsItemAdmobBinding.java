/*
 * Gives typed access to a native ad item whose root is a com.google.android.gms NativeAdView, with
 * seventeen children found by id. A further field, llparent, refers to the root itself. Both
 * inflate overloads create the layout and call bind. bind checks each child in a fixed order,
 * taking llparent straight from the root, and calls the constructor only when all children are
 * present. The first missing child aborts binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.teldelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.teldelor.R;

public final class NativeAdsItemAdmobBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's top element must be a NativeAdView, because bind casts the
   * root to that type, once for llparent and once in the constructor call.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final CardView cvVideoThumb;

  @NonNull
  public final LinearLayout llbottom;

  /**
   * Not looked up by id: bind assigns the root view here. llparent and getRoot() therefore return
   * the same object.
   */
  @NonNull
  public final NativeAdView llparent;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final ImageView removeadd;

  @NonNull
  public final RelativeLayout rlInstall;

  @NonNull
  public final RelativeLayout rladView;

  @NonNull
  public final RelativeLayout rladtext;

  /**
   * The parameters are positional and many share a type: five TextViews, four RelativeLayouts, two
   * ImageViews and two LinearLayouts. Reordering either the arguments in bind or these parameters
   * can swap views without any compile error.
   */
  private NativeAdsItemAdmobBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
      @NonNull CardView cvVideoThumb, @NonNull LinearLayout llbottom,
      @NonNull NativeAdView llparent, @NonNull LinearLayout llprice,
      @NonNull RelativeLayout profile, @NonNull ImageView removeadd,
      @NonNull RelativeLayout rlInstall, @NonNull RelativeLayout rladView,
      @NonNull RelativeLayout rladtext) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.cvVideoThumb = cvVideoThumb;
    this.llbottom = llbottom;
    this.llparent = llparent;
    this.llprice = llprice;
    this.profile = profile;
    this.removeadd = removeadd;
    this.rlInstall = rlInstall;
    this.rladView = rladView;
    this.rladtext = rladtext;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsItemAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned NativeAdView to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsItemAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, so inflate returns the NativeAdView root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.native_ads_item_admob, parent, false);
    // A null parent combined with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsItemAdmobBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The eighteen ids are tried in this exact order. Only the first absent one is reported, so
      // fixing one missing view can reveal the next.
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // This MediaView comes from the com.google.android.gms nativead package. The id must belong
      // to that class, or the cast on assignment throws a ClassCastException.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.cv_video_thumb;
      CardView cvVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoThumb == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = ViewBindings.findChildViewById(rootView, id);
      if (llbottom == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a NativeAdView throws a
      // ClassCastException here, even if later views such as llprice are also missing. No null
      // check is needed, since rootView is the non-null argument.
      NativeAdView llparent = (NativeAdView) rootView;

      id = R.id.llprice;
      LinearLayout llprice = ViewBindings.findChildViewById(rootView, id);
      if (llprice == null) {
        break missingId;
      }

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The field keeps the layout's name removeadd. This lookup only requires that a view with
      // that id exists and is an ImageView.
      id = R.id.removeadd;
      ImageView removeadd = ViewBindings.findChildViewById(rootView, id);
      if (removeadd == null) {
        break missingId;
      }

      id = R.id.rl_install;
      RelativeLayout rlInstall = ViewBindings.findChildViewById(rootView, id);
      if (rlInstall == null) {
        break missingId;
      }

      id = R.id.rladView;
      RelativeLayout rladView = ViewBindings.findChildViewById(rootView, id);
      if (rladView == null) {
        break missingId;
      }

      id = R.id.rladtext;
      RelativeLayout rladtext = ViewBindings.findChildViewById(rootView, id);
      if (rladtext == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and llparent is passed separately. Both
      // constructor arguments refer to the same NativeAdView.
      return new NativeAdsItemAdmobBinding((NativeAdView) rootView, adAdvertiser, adBody,
          adCallToAction, adHeadline, adIcon, adMedia, adPrice, adStars, adStore, cvVideoThumb,
          llbottom, llparent, llprice, profile, removeadd, rlInstall, rladView, rladtext);
    }
    // For example, if every view up to rl_install is found but rladView is not, id holds
    // R.id.rladView, and the exception message ends with id/rladView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
