/*
 * Shows the user's message threads in a swipe list in which a swiped-open row is a pending
 * deletion, and keeps the nav bar title showing the unread count. Threads come first from the
 * fragment arguments or from the service. After that they come from refresh, on every resume and
 * whenever a RECEIVE broadcast carries the update command. Pending deletions are held as list
 * indices in mToDelete and committed by deleteSwipedThreads when a close animation ends, when the
 * adapter reports a delete, or when the screen pauses without opening a thread. The shared
 * ThreadsHolder carries flags both ways: the thread screen leaves delete or update requests that
 * onResume reads, and setupMessages publishes the current list back.
 */
package com.telvelia;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telvelia.adapter.MessagesScreenAdapter;
import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.managers.SerializableStore;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.SwipeListView;
import com.telvelia.views.SwipeListViewListener;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;

import java.util.ArrayList;
import java.util.List;

public final class MessageCenterMessagesFragment extends BaseFragment {

    /**
     * Arguments key for a serializable ArrayList of threads; when present, it is shown without a
     * service call.
     */
    public static final String MESSAGE_THREADS = "messageThreads";
    private FeedSmallNavBar mNavBar;
    private MessagesScreenAdapter mMessagesScreenAdapter;
    private List<MessageThread> mMessageThreadsList = new ArrayList<MessageThread>();
    private SwipeListView mListVew;
    private ImageView mEditMode;
    private Handler mAnimHelper;
    /**
     * Indices into mMessageThreadsList of rows marked for deletion, with the list header already
     * subtracted; emptied after each deleteSwipedThreads.
     */
    private List<Integer> mToDelete;
    private boolean mEditing = false;
    /**
     * Unread threads not currently marked for deletion; opening or closing an unread row changes
     * it by one without a recount.
     */
    private int mUnreadCount = 0;
    /**
     * Set when a row tap opens a thread, so the next onPause dismisses open items instead of
     * committing pending deletions.
     */
    boolean mForward = false;
    private static final String COMMAND = "command";
    @Inject
    private SerializableStore<List<Message>> threadCache;
    private static final String UPDATE_MESSAGE_THREAD = "update_message_thread";
    @Inject
    private ProgressHelperForFragment mProgressHelper;
    private LoadingRow mLoadingFooter;
    @Inject
    AsyncService service;

    @Inject
    MessageCenterFragment.ThreadsHolder mThreadsHolder;

    @Override
    public void onAttach(Activity activity) {
        // Created on attach, on the main thread, so the animation steps posted to it run on the UI
        // thread.
        mAnimHelper = new Handler();
        super.onAttach(activity);
    }

