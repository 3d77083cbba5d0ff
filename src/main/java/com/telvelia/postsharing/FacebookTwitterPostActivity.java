/*
 * An activity that makes sure the user is signed in to Facebook and/or Twitter as the intent
 * extras ask, then starts a BackgroundPoster and finishes. Each time onResume runs, the flow
 * starts from the top: beginFacebookOauth, then onFacebookAuthDone, pendingTwitterAuthentication
 * and onTwitterOAuthDone. Any step that opens a login screen or a Facebook session request returns
 * as pending. The flow picks up again from onResume or from the session callback. Once-only flags
 * make each step fire a single time, so re-entering moves past it. The static fetchBitmap and
 * needsPublishPermission are also used by BackgroundPoster.
 */
package com.telvelia.postsharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.FacebookLoginActivity;
import com.telvelia.LalActivityI;
import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.ProgressHelper;
import com.telvelia.TwitterLoginActivity;
import com.telvelia.service.AsyncService;
import com.telvelia.task.SaveBitmapToFileTask;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Preconditions;
import com.bralefen.R;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.ShareServiceState;
import com.taltatia.circle.api.ShareServiceType;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import roboguice.RoboGuice;

public final class FacebookTwitterPostActivity extends LalActivityI {

    /**
     * If this extra is present, the activity finishes right after the Facebook step, with no
     * Twitter login and no posting.
     */
    public static final String EXTRA_PUBLISH_STREAM_PERMISSION = "publish_stream_permmission";
	public static final String MESSAGE_KEY = "message-key";
	public static final String FEED_ITEM = "feed-post";
	public static final String TO_TWITTER = "to-twitter-key";
	public static final String TWITTER_AUTHED = "twitter-authed-key";
	public static final String FB_AUTHED = "fb-authed-key";
	public static final String EXTRA_TO_FACEBOOK = "to_facebook";
	private static final String POSTED_TO_FACEBOOK = "posted-to-facebook";
	private static final String REQUESTED_PUBLISH_PERMISSION = "requested-pulish-permission";
	private static final String TAG = FacebookTwitterPostActivity.class.getSimpleName();
	@Inject
	private ActiveSession mActiveSession;
	@Inject
	private AsyncService mService;
	private boolean mFacebookAuthed;
	private boolean mTwitterAuthed;
	private URI mUri;
	private UiLifecycleHelper mUiHelper;
	/**
	 * Set in onPause and cleared in onResume. Session callbacks that arrive while it is true are
	 * ignored.
	 */
	private boolean mPaused;
    private static final String POSTED = "posted-key";
    /**
     * Ensures only one BackgroundPoster is created, even across a saved and restored instance.
     */
    private boolean mPosted;
	private static final String FILE_URI = "file-uri-key";
	@Inject
	private OverrideParamsUpdater mOverrideParamsUpdater;
	@Inject
	private ProgressHelper mProgressHelper;
    /**
     * Also true when the service was not requested; see onResume.
     */
    private boolean mPostedToFacebook;
    private boolean mPostedToTwitter;
    private boolean mRequestedPublishPermission;
    private boolean mOpenedFacebookSession;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_background);
		// Field initializers run before onCreate, so mCallback is already set here.
		mUiHelper = new UiLifecycleHelper(this, mCallback);
		mUiHelper.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		mPaused = true;
		super.onPause();
	}

	/**
	 * Works in two asynchronous stages: GeneratePostImage renders the message to a bitmap, then
	 * SaveBitmapToFileTask writes it out and passes the URI to fileCallback. If generation fails,
	 * fileCallback is never called; a toast is shown and the context is finished only if it is an
	 * Activity.
	 */
	public static void fetchBitmap(final Context context, String message,
			final EventsService.CircleAsyncService.ResultCallback<URI> fileCallback) {
		new GeneratePostImage(context, message, new EventsService.CircleAsyncService.ResultCallback<Bitmap>() {


			@Override
			public boolean onError(Exception e) {
				// A static method has no injected fields, so the updater is fetched from the
				// injector.
				OverrideParamsUpdater opu = RoboGuice.getInjector(context).getInstance(
						OverrideParamsUpdater.class);
				Toast.makeText(
						context,
						opu.SOMETHING_WRONG_GENERAL(),
						Toast.LENGTH_LONG).show();
				LogUtils.e(TAG, "Failed to generate post image", e);
				if (context instanceof Activity) {
					((Activity)context).finish();
				}
				
				return true;
			}

			@Override
			public void onResult(Bitmap result) {

				SaveBitmapToFileTask task = new SaveBitmapToFileTask(context,
						fileCallback);
				task.execute(result);

			}


		}).generate();
	}

	private String getMessage() {
		return getIntent().getStringExtra(MESSAGE_KEY);
	}

	@Override
	protected void onStart() {
	    super.onStart();
	    
	    mProgressHelper.start();
	}

	@Override
	protected void onStop() {
	   mProgressHelper.end();
	    
	    super.onStop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		mPaused = false;

        // The OR keeps any true value already set. With no TO_TWITTER extra, mPostedToTwitter
        // becomes true, so onTwitterOAuthDone never asks to post to Twitter.
        mPostedToFacebook = mPostedToFacebook || !shouldPostToFacebook();
        mPostedToTwitter = mPostedToTwitter || !shouldPostToTwitter();
		
		// Every resume, including a return from a login screen, runs the flow again; the once-only
		// flags skip the steps already done.
		beginFacebookOauth();

	}
	
    private void beginFacebookOauth() {
        if (!pendingFacebookAuthentication()) {
			onFacebookAuthDone();
		}
    }

    private boolean pendingFacebookAuthentication() {
		boolean pending = true;

		// The first time through, this opens the login screen and reports pending. After
		// returning, mFacebookAuthed is true. If the login failed and the session is still not
		// Facebook, both branches fail and the result is not pending; onTwitterOAuthDone then
		// leaves Facebook out because needFacebookOAuth is still true.
		if (needFacebookOAuth() && !mFacebookAuthed) {
			mFacebookAuthed = true;
			startActivity(FacebookLoginActivity.createIntentForJustFinish(this));
		} else if (shouldPostToFacebook() && mActiveSession.isFacebook()) {
			// Opening the session or requesting permissions keeps authentication pending
			if (!needToSetupFacebookSession()) {
				pending = false;
			}
		} else {
			pending = false;
		}

		return pending;
	}
    
	private void onFacebookAuthDone() {
	    // The current session is sent to the server; the callback ignores the result and marks any
	    // error as handled.
	    FacebookLoginActivity.postLoginToFacebook(new EventsService.CircleAsyncService.ResultCallback<com.taltatia.circle.api.Session>() {
            
            @Override
            public void onResult(com.taltatia.circle.api.Session result) {
            }
            
            @Override
            public boolean onError(Exception e) {
                return true;
            }
        }, Session.getActiveSession(), CircleApplication.getInstance(AsyncService.class), true);
        
		if (getIntent().hasExtra(EXTRA_PUBLISH_STREAM_PERMISSION)) {
		    finish();
		} else if (!pendingTwitterAuthentication()) {
			onTwitterOAuthDone();
		}
	}

	private boolean pendingTwitterAuthentication() {
		boolean pending = true;

		// The Twitter login screen opens only once. On return, onResume runs the flow again and
		// this step reports nothing pending.
		if (needTwitterAuth() && !mTwitterAuthed) {
			mTwitterAuthed = true;
			startActivity(new Intent(this, TwitterLoginActivity.class).putExtra(
					"just_authenticate", true));
		} else {
			pending = false;
		}

		return pending;
	}

	private void onTwitterOAuthDone() {

		// For example, Facebook was requested, the session is Facebook, nothing has been posted
		// yet, and the server map marks SHARE_FACEBOOK as share-from-client: the result is true.
		// If the map has no SHARE_FACEBOOK entry, the result is false.
		boolean shouldPostFacebook = shouldPostToFacebook() && !needFacebookOAuth()
		        && !mPostedToFacebook && shouldShareFromClient(ShareServiceType.SHARE_FACEBOOK);
		boolean shouldPostTwitter = shouldPostToTwitter() && !needTwitterAuth()
				&& !mPostedToTwitter && shouldShareFromClient(ShareServiceType.SHARE_TWITTER);

		// Later passes through the flow, such as a session callback after a resume, still reach
		// this point, so mPosted prevents a second poster.
		if (!mPosted) {
		    mPosted = true;
            new BackgroundPoster(shouldPostFacebook, shouldPostTwitter, getMessage(), getFeedItem())
            .run();
		}

		// The activity finishes whether or not anything was posted; the poster carries on using
		// the application context.
		finish();
	}

	private static boolean shouldShareFromClient(ShareServiceType type) {
		Map<ShareServiceType, ShareServiceState> map = OverrideParamsUpdater
				.instance().ADD_POST_SHARE_SERVICES();

		// A service type that is missing from the map is not shared from the client.
		return map.containsKey(type) && map.get(type).isShareFromClient();
	}

	private boolean needTwitterAuth() {
		// Twitter needs a login only when it was requested and no access token is stored.
		return shouldPostToTwitter()
				&& TwitterLoginActivity.getTwitterAccessToken() == null;
	}

	private boolean needFacebookOAuth() {
		return shouldPostToFacebook() && !mActiveSession.isFacebook();
	}

	private boolean shouldPostToTwitter() {
		return getIntent().getBooleanExtra(TO_TWITTER, false);
	}

	private boolean shouldPostToFacebook() {
		return getIntent().getBooleanExtra(EXTRA_TO_FACEBOOK, false);
	}

	@NotNull
	public FeedItem getFeedItem() {
	    FeedItem feedItem = (FeedItem) getIntent().getSerializableExtra(FEED_ITEM);
	    // Expects the FEED_ITEM extra. If the item is null, this throws IllegalStateException
	    // instead of returning null.
	    FeedItem item = Preconditions.checkNotNull(
                feedItem);
	    if (item == null) {
            throw new IllegalStateException(String.format(
                    "@NotNull method %s.%s must not return null",
                    (Object[])new Object[]{
                        "com/telvelia/postsharing/FacebookTwitterPostActivity",
                        "getFeedItem"}));
        }
        return item;
    }

	private final Session.StatusCallback mCallback = new Session.StatusCallback() {

		@Override
		public void call(Session session, SessionState state, Exception exception) {
			onSessionStateChange(session, state, exception);
		}

	};

	
    private void onSessionStateChange(Session session, SessionState state,
            Exception exception) {
        // Session changes while paused are ignored, and onResume restarts the flow instead; so is
        // a session still opening, as the flow goes on once it is open or has failed.
        if (!mPaused && (state.isOpened() || exception != null)) {
            beginFacebookOauth();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Login and permission results are forwarded to UiLifecycleHelper so they reach the
        // session, which then calls mCallback.
        mUiHelper.onActivityResult(requestCode, resultCode, data);  
    }



	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable(FILE_URI, this.mUri);
		outState.putBoolean(FB_AUTHED, mFacebookAuthed);
		outState.putBoolean(TWITTER_AUTHED, mTwitterAuthed);
        outState.putBoolean(POSTED_TO_FACEBOOK, mPostedToFacebook);
        outState.putBoolean(REQUESTED_PUBLISH_PERMISSION, mRequestedPublishPermission);
		outState.putBoolean(POSTED, mPosted);
		// The helper saves its own session state into the same bundle.
		mUiHelper.onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mFacebookAuthed = savedInstanceState.getBoolean(FB_AUTHED, false);
		mTwitterAuthed = savedInstanceState.getBoolean(TWITTER_AUTHED, false);
		this.mUri = (URI) savedInstanceState.getSerializable(FILE_URI);
		mPostedToFacebook = savedInstanceState.getBoolean(POSTED_TO_FACEBOOK, false);
		mRequestedPublishPermission = savedInstanceState.getBoolean(REQUESTED_PUBLISH_PERMISSION, false);
        mPosted = savedInstanceState.getBoolean(POSTED, false);
	}

	/**
	 * Returns true while a session open or a permission request is in flight; the answer comes
	 * back through mCallback.
	 */
	private boolean needToSetupFacebookSession() {

		boolean pending = true;

		Session session = Session.getActiveSession();

		// A closed session is replaced once by a new one opened for read. Its callback re-enters
		// beginFacebookOauth.
		if (!session.isOpened() && !mOpenedFacebookSession) {
			mOpenedFacebookSession = true;

			Session newSess = new Session(this);
			Session.setActiveSession(newSess);
			newSess.openForRead(new Session.OpenRequest(this).setCallback(mCallback));

		} else if (session.isOpened() && !mRequestedPublishPermission && needsPublishPermission(session)) {
			Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
					this, whichPermissions());
			session.requestNewPublishPermissions(newPermissionsRequest);
			this.mRequestedPublishPermission = true;
		} else {
			pending = false;
		}
		return pending;
	}
	
	private static List<String> whichPermissions() {
	    return OverrideParamsUpdater.instance().FACEBOOK_PUBLISH_PERMISSIONS();
	}
	
	/**
	 * Returns true if the session lacks any one of the configured permissions; an empty list gives
	 * false.
	 */
	public static boolean needsPublishPermission(Session session) {
		boolean needs = false;

		for (String perm : whichPermissions()) {
			if (!session.getPermissions().contains(perm)) {
				needs = true;
				break;
			}
		}

		return needs;
	}

    @Override
    public void onDestroy() {
        // Cancels requests made through this activity's AsyncService before it is destroyed.
        mService.cancelAll();
        super.onDestroy();
    }


}
