package com.telvelia.utils.ui;

import android.widget.AbsListView;

/**
 * AbsListView.OnScrollListener with empty methods, so callers override only the ones they need.
 */
public class SimpleOnScrollListener implements AbsListView.OnScrollListener {

    /**
     * Both callbacks are empty, so a subclass can override either one without calling super.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
