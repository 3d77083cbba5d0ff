package com.telvelia.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvelia.MessageCenterAnimator;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.MessageThread;

import java.util.Collections;

/**
 * One message thread in the messages list (root of R.layout.message_thread_row): the other
 * person's avatar and name, and the last message with its time. A frame, so that in a
 * SwipeListView its front view (R.id.swipelist_frontview, holding all of the below) can lie over
 * its back view (R.id.swipelist_backview, with R.id.swipelist_undo). The row has two states that
 * MessageCenterAnimator switches between: normal (R.id.msgs_ll_normal) and, in edit mode, the
 * delete state (R.id.msgs_ll_del, with the R.id.msgs_del_btn button beside it). A tap on the
 * delete button deletes the thread; a tap elsewhere on the delete state leaves edit mode. Taps on
 * the normal state are left to the list, which reports them to its host
 * (SwipeListViewListener.onClickFrontView); the row itself does not call openThread.
 */
public final class MessageThreadRowView extends FrameLayout {

    /**
     * Callbacks to the host. The position passed to deleteThread is the one given to setData at
     * the last bind.
     */
    public interface MessageThreadRowViewCallback {
        void openThread(MessageThread messageThread);

        void deleteThread(MessageThread messageThread, int position);

        void disableEditMode();
    }

    private RoundedImageView2 mAvatar;
    private TextView mName;
    private View mNormalFrame;
    private TextView mNormalMessage;
    private TextView mNormalTime;
    private View mDeleteFrame;
    private TextView mDeleteMessage;
    private TextView mDeleteSubtext;
    private TextView mDeleteTime;
    private View mDeleteButton;

    private MessageThreadRowViewCallback mCallback;
    private MessageThread mMessageThread;
    private int mPosition;
    private OverrideParamsUpdater mOverrideParams;

    public MessageThreadRowView(Context context) {
        super(context);
    }

    public MessageThreadRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageThreadRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Child views are looked up here, so setData must not run before inflation has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview the child lookups are skipped, so every view field stays
        // null there.
        if (isInEditMode()) {
            return;
        }
        // TimeUtils.format in setData reads this.
        mOverrideParams = OverrideParamsUpdater.instance();

        mAvatar = (RoundedImageView2) findViewById(R.id.profile_avatar);
        mName = (TextView) findViewById(R.id.name);
        mNormalFrame = findViewById(R.id.msgs_ll_normal);
        mNormalMessage = (TextView) findViewById(R.id.msgs_item_msg_one);
        mNormalTime = (TextView) findViewById(R.id.msgs_item_time_one);
        mDeleteFrame = findViewById(R.id.msgs_ll_del);
        mDeleteMessage = (TextView) findViewById(R.id.msgs_item_msg_two);
        mDeleteSubtext = (TextView) findViewById(R.id.msgs_item_msg_three);
        mDeleteTime = (TextView) findViewById(R.id.msgs_item_time_two);
        mDeleteButton = findViewById(R.id.msgs_del_btn);

        FontUtils.setProximaNovaBold(mName);
        FontUtils.setMuseoSlab(mNormalMessage);
        FontUtils.setMuseoSlab(mDeleteMessage);
        FontUtils.setProximaNova(mDeleteSubtext);
        FontUtils.setProximaNova(mNormalTime);
        FontUtils.setProximaNova(mDeleteTime);

        // The listeners read the fields when clicked, so a recycled row acts on the thread it was
        // bound to last.
        mDeleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mMessageThread is null until the first setData, and a tap on delete then does
                // nothing.
                if (mCallback != null && mMessageThread != null) {
                    mCallback.deleteThread(mMessageThread, mPosition);
                }
            }
        });
        mDeleteFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode needs no bound thread, so only the callback is checked.
                if (mCallback != null) {
                    mCallback.disableEditMode();
                }
            }
        });
    }

    /**
     * Binds the row to the thread at the adapter position; every shown property is set on each
     * call, so nothing of an earlier thread stays on a recycled row. Unread threads show their
     * message in the darker content colour.
     */
    public void setData(MessageThreadRowViewCallback callback, MessageThread messageThread, int position) {
        // Stored before anything is rendered, so the click listeners always act on the latest
        // bind.
        mCallback = callback;
        mMessageThread = messageThread;
        mPosition = position;

        // The title comes first. An empty title falls back to the other person's first name. With
        // neither, the name line is empty.
        String name = messageThread.title;
        if (TextUtils.isEmpty(name) && messageThread.otherProfile != null) {
            name = messageThread.otherProfile.getFirstName();
        }
        mName.setText(name);

        // The placeholder is set explicitly in the else branch so a recycled row does not keep the
        // previous thread's avatar.
        if (messageThread.otherProfile != null && messageThread.otherProfile.avatar != null) {
            mAvatar.setAvatar(messageThread.otherProfile.avatar, R.drawable.mockup_avatar_large);
        } else {
            mAvatar.setImageResource(R.drawable.mockup_avatar_large);
        }

        // With no last message, both message and time are empty strings, which clears the text of
        // an earlier thread.
        final String message = messageThread.lastMessage == null ? "" : messageThread.lastMessage.message;
        final String time = messageThread.lastMessage == null || messageThread.lastMessage.updatedAt == null
                ? "" : TimeUtils.format(messageThread.lastMessage.updatedAt, mOverrideParams);
        mNormalMessage.setText(message);
        mDeleteMessage.setText(message);
        mNormalTime.setText(time);
        // The delete state shows the time twice, as subtext and as time.
        mDeleteSubtext.setText(time);
        mDeleteTime.setText(time);

        // Read threads use the lighter time colour, and unread ones the content colour. The delete
        // state gets the same colour as the normal one.
        final int messageColor = getResources().getColor(
                messageThread.isRead ? R.color.list_item_time_text : R.color.list_item_content_text);
        mNormalMessage.setTextColor(messageColor);
        mDeleteMessage.setTextColor(messageColor);
    }

    /**
     * Switches between the normal and the delete state, sliding the delete button in or out when
     * animated.
     */
    public void setEnableEditMode(boolean editing, boolean animated) {
        // The animator works on many rows, so this row goes in as a one-element list. new
        // Handler() binds to the calling thread's looper, so this must run on a looper thread such
        // as the UI thread.
        if (animated) {
            MessageCenterAnimator.animateDeleteSwipeMultiple(editing, Collections.<View>singletonList(this),
                    getContext(), new Handler());
        } else {
            // Sets the final state at once, with no slide, for example when a recycled row is
            // bound while edit mode is already on.
            MessageCenterAnimator.setState(editing, mNormalFrame, mDeleteButton, mDeleteFrame);
        }
    }
}
