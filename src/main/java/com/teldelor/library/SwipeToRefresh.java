package com.teldelor.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh layout of the tab screens; plain SwipeRefreshLayout behaviour.
 */
public class SwipeToRefresh extends SwipeRefreshLayout {

    public SwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
