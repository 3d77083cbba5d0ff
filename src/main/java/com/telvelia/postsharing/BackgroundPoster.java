/*
 * Runs in the background to render a post's message as an image and then share it to Facebook,
 * Twitter or both, one after the other. run() hands the message to
 * FacebookTwitterPostActivity.fetchBitmap. When the saved file's URI arrives in mFileCallback,
 * publishAll starts the chain: Facebook goes first, then Twitter, and every completion or skip
 * calls publishAll again until both flags are set. Two things stop a service from being posted
 * twice: the in-memory mPostedTo flags and a Preferences flag keyed by message and service. The
 * constructor needs a RoboGuice injector for the application context.
 */
package com.telvelia.postsharing;

import android.os.Bundle;
import android.widget.Toast;

import com.telvelia.CircleApplication;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.TwitterLoginActivity;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.Features;
import com.telvelia.utils.LogUtils;
import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Session;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;

import org.jetbrains.annotations.Nullable;
import org.scribe.model.Response;

import roboguice.RoboGuice;
import roboguice.util.Ln;

public final class BackgroundPoster implements Runnable {
    private static final String TAG = BackgroundPoster.class.getSimpleName();
    private final String mMessage;
    private final boolean mShouldPostFacebook;
    private final boolean mShouldPostTwitter;
    private final FeedItem mFeedItem;
    /**
     * Preset to true for any service that was not requested, so publishAll skips it.
     */
    private boolean mPostedToFacebook;
    private boolean mPostedToTwitter;
    @Inject
    private OverrideParamsUpdater mOverrideParamsUpdater;
    @Inject
    private AsyncService mService;
    private URI mUri;
    private final Preferences mPreferences;
    /**
     * onResult must store the URI before calling publishAll, because getFile reads mUri. If an
     * error occurs, no service is posted.
     */
    private final EventsService.CircleAsyncService.ResultCallback<URI> mFileCallback = new EventsService.CircleAsyncService.ResultCallback<URI>() {

        @Override
        public void onResult(URI uri) {
            mUri = uri;
            publishAll();
        }

        @Override
        public boolean onError(Exception e) {
            Toast.makeText(getContext(), mOverrideParamsUpdater.SOMETHING_WRONG_GENERAL(),
                    Toast.LENGTH_SHORT).show();
            Features.throwIfDebug(e);
            return true;
        }

    };

    public BackgroundPoster(boolean shouldPostFacebook, boolean shouldPostTwitter, String message,
            FeedItem feedItem) {
        mShouldPostFacebook = shouldPostFacebook;
        mShouldPostTwitter = shouldPostTwitter;
        // For example, passing false for Facebook and true for Twitter gives mPostedToFacebook
        // true and mPostedToTwitter false, so the first publishAll goes straight to Twitter.
        mPostedToFacebook = !mShouldPostFacebook;
        mPostedToTwitter = !mShouldPostTwitter;
        mMessage = message;
        mFeedItem = feedItem;
        mPreferences = Preferences.getInstance();

        // The injected fields stay null until this call, so no method that uses them may run
        // before it.
        RoboGuice.getInjector(getContext()).injectMembers(this);
    }


    enum PostType {
        FACEBOOK,
        TWITTER,
    }

    /**
     * Facebook always comes before Twitter. Once both flags are true this does nothing, which ends
     * the chain.
     */
    private void publishAll() {
        if (!mPostedToFacebook) {
            publishToFacebook();
        } else if (!mPostedToTwitter) {
            publishToTwitter();
        }
    }

    /**
     * Valid only after mFileCallback.onResult has set mUri.
     */
    private File getFile() {
        return new File(mUri.getPath());
    }

    private void publishToTwitter() {
        // The flag and the stored preference are set before the request starts. Re-entering
        // publishAll therefore cannot post again, and later posters with the same message skip
        // Twitter even if this request fails.
        if (!mPostedToTwitter && !isAlreadyPosted(PostType.TWITTER)) {
            mPostedToTwitter = true;
            markMessageDone(PostType.TWITTER);
            new TwitterPostUpdateStatus(mMessage, mFeedItem, getFile(),
                    TwitterLoginActivity.getTwitterAccessToken(),
                    TwitterLoginActivity.getTwitterTokenSecret(),
                    new EventsService.CircleAsyncService.ResultCallback<Response>() {

                        @Override
                        public void onResult(Response result) {
                            // Both success and failure go on to publishAll, so a Twitter error
                            // never stalls the chain.
                            onTwitterDone();
                        }

                        @Override
                        public boolean onError(Exception e) {
                            onTwitterDone();

                            if (Features.isDebug()) {
                                Ln.e(ObjectUtils.getStackTrace(e));
                            }
                            return true;
                        }

                    }).execute();
        } else {
            // Either this run already handled Twitter or an earlier poster stored the flag, so
            // mark it done and move on.
            mPostedToTwitter = true;
            publishAll();
        }
    }

