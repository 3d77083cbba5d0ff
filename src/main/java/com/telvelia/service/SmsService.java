/*
 * Sends invite SMS messages to a list of contacts from a background intent service. Callers pass
 * contacts, an optional event and a message through startInstance. onHandleIntent then takes one
 * of two paths. It may tell the server of the invites and send the plain message. Otherwise it
 * asks AsyncService.friendsInvited for each contact's invite URL and sends a message built with
 * that URL, and if the request fails it sends the plain message to every requested contact. The
 * invited contacts are reported to EventRewardPointsManager before sending, and each message is
 * split with SmsManager and sent as a multipart text.
 */
package com.telvelia.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.EventRewardPointsManager;
import com.telvelia.utils.AndroidVersionUtils;
import com.telvelia.utils.LogUtils;
import com.google.inject.Inject;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

import roboguice.service.RoboIntentService;

public final class SmsService extends RoboIntentService {
    private static final String TAG = SmsService.class.getSimpleName();
    private static final String EXTRA_CONTACTS = "contacts";
    private static final String EXTRA_EVENT = "event";
    private static final String EXTRA_CUSTOM_MESSAGE = "custom_message";
    private static final String EXTRA_ADD_INVITE_URLS = "add_invite_urls";

    @Inject private AsyncService mService;
    private SmsManager mSmsManager;

    private String mInviteUrl;
    private String mCustomMessage;
    @Inject private OverrideParamsUpdater mOverrideParamsUpdater;

    public static void startInstance(Context context, ArrayList<InviteContact> contacts, Event event,
                                     String customMessage) {
        // EXTRA_ADD_INVITE_URLS is left unset, and onHandleIntent reads a missing value as true,
        // so this overload takes the invite-URL path; a null message or event is simply not added.
        Intent intent = new Intent(context, SmsService.class);

        intent.putExtra(EXTRA_CONTACTS, contacts);

        if (customMessage != null) {
            intent.putExtra(EXTRA_CUSTOM_MESSAGE, customMessage);
        }

        if (event != null) {
            intent.putExtra(EXTRA_EVENT, event);
        }
        context.startService(intent);
    }

    public static void startInstance(Context context, ArrayList<InviteContact> contacts) {
        startInstance(context, contacts, null, null);
    }

    /**
     * With addInviteUrls false the message goes out as it is: the server is told of the invites,
     * which earn the points, but its invite URLs are not added.
     */
    public static void startInstance(Context context, ArrayList<InviteContact> contacts, String message,
                                     boolean addInviteUrls) {
        Intent intent = new Intent(context, SmsService.class);
        intent.putExtra(EXTRA_CONTACTS, contacts);
        // The message may be null here; onHandleIntent replaces a missing message with an empty
        // string.
        intent.putExtra(EXTRA_CUSTOM_MESSAGE, message);
        intent.putExtra(EXTRA_ADD_INVITE_URLS, addInviteUrls);
        context.startService(intent);
    }

    public static boolean canSendSms() {
        final Context context = CircleApplication.getContext();
        final PackageManager pm = context.getPackageManager();

        // From KitKat on, it needs a default SMS app plus at least one activity for ACTION_SEND of
        // plain text, and with no default SMS app it returns false. Earlier versions only check
        // for an activity that handles the sms view intent with the MMS/SMS directory type.
        if (AndroidVersionUtils.isAtLeastKitKat()) {
            if (Telephony.Sms.getDefaultSmsPackage(context) != null) {
                final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                final List<ResolveInfo> resolveInfos = pm.queryIntentActivities(sendIntent, 0);
                return resolveInfos.size() > 0;
            }
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("sms:5555550100"));
            intent.setType("vnd.android-dir/mms-sms");
            final List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
            return resolveInfos.size() > 0;
        }

