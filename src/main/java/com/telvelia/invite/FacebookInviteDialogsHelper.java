/*
 * Sends Facebook app invites to a list of ids in batches through a web dialog, then runs a
 * completion runnable once the list is used up or an error ends the run. startSendingTo stores the
 * list and the runnable, and sendPendingInvites opens a dialog for at most the first 45 ids.
 * FacebookListener turns the dialog result into a callback. On success, onSent drops the ids
 * reported as sent and opens the next dialog while any remain. On error, the runnable runs at
 * once. The caller's list is kept and shrunk in place, so its remove must be supported.
 */
package com.telvelia.invite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.telvelia.InviteActivityOld;
import com.telvelia.InviteFragment;
import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.facebook.android.DialogError;
import com.facebook.android.FacebookError;
import com.facebook.widget.WebDialog;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;

import java.util.ArrayList;
import java.util.List;

public class FacebookInviteDialogsHelper {

    private final Activity mActivity;

    /**
     * Holds the caller's own list, not a copy, and shrinks as dialogs report ids as sent.
     */
    private List<String> toSendIds;
    private Runnable mAllDoneRunnable;

    @Inject
    FacebookInviteDialogsHelper(Activity activity) {
        mActivity = activity;
    }

    public void startSendingTo(List<String> toSendInput, Runnable allDoneRunnable) {
        mAllDoneRunnable = allDoneRunnable;
        // With an empty list, no dialog is opened and only the runnable runs.
        if (toSendInput.isEmpty()) {
            // Run the callback later rather than from within this call.
            new Handler().post(mAllDoneRunnable);
        } else {
            toSendIds = toSendInput;
            sendPendingInvites();
            mAllDoneRunnable = allDoneRunnable;
        }
    }

    /**
     * Builds the comma-separated to value from the head of toSendIds. For example, ids a, b and c
     * give a,b,c, because a comma goes before every id except the first.
     */
    private void sendPendingInvites() {
        String toRightNow = "";
        int sent = 0;
        for (String id : toSendIds) {
            if (!toRightNow.isEmpty()) {
                toRightNow += ",";
            }
            toRightNow += id;
            ++sent;
            // Caps one dialog at 45 recipients. With 100 ids, and every dialog reporting all its
            // ids as sent, the dialogs cover 45, then the next 45, then the last 10.
            if (sent == 45) {
                break;
            }
        }
        Bundle params = new Bundle();
        params.putBoolean("show_error", true);
        params.putString("message", OverrideParamsUpdater.instance().DEFAULT_FB_INVITE_MESSAGE());
        params.putString("to", toRightNow);
        FacebookListener facebookListener = new FacebookListener(new EventsService.CircleAsyncService.ResultCallback<ArrayList<String>>() {
            @Override
            public void onResult(ArrayList<String> sentIds) {
                onSent(sentIds);
            }

            @Override
            public boolean onError(Exception error) {
                // A dialog error ends the whole run through the completion runnable, and the
                // unsent ids stay in toSendIds.
                onAllDone();
                return true;
            }
        });

        InviteActivityOld.showFacebookInviteDialog(mActivity, facebookListener, params);
    }

    /**
     * Ids that the dialog did not report as sent stay at the head of the list and appear again in
     * the next dialog.
     */
    private void onSent(ArrayList<String> sent) {
        removeSentIds(sent);
        if (toSendIds.isEmpty()) {
            onAllDone();
        } else {
            sendPendingInvites();
        }
    }

    private void onAllDone() {
        mAllDoneRunnable.run();
    }

    /**
     * List.remove(Object) drops only the first equal entry, so an id listed twice must be reported
     * twice to leave the list.
     */
    private void removeSentIds(List<String> sent) {
        for (String fbId : sent) {
            toSendIds.remove(fbId);
        }
    }

    /**
     * Adapts the Facebook dialog callbacks to a single result or error callback.
     */
    public static class FacebookListener implements WebDialog.DialogListener {

        private final EventsService.CircleAsyncService.ResultCallback<ArrayList<String>> mOnCompleteListener;

        public FacebookListener(EventsService.CircleAsyncService.ResultCallback<ArrayList<String>> listener) {
            mOnCompleteListener = listener;
        }

        @Override
        public void onComplete(Bundle values) {
            // A result bundle without a request key is passed on as an error.
            if (values.containsKey("request")) {
                ArrayList<String> sentIds = InviteActivityOld.getSentIds(values);
                // Reports the sent ids to the backend with a null callback before handing them to
                // the listener.
                CircleApplication.getInstance(AsyncService.class).contactsFBInvitedV3(sentIds, null);
                mOnCompleteListener.onResult(sentIds);
            } else {
                mOnCompleteListener.onError(new Exception("didn't get request param from Facebook"));
            }
        }

        @Override
        public void onCancel() {
            // Cancelling only logs, so neither the result nor the error callback is reached from
            // here.
            LogUtils.d(InviteFragment.TAG, "facebook login cancelled");
        }

        /**
         * Shared by both error overrides. It wraps the Throwable in an Exception because the
         * callback takes one.
         */
        public void onAnyError(Throwable e) {
            LogUtils.e(InviteFragment.TAG, "facebook login error: %s", e);
            mOnCompleteListener.onError(new Exception(e));
        }

        @Override
        public void onFacebookError(FacebookError e) {
            onAnyError(e);
        }

        @Override
        public void onError(DialogError e) {
            onAnyError(e);
        }
    }
}
