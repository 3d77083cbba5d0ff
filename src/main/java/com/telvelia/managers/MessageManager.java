/*
 * Keeps per-conversation message state keyed by the other profile's session id: the fetched
 * message list, the unsent messages and a text draft. Lists are read from an in-memory map first
 * and fall back to a SerializableStore, each kind under its own key prefix. Sending and listing go
 * through AsyncService; a listed thread is cached and persisted before the caller's callback runs.
 * Two helpers compare messages loosely, lists by size and last message.
 */
package com.telvelia.managers;

import android.text.TextUtils;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keep track of message threads
 */
@Singleton
public final class MessageManager {

    private static MessageManager sInstance;
    private final AsyncService mService;
    /**
     * Store the messages. Key: session id of the other profile. Value: list of retrieved messages
     */
    private final SerializableStore<List<Message>> mStoreMessage;
    private final SerializableStore<String> mDraftStore;
    private final SerializableStore<List<Message>> mUnsentMessagesStore;
    /**
     * Cache the messages from stable storage. Key: session id of the other profile. Value: list of retrieved
     * messages
     */
    private final Map<String, List<Message>> mCacheMessage = new HashMap<>();
    /**
     * Unsent lists are cached separately; clearCache leaves this map untouched.
     */
    private final Map<String, List<Message>> mCacheUnsentMessage = new HashMap<>();

    private MessageManager() {
        mStoreMessage = CircleApplication.getInstance(SerializableStore.class);
        mDraftStore = CircleApplication.getInstance(SerializableStore.class);
        mUnsentMessagesStore = CircleApplication.getInstance(SerializableStore.class);
        mService = CircleApplication.getInstance(AsyncService.class);
    }

    public static synchronized MessageManager getInstance() {
        if (sInstance == null) {
            sInstance = new MessageManager();
        }
        return sInstance;
    }

    public void clearCache() {
        mCacheMessage.clear();
    }

    /**
     * A store hit is returned but not put into the cache, so later calls read the store again
     * until saveMessges is called for that id.
     */
    public List<Message> getMessages(String sessionId) {
        List<Message> messages = mCacheMessage.get(sessionId);
        if (messages == null) {
            messages = mStoreMessage.get("messages-cache-key" + sessionId);
        }
        return messages;
    }

    public void saveMessges(final String sessionId, final List<Message> thread) {
        // The cache is updated on the calling thread even for a null session id; the store write
        // happens on a new thread and only for a non-null id.
        mCacheMessage.put(sessionId, thread);
        if (sessionId != null) {
            new Thread() {
                public void run() {
                    mStoreMessage.put("messages-cache-key" + sessionId, thread);
                }
            }.start();
        }
    }

    /**
     * Gets the draft for this messageThread.
     */
    public String getDraft(String sessionId) {
        return mDraftStore.get("message_draft_" + sessionId);
    }

    public void saveDraft(String sessionId, String draft) {
        // A null or empty draft deletes the stored one instead of storing empty text.
        if (TextUtils.isEmpty(draft)) {
            mDraftStore.delete("message_draft_" + sessionId);
        } else {
            mDraftStore.put("message_draft_" + sessionId, draft);
        }
    }

    public int getUnsentMessageCount(String sessionId) {
        List<Message> unsentMessages = getUnsentMessages(sessionId);
        // Null, meaning nothing cached or stored, counts as zero.
        return (unsentMessages == null) ? 0 : unsentMessages.size();
    }

    /**
     * Retrieves the messages for this message thread that haven't been sent to the server yet.
     */
    public List<Message> getUnsentMessages(String sessionId) {
        List<Message> messages = mCacheUnsentMessage.get(sessionId);
        if (messages == null) {
            messages = mUnsentMessagesStore.get("unsent_message_" + sessionId);
        }
        return messages;
    }

    public void saveUnsentMessages(String sessionId, List<Message> messages) {
        mCacheUnsentMessage.put(sessionId, messages);
        // Unlike saveMessges, this store write runs on the calling thread.
        mUnsentMessagesStore.put("unsent_message_" + sessionId, messages);
    }

    public void addMessage(MessageThread messageThread, String text, AsyncService.Callback<Message> callback) {
        mService.addMessage(messageThread, text, callback);
    }

    public void addMessages(String sessionId, List<Message> messages, AsyncService.Callback<Void> callback) {
        mService.addMessages(sessionId, messages, callback);
    }

    public void loadMessages(final MessageThread messageThread, final AsyncService.Callback<List<Message>> callback) {
        AsyncService.Callback<List<Message>> messageCallback = new AsyncService.Callback<List<Message>>() {
            @Override
            public void call(List<Message> result) {
                // The thread is cached under the other profile's session id before the caller sees
                // the result; errors are passed through, and with no callback they report false.
                MessageManager.this.saveMessges(messageThread.otherProfile.sessionId, result);
                if (callback != null) {
                    callback.call(result);
                }
            }

            @Override
            public boolean onError(Exception e) {
                if (callback != null) {
                    return callback.onError(e);
                }
                return false;
            }
        };
        mService.listMessagesInThread(messageThread, messageCallback);
    }

    /**
     * @return Returns whether the two lists are the same. That is, they are both null, or they have
     * the same size and their last {@link Message}s are *roughly* equal.
     */
    public boolean isMessageListsEquals(List<Message> one, List<Message> other) {
        if (one == null && other == null) {
            return true;
        }

        if (one == null || other == null) {
            return false;
        }

        // Equal sizes of zero count as equal; otherwise only the last messages are compared, so
        // two 5-message lists whose fifth messages match are equal even if earlier ones differ.
        if (one.size() != other.size()) {
            return false;
        } else if (one.size() == 0) {
            return true;
        }

        return isMessagesEquals(one.get(one.size() - 1), other.get(other.size() - 1));
    }

    /**
     * @return Returns whether the two {@link Message}s are the same. That is, they
     * are both null or *roughly* equal (some attributes might be different).
     */
    public boolean isMessagesEquals(Message one, Message other) {

        if (one == null && other == null) {
            return true;
        }

        if (one == null || other == null) {
            return false;
        }

        // Two messages with null text count as equal whatever their other fields hold.
        if (one.message == null && other.message == null) {
            return true;
        }

        if (one.message == null || other.message == null) {
            return false;
        }

        // Direction and text must match and updatedAt.unix values must differ by less than 100:
        // 1000 and 1099 match, 1000 and 1100 do not.
        return (one.toYou == other.toYou && one.message.equals(other.message) && Math
                .abs(one.updatedAt.unix - other.updatedAt.unix) < 100);
    }
}
