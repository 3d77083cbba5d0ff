/*
 * Shows the rewards screen with the user's current points. A tap on the rewards area checks
 * EventRewardPointsManager: when the user can claim, a claim alert is shown with an
 * OnEmailReceivedRunnable attached; otherwise a not-enough-points alert is shown. The header
 * combines a title and the point count through Html.fromHtml, and opening the screen records a
 * screen-seen event.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public final class RewardPointActivity extends BaseActivity {


    @InjectView(R.id.header)
    private TextView mHeader;
    @InjectView(R.id.sub_header)
    private TextView mSubHeader;
    @InjectView(R.id.reward1)
    private ImageView mReward1;
    @InjectView(R.id.reward2)
    private ImageView mReward2;
    @InjectView(R.id.reward3)
    private ImageView mReward3;
    @InjectView(R.id.back)
    private ImageView mBack;

    @Inject
    GenCallbackHandler mGenCallbackHandler;

    /**
     * Slides in from the right with no exit animation for the caller; finish mirrors this by
     * sliding out to the right.
     */
    public static void startInstance(Activity activity) {
        final Intent intent = new Intent(activity, RewardPointActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_right, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_point_activity);

        findViewById(R.id.reward_container).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                final boolean enoughPoints = EventRewardPointsManager.getInstance().canClaimReward();

                if (enoughPoints) {
                    final OnEmailReceivedRunnable claimAction = new OnEmailReceivedRunnable();

                    // Here the handler is looked up through CircleApplication for this activity,
                    // while the other branch uses the injected mGenCallbackHandler.
                    CircleApplication.getInstance(RewardPointActivity.this, GenCallbackHandler.class).handleShowAlertAction(OverrideParamsUpdater.instance().CLAIM_REWARDS_ALERT(), claimAction, null);
                } else {
                    mGenCallbackHandler.handleShowAlertAction(mOverrideParams.NOT_ENOUGH_POINTS_ALERT(), null, null);
                }
            }
        });

        FontUtils.setProximaNova(mHeader);
        mHeader.setText(Html.fromHtml(
                        mOverrideParams.PRIZES_TITLE_YOU_HAVE_TEXT() + " <b>" +
                        mOverrideParams.PRIZES_SUBTITLE_X_POINTS(EventRewardPointsManager.getInstance().getRewardPoint()) +
                "<b/>"));

        FontUtils.setProximaNova(mSubHeader);
        mSubHeader.setText(mOverrideParams.PRIZES_SUBTITLE());

        mBack.setColorFilter(0xFFFFFFFF);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStatWingManager.record(mOverrideParams.EVENT_POINTS_SCREEN_SEEN());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.out_right);
    }

    /**
     * Acts as both a TextWatcher and a Runnable: typing updates mEmail and run sends a claim with
     * it. mEmail stays null until afterTextChanged first runs.
     */
    private static class OnEmailReceivedRunnable implements TextWatcher, Runnable {
        private String mEmail;

        @Override
        public void run() {
            // Passes null as the second argument of claimReward.
            CircleApplication.getInstance(AsyncService.class).claimReward(mEmail, null);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Replaced on every edit, so run always uses the latest full text.
            mEmail = editable.toString();
        }
    }
}
