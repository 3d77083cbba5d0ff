package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.CircleButton;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.FeedAction;

import roboguice.inject.InjectView;

/**
 * Screen shown after login that presents one FeedAction, offering its action button or a skip that
 * goes on to CircleActivity.
 */
public final class ActionScreenAfterLoginActivity extends BaseActivity {

    private static final String TAG = ActionScreenAfterLoginActivity.class.getSimpleName();

    private static final String EXTRA_FEED_ACTION = "feed_action";

    @Inject
    private GenCallbackHandler mGenCallbackHandler;

    @InjectView(R.id.image)
    private ImageView mImage;

    @InjectView(R.id.header)
    private TextView mHeader;

    @InjectView(R.id.message)
    private TextView mMessage;

    @InjectView(R.id.action_button)
    private CircleButton mCircleButton;

    @InjectView(R.id.skip)
    private TextView mSkip;

    private FeedAction mAction;

    private boolean mUseClickedOnActionButton;

    /**
     * The FeedAction is passed as a Serializable extra, so it must be serializable; onCreate reads
     * it back under the same key.
     */
    public static void startInstance(Context context, FeedAction action) {
        Intent intent = new Intent(context, ActionScreenAfterLoginActivity.class);
        intent.putExtra(EXTRA_FEED_ACTION, action);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.action_screen_after_login);

        // No null check follows: launching without the extra makes the next line throw.
        mAction = (FeedAction) getIntent().getSerializableExtra(EXTRA_FEED_ACTION);

        mHeader.setText(mAction.headline);
        FontUtils.setMuseoSlab(mHeader);

        mMessage.setText(mAction.context);
        FontUtils.setMuseoSlab(mMessage);

        int loginColor = getResources().getColor(R.color.login_button_color);

        mCircleButton.setBackgroundColor(loginColor);
        mCircleButton.setTextColor(0xFFFFFFFF);
        mCircleButton.setText(mAction.buttonText);

        mCircleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before the callback runs, so that if the callback leaves for another screen,
                // onResume on return still moves on to CircleActivity.
                mUseClickedOnActionButton = true;
                mGenCallbackHandler.handleCallback(mAction.callback, new Runnable() {
                    @Override
                    public void run() {
                        // The callback can complete after the activity has already been finished
                        // by onResume, and this check keeps CircleActivity from being started
                        // twice.
                        if (!isFinishing()) {
                            CircleActivity.startInstance(ActionScreenAfterLoginActivity.this, true);
                            finish();
                        }
                    }
                });
            }
        });

        FontUtils.setMuseoSlab(mSkip);
        mSkip.setTextColor(loginColor);
        mSkip.setText("Skip");
        mSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the action path, skip leaves this activity on the back stack.
                CircleActivity.startInstance(ActionScreenAfterLoginActivity.this, true);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a callback that opened another screen and never ran its runnable: coming back
        // here still continues the flow once.
        if (mUseClickedOnActionButton && !isFinishing()) {
            CircleActivity.startInstance(ActionScreenAfterLoginActivity.this, true);
            finish();
        }
    }
}