    private static CircleApplication getContext() {
        return CircleApplication.getContext();
    }

    private void onTwitterDone() {
        publishAll();
    }

    public void publishToFacebook() {
        if (!mPostedToFacebook && !isAlreadyPosted(PostType.FACEBOOK)) {
            try {
                postToFacebook();
            }
            catch (FileNotFoundException e) {
                LogUtils.e(TAG, "File not found", e);
            }
        } else {
            mPostedToFacebook = true;
            publishAll();
        }
    }

    private boolean isAlreadyPosted(PostType postType) {
        // A message with no stored flag counts as not yet posted.
        return mPreferences.getBoolean(getKeyFor(postType), false);
    }

    private void postToFacebook() throws FileNotFoundException {
        // Marked done before the upload starts, for the same reason as the Twitter path.
        mPostedToFacebook = true;
        markMessageDone(PostType.FACEBOOK);
        File file = getFile();
        Session session = Session.getActiveSession();
        // Uploads only when there is an open session that holds every configured publish
        // permission. Otherwise it reports no id and no error, which still moves the chain on to
        // Twitter.
        if (session != null && session.isOpened()
                && !FacebookTwitterPostActivity.needsPublishPermission(session)) {
            Request uploadPhotoRequest = Request.newUploadPhotoRequest(session, file,
                    new Request.Callback() {
                        @Override
                        public void onCompleted(com.facebook.Response response) {
                            if (response.getError() != null) {
                                onUploadedToFacebook(null, response.getError());
                            } else {
                                String id;

                                try {
                                    // The photo id is read from the "id" entry of the response's
                                    // graph object.
                                    id = (String) response.getGraphObject().asMap().get("id");
                                }
                                // A missing or malformed id is reported as no id
                                catch (Throwable e) {
                                    onUploadedToFacebook(null, null);
                                    return;
                                }

                                onUploadedToFacebook(id, null);
                            }
                        }
                    });

            // The caption goes into the request's parameter bundle after the request is built and
            // before executeAsync. It is FEED_FB_SHARE_MESSAGE, not mMessage.
            Bundle parameters = uploadPhotoRequest.getParameters();
            parameters.putString("message",
                    mOverrideParamsUpdater.FEED_FB_SHARE_MESSAGE());
            uploadPhotoRequest.executeAsync();
        } else {
            onUploadedToFacebook(null, null);
        }
    }

    private void markMessageDone(PostType postType) {
        mPreferences.putBoolean(
                getKeyFor(postType), true);
    }

    private String getKeyFor(PostType postType) {
        // The key is the message followed by the enum name: "hi" with FACEBOOK gives "hiFACEBOOK",
        // and a null message gives "nullFACEBOOK". Posters with the same text share these keys.
        return "" + mMessage + postType;
    }

    private void onUploadedToFacebook(@Nullable String id, @Nullable FacebookRequestError error) {
        // The chain moves on to Twitter before the share is reported, so the report does not delay
        // it. The id and error message passed along may each be null.
        publishAll();

        // The share is reported to the server only while the service is still attached.
        if (!mService.isDetached()) {
            mService.facebookPostShared(id,
                    error != null ? error.getErrorMessage() : null, new EventsService.CircleAsyncService.ResultCallback<Void>() {

                        @Override
                        public void onResult(Void result) {
                        }

                        @Override
                        public boolean onError(Exception e) {
                            LogUtils.e(TAG, "Failed to upload to facebook", e);
                            return true;
                        }

                    });
        }
    }


    @Override
    public void run() {
        // If neither service was requested, nothing happens. Otherwise the rest of the work runs
        // from asynchronous callbacks, not on this call.
        if (mShouldPostFacebook || mShouldPostTwitter) {
            FacebookTwitterPostActivity.fetchBitmap(getContext(), mMessage, mFileCallback);
        }
    }
}
