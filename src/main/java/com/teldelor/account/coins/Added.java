/*
 * Callback that receives the new xp total as text after a reward.
 */
package com.teldelor.account.coins;

public interface Added {
    void onAdded(String  coins);
}
