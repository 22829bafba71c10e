package com.teldelor.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application. It keeps one AdMob app-open ad loaded (when ads were on at the last start) and
 * shows it when the app comes back to the foreground, and on request from the splash screen.
 */
public class OpenAds extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;

    // the activity on screen, for showing the ad when the app returns to the foreground
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidNetworking.initialize(getApplicationContext());
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        if (AdsHelper.getIsAds(this)) {
            loadAd();
        }
    }

    private void loadAd() {
        String openId = AdsHelper.getOpenId(this);
        // getOpenId gives "0" when no id was saved
        if (isLoadingAd || appOpenAd != null || openId.equals("0") || openId.isEmpty()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(this, openId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoadingAd = false;
            }
        });
    }

    // called through OpenAds_LifecycleAdapter when the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onMoveToForeground() {
        if (AdsHelper.isAds && currentActivity != null) {
            showAdIfAvailable(currentActivity, () -> {
            });
        }
    }

    /**
     * Shows the loaded ad, then calls onComplete when it is closed or fails to show. With no ad
     * ready, onComplete runs at once and a new ad is loaded for next time.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdComplete onComplete) {
        if (isShowingAd) {
            onComplete.onShowAdComplete();
            return;
        }
        if (appOpenAd == null) {
            onComplete.onShowAdComplete();
            if (AdsHelper.isAds) {
                loadAd();
            }
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                onComplete.onShowAdComplete();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                onComplete.onShowAdComplete();
                loadAd();
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    public interface OnShowAdComplete {
        void onShowAdComplete();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // the ad's own screen is not kept as the current activity
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
