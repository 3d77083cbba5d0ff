/*
 * Closing screen shown after invites are sent. It displays the points earned and the new total in
 * a header built by mOverrideParams, over a background color chosen by the caller. The info icon
 * opens the reward points screen, and Start Over opens ConciergeActivity. All three values travel
 * as int extras set by startInstance.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.CircleButton;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class ConciergePostInviteActivity extends BaseActivity {
	
	private static final String EXTRA_EARNED_POINTS = "earned_points";
	private static final String EXTRA_FINAL_POINTS = "final_points";
	private static final String EXTRA_COLOR = "color";
	
	@InjectView(R.id.info_icon_left) private View mInfoIcon;
	@InjectView(R.id.header) private TextView mHeader;
	@InjectView(R.id.message_one) private TextView mMessageOne;
	@InjectView(R.id.message_two) private TextView mMessageTwo;
	@InjectView(R.id.start_over) private CircleButton mStartOver;
	@InjectView(R.id.root) private View mRoot;
	
	/**
	 * color is an ARGB color int applied to both the background and the Start Over label; it is
	 * not a resource id.
	 */
	public static void startInstance(Context context, int earnedPoints, int finalPoints, int color) {
		Intent intent = new Intent(context, ConciergePostInviteActivity.class);
		intent.putExtra(EXTRA_EARNED_POINTS, earnedPoints);
		intent.putExtra(EXTRA_FINAL_POINTS, finalPoints);
		intent.putExtra(EXTRA_COLOR, color);
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_post_invite_activity);
        
        // Missing extras default to 0; for color, 0 gives a fully transparent background.
        int earnedPoints = getIntent().getIntExtra(EXTRA_EARNED_POINTS, 0);
        int finalPoint = getIntent().getIntExtra(EXTRA_FINAL_POINTS, 0);
        int color = getIntent().getIntExtra(EXTRA_COLOR, 0);
        
        mRoot.setBackgroundColor(color);
        
        FontUtils.setProximaNova(mHeader);
		// The header text is HTML, so Html.fromHtml turns its markup into styled spans.
		mHeader.setText(Html.fromHtml(mOverrideParams.EARNED_POINT_HEADER_HTML(earnedPoints, finalPoint)));
		
		mInfoIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				ConceirgeRewardPointActivity.startInstance(ConciergePostInviteActivity.this);
			}
		});

		FontUtils.setProximaNovaBold(mMessageOne);
		FontUtils.setProximaNova(mMessageTwo);
		mMessageOne.setText("Great Job!");
		mMessageTwo.setText("What do you wanna do now?");
		
		mStartOver.setBackgroundColor(Color.WHITE);
		// The label uses the screen's color on a white button, so it matches the background behind
		// it.
		mStartOver.setTextColor(color);
		mStartOver.setBoldFont();
		mStartOver.setTextSize(18);
		mStartOver.setText("Start Over");
		mStartOver.setExtraPadding(DimensionsUtils.dipToPixels(12));
		mStartOver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
         ConciergeActivity.startInstance(mContext);
			}
		});
		
	}
}
