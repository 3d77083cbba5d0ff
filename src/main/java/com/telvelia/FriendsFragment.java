/*
 * Lists the user's friend requests and offers a way to find new friends. On creation it shows a
 * progress bar, registers with the FriendsManager and asks it to load; onFriendsLoaded or
 * onFriendLoadFailed then swaps the spinner for the list. Tapping either find-friends label fades
 * the content out and opens AddFriendActivity for a result, and the returning result fades it back
 * in. The listener is removed in onDestroyView and the adapter released in onDestroy.
 */
package com.telvelia;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvelia.adapter.FriendRequestAdapter;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.FriendsManager;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimatorListener;
import com.bralefen.R;
import com.taltatia.circle.api.FriendRequest;
import com.taltatia.circle.api.Session;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public final class FriendsFragment extends BaseFragment implements FriendsManager.FriendsManagerListener {
    /**
     * Matched in onActivityResult to restore the content frame after AddFriendActivity returns.
     */
    private static final int REQUEST_CODE_ADD_FRIEND = 0;

    @InjectView(R.id.content_frame)
    private View mContentFrame;

    @InjectView(R.id.friend_list)
    private ListView mFriendList;

    @InjectView(R.id.no_item_frame)
    private View mNoFriendFrame;

    @InjectView(R.id.no_item_find_friend)
    private TextView mNoFriendAddFriend;

    @InjectView(R.id.divider)
    private View mDivider;

    @InjectView(R.id.no_item)
    private TextView mNoFriend;

    @InjectView(R.id.find_friend)
    private TextView mAddFriend;

    @InjectView(R.id.progressbar)
    private ProgressBar mProgressBar;

    @InjectView(R.id.username)
    private TextView mUsername;

    private FriendRequestAdapter mAdapter;

    private FriendsManager mFriendsManager;

    public static FriendsFragment newInstance() {
        return new FriendsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.friends_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFriendsManager = FriendsManager.getInstance();

        FontUtils.setProximaNovaFont(mContext, mContentFrame);
        // The no-item frame is set as the list's empty view, so the ListView shows it in place of
        // rows while the adapter holds no items.
        mFriendList.setEmptyView(mNoFriendFrame);

        // Starts with an empty list so the view has an adapter before the manager's result
        // arrives; setData fills it later.
        mAdapter = new FriendRequestAdapter(mContext, new ArrayList<FriendRequest>());
        mFriendList.setAdapter(mAdapter);

        // The listener is added before loading starts so that a result delivered while loadFriends
        // runs still reaches this fragment.
        mFriendsManager.addListener(this);
        mFriendsManager.loadFriends();

        Session session = ActiveSessionManager.getInstance().get();
        // With no session or an empty username the username line is hidden rather than shown
        // blank.
        if (session != null && !TextUtils.isEmpty(session.username)) {
            mUsername.setText(Html.fromHtml("Your username: <b>" + session.username + "</b>"));
        } else {
            mUsername.setVisibility(View.GONE);
        }

        mNoFriend.setText(mOverrideParams.NO_FRIENDS_TEXT());
        mNoFriendAddFriend.setText(mOverrideParams.FIND_FRIENDS_TEXT());
        mNoFriendAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriend();
            }
        });

        mAddFriend.setText(mOverrideParams.FIND_FRIENDS_TEXT());
        mAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriend();
            }
        });

        // Initial loading state: only the progress bar shows until one of the manager callbacks
        // runs.
        mFriendList.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mAddFriend.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
    }

    @Override
    public void onFriendsLoaded(List<FriendRequest> friendRequests) {
        mProgressBar.setVisibility(View.GONE);
        mFriendList.setVisibility(View.VISIBLE);

        // The header button and divider appear only when there is at least one request; with none,
        // the empty view's own find-friends label serves instead.
        if (friendRequests.size() == 0) {
            mAddFriend.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            mAddFriend.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
        }

        mAdapter.setData(friendRequests);
    }

    /**
     * On failure setData is not called, so the adapter keeps what it held, and with nothing held
     * the empty view appears.
     */
    @Override
    public void onFriendLoadFailed() {
        mProgressBar.setVisibility(View.GONE);
        mFriendList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddFriendsResult(String friendName, boolean success) {
    }

    private void addFriend() {
        // The activity is launched right away while the 600 ms fade runs; the frame is set GONE
        // only when the fade ends.
        CircleAnimationUtils.fadeOut(600, mContentFrame, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mContentFrame.setVisibility(View.GONE);
            }
        });
        AddFriendActivity.startInstanceForResult(mContext, this, REQUEST_CODE_ADD_FRIEND);
    }

    @Override
    public void onDestroyView() {
        mFriendsManager.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mAdapter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_FRIEND:
                // The frame is made visible first and the fade-in is posted to the UI thread's
                // queue, so it starts on a later pass after the visibility change has been
                // applied.
                mContentFrame.setVisibility(View.VISIBLE);
                mContentFrame.post(new Runnable() {
                    @Override
                    public void run() {
                        CircleAnimationUtils.fadeIn(300, mContentFrame, new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mContentFrame.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

                break;
        }

    }

}
