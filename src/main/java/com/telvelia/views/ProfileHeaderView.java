/*
 * Top of the profile screen, with a login prompt and its button plus a reward points button.
 * onFinishInflate binds the views, fills their texts from OverrideParamsUpdater and
 * EventRewardPointsManager outside edit mode, and routes both button taps to a
 * ProfileHeaderViewCallback. initialize then hides the login prompt when the user is logged in.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

public final class ProfileHeaderView extends LinearLayout
{
    public static enum Mode
    {
        NOT_LOGINED,
        LOGINED
    }

    private TextView mLoginExplaination;
    private TextView mLoginButton;
    private View mDivider;
    private TextView mPointLogin;
    private OverrideParamsUpdater mOverrideParamsUpdater;
    private Mode mMode;

    private ProfileHeaderViewCallback mCallback;

    public ProfileHeaderView(Context context)
    {
        super(context);

    }

    public ProfileHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        mLoginExplaination = (TextView) findViewById(R.id.login_explaination);
        mLoginButton = (TextView) findViewById(R.id.login_button);
        mDivider = (View) findViewById(R.id.divider);
        mPointLogin = (TextView) findViewById(R.id.login_point_button);
        if (!isInEditMode())
        {

            mOverrideParamsUpdater = OverrideParamsUpdater.instance();
            mLoginExplaination.setText(mOverrideParamsUpdater.PROFILE_LOGIN_REASON());
            mLoginButton.setText(mOverrideParamsUpdater.FACEBOOK_CONNECT_BUTTON());
            FontUtils.setProximaNovaFont(getContext(), this);
            // The point count is read once at inflation, so the label keeps that value, e.g. "120
            // POINTS", and this class does not refresh it.
            String pointString = EventRewardPointsManager.getInstance().getRewardPoint() + " POINTS";
            mPointLogin.setText(pointString);
        }
        // Taps go straight to mCallback, so setCallback must run before the user can tap either
        // button.
        mLoginButton.setOnClickListener(new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                mCallback.onLoginButotnClicked();

            }
        });

        OnClickListener onPointClicked = new OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                mCallback.onPointButtonClicked();

            }
        };

        mPointLogin.setOnClickListener(onPointClicked);

    }

    /**
     * Only LOGINED changes anything: it hides the divider, the explanation and the login button.
     * NOT_LOGINED leaves the views as they are and does not re-show views that an earlier LOGINED
     * call hid.
     */
    public void initialize(Mode mode)
    {
        mMode = mode;
        switch (mode)
        {
        case LOGINED:
            mDivider.setVisibility(View.GONE);
            mLoginExplaination.setVisibility(View.GONE);
            mLoginButton.setVisibility(View.GONE);
            break;
        }
    }

    public void setCallback(ProfileHeaderViewCallback callback)
    {
        mCallback = callback;
    }

    public interface ProfileHeaderViewCallback
    {
        void onLoginButotnClicked();

        void onPointButtonClicked();
    }

}
