/*
 * Lets the user pick contacts and send them an SMS invitation, with the header, theme colors,
 * prefilled message and link all chosen from the ScreenMode passed at launch. onCreate reads the
 * mode and event from the intent, derives the message, URL and colors from them, styles the views
 * and fills the contact list from InviteContactManager, loading it asynchronously when the manager
 * holds none. Send joins the edited text with the link, starts SmsService for the selected
 * contacts, reports them to EventRewardPointsManager and passes the awarded points to
 * ConciergePostInviteActivity before finishing. While the keyboard is up, the Skip/Send row and
 * top frame give way to a Done button, and Done, back or a keyboard-hidden callback restores them.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.managers.InviteContactManager;
import com.telvelia.service.AsyncService;
import com.telvelia.service.SmsService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.BackEventEditText;
import com.telvelia.views.CircleButton;
import com.telvelia.views.CustomSelectContactView;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public final class ConciergeInviteActivity extends BaseActivity implements CustomSelectContactView.CustomSelectContactViewCallback, BackEventEditText.BackEventEditTextCallback {
    /**
     * Launches through the given starter with startActivityForResult, so the starter receives the
     * result under requestCode; the slide-in transition is applied only when context is an
     * Activity, since overridePendingTransition needs one.
     */
    public static void startInstance(Context context, ActivityStarter starter, int requestCode, Event event, ScreenMode mode) {
        Intent intent = new Intent(context, ConciergeInviteActivity.class);
        intent.putExtra(EXTRA_SCREEN_MODE, mode);
        intent.putExtra(EXTRA_EVENT, event);
        starter.startActivityForResult(intent, requestCode);
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(com.bralefen.R.anim.in_top, com.bralefen.R.anim.out_bottom);
        }
    }

    private static final String EXTRA_SCREEN_MODE = "screen_mode";
    private static final String EXTRA_EVENT = "extra_event";

    /**
     * Selects the header text, theme color, SMS text and whether an invite URL is appended;
     * SPREAD_INVITE never reads the event for any of those, so it can be launched without one.
     */
    public enum ScreenMode {MAYBE_GOING, YES_GOING, SPREAD_INVITE}

    @InjectView(com.bralefen.R.id.root)
    private View mRoot;

    @InjectView(com.bralefen.R.id.header)
    private TextView mHeader;

    @InjectView(com.bralefen.R.id.point_info)
    private View mPointInfo;

    @InjectView(com.bralefen.R.id.point_info_text)
    private TextView mPointInfoText;

    @InjectView(com.bralefen.R.id.custom_select_contact_list)
    private CustomSelectContactView mCustomContactListView;

    @InjectView(com.bralefen.R.id.skip_send_buttons_frame)
    private View mSkipSendButtonsFrame;

    @InjectView(com.bralefen.R.id.skip)
    private CircleButton mSkip;

    @InjectView(com.bralefen.R.id.send)
    private CircleButton mSend;

    @InjectView(com.bralefen.R.id.top_frame)
    private View mTopFrame;

    @InjectView(com.bralefen.R.id.bottom_divider)
    private View mBottomDivider;

    @InjectView(com.bralefen.R.id.edit_box)
    private EditText mMessageBox;

    @InjectView(com.bralefen.R.id.done)
    private CircleButton mDone;
    private ScreenMode mMode;

    private Event mEvent;
    /**
     * Initial text of the message box; the user may edit it, so Send reads the box and not this
     * field.
     */
    private String mMessage;
    private InviteContactManager mContactsManager;
    /**
     * Appended to the sent text after " - " when non-null; it is null in SPREAD_INVITE mode.
     */
    private String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bralefen.R.layout.concierge_invite_activity);

        // Mode and event must be read before the getters below, because each of them branches on
        // mMode and the SMS helpers also read mEvent.
        mMode = (ScreenMode) getIntent().getSerializableExtra(EXTRA_SCREEN_MODE);
        mEvent = (Event) (getIntent().getSerializableExtra(EXTRA_EVENT));
        mMessage = getSmsMessage();
        mUrl = getSmsUrl();
        int color = getColorFromMode();

        mRoot.setBackgroundColor(color);
        FontUtils.setProximaNovaBold(mHeader);
        mHeader.setText(getHeaderStringFromMode());

        FontUtils.setProximaNova(mPointInfoText);
        mPointInfoText.setText(Html.fromHtml(mOverrideParams.INVITE_FRIEND_POINTS_INFO_HTML()));

        // The points info box and the header share this listener, so either one opens the reward
        // points screen.
        View.OnClickListener showRewardsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConceirgeRewardPointActivity.startInstance(ConciergeInviteActivity.this);
            }
        };

        findViewById(com.bralefen.R.id.point_info_container).setOnClickListener(showRewardsClickListener);
        mHeader.setOnClickListener(showRewardsClickListener);


        // Done and Send draw their text in the mode color on white, so it matches the themed
        // background set on mRoot.
        mDone.setBackgroundColor(Color.WHITE);
        mDone.setTextColor(color);
        mDone.setText("Done");
        mDone.setTextSize(18);
        mDone.setBoldFont();
        mDone.setExtraPadding(DimensionsUtils.dipToPixels(12));
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the Skip/Send row and top frame right away instead of waiting for a
                // keyboard callback.
                UiUtils.hideKeyboard(mContext, mDone.getWindowToken());
                onKeyboardVisibilityChanged(false);
            }
        });

        mSkip.setColor(Color.WHITE);
        mSkip.setTextSize(18);
        mSkip.setText("Skip");
        mSkip.setExtraPadding(DimensionsUtils.dipToPixels(12));
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending; the overridden finish plays the slide-down exit.
                finish();
            }
        });

        mSend.setBackgroundColor(Color.WHITE);
        mSend.setTextColor(color);
        mSend.setText("Send");
        mSend.setTextSize(18);
        mSend.setBoldFont();
        mSend.setExtraPadding(DimensionsUtils.dipToPixels(12));
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed box text plus the invite link, e.g. "Join us" with URL u gives "Join
                // us - u". With a URL present the text is never empty, so only an empty contact
                // selection stops the send; in SPREAD_INVITE an empty box stops it too.
                String text = mMessageBox.getText().toString().trim() + ((mUrl != null) ? (" - " + mUrl) : "");
                ArrayList<InviteContact> selectedContacts = (ArrayList<InviteContact>) mCustomContactListView.getSelectedContacts();
                if (selectedContacts.size() == 0 || text.length() == 0) {
                    return;
                }
                // SMS sending is handed to SmsService, and the count returned by
                // reportContactsInvited is passed on to the post-invite screen as its points
                // value.
                mStatWingManager.record(mOverrideParams.EVENT_INVITES_SENT(), selectedContacts.size());
                SmsService.startInstance(mContext, selectedContacts, text, false);
                Toast.makeText(mContext, "Messages sent", Toast.LENGTH_LONG).show();
                int rewarded = EventRewardPointsManager.getInstance().reportContactsInvited(mEvent, selectedContacts);
                showDoneScreen(color, rewarded);
            }
        });

        mMessageBox.setText(mMessage);
        FontUtils.setProximaNova(mMessageBox);

        // Registers this activity for the selection callbacks declared by
        // CustomSelectContactViewCallback.
        mCustomContactListView.setCallback(this);
        mCustomContactListView.setSearchBoxColor(getDarkColorFromMode());

        mContactsManager = InviteContactManager.getInstance();
        showContacts();
        mStatWingManager.record(mOverrideParams.EVENT_INVITE_SCREEN_SEEN());
    }

    /**
     * Uses the manager's cached contacts when it has any; otherwise it hides the list, starts a
     * load and shows the list only once the result arrives.
     */
    private void showContacts() {
        if (mContactsManager.getInviteContacts().size() == 0) {
            mCustomContactListView.setVisibility(View.GONE);
            mContactsManager.loadInviteContacts(new AsyncService.Callback<List<InviteContact>>() {
                @Override
                public void call(List<InviteContact> result) {
                    // The load can complete after the user has left, so no view is touched once
                    // the activity is finishing.
                    if (isFinishing()) return;
                    mCustomContactListView.setVisibility(View.VISIBLE);
                    mCustomContactListView.setContacts(result, mContactsManager.getTopContacts());
                }
            });
        } else {
            mCustomContactListView.setContacts(mContactsManager.getInviteContacts(), mContactsManager.getTopContacts());
        }
    }

    /**
     * Opens the post-invite screen with the awarded points, the reward manager's getRewardPoint
     * value and the theme color, then finishes so back does not return to the invite list.
     */
    private void showDoneScreen(int color, int points) {
        ConciergePostInviteActivity.startInstance(this, points,EventRewardPointsManager.getInstance().getRewardPoint(), color);
        finish();
    }

    /**
     * Maps each mode to its theme color resource; a null mode falls through to 0, which as an ARGB
     * int is fully transparent.
     */
    private int getColorFromMode() {
        return mMode == ScreenMode.MAYBE_GOING ? getResources().getColor(com.bralefen.R.color.concierge_theme_invite_orange) :
                mMode == ScreenMode.YES_GOING ? getResources().getColor(com.bralefen.R.color.concierge_theme_invite_green) :
                        mMode == ScreenMode.SPREAD_INVITE ? getResources().getColor(com.bralefen.R.color.concierge_theme_invite_red) : 0;
    }

    private int getDarkColorFromMode() {
        return mMode == ScreenMode.MAYBE_GOING ? getResources().getColor(com.bralefen.R.color.concierge_theme_invite_orange_dark) :
                mMode == ScreenMode.YES_GOING ? getResources().getColor(com.bralefen.R.color.concierge_theme_invite_green_dark) :
                        mMode == ScreenMode.SPREAD_INVITE ? getResources().getColor(com.bralefen.R.color.concierge_theme_invite_red_dark) : 0;
    }

    /**
     * Any mode other than MAYBE_GOING or YES_GOING, including null, gets the spread-the-word
     * header.
     */
    private String getHeaderStringFromMode() {
        return mMode == ScreenMode.MAYBE_GOING ? "Maybe going with friends?" :
                mMode == ScreenMode.YES_GOING ? "Yes, who else would like to come?" : "Help to spread the word";
    }

    /**
     * MAYBE_GOING and YES_GOING use the event's own SMS text; any other mode uses the configured
     * spread-the-word message without touching mEvent.
     */
    private String getSmsMessage() {
        return mMode == ScreenMode.MAYBE_GOING ? mEvent.smsMessageMaybe : mMode == ScreenMode.YES_GOING ? mEvent.smsMessage : mOverrideParams.SMS_MESSAGE_SPREAD_WORD();
    }

    private String getSmsUrl() {
        return mMode == ScreenMode.MAYBE_GOING || mMode == ScreenMode.YES_GOING ? mEvent.inviteUrl : null;
    }

    /**
     * Every exit, including Skip and the finish after sending, slides out downward to mirror the
     * top-in entry.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, com.bralefen.R.anim.out_bottom);
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible) {
        // While the keyboard is up, the Skip/Send row and top frame are hidden and Done is shown;
        // false reverses all three.
        mSkipSendButtonsFrame.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mTopFrame.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mDone.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Selection changes need no handling here, because Send reads the current selection straight
     * from the list view.
     */
    @Override
    public void onContactSelected(InviteContact contact) {

    }

    @Override
    public void onContactDeselected(InviteContact contact) {

    }

    @Override
    public void onTextSelectionChanged(int selectedContactsCount) {

    }

    @Override
    public void onBackPressed() {
        onKeyboardVisibilityChanged(false);
        super.onBackPressed();
    }

    /**
     * BackEventEditText callback for a hidden keyboard; restores the Skip/Send row and top frame
     * and hides Done.
     */
    @Override
    public void onKeyboardHidden() {
        onKeyboardVisibilityChanged(false);
    }
}
