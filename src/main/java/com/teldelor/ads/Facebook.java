/*
 * Shows Facebook Audience Network ads: a banner placed into a given layout, a native ad bound to
 * an inflated layout, and interstitial and rewarded video ads that are loaded ahead of time and
 * shown on request. The loaded full-screen ads live in the shared static fields
 * AdCode.fInterstitial and AdCode.fRewarded. The callback passed to each show method is kept in
 * adCalls or adRewCalls, where the listener built by the matching load method finds it once the ad
 * closes. A load method must run before its show method can display anything, and each close
 * starts the next load.
 */
package com.teldelor.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.teldelor.R;

import java.util.ArrayList;
import java.util.List;

public class Facebook {

    /**
     * The AdView is attached to the layout before loading, so its 50dp slot is in place while the
     * request runs; each call adds one more AdView and never removes an earlier one.
     */
    public static void setBanner(Activity context, LinearLayout linearLayout) {
        AdView adView = new AdView(context, AdsHelper.F_BANNER_ID, AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(adView);
        adView.loadAd();
    }

    /**
     * Initializes the SDK, then replaces AdCode.fInterstitial with a new ad and starts an
     * asynchronous load; of the listener's callbacks only the dismissal one does any work.
     */
    public static void loadInt(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        AdCode.fInterstitial = new InterstitialAd(activity, AdsHelper.F_INTERSTITIAL_ID);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Drops the used ad before requesting another through AdCode.loadInt. Until a new
                // ad is stored there, showInt finds null and continues the caller's flow at once.
                AdCode.fInterstitial = null;
                AdCode.loadInt(activity);
                // showInt stores adCalls just before calling show(), so on dismissal this resumes
                // the flow of the call that displayed this ad.
                adCalls.next();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        AdCode.fInterstitial.loadAd(
                AdCode.fInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * The callbacks of the latest showInt and showRew calls. Each is a single shared slot, so a
     * later call replaces the callback an earlier, still-open ad would report to.
     */
    public static AdCall adCalls;
    public static AdCall adRewCalls;

    /**
     * The caller's flow continues either now or after the ad is dismissed. For example, with
     * fInterstitial null, or loaded but invalidated, next() runs right away and nothing is shown.
     */
    public static void showInt(Activity activity, AdCall calls) {
        adCalls = calls;
        if (AdCode.fInterstitial != null && AdCode.fInterstitial.isAdLoaded()) {
            if (AdCode.fInterstitial.isAdInvalidated()) {
                calls.next();
            } else {
                AdCode.fInterstitial.show();
            }
        } else {
            calls.next();
        }
    }

    /**
     * Same pattern as loadInt, but it reloads itself directly when the video closes instead of
     * going through AdCode.
     */
    public static void loadRew(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        AdCode.fRewarded = new RewardedVideoAd(activity, AdsHelper.F_REWARDED_ID);
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            // Each loadRew builds a new listener, so this flag starts false for every ad and
            // records only whether that ad's video played to the end.
            boolean completed;

            @Override
            public void onRewardedVideoCompleted() {
                completed = true;
            }

            @Override
            public void onRewardedVideoClosed() {
                AdCode.fRewarded = null;
                // Starts loading the next rewarded ad right away, so a later showRew can find one
                // ready.
                loadRew(activity);
                // Only a finished video grants the reward through next(). Closing early calls
                // neither next() nor failed() on the callback.
                if (completed) {
                    adRewCalls.next();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        AdCode.fRewarded.loadAd(
                AdCode.fRewarded.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }

    /**
     * Unlike showInt, a missing, unloaded or invalidated ad reports failed() instead of next(), so
     * the caller can tell that no reward was given.
     */
    public static void showRew(Activity context, AdCall calls) {
        adRewCalls = calls;
        if (AdCode.fRewarded != null && AdCode.fRewarded.isAdLoaded()) {
            if (AdCode.fRewarded.isAdInvalidated()) {
                calls.failed();
            } else {
                AdCode.fRewarded.show();
            }
        } else {
            calls.failed();

        }
    }

    /**
     * unregisterView clears any earlier binding of this NativeAd, so it can be bound again to the
     * freshly inflated view. The inflated view is then added to nativeAdLayout, filled with the
     * ad's texts, and registered with the SDK, which renders the media and icon views.
     */
    public static void inflateAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout, Activity context) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.native_ad_item_facebook, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Clearing the container keeps exactly one AdOptionsView at index 0, even if the layout
        // supplies children of its own.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title, the call-to-action button and the icon respond to clicks. The body,
        // social context and media are left out of this list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);

        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
