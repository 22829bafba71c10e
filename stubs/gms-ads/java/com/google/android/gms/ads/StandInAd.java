// Stand-in helper (not in the real SDK) shared by the Google Mobile Ads stand-ins: posts callbacks on the
// main looper and plays a full-screen ad as (reward,) dismissed without fetching anything.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInAd {

    private FullScreenContentCallback fullScreenContentCallback;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A load always succeeds: the callback gets the ad on the main looper. */
    public static <T> void deliver(AdLoadCallback<T> callback, T ad) {
        post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    protected void present(Activity activity, Runnable reward) {
        post(() -> {
            if (reward != null) {
                reward.run();
            }
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
