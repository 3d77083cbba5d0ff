package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;

/**
 * The login screen (root of main_login_view): a Facebook login button and a skip button, both
 * reported to the callback given to initialize.
 */
public final class MainLoginView extends RelativeLayout {

    public interface MainLoginViewCallback {
        void onFacebookClicked();

        void onSkipButtonClicked();
    }

    private TextView mFacebookButton;
    private TextView mSkipButton;

    private MainLoginViewCallback mCallback;

    public MainLoginView(Context context) {
        super(context);
    }

    public MainLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainLoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be in main_login_view; initialize sets listeners on them without a check.
        mFacebookButton = (TextView) findViewById(R.id.login_button);
        mSkipButton = (TextView) findViewById(R.id.skip_login);
    }

    /**
     * Sets the button texts and fonts and starts reporting clicks; until then clicks do nothing.
     */
    public void initialize(MainLoginViewCallback callback) {
        // The callback may be null, and clicks then do nothing. Calling initialize again replaces
        // the callback and both listeners.
        mCallback = callback;

        // Texts and font are set only on a device; the layout editor shows the texts from the XML.
        if (!isInEditMode()) {
            mFacebookButton.setText(OverrideParamsUpdater.instance().FACEBOOK_CONNECT_BUTTON());
            FontUtils.setProximaNovaBold(mFacebookButton);
            UiUtils.setSkipText(mSkipButton);
        }

        mFacebookButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check covers initialize(null); without it a tap would throw.
                if (mCallback != null) {
                    mCallback.onFacebookClicked();
                }
            }
        });
        mSkipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onSkipButtonClicked();
                }
            }
        });
    }
}
