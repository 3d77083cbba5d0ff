package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.StatWingManager;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventState;

import java.util.Date;

/**
 * One event as a full card (root of event_item_generic): photo, title, time, distance,
 * description and the comment and interested counts. In FEED mode the card ends with Save and
 * Skip; in SINGLE_ITEM mode (one event shown alone, e.g. a reminder) with an invite button instead.
 */
public final class EventFeedItem extends RelativeLayout {

    public enum Mode {
        FEED, SINGLE_ITEM
    }

    /**
     * itemView is the card that was clicked. onYesClicked and onMaybeClicked are the answers of
     * the Concierge screens; this card has no buttons for them, its Save stands for "maybe".
     */
    public interface EventFeedItemCallback {
        void onYesClicked(Event feedItem, View itemView);

        void onNoClicked(Event feedItem, View itemView);

        void onMaybeClicked(Event feedItem, View itemView);

        void onSaveClicked(Event feedItem, View itemView);

        void onCommentsClicked(Event event);

        void onInviteButtonClicked();
    }

    private ImageView mImage;
    private TextView mTitle;
    private TextView mTime;
    private TextView mDistance;
    private TextView mDescription;
    private View mCommentFrame;
    private TextView mCommentCount;
    private TextView mInterestedCount;
    private View mButtonsContainer;
    private TextView mSave;
    private TextView mSkip;
    private TextView mInviteButton;

    private Event mEvent;
    private EventFeedItemCallback mCallback;
    /**
     * onFinishInflate applies this stored mode, so the buttons match FEED unless setMode is
     * called.
     */
    private Mode mMode = Mode.FEED;

    private LastLocationManager mLastLocationManager;
    private StatWingManager mStatWingManager;
    private OverrideParamsUpdater mOverrideParams;

    public EventFeedItem(Context context) {
        super(context);
    }

    public EventFeedItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventFeedItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With no parent, the card's root layout_* attributes are ignored; the caller gives it layout
     * params when it adds the card.
     */
    public static EventFeedItem newInstance(Context context) {
        return (EventFeedItem) LayoutInflater.from(context).inflate(R.layout.event_item_generic, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImage = (ImageView) findViewById(R.id.item_image);
        mTitle = (TextView) findViewById(R.id.title);
        mTime = (TextView) findViewById(R.id.post_time);
        mDistance = (TextView) findViewById(R.id.post_distance);
        mDescription = (TextView) findViewById(R.id.event_description);
        mCommentFrame = findViewById(R.id.comment_frame);
        mCommentCount = (TextView) findViewById(R.id.comment_count);
        mInterestedCount = (TextView) findViewById(R.id.interested_count);
        mButtonsContainer = findViewById(R.id.buttons_container);
        mSave = (TextView) findViewById(R.id.save);
        mSkip = (TextView) findViewById(R.id.skip);
        mInviteButton = (TextView) findViewById(R.id.invite_button);

        // Managers, fonts and override texts are only taken on a device; in the layout editor the
        // card keeps its XML texts.
        if (!isInEditMode()) {
            mLastLocationManager = LastLocationManager.getInstance();
            mStatWingManager = StatWingManager.getInstance();
            mOverrideParams = OverrideParamsUpdater.instance();

            FontUtils.setProximaNovaBold(mTitle);
            FontUtils.setProximaNova(mTime);
            FontUtils.setProximaNova(mDistance);
            FontUtils.setProximaNova(mDescription);
            FontUtils.setProximaNova(mCommentCount);
            FontUtils.setProximaNova(mInterestedCount);
            FontUtils.setProximaNovaBold(mSave);
            FontUtils.setProximaNovaBold(mSkip);
            FontUtils.setProximaNovaBold(mInviteButton);

            mSave.setText(mOverrideParams.SAVE_TEXT());
            mSkip.setText(mOverrideParams.SKIP_TEXT());
            mInviteButton.setText(mOverrideParams.INVITE_FRIENDS_TEXT());
        }

        mSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData or setCallback, or after setData(null), do nothing. The stat
                // is recorded before the callback runs.
                if (mEvent != null && mCallback != null) {
                    mStatWingManager.record(mOverrideParams.EVENT_CLICKED_MAYBE(), mEvent.eventId);
                    mCallback.onSaveClicked(mEvent, EventFeedItem.this);
                }
            }
        });
        mSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEvent != null && mCallback != null) {
                    mStatWingManager.record(mOverrideParams.EVENT_CLICKED_NO(), mEvent.eventId);
                    mCallback.onNoClicked(mEvent, EventFeedItem.this);
                }
            }
        });
        mCommentFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEvent != null && mCallback != null) {
                    mCallback.onCommentsClicked(mEvent);
                }
            }
        });
        mInviteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invite needs no event, so it still works on a card whose setData got null.
                if (mCallback != null) {
                    mCallback.onInviteButtonClicked();
                }
            }
        });

        // setMode uses the children found above, so it can only run once inflation is done.
        setMode(mMode);
    }

    public void setCallback(EventFeedItemCallback callback) {
        mCallback = callback;
    }

    /**
     * This needs the inflated children; calling it before onFinishInflate has no views to change.
     */
    public void setMode(Mode mode) {
        mMode = mode;
        if (mode == Mode.SINGLE_ITEM) {
            mButtonsContainer.setVisibility(View.GONE);
            mInviteButton.setVisibility(View.VISIBLE);
        } else {
            mButtonsContainer.setVisibility(View.VISIBLE);
            mInviteButton.setVisibility(View.GONE);
        }
    }

    /**
     * The same as setData, under the name the Concierge screens use.
     */
    public void bind(Event event) {
        setData(event);
    }

    /**
     * Shows the event. A null event (e.g. a reminder opened without one) leaves the card as it is
     * and makes its buttons do nothing.
     */
    public void setData(Event event) {
        mEvent = event;
        // mEvent is already cleared, so the buttons stop acting on the earlier event while the old
        // texts stay.
        if (event == null) {
            return;
        }

        mTitle.setText(event.title);
        mDescription.setText(event.description);

        // Without a start time the time text is set empty, which clears the text of a recycled
        // card.
        String time = "";
        if (event.startTime != null) {
            // startTime.unix is in seconds.
            time = TimeUtils.getDateMonthYear(new Date(event.startTime.unix * 1000L));
            if (event.shouldRenderTime) {
                // The clock time is added only when shouldRenderTime is set; otherwise just the
                // date shows.
                time += " at " + TimeUtils.formatShort(event.startTime);
            }
        }
        mTime.setText(time);

        if (!isInEditMode()) {
            // Empty while no location is known; set anyway so a recycled card drops the distance
            // of the event it showed before.
            mDistance.setText(mLastLocationManager.getDistanceString(event.location));
        }

        // For example, 1 gives "1 comment" and 3 gives "3 comments".
        mCommentCount.setText(event.numComments + " comment" + (event.numComments > 1 ? "s" : ""));
        // The interested count is yes plus maybe, e.g. 4 yes and 3 maybe show "7 interested".
        mInterestedCount.setText((event.numYes + event.numMaybe) + " interested");

        // A saved event (MAYBE_GOING) shows its Save button in the selected state.
        mSave.setSelected(EventState.MAYBE_GOING.equals(event.eventState));

        UiUtils.setImageForEventFeedItem(mImage, event);
    }
}
