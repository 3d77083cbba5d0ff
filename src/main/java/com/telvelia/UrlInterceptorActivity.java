package com.telvelia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telvelia.service.AsyncService;
import com.google.inject.Inject;

/**
 * Entry point for view intents carrying a URL; with no URL at all it falls through to the main
 * activity.
 */
public final class UrlInterceptorActivity extends BaseActivity {

  @Inject private AsyncService mService;
  @Inject private ProgressHelper mProgressHelper;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final Intent intent = getIntent();
    final String action = intent.getAction();
    final Uri pushUrl = intent.getData();

    if (pushUrl != null) {
      final String pushId = pushUrl.getQueryParameter("circle_url");

      // With a URL, a view action, a session and the circle_url parameter follow the link; any
      // other URL opens the main screen.
      if (Intent.ACTION_VIEW.equals(action) && mActiveSessionManager.get() != null && pushId != null) {
        ComplexCallbackActivity.startInstanceForUrl(pushId);
        finish();
      } else {
        startMainActivity();
      }
    } else {
      startMainActivity();
    }
  }

  @Override
  public void onDestroy() {
    // Cancels every request on the injected service when this screen goes away.
    mService.cancelAll();

    super.onDestroy();
  }

  /**
   * Launches main activity and finishes.
   */
  private void startMainActivity() {
    MainActivity.startInstanceAsNewTask(mContext);
    finish();
  }

}
