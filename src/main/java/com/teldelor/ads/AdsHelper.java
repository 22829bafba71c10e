/*
 * Holds the app-wide ad settings as static fields: provider unit IDs, the provider name in
 * adsType, the on/off switch isAds, and the click counters and intervals AdCode reads. The
 * ads-enabled flag and the open-ad ID are also saved in their own SharedPreferences files so later
 * sessions can read them back. AdsHolder is the RecyclerView holder for a list row that hosts a
 * native ad.
 */
package com.teldelor.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.teldelor.R;

public class AdsHelper {
  /**
   * IDs start empty. AdCode passes NATIVE_ID and F_NATIVE_ID straight to the ad SDKs.
   */
  public static String ADS_ID = "", BANNER_ID = "", INTERSTITIAL_ID = "", NATIVE_ID = "", REWARDED_ID = "";
  public static String F_BANNER_ID = "", F_INTERSTITIAL_ID = "", F_NATIVE_ID = "", F_REWARDED_ID = "";
  /**
   * INTERSTITIAL_INTERVAL_HOME_CLICKS is the running counter that AdCode.showIntCounterHome
   * increments, resets and compares against INTERSTITIAL_INTERVAL_HOME.
   */
  public static int INTERSTITIAL_INTERVAL_HOME = 3, INTERSTITIAL_INTERVAL_HOME_CLICKS = 0, INTERSTITIAL_INTERVAL = 1, NATIVE_AFTER = 5;
  public static int REWARD_AMOUNT = 0, REWARD_PER_HOUR = 0;
  public static String OPEN_ID = "";
  /**
   * AdCode matches this with String.contains, so any string that includes "admob" or "facebook"
   * selects that provider.
   */
  public static String adsType = "";
  public static boolean isAds = false;

  public static String getOpenId(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("ADMOB_OPEN_AD_ID", Context.MODE_PRIVATE);
    // Returns "0" when no ID has been stored yet.
    return preferences.getString("ADMOB_OPEN_AD_ID", "0");
  }
  public static boolean getIsAds(Context context) {
    SharedPreferences preferences = context.getSharedPreferences("ADMOB_AD_STATUS", Context.MODE_PRIVATE);
    // Defaults to false, so the saved flag reads as off until setIsAds(true) has been called.
    return preferences.getBoolean("ADMOB_AD_STATUS", false);
  }

  public static void setIsAds(boolean b,Context context) {
    SharedPreferences preferences = context.getSharedPreferences("ADMOB_AD_STATUS",Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean("ADMOB_AD_STATUS", b);
    // apply writes to disk in the background, but a read soon after in the same process already
    // sees the new value.
    editor.apply();
  }

  public static void setOpenId(String OPEN_ID,Context context) {
    SharedPreferences preferences = context.getSharedPreferences("ADMOB_OPEN_AD_ID",Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("ADMOB_OPEN_AD_ID", OPEN_ID);
    editor.apply();
  }
  /**
   * Binds the three views that AdCode.loadNativeAd switches between: the Admob frame, the no-ads
   * placeholder and the Facebook layout.
   */
  public static class AdsHolder extends RecyclerView.ViewHolder {
    public FrameLayout adsLayout;
    public RelativeLayout noAdsLayout;
    public NativeAdLayout facebookNativeLayout;
    public AdsHolder(@NonNull View itemView) {
      super(itemView);
      adsLayout = itemView.findViewById(R.id.native_frame);
      noAdsLayout = itemView.findViewById(R.id.rlNoadView);
      facebookNativeLayout = itemView.findViewById(R.id.native_ad_container);
    }
  }
}
