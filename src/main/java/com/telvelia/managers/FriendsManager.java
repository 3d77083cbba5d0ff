/*
 * Keeps the user's friend request list in memory, mirrors it to the serializable store, and
 * reports loads and friend additions to registered listeners. On creation, a background task reads
 * the stored list. loadFriends first replays the in-memory list, if there is one, and then fetches
 * from the service, replacing and saving the list on success. Listeners can therefore receive
 * onFriendsLoaded twice for one call, first with the old list and then with the fresh one.
 */
package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.service.AsyncService;
import com.telvelia.task.AsyncTask;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FriendRequest;

import java.util.List;

public final class FriendsManager extends GenericManager<FriendsManager.FriendsManagerListener> {

    public static FriendsManager getInstance() {
        if (sInstance == null) {
            sInstance = new FriendsManager();
        }
        return sInstance;
    }

    private static FriendsManager sInstance;
    private List<FriendRequest> mFriendRequests;
    private SerializableStore<List<FriendRequest>> mStore;
    private AsyncService mService;

    private FriendsManager() {
    	mService = CircleApplication.getInstance(AsyncService.class);
    	mStore = CircleApplication.getInstance(SerializableStore.class);

    	// Because the load starts here, listeners added before it finishes are told when the
    	// stored list arrives.
    	new LoadFriendFromStore().execute();
    }

    public void loadFriends() {
        if (mFriendRequests != null) {
            informListenersOnFriendsLoaded(mFriendRequests);
        }

        mService.getAllFriends(new EventsService.CircleAsyncService.ResultCallback<List<FriendRequest>>() {
            @Override
            public void onResult(List<FriendRequest> friendRequests) {
                // The field is set before saving because the save thread reads mFriendRequests
                // when it runs, not when it is started.
                mFriendRequests = friendRequests;
                saveFriendRequests();

                informListenersOnFriendsLoaded(friendRequests);
            }

            @Override
            public boolean onError(Exception e) {
                // On failure, listeners are told without any list, and the in-memory list is left
                // unchanged.
                forEveryListener(new ObjectUtils.Consumer<FriendsManager.FriendsManagerListener>() {
                    @Override
                    public void useArg(FriendsManagerListener obj) {
                        obj.onFriendLoadFailed();
                    }
                });

                return false;
            }
        });
    }

    private void informListenersOnFriendsLoaded(final List<FriendRequest> friendRequestList) {
        forEveryListener(new ObjectUtils.Consumer<FriendsManager.FriendsManagerListener>() {
            @Override
            public void useArg(FriendsManagerListener obj) {
                obj.onFriendsLoaded(friendRequestList);
            }
        });
    }

    public void addFriend(final String friendName) {
        // Listeners receive the name that was passed in, with true on success and false on any
        // error. The returned request itself is not kept.
        mService.addFriendByUsername(friendName, new EventsService.CircleAsyncService.ResultCallback<FriendRequest>() {
            @Override
            public void onResult(FriendRequest friendRequest) {
                informListenersOnAddingFriend(friendName, true);
            }

            @Override
            public boolean onError(Exception e) {
                informListenersOnAddingFriend(friendName, false);
                return false;
            }
        });
    }

    private void informListenersOnAddingFriend(final String friendName, final boolean result) {
        forEveryListener(new ObjectUtils.Consumer<FriendsManager.FriendsManagerListener>() {
            @Override
            public void useArg(FriendsManagerListener obj) {
                obj.onAddFriendsResult(friendName, result);
            }
        });
    }

    private void saveFriendRequests() {
        Thread saveThread = new Thread() {
            @Override
            public void run() {
                // The key here must match the one LoadFriendFromStore reads.
                mStore.put("hangout_friends", mFriendRequests);
            }
        };
        saveThread.start();
    }

    public interface FriendsManagerListener {
        void onFriendsLoaded(List<FriendRequest> friendRequests);
        void onFriendLoadFailed();
        void onAddFriendsResult(String friendName, boolean result);
    }

    private class LoadFriendFromStore extends AsyncTask<Void, Void, List<FriendRequest>> {
        @Override
        protected List<FriendRequest> doInBackground(Void... params) {
            return mStore.get("hangout_friends");
        }

        @Override
        protected void onPostExecute(List<FriendRequest> result) {
            // The stored list is used only if no network result has already set mFriendRequests,
            // so a fresh list is never replaced by an older stored one.
            if (result != null && mFriendRequests == null) {
                mFriendRequests = result;
                informListenersOnFriendsLoaded(mFriendRequests);
            }
        }
    }
}
