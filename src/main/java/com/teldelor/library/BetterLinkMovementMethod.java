package com.teldelor.library;

/**
 * The served me.saket BetterLinkMovementMethod, typed so that newInstance() and
 * setOnLinkClickListener chain as this class. The listener returns true when it handled the link;
 * false lets the default handling open it.
 */
public class BetterLinkMovementMethod extends me.saket.bettermovementmethod.BetterLinkMovementMethod {

    public static BetterLinkMovementMethod newInstance() {
        return new BetterLinkMovementMethod();
    }

    @Override
    public BetterLinkMovementMethod setOnLinkClickListener(OnLinkClickListener clickListener) {
        super.setOnLinkClickListener(clickListener);
        return this;
    }
}
