// Stand-in for Google Mobile Ads MobileAds: nothing is initialised or fetched; the listener is told "done".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            StandInAd.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
        }
    }
}
