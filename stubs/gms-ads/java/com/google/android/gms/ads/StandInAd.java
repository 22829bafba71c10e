// Stand-in helper (not in the real SDK) shared by the Google Mobile Ads stand-ins: posts callbacks on the
// main looper and plays a full-screen ad as shown, (reward,) dismissed without fetching anything.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd {

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected StandInAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A load always succeeds: the callback gets the ad on the main looper. */
    public static <T> void deliver(AdLoadCallback<T> callback, T ad) {
        post(() -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    protected void present(Activity activity, Runnable reward) {
        post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
