/*
 * Runs a screen for sending a friend request by username. Typing two or more characters shows
 * matching names from a local cache at once, then, after a 300 ms pause, asks the server and shows
 * its list. Tapping Add hands the name to the shared FriendsManager, and the outcome comes back
 * through the listener callback. The callback only reacts to the name this screen sent. The open
 * mode, set by the two start methods, decides whether the screen gets a white background or slides
 * in, and closing always slides both views out before finishing.
 */
package com.telvelia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvelia.adapter.SimpleNameAdapter;
import com.telvelia.managers.FriendsManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FriendRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import roboguice.inject.InjectView;

public final class AddFriendActivity extends BaseActivity implements FriendsManager.FriendsManagerListener {

    /**
     * Intent extra that tells onCreate which entry point started the screen; when it is missing,
     * onCreate treats the start as profile mode.
     */
    private static final String EXTRA_OPEN_MODE = "open_mode";
    private static final int OPEN_MODE_FROM_PROFILE_SCREEN = 0;
    private static final int OPEN_MODE_FROM_CIRCLE_SCREEN = 1;

    @InjectView(R.id.add_friend_view)
    private View mAddFriendView;

    @InjectView(R.id.top_header)
    private View mHeader;

    @InjectView(R.id.list)
    private ListView mList;

    @InjectView(R.id.search_box)
    private EditText mEditText;

    @InjectView(R.id.title)
    private TextView mTitle;

    @InjectView(R.id.subtitle)
    private TextView mSubTitle;

    @InjectView(R.id.search_result)
    private TextView mSearchResult;

    @InjectView(R.id.add)
    private TextView mAdd;

    @InjectView(R.id.close)
    private ImageView mClose;

    private String mFriendName;

    @Inject
    private AsyncService mService;

    private SimpleNameAdapter mAdapter;
    /**
     * Counts searches. Each server reply carries the count it was sent with and is dropped if a
     * newer search has begun since.
     */
    private int mQueryIndex;
    /**
     * Every name the server has returned so far; it only grows, and each new query is
     * prefix-matched against it before the server answers.
     */
    private Set<String> mCurrentStrings = new HashSet<String>();
    private final Handler mHandler = new Handler();
    private ProgressDialog mProgressDialog;
    private FriendsManager mFriendsManager;
    /**
     * Set after any successful request so that closing the screen reloads the friends list.
     */
    private boolean mFriendAdded;
    /**
     * Set just before a suggestion is written into the search box, so the text change this causes
     * does not start a new search.
     */
    private boolean mSetName;
    private int mOpenMode;

