/*
 * Lets a foreground screen intercept the new-message broadcasts sent by
 * MessageNotificationService. While resumed, it registers a receiver for BROADCAST_KEY at priority
 * 100 and passes the delivered thread list to the MessageHandler. If the handler returns true, the
 * ordered broadcast is aborted, so the service's own receiver, which is registered at default
 * priority, never builds a system notification. Callers must call onResume before onPause.
 */
package com.telvelia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telvelia.utils.Preconditions;
import com.taltatia.circle.api.MessageThread;

import java.util.List;

public final class MessageHelper {
    private final Context mContext;
    private final MessageHandler mMessageHandler;

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @SuppressWarnings("unchecked")
        @Override
        public void onReceive(Context context, Intent intent) {
            // The list is null if the intent lacks the NOTIFY_FOR extra, and it is passed to the
            // handler without a check.
            List<MessageThread> result = (List<MessageThread>) intent.getSerializableExtra(MessageNotificationService.NOTIFY_FOR);
            if (mMessageHandler.onMessagesReceived(result))
                abortBroadcast();
        }
    };

    public MessageHelper(Context context, MessageHandler messageHandler) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(messageHandler);
        mContext = context;
        mMessageHandler = messageHandler;
    }

    public void onPause() {
        mContext.unregisterReceiver(mBroadcastReceiver);
    }

    public void onResume() {
        IntentFilter intentFilter = new IntentFilter(MessageNotificationService.BROADCAST_KEY);
        intentFilter.setPriority(100);
        mContext.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * Return true to claim the threads and suppress the system notification, or false to let it be
     * shown.
     */
    public static interface MessageHandler {
        public boolean onMessagesReceived(List<MessageThread> messageThreads);
    }
}