    private void toggleEditMode() {
        mEditing = MessageCenterAnimator.toggleEditMode(mEditing, mMessagesScreenAdapter.getViews(), mEditMode,
                getActivity(), mAnimHelper);
        mMessagesScreenAdapter.setEditable(mEditing);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msg_cntr_messages_frag, container, false);
        mNavBar = (FeedSmallNavBar) view.findViewById(R.id.nav_bar);
        mNavBar.setBannerText(mOverrideParams.MESSAGES());
        FontUtils.setAllerBold(mNavBar.getBanner());
        mEditMode = mNavBar.getRightButton();
        mEditMode.setVisibility(View.VISIBLE);
        mEditMode.setImageResource(R.drawable.nav_bar_trash);
        mEditMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEditMode();
            }
        });

        mToDelete = new ArrayList<Integer>();

        mListVew = (SwipeListView) view.findViewById(R.id.list);

        LinearLayout header = new LinearLayout(getActivity());
        LinearLayout footer = new LinearLayout(getActivity());

        // The header and footer are empty 14 dp spacers above and below the rows.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.convertDpToPixel(getActivity(), 14));
        header.setLayoutParams(layoutParams);
        footer.setLayoutParams(layoutParams);

        mLoadingFooter = new LoadingRow(getActivity());
        mLoadingFooter.show();

        mEditing = false;

        mMessagesScreenAdapter = new MessagesScreenAdapter(getActivity(), 0, mMessageThreadsList,
                mAnimHelper, service, mNotifier, mOverrideParams);

        // Headers and footers are added before setAdapter, which older ListView versions require.
        mListVew.addHeaderView(header);

        mListVew.addFooterView(mLoadingFooter);

        mListVew.addFooterView(footer);

        mListVew.setSwipeListViewListener(new SwipeListViewListener() {

            // position counts the header row, so it is shifted to a list index; with one header,
            // position 3 marks mMessageThreadsList index 2. Opening an unread row takes it out of
            // the unread count shown in the title.
            @Override
            public void onOpened(int position, boolean toRight) {
                mToDelete.add(position - mListVew.getHeaderViewsCount());
                if (!mMessageThreadsList.get(position - mListVew.getHeaderViewsCount()).isRead) {
                    mUnreadCount--;
                    updateBar();
                }
            }

            @Override
            public void onClosed(int position, boolean fromRight) {
                mListVew.getTouchListener().getBackView().setVisibility(View.GONE);
                // indexOf boxes the int and searches by value, while remove with an int removes by
                // position, so the found index is passed on rather than the list index itself.
                int index = mToDelete.indexOf(position - mListVew.getHeaderViewsCount());
                if (index != -1) {
                    mToDelete.remove(index);
                }
                // Closing an unread row adds it back to the unread count, undoing onOpened.
                if (!mMessageThreadsList.get(position - mListVew.getHeaderViewsCount()).isRead) {
                    mUnreadCount++;
                    updateBar();
                }
            }

            @Override
            public void onStartOpen(int position, int action, boolean right) {
                mListVew.getTouchListener().getBackView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onMove(int position, float x) {
            }

            @Override
            public void onListChanged() {
            }

            @Override
            public void onClickFrontView(int position) {
                // In edit mode a tap leaves edit mode instead of opening the thread.
                if (mEditing) {
                    toggleEditMode();
                } else {
                    mForward = true;
                    mMessagesScreenAdapter.openPosition(position - mListVew.getHeaderViewsCount());
                }
            }

            @Override
            public void onDismiss(int[] reverseSortedPositions) {
            }

            @Override
            public void onFirstListItem() {
            }

            @Override
            public void onLastListItem() {
            }

            @Override
            public void onStartClose(int position, boolean right) {
            }

            @Override
            public void onClickBackView(int position) {
            }

            @Override
            public void onChoiceChanged(int position, boolean selected) {
            }

            @Override
            public void onChoiceStarted() {
            }

            @Override
            public void onChoiceEnded() {
            }

            @Override
            public void onCloseAnimDone() {
                // Each finished close animation commits whatever is pending in mToDelete.
                deleteSwipedThreads();
            }

            @Override
            public void onClickUndoDel(int position) {
                // Undo closes the row and drops its index from the pending deletions.
                mListVew.closeAnimate(position);

                int index = mToDelete.indexOf(position - mListVew.getHeaderViewsCount());
                mToDelete.remove(index);

            }

            @Override
            public int onChangeSwipeMode(int position) {
                return 1;

            }
        });

        mListVew.setAdapter(mMessagesScreenAdapter);

        mListVew.setSwipeActionLeft(0);
        mListVew.setSwipeActionRight(0);
        mListVew.setSwipeMode(1);
        mListVew.setOffsetLeft(0f);
        mListVew.setOffsetRight(0f);
        mListVew.setAnimationTime(300);
        mListVew.setSwipeOpenOnLongPress(false);

        mListVew.setSwipeCloseAllItemsWhenMoveList(true);
        mListVew.setSwipeOpenOnLongPress(true);

        return view;
    }

    /**
     * A delete reported by the adapter is committed at once, together with any swiped rows already
     * pending, and then open rows are closed; a fresh thread list from the adapter goes through
     * setupMessages.
     */
    private final MessagesScreenAdapter.MessageAdapterInterface mNotifier = new MessagesScreenAdapter.MessageAdapterInterface() {
        @Override
        public void deletedPosition(int position) {
            mToDelete.add(position);
            deleteSwipedThreads();
            mListVew.getTouchListener().closeOpenedItems(false);
        }

        @Override
        public void setupResultInParent(List<MessageThread> mMessageThreads) {
            setupMessages(mMessageThreads);
        }
    };

    /**
     * Recounts unread threads from scratch, discarding the adjustments made while rows were open.
     */
    private void setNavBarUnreadCount() {
        mUnreadCount = 0;
        for (MessageThread m : mMessageThreadsList) {
            if (!m.isRead) {
                mUnreadCount++;
            }
        }
        updateBar();
    }

    /**
     * Below one unread thread the title is MESSAGES() alone; with 3 unread it becomes MESSAGES()
     * followed by " (3)".
     */
    private void updateBar() {
        if (mUnreadCount < 1) {
            mNavBar.setBannerText(mOverrideParams.MESSAGES());
        } else {
            mNavBar.setBannerText(mOverrideParams.MESSAGES() + " (" + mUnreadCount + ")");
        }
    }

    /**
     * Commits pending deletions: each thread is removed from the adapter, its cached messages are
     * removed, and a delete is sent to the service with no callback. Threads are looked up in the
     * first loop and removed from mMessageThreadsList only in the second, so the recorded indices
     * still point at the right threads while they are read; with pending indices 1 and 3, removing
     * index 1 first would move the thread at 3 to 2. With nothing pending, both loops are skipped
     * and only the republish and recount run.
     */
    private void deleteSwipedThreads() {
        int size = mToDelete.size();
        List<MessageThread> deletedThreads = new ArrayList<MessageThread>();
        for (int j = 0; j < size; j++) {
            MessageThread toDel = mMessageThreadsList.get(mToDelete.get(j));
            mMessagesScreenAdapter.remove(toDel);
            deletedThreads.add(toDel);
            MessageCenterFragment.removeCachedThread(
                    MessageSingleThreadFragment.getKeyForID(toDel.getOtherProfile().sessionId),
                    threadCache);
            service.deleteMessageThread(toDel, null);
        }

        for (int j = 0; j < size; j++) {
            MessageThread toDel = deletedThreads.get(j);
            mMessageThreadsList.remove(toDel);
        }

        mMessagesScreenAdapter.notifyDataSetChanged();
        setupMessages(mMessageThreadsList);
        // Clearing keeps a later call, such as the one in onPause, from deleting the same indices
        // again.
        mToDelete.clear();
    }

    /**
     * Copies into the existing list object, the one given to the adapter's constructor, instead of
     * replacing it.
     */
    private void presentMessageThreads(List<MessageThread> messageThreadsList) {
        mMessageThreadsList.clear();
        mMessageThreadsList.addAll(messageThreadsList);
        mMessagesScreenAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        @SuppressWarnings("unchecked")
        ArrayList<MessageThread> messageThreadsList = (ArrayList<MessageThread>) getArgumentsNonNull().getSerializable(
                MESSAGE_THREADS);
        if (messageThreadsList != null) {
            presentMessageThreads(messageThreadsList);
        } else {
            mProgressHelper.end();
            // Fetches threads from the service when none came in the arguments.
            service.listMessageThreads(100, null,
                    new EventsService.CircleAsyncService.ResultCallback<List<MessageThread>>() {
                        @Override
                        public void onResult(List<MessageThread> messageThreads) {
                            mProgressHelper.end();
                            presentMessageThreads(messageThreads);
                        }

                        @Override
                        public boolean onError(Exception e) {
                            // On error, the activity is closed and a toast shown only while the
                            // fragment is still attached, since getActivity returns null once it
                            // is detached.
                            if (isAdded()) {
                                FragmentActivity activity = getActivity();
                                activity.finish();
                                Toast.makeText(activity, mOverrideParams.MSG_UPDATE_FAIL(), Toast.LENGTH_SHORT)
                                        .show();
                            }
                            return true;
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean wait = false;
        // ThreadsHolder flags left by the thread screen are read and reset here, so each takes
        // effect once.
        if (mThreadsHolder.deleteCurrent) {
            mMessagesScreenAdapter.deleteLastOpenedThread();
            mThreadsHolder.deleteCurrent = false;
            wait = true;
        } else if (mThreadsHolder.updateCurrent) {
            mMessagesScreenAdapter.updateLastOpenedThread(mThreadsHolder.newMessage);
            mThreadsHolder.updateCurrent = false;
            mThreadsHolder.newMessage = "";
        }
        if (!wait) {
            refresh();
        } else {
            // Let the delete animation finish before refreshing the list
            Handler temp = new Handler();
            temp.postDelayed(new Runnable() {

                @Override
                public void run() {
                    refresh();
                }
            }, 650L);
        }

        // The C2DM RECEIVE action is an ordered broadcast; priority 2 runs this receiver ahead of
        // default-priority receivers, so it can stop the broadcast before they see it.
        IntentFilter filter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        filter.setPriority(2);
        getActivity().registerReceiver(mOnNotice, filter);
        // Recounts from the current list right away; refresh recounts again when its result
        // arrives.
        setNavBarUnreadCount();
    }

    void refresh() {
        mLoadingFooter.show();
        // When the service answers, the adapter's data is replaced and the list republished; on
        // error only the loading footer is hidden.
        service.listMessageThreads(0, null, new AsyncService.Callback<List<MessageThread>>() {
            @Override
            public void call(List<MessageThread> result) {
                mMessagesScreenAdapter.setData(result);

                mLoadingFooter.hide();
                setupMessages(result);
            }

            @Override
            public boolean onError(Exception e) {
                mLoadingFooter.hide();
                return false;
            }
        });
    }


    public void setIconCount(int number) {
        FeedWingsActivity.setupIcon(number, mNavBar);
    }

    private void setupMessages(List<MessageThread> list) {
        // Replaces the field with the passed list itself, so later index lookups and deletions act
        // on that list, and publishes it to ThreadsHolder with newThreads set.
        mMessageThreadsList = list;
        mThreadsHolder.threads = list;
        mThreadsHolder.newThreads = true;
        setNavBarUnreadCount();
    }

    private final BroadcastReceiver mOnNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent i) {
            // Only broadcasts carrying the update command are handled and kept from later
            // receivers; others pass through untouched.
            if (UPDATE_MESSAGE_THREAD.equals(i.getStringExtra(COMMAND))) {
                refresh();
                abortBroadcast();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume.
        getActivity().unregisterReceiver(mOnNotice);
        mAnimHelper.removeCallbacks(null);
        if (mForward) {
            mListVew.getTouchListener().dismissOpenItems(); // Refresh will happen
                                                            // when coming back
            mForward = false;
        } else {
            // Leaving without opening a thread commits every pending deletion.
            deleteSwipedThreads();
            mListVew.getTouchListener().closeOpenedItems(false);
        }
    }

    @Override
    public void onDestroy() {
        // Outstanding service requests are cancelled before the fragment is torn down.
        service.cancelAll();
        super.onDestroy();
    }
}
