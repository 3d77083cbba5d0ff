/*
 * Shows a screen after an invite with the points earned and the new total, tinted with a color
 * chosen by the caller. startInstance puts the three values into intent extras and onCreate reads
 * them back, using 0 for any extra that is absent. The texts come from the override params. The
 * info icon opens the rewards screen, "start over" opens CircleActivity, and "show more events"
 * closes this screen with a slide-down exit.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.RoundedTextView;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class PostInviteActivity extends BaseActivity {
    /**
     * These extra keys are shared by startInstance and onCreate, so renaming one must happen in
     * both places.
     */
    private static final String EXTRA_COLOR = "color";
    private static final String EXTRA_EARNED_POINTS = "earned_points";
    private static final String EXTRA_FINAL_POINTS = "final_points";
    @InjectView(R.id.header)
    private TextView mHeader;
    @InjectView(R.id.root)
    private View mRoot;
    @InjectView(R.id.start_over)
    private RoundedTextView mStartOver;
    @InjectView(R.id.show_more_events)
    private RoundedTextView mShowMoreEvents;
    @InjectView(R.id.message_one)
    private TextView mMessageOne;
    @InjectView(R.id.message_two)
    private TextView mMessageTwo;
    @InjectView(R.id.info_icon_left)
    private View mInfoIcon;

    /**
     * The slide-in transition is applied only when the context is an Activity, because
     * overridePendingTransition belongs to Activity.
     */
    public static void startInstance(Context context, int pointEarned, int finalPoint, final int color) {
        final Intent intent = new Intent(context, PostInviteActivity.class);
        intent.putExtra(EXTRA_EARNED_POINTS, pointEarned);
        intent.putExtra(EXTRA_FINAL_POINTS, finalPoint);
        intent.putExtra(EXTRA_COLOR, color);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_right, R.anim.out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_invite_activity);

        final int pointEarned = getIntent().getIntExtra(EXTRA_EARNED_POINTS, 0);
        final int finalPoint = getIntent().getIntExtra(EXTRA_FINAL_POINTS, 0);
        // A missing color reads as 0, which is fully transparent ARGB, so both the background and
        // the start-over text would be invisible.
        final int color = getIntent().getIntExtra(EXTRA_COLOR, 0);

        mRoot.setBackgroundColor(color);
        FontUtils.setProximaNova(mHeader);
        // The header string is built from both point values and parsed as HTML, so any markup in
        // it shows up as styling.
        mHeader.setText(Html.fromHtml(mOverrideParams.EARNED_POINT_HEADER_HTML(pointEarned, finalPoint)));
        mInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RewardPointActivity.startInstance(PostInviteActivity.this);
            }
        });

        FontUtils.setProximaNovaBold(mMessageOne);
        FontUtils.setProximaNova(mMessageTwo);
        mMessageOne.setText(mOverrideParams.POST_INVITE_MESSAGE_TITLE());
        mMessageTwo.setText(mOverrideParams.POST_INVITE_MESSAGE_SUBTITLE());

        // Opaque white background with the text in the screen color inverts the root's look for
        // this button.
        mStartOver.setBackgroundColor(0xFFFFFFFF);
        mStartOver.setTextColor(color);
        mStartOver.setText(mOverrideParams.START_OVER_TEXT());
        mStartOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleActivity.startInstance(mContext);
            }
        });

        // Drawn as a white outline on the tinted background, which sets it apart from the filled
        // start-over button.
        mShowMoreEvents.setBorderAndTextColor(0xFFFFFFFF);
        mShowMoreEvents.setTextSize(18.0F);
        mShowMoreEvents.setText(mOverrideParams.POST_INVITE_SHOW_MORE_EVENT_BUTTON());
        mShowMoreEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigned before finish() so the bottom exit animation is already in place when
                // finishing runs.
                mExitThisAnim = R.anim.out_bottom;
                finish();
            }
        });
    }
}
