package com.telvelia.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.CircleActivity;
import com.telvelia.MessageCenterActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.MessageThreadManager;
import com.telvelia.managers.NotificationManager;
import com.telvelia.models.CircleActivityOpenMode;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.MessageThreadList;
import com.taltatia.circle.api.NotificationList;

import java.util.List;

public final class DropDownMenuView extends LinearLayout implements Destroyable {
    private static final String TAG = DropDownMenuView.class.getSimpleName();

    private int mMode;

    private TextView mFeed;
    private TextView mInbox;
    private TextView mProfile;
    private View mFeedFrame;
    private View mInboxFrame;
    private View mProfileFrame;
    private TextView mInboxCount;

    private OverrideParamsUpdater mOverrideParams;
    private MessageNotificationListener mMessageNotificationListener;
    private NotificationManager mNotificationManager;
    private MessageThreadManager mMessageThreadManager;

    public interface DropDownMenuViewCallback {
        void onItemClicked(int type);
    }

    private DropDownMenuViewCallback mCallback;

    public DropDownMenuView(Context context) {
        super(context);
    }

    public DropDownMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            mOverrideParams = OverrideParamsUpdater.instance();
            mFeedFrame = findViewById(R.id.feed_frame);
            mFeed = (TextView) findViewById(R.id.feed);
            mFeed.setText(mOverrideParams.MENU_TITLE_LOCAL_FEED().toUpperCase());

            mFeedFrame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onItemClicked(mMode);
                    if (mMode != 1) {
                        CircleActivity.startInstanceWithOpenMode(getContext(), CircleActivityOpenMode.MENU_MAIN_FEED);
                    } else {
                        CircleActivity.startInstanceOfFeedWithOpenCategories(getContext());
                    }
                }
            });

            mProfileFrame = findViewById(R.id.profile_frame);
            mProfile = (TextView) findViewById(R.id.profile);
            mProfile.setText(mOverrideParams.MENU_TITLE_PROFILE().toUpperCase());

            mProfileFrame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onItemClicked(2);
                    if (mMode != 2) {
                        ProfileActivity.startInstanceForSession(getContext(), ActiveSession.getActiveSessionId());
                    }
                }
            });

            mInboxFrame = findViewById(R.id.inbox_frame);
            mInboxFrame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onItemClicked(3);
                    if (mMode != 3) {
                        MessageCenterActivity.startInstance(getContext());
                    }
                }
            });

            mInbox = (TextView) findViewById(R.id.inbox);
            mInbox.setText(mOverrideParams.MENU_TITLE_INBOX().toUpperCase());

            mInboxCount = (TextView) findViewById(R.id.menu_notif_count);
            FontUtils.setProximaNovaBold(mInboxCount);
            ((GradientDrawable) mInboxCount.getBackground()).setColor(0xFFFFFFFF);

            setColor();
            registerNotificationMessageChange();
        }
    }

    private void registerNotificationMessageChange() {
        mMessageNotificationListener = new MessageNotificationListener();
        mNotificationManager = NotificationManager.getIntance();
        mMessageThreadManager = MessageThreadManager.getInstance();
        mNotificationManager.addListener(mMessageNotificationListener);
        mMessageThreadManager.addListener(mMessageNotificationListener);
        updateUnreadNotificationMessageCount();
    }

    private void updateUnreadNotificationMessageCount() {
        int count = mNotificationManager.getUnreadNotificationCount();
        count += mMessageThreadManager.getUnreadMessageCount();
        if (count > 0) {
            mInboxCount.setVisibility(VISIBLE);
            mInboxCount.setText(Integer.toString(count));
        } else {
            mInboxCount.setVisibility(GONE);
        }
    }

    @Override
    public void onDestroy() {
        mNotificationManager.removeListener(mMessageNotificationListener);
        mMessageThreadManager.removeListener(mMessageNotificationListener);
    }

    public void setMode(int mode) {
        mMode = mode;
        if (mMode == 1) {
            FontUtils.setProximaNovaBold(mFeed);
            FontUtils.setProximaNova(mInbox);
            FontUtils.setProximaNova(mProfile);
        } else if (mMode == 3) {
            FontUtils.setProximaNovaBold(mInbox);
            FontUtils.setProximaNova(mFeed);
            FontUtils.setProximaNova(mProfile);
        } else if (mMode == 2) {
            FontUtils.setProximaNovaBold(mProfile);
            FontUtils.setProximaNova(mFeed);
            FontUtils.setProximaNova(mInbox);
        } else {
            FontUtils.setProximaNova(mProfile);
            FontUtils.setProximaNova(mFeed);
            FontUtils.setProximaNova(mInbox);
        }
    }

    public int getMode() {
        return mMode;
    }

    public void setCallback(DropDownMenuViewCallback callback) {
        mCallback = callback;
    }

    public void setColor() {
        setBackgroundColor(BackgroundPairManager.getInstance().getMediumOpacityColor());
        mInboxCount.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
    }

    private class MessageNotificationListener implements MessageThreadManager.MessageThreadManagerListener, NotificationManager.NotificationManagerListener {
        @Override
        public void onNewNotification(final NotificationList notificationList) {
            updateUnreadNotificationMessageCount();
        }

        @Override
        public void onError(Exception e) {
            // eat
        }

        @Override
        public void onMessageThreadDataChanged(MessageThreadList messageThreads) {
            updateUnreadNotificationMessageCount();
        }

        @Override
        public void onC2DMMessages(List<MessageThread> messageThread) {
            // eat
        }
    }
}
