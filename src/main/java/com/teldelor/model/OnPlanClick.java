/*
 * Callback that is called with one chosen Plans entry.
 */
package com.teldelor.model;

public interface OnPlanClick {
     void planClick(Plans plans);
}
