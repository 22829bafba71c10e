// Stand-in for Google Mobile Ads MobileAds: nothing is initialised or fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
