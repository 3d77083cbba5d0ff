/*
 * Keeps the user's reward points as a local integer in Preferences and reconciles it with the
 * server. Reporting invited contacts first adds points for each contact not already counted today.
 * syncRewardPoint then asks the server and overwrites the local value with its answer.
 * getRewardPoint and canClaimReward read only the local value, so they show the optimistic total
 * until the sync returns.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.service.AsyncService;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public final class EventRewardPointsManager {
    private static EventRewardPointsManager sInstance;
    public static synchronized EventRewardPointsManager getInstance() {
        if (sInstance == null) {
            sInstance = new EventRewardPointsManager();
        }
        return sInstance;
    }

    private EventRewardPointsManager() {
        mService = CircleApplication.getInstance(AsyncService.class);
        mPreferences = Preferences.getInstance();
    }

    private final AsyncService mService;
    private final Preferences mPreferences;

    public void syncRewardPoint() {
        mService.getUserPoints(new EventsService.CircleAsyncService.ResultCallback<Integer>() {
            @Override
            public void onResult(Integer point) {
                setLocalPointCacheTo(point.intValue());
            }

            @Override
            public boolean onError(Exception e) {
                return false;
            }

        });
    }

    private int incrementLocaleCache(List<InviteContact> contacts) {
        // A new day is detected by comparing the day of year in the default time zone. When it
        // differs from the stored day, today's set of counted contacts is dropped before counting
        // begins.
        int doty =  Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR);

        if (mPreferences.getInt("last_invited_friend_for_events", -1) != doty) {
            mPreferences.remove("friend_invited_today_set");
        }
        mPreferences.putInt("last_invited_friend_for_events", doty);

        Set<String> curSet = mPreferences.getStringSet("friend_invited_today_set", new HashSet<String>());

        int pointsNew = 0;
        int perFriend = OverrideParamsUpdater.instance().POINTS_EARNED_PER_FRIEND();
        for (InviteContact c : contacts) {
            // Contacts are keyed by their sms value, so a number already in today's set, or
            // repeated within this list, earns nothing. With 10 points per friend and three
            // contacts, one of them already invited today, this returns 20.
            if (curSet.add(c.sms)) {
                pointsNew += perFriend;
            }
        }

        mPreferences.putStringSet("friend_invited_today_set", curSet);
        setLocalPointCacheTo(getRewardPoint() + pointsNew);

        return pointsNew;
    }

    private void setLocalPointCacheTo(int point) {
        mPreferences.putInt("event_reward_point_local_cache", point);
    }

    public int getRewardPoint() {
        return mPreferences.getInt("event_reward_point_local_cache", 0);
    }

    public int reportContactsInvited(ArrayList<InviteContact> selectedContacts) {
        List<InviteContact> copiedContacts = new ArrayList<InviteContact>();
        copiedContacts.addAll(selectedContacts);
        // The points are added locally before the server sync below, which may later overwrite the
        // total.
        int incrementBy = incrementLocaleCache(copiedContacts);

        syncRewardPoint();

        return incrementBy;
    }

    /**
     * Points are earned per friend whatever the event, so the event does not change them.
     */
    public int reportContactsInvited(Event event, ArrayList<InviteContact> selectedContacts) {
        return reportContactsInvited(selectedContacts);
    }

    public boolean canClaimReward() {
        // Reaching the threshold exactly is enough to claim.
        return getRewardPoint() >= OverrideParamsUpdater.instance().REWARDS_THRESHOLD();
    }
}
