/*
 * Activity that makes sure the user is signed in to each service a post should be shared on, then
 * reports which services to post to. onCreate starts the Facebook step, which either launches the
 * Facebook login screen, opens or upgrades the Facebook SDK session, or moves straight on.
 * onFacebookAuthDone runs the Twitter step in the same way. onTwitterOAuthDone then returns
 * RESULT_OK with two booleans, which callers read through the static
 * shouldPost...AfterAuthentication helpers. Both session callbacks and activity results re-enter
 * this chain, so the mFacebookAuthed, mTwitterAuthed, mOpenedFacebookSession and
 * mRequestedPublishPermission flags stop each external step from being started again.
 */
package com.telvelia.postsharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvelia.ActiveSession;
import com.telvelia.ActivityStarter;
import com.telvelia.BaseActivity;
import com.telvelia.FacebookLoginActivity;
import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.ProgressHelper;
import com.telvelia.TwitterLoginActivity;
import com.telvelia.service.AsyncService;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;

import java.net.URI;
import java.util.List;

public final class FacebookTwitterAuthenticationActivity extends BaseActivity {
	private static final String TAG = FacebookTwitterAuthenticationActivity.class
			.getSimpleName();

	/**
	 * Request codes that onActivityResult uses to tell which login screen returned.
	 */
	private static final int REQUEST_CODE_FACEBOOK_LOGIN = 0;
	private static final int REQUEST_CODE_TWITTER_LOGIN = 1;

	/**
	 * Input extras, read from getIntent() each time they are checked; an absent extra counts as
	 * false.
	 */
	private static final String EXTRA_POST_ON_FACEBOOK = "post_on_facebook";
	private static final String EXTRA_POST_ON_TWITTER = "post_on_twitter";
    /**
     * Only its presence is checked: when it is present, the flow finishes right after the Facebook
     * step, skips Twitter and sets no result.
     */
    private static final String EXTRA_PUBLISH_STREAM_PERMISSION = "publish_stream_permmission";

	/**
	 * Keys of the result intent built in onTwitterOAuthDone.
	 */
	private static final String RESULT_SHOULD_POST_TO_FACEBOOK = "should_post_to_facebook";
	private static final String RESULT_SHOULD_POST_TO_TWITTER = "should_post_to_twitter";

	private static final String FILE_URI = "file-uri-key";
    private static final String REQUESTED_PUBLISH_PERMISSION = "requested-pulish-permission";

	/******************************************************************************
	 * Public API for launching an instance
	 ******************************************************************************/

	public static void startInstanceToShareOnTwitterFacebook(
			final Context context, final ActivityStarter starter,
			final boolean postOnFacebook, final boolean postOnTwitter,
			final int requestCode) {
		// The caller receives the outcome in its own onActivityResult under requestCode.
		final Intent intent = new Intent(context,
				FacebookTwitterAuthenticationActivity.class);
		intent.putExtra(EXTRA_POST_ON_FACEBOOK, postOnFacebook);
		intent.putExtra(EXTRA_POST_ON_TWITTER, postOnTwitter);
		starter.startActivityForResult(intent, requestCode);
	}

    public static void startActivityForPublishPermissions(final Context context) {
        final Intent intent = new Intent(context, FacebookTwitterAuthenticationActivity.class);
        // The activity is started without asking for a result, so nothing is returned; this extra
        // makes onFacebookAuthDone finish after the Facebook step.
        intent.putExtra(EXTRA_PUBLISH_STREAM_PERMISSION, true);
        intent.putExtra(EXTRA_POST_ON_FACEBOOK, true);
        context.startActivity(intent);
    }

	public static boolean shouldPostToFacebookAfterAuthentication(
			final Intent intent) {
		// A cancelled activity can deliver a null intent, which is read as not posting.
		if (intent == null) {
			return false;
		}
		return intent.getBooleanExtra(RESULT_SHOULD_POST_TO_FACEBOOK, false);
	}

	public static boolean shouldPostToTwitterAfterAuthentication(
			final Intent intent) {
		if (intent == null) {
			return false;
		}
		return intent.getBooleanExtra(RESULT_SHOULD_POST_TO_TWITTER, false);
	}

	/******************************************************************************
	 * Life cycle
	 ******************************************************************************/

	@Inject
	private ActiveSession mActiveSession;

	@Inject
	private OverrideParamsUpdater mOverrideParamsUpdater;

	@Inject
	private ProgressHelper mProgressHelper;

