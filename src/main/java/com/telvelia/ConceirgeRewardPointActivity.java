package com.telvelia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class ConceirgeRewardPointActivity extends BaseActivity {

    /**
     * Slides in from the right, and finish() slides out to the right, so both transitions must be
     * kept as a pair.
     */
    public static void startInstance(Activity activity) {
        Intent i = new Intent(activity, ConceirgeRewardPointActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.in_right, 0);
    }

    @InjectView(R.id.header)
    private TextView mHeader;

    @InjectView(R.id.sub_header)
    private TextView mSubHeader;

    @InjectView(R.id.back)
    private ImageView mBack;

    @InjectView(R.id.reward1)
    private ImageView mReward1;

    @InjectView(R.id.reward2)
    private ImageView mReward2;

    @InjectView(R.id.reward3)
    private ImageView mReward3;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.concierge_reward_point_activity);

        // Redemption is not available yet: tapping any reward shows only the not-enough-points
        // dialog.
        findViewById(R.id.reward_container).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new CircleDialog.Builder(v.getContext()).setTitle("Oops")
                        .setMessage(mOverrideParams.NOT_ENOUGH_POINTS_YET())
                        .setPositiveButton("OK", null).show();

            }
        });
        FontUtils.setProximaNova(mHeader);
        // The value is shown as rendered HTML, so the point count is placed inside a bold tag.
        mHeader.setText(Html.fromHtml("YOU HAVE <b>"
                + EventRewardPointsManager.getInstance().getRewardPoint()
                + " POINTS<b/>"));

        FontUtils.setProximaNova(mSubHeader);
        mSubHeader.setText("Here are the prizes you can redeem for:");

        mBack.setColorFilter(Color.WHITE);
        mBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Logged once for each onCreate, so it is recorded again after a configuration change
        // recreates the activity.
        mStatWingManager.record(mOverrideParams.EVENT_POINTS_SCREEN_SEEN());

    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish() to take effect for this exit animation.
        super.finish();
        overridePendingTransition(0, R.anim.out_right);

    }
}
