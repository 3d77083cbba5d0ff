/*
 * Shows a feed of events as cards and lets the user step through them one at a time. It either
 * renders a list handed in through its arguments or, once a device location is known, asks the
 * shared EventListManager for the top events of its EventsWhen and waits for onTopEventLoaded.
 * Card buttons call back into this fragment, which records the choice, may detour through a
 * publish-permission screen, and then advances mCurrentEventIndex. The hosting activity must
 * implement FeedFragmentCallback, which receives save events and the title of the first card.
 * Listeners added in onActivityCreated are removed in onDestroyView.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvelia.adapter.EventFeedAdapter;
import com.telvelia.managers.EventListManager;
import com.telvelia.managers.ForegroundLocationManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.EventFeedItem;
import com.telvelia.views.EventListView;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventState;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.Location;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.inject.InjectView;

public final class FeedFragment extends BaseFragment implements
        EventFeedItem.EventFeedItemCallback,
        EventListManager.EventListManagerListener,
        ForegroundLocationManager.LocationGooglePlayListener {

    private static final int REQUEST_CODE_FACEBOOK_PERMISSION = 0;

    private static final String TAG = FeedFragment.class.getSimpleName();

    private static final String ARG_EVENT_WHEN = "event_when";
    private static final String ARG_PUSH_ID = "push_id";
    private static final String ARG_EVENT_LIST = "event_list";

    @InjectView(R.id.event_list)
    private EventListView mEventList;

    @InjectView(R.id.progressbar)
    private ProgressBar mProgressBar;

    @InjectView(R.id.no_item)
    private TextView mNoItem;

    @InjectView(R.id.no_item_frame)
    private View mNoItemFrame;

    /**
     * Position of the card currently shown; starts at 0 and is only increased by goToNext.
     */
    private int mCurrentEventIndex;

    private int mFeedSize;

    private EventListManager mEventListManager;

    /**
     * Null when the fragment was built with a ready list and no EventsWhen; onTopEventLoaded then
     * ignores every result.
     */
    @Nullable
    private EventsWhen mWhen;

    private String mPushId;

    private FeedFragmentCallback mCallback;

    /**
     * The push id is stored only when non-empty, so onActivityCreated reads null for both a null
     * and an empty id.
     */
    public static FeedFragment newInstance(
            EventsWhen when,
            @Nullable String pushId) {
        FeedFragment f = new FeedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_EVENT_WHEN, when);
        if (!TextUtils.isEmpty(pushId)) {
            args.putSerializable(ARG_PUSH_ID, pushId);
        }
        f.setArguments(args);
        return f;
    }

    /**
     * Arguments carrying ARG_EVENT_LIST make onActivityCreated render that list directly, with no
     * location lookup and no manager listener.
     */
    public static FeedFragment newInstanceWithEventList(
            @Nullable EventsWhen when,
            @NotNull EventListPaginated list) {
        FeedFragment f = new FeedFragment();
        Bundle args = new Bundle();
        if (when != null) {
            args.putSerializable(ARG_EVENT_WHEN, when);
        }

        if (list != null) {
            args.putSerializable(ARG_EVENT_LIST, list);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.feed_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        mWhen = (EventsWhen) bundle.getSerializable(ARG_EVENT_WHEN);
        mPushId = bundle.getString(ARG_PUSH_ID);
        // The cast throws ClassCastException unless the host activity implements
        // FeedFragmentCallback.
        mCallback = (FeedFragmentCallback) getActivity();
        mEventListManager = EventListManager.getInstance();

        FontUtils.setProximaNova(mNoItem);
        mNoItem.setText("No Event Found");

        EventListPaginated feed = (EventListPaginated) bundle.getSerializable(ARG_EVENT_LIST);

        // Without a preset list the fragment subscribes to the manager first, so a load started by
        // either branch below reaches onTopEventLoaded.
        if (feed == null) {
            mEventListManager.addListener(this);
            Location location = LastLocationManager.getInstance().get();
            // With a last known location the load starts at once; otherwise it starts from
            // onLocationArrived, and the progress bar is shown only when that load begins.
            if (location != null) {
                loadEventFeedWhenLocationIsReady();
            } else {
                ForegroundLocationManager.getInstance().requestForegroundLocation(this);
            }
        } else {
            // The preset path never calls startLoadingAnimation, so the list is made visible here
            // directly.
            mEventList.setVisibility(View.VISIBLE);
            onEventsLoaded(feed);
        }
    }

    /**
     * Reads the arguments rather than mWhen, so it gives the value even before onActivityCreated
     * has run.
     */
    public EventsWhen getEventsWhen() {
        return (EventsWhen) getArguments().getSerializable(ARG_EVENT_WHEN);
    }

    private void loadEventFeedWhenLocationIsReady() {
        startLoadingAnimation();
        mEventListManager.loadTopEvent(mWhen, mPushId);
    }

    private void startLoadingAnimation() {
        mNoItemFrame.setVisibility(View.GONE);
        mEventList.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void stopLoadingAnimation() {
        mProgressBar.setVisibility(View.GONE);
        mEventList.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds a new adapter from the given feed and hands it to the list together with
     * mWhen.
     */
    private void onEventsLoaded(EventListPaginated feed) {
        EventFeedAdapter adapter = new EventFeedAdapter(mContext, feed, FeedFragment.this);
        mEventList.initialize(adapter, mWhen);

        // A null feed counts as empty: the no-item frame is shown and the no-events stat is
        // recorded instead of presenting cards.
        mFeedSize = (feed != null) ? feed.events.size() : 0;

        if (mFeedSize > 0) {
            mEventList.presentFeed(feed, false);
            mStatWingManager.record(mOverrideParams.EVENT_FEED_SEEN());

            // The header takes its title and subtitle from the first event only.
            mCallback.onEventScreenTitleChange(
                    feed.events.get(0).screenTitle,
                    feed.events.get(0).screenSubtitle);
        } else {
            mNoItemFrame.setVisibility(View.VISIBLE);
            mStatWingManager.record(mOverrideParams.EVENT_NO_EVENTS_FOUND());
        }
    }

    @Override
    public void onSaveClicked(Event feedItem, View itemView) {
        // The selection is recorded before any permission step, so it stands even when the
        // permission screen is cancelled.
        mEventListManager.markUserSelection(feedItem, EventState.MAYBE_GOING);

        // Example: with FACEBOOK_ASK_PERMISSION_RETRY_COUNT 3, the stored count is read before the
        // increment below, so the prompt appears on the 1st, 4th and 7th saves (counts 0, 3, 6)
        // while the host still needs permission; on that path saving and advancing wait for
        // onActivityResult.
        if (mCallback.isRequireMoreFacebookPermission() && shouldAskPermission()) {
            FacebookPublishPermissionActivity.startInstanceForResult(this, REQUEST_CODE_FACEBOOK_PERMISSION);
        } else {
            mCallback.onSaveButtonClicked();
            goToNext();
        }
        mPreferences.increment("yes_maybe_click_count");
    }

    @Override
    public void onNoClicked(Event feedItem, View itemView) {
        goToNext();
    }

    @Override
    public void onYesClicked(Event feedItem, View itemView) {
    }

    @Override
    public void onMaybeClicked(Event feedItem, View itemView) {
    }

    /**
     * Advances one card. Example with 3 cards: from index 1 it shows index 2; from index 2 the
     * index becomes 3, past the last card, so the list is moved to position 3, the slot after the
     * adapter's items.
     */
    private void goToNext() {
        mCurrentEventIndex = mCurrentEventIndex + 1;
        if (mCurrentEventIndex <= mEventList.getAdapter().getCount() - 1) {
            mEventList.showNextItem(mCurrentEventIndex);
        } else {
            mEventList.setSelection(mEventList.getAdapter().getCount());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        switch (requestCode) {
            case REQUEST_CODE_FACEBOOK_PERMISSION:
                // Only RESULT_OK updates the host's flag, but the save and the advance happen for
                // any result code, so cancelling still moves to the next card.
                if (resultCode == Activity.RESULT_OK) {
                    mCallback.setRequireMoreFacebookPermission(true);
                }
                mCallback.onSaveButtonClicked();
                goToNext();
                break;
        }
    }

    @Override
    public void onInviteButtonClicked() {
    }

    /**
     * A retry count of 0 means ask on every save; otherwise ask only when the click count is a
     * multiple of it, and the zero check keeps the modulo from dividing by zero.
     */
    private boolean shouldAskPermission() {
        int yesMaybeCount = mPreferences.getInt("yes_maybe_click_count", 0);
        return mOverrideParams.FACEBOOK_ASK_PERMISSION_RETRY_COUNT() == 0 || yesMaybeCount % mOverrideParams.FACEBOOK_ASK_PERMISSION_RETRY_COUNT() == 0;
    }

    @Override
    public void onCommentsClicked(Event event) {
        // Any earlier fragment tagged "dialog" is removed in the same transaction, so one comments
        // dialog is shown at a time; adding to the back stack lets Back reverse the transaction.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        DialogFragment fragment = CommentsFragment.newInstance(event);
        fragment.show(ft, "dialog");
    }

    @Override
    public void onLocationArrived(Location location) {
        loadEventFeedWhenLocationIsReady();
    }

    /**
     * Timeout, denial and Play Services errors leave the fragment as it is: no load is started.
     */
    @Override
    public void onLocationTimedOut() {
        // nothing
    }

    @Override
    public void onLocationDenied() {
        // nothing
    }

    @Override
    public void onGooglePlayError(int connectionResult) {
        // nothing
    }

    @Override
    public void onDestroyView() {
        // Both managers are reached through getInstance, so the fragment unregisters here to stop
        // callbacks reaching views that are gone.
        EventListManager.getInstance().removeListener(this);
        ForegroundLocationManager.getInstance().removeForegroundLocationListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mEventList.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onTopEventLoaded(EventsWhen when, EventListPaginated feed) {
        // Results are matched on the set field of EventsWhen; a feed for a different field, or any
        // feed when mWhen is null, is ignored.
        if (mWhen == null || !when.getSetField().equals(mWhen.getSetField())) return;

        stopLoadingAnimation();

        onEventsLoaded(feed);
    }

    public interface FeedFragmentCallback {
        void setRequireMoreFacebookPermission(boolean isRequireFacebookPermission);

        boolean isRequireMoreFacebookPermission();

        void onSaveButtonClicked();

        void onEventScreenTitleChange(String screenTitle, String screenSubtitle);
    }

}
