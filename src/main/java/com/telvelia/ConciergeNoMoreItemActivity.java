/*
 * End-of-results screen that shows the message passed at launch under a fixed header. One button
 * opens the invite screen in SPREAD_INVITE mode and the other starts over at ConciergeActivity.
 * Neither button finishes this screen.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.CircleButton;

import roboguice.inject.InjectView;

public final class ConciergeNoMoreItemActivity extends BaseActivity {
    private static final String EXTRA_MESSAGE = "message";

    public static void startInstance(Context context, String message) {
        Intent intent = new Intent(context, ConciergeNoMoreItemActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(com.bralefen.R.anim.in_top, com.bralefen.R.anim.out_bottom);
        }
    }

    @InjectView(com.bralefen.R.id.header)
    private TextView mHeader;

    @InjectView(com.bralefen.R.id.message)
    private TextView mMessage;

    @InjectView(com.bralefen.R.id.tell_friends)
    private CircleButton mTellFriends;

    @InjectView(com.bralefen.R.id.start_over)
    private CircleButton mStartOver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bralefen.R.layout.concierge_start_over_view);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        mHeader.setText("That's it");
        FontUtils.setProximaNovaBold(mHeader);

        mMessage.setText(message);
        FontUtils.setProximaNova(mMessage);

        final int color = getResources().getColor(com.bralefen.R.color.concierge_theme_invite_red);

        // -1 as an ARGB int is opaque white, so this button is white with text in the
        // concierge_theme_invite_red color.
        mTellFriends.setBackgroundColor(-1);
        mTellFriends.setTextColor(color);
        mTellFriends.setText(Html.fromHtml("<b>Tell More Friends about Circle</b> <br/> and earn more points"));
        mTellFriends.setExtraPadding(DimensionsUtils.dipToPixels(8));
        mTellFriends.setTextSize(18);
        mTellFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes request code 0 and a null event; SPREAD_INVITE does not read the event
                // for its message or link.
                ConciergeInviteActivity.startInstance(mContext, ConciergeNoMoreItemActivity.this, 0, null, ConciergeInviteActivity.ScreenMode.SPREAD_INVITE);
            }
        });

        // Uses setColor with white text, the same styling as the Skip button on the invite screen.
        mStartOver.setColor(-1);
        mStartOver.setTextColor(-1);
        mStartOver.setText("or Start Over");
        mStartOver.setExtraPadding(DimensionsUtils.dipToPixels(8));
        mStartOver.setTextSize(18);
        mStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ConciergeActivity to choose again; this screen is not finished here.
                ConciergeActivity.startInstance(mContext);
            }
        });
    }
}
