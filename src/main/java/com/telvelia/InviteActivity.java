/*
 * Screen for inviting phone contacts by SMS, run in one of five InviteMode values passed through
 * the intent with an optional Event. onCreate reads the mode and event, derives colours, header
 * and message text from the mode, and loads contacts into a list. That list is visible while the
 * keyboard is up; otherwise the header, message box and buttons show. The Send button first opens
 * the contact picker. Once contacts are selected, it hands them and the edited message to
 * SmsService, reports points and statistics, and moves on to PostInviteActivity while finishing
 * itself. Keyboard callbacks from the contact view and the back key switch between the list and
 * the content.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.managers.InviteContactManager;
import com.telvelia.service.AsyncService;
import com.telvelia.service.SmsService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.BackEventEditText;
import com.telvelia.views.CustomSelectContactView;
import com.telvelia.views.RoundedTextView;
import com.bralefen.R;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.GenericInviteScreen;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import roboguice.inject.InjectView;

@Deprecated
public final class InviteActivity extends BaseActivity implements CustomSelectContactView.CustomSelectContactViewCallback, BackEventEditText.BackEventEditTextCallback {

    /**
     * Intent extra keys read back in onCreate; every start method puts the mode, and every mode
     * helper switches on it.
     */
    private static final String EXTRA_EVENT = "extra_event";
    private static final String EXTRA_SCREEN_MODE = "screen_mode";

    /**
     * Starts the screen through the given starter so the result returns to it under requestCode,
     * then applies the slide-in animation when context is an Activity. event may be null, as
     * startInstanceToSpreadWordForResult passes.
     */
    public static void startInstance(Context context, ActivityStarter starter, int requestCode, Event event, InviteMode mode) {
        Intent i = new Intent(context, InviteActivity.class);
        i.putExtra(EXTRA_SCREEN_MODE, mode);
        i.putExtra(EXTRA_EVENT, event);
        starter.startActivityForResult(i, requestCode);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.in_top, R.anim.out_bottom);
        }
    }

    /**
     * Plain start with no result and no event; no animation is applied here.
     */
    public static void startInstanceToSpreadWord(Context context) {
        Intent i = new Intent(context, InviteActivity.class);
        i.putExtra(EXTRA_SCREEN_MODE, InviteMode.SPREAD_INVITE);
        context.startActivity(i);
    }

    /**
     * The feed app's invite screen: here every invite is by SMS, so the screen type and tab
     * asked for make no difference.
     */
    public static void startInstance(Context context, GenericInviteScreen inviteScreen) {
        startInstanceToSpreadWord(context);
    }

    /**
     * Same as startInstanceToSpreadWord, with the slide-in animation applied to the given activity
     * afterwards.
     */
    public static void startInstanceWithAnimation(FragmentActivity activity) {
        startInstanceToSpreadWord(activity);
        activity.overridePendingTransition(R.anim.in_top, R.anim.out_bottom);
    }

    /**
     * Uses request code 0 and no event; the starter's activity is the context, so it gets the
     * slide-in animation if it is an Activity.
     */
    public static void startInstanceToSpreadWordForResult(ActivityStarter activityStarter) {
        InviteActivity.startInstance(activityStarter.getActivity(), activityStarter, 0, null, InviteMode.SPREAD_INVITE);
    }

    /**
     * Puts no event extra, so mEvent is null; getSmsMessage reads mEvent only for MAYBE_GOING and
     * YES_GOING.
     */
    public static void startInstanceToInviteFriendsWithTopEventsForResult(ActivityStarter activityStarter, int requestCode, InviteMode mode) {
        Intent i = new Intent(activityStarter.getActivity(), InviteActivity.class);
        i.putExtra(EXTRA_SCREEN_MODE, mode);
        activityStarter.startActivityForResult(i, requestCode);
        // The animation runs only when the starter is itself an Activity and the mode is
        // TOP_EVENTS_SECOND_INVITE; the first top-event invite opens without it.
        if ((activityStarter instanceof Activity) && InviteMode.TOP_EVENTS_SECOND_INVITE.equals(mode)) {
            ((Activity) activityStarter).overridePendingTransition(R.anim.in_top, R.anim.out_bottom);
        }
    }

    /**
     * Each mode picks its own colour, dark colour, header, SMS text, URL suffix and recorded
     * statistics; the two top-event modes share the blue colours.
     */
    public enum InviteMode {
        MAYBE_GOING,
        YES_GOING,
        SPREAD_INVITE,
        TOP_EVENTS_FIRST_INVITE,
        TOP_EVENTS_SECOND_INVITE
    }

    @InjectView(R.id.root)
    private View mRoot;

    @InjectView(R.id.custom_select_contact_list)
    private CustomSelectContactView mCustomContactListView;

    @InjectView(R.id.point_info_text)
    private TextView mPointInfoText;

    @InjectView(R.id.content_frame)
    private View mContent;

    @InjectView(R.id.header)
    private TextView mHeader;

    @InjectView(R.id.message_box)
    private EditText mMessageBox;

    @InjectView(R.id.send)
    private RoundedTextView mSend;

    @InjectView(R.id.message_box_frame)
    private View mMessageBoxFrame;

    @InjectView(R.id.skip_send_buttons_frame)
    private View mSkipSendButtonsFrame;

    @InjectView(R.id.skip)
    private TextView mSkip;

    private InviteMode mMode;
    /**
     * Null when the screen was started without an event extra.
     */
    @Nullable
    private Event mEvent;

    /**
     * Initial text of the message box only; the Send handler reads the box again, so user edits
     * are what gets sent.
     */
    private String mMessage;
    /**
     * Empty string for MAYBE_GOING and YES_GOING, null for every other mode; the Send handler
     * decides from this whether to append a suffix.
     */
    private String mUrl;

    /**
     * Shared contact source; showContacts either uses its cached list or loads through it.
     */
    private InviteContactManager mContactsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_activity);

        // Mode and event are read first because every following helper switches on mMode and
        // getSmsMessage reads mEvent.
        mMode = (InviteMode) getIntent().getSerializableExtra(EXTRA_SCREEN_MODE);

        mEvent = (Event) getIntent().getSerializableExtra(EXTRA_EVENT);

        mMessage = getSmsMessage();

        mUrl = getSmsUrl();

        // Final so the Send handler can pass this same colour on to the done screen.
        final int color = getColorFromMode();

        mRoot.setBackgroundColor(color);

        FontUtils.setProximaNovaBold(mHeader);

        mHeader.setText(getHeaderStringFromMode());

        FontUtils.setProximaNova(mPointInfoText);

        mPointInfoText.setText(Html.fromHtml(mOverrideParams.INVITE_FRIEND_POINTS_INFO_HTML()));
        View.OnClickListener showRewardsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardPointActivity.startInstance(InviteActivity.this);
            }
        };
        mPointInfoText.setOnClickListener(showRewardsClickListener);

        UiUtils.setSkipText(mSkip);
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSend.setBackgroundColor(Color.WHITE);
        mSend.setTextColor(color);
        mSend.setText("Select contacts");

        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<InviteContact> selectedContacts = (ArrayList<InviteContact>) mCustomContactListView.getSelectedContacts();
                // With nothing selected, the tap acts as "Select contacts": it shows the contact
                // list and keyboard instead of sending.
                if (selectedContacts.size() == 0) {
                    // Show keyboard.
                    InviteActivity.this.onKeyboardVisibilityChanged(true);
                    mCustomContactListView.showKeyboard();
                } else {
                    mSend.setText(mOverrideParams.SEND_TEXT());
                    // Trimmed box text plus the URL suffix. With mUrl null nothing is added; with
                    // the empty string of MAYBE_GOING or YES_GOING, "Join me" becomes "Join me -
                    // ".
                    String message = mMessageBox.getText().toString().trim() + (mUrl != null ? " - " + mUrl : "");
                    // A blank message sends nothing, though the button label has already switched
                    // to SEND_TEXT.
                    if (selectedContacts.size() != 0 && message.length() != 0) {
                        SmsService.startInstance(mContext, selectedContacts, mEvent, message);
                        Toast.makeText(mContext, "Messages sent", Toast.LENGTH_LONG).show();
                        // earnedPoints has to be computed before showDoneScreen, which passes it
                        // on to PostInviteActivity.
                        int earnedPoints = EventRewardPointsManager.getInstance().reportContactsInvited(selectedContacts);
                        showDoneScreen(color, earnedPoints);

                        // finish() inside showDoneScreen doesn't stop this handler, so these
                        // statistics are still recorded afterwards.
                        mStatWingManager.record(mOverrideParams.EVENT_INVITES_SENT(), selectedContacts.size());

                        // Top-event modes also record a per-mode count; the other modes record
                        // only the general count.
                        if (InviteMode.TOP_EVENTS_FIRST_INVITE.equals(mMode)) {
                            mStatWingManager.record(mOverrideParams.EVENT_TOP_EVENT_FIRST_INVITE_SENT_COUNT(), selectedContacts.size());
                        } else if (InviteMode.TOP_EVENTS_SECOND_INVITE.equals(mMode)) {
                            mStatWingManager.record(mOverrideParams.EVENT_TOP_EVENT_SECOND_INVITE_SENT_COUNT(), selectedContacts.size());
                        }
                    }
                }
            }
        });

        mMessageBox.setText(mMessage);

        FontUtils.setProximaNova(mMessageBox);

        mCustomContactListView.setCallback(this);

        // The search box uses the darker shade of the mode colour, for example green_dark for
        // YES_GOING.
        mCustomContactListView.setSearchBoxColor(getDarkColorFromMode());

        // Hidden until onKeyboardVisibilityChanged(true) shows it.
        mCustomContactListView.setVisibility(View.GONE);
        mCustomContactListView.setDoneButtonTextColor(color);

        mContactsManager = InviteContactManager.getInstance();

        showContacts();

        mStatWingManager.record(mOverrideParams.EVENT_INVITE_SCREEN_SEEN());

        // The seen event is recorded for every mode; the top-event modes add their own seen event.
        if (InviteMode.TOP_EVENTS_FIRST_INVITE.equals(mMode)) {
            mStatWingManager.record(mOverrideParams.EVENT_TOP_EVENT_FIRST_INVITE_SEEN());
        } else if (InviteMode.TOP_EVENTS_SECOND_INVITE.equals(mMode)) {
            mStatWingManager.record(mOverrideParams.EVENT_TOP_EVENT_SECOND_INVITE_SEEN());
        }
        // Holds out_bottom until showDoneScreen sets it to 0.
        mExitThisAnim = R.anim.out_bottom;
    }

    /**
     * Reuses the manager's contacts when it already has some; otherwise it loads them
     * asynchronously and fills the list in the callback.
     */
    private void showContacts() {
        if (mContactsManager.getInviteContacts().size() == 0) {
            // Hide, while we load contacts:
            mCustomContactListView.setVisibility(View.GONE);
            // Load contacts
            mContactsManager.loadInviteContacts(new AsyncService.Callback<List<InviteContact>>() {
                @Override
                public void call(List<InviteContact> inviteContacts) {
                    // The load may finish after the user has left, so a finishing activity skips
                    // setContacts.
                    if (!isFinishing()) {
                        mCustomContactListView.setContacts(inviteContacts, mContactsManager.getTopContacts());
                    }
                }
            });
        } else {
            mCustomContactListView.setContacts(mContactsManager.getInviteContacts(), mContactsManager.getTopContacts());
        }
    }

    /**
     * colorId is the resolved colour int from getColorFromMode, not a resource id. It goes to
     * PostInviteActivity together with the points just earned and the current reward point.
     */
    private void showDoneScreen(int colorId, int earnedPoints) {
        PostInviteActivity.startInstance(this, earnedPoints, EventRewardPointsManager.getInstance().getRewardPoint(), colorId);
        // Replaces the out_bottom value set in onCreate before this activity finishes.
        mExitThisAnim = 0;
        finish();
    }

    /**
     * MAYBE_GOING gives orange, YES_GOING green and SPREAD_INVITE red; both top-event modes and
     * the default branch give blue.
     */
    private int getColorFromMode() {
        int color;
        switch (mMode) {
            case MAYBE_GOING:
                color = getResources().getColor(R.color.concierge_theme_invite_orange);
                break;
            case YES_GOING:
                color = getResources().getColor(R.color.concierge_theme_invite_green);
                break;
            case SPREAD_INVITE:
                color = getResources().getColor(R.color.concierge_theme_invite_red);
                break;
            case TOP_EVENTS_FIRST_INVITE:
                color = getResources().getColor(R.color.concierge_theme_blue);
                break;
            case TOP_EVENTS_SECOND_INVITE:
                color = getResources().getColor(R.color.concierge_theme_blue);
                break;
            default:
                color = getResources().getColor(R.color.concierge_theme_blue);
        }
        return color;
    }

    /**
     * Darker counterpart of getColorFromMode for the search box. Top-event modes use the pressed
     * blue, while the default branch gives green_dark.
     */
    private int getDarkColorFromMode() {
        int color;
        switch (mMode) {
            case MAYBE_GOING:
                color = getResources().getColor(R.color.concierge_theme_invite_orange_dark);
                break;
            case YES_GOING:
                color = getResources().getColor(R.color.concierge_theme_invite_green_dark);
                break;
            case SPREAD_INVITE:
                color = getResources().getColor(R.color.concierge_theme_invite_red_dark);
                break;
            case TOP_EVENTS_FIRST_INVITE:
                color = getResources().getColor(R.color.concierge_theme_blue_pressed);
                break;
            case TOP_EVENTS_SECOND_INVITE:
                color = getResources().getColor(R.color.concierge_theme_blue_pressed);
                break;
            default:
                color = getResources().getColor(R.color.concierge_theme_invite_green_dark);
        }
        return color;
    }

    /**
     * Header text per mode from mOverrideParams; the default branch yields an empty header.
     */
    private String getHeaderStringFromMode() {
        String title;
        switch (mMode) {
            case MAYBE_GOING:
                title = mOverrideParams.MAYBE_INVITE_TITLE();
                break;
            case YES_GOING:
                title = mOverrideParams.YES_INVITE_TITLE();
                break;
            case SPREAD_INVITE:
                title = mOverrideParams.PROMOTE_INVITE_TITLE();
                break;
            case TOP_EVENTS_FIRST_INVITE:
                title = mOverrideParams.TOP_EVENT_INVITE_HEADER_FIRST_TEXT();
                break;
            case TOP_EVENTS_SECOND_INVITE:
                title = mOverrideParams.TOP_EVENT_INVITE_HEADER_SECOND_TEXT();
                break;
            default:
                title = "";
        }
        return title;
    }

    /**
     * The two event modes take their text from mEvent (smsMessageMaybe or smsMessage); the rest
     * use override texts, with PROMOTE_INVITE_MESSAGE as the default.
     */
    private String getSmsMessage() {
        String smsText;
        switch (mMode) {
            case MAYBE_GOING:
                smsText = mEvent.smsMessageMaybe;
                break;
            case YES_GOING:
                smsText = mEvent.smsMessage;
                break;
            case SPREAD_INVITE:
                smsText = mOverrideParams.PROMOTE_INVITE_MESSAGE();
                break;
            case TOP_EVENTS_FIRST_INVITE:
                smsText = mOverrideParams.TOP_EVENT_INVITE_MESSAGE_FIRST_TEXT();
                break;
            case TOP_EVENTS_SECOND_INVITE:
                smsText = mOverrideParams.TOP_EVENT_INVITE_MESSAGE_SECOND_TEXT();
                break;
            default:
                smsText = mOverrideParams.PROMOTE_INVITE_MESSAGE();
        }
        return smsText;
    }

    /**
     * Only the two event modes get a non-null value, the empty string.
     */
    private String getSmsUrl() {
        String url;
        switch (mMode) {
            case MAYBE_GOING:
            case YES_GOING:
                url = "";
                break;
            default:
                url = null;
        }
        return url;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visibility) {
        // Contact list is shown while the keyboard is up, the rest of the content otherwise
        mCustomContactListView.setVisibility(visibility ? View.VISIBLE : View.GONE);

        // Content is set to the inverse of the list, so exactly one of the two is visible.
        int visibilityForOtherViews = visibility ? View.GONE : View.VISIBLE;
        mContent.setVisibility(visibilityForOtherViews);
        // The label follows the selection, matching the two branches of the Send handler.
        if (mCustomContactListView.getSelectedContacts().size() == 0) {
            mSend.setText("Select contacts");
        } else {
            mSend.setText(mOverrideParams.SEND_TEXT());
        }
    }

    @Override
    public void onBackPressed() {
        // Brings the content back before the default back handling runs.
        onKeyboardVisibilityChanged(false);
        super.onBackPressed();
    }

    /**
     * Selection changes need no handling here because the Send button reads the selection when
     * tapped.
     */
    @Override
    public void onContactSelected(InviteContact contact) {

    }

    @Override
    public void onContactDeselected(InviteContact contact) {

    }

    /**
     * The keyboard closing from the contact view brings the content back, as the back key does.
     */
    @Override
    public void onKeyboardHidden() {
        onKeyboardVisibilityChanged(false);
    }

    @Override
    public void onTextSelectionChanged(int start) {

    }
}
