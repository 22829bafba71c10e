/*
 * Routes banner, interstitial, rewarded and native ad calls to the Admob or Facebook helpers,
 * based on the provider named in AdsHelper.adsType. Admob is checked first when both providers
 * appear. The show methods test the static ad fields for a ready ad. When none is held,
 * AdCall.next lets the caller continue at once, except for non-skippable rewarded ads, which get a
 * toast instead. Each show path displays a progress dialog and posts the real show half a second
 * later. Load methods do nothing while AdsHelper.isAds is false.
 */
package com.teldelor.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldelor.R;

public class AdCode {

    public static String ADMOB = "admob";
    public static String FACEBOOK = "facebook";

    /**
     * With ads off, the container is hidden rather than left empty. adsType is matched with
     * contains, so a value naming both providers picks Admob.
     */
    public static void setBanner(Activity context, LinearLayout linearLayout) {
        if (!AdsHelper.isAds) {
            linearLayout.setVisibility(View.GONE);
            return;
        }

        if (AdsHelper.adsType.contains(ADMOB)) {
            Admob.setBanner(context, linearLayout);
        } else if (AdsHelper.adsType.contains(FACEBOOK)) {
            Facebook.setBanner(context, linearLayout);
        }
    }

    /**
     * Ready-to-show ads for each provider. A null value makes the matching show method skip
     * straight to next().
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public static RewardedAd rewardedAd;

    public static InterstitialAd fInterstitial;
    public static RewardedVideoAd fRewarded;

    public static boolean showOnBackToHome = false;

    public static void loadInt(Activity context) {
        if (!AdsHelper.isAds) {
            return;
        }

        if (AdsHelper.adsType.contains(ADMOB)) {
            Admob.loadInt(context);
        } else if (AdsHelper.adsType.contains(FACEBOOK)) {
            Facebook.loadInt(context);
        }
    }

    /**
     * The dialog is built up front but only shown when the active provider has an ad ready.
     */
    public static void showInt(Activity context, AdCall adCall) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Showing Ad....");
        // Readiness is judged per provider. For example, adsType "admob" with only fInterstitial
        // set still counts as not ready, so next() runs.
        if ((AdsHelper.adsType.contains(ADMOB) && mInterstitialAd != null) || (AdsHelper.adsType.contains(FACEBOOK) && fInterstitial != null)) {
            progressDialog.show();
            try {
                // The 500 ms delay lets the "Showing Ad" dialog appear before the full-screen ad.
                // The handler already runs on the main thread, so runOnUiThread runs the block
                // directly.
                new Handler(Looper.getMainLooper()).postDelayed(() -> context.runOnUiThread(() -> {
                    progressDialog.dismiss();
                    if (AdsHelper.adsType.contains(ADMOB)) {
                        Admob.showInt(context, adCall);
                    } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                        Facebook.showInt(context, adCall);
                    }
                }), 500);
            } catch (Exception e) {
                // If posting the delayed task throws, the ad is shown at once without the delay.
                progressDialog.dismiss();
                if (AdsHelper.adsType.contains(ADMOB)) {
                    Admob.showInt(context, adCall);
                } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                    Facebook.showInt(context, adCall);
                }
            }
        } else {
            adCall.next();
        }
    }

    public static void showIntCounterHome(Activity context, AdCall adCall) {
        // The counter must exceed INTERSTITIAL_INTERVAL_HOME before an ad shows. Starting from 0
        // with interval 3, clicks one to four only count up to 4. Click five shows an ad and
        // resets the counter to 1, and after that every fourth click shows one.
        if (AdsHelper.INTERSTITIAL_INTERVAL_HOME_CLICKS > AdsHelper.INTERSTITIAL_INTERVAL_HOME) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Showing Ad....");
            // The counter resets even when no ad is ready, so a missed ad still starts a new
            // interval.
            AdsHelper.INTERSTITIAL_INTERVAL_HOME_CLICKS = 1;
            if ((AdsHelper.adsType.contains(ADMOB) && mInterstitialAd != null) || (AdsHelper.adsType.contains(FACEBOOK) && fInterstitial != null)) {
                progressDialog.show();
                try {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> context.runOnUiThread(() -> {
                        progressDialog.dismiss();
                        if (AdsHelper.adsType.contains(ADMOB)) {
                            Admob.showInt(context, adCall);
                        } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                            Facebook.showInt(context, adCall);
                        }
                    }), 500);
                } catch (Exception e) {
                    progressDialog.dismiss();
                    if (AdsHelper.adsType.contains(ADMOB)) {
                        Admob.showInt(context, adCall);
                    } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                        Facebook.showInt(context, adCall);
                    }
                }
            } else {
                adCall.next();
            }
        } else {
            // Below the threshold, the click is only counted and the caller continues without an
            // ad.
            AdsHelper.INTERSTITIAL_INTERVAL_HOME_CLICKS = AdsHelper.INTERSTITIAL_INTERVAL_HOME_CLICKS + 1;
            adCall.next();
        }
    }

    public static void loadRew(Activity context) {
        if (!AdsHelper.isAds) {
            return;
        }

        if (AdsHelper.adsType.contains(ADMOB)) {
            Admob.loadRew(context);
        } else if (AdsHelper.adsType.contains(FACEBOOK)) {
            Facebook.loadRew(context);
        }
    }

    /**
     * isSkipable matters only when no rewarded ad is ready. If true, next() is called. If false, a
     * toast is shown and adCall is never called, so the caller's flow stops there.
     */
    public static void showRew(Activity context, AdCall adCall, boolean isSkipable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Showing Ad....");
        if (isSkipable) {
            if ((AdsHelper.adsType.contains(ADMOB) && rewardedAd != null) || (AdsHelper.adsType.contains(FACEBOOK) && fRewarded != null)) {
                progressDialog.show();
                try {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> context.runOnUiThread(() -> {
                        progressDialog.dismiss();
                        if (AdsHelper.adsType.contains(ADMOB)) {
                            Admob.showRewarded(context, adCall);
                        } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                            Facebook.showRew(context, adCall);
                        }
                    }), 500);
                } catch (Exception e) {
                    progressDialog.dismiss();
                    if (AdsHelper.adsType.contains(ADMOB)) {
                        Admob.showRewarded(context, adCall);
                    } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                        Facebook.showRew(context, adCall);
                    }
                }
            } else {
                adCall.next();
            }
        } else {
            if ((AdsHelper.adsType.contains(ADMOB) && rewardedAd != null) || (AdsHelper.adsType.contains(FACEBOOK) && fRewarded != null)) {
                progressDialog.show();
                try {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> context.runOnUiThread(() -> {
                        progressDialog.dismiss();
                        if (AdsHelper.adsType.contains(ADMOB)) {
                            Admob.showRewarded(context, adCall);
                        } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                            Facebook.showRew(context, adCall);
                        }
                    }), 500);
                } catch (Exception e) {
                    progressDialog.dismiss();
                    if (AdsHelper.adsType.contains(ADMOB)) {
                        Admob.showRewarded(context, adCall);
                    } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                        Facebook.showRew(context, adCall);
                    }
                }
            } else {
                Toast.makeText(context, "Try After some time", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Fills one native ad slot from the active provider by switching between the Admob frame, the
     * Facebook layout and the noadsContainer placeholder.
     */
    public static void loadNativeAd(FrameLayout admobNative, NativeAdLayout fbNative, RelativeLayout noadsContainer, Activity context) {
        if (!AdsHelper.isAds) {
            return;
        }

        // If an ad view is already visible or the placeholder is hidden, this slot was already
        // filled, or for Facebook already requested, so no new ad is requested.
        if (admobNative.getVisibility() == View.VISIBLE || noadsContainer.getVisibility() == View.GONE || fbNative.getVisibility() == View.VISIBLE) {

        } else {
            // Start with the placeholder shown and both ad views hidden until a provider reports a
            // loaded ad.
            admobNative.setVisibility(View.GONE);
            noadsContainer.setVisibility(View.VISIBLE);
            fbNative.setVisibility(View.GONE);
            if (AdsHelper.adsType.contains(ADMOB)) {
                AdLoader adLoader;
                AdLoader.Builder builder = new AdLoader.Builder(context, AdsHelper.NATIVE_ID);
                // This first build registers the native ad callback. The same builder is then
                // given options and a listener and built again, and only that second loader is
                // used, so the callback set here still applies.
                adLoader = builder.forNativeAd(nativeAd -> {
                    // The layout is inflated without a parent because it is added to admobNative
                    // by hand. removeAllViews drops any earlier ad so only one is shown.
                    @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) context.getLayoutInflater().inflate(R.layout.native_ads_item_admob, null);
                    Admob.setAdmobNative(nativeAd, adView);
                    admobNative.removeAllViews();
                    admobNative.addView(adView);
                }).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder().build();

                builder.withNativeAdOptions(adOptions);

                adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Visibility swaps only on a successful load. No failure handler is
                        // overridden, so after a failed load the placeholder stays.
                        admobNative.setVisibility(View.VISIBLE);
                        noadsContainer.setVisibility(View.GONE);
                    }
                }).build();

                adLoader.loadAd(new AdRequest.Builder().build());
            } else if (AdsHelper.adsType.contains(FACEBOOK)) {
                // Making the Facebook view visible before loading also marks the slot as taken for
                // the guard above.
                fbNative.setVisibility(View.VISIBLE);
                AudienceNetworkAds.initialize(context);
                NativeAd nativeAd = new NativeAd(context, AdsHelper.F_NATIVE_ID);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (nativeAd != ad) {
                            // Ignore callbacks for a different ad
                            return;
                        }
                        Facebook.inflateAd(nativeAd, fbNative, context);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };

                NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                nativeAd.loadAd(loadAdConfig);
            }
        }
    }

}
