/*
 * Keeps the invite contact list in memory for the process and the top contacts on disk.
 * loadInviteContacts answers from memory when the list has entries, and otherwise runs a
 * ContactProcessorTask whose result it caches before passing it on. getInviteContacts returns
 * whatever is held, which stays empty until a load completes.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.task.ContactProcessorTask;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class InviteContactManager {
    private final SerializableStore<List<InviteContact>> mTopContactsStore;
    private static InviteContactManager sInstance;
    /**
     * An empty list counts as not loaded, so a load that finds no contacts runs the task again on
     * the next call.
     */
    private List<InviteContact> mInviteContacts = new ArrayList<>();

    private InviteContactManager() {
        super();
        mTopContactsStore = CircleApplication.getInstance(SerializableStore.class);
    }

    public static synchronized InviteContactManager getInstance() {
        if (sInstance == null) sInstance = new InviteContactManager();
        return sInstance;
    }

    public void loadInviteContacts() {
        loadInviteContacts(null);
    }

    public void loadInviteContacts(@Nullable final AsyncService.Callback<List<InviteContact>> callback) {
        if (mInviteContacts.size() > 0) {
            if (callback != null) {
                callback.call(mInviteContacts);
            }
        } else {
            new ContactProcessorTask(new AsyncService.Callback<List<InviteContact>>() {
                @Override
                public void call(List<InviteContact> inviteContacts) {
                    // Cached before the callback runs, so getInviteContacts called inside it
                    // already returns the new list.
                    mInviteContacts = inviteContacts;
                    if (callback != null) {
                        callback.call(inviteContacts);
                    }
                }
            }).execute();
        }
    }

    public List<InviteContact> getInviteContacts() {
        return mInviteContacts;
    }

    public void setTopContacts(List<InviteContact> topContacts) {
        mTopContactsStore.put("concierge_top_contacts", topContacts);
    }

    public List<InviteContact> getTopContacts() {
        List<InviteContact> conciergeTopContacts = mTopContactsStore.get("concierge_top_contacts");
        // A missing or unreadable entry comes back null and is replaced by a fresh empty list, so
        // callers never see null.
        if (conciergeTopContacts == null) {
            conciergeTopContacts = new ArrayList<>();
        }
        return conciergeTopContacts;
    }
}
