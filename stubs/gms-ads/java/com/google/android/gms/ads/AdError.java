// Stand-in for Google Mobile Ads AdError (the stand-in never fails to show an ad).
package com.google.android.gms.ads;

public class AdError {
}
