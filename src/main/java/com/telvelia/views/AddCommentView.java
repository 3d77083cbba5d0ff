/*
 * Row for writing a comment as the signed-in user. After inflation it looks up its child views,
 * sets their fonts and fills in the user's avatar and upper-cased first name, plus a placeholder
 * hint and a time label taken from the shared override parameters. Callers then move the keyboard
 * in and out and read or replace the typed text. Every public method relies on the child fields,
 * which are only set in onFinishInflate.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.ProfileManager;
import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.feedv3.ViewHolderGeneric.SensibleLinkMovementMethod;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.ProfileV2;

public final class AddCommentView extends LinearLayout {

    private RoundedImageView2 mAvatar;
    private EditText mText;
    private TextView mName;
    private TextView mTime;

    private final SensibleLinkMovementMethod mMovementMethod = new SensibleLinkMovementMethod();
    private final OverrideParamsUpdater mOverrideParams = OverrideParamsUpdater.instance();

    public AddCommentView(Context context) {
        super(context);
    }

    public AddCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are found here rather than in the constructors because they exist only once the
        // layout has been inflated.
        mAvatar = (RoundedImageView2) findViewById(R.id.profile_avatar);
        mText = (EditText) findViewById(R.id.text);
        mName = (TextView) findViewById(R.id.name);
        mTime = (TextView) findViewById(R.id.time);

        FontUtils.setProximaNova(mText);
        FontUtils.setProximaNovaBold(mName);
        FontUtils.setProximaNova(mTime);

        setUp();
    }

    private void setUp() {
        // With no profile for the active session, the avatar and name keep whatever the layout
        // shows, while the hint and time below are still set.
        final ProfileV2 me = ProfileManager.getInstance().getProfile(ActiveSession.getActiveSessionId());
        if (me != null) {
            mAvatar.setAvatar(me.avatar, R.drawable.mockup_avatar_large);
            mName.setText(Utils.getUserFirstName(me).toUpperCase());
        }
        mText.setHint(mOverrideParams.ADD_COMMENT_PLACEHOLDER());
        mTime.setText(mOverrideParams.JUST_NOW());
    }

    public void showKeyBoard() {
        // Focus comes first so the soft keyboard opens for this field rather than for whichever
        // view held focus.
        mText.requestFocus();
        UiUtils.showKeyboard(mText);
    }

    public void hideKeyBoard() {
        UiUtils.hideKeyboard(mText.getContext(), mText.getWindowToken());
    }

    public String getText() {
        return mText.getText().toString();
    }

    public void setText(String text) {
        mText.setText(text);
    }
}
