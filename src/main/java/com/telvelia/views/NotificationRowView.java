/*
 * Shows one Notification as a list row with an avatar, an HTML message and a timestamp.
 * onFinishInflate finds the child views, sets their fonts and gets an OverrideParamsUpdater from
 * RoboGuice, so setData must come after it to bind a notification. On devices before Ice Cream
 * Sandwich the message is cut to two lines with "..." once it has been laid out; newer ones let
 * the TextView ellipsize. Tapping the row runs the notification's callback, marks it read and then
 * reports the click to the NotificationRowViewCallback given to setData.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.GenCallbackHandler;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.NotificationManager;
import com.telvelia.utils.AndroidVersionUtils;
import com.telvelia.utils.RoundedTransformation;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.google.inject.Injector;
import com.taltatia.circle.api.Notification;
import com.squareup.picasso.Picasso;

import roboguice.RoboGuice;

public class NotificationRowView extends LinearLayout {

    /**
     * Implemented by the list owner; it is called only after the row has run the notification's
     * own callback and marked it read.
     */
    public interface NotificationRowViewCallback {
        public void onNotificationRowClicked(Notification notification);
    }

    protected TextView mName;
    protected RoundedImageView2 mAvatar;
    protected TextView mNormalMessage;
    protected TextView mNormalTimestamp;
    protected View mNormalTextFrame;
    protected OverrideParamsUpdater mOverrideParams;
    private Notification mNotification;

    public NotificationRowView(Context context) {
        super(context);
    }

    public NotificationRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        mNormalTextFrame = findViewById(R.id.normal_frame);
        mNormalMessage = (TextView) findViewById(R.id.normal_message);
        mNormalTimestamp = (TextView) findViewById(R.id.normal_timestamp);
        mName = (TextView) findViewById(R.id.name);
        mAvatar = (RoundedImageView2) findViewById(R.id.profile_avatar);

        mNormalMessage.setLinkTextColor(Color.BLACK);

        FontUtils.setMuseoSlab(mNormalMessage);
        FontUtils.setProximaNovaBold(mName);
        FontUtils.setProximaNova(mNormalTimestamp);

        // The OverrideParamsUpdater comes from the context's RoboGuice injector and is passed to
        // TimeUtils.format in setData for the timestamp.
        Injector injector = RoboGuice.getInjector(getContext());
        mOverrideParams = injector.getInstance(OverrideParamsUpdater.class);
    }

    public void setData(final NotificationRowViewCallback callback, final Notification notification) {
        mNotification = notification;

        // The name view is hidden for every notification, so only the message, timestamp and
        // avatar show.
        mName.setVisibility(GONE);
        mNormalMessage.setText(Html.fromHtml(mNotification.text));

        // Gets the raw HTML so the pre-ICS path can rebuild the spanned text when it trims it.
        reformatNormalMessageText(mNotification.text);

        mNormalTimestamp.setText(TimeUtils.format(mNotification.timestamp, mOverrideParams));

        // Read notifications show their message in the muted time color, unread ones in the
        // regular content color.
        if (notification.isRead) {
            mNormalMessage.setTextColor(getResources().getColor(R.color.list_item_time_text));
        } else {
            mNormalMessage.setTextColor(getResources().getColor(R.color.list_item_content_text));
        }
        
        Picasso.with(getContext())
            .load(mNotification.image)
            .placeholder(R.drawable.mockup_avatar_large)
            .fit()
            .transform(new RoundedTransformation(50, 0))
            .into(mAvatar);

        // The listener is replaced on each setData, so a reused row acts only for its latest
        // notification. Order on click: run the notification's callback with a null argument, mark
        // it read through NotificationManager, then notify the caller.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GenCallbackHandler mGenCallbackHandler = 
                    RoboGuice.getInjector(getContext()).getInstance(GenCallbackHandler.class);
                mGenCallbackHandler.handleCallback(mNotification.callback, null);
                NotificationManager.getIntance().markNotificationAsRead(mNotification);
                callback.onNotificationRowClicked(notification);
            }
        });
    }

    /**
     * Cuts off the normal message text gracefully if on devices running Android < ICS.
     */
    protected void reformatNormalMessageText(final String text) {
        if (AndroidVersionUtils.isAtleastIceCreamSandwich()) {
            mNormalMessage.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // Before ICS the trim waits for the first pre-draw pass, when the TextView has a
            // layout and a line count to measure.
            mNormalMessage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes the trim run only on the first draw after
                    // it was added.
                    mNormalMessage.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (mNormalMessage.getLineCount() > 2) {
                        // Keeps text up to the end of the second visible line (index 1) and turns
                        // its last three characters into "..."; e.g. if line two ends at 80,
                        // characters 0 to 76 stay and the rest becomes "...", 80 characters in
                        // all.
                        int lastCharShown = mNormalMessage.getLayout().getLineVisibleEnd(1);
                        Editable editable = Editable.Factory.getInstance().newEditable(Html.fromHtml(text));
                        int remove = Math.min(lastCharShown - 3, editable.length());
                        // Clamped to 0..length so a very short second line or a shorter parsed
                        // string never gives an invalid replace range.
                        remove = Math.max(0, remove);
                        editable.replace(remove, editable.length(), "...");
                        mNormalMessage.setText(editable, TextView.BufferType.SPANNABLE);
                    }
                    // Returning true lets the current draw proceed.
                    return true;
                }
            });
        }
    }

}
