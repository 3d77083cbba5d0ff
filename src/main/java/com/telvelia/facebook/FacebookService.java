package com.telvelia.facebook;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telvelia.InviteActivityOld;
import com.telvelia.invite.FacebookInviteDialogsHelper;
import com.telvelia.utils.LogUtils;
import com.facebook.Session;
import com.taltatia.circle.api.EventsService;

import java.util.ArrayList;

/**
 * Sends Facebook app requests in the background, with no dialog for the user: the active Facebook
 * session's "apprequests" dialog is driven by the server's invite script, InviteActivityOld.BATCH_SIZE
 * ids at a time. FacebookInviteDialogsHelper.FacebookListener reports each batch sent to the server.
 */
public final class FacebookService extends IntentService {
    private static final String TAG = FacebookService.class.getSimpleName();
    private static final String EXTRA_PARAMS = "params";
    private static final String EXTRA_FB_IDS = "fb_ids";
    private static final String EXTRA_SCRIPT = "script";
    private static final String EXTRA_HOUR = "hour";
    private static final String EXTRA_INVITE_ALL = "invite_all";

    /**
     * params are the dialog's invite parameters; hour goes with each request as its data, so the
     * requests of one hour carry the same tag. With inviteAll the dialog gets no "to" list and
     * offers all friends.
     */
    public static Intent getIntentFor(Context context, Bundle params, ArrayList<String> fbIds, String js,
            String hour, boolean inviteAll) {
        Intent intent = new Intent(context, FacebookService.class);
        intent.putExtra(EXTRA_PARAMS, params);
        intent.putStringArrayListExtra(EXTRA_FB_IDS, fbIds);
        intent.putExtra(EXTRA_SCRIPT, js);
        intent.putExtra(EXTRA_HOUR, hour);
        intent.putExtra(EXTRA_INVITE_ALL, inviteAll);
        return intent;
    }

    public FacebookService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Session session = Session.getActiveSession();
        if (session == null || !session.isOpened()) {
            LogUtils.d(TAG, "No open Facebook session, no invites sent");
            return;
        }
        Bundle params = intent.getBundleExtra(EXTRA_PARAMS);
        params.putString("data", intent.getStringExtra(EXTRA_HOUR));
        String script = intent.getStringExtra(EXTRA_SCRIPT);
        FacebookInviteDialogsHelper.FacebookListener listener = new FacebookInviteDialogsHelper.FacebookListener(
                new EventsService.CircleAsyncService.ResultCallback<ArrayList<String>>() {
                    @Override
                    public void onResult(ArrayList<String> sentIds) {
                        LogUtils.d(TAG, "Facebook invites sent: " + sentIds.size());
                    }

                    @Override
                    public boolean onError(Exception e) {
                        LogUtils.e(TAG, "Facebook invites failed", e);
                        return true;
                    }
                });

        if (intent.getBooleanExtra(EXTRA_INVITE_ALL, false)) {
            session.dialog(this, "apprequests", params, listener, script);
            return;
        }
        ArrayList<String> fbIds = intent.getStringArrayListExtra(EXTRA_FB_IDS);
        for (int start = 0; start < fbIds.size(); start += InviteActivityOld.BATCH_SIZE) {
            Bundle batch = new Bundle(params);
            batch.putString("to", TextUtils.join(",",
                    fbIds.subList(start, Math.min(start + InviteActivityOld.BATCH_SIZE, fbIds.size()))));
            session.dialog(this, "apprequests", batch, listener, script);
        }
    }
}
