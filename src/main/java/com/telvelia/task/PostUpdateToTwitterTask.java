package com.telvelia.task;

import com.telvelia.TwitterLoginActivity;
import com.taltatia.circle.api.EventsService;

import org.scribe.model.OAuthRequest;
import org.scribe.model.Response;
import org.scribe.model.Token;
import org.scribe.model.Verb;

/**
 * Tweets the message followed by the page URL as the user whose access token is given, signed
 * with scribe. A response Twitter refuses, or a failed request, goes to the callback's onError.
 */
public class PostUpdateToTwitterTask extends AsyncTask<Void, Void, Response> {

    private static final String STATUS_UPDATE_URL = "https://api.twitter.com/1.1/statuses/update.json";

    private final String mAccessToken;
    private final String mAccessTokenSecret;
    private final String mMessage;
    private final String mPageUrl;
    private final EventsService.CircleAsyncService.ResultCallback<Response> mCallback;

    public PostUpdateToTwitterTask(String accessToken, String accessTokenSecret, String message, String pageUrl,
                                   EventsService.CircleAsyncService.ResultCallback<Response> callback) {
        mAccessToken = accessToken;
        mAccessTokenSecret = accessTokenSecret;
        mMessage = message;
        mPageUrl = pageUrl;
        mCallback = callback;
    }

    @Override
    protected Response doInBackground(Void... params) {
        final OAuthRequest request = new OAuthRequest(Verb.POST, STATUS_UPDATE_URL);
        // With a null page URL the message is posted alone, with no trailing space.
        request.addBodyParameter("status", mPageUrl == null ? mMessage : mMessage + " " + mPageUrl);
        // Signed with the OAuth token pair of the user the tweet is posted as.
        TwitterLoginActivity.getOauthService().signRequest(new Token(mAccessToken, mAccessTokenSecret), request);
        // An error status is returned, not thrown, and onPostExecute checks it. A failed
        // connection throws and reaches onException.
        return request.send();
    }

    @Override
    protected void onPostExecute(Response response) {
        // The error message carries Twitter's status code and body, so the reason for a refusal
        // reaches the caller.
        if (response.isSuccessful()) {
            mCallback.onResult(response);
        } else {
            mCallback.onError(new Exception("Twitter refused the status update: " + response.getCode() + " " + response.getBody()));
        }
    }

    @Override
    protected void onException(Exception exception) {
        mCallback.onError(exception);
    }
}
