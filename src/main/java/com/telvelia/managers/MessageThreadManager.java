/*
 * Keeps the message-thread list in memory and tells registered listeners when it changes. The list
 * is first read from an expirable store and later refreshed from the async service. Load, delete
 * and mark-read all edit mMessageThreadList in place and then call onMessagesChanged. That method
 * recounts unread threads, hands the same list object to every listener, and writes a deep copy
 * back to the store on a new thread. Threads are matched by otherProfile.sessionId, not by object
 * identity. Server calls are started without waiting, and local state changes at once whatever the
 * server later answers.
 */
package com.telvelia.managers;

import android.text.TextUtils;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.service.AsyncService;
import com.google.inject.Singleton;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.MessageThreadList;
import com.taltatia.circle.api.Timestamp;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@Singleton
public final class MessageThreadManager extends GenericManager<MessageThreadManager.MessageThreadManagerListener> {
    private static final String TAG = MessageThreadManager.class.getSimpleName();
    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build one.
     */
    private static MessageThreadManager sInstance;

    public static final int MAX_MESSAGE_LOAD_SIZE = 100;
    private final ExpirableStore<MessageThreadList> mStoreMessageThread;
    private final AsyncService mService;
    /**
     * Null until a cached list is found or the first fetch returns, and set back to null by
     * clearCache. Listeners receive this very object, so they see later in-place edits too.
     */
    private MessageThreadList mMessageThreadList;
    /**
     * Derived from mMessageThreadList and only correct after updateUnreadMessageCount has run over
     * the current list.
     */
    private int mUnreadMessageCount;


    public static synchronized MessageThreadManager getInstance() {
        if (sInstance == null) {
            sInstance = new MessageThreadManager();
        }
        return sInstance;
    }

    private MessageThreadManager() {
        mStoreMessageThread = CircleApplication.getInstance(ExpirableStore.class);
        mService = CircleApplication.getInstance(AsyncService.class);
        // The same group and key pair is used by clearCache and saveMessageThreads, so all three
        // act on one stored entry.
        mMessageThreadList = mStoreMessageThread.get("message_threads", "message_thread_list");
        if (mMessageThreadList != null) {
            updateUnreadMessageCount();
        }
    }

    public void clearCache() {
        mStoreMessageThread.delete("message_threads", "message_thread_list");
        // The unread count and listeners are left as they were; the count only changes at the next
        // recount.
        mMessageThreadList = null;
    }

    public interface MessageThreadManagerListener {
        void onMessageThreadDataChanged(MessageThreadList messageThreadList);

        void onError(Exception e);

        void onC2DMMessages(List<MessageThread> messageThreads);
    }

    /**
     * Recounting comes before notifying, so a listener that calls getUnreadMessageCount sees the
     * new value. Saving comes last.
     */
    private void onMessagesChanged() {
        updateUnreadMessageCount();

        forEveryListener(new ObjectUtils.Consumer<MessageThreadManagerListener>() {
            @Override
            public void useArg(MessageThreadManagerListener notify) {
                notify.onMessageThreadDataChanged(mMessageThreadList);
            }
        });

        saveMessageThreads();
    }

    /**
     * The count is rebuilt from zero on each call. For example, threads with isRead false, true,
     * false give 2.
     */
    private void updateUnreadMessageCount() {
        mUnreadMessageCount = 0;
        if (mMessageThreadList != null) {
            for (MessageThread thread : mMessageThreadList.threads) {
                if (!thread.isRead) {
                    ++mUnreadMessageCount;
                }
            }
        }
    }

    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    public void deleteMessageThread(final MessageThread thread, final AsyncService.Callback<Void> callback) {
        mService.deleteMessageThread(thread, new AsyncService.Callback<Void>() {
            @Override
            public void call(Void o) {
                if (callback != null) {
                    callback.call(null);
                }
            }

            @Override
            public boolean onError(Exception e) {
                // With no caller callback the error is reported as handled by returning true.
                return (callback != null) ? callback.onError(e) : true;
            }
        });

        // Local removal happens straight away, before the server replies. Returning right after
        // the first removal stops the for-each loop from stepping over a list it has just changed.
        if (mMessageThreadList != null) {
            for (MessageThread messageThread : mMessageThreadList.threads) {
                if (messageThread.otherProfile.sessionId.equals(thread.otherProfile.sessionId)) {
                    mMessageThreadList.threads.remove(messageThread);
                    onMessagesChanged();
                    return;
                }
            }
        }
    }

