package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telvelia.managers.EventListManager;
import com.telvelia.views.EventFeedItem;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventState;

import roboguice.inject.InjectView;

/**
 * Shows a single event as one feed card, opened from an event reminder or from the saved events
 * list; the card offers inviting friends to it and its comments.
 */
public final class EventReminderActivity extends BaseActivity
        implements EventFeedItem.EventFeedItemCallback {
    private static final String EXTRA_EVENT_ITEM = "event_item";
    private static final String EXTRA_SLIDE_IN = "slide_in";
    private static final int REQUEST_CODE_INVITE = 0;

    private Event mEvent;

    @InjectView(R.id.single_event_item)
    private EventFeedItem mEventItem;

    @InjectView(R.id.back)
    private View mClose;

    /**
     * slideIn: the screen slides in from the right and back out to it, as the profile screens do
     * (used from the saved events list); otherwise the default transitions are kept.
     */
    public static void startInstance(Context context, Event event, boolean slideIn) {
        Intent intent = new Intent(context, EventReminderActivity.class);
        intent.putExtra(EXTRA_EVENT_ITEM, event);
        intent.putExtra(EXTRA_SLIDE_IN, slideIn);
        context.startActivity(intent);
        if (slideIn && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_right, R.anim.out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_feed_activity);

        if (getIntent().getBooleanExtra(EXTRA_SLIDE_IN, false)) {
            mExitOtherAnim = R.anim.in_left;
            mExitThisAnim = R.anim.out_right;
        }

        // A missing extra gives a null event; the card then stays empty and its buttons do
        // nothing, and the invite falls back to spreading the word.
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
    public void onMaybeClicked(Event feedItem, View itemView) {
    }

    /**
     * The single card hides Save and Skip; should they be shown, Save stores the choice and Skip
     * closes the screen.
     */
    @Override
    public void onSaveClicked(Event feedItem, View itemView) {
        EventListManager.getInstance().markUserSelection(feedItem, EventState.MAYBE_GOING);
    }

    @Override
    public void onNoClicked(Event feedItem, View itemView) {
        finish();
    }

    @Override
    public void onCommentsClicked(Event event) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only one comments dialog is open at a time.
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DialogFragment fragment = CommentsFragment.newInstance(event);
        fragment.show(ft, "dialog");
    }

    @Override
    public void onInviteButtonClicked() {
        // Request code REQUEST_CODE_INVITE; this activity does not handle the result.
        if (mEvent != null) {
            InviteActivity.startInstance(
                    mContext, this, REQUEST_CODE_INVITE, mEvent, InviteActivity.InviteMode.YES_GOING);
        } else {
            InviteActivity.startInstanceToSpreadWordForResult(this);
        }
    }
}