    /**
     * Opens in circle-screen mode and suppresses the window transition; without a slide-in,
     * onCreate paints the content white instead.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra(EXTRA_OPEN_MODE, OPEN_MODE_FROM_CIRCLE_SCREEN);
        context.startActivity(intent);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Opens through the given starter so the caller gets an activity result, in profile mode,
     * which slides the views in.
     */
    public static void startInstanceForResult(Context context, ActivityStarter starter, int requestCode) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra(EXTRA_OPEN_MODE, OPEN_MODE_FROM_PROFILE_SCREEN);
        starter.startActivityForResult(intent, requestCode);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friend_activity);
        mFriendsManager = FriendsManager.getInstance();
        mOpenMode = getIntent().getIntExtra(EXTRA_OPEN_MODE, OPEN_MODE_FROM_PROFILE_SCREEN);
        if (mOpenMode == OPEN_MODE_FROM_CIRCLE_SCREEN) {
            this.getWindow().getDecorView().findViewById(android.R.id.content).setBackgroundColor(Color.WHITE);
        }

        mClose.setColorFilter(Color.WHITE);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateAndFinish();
            }
        });
        FontUtils.setProximaNovaFont(mContext, mAddFriendView);
        mTitle.setText(mOverrideParams.ADD_FRIENDS_TITLE());
        mSubTitle.setText(mOverrideParams.ADD_FRIENDS_SUBTITLE());

        mSearchResult.setTextColor(getResources().getColor(R.color.green));
        mSearchResult.setText(mOverrideParams.ADD_FRIENDS_DESCRIPTION());

        mAdapter = new SimpleNameAdapter(mContext);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must be set before setText, because setText fires onTextChanged right away.
                mSetName = true;
                String name = (String) parent.getAdapter().getItem(position);
                mEditText.setText(name);
                mAdapter.setData(new ArrayList<String>());
            }
        });
        mEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Programmatic text from a suggestion: move the cursor to the end and skip the
                // search.
                if (mSetName) {
                    mEditText.setSelection(s.length());
                    mSetName = false;
                    return;
                }
                final String text = s.toString().toLowerCase();
                // Drops any server lookup still waiting from an earlier keystroke, so only the
                // last text typed within 300 ms reaches the server.
                mHandler.removeCallbacksAndMessages(null);

                // Below two characters nothing is searched and Add stays off. Clearing the box
                // after a success lands here too.
                if (text.length() < 2) {
                    mAdapter.setData(new ArrayList<String>());
                    mAdd.setEnabled(false);
                }
                else {
                    mSearchResult.setVisibility(View.GONE);
                    // Example: typing "jo" posts a lookup tagged 1; typing "joh" makes the count
                    // 2, so a reply for "jo" that arrives later fails the check and is ignored.
                    mQueryIndex++;
                    final int lastQueryIndex = mQueryIndex;
                    mAdd.setEnabled(true);

                    List<String> sameNames = new ArrayList<String>();
                    // Let's search for autocomplete in cache first
                    for (String name : mCurrentStrings) {
                        // Both sides are lowercased, so cached "John" matches the text "jo".
                        if (name.toLowerCase().startsWith(text)) {
                            sameNames.add(name);
                        }
                    }
                    mAdapter.setData(sameNames);

                    // Fetch from the server after a short delay
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mService.findUsername(text, new EventsService.CircleAsyncService.ResultCallback<List<String>>() {
                                @Override
                                public void onResult(List<String> data) {
                                    // Ignores stale replies and replies that come after the screen
                                    // began finishing.
                                    if (lastQueryIndex == mQueryIndex && !isFinishing()) {
                                        mCurrentStrings.addAll(data);
                                        mAdapter.setData(data);
                                    }
                                }

                                @Override
                                public boolean onError(Exception e) {
                                    return false;
                                }
                            });
                        }
                    }, 300);
                }

            }
        });
        mProgressDialog = new ProgressDialog(new ContextThemeWrapper(mContext, android.R.style.Theme_Holo_Dialog));
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Loading...");
        mAdd.setText(mOverrideParams.ADD_TEXT());
        mAdd.setEnabled(false);
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until onAddFriendsResult returns for this same name.
                mProgressDialog.show();
                mAdapter.setData(new ArrayList<String>());
                mFriendName = mEditText.getText().toString();
                mFriendsManager.addFriend(mFriendName);
            }
        });
        // Registering is what lets onAddFriendsResult run; onDestroy removes it again.
        mFriendsManager.addListener(this);

        if (mOpenMode == OPEN_MODE_FROM_PROFILE_SCREEN) {
            // Posted so the slide-in starts only after onCreate has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CircleAnimationUtils.slideIn(mAddFriendView, 300, 0, CircleAnimationUtils.AnimationDirection.BOTTOM, null);
                    CircleAnimationUtils.slideIn(mHeader, 300, 0, CircleAnimationUtils.AnimationDirection.TOP, null);

                }
            });
        }
        mStatWingManager.record(mOverrideParams.EVENT_ADD_FRIEND_SEEN());
    }

    @Override
    public void onBackPressed() {
        animateAndFinish();
    }

    private void animateAndFinish() {
        if (mFriendAdded) {
            // Refreshes the shared friends data only when a request succeeded here.
            mFriendsManager.loadFriends();
        }

        CircleAnimationUtils.slideOut(mAddFriendView, 300, 0, CircleAnimationUtils.AnimationDirection.BOTTOM, null);
        // Only the header's animation ends the activity; both use the same 300 ms, so the form
        // finishes at the same time.
        CircleAnimationUtils.slideOut(mHeader, 300, 0, CircleAnimationUtils.AnimationDirection.TOP, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the pending server work before super.onDestroy, where BaseActivity's debug check
        // fails if any AsyncService field is still attached.
        mService.cancelAll();
        mHandler.removeCallbacksAndMessages(null);
        mFriendsManager.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so it replaces BaseActivity's exit animation with none.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onFriendsLoaded(List<FriendRequest> friendRequests) {
        //ignore
    }

    @Override
    public void onFriendLoadFailed() {
        //ignore
    }

    @Override
    public void onAddFriendsResult(String name, boolean success) {
        // FriendsManager is shared, so results for names other than the one sent from this screen
        // are skipped.
        if (name.equals(mFriendName)) {
            mProgressDialog.hide();
            mSearchResult.setVisibility(View.VISIBLE);

            if (success) {
                mFriendAdded = true;
                // Clearing the box also clears the suggestions and disables Add through the text
                // watcher.
                mEditText.setText("");
                mSearchResult.setTextColor(getResources().getColor(R.color.green));
                mSearchResult.setText(mOverrideParams.FRIEND_REQUEST_SENT_TEXT());
                mStatWingManager.record(mOverrideParams.EVENT_ADD_FRIEND_SUCCEEDED());
            }
            else {
                mSearchResult.setTextColor(getResources().getColor(R.color.concierge_theme_invite_red_dark));
                mSearchResult.setText(mOverrideParams.USERNAME_NOT_FOUND_TEXT());
            }
        }
    }
}
