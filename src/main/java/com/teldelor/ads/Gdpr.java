package com.teldelor.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Consent step before AdMob ads, run by MainActivity when AdMob is the ad type. The consent SDK
 * (com.google.android.ump) is not on the class path, so no consent form is shown: this only
 * starts the ads SDK.
 */
public class Gdpr {
    Activity activity;

    public Gdpr(Activity activity) {
        this.activity = activity;
    }

    public void setGdpr() {
        MobileAds.initialize(activity);
    }
}
