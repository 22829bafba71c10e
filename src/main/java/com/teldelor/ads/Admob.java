/*
 * Wraps the AdMob calls that AdCode uses. loadInt and loadRew store each loaded interstitial or
 * rewarded ad in AdCode's static fields. showInt and showRewarded use and clear those fields, then
 * ask AdCode to load a replacement after each show, and report the outcome through the AdCall
 * passed in. setBanner adds and loads a banner view, and setAdmobNative fills a native ad view
 * built from native_ads_item_admob.
 */
package com.teldelor.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.teldelor.databinding.NativeAdsItemAdmobBinding;

/**
 * AdMob side of AdCode. Loaded ads are kept in AdCode.mInterstitialAd and AdCode.rewardedAd; null
 * means nothing is loaded.
 */
public class Admob {

    public static void setBanner(Activity context, LinearLayout linearLayout) {
        // A new AdView is made on each call, so calling twice on one layout adds two banners.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsHelper.BANNER_ID);
        linearLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInt(Activity activity) {
        // Each result replaces AdCode.mInterstitialAd; a failed load clears it, so showInt goes
        // straight to next.
        InterstitialAd.load(activity, AdsHelper.INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                AdCode.mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdCode.mInterstitialAd = null;
            }
        });
    }

    /**
     * calls.next() runs once the ad is closed or could not be shown, or at once when none is
     * loaded.
     */
    public static void showInt(Activity activity, AdCall calls) {
        if (AdCode.mInterstitialAd == null) {
            calls.next();
            return;
        }
        // The callback is set before show so that either outcome clears the field, requests a new
        // ad through AdCode.loadInt and continues with calls.next().
        AdCode.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdCode.mInterstitialAd = null;
                AdCode.loadInt(activity);
                calls.next();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdCode.mInterstitialAd = null;
                AdCode.loadInt(activity);
                calls.next();
            }
        });
        AdCode.mInterstitialAd.show(activity);
    }

    public static void loadRew(Activity activity) {
        // This works like loadInt, but for AdCode.rewardedAd.
        RewardedAd.load(activity, AdsHelper.REWARDED_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                AdCode.rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AdCode.rewardedAd = null;
            }
        });
    }

    /**
     * calls.next() runs when the reward is earned; calls.failed() when nothing is loaded or the ad
     * could not be shown.
     */
    public static void showRewarded(Activity activity, AdCall calls) {
        if (AdCode.rewardedAd == null) {
            calls.failed();
            return;
        }
        AdCode.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Closing only clears the field and reloads; calls.next() comes from the reward
                // listener below, so closing without earning the reward runs neither callback.
                AdCode.rewardedAd = null;
                AdCode.loadRew(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AdCode.rewardedAd = null;
                AdCode.loadRew(activity);
                calls.failed();
            }
        });
        AdCode.rewardedAd.show(activity, rewardItem -> calls.next());
    }

    /**
     * Binds the assets of native_ads_item_admob; an asset the ad lacks hides its view.
     */
    public static void setAdmobNative(NativeAd nativeAd, NativeAdView adView) {
        // bind looks up the child views inside adView, so adView must have been inflated from
        // native_ads_item_admob.
        NativeAdsItemAdmobBinding binding = NativeAdsItemAdmobBinding.bind(adView);

        // media content fills the media view once setNativeAd is called
        adView.setMediaView(binding.adMedia);
        // Each asset view is registered with the NativeAdView so the ad SDK can tie it to the ad.
        adView.setHeadlineView(binding.adHeadline);
        adView.setBodyView(binding.adBody);
        adView.setCallToActionView(binding.adCallToAction);
        adView.setIconView(binding.adIcon);
        adView.setPriceView(binding.adPrice);
        adView.setStoreView(binding.adStore);
        adView.setStarRatingView(binding.adStars);
        adView.setAdvertiserView(binding.adAdvertiser);

        binding.adHeadline.setText(nativeAd.getHeadline());
        setText(binding.adBody, nativeAd.getBody());
        setText(binding.adPrice, nativeAd.getPrice());
        setText(binding.adStore, nativeAd.getStore());
        setText(binding.adAdvertiser, nativeAd.getAdvertiser());
        setText(binding.adCallToAction, nativeAd.getCallToAction());

        // A missing icon is set to GONE and frees its space, while missing stars and missing texts
        // are set to INVISIBLE and keep theirs.
        if (nativeAd.getIcon() == null) {
            binding.adIcon.setVisibility(View.GONE);
        } else {
            binding.adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            binding.adIcon.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            binding.adStars.setVisibility(View.INVISIBLE);
        } else {
            binding.adStars.setRating(nativeAd.getStarRating().floatValue());
            binding.adStars.setVisibility(View.VISIBLE);
        }

        // This is called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * INVISIBLE rather than GONE keeps the other views in place when an asset is missing.
     */
    private static void setText(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