	private boolean mPostedToFacebook;
    private boolean mRequestedPublishPermission;
    private boolean mOpenedFacebookSession;

	private URI mUri;
	private boolean mFacebookAuthed;
	private boolean mTwitterAuthed;
	private UiLifecycleHelper mUiHelper;

	private boolean mPostedToTwitter;

	/**
	 * UiLifecycleHelper and the session open request both use this one callback, so every Facebook
	 * session state change goes to onSessionStateChange.
	 */
	private final Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(final Session session, final SessionState state,
				final Exception exception) {
			onSessionStateChange(session, state, exception);
		}
	};

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper must exist before beginFacebookOauth runs and before onActivityResult, which
		// forwards results to it.
		mUiHelper = new UiLifecycleHelper(this, callback);
		mUiHelper.onCreate(savedInstanceState);
		// Starts the chain, which either finishes at once or waits for a login screen or a session
		// callback to resume it.
		beginFacebookOauth();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with end() in onStop, so the progress display lasts only while the activity is
		// started.
		mProgressHelper.start();
	}

	@Override
	protected void onStop() {
		mProgressHelper.end();
		super.onStop();
	}

	// facebook authentication logic
	private void beginFacebookOauth() {
		// True means the flow is waiting on an external step; otherwise it continues to the
		// Twitter step now.
		if (!pendingFacebookAuthentication()) {
			onFacebookAuthDone();
		}
	}

	private boolean pendingFacebookAuthentication() {
		// Facebook posting was requested but the app session is not a Facebook one: launch the
		// Facebook login once. The flag is set first, so re-entry does not launch it again.
		if (needFacebookOAuth() && !mFacebookAuthed) {
			mFacebookAuthed = true;
			FacebookLoginActivity.startInstanceForResult(mContext,
					this, REQUEST_CODE_FACEBOOK_LOGIN);
			return true;
		} else if(shouldPostToFacebook() && mActiveSession.isFacebook()) {
            // The app session is already a Facebook one: wait only if the SDK session still has to
            // be opened or given publish permission.
            return needToSetupFacebookSession();
        } else {
			return false;// no need to auth at this time.
		}
	}

	private void onFacebookAuthDone() {
		// Submits the login using the SDK's current active session; the callback ignores both the
		// result and any error, so the chain goes on either way.
		FacebookLoginActivity.postLoginToFacebook(
				new EventsService.CircleAsyncService.ResultCallback<com.taltatia.circle.api.Session>() {

					@Override
					public void onResult(com.taltatia.circle.api.Session session) {
						// nothing extra to do.

					}

					@Override
					public boolean onError(Exception e) {
						return true;
					}

				}, com.facebook.Session.getActiveSession(),
				CircleApplication.getInstance(AsyncService.class), true);
        // A publish-permission launch ends here, without a result and without the Twitter step.
        if(getIntent().hasExtra(EXTRA_PUBLISH_STREAM_PERMISSION)) {
            finish();
        }else if (!pendingTwitterAuthentication()) {
			onTwitterOAuthDone();
		}
	}

	// Twitter authentication logic
	private boolean pendingTwitterAuthentication() {
		// Launches the Twitter login at most once; mTwitterAuthed is kept across recreation
		// through the saved state.
		if (needTwitterAuth() && !mTwitterAuthed) {
			mTwitterAuthed = true;
			TwitterLoginActivity.startInstanceForAuthentatication(
					mContext, this, REQUEST_CODE_TWITTER_LOGIN);
			return true;
		} else {
			return false;
		}
	}

	private void onTwitterOAuthDone() {
		// report which services the caller should post to.
		final boolean postOnFacebook = shouldPostToFacebook()
				&& !needFacebookOAuth() && !mPostedToFacebook;
		// A service is reported only if it was requested and no longer needs sign-in. For example,
		// if Twitter was requested but login left no access token, postOnTwitter is false.
		final boolean postOnTwitter = shouldPostToTwitter() && !needTwitterAuth()
				&& !mPostedToTwitter;
		final Intent result = new Intent();
		result.putExtra(RESULT_SHOULD_POST_TO_FACEBOOK, postOnFacebook);
		result.putExtra(RESULT_SHOULD_POST_TO_TWITTER, postOnTwitter);
		// RESULT_OK is set even when both flags are false, so callers must check the flags and not
		// only the result code.
		setResult(Activity.RESULT_OK, result);
		finish();
	}

	private boolean needTwitterAuth() {
		return shouldPostToTwitter()
                && TwitterLoginActivity.getTwitterAccessToken() == null;
	}

	private boolean needFacebookOAuth() {
		// Only the app session type matters here; an open SDK session alone does not satisfy it.
		return shouldPostToFacebook() && !mActiveSession.isFacebook();
	}

	private boolean shouldPostToTwitter() {
		return getIntent().getBooleanExtra(EXTRA_POST_ON_TWITTER, false);
	}

	private boolean shouldPostToFacebook() {
		return getIntent().getBooleanExtra(EXTRA_POST_ON_FACEBOOK, false);
	}

	private void onSessionStateChange(final Session session,
			final SessionState state, final Exception exception) {
		// A session that has opened (or gained permissions) or failed to open reruns the Facebook
		// check, which moves the flow forward.
		if (state.isOpened() || exception != null) {
			beginFacebookOauth();
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded first so the Facebook SDK can complete its own login or permission flow, which
		// reports back through callback.
		mUiHelper.onActivityResult(requestCode, resultCode, data);
		// Either login screen resumes the chain whatever the resultCode is. For example, a
		// cancelled Facebook login still goes on to the Twitter step.
		if (requestCode == REQUEST_CODE_FACEBOOK_LOGIN) {
			onFacebookAuthDone();
		} else if (requestCode == REQUEST_CODE_TWITTER_LOGIN) {
			onTwitterOAuthDone();
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// The auth flags are saved so that a recreated activity does not launch a login screen
		// that has already run.
		outState.putSerializable(FILE_URI, mUri);
		outState.putBoolean(FB_AUTHED, mFacebookAuthed);
		outState.putBoolean(TWITTER_AUTHED, mTwitterAuthed);
		outState.putBoolean("posted_to_facebook", mPostedToFacebook);
        outState.putBoolean(REQUESTED_PUBLISH_PERMISSION, mRequestedPublishPermission);
		mUiHelper.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	public static final String FB_AUTHED = "fb-authed-key";
	public static final String TWITTER_AUTHED = "twitter-authed-key";

	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Missing keys restore as false, which is the same as a fresh start.
		mFacebookAuthed = savedInstanceState.getBoolean(FB_AUTHED, false);
		mTwitterAuthed = savedInstanceState.getBoolean(TWITTER_AUTHED, false);
		mUri = (URI) savedInstanceState.getSerializable(FILE_URI);
		mPostedToFacebook = savedInstanceState.getBoolean("posted_to_facebook",
				false);
        mRequestedPublishPermission = savedInstanceState.getBoolean(REQUESTED_PUBLISH_PERMISSION,
                false);
	}


	private boolean needToSetupFacebookSession() {
		final Session session = Session.getActiveSession();

		// There is no open SDK session yet: create one, make it active and open it for read with
		// callback. The outcome arrives later in onSessionStateChange.
		if (!session.isOpened() && !mOpenedFacebookSession) {
			mOpenedFacebookSession = true;
			// facebook session not created. Need to authenticate the users first.
			final Session newSess = new Session(this);
			Session.setActiveSession(newSess);
			newSess.openForRead(new Session.OpenRequest(this)
					.setCallback(callback));
		}else if(session.isOpened() && !mRequestedPublishPermission && needsPublishPermission(session)){
            // The session is open but lacks publish permissions: ask once. The flag is saved, so a
            // recreated activity does not ask again.
            Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(this, whichPermissions());
            session.requestNewPublishPermissions(newPermissionsRequest);
            mRequestedPublishPermission = true;
        } else {
			// Nothing to set up, so the caller goes on to onFacebookAuthDone.
			return false;
		}
		return true;
	}

    /**
     * @return the Facebook publish permissions from the override params.
     */
    private static List<String> whichPermissions() {
        return OverrideParamsUpdater.instance().FACEBOOK_PUBLISH_PERMISSIONS();
    }


    /**
     * Checks to see if the permissions are in the session.
     *
     * @param session
     *            The active session.
     *
     * @return Whether we need to get publish permission.
     */
    public static boolean needsPublishPermission(Session session) {
        // Returns true as soon as any configured permission is missing from the session. An empty
        // permission list returns false.
        final List<String> permissions = whichPermissions();
        for (final String permission : permissions) {
            if (!session.getPermissions().contains(permission)) {
                // we haven't been granted authorization.
                return true;
            }
        }
        // all publish permissions are already granted.
        return false;
    }

}
