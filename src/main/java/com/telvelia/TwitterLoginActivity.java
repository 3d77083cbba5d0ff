/*
 * Runs a Twitter OAuth sign-in in an embedded WebView, using Scribe. onCreate fetches a request
 * token in the background, stores its token and secret in preferences and loads the authorization
 * page. When the page redirects to the callback URL, the verifier in it is exchanged, together
 * with the stored request token, for an access token. The start extras then decide the last step:
 * save the token only, link it to the current account, or log in to the server with it and
 * complete sign-in. Each background step retries up to NUM_RETRIES more times before finishing.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.task.AsyncTask;
import com.telvelia.utils.LogUtils;
import com.bralefen.R;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.TwitterLoginEmailRequired;

import javax.inject.Inject;

import org.scribe.builder.ServiceBuilder;
import org.scribe.builder.api.TwitterApi;
import org.scribe.exceptions.OAuthConnectionException;
import org.scribe.model.Token;
import org.scribe.model.Verifier;
import org.scribe.oauth.OAuthService;

public final class TwitterLoginActivity extends SignInActivity {

    private static final String TAG = TwitterLoginActivity.class.getSimpleName();

    private static final String TWITTER_API_KEY = "YOUR_TWITTER_API_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_API_SECRET";

    /**
     * With this extra, the access token is linked to the signed-in account through
     * associateTwitter instead of being used to log in.
     */
    public static final String EXTRA_JUST_AUTHENTICATE = "just_authenticate";

    public static void startInstance(Context contetx) {
        Intent intent = new Intent(contetx, TwitterLoginActivity.class);
        contetx.startActivity(intent);
    }

    /**
     * Checked with hasExtra, so any value, even false, makes the activity only save the token
     * locally and skip the server call.
     */
    public static final String DONT_TELL_SERVER = "don-tell-server-key";

    public static void startInstanceWithoutInformServer(Context contetx, ActivityStarter activityStarter, int requestCode) {
        Intent intent = new Intent(contetx, TwitterLoginActivity.class);
        intent.putExtra(DONT_TELL_SERVER, true);
        activityStarter.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads what saveAccessToken stored; returns null until an authentication has succeeded.
     */
    public static String getTwitterAccessToken() {
        return Preferences.getInstance().getString("twitter-access-token-key", null);
    }

    public static String getTwitterTokenSecret() {
        return Preferences.getInstance().getString("twitter-access-token-secret", null);
    }

    public static void startInstanceForAuthentatication(Context context, ActivityStarter activityStarter, int requestCode) {
        Intent intent = new Intent(context, TwitterLoginActivity.class);
        intent.putExtra(EXTRA_JUST_AUTHENTICATE, true);
        activityStarter.startActivityForResult(intent, requestCode);
    }

    private WebView mWebView;

    @Inject
    private ProgressHelper mProgressHelper;
    @Inject
    private OverrideParamsUpdater mOverrideParams;

    @Inject
    private AsyncService mService;

    /**
     * Counts retries after the first attempt: attempts are numbered 0 to 3, so each step runs at
     * most four times.
     */
    private static final int NUM_RETRIES = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.linkedin_login_activity);
        WebView webView = (WebView) findViewById(R.id.web_view);
        mWebView = webView;
        webView.requestFocus(View.FOCUS_DOWN);
        // Requesting focus on touch lets the page's form fields take keyboard input; returning
        // false leaves the event itself to the WebView.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        // Attempt number 0 starts the retry count for the request-token step.
        getRequestToken(0);
    }

    /**
     * Each call builds a new service with the callback from getCallbackUrl. When the property is
     * set, each endpoint keeps its path and only its host prefix is replaced.
     */
    public static OAuthService getOauthService() {
        // Scribe's TwitterApi has used https since its SSL variant was folded into it. The system
        // property circle.twitter.endpoint (e.g. http://127.0.0.1:8080) puts its three OAuth
        // endpoints on another host, such as the Twitter stand-in.
        final String endpoint = System.getProperty("circle.twitter.endpoint");
        return new ServiceBuilder()
                .provider(endpoint == null ? new TwitterApi() : new TwitterApi() {
                    @Override
                    public String getRequestTokenEndpoint() {
                        return super.getRequestTokenEndpoint().replace("https://api.twitter.com", endpoint);
                    }

                    @Override
                    public String getAccessTokenEndpoint() {
                        return super.getAccessTokenEndpoint().replace("https://api.twitter.com", endpoint);
                    }

                    @Override
                    public String getAuthorizationUrl(Token requestToken) {
                        return super.getAuthorizationUrl(requestToken).replace("https://api.twitter.com", endpoint);
                    }
                })
                .apiKey(TWITTER_API_KEY)
                .apiSecret(TWITTER_SECRET)
                .callback(getCallbackUrl())
                .build();
    }

    /**
     * The WebViewClient matches redirects against this value by prefix, and a match is intercepted
     * instead of being loaded.
     */
    private static String getCallbackUrl() {
        return "http://localhost";
    }

    /**
     * Rebuilds the request token from the values that the request task's onPostExecute saved. If
     * either value is missing, the sign-in fails with an exception whose message names the missing
     * part; otherwise the exchange starts at attempt 0.
     */
    private void handleCallbackIntent(String verifier) {
        String tokenStr = mPreferences.getString("token-str-key", null);
        String tokenSecret = mPreferences.getString("token-secret-key", null);
        if (tokenStr == null || tokenSecret == null) {
            loginFailed(new NullPointerException(tokenStr == null ? "Token" : "Secret"));
            return;
        }
        Token token = new Token(tokenStr, tokenSecret);
        getAccessToken(verifier, token, 0);
    }

    /**
     * A timestamp_refused message points to a device clock that is too far off, so
     * DEVICE_TIME_TOO_OFF is called; in every case the activity finishes without setting a result.
     */
    private void loginFailed(Exception backgroundException) {
        String message = backgroundException.getMessage();
        if (isTimeSkewedError(message)) {
            mOverrideParams.DEVICE_TIME_TOO_OFF();
        }
        finish();
    }

    /**
     * A null message counts as no clock error.
     */
    private boolean isTimeSkewedError(String message) {
        return message != null && message.contains("timestamp_refused");
    }

    protected void getRequestToken(int numTries) {
        getRequestAsyncTask().execute(numTries);
    }

    private void loadUrl(final Token token) {
        // The client is installed before loadUrl so that the very first redirect is already
        // intercepted.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled = false;
                // A callback URL is consumed here, and the method returns true so that the WebView
                // never loads it.
                if (isCallbackUrl(url)) {
                    handled = handleCallback(url);
                } else {
                    // Pages outside the OAuth flow are opened in an external browser
                    handled = !url.contains("oauth_token");
                    // URLs that contain oauth_token return false and stay in this WebView, which
                    // keeps the authorization pages in place.
                    if (handled) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                }
                return handled;
            }

            private boolean isCallbackUrl(String url) {
                return url.startsWith(getCallbackUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isCallbackUrl(url)) {
                    view.stopLoading();
                    handleCallback(url);
                }
            }

            // A callback without oauth_verifier shows the try-again toast and closes the activity;
            // either way the URL counts as handled.
            private boolean handleCallback(String url) {
                String verifier = Uri.parse(url).getQueryParameter("oauth_verifier");
                if (verifier != null) {
                    handleCallbackIntent(verifier);
                } else {
                    Toast.makeText(TwitterLoginActivity.this, mOverrideParams.TRY_AGAIN_TEXT(), Toast.LENGTH_SHORT).show();
                    finish();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress indicator started by the request-token task ends when the first
                // non-callback page finishes or fails to load.
                if (!isCallbackUrl(url)) {
                    mProgressHelper.end();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mProgressHelper.end();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
        String url = getOauthService().getAuthorizationUrl(token);
        mWebView.loadUrl(url);
    }

    /**
     * Exchanges the verifier and request token for an access token off the main thread.
     * onException retries with numTries + 1 until NUM_RETRIES is reached and then calls
     * loginFailed; each retry is a new task that starts the progress indicator again.
     */
    private void getAccessToken(final String verifier, final Token token, final int numTries) {
        new com.telvelia.task.AsyncTask<Void, Void, Token>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mProgressHelper.start();
            }

            @Override
            protected Token doInBackground(Void... args) {
                return getOauthService().getAccessToken(token, new Verifier(verifier));
            }

            @Override
            protected void onException(Exception backgroundException) {
                if (numTries < NUM_RETRIES) {
                    getAccessToken(verifier, token, numTries + 1);
                } else {
                    loginFailed(backgroundException);
                }
            }

            @Override
            protected void onPostExecute(final Token finalToken) {
                // A result that arrives after the activity has begun finishing is ignored.
                if (TwitterLoginActivity.this.isFinishing()) {
                    return;
                }
                final String accessToken = finalToken.getToken();
                final String secret = finalToken.getSecret();
                if (getIntent().hasExtra(DONT_TELL_SERVER)) {
                    saveAccessToken(accessToken, secret);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Shared last step: save the token, report RESULT_OK and close.
                    Runnable onJustAuthenticateDone = new Runnable() {
                        @Override
                        public void run() {
                            saveAccessToken(accessToken, secret);
                            setResult(RESULT_OK);
                            finish();
                        }
                    };
                    // onError also runs the last step and returns true, so the token is saved and
                    // the caller gets RESULT_OK even when linking fails.
                    if (isJustAuthenticate()) {
                        mService.associateTwitter(accessToken, secret, new EventsService.CircleAsyncService.ResultCallback<Void>() {
                            @Override
                            public void onResult(Void aVoid) {
                                onJustAuthenticateDone.run();
                            }

                            @Override
                            public boolean onError(Exception e) {
                                onJustAuthenticateDone.run();
                                return true;
                            }
                        });
                    } else {
                        mService.loginWithTwitter(accessToken, secret, new EventsService.CircleAsyncService.ResultCallback<Session>() {
                            @Override
                            public void onResult(Session session) {
                                // Sign-in completes before the token is saved and the result is
                                // set.
                                completeSignIn(session, ActiveSession.LoginMode.TWITTER);
                                onJustAuthenticateDone.run();
                            }

                            @Override
                            public boolean onError(Exception e) {
                                boolean handled = false;
                                // An account without an email is sent on to the email login
                                // screen; any other error returns false.
                                if (e instanceof TwitterLoginEmailRequired) {
                                    EmailLoginActivity.startInstanceFromTwitter(TwitterLoginActivity.this, e);
                                    finish();
                                    handled = true;
                                }
                                return handled;
                            }
                        });
                    }
                }
            }
        }.execute(new Void[0]);
    }

    private boolean isJustAuthenticate() {
        return getIntent().getBooleanExtra(EXTRA_JUST_AUTHENTICATE, false);
    }

    private void saveAccessToken(String accessToken, String secret) {
        // These keys are the ones the static getters read.
        mPreferences.putString("twitter-access-token-key", accessToken);
        mPreferences.putString("twitter-access-token-secret", secret);
    }

    @Override
    public void onDestroy() {
        mService.cancelAll();
        super.onDestroy();
    }

    /**
     * The attempt number goes in as the execute argument and is stored in mTrialCount, which
     * onException reads to decide on a retry.
     */
    private com.telvelia.task.AsyncTask<Integer, Void, Token> getRequestAsyncTask() {
        return new com.telvelia.task.AsyncTask<Integer, Void, Token>() {

            int mTrialCount = 0;

            @Override
            protected void onPreExecute() {
                mProgressHelper.start();
            }

            @Override
            protected Token doInBackground(Integer... numTries) {
                mTrialCount = numTries[0];
                return getOauthService().getRequestToken();
            }

            @Override
            protected void onException(Exception backgroundException) {
                // A timestamp_refused failure stops retrying at once, since the clock would be
                // just as far off on the next attempt.
                if ((mTrialCount < NUM_RETRIES) && !isTimeSkewedError(backgroundException.getMessage())) {
                    getRequestToken(mTrialCount + 1);
                } else {
                    // Only connection failures get a toast and a log entry; every failure that
                    // stops retrying then goes through loginFailed.
                    if (backgroundException instanceof OAuthConnectionException) {
                        Toast.makeText(mContext, "Failed to authenticate with Twitter", Toast.LENGTH_LONG).show();
                        LogUtils.e(TAG, "Failed to authenticate", backgroundException);
                    }
                    loginFailed(backgroundException);
                }
            }

            @Override
            protected void onPostExecute(final Token token) {
                if (TwitterLoginActivity.this.isFinishing()) {
                    return;
                }
                // Saved for handleCallbackIntent, which runs after the authorization redirect,
                // possibly long after this task has ended.
                mPreferences.putString("token-secret-key", token.getSecret());
                mPreferences.putString("token-str-key", token.getToken());
                loadUrl(token);
            }
        };
    }

}
