package com.telvelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvelia.managers.SerializableStore;
import com.bralefen.R;
import com.google.inject.Singleton;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;

import java.util.List;

/**
 * The inbox: the message threads above the notifications, each a child fragment with its own nav
 * bar. Hosted by MessageCenterActivity and by the inbox page of the feed's center pager.
 */
public final class MessageCenterFragment extends BaseFragment {

    /**
     * Shared by the message center screens (one instance per injector): the thread list publishes
     * its threads here, and reads the delete/update flags for the thread it opened when it comes
     * back to the front.
     */
    @Singleton
    public static final class ThreadsHolder {
        public boolean deleteCurrent;
        public boolean updateCurrent;
        public boolean newThreads;
        public String newMessage;
        public List<MessageThread> threads;
    }

    /**
     * Drops the stored messages of one thread, key as made by MessageSingleThreadFragment.getKeyForID.
     */
    public static void removeCachedThread(String key, SerializableStore<List<Message>> threadCache) {
        threadCache.delete(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_center_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager has already put both lists back.
        if (savedInstanceState == null) {
            // Both lists are added in one transaction, so they appear together.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.messages_frame, new MessageCenterMessagesFragment())
                    .add(R.id.notifications_frame, new MessageCenterNotificationsFragment())
                    .commit();
        }
    }

    /**
     * Only a list on screen needs this: the lists load afresh in their own onResume.
     */
    public void refreshMessages() {
        MessageCenterMessagesFragment messages = getMessagesFragment();
        // Null before the child is added; a list that is not resumed skips the refresh, as it
        // loads when it resumes.
        if (messages != null && messages.isResumed()) {
            messages.refresh();
        }
    }

    public void refreshNotifs() {
        // Same rule as refreshMessages: a list that is not resumed reloads in its own onResume.
        MessageCenterNotificationsFragment notifications = (MessageCenterNotificationsFragment)
                getChildFragmentManager().findFragmentById(R.id.notifications_frame);
        if (notifications != null && notifications.isResumed()) {
            notifications.refresh();
        }
    }

    /**
     * Shows the unread count on the nav bar of the thread list, the top one.
     */
    public void setIconCount(int number) {
        MessageCenterMessagesFragment messages = getMessagesFragment();
        // Without a view the count is dropped, not kept for later.
        if (messages != null && messages.getView() != null) {
            messages.setIconCount(number);
        }
    }

    private MessageCenterMessagesFragment getMessagesFragment() {
        // Whatever fragment sits in messages_frame; onViewCreated puts the thread list there.
        return (MessageCenterMessagesFragment) getChildFragmentManager().findFragmentById(R.id.messages_frame);
    }
}
