/*
 * Lets the user pick up to five contacts as top friends and saves them through the shared
 * InviteContactManager. onCreate styles the Skip, Select and Done buttons and registers this
 * activity as the contact list's callback. It then fills the list either from the manager's cached
 * contacts or from an asynchronous load. Selections arrive through onContactSelected and
 * onContactDeselected, which keep mSelectedContacts, the chip strip and the header text in step.
 * Keyboard callbacks swap the top and action frames for the Done button while the search keyboard
 * is open.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvelia.managers.InviteContactManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.CircleButton;
import com.telvelia.views.CustomSelectContactView;
import com.telvelia.views.SelectedContactLinearLayout;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public final class ConciergeOnboardingActivity extends BaseActivity implements CustomSelectContactView.CustomSelectContactViewCallback {

	@InjectView(R.id.select) private CircleButton mSelect;
	@InjectView(R.id.done) private CircleButton mDone;
	@InjectView(R.id.skip) private CircleButton mSkip;
	
	@InjectView(R.id.custom_select_contact_list) private CustomSelectContactView mCustomContactListView;
	@InjectView(R.id.header) private TextView mHeader;
	@InjectView(R.id.sub_header) private TextView mSubHeader;
	@InjectView(R.id.loading) private ProgressBar mProgressBar;
	@InjectView(R.id.skip_send_buttons_frame) private View mActionButtonsFrame;
	@InjectView(R.id.selected_contacts_frame) private SelectedContactLinearLayout mSelectedContactsView;

	@InjectView(R.id.top_frame) private View mTopFrame;
	@InjectView(R.id.bottom_divider) private View mBottomDivider;

	private InviteContactManager mContactsManager;
	
	/**
	 * Selected contacts in the order they were picked; it never holds more than five entries, and
	 * the same list is handed to the chip strip and to setTopContacts.
	 */
	private final List<InviteContact> mSelectedContacts = new ArrayList<InviteContact>();
	
	public static void startInstance(Context context) {
		Intent intent = new Intent(context, ConciergeOnboardingActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recorded on each onCreate, so a recreated activity logs the event again.
		mStatWingManager.record(mOverrideParams.EVENT_TOP_FRIENDS_SEEN());
        setContentView(R.layout.concierge_onboarding_activity);
		FontUtils.setProximaNovaBold(mHeader);
		FontUtils.setProximaNova(mSubHeader);
		// No selection exists yet at this point, so the header starts at "Choose 5 friends".
		setHeaderText();

		// Holds a resolved color value, not a resource id; it tints the Select and Done labels.
		int colorId = getResources().getColor(R.color.concierge_onboarding_green);
		mSkip.setColor(Color.WHITE);
		mSkip.setTextSize(18);
		mSkip.setText("Skip");
		mSkip.setExtraPadding(DimensionsUtils.dipToPixels(12));
		mSkip.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				ConciergeOnboardingActivity.this.finish();
			}
		});
		
		mSelect.setBackgroundColor(Color.WHITE);
		mSelect.setTextColor(colorId);
		mSelect.setText("Select");
		mSelect.setTextSize(18);
		mSelect.setBoldFont();
		mSelect.setExtraPadding(DimensionsUtils.dipToPixels(12));
		mSelect.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// With nothing picked the user gets a dialog and stays on this screen; otherwise
				// the selection is stored as the top contacts and the screen closes.
				if(mSelectedContacts.size() == 0){
					final CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
					builder.setTitle("Please select at least 1 contact");
					builder.setNeutralButton(mOverrideParams.OK(), null);
					builder.show();
				} else {
					mContactsManager.setTopContacts(mSelectedContacts);
					finish();
				}
			}
		});

		mDone.setBackgroundColor(Color.WHITE);
		mDone.setTextColor(colorId);
		mDone.setText("Done");
		mDone.setTextSize(18);
		mDone.setBoldFont();
		mDone.setExtraPadding(DimensionsUtils.dipToPixels(12));
		mDone.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				UiUtils.hideKeyboard(mContext, mDone.getWindowToken());
				// Calling this with false brings back the top and action frames and hides Done as
				// soon as the keyboard is dismissed.
				onKeyboardVisibilityChanged(false);
			}
		});
		
		mCustomContactListView.setCallback(this);	
		mCustomContactListView.setSearchBoxColor(getResources().getColor(R.color.concierge_onboarding_green_dark));
		
		mContactsManager = InviteContactManager.getInstance();
		// mContactsManager must be assigned before this call, because showContacts reads it
		// immediately.
		showContacts();
	}
	
	private void showContacts() {
		// An empty cached list is treated as not loaded yet, so the list stays hidden behind the
		// spinner until the asynchronous load returns.
		if (mContactsManager.getInviteContacts().size() == 0) {
			mProgressBar.setVisibility(View.VISIBLE);
			mCustomContactListView.setVisibility(View.GONE);
			mContactsManager.loadInviteContacts(new AsyncService.Callback<List<InviteContact>>() {
				@Override
				public void call(List<InviteContact> obj) {
					// The load can finish after the user has skipped or selected; once the
					// activity is finishing, the views are left untouched.
					if(isFinishing()) { return; }
					mProgressBar.setVisibility(View.GONE);
					mCustomContactListView.setVisibility(View.VISIBLE);
					mCustomContactListView.setContacts(obj, new ArrayList<InviteContact>());
				}
			});
		} else {
			mProgressBar.setVisibility(View.GONE);
			mCustomContactListView.setContacts(mContactsManager.getInviteContacts(), new ArrayList<InviteContact>());
		}
	}

	@Override
	public void onKeyboardVisibilityChanged(boolean isOpen) {
		// While the keyboard is open the frames are hidden so the list has room and only Done
		// shows; when it closes the reverse holds.
		int visibility = isOpen ? View.GONE : View.VISIBLE;
		mActionButtonsFrame.setVisibility(visibility);
		mTopFrame.setVisibility(visibility);
		mDone.setVisibility(isOpen ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onContactSelected(InviteContact contact) {
		// Picks beyond five are dropped without feedback: a sixth tap leaves the list, the chips
		// and the header unchanged.
		if(mSelectedContacts.size() < 5){
			mSelectedContacts.add(contact);
			mSelectedContactsView.setContacts(mSelectedContacts);
			setHeaderText();
		}
	}

	@Override
	public void onContactDeselected(InviteContact contact) {
		// remove relies on the contact's equals; a contact not in the list leaves it unchanged,
		// but the chips and header are still redrawn.
		mSelectedContacts.remove(contact);
		mSelectedContactsView.setContacts(mSelectedContacts);
		setHeaderText();
	}
	
	/**
	 * The header counts down the remaining picks: with 2 selected it reads "Choose 3 friends", and
	 * at 5 it switches to "Great!". No larger size is reachable because onContactSelected stops at
	 * five.
	 */
	private void setHeaderText() {
		if(mSelectedContacts.size() == 0){
			mHeader.setText("Choose 5 friends");
			mSubHeader.setText("you hangout with the most");
		} else if(mSelectedContacts.size() < 5) {
			mHeader.setText("Choose " + (5 - mSelectedContacts.size()) + " friends");
			mSubHeader.setText("you're almost there.");
		} else if(mSelectedContacts.size() == 5) {
			mHeader.setText("Great!");
			mSubHeader.setText("Let's get started.");
		}
	}
}
