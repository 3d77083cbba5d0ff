/*
 * Shows the end-of-feed screen with a caller-supplied message, a button to invite friends and a
 * button to start the feed over. It also records an analytics event saying whether the feed was
 * empty or was fully seen. startInstance passes the message and the list size as extras, which
 * onCreate reads back.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.RoundedTextView;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class NoMoreItemActivity extends BaseActivity {
	private static final String EXTRA_MESSAGE = "message";

    private static final String EXTRA_EVENT_LIST_SIZE = "event_list_size";

    @InjectView(R.id.start_over) private RoundedTextView mStartOver;
    @InjectView(R.id.tell_friends) private RoundedTextView mTellFriends;
    @InjectView(R.id.message) private TextView mMessage;
    @InjectView(R.id.header) private TextView mHeader;

    public static void startInstance(Context context, int eventListSize, String title) {
		final Intent i = new Intent(context, NoMoreItemActivity.class);
		i.putExtra(EXTRA_EVENT_LIST_SIZE, eventListSize);
		i.putExtra(EXTRA_MESSAGE, title);
		context.startActivity(i);
		// overridePendingTransition exists only on Activity, so the slide animation is skipped
		// when the screen is started from another kind of context.
		if (context instanceof Activity) {
			((Activity)context).overridePendingTransition(R.anim.in_top, R.anim.out_bottom);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_over_view);

		final String msg = getIntent().getStringExtra(EXTRA_MESSAGE);

		mHeader.setText("That's it");
        FontUtils.setProximaNovaBold(mHeader);

		mMessage.setText(msg);
        FontUtils.setProximaNova(mMessage);

        final int brandRed = getResources().getColor(R.color.concierge_theme_invite_red);

        // Setup share button
        FontUtils.setProximaNova(mTellFriends);
        mTellFriends.setBackgroundColor(Color.WHITE);
        mTellFriends.setTextColor(brandRed);
        // Html.fromHtml turns the markup into styled text, with the first phrase bold and the rest
        // on a new line.
        mTellFriends.setText(Html.fromHtml("<b>Tell More Friends about Circle</b> <br/> and earn more points"));
        mTellFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteActivity.startInstanceToSpreadWordForResult(NoMoreItemActivity.this);
            }
        });

        // Setup start over button
        FontUtils.setProximaNova(mStartOver);
        mStartOver.setBorderAndTextColor(Color.WHITE);
        mStartOver.setText("or Start Over");
        mStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the circle screen without finishing this one.
                CircleActivity.startInstance(mContext);
            }
        });

        // A missing extra reads as 0. Example: size 0 records the no-events event, while size 12
        // records the all-feed-seen event with 12 attached.
        final int size = getIntent().getIntExtra(EXTRA_EVENT_LIST_SIZE, 0);
        if (size == 0) {
            mStatWingManager.record(mOverrideParams.EVENT_NO_EVENTS_FOUND());
        }
        else {
            mStatWingManager.record(mOverrideParams.EVENT_ALL_FEED_SEEN_OF_SIZE(),
                    size);
        }
	}
}
