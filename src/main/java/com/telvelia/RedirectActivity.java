package com.telvelia;

import android.net.Uri;
import android.os.Bundle;

import com.telvelia.feedv3.FeedWingsActivity;

/**
 * Target of view intents for circle:// urls: keeps the url for the next LalActivityI that resumes
 * (onResume skips this one) to open through the Navigator, and finishes. Opened from outside the
 * app, with no screen under it, it opens the feed for that.
 */
public final class RedirectActivity extends LalActivityI {

    @Override
    protected void onCreateWithBundle(Bundle b) {
        final Uri url = getIntent().getData();
        // Without data nothing is kept, but the screen still finishes.
        if (url != null) {
            mCircleUrlToProcess = url.toString();
        }
        // True only when no activity lies under this one in its task.
        if (isTaskRoot()) {
            FeedWingsActivity.startFeedWingsAct(this, false);
        }
        finish();
    }
}
