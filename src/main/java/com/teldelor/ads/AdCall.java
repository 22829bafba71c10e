/*
 * Callback an ad flow uses to report that the ad failed, or that the caller may go on.
 */
package com.teldelor.ads;

public interface AdCall {
    void failed();
    void next();
}
