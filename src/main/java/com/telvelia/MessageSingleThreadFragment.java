/*
 * Shows one conversation with another profile and keeps it current while open. onActivityCreated
 * wires the views, picks the other side's session id from the fragment arguments, looks up the
 * thread, shows any cached messages and then asks the network for fresh ones. Every load goes
 * through loadMessages, then onMessageLoaded, then refreshUi, and onMessageLoaded re-arms a
 * one-minute reload on mUpdateChecker. Push updates arrive through onC2DMMessages, which sets
 * mNewMessage before reloading so that refreshUi can show a "new content" bar instead of jumping
 * to the bottom. Outgoing messages appear at once, and any that fail are kept by MessageManager
 * for the resend bar.
 */
package com.telvelia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvelia.adapter.MessageThreadAdapter;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.MessageManager;
import com.telvelia.managers.MessageThreadManager;
import com.telvelia.profile.ProfileActivity;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.Preconditions;
import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.ProfileHelpers;
import com.telvelia.utils.ui.SimpleOnScrollListener;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.CircleButton;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.NewContentBarView;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.facebook.UiLifecycleHelper;
import com.google.inject.Inject;
import com.taltatia.circle.api.Message;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.MessageThreadList;
import com.taltatia.circle.api.ProfileV2;
import com.taltatia.circle.api.Timestamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as a MessageThreadManager listener at the end of onActivityCreated and removed in
 * onDestroy, so push callbacks only arrive after the session id and thread lookup have been
 * started.
 */
