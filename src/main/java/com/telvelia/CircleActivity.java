/*
 * Main screen of the app. It shows a swipeable feed of event pages (today, tomorrow, this weekend)
 * under sliding tabs, and swaps in an error fragment when no location can be had or Google Play
 * services need an update. The static start methods put an OpenMode in the intent extras, and both
 * onCreate and onNewIntent pass it to initializeMode, which either launches another screen or
 * selects and preloads a feed page. onResume chooses between the event screen and the settings
 * error screen, then refetches the location on a time schedule. The location callback can switch
 * the screen again, and mFragmentMode is the state they all consult before calling switchFragment.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.telvelia.adapter.FeedViewpagerAdapter;
import com.telvelia.feedv3.FeedAddPostActivity;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ActivityBackstackManager;
import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.managers.ForegroundLocationManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.ProfileFeedManager;
import com.telvelia.models.CircleActivityOpenMode;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Utils;
import com.telvelia.views.PlusOneView;
import com.telvelia.views.SlidingTabLayout;
import com.bralefen.R;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.inject.Inject;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventListPaginated;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.EventsWhen;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.Location;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.inject.InjectView;

/**
 * The main activity : Showing today, tomorrow, this weekends
 * Prompt for location, Google Play Services, facebook permission.
 */
public final class CircleActivity extends BaseActivity implements
		ActiveSessionManager.ActiveSessionManagerListener, FeedFragment.FeedFragmentCallback {
	/**
	 * Request code given to InviteActivity when INVITE mode carries an event.
	 */
	private static final int REQUEST_CODE_INVITE = 21747;

	private final static String TAG = CircleActivity.class.getSimpleName();

	/**
	 * Read back by initializeMode from the EXTRA_OPEN_MODE extra; NORMAL, a missing mode and any
	 * mode it does not test leave the feed as it is.
	 */
	public enum OpenMode {
		NORMAL, EVENT_REMINDER, PROFILE, INVITE, EVENT_LIST, OPEN_ADD_FRIEND, OPEN_FRIEND_REQUEST, FRIEND_EVENTS
	}

	// The amount of time needs to past until the next location fetching
	private final static int MAX_FETCH_LOCATION_FREQUENCY = 900000;
	/**
	 * Milliseconds. onResume refetches after more than 900000 (15 minutes) since the last fetch,
	 * or after more than this 120000 (2 minutes) when the app was newly opened.
	 */
	private final static int MIN_FETCH_LOCATION_FREQUENCY = 120000;
	/**
	 * Values for mFragmentMode; 0 is also the field's default, so the event screen is the starting
	 * mode.
	 */
	private final static int FRAGMENT_MODE_CHOOSE_EVENT = 0;
	private final static int FRAGMENT_MODE_UPDATE_SETTINGS = 1;
	private final static int FRAGMENT_MODE_UPDATE_GOOGLE_SERVICES = 2;
	public final static String EXTRA_OPEN_MODE = "open_mode";
	private ForegroundLocationManager mForegroundLocationManager;
	private LastLocationManager mLastLocationManager;
	private int mGoogleErrorCode;
	private UiLifecycleHelper mUiLifecycleHelper;
	/**
	 * Set true by checkPermissions when any publish permission is missing; it only goes back to
	 * false through setRequireMoreFacebookPermission.
	 */
	private boolean mRequireMorePermissions;
	/**
	 * Wall-clock time of the last fetchLocation call; it stays 0 until the first one, so the age
	 * check in onResume finds it old on first use.
	 */
	private long mLastFetchLocationTime;
	/**
	 * Which content switchFragment last showed; the location callback and onResume read it so they
	 * switch only when the mode must change.
	 */
	private int mFragmentMode;
	@Inject
	private GenCallbackHandler mGenCallbackHandler;

	@Inject
	private AsyncService mService;

	@InjectView(R.id.menu)
	private View mMenu;

	@InjectView(R.id.event_content_frame)
	private View mEventContentFrame;

	@InjectView(R.id.viewpager)
	private ViewPager mFeedPager;

	@InjectView(R.id.sliding_tabs)
	private SlidingTabLayout mSlidingTabLayout;

	@InjectView(R.id.plus_one)
	private PlusOneView mPlusOneView;

	private FeedViewpagerAdapter mViewPagerAdapter;

	/**
	 * Receives the results of the requests made by fetchLocation and is unregistered in onDestroy.
	 */
	private final ForegroundLocationManager.LocationGooglePlayListener mLocationCallback = new ForegroundLocationManager.LocationGooglePlayListener() {
		@Override
		public void onLocationArrived(Location location) {
			mGoogleErrorCode = ConnectionResult.SUCCESS;
		}

		@Override
		public void onLocationTimedOut() {
			onLocationDenied();
		}

		@Override
		public void onLocationDenied() {
			// Moves to the settings error screen only when no location is stored and the event
			// screen is showing; a stored location keeps the feed, and an update screen already
			// shown is not replaced.
			if (mLastLocationManager.get() == null
					&& mFragmentMode == FRAGMENT_MODE_CHOOSE_EVENT) {
				switchFragment(FRAGMENT_MODE_UPDATE_SETTINGS);
			}
		}

		@Override
		public void onGooglePlayError(int errorCode) {
			mGoogleErrorCode = errorCode;
			// Other error codes are only recorded, and the current screen stays.
			if (mGoogleErrorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
				switchFragment(FRAGMENT_MODE_UPDATE_GOOGLE_SERVICES);
			}
		}
	};

	public static void startInstance(Context context) {
		Intent intent = new Intent(context, CircleActivity.class);
		intent.putExtra(EXTRA_OPEN_MODE, OpenMode.NORMAL);
		context.startActivity(intent);
	}

	/**
	 * With clearTop, a main screen already in the task is brought back instead of a new one
	 * stacked on top.
	 */
	public static void startInstance(Context context, boolean clearTop) {
		Intent intent = new Intent(context, CircleActivity.class);
		intent.putExtra(EXTRA_OPEN_MODE, OpenMode.NORMAL);
		if (clearTop) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		context.startActivity(intent);
	}

	/**
	 * The feed app's sections: the inbox, the own profile and adding a post open their screens;
	 * the feed and the menu open the feed app's dashboard (FeedWingsActivity) on its feed page,
	 * the menu with its wing shown.
	 */
	public static void startInstanceWithOpenMode(Context context, CircleActivityOpenMode mode) {
		if (CircleActivityOpenMode.MENU_INBOX.equals(mode)) {
			MessageCenterActivity.startInstance(context);
		} else if (CircleActivityOpenMode.MENU_PROFILE.equals(mode) || CircleActivityOpenMode.PROFILE.equals(mode)) {
			startInstanceForPoint(context);
		} else if (CircleActivityOpenMode.ADD_POST.equals(mode)) {
			FeedAddPostActivity.startInstance(context);
		} else if (CircleActivityOpenMode.MENU_MAIN_FEED.equals(mode) || CircleActivityOpenMode.MENU.equals(mode)) {
			Intent intent = new Intent(context, FeedWingsActivity.class);
			intent.putExtra(FeedWingsActivity.INIT_SCREEN, CircleActivityOpenMode.MENU.equals(mode)
					? FeedWingsActivity.Screen.MENU : FeedWingsActivity.Screen.FEED);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			context.startActivity(intent);
		} else {
			startInstance(context);
		}
	}

	/**
	 * The feed with its category menu open: the feed app's feed page.
	 */
	public static void startInstanceOfFeedWithOpenCategories(Context context) {
		startInstanceWithOpenMode(context, CircleActivityOpenMode.MENU_MAIN_FEED);
	}

	public static void startInstanceForEventReminder(Context context,
			@NotNull Event event) {
		Intent intent = new Intent(context, CircleActivity.class);
		intent.putExtra(EXTRA_OPEN_MODE, OpenMode.EVENT_REMINDER);
		intent.putExtra("event_item", event);
		context.startActivity(intent);
	}

	/**
	 * Opens PROFILE mode, which initializeMode turns into a ProfileActivity start over the feed.
	 */
	public static void startInstanceForPoint(Context context) {
		Intent intent = new Intent(context, CircleActivity.class);
		intent.putExtra(EXTRA_OPEN_MODE, OpenMode.PROFILE);
		context.startActivity(intent);
	}

	/**
	 * Without an event, INVITE mode starts InviteActivity to spread the word; with one, it invites
	 * to that event.
	 */
	public static void startInstanceForInvite(Context context,
			@Nullable Event event) {
		Intent intent = new Intent(context, CircleActivity.class);
		intent.putExtra(EXTRA_OPEN_MODE, OpenMode.INVITE);
		if (event != null) {
			intent.putExtra("event_item", event);
		}
		context.startActivity(intent);
	}

	public static void startInstanceForTopEvents(Context context, Intent intent) {
		Intent newIntent = new Intent(context, CircleActivity.class);
		newIntent.putExtra(EXTRA_OPEN_MODE, OpenMode.EVENT_LIST);
		// The caller's extras are copied after the mode, so an EXTRA_OPEN_MODE among them
		// overrides EVENT_LIST.
		newIntent.putExtras(intent);
		context.startActivity(newIntent);
	}

	public static void startInstanceForFriendEvents(Context context,
			Intent intent) {
		Intent newIntent = new Intent(context, CircleActivity.class);
		newIntent.putExtra(EXTRA_OPEN_MODE, OpenMode.FRIEND_EVENTS);
		newIntent.putExtras(intent);
		context.startActivity(newIntent);
	}

	public static void startInstanceForOpenAddFriend(Context context,
			Intent intent) {
		Intent newIntent = new Intent(context, CircleActivity.class);
		// No open mode is set here; initializeMode acts only on an EXTRA_OPEN_MODE already in the
		// copied extras, such as OPEN_ADD_FRIEND.
		newIntent.putExtras(intent);
		context.startActivity(newIntent);
	}

	public static void startInstanceForOpenFriendRequests(Context context,
			Intent intent) {
		Intent newIntent = new Intent(context, CircleActivity.class);
		newIntent.putExtras(intent);
		context.startActivity(newIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.circle_activity);
		mLastLocationManager = LastLocationManager.getInstance();
		mForegroundLocationManager = ForegroundLocationManager.getInstance();

		// Starts on the event screen; onResume switches to an error screen when no location is
		// available.
		switchFragment(0);
		mMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ProfileActivity.startInstance(getActivity());
			}
		});
		mViewPagerAdapter = new FeedViewpagerAdapter(
				getSupportFragmentManager());
		mFeedPager.setAdapter(mViewPagerAdapter);
		// Keeps two pages alive on either side of the current one, so pages 0 to 2, which
		// initializeMode selects, stay created while swiping.
		mFeedPager.setOffscreenPageLimit(2);
		mSlidingTabLayout.setViewPager(mFeedPager);

		// With an active Facebook session, permissions are checked once here, and only if the user
		// logs in or once logged in with Facebook. Without a session, the helper's callback checks
		// them and refreshes the token on each session state change.
		final Session currentSession = Session.getActiveSession();
		if (currentSession != null) {
			mUiLifecycleHelper = new UiLifecycleHelper(this, null);
			if (mActiveSessionManager.isFacebookLogin()
					|| mPreferences.getBoolean(
							"has_previous_facebook_login", false)) {
				checkPermissions(currentSession);
			}
		} else {

			mUiLifecycleHelper = new UiLifecycleHelper(this,
					new Session.StatusCallback() {
						@Override
						public void call(Session session,
								SessionState sessionState, Exception e) {
							checkPermissions(session);
							mActiveSessionManager
									.refreshFacebookAccessTokenIfNeeded(session);
						}
					});
		}

		// This call and the helper calls in onResume, onPause, onStop, onSaveInstanceState and
		// onDestroy pass the activity lifecycle on to the Facebook SDK.
		mUiLifecycleHelper.onCreate(savedInstanceState);
		ActiveSessionManager.getInstance().addListener(this);

		EventRewardPointsManager.getInstance().syncRewardPoint();
		ProfileFeedManager.getInstance().readFromDiskInTheBackground();

		final com.taltatia.circle.api.Session circleSession = mActiveSessionManager.get();
		if (circleSession != null) {
			// A logged-in user with no username is sent to pick one; onResume then finishes this
			// activity while the username stays empty.
			if (TextUtils.isEmpty(circleSession.username)) {
				final Context context = mContext;
				EnterUserNameActivity.startInstance(context);
			}
		}

		overridePendingTransition(0, 0);
		// Runs after the pager and adapter are set up, because EVENT_LIST mode uses both.
		initializeMode();

	}

	private void switchFragment(int newFragmentMode) {
		mFragmentMode = newFragmentMode;
		// The event frame is hidden first and shown again only in the event mode, so each error
		// mode leaves it invisible under its fragment.
		mEventContentFrame.setVisibility(View.INVISIBLE);
		final FragmentTransaction t = getSupportFragmentManager()
				.beginTransaction();
		switch (mFragmentMode) {
		case FRAGMENT_MODE_CHOOSE_EVENT:
			mEventContentFrame.setVisibility(View.VISIBLE);
			// An error fragment left in its frame, which lies over the event frame, would cover it.
			if (getSupportFragmentManager().findFragmentById(R.id.fragment_frame) != null) {
				t.remove(getSupportFragmentManager().findFragmentById(R.id.fragment_frame));
			}
			break;
		case FRAGMENT_MODE_UPDATE_SETTINGS:
			t.replace(R.id.fragment_frame, GooglePlayErrorFragment.newInstance());
			break;
		case FRAGMENT_MODE_UPDATE_GOOGLE_SERVICES:
			t.replace(R.id.fragment_frame,
					GooglePlayUpdateRequiredFragment.newInstance());
			break;
		// An unknown mode is logged with a stack trace, but the new value stays in mFragmentMode
		// and the transaction still commits.
		default:
			LogUtils.e(TAG, "Invalid fragment mode " + newFragmentMode,
					new Exception());
		}
		// Allowing state loss lets a call that comes after the state was saved, such as one from a
		// location callback, commit instead of throwing.
		t.commitAllowingStateLoss();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes initializeMode read the new extras, for example when a
		// clearTop start reuses this instance.
		setIntent(intent);
		initializeMode();
	}

	/**
	 * Acts on the open mode of the current intent. Most modes launch another screen over the feed,
	 * while EVENT_LIST stays here and points the pager at a page.
	 */
	private void initializeMode() {
		Intent intent = getIntent();
		OpenMode mode = (OpenMode) intent.getSerializableExtra(EXTRA_OPEN_MODE);
		if (OpenMode.EVENT_REMINDER.equals(mode)) {
			ConciergeEventReminderActivity.startInstance(
					mContext,
					(Event) getIntent().getSerializableExtra(
							"event_item"), false);
		} else if (OpenMode.PROFILE.equals(mode)) {
			ProfileActivity.startInstance(mContext);
		} else if (OpenMode.INVITE.equals(mode)) {
			Event eventToInvite = (Event) getIntent().getSerializableExtra(
					"event_item");
			if (eventToInvite == null) {
				InviteActivity.startInstanceToSpreadWordForResult(this);
			} else {
				InviteActivity.startInstance(mContext, this, REQUEST_CODE_INVITE,
						eventToInvite, InviteActivity.InviteMode.YES_GOING);
			}
		} else if (OpenMode.OPEN_ADD_FRIEND.equals(mode)) {
			AddFriendActivity.startInstance(mContext);
		} else if (OpenMode.OPEN_FRIEND_REQUEST.equals(mode)) {
			ProfileActivity.startInstanceForOpenFriendRequests(mContext);
		} else if (OpenMode.EVENT_LIST.equals(mode)) {
			EventsWhen when = (EventsWhen) intent
					.getSerializableExtra("events_when");

			// Without a period there is no page to select, so the pushed list is ignored.
			if (when == null) {
				return;
			}

			EventListPaginated events = (EventListPaginated) intent
					.getSerializableExtra("events_list");

			String pushId = intent
					.getStringExtra("push_id");
			// The adapter keeps the push id and list for that period's page, and the switch then
			// shows it. TODAY is page 0, TOMORROW 1 and THIS_WEEKEND 2; any other field leaves the
			// page unchanged.
			mViewPagerAdapter.setPushIdToLoad(when, pushId, events);
			switch (when.getSetField()) {
			case TODAY:
				mFeedPager.setCurrentItem(0);
				break;
			case TOMORROW:
				mFeedPager.setCurrentItem(1);
				break;
			case THIS_WEEKEND:
				mFeedPager.setCurrentItem(2);
				break;

			default:
				break;
			}
		} else if (OpenMode.FRIEND_EVENTS.equals(mode)) {
			EventListPaginated events = (EventListPaginated) intent
					.getSerializableExtra("events_list");

			FriendEventsActivity.startInstance(mContext, events);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Ends this screen while the username is still empty, the same state in which onCreate
		// started EnterUserNameActivity.
		com.taltatia.circle.api.Session session = mActiveSessionManager.get();
		if (session != null) {
			if (TextUtils.isEmpty(session.username)) {
				finish();
				return;
			}
		}

		mUiLifecycleHelper.onResume();

		final boolean isLocationEnabled = mLastLocationManager
				.isLocationServiceEnabled();

		final long now = System.currentTimeMillis();

		// Read and then cleared, so only the first resume after a new open logs the app open,
		// updates the override params and gets the shorter refetch interval.
		final boolean isNewOpen = ActivityBackstackManager.getInstance()
				.isNewOpen();
		ActivityBackstackManager.getInstance().clearNewOpen();

		if (isNewOpen) {
			mService.logAppOpenedV3(new EventsService.CircleAsyncService.ResultCallback<GenCallback>() {

				@Override
				public boolean onError(Exception e) {
					return false;
				}

				@Override
				public void onResult(GenCallback result) {
					if (result != null) {
						mGenCallbackHandler.handleCallback(result, null);
					}
				}

			});
			mOverrideParams
					.optionallyUpdateParams(600000L);
		}

		// With location services off and no stored location the feed cannot load, so the settings
		// error screen is shown. This happens only from the event screen, so an update screen is
		// not replaced.
		if (!isLocationEnabled && mLastLocationManager.get() == null) {
			if (mFragmentMode == FRAGMENT_MODE_CHOOSE_EVENT) {
				switchFragment(FRAGMENT_MODE_UPDATE_SETTINGS);
			}
		} else {
			if (mFragmentMode != FRAGMENT_MODE_CHOOSE_EVENT) {
				switchFragment(FRAGMENT_MODE_CHOOSE_EVENT);
				// Back from an error screen, the pages may still wait for a location, none being
				// stored when they were made; the stored one (e.g. a city picked in
				// SelectCityActivity) is handed to them.
				for (Fragment page : getSupportFragmentManager().getFragments()) {
					if (page instanceof FeedFragment && mLastLocationManager.get() != null) {
						((FeedFragment) page).onLocationArrived(mLastLocationManager.get());
					}
				}
			}

			// Worked example with a stored location and the last fetch 5 minutes (300000 ms) ago:
			// 300000 is not above 900000, so only a new open, being above 120000, fetches again.
			// At 20 minutes, any resume fetches.
			if (mLastLocationManager.get() == null) {
				fetchLocation();
			} else if (now - mLastFetchLocationTime > MAX_FETCH_LOCATION_FREQUENCY) {
				fetchLocation();
			} else if (isNewOpen
					&& (now - mLastFetchLocationTime > MIN_FETCH_LOCATION_FREQUENCY)) {
				fetchLocation();
			}
			// Recorded only on this branch, where location services are on or a location is
			// stored.
			mStatWingManager.record(mOverrideParams.EVENT_WHEEL_SEEN());
		}

	}

	/**
	 * Compares the session's granted permissions with the publish permissions from the override
	 * params. A missing one sets mRequireMorePermissions; a full set leaves the flag as it was.
	 */
	private void checkPermissions(@NotNull Session session) {
		if (session != null) {
			final List<String> permissions = session.getPermissions();
			LogUtils.d(TAG, "Current permission " + session.getPermissions());
			LogUtils.d(TAG,
					"Expected permission "
							+ mOverrideParams.FACEBOOK_PUBLISH_PERMISSIONS());

			if (!Utils.isSubset(
					mOverrideParams.FACEBOOK_PUBLISH_PERMISSIONS(), permissions)) {
				mRequireMorePermissions = true;
			}
		}
	}

	private void fetchLocation() {
		// The time is stamped when the request starts, not when a location arrives, so a request
		// that times out still delays the next fetch.
		mLastFetchLocationTime = System.currentTimeMillis();
		mForegroundLocationManager.requestForegroundLocation(mLocationCallback);
	}

	@Override
	public void onDestroy() {
		// Cancels pending service calls, such as the app-open log, and unregisters the listeners
		// added in onCreate so they no longer reach this activity.
		mService.cancelAll();
		mUiLifecycleHelper.onDestroy();

		mForegroundLocationManager
				.removeForegroundLocationListener(mLocationCallback);

		ActiveSessionManager.getInstance().removeListener(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		mUiLifecycleHelper.onPause();
		super.onPause();
	}

	@Override
	public void onStop() {
		mUiLifecycleHelper.onStop();
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		mUiLifecycleHelper.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onFacebookLoggedIn(Session session) {
		checkPermissions(session);
	}

	@Override
	public boolean isRequireMoreFacebookPermission() {
		return mRequireMorePermissions;
	}

	@Override
	public void setRequireMoreFacebookPermission(
			boolean isRequireFacebookPermission) {
		this.mRequireMorePermissions = isRequireFacebookPermission;
	}

	@Override
	public void onSaveButtonClicked() {
		// Plays the new-event icon on the plus-one view when a feed fragment reports its save
		// button clicked.
		mPlusOneView.animate(R.drawable.ic_menu_new_event);
	}

	@Override
	public void onEventScreenTitleChange(String title, String subtitle) {
	}
}
