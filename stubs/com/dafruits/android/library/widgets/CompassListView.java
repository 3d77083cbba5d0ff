// Stand-in for the dafruits CompassListView widget: a plain ListView whose scrollbar-panel members
// keep what they are given (the panel is inflated from its layout); it draws no panel and never
// calls the OnPositionChangedListener. CompassHelper sets up nothing visible.
package com.dafruits.android.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.GenericFeedItem;
import com.taltatia.circle.api.Location;

public class CompassListView extends ListView {

    private View mScrollBarPanel;
    private View mActualScrollBar;
    private OnPositionChangedListener mPositionChangedListener;

    public CompassListView(Context context) {
        super(context);
    }

    public CompassListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompassListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Inflates the panel layout (not attached to this list) and keeps it. */
    public void setScrollBarPanel(int layoutResId) {
        mScrollBarPanel = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
    }

    public View getScrollBarPanel() {
        return mScrollBarPanel;
    }

    public void setActualScrollBar(View actualScrollBar) {
        mActualScrollBar = actualScrollBar;
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        mPositionChangedListener = listener;
    }

    /**
     * Sets the panel up for a generic feed item that has a location; answers whether it did (false
     * for any other item).
     */
    public static boolean FeedItemToCompass(FeedItem feedItem, View scrollBarPanel, CompassHelper compassHelper) {
        if (feedItem == null || !feedItem.isSetGeneric()) {
            return false;
        }
        GenericFeedItem generic = feedItem.getGeneric();
        if (generic == null || !generic.isSetLocation()) {
            return false;
        }
        compassHelper.setupScrollbarPanel(scrollBarPanel, generic.getLocation(), generic.getLocationName());
        return true;
    }

    public interface OnPositionChangedListener {
        /** Answers whether the panel should be shown for the item at position. */
        boolean onPositionChanged(CompassListView listView, int position, View scrollBarPanel);
    }

    /** Fills a scrollbar panel for a location; the stand-in panel shows nothing, so it does nothing. */
    public static class CompassHelper {

        public void setupScrollbarPanel(View scrollBarPanel, Location location, String locationName) {
        }
    }
}
