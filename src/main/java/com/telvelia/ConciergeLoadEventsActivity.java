/*
 * Shows a scrolling image strip while the event feed for the chosen time and category loads
 * through EventListManager, then opens ConciergeFeedActivity with the result and closes itself.
 * The result is held back until at least MIN_ANIMATION_TIME has passed since the request. A result
 * that arrives while the screen is paused is parked in mPendingEvents and delivered from onResume.
 * A failed load becomes an empty event list, so the feed screen still opens.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.telvelia.managers.EventListManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EventCategory;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.UnitType;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public final class ConciergeLoadEventsActivity extends BaseActivity {
    private static final String EXTRA_WHEN = "when";
    private static final String EXTRA_CATEGORY = "category";
    /**
     * Minimum time in milliseconds the loading screen stays up, measured from the feed request.
     */
    private static final int MIN_ANIMATION_TIME = 4000;


    public static void startInstance(Context context, EventsWhen when, EventCategory category) {
        Intent intent = new Intent(context, ConciergeLoadEventsActivity.class);
        intent.putExtra(EXTRA_WHEN, when);
        intent.putExtra(EXTRA_CATEGORY, category);
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(com.bralefen.R.anim.in_right, com.bralefen.R.anim.out_left);
        }
    }

    @InjectView(com.bralefen.R.id.images)
    private View mImages;
    /**
     * Kept so onDestroy can cancel the long strip animation.
     */
    private ViewPropertyAnimator mAnimation;
    /**
     * False between onPause and onResume; while it is false, onEventsLoaded parks results in
     * mPendingEvents.
     */
    private boolean mIsShowing;
    private float mCurrentX;
    private EventListPaginated mPendingEvents;

    @InjectView(com.bralefen.R.id.header)
    private TextView mHeading;

    @InjectView(com.bralefen.R.id.sub_header)
    private TextView mSubHeader;

    private EventsWhen mWhen;
    private EventCategory mCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bralefen.R.layout.concierge_loading);

        mCategory = (EventCategory) getIntent().getSerializableExtra(EXTRA_CATEGORY);
        mWhen = (EventsWhen) getIntent().getSerializableExtra(EXTRA_WHEN);
        // Any value other than tomorrow or this weekend, compared by equals against freshly built
        // instances, is labelled Today.
        String whenName;
        whenName = "Today";
        if (mWhen.equals(EventsWhen.tomorrow(new UnitType()))) {
            whenName = "Tomorrow";
        }
        if (mWhen.equals(EventsWhen.thisWeekend(new UnitType()))) {
            whenName = "this weekend";
        }

        FontUtils.setProximaNova(mHeading);
        mHeading.setText("Searching...");

        FontUtils.setProximaNova(mSubHeader);
        mSubHeader.setText("for the best thing to do " + whenName);


        mIsShowing = true;
        mCurrentX = ViewHelper.getX(mImages);
        mCurrentX = 0;
        // Worked example: with mCurrentX 0 and dipToPixels(10000) giving 20000 px, distance/speed
        // is 2000 and the duration is 40000 ms. Because the duration is twice the distance in ms,
        // the strip moves at 0.5 px per ms on any screen density, after a 400 ms start delay.
        float distance = DimensionsUtils.dipToPixels(10000) - Math.abs(mCurrentX);
        float speed = 10.0F;
        long duration = (long) (distance / speed) * 20;
        ViewHelper.setX(mImages, 0);
        mAnimation = ViewPropertyAnimator.animate(mImages).xBy(-distance).setInterpolator(new LinearInterpolator()).setDuration(duration);
        mAnimation.setStartDelay(400);
        mAnimation.start();

        // Taken before the request, so the minimum display time also counts the network wait.
        final long startTime = System.currentTimeMillis();

        EventListManager.getInstance().loadFeed(mWhen, mCategory, new EventsService.CircleAsyncService.ResultCallback<EventListPaginated>() {
            @Override
            public void onResult(final EventListPaginated events) {
                sendBackEvents(events);
            }

            // Keeps the loading screen up for at least MIN_ANIMATION_TIME before showing the feed
            private void sendBackEvents(final EventListPaginated events) {
                // Example: a result after 1500 ms is posted with a 2500 ms delay, while one after
                // 5000 ms is delivered at once.
                long timeSpent = System.currentTimeMillis() - startTime;
                if (timeSpent < MIN_ANIMATION_TIME) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ConciergeLoadEventsActivity.this.onEventsLoaded(events);
                        }
                    }, MIN_ANIMATION_TIME - timeSpent);
                } else {
                    ConciergeLoadEventsActivity.this.onEventsLoaded(events);
                }
            }

            @Override
            public boolean onError(Exception e) {
                // On failure, an empty events list goes through the same delay path, so the feed
                // screen opens with no events and this screen does not stay up.
                EventListPaginated fakeEvent = new EventListPaginated();
                fakeEvent.events = new ArrayList<>();
                sendBackEvents(fakeEvent);
                return true;
            }
        });

        mStatWingManager.record(mOverrideParams.EVENT_LOADING_SCREEN_SEEN());
    }

    private void onEventsLoaded(EventListPaginated events) {
        // Results that arrive while paused are kept until the screen resumes, so the feed is not
        // launched from a background screen.
        if (!mIsShowing) {
            mPendingEvents = events;
            return;
        }
        // Finishing first takes the loading screen out of the back stack, so back from the feed
        // does not land here.
        finish();
        ConciergeFeedActivity.startInstance(mContext, mWhen, mCategory, events);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsShowing = true;
        if (mPendingEvents != null) {
            // The field is cleared before delivery, so a parked result is handed on only once.
            EventListPaginated events = mPendingEvents;
            mPendingEvents = null;
            onEventsLoaded(events);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsShowing = false;
        mCurrentX = ViewHelper.getX(mImages);
    }

    @Override
    public void onDestroy() {
        // Stops the strip animation, whose duration can run far past the screen's life.
        mAnimation.cancel();
        super.onDestroy();
    }
}