public final class MessageSingleThreadFragment extends BaseFragment
		implements MessageThreadManager.MessageThreadManagerListener, MessageThreadAdapter.MessageThreadAdapterCallback {

	private static final String TAG = MessageSingleThreadFragment.class.getSimpleName();

	/**
	 * Argument keys read in onActivityCreated in this order: a full thread, then a profile, then a
	 * bare session id, which must be present if the other two are absent.
	 */
	public static final String EXTRA_MESSAGE_THREAD = "message_thread";
	private static final String SESSION_ID = "session_id";
	private static final String EXTRA_TO_PROFILE = "to-profile";

	/**
	 * Values for switchMode: typing shows the editor and send button, non-typing shows the reply
	 * frame and the overflow menu.
	 */
	private static final int MODE_NON_TYPING = 0;
	private static final int MODE_TYPING = 1;

	@Inject private AsyncService mService;

	/**
	 * 1 * 60 * 1000 = 60,000 ms, so an open thread reloads once a minute after each successful
	 * load.
	 */
	private static final int AUTO_REFRESH_TIME = 1 * 60 * 1000;
	/**
	 * Set only by onC2DMMessages and reset by refreshUi, so it affects just the one redraw that
	 * follows a push.
	 */
	private boolean mNewMessage = false;
	private TopActionBarView mActionBar;
	private ListView mListView;
	private LoadingRow mLoadingFooter;
	private MessageThreadManager mMessageThreadManager;
	private MessageManager mMessageManager;
	private MessageThread mMessageThread;
	private MessageThreadAdapter mMessageThreadAdapter;
	private View mRoot;
	/**
	 * Holds the single pending auto-reload; onMessageLoaded clears it before reposting and
	 * onDestroy clears it so no reload runs after the fragment is gone.
	 */
	private final Handler mUpdateChecker = new Handler();
	private ViewGroup mResendMessagesView;
	private TextView mReply;
	private TextView mResendButton, mResendingText, mCancelButton;
	private NewContentBarView mNewContentView;
	private CircleButton mSendButton;
	private EditText mNewMessageView;
	private int mMode;
	private boolean mSavedDraft;
	/**
	 * Session id of the other participant, used as the key for drafts, the unsent count, the
	 * thread lookup and blocking.
	 */
	private String mOtherSessionID;
	/**
	 * Last list handed to the adapter; it stays null until the first load, and sendMessage does
	 * nothing while it is null.
	 */
	private List<Message> mMessages;

	private UiLifecycleHelper mUiLifecycleHelper;

	/**
	 * Carries only the session id, so the fragment has to fetch or look up the thread itself.
	 */
	public static Intent getIntentForSession(Context context, String sessionID){
		return new Intent(context, SingleMessageThreadActivity.class).putExtra(SESSION_ID, sessionID);
	}

	public static Intent getIntentForProfile(Context context, ProfileV2 profile){
		return new Intent(context, SingleMessageThreadActivity.class).putExtra(EXTRA_TO_PROFILE, profile);
	}

	/**
	 * The key under which MessageManager stores the messages exchanged with this session id.
	 */
	public static String getKeyForID(String sessionID) {
		// For a session id "abc" this returns "messages-cache-keyabc"; no separator is inserted.
		return "messages-cache-key" + sessionID;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Facebook helper is created with a null status callback, and every lifecycle method
		// below forwards to it.
		mUiLifecycleHelper = new UiLifecycleHelper(getActivity(), null);
		mUiLifecycleHelper.onCreate(savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout parameters from XML are not applied
		// against a container.
		mRoot = inflater.inflate(R.layout.message_single_thread_fragment, null);

		mActionBar = (TopActionBarView) mRoot.findViewById(R.id.top_action_bar);
		mListView = (ListView) mRoot.findViewById(R.id.list);
		mResendMessagesView = (ViewGroup) mRoot.findViewById(R.id.resend_container);
		mReply = (TextView) mRoot.findViewById(R.id.reply);
		mResendButton = (TextView) mRoot.findViewById(R.id.resend);
		mResendingText = (TextView) mRoot.findViewById(R.id.resend_text);
		mCancelButton = (TextView) mRoot.findViewById(R.id.cancel_failed);
		mNewContentView = (NewContentBarView) mRoot.findViewById(R.id.new_content_bar);
		mNewMessageView = (EditText) mRoot.findViewById(R.id.new_message);
		mSendButton = (CircleButton) mRoot.findViewById(R.id.send_button);

		return mRoot;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mMessageThreadManager = MessageThreadManager.getInstance();
		mMessageManager = MessageManager.getInstance();

		// The page background uses the low-opaque color and the action bar the high-opaque one;
		// the same high color is reused for the resend text and reply frame.
		mRoot.findViewById(R.id.background).setBackgroundColor(
				mBackgroundPairManager.getLowOpaqueColor());
		mActionBar.setBackgroundColor(
				BackgroundPairManager.getInstance().getHighOpaqueColor());
		ImageView rightButton = mActionBar.getRightButton();
		rightButton.setImageResource(R.drawable.circle4_icon_3dots);
		rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showDeleteBlockDialog();
			}
		});

		mActionBar.getBanner().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOtherProfileClicked();
			}
		});

		// Runs before mMessageThread is read from the arguments, so on a fresh fragment the
		// adapter is built with a null avatar and refreshUi supplies the avatar later through
		// setData.
		initializeMessageThreadList();

		FontUtils.setMuseoSlabBold(mResendingText);
		mResendingText.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());

		mResendButton.setText(mOverrideParams.RESEND_TEXT());
		mResendButton.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
		mResendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resend();
			}
		});

		mCancelButton.setText(mOverrideParams.CANCEL_TEXT());
		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel discards every failed message for this session by saving null; it needs
				// mMessageThread to have been loaded.
				mMessageManager.saveUnsentMessages(mMessageThread.otherProfile.sessionId, null);
				mResendMessagesView.setVisibility(View.GONE);
			}
		});
		// Only sets the label and buttons; whether the resend container is visible is decided in
		// refreshUi from the unsent count.
		updateUnsentMessagesView(false);

		FontUtils.setMuseoSlab(mNewMessageView);
		mNewMessageView.setVisibility(View.GONE);

		int replyColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
		// The cast assumes the reply frame's background is a GradientDrawable; its stroke becomes
		// 1 dp in the high-opaque color.
		GradientDrawable frameBackground = (GradientDrawable) mRoot.findViewById(R.id.reply_frame)
				.getBackground();
		frameBackground.setStroke(DimensionsUtils.dipToPixels(1), replyColor);

		mReply.setText(mOverrideParams.REPLY_TEXT());
		FontUtils.setProximaNovaBold(mReply);
		mReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchMode(MODE_TYPING);
			}
		});
		mReply.setTextColor(replyColor);

		mSendButton.setText(mOverrideParams.SEND_TEXT());
		mSendButton.setTextSize(20);
		mSendButton.setColor(Color.WHITE);
		mSendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage();
			}
		});

		initializeNewContentBar();

		// A thread passed in is used only for its session id; the thread itself is looked up again
		// from the manager below.
		mMessageThread = (MessageThread) getArguments().getSerializable(EXTRA_MESSAGE_THREAD);
		if(mMessageThread != null){
			mOtherSessionID = mMessageThread.otherProfile.sessionId;
		}else{
			ProfileV2 profileV2 = (ProfileV2) getArguments().getSerializable(EXTRA_TO_PROFILE);
			if(profileV2 != null){
				mOtherSessionID = profileV2.sessionId;
			}else{
				// If none of the three extras is present, checkNotNull stops setup here.
				mOtherSessionID = Preconditions.checkNotNull((String) getArguments().getSerializable(SESSION_ID));
			}
		}

		// The manager's copy is preferred; when it has none, the thread is fetched from the
		// service and messages load only once that call returns.
		mMessageThread = mMessageThreadManager.getMessageThreadBySessionId(mOtherSessionID);
		if(mMessageThread != null){
			// Cached messages are drawn at once and a network load follows in both branches, so
			// the screen is never left with only cached data.
			final List<Message> cachedMessages = mMessageManager.getMessages(mOtherSessionID);
			if(cachedMessages != null && cachedMessages.size() > 0){
				onMessageLoaded(cachedMessages);
				loadMessages();
			}else{
				loadMessages();
			}
		}else{
			mService.getMessageThreadBySessionId(mOtherSessionID, new AsyncService.Callback<MessageThread>() {
				@Override
				public void call(MessageThread param) {
					mMessageThread = param;
					loadMessages();
				}
			});
		}

		switchMode(MODE_NON_TYPING);

		mService.refreshSession(null);

		mMessageThreadManager.addListener(this);
	}

	private void initializeMessageThreadList() {
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				UiUtils.hideKeyboard(getActivity(), mNewMessageView.getWindowToken());
			}
		});

		mListView.setOnScrollListener(new SimpleOnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if ((firstVisibleItem + visibleItemCount) - 1 == mListView.getCount()
						&& !mNewContentView.isAnimating()) {
					mNewContentView.hide(false);
				}
			}
		});
		
		// The loading row stays at the bottom until refreshUi removes it after the first
		// successful load, or until loadMessages hides it on error.
		mLoadingFooter = new LoadingRow(getActivity());
		mLoadingFooter.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
		mListView.addFooterView(mLoadingFooter);
		mLoadingFooter.show();
		
		if(mMessageThread != null && mMessageThread.otherProfile != null){
			mMessageThreadAdapter = new MessageThreadAdapter(mContext, this, mMessageThread.otherProfile.avatar);
		}else{
			mMessageThreadAdapter = new MessageThreadAdapter(mContext, this, null);
		}
		
		mListView.setAdapter(mMessageThreadAdapter);
	}

	private void initializeNewContentBar(){
		mNewContentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selecting index getCount() scrolls to the very bottom, and the bar is hidden
				// because the new messages are now visible.
				mListView.setSelection(mListView.getCount());
				mNewContentView.hide(false);
			}
		});
		mNewContentView.setText(mOverrideParams.NEW_MESSAGE());
		mNewContentView.setDirection(CircleAnimationUtils.AnimationDirection.BOTTOM);
		mNewMessageView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mNewMessageView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Because && binds tighter than ||, this sends on any key-down event, or on the
				// DONE or SEND action, whichever comes first.
				if (event != null && (event.getAction() == KeyEvent.ACTION_DOWN)
						|| (actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND)) {
					sendMessage();
					handled = true;
				}

				return handled;
			}
		});
	}

	private void switchMode(int mode){
		mMode = mode;

		// Typing mode swaps the reply frame for a focused editor with the keyboard, hides the
		// overflow menu and turns the back button into a cross that returns to non-typing mode.
		if(mode == MODE_TYPING){
			mRoot.findViewById(R.id.reply_frame).setVisibility(View.GONE);
			mNewMessageView.setVisibility(View.VISIBLE);
			mNewMessageView.requestFocus();
			UiUtils.showKeyboard(mNewMessageView);

			mSendButton.setVisibility(View.VISIBLE);

			mActionBar.getRightButton().setVisibility(View.INVISIBLE);
			mActionBar.getLeftButton().setImageResource(R.drawable.circle4_icon_cross);
			mActionBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switchMode(MODE_NON_TYPING);
				}
			});
		}else{
			mRoot.findViewById(R.id.reply_frame).setVisibility(View.VISIBLE);
			mNewMessageView.setVisibility(View.GONE);
			UiUtils.showKeyboard(mNewMessageView);
			UiUtils.hideKeyboard(mContext, mNewMessageView.getWindowToken());

			mSendButton.setVisibility(View.GONE);

			mActionBar.getRightButton().setVisibility(View.VISIBLE);
			mActionBar.getLeftButton().setImageResource(R.drawable.circle4_icon_back);
			mActionBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().finish();
				}
			});
		}
	}

	private void updateUnsentMessagesView(boolean isResending){
		// While resending, both buttons are hidden so the same batch cannot be started twice;
		// otherwise the failure text shows the current unsent count and the list scrolls to the
		// bottom.
		if(isResending){
			mResendingText.setText(R.string.resending_ellipsis);
			mCancelButton.setVisibility(View.GONE);
			mResendButton.setVisibility(View.GONE);
		}else{
			mResendingText.setText(mOverrideParams.MSG_SEND_FAIL(
					mMessageManager.getUnsentMessageCount(mOtherSessionID)));
			mCancelButton.setVisibility(View.VISIBLE);
			mResendButton.setVisibility(View.VISIBLE);
			mListView.setSelection(mListView.getCount());
		}
	}


	/**
	 * Deleting is offered on the negative button and blocking on the positive one; each opens its
	 * own confirmation.
	 */
	private void showDeleteBlockDialog(){
		CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
		builder.setTitle(mOverrideParams.DEL_BLOCK_ASK());
		builder.setNegativeButton(mOverrideParams.DELETE_THREAD(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				showDeleteThreadConfirmation();
			}
		});
		builder.setPositiveButton(mOverrideParams.BLOCK_USER(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				showBlockUserConfirmation();
			}
		});
		builder.show();
	}

	private void showDeleteThreadConfirmation(){
		UiUtils.getBuilderWithImageStyle(mContext, R.drawable.circle3_icon_cross,
				mOverrideParams.DELETE_ASK(), mOverrideParams.KEEP_THREAD(), mOverrideParams.DELETE_THREAD(),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						deleteThread();
					}
				})
				.setCancelable(true)
				.show();
	}

	/**
	 * Falls back to the generic user label when the other profile or its first name is missing,
	 * and does nothing if no session id is known.
	 */
	private void showBlockUserConfirmation() {
		if (mOtherSessionID != null) {
			String userName = null;
			if (mMessageThread != null && mMessageThread.otherProfile != null) {
				userName = Utils.getUserFirstName(mMessageThread.otherProfile);
			}
			if (TextUtils.isEmpty(userName)) {
				userName = mOverrideParams.USER();
			}
			ProfileHelpers.showBlockAlert(getActivity(), mOtherSessionID, userName, null);
		}
	}

	/**
	 * Requires mMessageThread. A failed load schedules no further reload, because only
	 * onMessageLoaded posts the next one; auto-refresh then stops until another send, resend or
	 * push triggers a load.
	 */
	private void loadMessages(){
		mMessageManager.loadMessages(mMessageThread, new AsyncService.Callback<List<Message>>() {
			@Override
			public void call(List<Message> newMessages) {
				onMessageLoaded(newMessages);
			}

			@Override
			public boolean onError(Exception error) {
				mLoadingFooter.hide();
				CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
				builder.setTitle(mOverrideParams.WHOOPS());
				builder.setMessage(mOverrideParams.NETWORK_ISSUE());
				builder.setNegativeButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});
				builder.show();

				return true;
			}
		});
	}

	/**
	 * Cached messages are shown first and a network load follows. Because the comparison skips
	 * identical results, the second load redraws only if the server returned something new; the
	 * next reload is scheduled either way.
	 */
	private void onMessageLoaded(List<Message> newMessages){
		if(!mMessageManager.isMessageListsEquals(mMessages, newMessages)){
			mMessages = newMessages;
			refreshUi();
		}
		// Clearing first keeps at most one pending reload; otherwise the cached load, the network
		// load and each push would each start their own one-minute chain.
		mUpdateChecker.removeCallbacksAndMessages(null);
		mUpdateChecker.postDelayed(new Runnable() {
			@Override public void run() {
				loadMessages();
			}
		}, AUTO_REFRESH_TIME);
	}

	private void refreshUi() {
		// Load callbacks can finish after the fragment has been detached, so all UI work is
		// skipped when there is no activity.
		if (getActivity() != null) {
			setTitle();
			mLoadingFooter.hide();
			mListView.removeFooterView(mLoadingFooter);

			int unsentMessageCount = getUnsentMessagesCount();
			mResendMessagesView.setVisibility(unsentMessageCount == 0 ? View.GONE : View.VISIBLE);

			if (unsentMessageCount != 0) {
				updateUnsentMessagesView(false);
			}

			// The scroll position is captured before setAdapter resets the list, then restored
			// below so a reload does not jump.
			int[] pos = UiUtils.getScrollPosition(mListView);

			boolean isNeedToShowContentNotificationBar = false;
			// The bar is shown only for a push-driven reload while the user is scrolled away from
			// the bottom; with 20 rows, last visible 15 < 18 shows the bar, while last visible 18
			// or 19 jumps to the bottom instead.
			if (mNewMessage && mListView.getLastVisiblePosition() != -1
					&& mListView.getLastVisiblePosition() < mListView.getCount() - 2) {
				isNeedToShowContentNotificationBar = true;
			}

			mNewMessage = false;
			mMessageThreadAdapter.setData(mMessages, mMessageThread.otherProfile.avatar);
			mListView.setAdapter(mMessageThreadAdapter);
			mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
			mListView.setSelectionFromTop(pos[0], pos[1]);

			if (isNeedToShowContentNotificationBar) {
				mNewContentView.show();
			} else {
				mListView.setSelection(mListView.getCount());
			}
			// Every redraw marks the thread read on the server, since the user is looking at it.
			mService.markRead(mMessageThread, null);

			mNewMessageView.setHint(mOverrideParams.REPLY_TO(mMessageThread == null ?
					"" : Utils.getUserFirstName(mMessageThread.otherProfile)));
			mNewMessageView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
	}

	private void setTitle(){
		if(mMessageThread != null){
			mActionBar.getBanner().setText(Utils.getUserFirstName(mMessageThread.otherProfile));
		}
	}
	
	@Override
	public void onOtherProfileClicked() {
		if(mMessageThread != null && mMessageThread.otherProfile != null){
			UiUtils.hideKeyboard(getActivity(), mNewMessageView.getWindowToken());
							
			ProfileActivity.startInstanceForSession(mContext, mMessageThread.otherProfile.sessionId);
		}
	}
	
	private int getUnsentMessagesCount() {
		int messageCount = 0;
		if(mMessageThread != null
				&& mMessageThread.otherProfile != null
				&& mMessageThread.otherProfile.sessionId != null){
			List<Message> unsentMessages = 
					mMessageManager.getUnsentMessages(mMessageThread.otherProfile.sessionId);
			if(unsentMessages != null){
				messageCount = unsentMessages.size();
			}
		}

		return messageCount;
	}

	/**
	 * Sends nothing before the first load has filled mMessages, and nothing when the trimmed text
	 * is empty.
	 */
	private void sendMessage() {
		if(mMessages != null){
			final String messageString = mNewMessageView.getText().toString().trim();
			if(!TextUtils.isEmpty(messageString)){
				final Message localMessage = new Message();
				localMessage.toYou = false;
				localMessage.updatedAt = new Timestamp();
				// The local echo gets the current time in whole seconds; 12,345,678 ms becomes
				// 12345, since the long division already drops the fraction.
				localMessage.updatedAt.unix = (long) Math.floor(System.currentTimeMillis() / 1000);
				localMessage.message = messageString;
				// The message appears before the server answers; on success the reload brings the
				// server copy, and on error this local copy is removed again.
				mMessageThreadAdapter.addMessage(localMessage);

				mNewMessageView.setText("");

				mMessageManager.addMessage(mMessageThread, messageString, new AsyncService.Callback<Message>() {
					@Override public void call(Message param) {
						loadMessages();
					}

					// A failed send goes to the stored unsent list for this session, creating the
					// list if needed, and refreshUi then shows the resend bar with the new count.
					@Override public boolean onError(Exception error) {
						mMessageThreadAdapter.remove(localMessage);

						final String sessionId = mMessageThread.otherProfile.sessionId;
						List<Message> unsentMessages = mMessageManager.getUnsentMessages(sessionId);
						if (unsentMessages == null) {
							unsentMessages = new ArrayList<Message>();
						}
						unsentMessages.add(localMessage);
						mMessageManager.saveUnsentMessages(sessionId, unsentMessages);
						refreshUi();
						return true;
					}
				});
			}
		}
	}

	/**
	 * Resends the whole stored unsent list in one call; success clears it and reloads, and failure
	 * restores the buttons and failure text.
	 */
	private void resend(){
		updateUnsentMessagesView(true);

		List<Message> messagesList = mMessageManager.getUnsentMessages(mMessageThread.otherProfile.sessionId);
		mMessageManager.addMessages(mMessageThread.otherProfile.sessionId, messagesList, new AsyncService.Callback<Void>() {
			@Override public void call(Void param) {
				mMessageManager.saveUnsentMessages(mMessageThread.otherProfile.sessionId, null);
				loadMessages();
			}

			@Override
			public boolean onError(Exception error) {
				updateUnsentMessagesView(false);
				refreshUi();
				return false;
			}
		});
	}

	/**
	 * Clears the cached messages for this session before deleting the thread through the manager,
	 * then closes the screen.
	 */
	private void deleteThread(){
		if (mMessageThread != null) {
			mMessageManager.saveMessges(mOtherSessionID, null);
			mMessageThreadManager.deleteMessageThread(mMessageThread, null);

			getActivity().finish();	
		}
	}

	@Override
	public void onMessageThreadDataChanged(MessageThreadList mResponse) {
	}
  
	@Override
	public void onPause() {
		super.onPause();

		mUiLifecycleHelper.onPause();

		// Only non-blank text is kept as a draft, trimmed, under the other session's id.
		String newMessage = mNewMessageView.getText().toString().trim();
		if(!TextUtils.isEmpty(newMessage)){
			mMessageManager.saveDraft(mOtherSessionID, newMessage);
			mSavedDraft = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		mUiLifecycleHelper.onResume();

		// A saved draft is consumed once: it is cleared from storage as soon as it is put back
		// into the editor, and the next pause saves it again if it is still there.
		String draft = mMessageManager.getDraft(mOtherSessionID);
		if(draft != null){
			mMessageManager.saveDraft(mOtherSessionID, null);
			if(draft != null){
				mNewMessageView.setText(draft);
			}
		}

		mSavedDraft = false;
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		mUiLifecycleHelper.onSaveInstanceState(outState);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		mUiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pending service requests and the auto-reload are cancelled first, so no callback runs
		// against a destroyed view; the thread is then marked read locally.
		mService.cancelAll();
		mUpdateChecker.removeCallbacksAndMessages(null);

		mUiLifecycleHelper.onDestroy();

		mMessageThreadManager.removeListener(this);

		if (mMessageThread != null) {
			mMessageThreadManager.markThreadAsRead(mMessageThread);
		}
	}

	@Override public void onError(Exception error) {

	}

	@Override public void onC2DMMessages(List<MessageThread> messageThreads) {
		// Push updates are ignored until this fragment knows which session it shows.
		if(mMessageThread == null
				|| mMessageThread.otherProfile == null
				|| mMessageThread.otherProfile.sessionId == null){
			return;
		}

		boolean selfUpdated = false;
		String sessionId = mMessageThread.otherProfile.sessionId;
		// Only a push that includes this conversation's session id triggers a reload, and the flag
		// makes refreshUi decide between the new-content bar and scrolling to the bottom.
		for(MessageThread thread : messageThreads){
			if(thread.otherProfile.sessionId.equals(sessionId)){
				selfUpdated = true;
				break;
			}
		}

		if(selfUpdated){
			mNewMessage = true;
			loadMessages();
		}
	}
}
