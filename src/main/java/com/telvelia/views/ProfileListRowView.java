/*
 * A list row that inflates the profile_list_row layout, hides the avatar and title block, shows a
 * ProfileIdRow fed by setProfile, and tints the hide and follow buttons with the background
 * manager's high-opaque color. ProfileListBaseView creates these rows and passes them to
 * ProfileContextListHelper together with a follow handler.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvelia.ObjectUtils;
import com.telvelia.managers.BackgroundPairManager;
import com.bralefen.R;
import com.taltatia.circle.api.ProfileV2;

public final class ProfileListRowView extends RelativeLayout {
	
	private ProfileIdRow mProfileIdRow;
	
	@SuppressWarnings("unused")
	private boolean mIsCompact;
	
	public ProfileListRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}
	
	public ProfileListRowView(Context context) {
		super(context);
		setup();
	}
	
	private void setup() {
		// Inflation must come first; every later lookup in setup and setColor depends on these
		// child views.
		inflate(getContext(), R.layout.profile_list_row, this);
		mProfileIdRow = (ProfileIdRow) findViewById(R.id.profile_id_row);
		// The layout is shared with feedv3.ProfileListRowView, which shows its own avatar and
		// texts; this row shows the profile id row in their place.
		findViewById(R.id.avatar).setVisibility(GONE);
		((View) findViewById(R.id.title).getParent()).setVisibility(GONE);
		mProfileIdRow.setVisibility(VISIBLE);
		setColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
		
	}
	
	public void setProfile(ProfileV2 profile) {
		mProfileIdRow.setProfile(profile);
	}
	
	public ImageView getHideButton() {
		// Looked up on every call rather than cached; the cast requires hide_button to be an
		// ImageView in the layout.
		ImageView view = (ImageView) ObjectUtils.getElementById(this, R.id.hide_button);
		return view;
	}
	
	public ImageView getFollowButton() {
		ImageView view = (ImageView) ObjectUtils.getElementById(this, R.id.follow_button);
		return view;
	}
	
	private void setColor(int color) {
		ImageView hideButton = (ImageView) ObjectUtils.getElementById(this, R.id.hide_button);
		ImageView followButton = (ImageView) ObjectUtils.getElementById(this, R.id.follow_button);
		
    	hideButton.setColorFilter(color);
    	followButton.setColorFilter(color);
	}
}
