// Stand-in for Google Mobile Ads MediaContent: no image, no video.
package com.google.android.gms.ads;

public interface MediaContent {

    boolean hasVideoContent();

    float getAspectRatio();
}