        return false;
    }

    public SmsService() {
        // IntentService uses this name for its worker thread.
        super(SmsService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        mCustomMessage = intent.getStringExtra(EXTRA_CUSTOM_MESSAGE);
        // An empty string stands in for a missing message, so both paths can send and format it
        // without null checks.
        if(mCustomMessage == null) {
            mCustomMessage = "";
        }
        // Unchecked cast of the serialized ArrayList that startInstance puts in the intent.
        final List<InviteContact> contacts = (List<InviteContact>)
                intent.getSerializableExtra(EXTRA_CONTACTS);

        LogUtils.d(TAG, "Number of requested sending sms = " + contacts.size());

        // Defaults to true, so only the startInstance overload that takes a boolean, called with
        // false, reaches this branch.
        if (!intent.getBooleanExtra(EXTRA_ADD_INVITE_URLS, true)) {
            // Sent before the points sync that inviteFriendWithoutEvent starts, on the same queue.
            mService.friendsInvited(null, contacts, null);
            inviteFriendWithoutEvent(contacts);
            return;
        }

        // May be null; the server request is made either way.
        Event event = (Event) intent.getSerializableExtra(EXTRA_EVENT);

        // The SMS are sent from the callback, using the contacts the server returns instead of the
        // ones passed in.
        mService.friendsInvited(event, contacts, new EventsService.CircleAsyncService.ResultCallback<List<InviteContact>>(){

            @Override
            public void onResult(List<InviteContact> result) {
                EventRewardPointsManager.getInstance().reportContactsInvited((ArrayList<InviteContact>) result);
                final OverrideParamsUpdater params = OverrideParamsUpdater.instance();
                for (InviteContact inviteContact : result) {
                    // Each contact's own eventInviteUrl is merged into the custom message by
                    // SMS_MESSAGE_WITH_URL.
                    sendSms(inviteContact.name, inviteContact.sms,
                            params.SMS_MESSAGE_WITH_URL(mCustomMessage, inviteContact.eventInviteUrl));
                }
            }

            @Override
            public boolean onError(Exception ex) {
                LogUtils.e(TAG, "There is an exception", ex);
                // When the request fails, every requested contact is still reported and gets the
                // plain custom message.
                inviteFriendWithoutEvent(contacts);
                return false;
            }
        });
    }

    private void inviteFriendWithoutEvent(List<InviteContact> contacts) {

        // The cast expects an ArrayList, which is what startInstance serializes.
        EventRewardPointsManager.getInstance().reportContactsInvited((ArrayList<InviteContact>) contacts);
        for (InviteContact inviteContact : contacts) {
            sendSms(inviteContact.name, inviteContact.sms, mCustomMessage);
        }
    }

    private SmsManager getSmsManager() {
        // Created on first use and then reused for every message this service instance sends.
        if (mSmsManager == null) {
            mSmsManager = SmsManager.getDefault();
        }
        return mSmsManager;
    }

    /**
     * Returns true once SmsManager accepts the send request, not when the message is delivered; a
     * RuntimeException from it gives false.
     */
    private boolean sendSms(String name, String number, String message) {

        LogUtils.d(TAG, "name = " + name);
        LogUtils.d(TAG, "number = " + number);
        LogUtils.d(TAG, "message = " + message);

        boolean success = false;
        try {
            // Both PendingIntents use request code 0 and empty intents.
            PendingIntent sentPI = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(), 0);

            PendingIntent deliveredPI = PendingIntent.getBroadcast(getApplicationContext(), 0,
                    new Intent(), 0);
            SmsManager smsManager = getSmsManager();
            // divideMessage splits the text into parts that each fit one SMS; a short message
            // gives one part.
            ArrayList<String> parts = smsManager.divideMessage(message);
            ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>();
            ArrayList<PendingIntent> deliveredIntents = new ArrayList<PendingIntent>();
            // sendMultipartTextMessage takes one sent and one delivered intent per part, so the
            // same pair is repeated for each part.
            for (int i = 0; i < parts.size(); i++) {
                sentIntents.add(sentPI);
                deliveredIntents.add(deliveredPI);
            }
            smsManager.sendMultipartTextMessage(
                    number,
                    null,
                    parts,
                    sentIntents,
                    deliveredIntents
            );
            success = true;
        } catch (RuntimeException e) {
        }
        return success;
    }
}
