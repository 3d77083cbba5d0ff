/*
 * Renders one event row in a profile list: an optional coloured date header, the date with an
 * optional time, the distance from the last known location, the title and an image.
 * onFinishInflate binds the child views and, outside edit mode, fetches the location and override
 * singletons. setData then fills every field from an Event and makes a tap open
 * ConciergeEventReminderActivity for that event. Because setData overwrites each field, including
 * clearing the distance, one row can be reused for another event.
 */
package com.telvelia.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ConciergeEventReminderActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.Event;

import java.util.Date;

public final class ProfileEventFeedItem extends RelativeLayout
{
    /**
     * Values for setData's headersType: NONE hides the date header, while DARK and LIGHT show it
     * on the matching background colour. Any other value leaves the header as it was.
     */
    public static final int HEADER_TYPE_NONE = 0;
    public static final int HEADER_TYPE_DARK_COLOR = 1;
    public static final int HEADER_TYPE_LIGHT_COLOR = 2;

    private TextView mDate;
    private TextView mTime;
    private TextView mDistance;
    private TextView mDescription;
    private ImageView mImage;

    private LastLocationManager mLastLocationProvider;

    private OverrideParamsUpdater mOverrideParams;

    public ProfileEventFeedItem(Context context)
    {
        super(context);
    }

    public ProfileEventFeedItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ProfileEventFeedItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        mDate = (TextView) findViewById(R.id.date);
        mTime = (TextView) findViewById(R.id.post_time);
        mDistance = (TextView) findViewById(R.id.post_distance);
        mDescription = (TextView) findViewById(R.id.description);
        mImage = (ImageView) findViewById(R.id.image);

        if (!isInEditMode())
        {
            mLastLocationProvider = LastLocationManager.getInstance();
            FontUtils.setProximaNovaBold(mDate);
            mOverrideParams = OverrideParamsUpdater.instance();
            // Clears any image from the inflated layout so that none shows before setData sets the
            // event's picture.
            mImage.setImageBitmap(null);
        }

    }

    /**
     * Must be called after inflation. event.startTime.unix counts seconds, and Date takes
     * milliseconds, so 1,000,000 seconds becomes 1,000,000,000 ms; the 1000L keeps the product in
     * long arithmetic.
     */
    public void setData(final Event event, int headersType)
    {
        // A new listener replaces the previous one on every call, so a reused row always opens the
        // event it currently shows.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ConciergeEventReminderActivity.startInstance(getContext(), event, true);
            }
        });
        final long startTime = event.startTime.unix * 1000L;
        switch (headersType)
        {
        case HEADER_TYPE_NONE:
            mDate.setVisibility(View.GONE);
            break;
        case HEADER_TYPE_DARK_COLOR:
            mDate.setVisibility(View.VISIBLE);
            mDate.setBackgroundColor(getResources().getColor(R.color.concierge_onboarding_green_dark));
            mDate.setText(TimeUtils.getDateMonthYear(new Date(startTime)));
            break;
        case HEADER_TYPE_LIGHT_COLOR:
            mDate.setVisibility(View.VISIBLE);
            mDate.setBackgroundColor(getResources().getColor(R.color.profile_list_item_light_header));
            mDate.setText(TimeUtils.getDateMonthYear(new Date(startTime)));
            break;
        }
        String timeString = "";
        // Only events flagged to render time get " at " plus the short time appended after the
        // date.
        if (event.shouldRenderTime)
        {
            timeString = " at " + TimeUtils.formatShort(event.startTime);
        }
        mTime.setText(TimeUtils.getDateMonthYear(new Date(event.startTime.unix * 1000L)) + timeString);
        // In edit mode the location singleton is never fetched, so a sample distance is shown
        // instead.
        if (!isInEditMode())
        {
            String distance = mLastLocationProvider.getDistanceString(event.location);
            // An empty distance clears the previous text, so a recycled row never keeps another
            // event's distance.
            if (!TextUtils.isEmpty(distance))
            {
                mDistance.setText(distance);
            }
            else
            {
                mDistance.setText("");
            }
        }
        else
        {
            mDistance.setText("0.4 miles away");
        }
        mDescription.setText(event.title);

        UiUtils.setImageForEventFeedItem(mImage, event);
    }

}
