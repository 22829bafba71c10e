// Stand-in for Google Mobile Ads RewardItem: carries nothing.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
