/*
 * Hosts an InviteFragment and offers static helpers that send invites by SMS or through a Facebook
 * request dialog. On first creation it adds either a fragment for a passed list of mutual friends
 * with a title, or a fragment filtered to Type.TOP. setFilterType swaps in a fragment for another
 * filter, and Back returns to TOP before it leaves the activity. The filter is saved in the
 * instance state and read back in onCreate. A UiLifecycleHelper receives the create, resume,
 * pause, activity-result, save and destroy calls so the Facebook SDK follows this activity's
 * lifecycle.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.telvelia.facebook.FacebookService;
import com.telvelia.invite.FacebookInviteDialogsHelper;
import com.telvelia.managers.NanigansManager;
import com.telvelia.service.SmsService;
import com.bralefen.R;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class InviteActivityOld extends BaseActivity {
	public static final String EXTRA_MUTUAL_FRIENDS = "mutual_friends";

	public static final String EXTRA_TITLE = "title";

	public static final int BATCH_SIZE = 45;

	/**
	 * Contact filters used by the fragment; TOP is the default and the one Back returns to.
	 */
	public enum Type {
		TOP, FACEBOOK_ONLY, PHONE_ONLY;
	}

	private Type mFilterType;

	private static final String STATE_FILTER_TYPE = "filter_type";

	/**
	 * Keeps only the contacts whose sms field is non-null and non-empty; a contact with sms "" is
	 * dropped.
	 */
	public static ArrayList<InviteContact> filterSmsContacts(final List<InviteContact> input) {

		return ObjectUtils.filter(input, new ObjectUtils.Arrow<InviteContact, Boolean>() {
			@Override
			public Boolean withArg(final InviteContact i) {
				return i.sms != null && i.sms.length() > 0;
			}
		});
	}

	public static void startSmsService(final List<InviteContact> _contacts, final Context context) {
		final ArrayList<InviteContact> contacts = filterSmsContacts(_contacts);
		// When the filtered list is non-empty, its size is reported through NanigansManager and
		// the list goes to SmsService; an empty result does nothing.
		if (contacts != null && contacts.size() > 0) {
			NanigansManager.getInstance().trackSendingSmsInvite(contacts.size());
			SmsService.startInstance(context, contacts);
		}
	}

	private UiLifecycleHelper mUiLifecycleHelper;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUiLifecycleHelper = new UiLifecycleHelper(this, null);
		setContentView(R.layout.feed_background);
		mUiLifecycleHelper.onCreate(savedInstanceState);

		// On recreation only the filter is restored, because the fragment manager brings back the
		// existing fragment and adding another would stack a duplicate.
		if (savedInstanceState != null) {
			mFilterType = (Type) savedInstanceState.getSerializable(STATE_FILTER_TYPE);
			return;
		}

		final FragmentManager fragMgr = getSupportFragmentManager();
		final FragmentTransaction xact = fragMgr.beginTransaction();

		final InviteFragment inviteFragment;

		// In mutual-friends mode mFilterType stays null; onBackPressed also checks this extra, so
		// Back never switches to TOP in that mode.
		if (getIntent().hasExtra(EXTRA_MUTUAL_FRIENDS)) {
			@SuppressWarnings("unchecked")
			final List<InviteContact> inviteContacts = (List<InviteContact>) getIntent().getSerializableExtra(EXTRA_MUTUAL_FRIENDS);
			final String title = getIntent().getStringExtra(EXTRA_TITLE);
			inviteFragment = InviteFragment.getInstanceForMutualFriends(inviteContacts, title);
		} else {
			inviteFragment = InviteFragment.getInstanceUsingFilter(Type.TOP);
			mFilterType = Type.TOP;
		}

		xact.add(android.R.id.content, inviteFragment);
		xact.commit();
	}

	public void setFilterType(final Type typeOfFilter) {
		final FragmentManager fragMgr = getSupportFragmentManager();
		final FragmentTransaction xact = fragMgr.beginTransaction();
		mFilterType = typeOfFilter;
		final InviteFragment inviteFragment = InviteFragment.getInstanceUsingFilter(typeOfFilter);
		// replace keeps one fragment in the content area and puts nothing on the back stack, so
		// Back is handled by onBackPressed and not by popping fragments.
		xact.replace(android.R.id.content, inviteFragment);
		xact.commit();

	}

	public static void startFacebookService(final ArrayList<String> fbIds, final Bundle params, final String js, final Context context,
			final boolean isInviteAll) {
		// Hours since the epoch by integer division; 7,200,000 ms gives 7,200 s, then 120 min,
		// then 2. Calls made within the same clock hour pass the same string.
		final long hour = System.currentTimeMillis() / 1000 / 60 / 60;
		final Intent intent = FacebookService.getIntentFor(context, params, fbIds, js, String.valueOf(hour), isInviteAll);
		context.startService(intent);
	}

	/**
	 * Collects the values of every key in the dialog result that begins with "to"; keys "to0" and
	 * "to1" give two ids and "request" is skipped.
	 */
	public static ArrayList<String> getSentIds(final Bundle values) {
		final ArrayList<String> sentIds = new ArrayList<String>();

		for (final String key : values.keySet()) {
			if (key.substring(0, 2).equals("to")) {
				sentIds.add((String) values.get(key));
			}
		}

		return sentIds;
	}

	public static String getRequestId(final Bundle values) {
		return (String) values.get("request");
	}

	/**
	 * Maps each contact to its facebook field, giving one entry per contact through
	 * ObjectUtils.Arrow.map.
	 */
	public static ArrayList<String> getFbIds(final List<InviteContact> inviteContacts) {
		final ObjectUtils.Arrow<InviteContact, String> mapper = new ObjectUtils.Arrow<InviteContact, String>() {
			@Override
			public String withArg(final InviteContact inviteContact) {
				return inviteContact.facebook;
			}
		};
		return mapper.map(inviteContacts);
	}

	public static void showFacebookInviteDialog(final Activity activity, final FacebookInviteDialogsHelper.FacebookListener facebookListener,
			final Bundle params) {
		// The active session is reused only if isCleanSession() holds; otherwise a new session
		// becomes the active one. The "apprequests" dialog then opens with params, and its outcome
		// goes to facebookListener.
		Session facebookSession = Session.getActiveSession();
		if (facebookSession == null || !facebookSession.isCleanSession()) {
			facebookSession = new Session(activity);
			Session.setActiveSession(facebookSession);
		}
		facebookSession.dialog(activity, "apprequests", params, facebookListener, null);
	}

	@Override
	public void onDestroy() {
		mUiLifecycleHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		mUiLifecycleHelper.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		mUiLifecycleHelper.onPause();
		super.onPause();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		mUiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		mUiLifecycleHelper.onSaveInstanceState(outState);
		// This stores null in mutual-friends mode, and onCreate restores whatever value was
		// stored.
		outState.putSerializable(STATE_FILTER_TYPE, mFilterType);
	}

	@Override
	public void onBackPressed() {
		// Back from a non-TOP filter shows TOP again; from TOP, or in mutual-friends mode, it
		// leaves the activity.
		if (mFilterType != Type.TOP && !getIntent().hasExtra(EXTRA_MUTUAL_FRIENDS)) {
			setFilterType(Type.TOP);
		} else {
			super.onBackPressed();
		}
	}
}
