/*
 * Shows a paginated list of events for one category and time, one card at a time, and steps
 * through it as the user answers each card. The list, category and EventsWhen arrive as intent
 * extras from startInstance. A no answer, or a return from the invite screen after yes or maybe,
 * calls goToNext. That shows the next card and marks it seen, or, past the last card, opens the
 * no-more-events screen and finishes. mFeedSize counts the events received and is saved across
 * recreation for the closing statistic.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvelia.adapter.ConciergeListAdapter;
import com.telvelia.managers.EventListManager;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.ConciergeListView;
import com.telvelia.views.EventFeedItem;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventCategory;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsWhen;

import org.jetbrains.annotations.NotNull;

import roboguice.inject.InjectView;

public final class ConciergeFeedActivity extends BaseActivity
        implements EventFeedItem.EventFeedItemCallback {
    private static final String TAG = ConciergeFeedActivity.class.getSimpleName();
    private static final int REQUEST_CODE_INVITE = 0;
    private static final String EXTRA_EVENT_CATEGORY = "category";
    private static final String EXTRA_EVENT_LIST = "event_list";
    private final static String EXTRA_EVENT_WHEN = "event_when";
    private final static String SAVE_INSTANCE_FEED_SIZE = "feed_size";
    private EventCategory mCategory;
    private EventsWhen mEventsWhen;
    public static void startInstance(
            Context context,
            EventsWhen when,
            EventCategory category,
            EventListPaginated list) {
        Intent intent = new Intent(context, ConciergeFeedActivity.class);

        intent.putExtra(EXTRA_EVENT_WHEN, when);
        intent.putExtra(EXTRA_EVENT_LIST, list);
        intent.putExtra(EXTRA_EVENT_CATEGORY, category);
        context.startActivity(intent);

        // Slides in from the right only when started from an Activity; finish() plays the reverse
        // slide.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_right, R.anim.out_left);
        }
    }

    @InjectView(R.id.event_list)
    private ConciergeListView mEventList;

    @InjectView(R.id.no_item)
    private TextView mNoEvent;

    @InjectView(R.id.title)
    private TextView mTitle;

    @InjectView(R.id.close)
    private View mCloseButton;

    /**
     * -1 until onCreate reads the feed; a null feed counts as 0.
     */
    private int mFeedSize = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_list_fragment);

        mTitle.setText("How About This?");
        FontUtils.setProximaNova(mTitle);

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCategory = (EventCategory) getIntent().getSerializableExtra(EXTRA_EVENT_CATEGORY);
        EventListPaginated feed =
                (EventListPaginated) getIntent().getSerializableExtra(EXTRA_EVENT_LIST);
        mEventsWhen = (EventsWhen) getIntent().getSerializableExtra(EXTRA_EVENT_WHEN);

        ConciergeListAdapter adapter = new ConciergeListAdapter(mContext, null, this);
        mEventList.initialize(adapter);
        mFeedSize = (feed != null) ? feed.events.size() : 0;
        int currPage = 0;
        // A non-empty feed is shown and its first event (index currPage, 0) marked seen at once.
        // An empty or missing feed records that no events were found and goes straight to the
        // no-more screen, which also finishes this activity.
        if (mFeedSize > 0) {
            mEventList.presentFeed(feed);
            EventListManager.getInstance()
                    .markEventAsSeen(
                            (Event) mEventList.getAdapter().getItem(currPage), mCategory);
            mStatWingManager.record(mOverrideParams.EVENT_FEED_SEEN());
        } else {
            mStatWingManager.record(mOverrideParams.EVENT_NO_EVENTS_FOUND());
            showNoMoreItemsScreen();
        }
        // Clicks on the list itself are turned off, so answers come only through the card
        // callbacks.
        mEventList.setClickable(false);

        mNoEvent.setText("No Event Found");
        FontUtils.setProximaNova(mNoEvent);
    }

    @Override
    public void onYesClicked(Event feedItem, View itemView) {
        // The invite screen is started for a result; onActivityResult then advances the feed.
        ConciergeInviteActivity.startInstance(
                mContext,
                this,
                REQUEST_CODE_INVITE,
                feedItem,
                ConciergeInviteActivity.ScreenMode.YES_GOING);
    }

    @Override
    public void onNoClicked(Event feedItem, View itemView) {
        goToNext();
    }

    @Override
    public void onMaybeClicked(Event feedItem, View itemView) {
        ConciergeInviteActivity.startInstance(
                mContext,
                this,
                REQUEST_CODE_INVITE,
                feedItem,
                ConciergeInviteActivity.ScreenMode.MAYBE_GOING);
    }

    /**
     * Save on the card stands for maybe.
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        switch (requestCode) {
            // Any result code advances, so backing out of the invite screen also moves on to the
            // next card.
            case REQUEST_CODE_INVITE:
                goToNext();
                break;
        }
    }

    private void goToNext() {
        // The first value is taken as the index of the card now shown. With 3 events at index 1, 1
        // < 2 shows the next card and marks index 2 seen; at index 2, 2 < 2 fails and the no-more
        // screen opens.
        int[] indexes = UiUtils.getScrollPosition(mEventList);
        if (indexes[0] < mEventList.getAdapter().getCount() - 1) {
            mEventList.showNextItem();
            // The item scrolled in is the one now seen, as the first is when the feed is shown.
            EventListManager.getInstance()
                    .markEventAsSeen(
                            (Event) mEventList.getAdapter().getItem(indexes[0] + 1),
                            mCategory);
        } else {
            showNoMoreItemsScreen();
        }
    }

    private void showNoMoreItemsScreen() {
        // For a today feed this builds "for the <category in lower case> events today!" plus a
        // line break and "Come back tomorrow for more."; a set field outside the three cases adds
        // no day word.
        StringBuilder sb = new StringBuilder();
        sb.append("for the ");
        sb.append(mCategory.getEnum().toString().toLowerCase());
        sb.append(" events ");
        switch (mEventsWhen.getSetField()) {
            case TODAY:
                sb.append("today");
                break;
            case TOMORROW:
                sb.append("tomorrow");
                break;
            case THIS_WEEKEND:
                sb.append("weekend");
                break;
        }
        sb.append("!\n");
        sb.append("Come back tomorrow for more.");

        String title = sb.toString();

        // Reports how many events the feed held, which is 0 when it was empty.
        mStatWingManager.record(mOverrideParams.EVENT_ALL_FEED_SEEN_OF_SIZE(), mFeedSize);
        ConciergeNoMoreItemActivity.startInstance(mContext, title);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // This runs on every finish, including the close button and the handoff to the no-more
        // screen.
        overridePendingTransition(R.anim.in_left, R.anim.out_right);
    }

    @Override
    protected void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The count from before recreation replaces the one onCreate read, with -1 if none was
        // saved.
        mFeedSize = savedInstanceState.getInt(SAVE_INSTANCE_FEED_SIZE, -1);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(SAVE_INSTANCE_FEED_SIZE, mFeedSize);
        super.onSaveInstanceState(outState);
    }

}
