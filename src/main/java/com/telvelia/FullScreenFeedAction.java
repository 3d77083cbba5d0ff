/*
 * Full-screen activity that presents a FeedAction from the intent as a headline, context text, an
 * image and a button. Tapping the button or the image runs the action's callback through
 * GenCallbackHandler, passing the done runnable as the success callback. The nav bar's skip button
 * calls the done runnable directly. The done runnable shows a spinner and refreshes override
 * params, then opens the feed activity, or finishes this one if the update is cancelled.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.FeedAction;

import roboguice.inject.InjectView;

public final class FullScreenFeedAction extends LalActivityI {

    private static final String EXTRA_FEED_ACTION = "feed_action";

    /**
     * Injected by RoboGuice once the content view is set in onCreate; they are null before that.
     */
    @InjectView(R.id.title) private TextView mTitleView;
    @InjectView(R.id.context) private TextView mContextView;
    @InjectView(R.id.button) private Button mButton;
    @InjectView(R.id.image_view) private ImageView mImageView;
    @InjectView(R.id.nav_bar) private FeedSmallNavBar mVavBar;

    @Inject private AvatarPresenter mAvatarPresenter;

    @Inject private GenCallbackHandler mGenCallbackHandler;
    @Inject private AsyncService mService;
    private ImageView mRightButton;
    private ImageView mSpinner;

    public static void startInstance(Context context, FeedAction feedAction) {
        Intent intent = new Intent(context, FullScreenFeedAction.class);
        intent.putExtra(EXTRA_FEED_ACTION, feedAction);
        context.startActivity(intent);
    }

    /**
     * Swaps the skip button and the rotating spinner, which share the same spot in the nav bar.
     */
    private void toggleSpinner(boolean switchToSpinner) {
        if (switchToSpinner) {
            mRightButton.setVisibility(View.GONE);
            mSpinner.setVisibility(View.VISIBLE);
            CircleAnimationUtils.infiniteRotate(this, mSpinner);
        } else {
            mRightButton.setVisibility(View.VISIBLE);
            mSpinner.clearAnimation();
            mSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_feed_action);
        // Both views come from the nav bar, so this must follow setContentView.
        mRightButton = mVavBar.getRightButton();
        mSpinner = (ImageView) mVavBar.findViewById(R.id.post_spinner);
        mRightButton.setImageResource(R.drawable.nav_bar_skip);
        mRightButton.setVisibility(View.VISIBLE);
        // Shared by the skip button and by the callback's success path, so both end in the same
        // refresh-then-open flow.
        final Runnable onDoneRunnable = new Runnable() {
            @Override public void run() {
                blockingUpdateOverrideParams();
            }
        };

        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneRunnable.run();
            }
        });

        // getSerializableExtra returns null when the extra is missing, and getHeadline would then
        // throw NullPointerException.
        final FeedAction feedAction = (FeedAction) getIntent().getSerializableExtra(EXTRA_FEED_ACTION);

        FontUtils.setAllerLite(mTitleView);
        mTitleView.setText(feedAction.getHeadline());

        FontUtils.setAllerLite(mContextView);
        mContextView.setText(feedAction.getContext());

        FontUtils.setAllerBold(mButton);
        mButton.setText(feedAction.buttonText);

        View.OnClickListener startInviteChain = new View.OnClickListener() {
            @Override public void onClick(View view) {
                // onDoneRunnable is passed as the success callback, so the refresh starts only if
                // the handler runs it.
                mGenCallbackHandler.handleCallback(feedAction.action.getCallback(), onDoneRunnable);
            }
        };

        mButton.setOnClickListener(startInviteChain);
        mImageView.setOnClickListener(startInviteChain);
        mAvatarPresenter.present(feedAction.image, mImageView);
    }

    private void blockingUpdateOverrideParams() {
        toggleSpinner(true);
        final FullScreenFeedAction action = this;
        Runnable onDoneRunnable = new Runnable() {
            @Override public void run() {
                FeedWingsActivity.startFeedWingsAct(action, true);
            }
        };

        Runnable cancelRunnable = new Runnable() {
            @Override public void run() {
                action.finish();
            }
        };

        // The update is given two runnables: one opens FeedWingsActivity from this activity with
        // true as its flag, and the other finishes this activity.
        mOverrideParams.update(new FeedWingsActivity.OverrideParamsUpdaterCallback(onDoneRunnable, cancelRunnable, action));
    }

    @Override
    public void onDestroy() {
        // Cancels outstanding requests on mService before the activity is torn down.
        mService.cancelAll();
        super.onDestroy();
    }

}
