// Stand-in for the Facebook Android SDK 3 Request: only the photo upload this app makes. Nothing is
// sent; executeAsync answers on the main looper with a locally made photo id, or with an error when
// the file can't be read.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Request {

    private static final AtomicInteger sPhotoCounter = new AtomicInteger();

    private final Session mSession;
    private final File mFile;
    private final Callback mCallback;
    private final Bundle mParameters = new Bundle();

    private Request(Session session, File file, Callback callback) {
        mSession = session;
        mFile = file;
        mCallback = callback;
    }

    public static Request newUploadPhotoRequest(Session session, File file, Callback callback) {
        return new Request(session, file, callback);
    }

    /** The request's parameters; callers add to the Bundle itself. */
    public Bundle getParameters() {
        return mParameters;
    }

    /**
     * Returns nothing here, unlike the SDK, whose executeAsync returns the RequestAsyncTask that
     * runs the request off the main thread.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final Response response;
                if (mSession == null || !mSession.isOpened()) {
                    response = new Response(null, new FacebookRequestError("the session is not open"));
                } else if (mFile == null || !mFile.canRead()) {
                    response = new Response(null, new FacebookRequestError("cannot read photo file " + mFile));
                } else {
                    Map<String, Object> result = new HashMap<String, Object>();
                    result.put("id", "fb-photo-" + sPhotoCounter.incrementAndGet());
                    response = new Response(result, null);
                }
                if (mCallback != null) {
                    mCallback.onCompleted(response);
                }
            }
        });
    }

    public interface Callback {
        void onCompleted(Response response);
    }
}
