package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvelia.views.EventFeedItem;
import com.bralefen.R;
import com.taltatia.circle.api.Event;

import roboguice.inject.InjectView;

/**
 * Shows a single event as one feed item, opened from an event reminder or from the saved events
 * list.
 */
public final class ConciergeEventReminderActivity extends BaseActivity
        implements EventFeedItem.EventFeedItemCallback {
    public static final String EXTRA_EVENT_ITEM = "event_item";
    private Event mEvent;

    @InjectView(R.id.single_event_item)
    private EventFeedItem mEventItem;

    @InjectView(R.id.back)
    private View mClose;

    public static void startInstance(Context context, Event event) {
        Intent intent = new Intent(context, ConciergeEventReminderActivity.class);
        intent.putExtra(EXTRA_EVENT_ITEM, event);
        context.startActivity(intent);
    }

    /**
     * slideIn: the screen slides in from the right, as the profile screens do (used from the saved
     * events list); otherwise the default transition is kept.
     */
    public static void startInstance(Context context, Event event, boolean slideIn) {
        startInstance(context, event);
        if (slideIn && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_right, R.anim.out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_single_feed_activity);

        // A missing extra gives a null event, which is still passed to bind.
        mEvent = (Event) getIntent().getSerializableExtra(EXTRA_EVENT_ITEM);
        mEventItem.setCallback(this);
        mEventItem.setMode(EventFeedItem.Mode.SINGLE_ITEM);
        mEventItem.bind(mEvent);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onYesClicked(Event feedItem, View itemView) {

    }

    @Override
    public void onNoClicked(Event feedItem, View itemView) {

    }

    @Override
    public void onMaybeClicked(Event feedItem, View itemView) {

    }

    /**
     * Save stands for maybe; the single card hides it.
     */
    @Override
    public void onSaveClicked(Event feedItem, View itemView) {
        onMaybeClicked(feedItem, itemView);
    }

    @Override
    public void onCommentsClicked(Event event) {
        CommentsFragment.newInstance(event).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onInviteButtonClicked() {
        // Request code 0; this activity does not handle the result.
        ConciergeInviteActivity.startInstance(
                mContext, this, 0, mEvent, ConciergeInviteActivity.ScreenMode.SPREAD_INVITE);
    }
}
