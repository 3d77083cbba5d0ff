/*
 * Shows one feed post with its likes and comments, and lets the user add comments, delete their
 * own post or report someone else's. The post arrives either serialized in the launching intent or
 * as an id, which is looked up in the FeedItemManager cache and also fetched through AsyncService.
 * onFeedItemLoaded rebuilds the header view, top bar and CommentAdapter from mFeedItem each time
 * it changes. The activity registers with FeedItemManager and CommentManager in onCreate and
 * unregisters in onDestroy; their callbacks edit mFeedItem's comment list in place and refresh the
 * header and adapter to match.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ActiveSession;
import com.telvelia.BaseActivity;
import com.telvelia.CommentOptionsActivity;
import com.telvelia.adapter.CommentAdapter;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.CommentManager;
import com.telvelia.managers.FeedItemManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.AddCommentView;
import com.telvelia.views.CircleButton;
import com.telvelia.views.CommentView;
import com.telvelia.views.FeedItemGenericView;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.PeopleListBarView;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.Event;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventCommentMoreIterator;
import com.taltatia.circle.api.EventCommentsPaginated;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.NotFoundException;
import com.taltatia.circle.api.ProfileV2;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public final class FeedItemActivity extends BaseActivity implements FeedItemGenericView.FeedItemGenericViewCallback, CommentView.CommentViewCallback, FeedItemManager.FeedItemManagerListener, CommentManager.CommentManagerListener {

	private static final String TAG = FeedItemActivity.class.getSimpleName();
	@Inject
	private AsyncService mService;
	/**
	 * Shared manager singletons, fetched in onCreate; this activity registers as a listener on
	 * both there and must unregister in onDestroy.
	 */
	private CommentManager mCommentManager;
	private FeedItemManager mFeedItemManager;
	public static final String EXTRA_FEED_ITEM = "feed_item";
	public static final String EXTRA_FEED_ID = "feed_id";

	/**
	 * Launches with the full item, so onCreate renders it at once and never calls loadFeed for it.
	 */
	public static void startInstance(Context context, FeedItem item){
		Intent intent = new Intent(context, FeedItemActivity.class);
		intent.putExtra(EXTRA_FEED_ITEM, item);
		context.startActivity(intent);
	}
	/**
	 * Launches with only an id; onCreate draws any cached copy right away and also fetches the
	 * item from the server unless the id is a local one.
	 */
	public static void startInstance(Context context, String feedItemId){
		Intent intent = new Intent(context, FeedItemActivity.class);
		intent.putExtra(EXTRA_FEED_ID, feedItemId);
		context.startActivity(intent);
	}
	@InjectView(R.id.add_post) private TextView mAddPostView;
	@InjectView(R.id.cancel_button) private ImageView mCancelButton;
	@InjectView(R.id.topbar) private TopActionBarView mTopBar;
	@InjectView(R.id.list) private ListView mList;
	@InjectView(R.id.bottom_bar) private RelativeLayout mBottomBar;
	@InjectView(R.id.send_button) private CircleButton mSendButton;
	@InjectView(R.id.feed_item_loading) private LoadingRow mFeedItemLoading;
	/**
	 * Inflated rather than injected, because it lives in the list as a footer and is only added
	 * there while a comment is being written.
	 */
	private AddCommentView mAddCommentView;
	private CommentAdapter mAdapter;
	private FeedItem mFeedItem;
	private FeedItemGenericView mFeedItemView;
	/**
	 * Header row that stands in while the post's comments are still to arrive; it is removed from
	 * the list once comments exist.
	 */
	private LoadingRow mCommentLoadingRow;
	private PeopleListBarView mLikeListView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mFeedItemManager = FeedItemManager.getInstance();
		mCommentManager = CommentManager.getInstance();


		// The @InjectView fields are filled when the content view is set, so mTopBar and the other
		// injected views are only usable after this call.
		setContentView(R.layout.feed_item_fragment);
		mTopBar.updateColor();
		mTopBar.getRightButton().setImageResource(R.drawable.circle4_icon_minus);
		mTopBar.getLeftButton().setImageResource(R.drawable.circle4_icon_back);
		mAddCommentView = (AddCommentView) LayoutInflater.from(mContext).inflate(R.layout.add_comment_view, null);
		FontUtils.setProximaNovaBold(mAddPostView);
		((GradientDrawable)mAddPostView.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), BackgroundPairManager.getInstance().getHighOpaqueColor());
		mAddPostView.setTextColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
		mAddPostView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddCommentView();
			}
		});
		// The list gets three headers in this order, above the comments: the post itself, the
		// comment loading row, then the likes bar.
		mFeedItemView = (FeedItemGenericView) LayoutInflater.from(mContext).inflate(R.layout.feed_item_generic, null);
		// Registers this activity as the view's callback, so taps on its comment button come back
		// to onCommentButtonClicked.
		mFeedItemView.setData(this, null);
		mFeedItemView.setMaxLines(100);
		mFeedItemView.hideOptionButton();
		mList.addHeaderView(mFeedItemView);
		mCommentLoadingRow = new LoadingRow(mContext);
		mCommentLoadingRow.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
		mCommentLoadingRow.hide();
		mList.addHeaderView(mCommentLoadingRow);
		mLikeListView = new PeopleListBarView(mContext);
		mLikeListView.setBackgroundColor(Color.WHITE);
		int margin = (int) getResources().getDimension(R.dimen.standard_margin);
		mLikeListView.setPadding(margin, 0, margin, 0);
		mList.addHeaderView(mLikeListView);
		if(getIntent().hasExtra(EXTRA_FEED_ITEM)){
			mFeedItem = (FeedItem)getIntent().getSerializableExtra(EXTRA_FEED_ITEM);
			// The loading row appears only when the post reports likes or comments to fetch; 0
			// likes and 0 comments leaves it hidden.
			if(mFeedItem.getGeneric().post.getNumLikes() != 0 || mFeedItem.getGeneric().post.getNumComments() != 0){
				mCommentLoadingRow.show();
			}
			if(mFeedItem.getGeneric().post != null && mFeedItem.getGeneric().post.comments != null) {
				mFeedItemManager.getExpandedFeedPost(mFeedItem, this);
			}
			onFeedItemLoaded();
		}else{
			String feedItemId = getIntent().getStringExtra(EXTRA_FEED_ID);
			// A cached copy, if there is one, is drawn immediately; the server fetch below then
			// replaces it.
			mFeedItem = mFeedItemManager.getFeedItemForId(feedItemId);
			if(mFeedItem != null){
				onFeedItemLoaded();
			}
			// Shown after any cached render, so it stays visible until the fetched item reaches
			// onFeedItemLoaded, which hides it.
			mFeedItemLoading.show();
			loadFeed(feedItemId, false);

		}
		mFeedItemLoading.setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
		mSendButton.setText(mOverrideParams.SEND_TEXT());
		mSendButton.setTextSize(20);
		mSendButton.setColor(Color.WHITE);
		mFeedItemManager.addListener(this);
		mCommentManager.addListener(this);
	}

	/**
	 * Fetches the item unless the id belongs to a locally created post. The response replaces both
	 * the manager's copy and mFeedItem; silentLoad suppresses the redraw and the deleted-post
	 * dialog.
	 */
	private void loadFeed(final String feedItemId, final boolean silentLoad) {
		if(!FeedItemManager.isLocalFeedItem(feedItemId)) {
			mService.getFeedItemForId(feedItemId, new AsyncService.Callback<FeedItem>() {
				@Override
				public void call(FeedItem response) {
					// The response can arrive after the activity has started closing; it is
					// ignored then.
					if (mContext == null || isFinishing()) {
						return;
					}
					mFeedItemManager.updateFeedItemLocally(response);
					mFeedItem = response;
					if (!silentLoad){
						onFeedItemLoaded();
					}
				}

				@Override
				public boolean onError(Exception error) {
					if (mContext == null || isFinishing()) {
						return false;
					}
					// A NotFoundException means the post is gone; the dialog cannot be cancelled
					// or dismissed by touching outside it, so its OK button, which finishes this
					// screen, is the only way out.
					if (!silentLoad && error instanceof NotFoundException) {
						CircleDialog.Builder buidler = new CircleDialog.Builder(mContext);
						buidler.setTitle(mOverrideParams.POST_DELETED());
						buidler.setCancelableOnTouchOutside(false);
						buidler.setCancelable(false);
						buidler.setPositiveButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});
						buidler.show();
					}
					return true;
				}
			});
		}
	}

	/**
	 * Rebuilds the screen from mFeedItem and runs again on every change, so each run replaces the
	 * click listener and the adapter, and restores the scroll position it read before swapping
	 * adapters.
	 */
	private void onFeedItemLoaded(){
		mFeedItemLoading.hide();
		mTopBar.setBannerText(mFeedItem.getGeneric().locationName);
		if (mFeedItem.getGeneric().location != null && mFeedItem.getGeneric().location.timestamp != null) {
			mTopBar.setSubText(TimeUtils.format(mFeedItem.getGeneric().location.timestamp, mOverrideParams));
		}
		mTopBar.getRightButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The delete option is offered when the post's head profile session matches the
				// active session; any other post gets the report option.
				if(mFeedItem.getGeneric().head.profile.sessionId.equals(ActiveSession.getActiveSessionId())){
					showDeleteMenu();
				}else{
					showReportMenu();
				}
			}
		});

		// Read before the new adapter is set and restored right after it as position and top
		// offset, so reloads keep the user's place in the list.
		int[] scrollingPosition = UiUtils.getScrollPosition(mList);
		mFeedItemView.present(mFeedItem);
		mFeedItemView.setForFeedItemFragment();
		mAdapter = new CommentAdapter(mContext, mFeedItem, this);
		mList.setAdapter(mAdapter);
		mList.setSelectionFromTop(scrollingPosition[0], scrollingPosition[1]);
		// Comments being present means the post is fully expanded: the loading row leaves the list
		// and the likes bar is filled. Otherwise the manager is asked to expand the post.
		if(mFeedItem.getGeneric().post != null && mFeedItem.getGeneric().post.comments != null){
			mCommentLoadingRow.hide();
			mList.removeHeaderView(mCommentLoadingRow);
			showLikesBar();
		}else {
			mFeedItemManager.getExpandedFeedPost(mFeedItem, null);
		}
		// Locally created posts are not on the server yet, so commenting stays hidden until
		// onAddingPostSucceeded shows the bar again.
		if(FeedItemManager.isLocalFeedItem(mFeedItem.getGeneric())){
			mBottomBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the avatars on the bar's next pre-draw, after it has been laid out; the listener
	 * removes itself, so each call fills the bar once.
	 */
	private void showLikesBar() {
		mLikeListView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {

				mLikeListView.getViewTreeObserver().removeOnPreDrawListener(this);
				List<ProfileV2> profiles = mFeedItem.getGeneric().post.likes;
				if (profiles != null) {
					mLikeListView.showLikeAvatars(profiles);
				}
				return true;
			}
		});
	}


	/**
	 * Enters composing mode: swaps the add-post button for send and cancel, appends the editor as
	 * the list's last footer, then scrolls to it and opens the keyboard.
	 */
	private void showAddCommentView(){
		mSendButton.setEnabled(true);
		mBottomBar.setBackgroundColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
		mAddCommentView.setText("");
		mList.addFooterView(mAddCommentView);
		mAddPostView.setVisibility(View.GONE);
		mSendButton.setVisibility(View.VISIBLE);
		mSendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends only when the editor text is not empty.
				if(!mAddCommentView.getText().equals("")){
					addComment();
				}
			}
		});
		mCancelButton.setVisibility(View.VISIBLE);
		mCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideAddComment();
				mAddCommentView.hideKeyBoard();
			}
		});
		// Posted so the scroll runs after the list has taken the new footer; the keyboard request
		// is posted again so that it follows the scroll.
		mList.post(new Runnable() {
			@Override
			public void run() {
				// The adapter ListView returns counts headers and footers too, so count minus one
				// is the editor footer just added.
				mList.setSelection(mList.getAdapter().getCount() - 1);
				mAddCommentView.post(new Runnable() {

					@Override
					public void run() {
						mAddCommentView.showKeyBoard();

					}
				});
			}
		});
	}
	/**
	 * Undoes the view changes of showAddCommentView; both callers close the keyboard separately
	 * right after this.
	 */
	private void hideAddComment(){
		mBottomBar.setBackgroundColor(Color.WHITE);
		mList.removeFooterView(mAddCommentView);
		mSendButton.setVisibility(View.GONE);
		mCancelButton.setVisibility(View.GONE);
		mAddPostView.setVisibility(View.VISIBLE);
	}

	private void showDeleteMenu() {
		UiUtils.getBuilderWithImageStyle(mContext, R.drawable.circle3_icon_cross, mOverrideParams.DELETE_CONFIRM(), mOverrideParams.CANCEL_TEXT(), mOverrideParams.DELETE_POST_TEXT(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deletePost();
			}
		}).show();
	}
	private void showReportMenu() {
		UiUtils.getBuilderWithImageStyle(mContext, R.drawable.circle3_icon_block, mOverrideParams.REPORT_SPAM_CONFIRM(), mOverrideParams.CANCEL_TEXT(), mOverrideParams.REPORT_POST(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				reportPost();
			}
		}).show();
	}
	/**
	 * Finishes right after handing the post to the manager, without waiting for any result;
	 * reportPost works the same way.
	 */
	private void deletePost(){
		mFeedItemManager.deletePost(mFeedItem);
		finish();
	}
	private void reportPost(){
		mFeedItemManager.reportPost(mFeedItem);
		finish();
	}
	/**
	 * Takes the incoming item when the current one is missing or lacks likes or comments. When
	 * both are loaded, the incoming item replaces it only if it carries likes; for example, an
	 * incoming copy with null likes leaves the current item and its likes bar untouched.
	 */
	private void mergeFeed(FeedItem feedItem) {
		if (mFeedItem == null || mFeedItem.getGeneric().post.likes == null
						|| mFeedItem.getGeneric().post.comments == null) {
			mFeedItem = feedItem;
		} else {
			FeedPost newFeed = feedItem.getGeneric().post;
			if (newFeed.likes != null) {
				mFeedItem = feedItem;
			}
		}
	}

	@Override
	public void onDestroy(){
		// Cancels pending fetches so their callbacks do not run against a destroyed screen, then
		// leaves both shared managers' listener lists.
		mService.cancelAll();
		mCommentManager.removeListener(this);
		mFeedItemManager.removeListener(this);
		super.onDestroy();
	}

	@Override
	public void onFeedContentClicked(FeedItem feedItem, FeedItemGenericView feedItemHolder) {

	}

	@Override
	public void onCommentButtonClicked(FeedItem feedItem, FeedItemGenericView feedItemHolder) {
		showAddCommentView();
	}

	@Override
	public void onCommentClicked(FeedComment comment) {
		CommentOptionsActivity.startInstance(mContext, comment, mFeedItem);
	}

	// Event comments (the other half of CommentManagerListener) are not shown on this screen.
	@Override
	public void onCommentsLoaded(Event event, EventCommentMoreIterator iterator, EventCommentsPaginated commentList) {
	}

	@Override
	public void onCommentSaved(Event event, EventComment comment) {
	}

	@Override
	public void onCommentAddedLocally(Event event, EventComment comment) {
	}

	@Override
	public void onLocalFeedItemCreated(FeedItem localFeedItem) {

	}

	/**
	 * Closes the screen when the post it shows is deleted elsewhere, matched by id.
	 */
	@Override
	public void onFeedItemLocallyDeleted(FeedItem localFeedItem) {
		if(mFeedItem != null && mFeedItem.getGeneric().id.equals(localFeedItem.getGeneric().id)){
			finish();
		}
	}

	/**
	 * Shows the comment at once. A local comment is handed to CommentManager, appended to the
	 * post's list with the count recomputed from the list size, and added to the adapter.
	 * onCommentAddedSuccessfullyWithServer later swaps in the server copy by matching id.
	 */
	private void addComment(){
		FeedComment localComment = mCommentManager.createLocalComment(mAddCommentView.getText().toString());
		FeedPost feedPost = mFeedItem.getGeneric().post;
		mCommentManager.addComment(feedPost, localComment);
		// A post with no comments yet has a null list; the first comment creates a one-element
		// list, making numComments 1.
		if(feedPost.comments == null){
			feedPost.comments = new ArrayList<FeedComment>();
		}
		feedPost.comments.add(localComment);
		feedPost.setNumComments(feedPost.comments.size());
		mFeedItemView.present(mFeedItem);
		mAdapter.add(localComment);
		mAdapter.notifyDataSetChanged();
		hideAddComment();
		mAddCommentView.hideKeyBoard();
		mFeedItemManager.updateFeedItemComment(mFeedItem);
	}

	@Override
	public void onAddingPostSucceeded(FeedItem localFeedItem, FeedItem serverFeedItem) {
		// Only this screen's own post, once the server has it, takes its place.
		if (mFeedItem == null || !mFeedItem.getGeneric().id.equals(localFeedItem.getGeneric().id)) {
			return;
		}
		// Once the server has the post, comments can be sent, so the bottom bar hidden for the
		// local post comes back.
		mBottomBar.setVisibility(View.VISIBLE);
		mFeedItem = serverFeedItem;
		onFeedItemLoaded();
	}
	@Override
	public void onCommentAddedSuccessfullyWithServer(FeedComment localComment, FeedComment serverComment) {
		List<FeedComment> comments = mFeedItem.getGeneric().post.comments;
		for(int i=0;i<comments.size();i++){
			if(comments.get(i).id.equals(localComment.id)){
				comments.set(i, serverComment);
				mFeedItemManager.updateFeedItemComment(mFeedItem);
			}
		}
	 	mFeedItemView.present(mFeedItem);
		mAdapter.updateComment(localComment, serverComment);
	}
	@Override
	public void onCommentDeleted(FeedComment feedComment) {
		// The loop breaks right after removing, so it does not go on iterating the changed list;
		// the count is then recomputed from the list size.
		FeedPost feedPost = mFeedItem.getGeneric().post;
		for(FeedComment comment: feedPost.comments){
			if(comment.id.equals(feedComment.id)){
				feedPost.comments.remove(comment);
				feedPost.setNumComments(feedPost.comments.size());
				break;
			}
		}
		mFeedItemView.present(mFeedItem);
		mAdapter.remove(feedComment);
		mFeedItemManager.updateFeedItemComment(mFeedItem);
	}
	@Override
	public void onCommentLikeChange(FeedComment newComment) {
		// Replaces the first comment with the same id, then passes the new comment to the adapter
		// as both the old and the new value.
		List<FeedComment> comments = mFeedItem.getGeneric().post.comments;
		for(int i=0;i<comments.size();i++){
			if(newComment.id.equals(comments.get(i).id)){
				comments.set(i, newComment);
				break;
			}
		}
		mAdapter.updateComment(newComment, newComment);
	}
	@Override
	public void onAddingPostFailed(FeedItem localFeedItem) {
		mFeedItemView.present(mFeedItem);
	}
	@Override
	public void onAddCommentFailed(FeedPost feedPost, FeedComment feedComment) {
		// The failed comment is not removed from any list here; the adapter is only redrawn.
		mAdapter.notifyDataSetChanged();
	}
	@Override
	public void onFeedItemChanged(FeedItem feedItem) {
		// Reacts only to changes for this post, matched by the id it was opened with while
		// nothing has been loaded yet.
		String currentId = mFeedItem == null ? getIntent().getStringExtra(EXTRA_FEED_ID) : mFeedItem.getGeneric().id;
		if(currentId != null && currentId.equals(feedItem.getGeneric().id)) {
			// Merges first, so a partial copy cannot wipe likes that are already loaded, then
			// rebuilds the screen.
			mergeFeed(feedItem);
			onFeedItemLoaded();
		}
	}
}
