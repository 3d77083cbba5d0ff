/*
 * Posts a status with an image link to Twitter in three chained async steps. It uploads the file
 * to S3, asks the app service for a card page URL built from the message, the image URL and the
 * feed item's post id, and then runs a task that posts the message and page URL with the user's
 * access token pair. Each step starts from the previous one's success callback, and an error at
 * any step goes to the caller's callback and stops the chain.
 */
package com.telvelia.postsharing;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.service.S3Uploader;
import com.telvelia.task.PostUpdateToTwitterTask;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedItem;

import java.io.File;

import org.scribe.model.Response;

public class TwitterPostUpdateStatus {

    private final String mMessage;
    private final File mFile;
    private final String mAccessToken;
    private final String mAccessTokenSecret;
    private final EventsService.CircleAsyncService.ResultCallback<Response> mCallback;
    private final FeedItem mFeedItem;
    /**
     * Set only when the card URL arrives; it stays null until then.
     */
    private String mPageUrl;

    TwitterPostUpdateStatus(String message, FeedItem feedItem, File file,
                            String accessToken, String accessTokenSecret, EventsService.CircleAsyncService.ResultCallback<Response> callback){
        mMessage = message;
        mFile = file;
        mAccessToken = accessToken;
        mAccessTokenSecret = accessTokenSecret;
        mCallback = callback;
        mFeedItem = feedItem;
    }

    public void execute() {
        S3Uploader.uploadWithToken(CircleApplication.getContext(), mFile, new EventsService.CircleAsyncService.ResultCallback<S3Uploader.SuccessState>() {
            @Override
            public void onResult(S3Uploader.SuccessState successState) {
                String bucket = successState.token.bucket;
                String filename = successState.finalFilename;

                // The public image URL is built path-style from the bucket and the final filename
                // that the upload reports.
                String photoS3Url = "http://s3.amazonaws.com/" + bucket + "/" + filename;

                AsyncService service = CircleApplication.getInstance(AsyncService.class);
                service.twitterCardUrl(mMessage, photoS3Url, mFeedItem.getGeneric().getPost().getId(),
                        new EventsService.CircleAsyncService.ResultCallback<String>() {
                            @Override
                            public void onResult(String s) {
                                mPageUrl = s;
                                // The posting task gets the caller's callback, so the final
                                // Response goes straight back to the caller.
                                new PostUpdateToTwitterTask(mAccessToken, mAccessTokenSecret, mMessage, mPageUrl, mCallback).execute();
                            }

                            @Override
                            public boolean onError(Exception e) {
                                return mCallback.onError(e);
                            }
                        });
            }

            @Override
            public boolean onError(Exception e) {
                return mCallback.onError(e);
            }
        });


    }
}
