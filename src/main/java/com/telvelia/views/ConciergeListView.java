package com.telvelia.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.adapter.ConciergeListAdapter;
import com.telvelia.managers.EventListManager;
import com.telvelia.managers.StatWingManager;
import com.telvelia.utils.ui.UiUtils;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;

public final class ConciergeListView extends ListView implements GestureDetector.OnGestureListener {
    private static final String TAG = ConciergeListView.class.getSimpleName();
    private static final int SNAP_TIME = 300;

    private EventListPaginated mFeed;
    private ConciergeListAdapter mAdapter;
    private final Handler mHandler = new Handler();

    private GestureDetector mGestureDetector;

    private StatWingManager mStatWingManager;
    private OverrideParamsUpdater mOverrideParams;
    private EventListManager mFeedListManager;

    private float mInitialY;

    public ConciergeListView(Context context) {
        super(context);
    }

    public ConciergeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConciergeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mGestureDetector = new GestureDetector(getContext(), this);

        setCacheColorHint(0x00000000);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // eat all touch events
                return true;
            }
        });
        mStatWingManager = StatWingManager.getInstance();
        mOverrideParams = OverrideParamsUpdater.instance();
        mFeedListManager = EventListManager.getInstance();
    }

    public void initialize(ConciergeListAdapter adapter) {
        mAdapter = adapter;
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && mAdapter.getCount() > 0) {
                    int[] pos = UiUtils.getScrollPosition(ConciergeListView.this);
                    if (mAdapter.getCount() > pos[0]) {
                        Event event = mAdapter.getItem(pos[0]);
                        if (event != null) {
                            if (event.eventId != null) {
                                recordEventsSeen(event.eventId);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void presentFeed(EventListPaginated feed) {
        mFeed = feed;
        mAdapter.updateFeed(mFeed);
        if (mFeed != null && mFeed.events.size() > 0) {
            recordEventsSeen(mFeed.events.get(0).eventId);
        }
    }

    public ConciergeListAdapter getFeedAdapter() {
        return mAdapter;
    }

    public void recordEventsSeen(String eventId) {
        mStatWingManager.record(mOverrideParams.EVENT_FEED_ITEM_SEEN(), eventId);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mHandler.removeCallbacksAndMessages(null);
        snapToTopView(velocityY < 0);
        return true;
    }

    private void snapToTopView(boolean scrollDown) {
        if (scrollDown) {
            int[] pos = UiUtils.getScrollPosition(this);
            smoothScrollBy(pos[1], SNAP_TIME);
        } else {
            View v = getChildAt(0);
            int offset = v != null ? v.getTop() : 0;
            smoothScrollBy(offset, SNAP_TIME);
        }
    }

    public void showNextItem() {
        smoothScrollBy(getHeight(), SNAP_TIME);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialY = event.getY();
        }
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            if (action == MotionEvent.ACTION_UP) {
                float currentY = event.getY();
                snapToTopView(currentY - mInitialY < 0);
            }

            return super.onTouchEvent(event);
        }
    }
}