    public void deleteMessageMultiple(List<MessageThread> messages) {
        for (MessageThread mMessageThread : messages) {
            mService.deleteMessageThread(mMessageThread, null);
        }

        // Collects the session ids to drop. Empty ids are skipped, so list entries with an empty
        // session id are never matched.
        Set<String> checked = new HashSet<String>();
        for (MessageThread mMessageThread : messages) {
            if (!TextUtils.isEmpty(mMessageThread.otherProfile.sessionId))
                checked.add(mMessageThread.otherProfile.sessionId);
        }
        if (mMessageThreadList != null) {
            for (int i = 0; i < mMessageThreadList.threads.size(); i++) {
                if (checked.contains(mMessageThreadList.threads.get(i).otherProfile.sessionId)) {
                    mMessageThreadList.threads.remove(i);
                    // Stepping back re-checks the slot the next thread shifted into. For example,
                    // removing index 1 from [a,b,c] moves c to index 1.
                    i--;
                }
            }
            // Listeners are notified whenever a list exists, even if nothing matched.
            onMessagesChanged();
        }
    }

    public void loadMessageThread(final int count, final String iterator) {
        mService.getMessageThreads(
                count, iterator,
                new EventsService.CircleAsyncService.ResultCallback<MessageThreadList>() {
                    @Override
                    public void onResult(MessageThreadList messageThreadList) {
                        // A non-null iterator means a next page, so results are appended and the
                        // new moreIterator is kept. A null iterator replaces the whole list, as on
                        // a first load.
                        if (mMessageThreadList != null && iterator != null) {
                            mMessageThreadList.threads.addAll(messageThreadList.threads);
                            mMessageThreadList.moreIterator = messageThreadList.moreIterator;
                        } else {
                            mMessageThreadList = messageThreadList;
                        }

                        onMessagesChanged();
                    }

                    @Override
                    public boolean onError(Exception e) {
                        // Fetch errors are reported as handled, and listeners' onError is not
                        // called.
                        return true;
                    }
                }
        );

    }

    public MessageThreadList getMessageThreads() {
        return mMessageThreadList;
    }

    /**
     * Writes a copy of the current list, taken on the calling thread, on a new thread, so later
     * edits do not race with the write.
     */
    public void saveMessageThreads() {
        // The deep copy is taken on the calling thread. When the list has been cleared, null is
        // stored.
        final MessageThreadList copy = mMessageThreadList == null ? null : mMessageThreadList.deepCopy();
        new Thread() {
            public void run() {
                mStoreMessageThread.put("message_threads", "message_thread_list", copy);
            }
        }.start();
    }

    public Message buildMessage(String messageText) {
        Message message = new Message();
        Timestamp timestamp = new Timestamp();
        // The timestamp is kept in whole seconds. For example, 1500 ms becomes 1.
        timestamp.unix = System.currentTimeMillis() / 1000;
        message.toYou = true;
        message.updatedAt = timestamp;
        message.message = messageText;
        return message;
    }

    public void onNewC2DMMessagesReceived(final List<MessageThread> messages) {
        forEveryListener(new ObjectUtils.Consumer<MessageThreadManagerListener>() {
            @Override
            public void useArg(MessageThreadManagerListener notify) {
                notify.onC2DMMessages(messages);
            }
        });

        // A null iterator replaces the list with the newest 10 threads, so pages loaded earlier
        // are dropped.
        loadMessageThread(10, null);
    }

    public void markThreadAsRead(MessageThread messageTherad) {
        if (mMessageThreadList != null) {
            for (MessageThread messageThread : mMessageThreadList.threads) {
                // Every thread with a matching session id is marked read. Listeners are notified
                // even if none matched.
                if (messageThread.otherProfile.sessionId.equals(messageTherad.otherProfile.sessionId)) {
                    messageThread.isRead = true;
                }
            }
            onMessagesChanged();
        }
    }

    public MessageThread getMessageThreadBySessionId(String sessionId) {
        // A null or empty sessionId returns null without searching.
        if (!TextUtils.isEmpty(sessionId) && mMessageThreadList != null) {
            for (MessageThread thread : mMessageThreadList.threads) {
                if (sessionId.equals(thread.otherProfile.sessionId)) {
                    return thread;
                }
            }
        }

        return null;
    }
}
