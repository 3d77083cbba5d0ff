/*
 * Shows a location-based feed as two lists, trending and most recent, that share one header view,
 * with only one list visible at a time. onActivityCreated wires the views, refreshes both lists
 * when a location is known, and starts an intro sequence: an optional one-time override check, the
 * header's startup animation, a tap-to-begin button on the first run, the first post sliding in,
 * and the top bars fading in. City names come from the reverse-geo view, the lists and the stored
 * location, and are applied through setCityName once the intro has finished. Scroll callbacks from
 * the lists toggle the top bar, the sticky tab headers, the new-content bar and a one-time
 * add-post tip.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.telvelia.CircleApplication;
import com.telvelia.ComplexCallbackHandler;
import com.telvelia.ConciergeActivity;
import com.telvelia.BaseFragment;
import com.telvelia.GenCallbackHandler;
import com.telvelia.adapter.EmptyAdapter;
import com.telvelia.adapter.FeedAdapter;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.telvelia.utils.ui.SimpleAnimatorListener;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.AddFirstPostTipView;
import com.telvelia.views.CircleButton;
import com.telvelia.views.FeedItemHeaderView;
import com.telvelia.views.FeedListView;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.NewContentBarView;
import com.telvelia.views.ReverseGeoWebView;
import com.telvelia.views.SingleSectionsHeaderView;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedAction;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedType;
import com.taltatia.circle.api.MostRecentFeed;
import com.taltatia.circle.api.OverrideType;
import com.taltatia.circle.api.TrendingFeed;
import com.nineoldandroids.animation.Animator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import roboguice.inject.InjectView;

public final class FeedListFragment extends BaseFragment implements TopActionBarView.TopActionBarViewCallback,
		FeedItemHeaderView.FeedItemHeaderViewCallback, FeedListView.FeedListViewCallback,
		ReverseGeoWebView.ReverseGeoWebViewCallback, AddFirstPostTipView.AddFirstPostTipViewCallback {

	private static final String TAG = FeedListFragment.class.getSimpleName();

	/**
	 * Preference keys: the intro has played once, the override check has run, and the add-post tip
	 * has been shown.
	 */
	private static final String KEY_FIRST_ANIMATION = "showed_first_animation";
	private static final String KEY_FIRST_CONCIERGE_TEST_3 = "concierge_test_flag_3_updated";
	private static final String KEY_FIRST_ADD_POST_TIP = "showed_first_add_post_tip";

	public interface FeedListFragmentCallback {

		boolean shouldRefreshLocationAndFeed();

	}

	private ViewGroup mRootView;

	@InjectView(R.id.popular_list)
	private FeedListView mTrendingList;

	@InjectView(R.id.newest_list)
	private FeedListView mMostRecentList;

	@InjectView(R.id.empty_list)
	private ListView mEmtpyList;

	@InjectView(R.id.trending_header)
	private SingleSectionsHeaderView mStickyTrendingHeader;

	@InjectView(R.id.newest_header)
	private SingleSectionsHeaderView mStickyMostRecentHeader;

	@InjectView(R.id.tap_to_begin)
	private CircleButton mTapToBegin;

	@InjectView(R.id.searching_city)
	private LoadingRow mSearchingCityName;

	/**
	 * The visible list's type; null until switchMode first runs at the end of the intro.
	 */
	private FeedType._Fields mMode;
	private FeedItemHeaderView mFeedItemHeader;
	@InjectView(R.id.topbar)
	private TopActionBarView mTopActionBarView;

	@InjectView(R.id.reverse_geo)
	private ReverseGeoWebView mReverseGeoWebView;

	@InjectView(R.id.exit_dropdown)
	private View mExitDropdown;

	@InjectView(R.id.new_content_bar)
	private NewContentBarView mNewContentView;
	/**
	 * Set when tap-to-begin had to wait for a city name, so that the next setCityName fades the
	 * button in.
	 */
	private boolean mPendingPushCityName;
	/**
	 * Gates setCityName's header and banner updates; set only in onStartAnimationFinished.
	 */
	private boolean mStartAnimationFinished;
	private LastLocationManager mLastLocationManager;
	private AddFirstPostTipView mAddFirstPostTip;

	@InjectView(R.id.feed_header)
	private View mFeedHeaders;

	@InjectView(R.id.feed_header_divider)
	private View mFeedHeadersDivider;

	private FeedListFragmentCallback mCallback;

	private static final String ARG_PEOPLE_AROUND_FEED = "people_around_feed";

	/**
	 * The people-around page (the menu's "most recent" entry) opens on the most recent list, the
	 * feed page on the trending one.
	 */
	public static Fragment newInstanceWithFeedStore(boolean peopleAroundFeed) {
		// fadeInAddPostAndTopBars reads this argument to pick the first visible list.
		return new FeedListFragment().addArgument(ARG_PEOPLE_AROUND_FEED, peopleAroundFeed);
	}

	/**
	 * Runs a feed action card's action: its complex callback (an alert, a server callback or
	 * nothing), else its plain callback. onDone, when given, runs once a server callback succeeded.
	 */
	public static void handleFeedActionClicked(FeedAction feedAction, Context context, Runnable onDone) {
		final GenCallbackHandler genCallbackHandler = CircleApplication.getInstance(context, GenCallbackHandler.class);
		// A callback set inside action wins over handing the action to ComplexCallbackHandler, and
		// the top-level callback is used only when action is null. If both are null, nothing runs.
		if (feedAction.action != null && feedAction.action.isSetCallback()) {
			genCallbackHandler.handleCallback(feedAction.action.getCallback(), onDone);
		} else if (feedAction.action != null) {
			CircleApplication.getInstance(context, ComplexCallbackHandler.class).handle(feedAction.action);
		} else if (feedAction.callback != null) {
			genCallbackHandler.handleCallback(feedAction.callback, onDone);
		}
	}

	/**
	 * Appends the blocks of the next page to the feed, which takes the page's title, if any, and
	 * its more-iterator (null at the end of the feed).
	 */
	public static void addItemsToCurrentFeed(Feed feed, Feed newFeed) {
		// Blocks are appended in page order, so a feed with 10 blocks and a next page of 5 ends
		// with 15. A page with null blocks leaves the list untouched, while moreIterator is always
		// overwritten, even with null.
		if (newFeed.blocks != null) {
			if (feed.blocks == null) {
				feed.blocks = new ArrayList<FeedBlock>();
			}
			feed.blocks.addAll(newFeed.blocks);
		}
		if (newFeed.title != null) {
			feed.title = newFeed.title;
		}
		feed.moreIterator = newFeed.moreIterator;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root is kept so views can be looked up in it and the add-post tip overlay can be
		// added to it.
		mRootView = (ViewGroup) inflater.inflate(R.layout.feed_list_fragment, null);
		return mRootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mLastLocationManager = LastLocationManager.getInstance();
		// The host activity must implement FeedListFragmentCallback, or this cast throws
		// ClassCastException.
		mCallback = (FeedListFragmentCallback) getActivity();
		mTopActionBarView.setMode(1);
		mTopActionBarView.setCalback(this);
		initializeStickyHeader(mStickyTrendingHeader, mOverrideParams.POPULAR_FEED_TITLE()
				.toUpperCase(), FeedType._Fields.TRENDING_FEED);
		initializeStickyHeader(mStickyMostRecentHeader, mOverrideParams.NEWEST_FEED_TITLE().toUpperCase(),
				FeedType._Fields.MOST_RECENT_FEED);
		// Trending starts highlighted, but switchMode sets the real highlight once the intro ends.
		mStickyTrendingHeader.setHighlightState(true);
		mExitDropdown = mRootView.findViewById(R.id.exit_dropdown);
		// The exit view is made visible while a top-bar menu is open (onMenuToggled), so a tap
		// anywhere outside the menu closes it.
		mExitDropdown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideDropdownMenus();
			}
		});
		mNewContentView = (NewContentBarView) mRootView.findViewById(R.id.new_content_bar);
		mNewContentView.setDirection(CircleAnimationUtils.AnimationDirection.TOP);
		mNewContentView.setText(mOverrideParams.FEED_NEW_ACTIVITY_MESSAGE());
		mNewContentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both lists take their pending content. The selection reset runs 50 ms later, so
				// it applies after the lists have received the new items.
				mTrendingList.presentPendingFeed();
				mMostRecentList.presentPendingFeed();
				mMostRecentList.postDelayed(new Runnable() {

					@Override
					public void run() {
						mMostRecentList.setSelection(0);
						mTrendingList.setSelection(0);
					}
				}, 50);
			}
		});
		// The sticky headers stay hidden until onScroll finds the big header scrolled past the
		// action bar.
		mFeedHeaders.setVisibility(View.GONE);
		mFeedItemHeader = (FeedItemHeaderView) LayoutInflater.from(mContext).inflate(R.layout.feed_item_header, null);
		// The header is full screen width and three quarters of the screen height, e.g. 1440 px on
		// a 1920 px screen. The slide-in distance in slideInFirstPost uses this height.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(DimensionsUtils.getScreenWidth(), 3 * DimensionsUtils.getScreenHeight() / 4);
		mFeedItemHeader.setLayoutParams(params);
		mFeedItemHeader.setCallback(this);
		// The same header view goes to the empty list, which has an empty adapter and shows it
		// during the intro, and to both feed lists.
		mEmtpyList.addHeaderView(mFeedItemHeader);
		mEmtpyList.setAdapter(new EmptyAdapter());

		mTrendingList.addHeaderView(mFeedItemHeader);
		mMostRecentList.addHeaderView(mFeedItemHeader);
		// Both feed lists stay hidden until slideInFirstPost shows the trending one.
		mTrendingList.setVisibility(View.INVISIBLE);
		mMostRecentList.setVisibility(View.INVISIBLE);
		// Each list starts from an empty feed of its type and reports back through this fragment's
		// list callbacks.
		mTrendingList.initialize(FeedType.trendingFeed(new TrendingFeed()), this);
		mMostRecentList.initialize(FeedType.mostRecentFeed(new MostRecentFeed()), this);

		// Without a location, nothing is fetched here and the feeds wait for an outside
		// refreshFeed call.
		if (mLastLocationManager.get() != null) {
			// we have a location already from the service, refresh feed
			mTrendingList.refreshFeed();
			mMostRecentList.refreshFeed();
		}
		// The override check runs only when the intro has already played once and a location is
		// known, and only until it has completed once. Every other path goes straight to the
		// startup animation.
		if (mPreferences.getBoolean(KEY_FIRST_ANIMATION, false) && mLastLocationManager.get() != null) {
			// did the animation already
			if (!mPreferences.getBoolean(KEY_FIRST_CONCIERGE_TEST_3, false)) {
				updateTestKey();
			} else {
				setupStartupAnimation();
			}
		} else {
			setupStartupAnimation();
		}
		mReverseGeoWebView.setCallback(getActivity(), this);
	}

	private void updateTestKey() {
		// The header shows only its loading state while the override key is fetched, with the top
		// bar and lists hidden.
		mFeedItemHeader.hideBottomBar();
		mFeedItemHeader.hideCityNameFrame();
		mFeedItemHeader.setLoadingVisibility(true);
		mTopActionBarView.setVisibility(View.INVISIBLE);
		mTrendingList.setVisibility(View.GONE);
		mMostRecentList.setVisibility(View.GONE);
		mFeedItemHeader.setVisibility(View.VISIBLE);
		List<String> keys = new ArrayList<String>();
		keys.add("ANDROID_EVENT_TEST_3");

		// On failure the intro continues as normal.
		mOverrideParams.update(keys, new EventsService.CircleAsyncService.ResultCallback<Map<String, OverrideType>>() {

			@Override
			public boolean onError(Exception e) {
				setupStartupAnimation();
				return false;
			}

			@Override
			public void onResult(Map<String, OverrideType> t) {
				// The flag is stored before branching, so a successful check is never repeated,
				// whatever its result.
				mPreferences.putBoolean(KEY_FIRST_CONCIERGE_TEST_3, true);
				if (mOverrideParams.ANDROID_EVENT_TEST_3()) {
					// If the flag is on, the concierge screen replaces this activity and the intro
					// never runs.
					ConciergeActivity.startInstance(mContext);
					getActivity().finish();
				} else {
					setupStartupAnimation();
				}
			}

		});
	}

	private void setupStartupAnimation() {
		// The header plays its animation and then calls back onCityNameFadedIn. Until then the top
		// bar and both lists are hidden.
		mFeedItemHeader.setupStartupAnimation();
		setColor();
		mTopActionBarView.setVisibility(View.INVISIBLE);
		mTrendingList.setVisibility(View.GONE);
		mMostRecentList.setVisibility(View.GONE);
		mFeedItemHeader.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCityNameFadedIn() {
		// On later launches the tap-to-begin step is skipped.
		if (mPreferences.getBoolean(KEY_FIRST_ANIMATION, false)) {
			// did the animation already
			slideInFirstPost();
		} else {
			setupTapToBeginButtonAndSearchingCity();
			// With no city name yet, a searching row is shown, and setCityName fades the button in
			// once a name arrives.
			if (TextUtils.isEmpty(mLastLocationManager.getCityName())) {
				mSearchingCityName.show();
				mPendingPushCityName = true;
			} else {
				mPendingPushCityName = false;
				fadeInTapToBegin();
			}
		}
	}

	private void fadeInTapToBegin() {
		// A single Handler is shared by the click listener and the auto-tap, so a manual tap can
		// cancel the pending auto-tap.
		mSearchingCityName.hide();
		mTapToBegin.setVisibility(View.VISIBLE);
		final Handler handler = new Handler();
		mTapToBegin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A manual tap drops the queued auto-tap before it fires.
				handler.removeCallbacksAndMessages(null);
				onTapToBeginClicked();
			}
		});
		// Whether the fade ends or is cancelled, the button taps itself 5 s later unless it was
		// tapped first.
		CircleAnimationUtils.fadeIn(750, mTapToBegin, new SimpleAnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				postDelayed();

			}

			@Override
			public void onAnimationCancel(Animator animation) {
				postDelayed();

			}

			private void postDelayed() {
				// post onto handler in case we get tapped
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// onTapToBeginClicked makes the button unclickable, so this check stops a
						// second run after a manual tap.
						if (mTapToBegin.isClickable()) {
							// still clickable, click on it for them
							onTapToBeginClicked();
						}
					}
				}, 5000);
			}
		});
	}

	private void setupTapToBeginButtonAndSearchingCity() {
		mTapToBegin.setText(mOverrideParams.TAP_TO_BEGIN_TITLE().toUpperCase());
		// The button sits 20 sp above the header's bottom and the searching row 60 sp above it.
		// Both margins come from the header's measured height, so the header must already be laid
		// out.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTapToBegin.getLayoutParams();
		layoutParams.setMargins(layoutParams.leftMargin, mFeedItemHeader.getHeight() - DimensionsUtils.spToPixels(20),
				0, 0);
		mTapToBegin.setLayoutParams(layoutParams);
		mTapToBegin.setBoldFont();
		mTapToBegin.setColor(Color.WHITE);
		mTapToBegin.setTextSize(getResources().getDimensionPixelSize(R.dimen.like_comment_button_text_size));
		mTapToBegin.setExtraPadding(DimensionsUtils.spToPixels(7));

		mSearchingCityName.setLoadingText("Searching for Your City");
		RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mSearchingCityName.getLayoutParams();
		layoutParams1.setMargins(layoutParams1.leftMargin, mFeedItemHeader.getHeight()
				- DimensionsUtils.spToPixels(60), 0, 0);
		mSearchingCityName.setLayoutParams(layoutParams1);
		mSearchingCityName.setPadding(0, 0, 0, 0);
	}

	private void onTapToBeginClicked() {
		// The button is made unclickable at once, which is what stops the delayed auto-tap. Its
		// fade-out runs alongside the first post sliding in.
		mFeedItemHeader.pushCityNameUp();
		mTapToBegin.setClickable(false);
		CircleAnimationUtils.fadeOut(500, mTapToBegin, new SimpleAnimatorListener() {

			@Override
			public void onAnimationCancel(Animator animation) {
				// A cancelled fade also hides the button, so it cannot stay half visible.
				mTapToBegin.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mTapToBegin.setVisibility(View.GONE);
			}
		});

		slideInFirstPost();
	}

	private void slideInFirstPost() {
		final SimpleAnimationListener listAnimationListener = new SimpleAnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				fadeInAddPostAndTopBars();
			}
		};
		// The empty list that held the header during the intro is swapped for the trending list,
		// which holds the same header.
		mEmtpyList.setVisibility(View.GONE);
		mTrendingList.setVisibility(View.VISIBLE);
		// The listener waits for the list's first layout so its adapter and header height are
		// known, and removes itself so the animation starts only once.
		mTrendingList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				mTrendingList.getViewTreeObserver().removeOnPreDrawListener(this);
				FeedAdapter feedAdapter = mTrendingList.getFeedAdapter();
				// The first item slides in over the space below the header, e.g. 1920 − 1440 = 480
				// px. When it ends, the top bars fade in.
				feedAdapter.animatesFirstView(listAnimationListener, DimensionsUtils.getScreenHeight()
						- mFeedItemHeader.getHeight());
				return true;
			}
		});
	}

	private void fadeInAddPostAndTopBars() {
		mTopActionBarView.setVisibility(View.VISIBLE);
		// The intro counts as finished only after this 1 s fade of the top bar ends.
		CircleAnimationUtils.fadeIn(1000, mTopActionBarView, new SimpleAnimatorListener() {

			@Override
			public void onAnimationEnd(Animator animation) {
				onStartAnimationFinished();
			}
		});

		// KEY_FIRST_ANIMATION is written only in onStartAnimationFinished, after the fade, so on
		// the first run this still reads false and the scroll tip is shown.
		if (!Preferences.getInstance().getBoolean(KEY_FIRST_ANIMATION, false)) {
			mFeedItemHeader.fadeInScrollTip(1000);
		} else {
			// This listener is not removed, so aniamtesBottomBarIfNeeded is called before every
			// draw of the header.
			mFeedItemHeader.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				@Override
				public boolean onPreDraw() {
					mFeedItemHeader.aniamtesBottomBarIfNeeded(1000);
					return true;
				}
			});

		}
		mTrendingList.setHeaderDividersEnabled(true);
		mMostRecentList.setHeaderDividersEnabled(true);
		mMostRecentList.setVisibility(View.VISIBLE);
		// getArgumentsNonNull supplies the argument set in newInstanceWithFeedStore. This first
		// switchMode also sets mMode.
		switchMode(getArgumentsNonNull().getBoolean(ARG_PEOPLE_AROUND_FEED)
				? FeedType._Fields.MOST_RECENT_FEED : FeedType._Fields.TRENDING_FEED);

	}

	private void onStartAnimationFinished() {
		// The flag is set before setCityName, so the stored city name reaches the header and
		// banner. Persisting the key makes later launches skip tap-to-begin.
		mStartAnimationFinished = true;
		mPreferences.putBoolean(KEY_FIRST_ANIMATION, true);
		setCityName(mLastLocationManager.getCityName());
		mFeedItemHeader.onStartupAnimationFinished();
	}

	/**
	 * Each sticky tab starts unhighlighted in the high-opacity color, with 8 sp padding on every
	 * side, and switches to its own list when tapped.
	 */
	private void initializeStickyHeader(SingleSectionsHeaderView header, String text, final FeedType._Fields type) {
		final int padding = DimensionsUtils.spToPixels(8);
		header.initialize(text, mBackgroundPairManager.getHighOpaqueColor());
		header.setHighlightState(false);
		header.setTitlePadding(padding, padding, padding, padding);
		header.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switchMode(type);
			}
		});
	}

	private void switchMode(FeedType._Fields feedType) {
		mMode = feedType;
		// Both lists are hidden first, then only the selected one is shown and its tab
		// highlighted. A type other than the two handled leaves both hidden.
		mTrendingList.setVisibility(View.GONE);
		mMostRecentList.setVisibility(View.GONE);
		mFeedItemHeader.setActivatedTab(feedType);
		mStickyTrendingHeader.setHighlightState(false);
		mStickyMostRecentHeader.setHighlightState(false);

		switch (feedType) {
		case TRENDING_FEED:
			mTrendingList.setVisibility(View.VISIBLE);
			mStickyTrendingHeader.setHighlightState(true);
			// The scroll position of the list being hidden is carried over to the list being
			// shown.
			setScrollPosition(mMostRecentList, mTrendingList);
			break;
		case MOST_RECENT_FEED:
			mMostRecentList.setVisibility(View.VISIBLE);
			mStickyMostRecentHeader.setHighlightState(true);
			setScrollPosition(mTrendingList, mMostRecentList);
			break;
		default:
			break;
		}

		// A mode switch hides the new-content bar without presenting the pending items.
		if (mNewContentView.getVisibility() == View.VISIBLE) {
			mNewContentView.hide(true);
		}
	}

	private void setScrollPosition(FeedListView oldListView, FeedListView newListView) {
		boolean sticky = false;
		// The header counts as scrolled away ("sticky") once the add-post bar's bottom is above
		// the action bar's height.
		if (mFeedItemHeader.getAddPostBarBottomPosition() < mTopActionBarView.getActionbarHeight()) {
			sticky = true;
		}

		if (sticky) {
			// Positions are read as an item index and a top offset, the pair passed to
			// setSelectionFromTop.
			int[] scrollPosition = UiUtils.getScrollPosition(newListView);
			int position = mTopActionBarView.getActionbarHeight() + mStickyTrendingHeader.getHeight();
			// While the sticky tabs show, the new list must not reveal its header. If it is at
			// index 0, or at index 1 lower than the action bar plus tab height, it snaps to index
			// 1 at that offset. For example, with a 56 px action bar and a 40 px tab, offset 96:
			// [0,x] and [1,120] become (1,96), while [1,80] and [5,y] are kept.
			if (scrollPosition[0] < 1 || (scrollPosition[0] == 1 && scrollPosition[1] > position)) {
				newListView.setSelectionFromTop(1, position);
			} else {
				newListView.setSelectionFromTop(scrollPosition[0], scrollPosition[1]);
			}
		} else {
			// While the header is in view, the new list copies the old list's position so the
			// shared header stays in place.
			int[] scrollPosition = UiUtils.getScrollPosition(oldListView);
			newListView.setSelectionFromTop(scrollPosition[0], scrollPosition[1]);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// When the host will refresh location and feed, the header shows loading and both lists
		// stop paging until onPostLocationToServerFailed lets them page again.
		if (mCallback.shouldRefreshLocationAndFeed()) {
			showHeaderLoading();
			mMostRecentList.setStopLoadingMoreFeed(true);
			mTrendingList.setStopLoadingMoreFeed(true);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mTopActionBarView.onDestroy();
		mReverseGeoWebView.onDestroy();
	}

	private void showHeaderLoading() {
		// Loading is only switched on if it is not already showing.
		if (!mFeedItemHeader.isLoadingShowing()) {
			mFeedItemHeader.setLoadingVisibility(true);
		}
	}

	@Override
	public void onMenuItemClicked(int mode) {
		hideDropdownMenus();
	}

	@Override
	public void onMenuToggled(boolean isOpen) {
		// The exit overlay tracks the menu state so any tap outside an open menu closes it.
		if (isOpen) {
			mExitDropdown.setVisibility(View.VISIBLE);
		} else {
			mExitDropdown.setVisibility(View.GONE);
		}
	}

	/**
	 * Nothing to do: the unread count shows in this page's top bar menu, which counts it itself
	 * (DropDownMenuView).
	 */
	public void setIconCount(int unreadCount) {
	}

	public void setColor() {
		// Colors come from the shared background pair: low and high for the header, high for the
		// tabs, while the lists and top bar refresh their own.
		int low = BackgroundPairManager.getInstance().getLowOpaqueColor();
		int high = BackgroundPairManager.getInstance().getHighOpaqueColor();
		mTrendingList.updateColor();
		mMostRecentList.updateColor();
		mFeedItemHeader.setColor(low, high);
		mTopActionBarView.updateColor();
		this.mStickyTrendingHeader.setColor(high);
		this.mStickyMostRecentHeader.setColor(high);
	}

	@Override
	public void onBottomBarClicked() {
		FeedAddPostActivity.startInstance(mContext);
	}

	public boolean onBackPressed() {
		// Returns true only when the press closed an open menu, and false lets the host handle it.
		if (mExitDropdown.getVisibility() == View.VISIBLE) {
			hideDropdownMenus();
			return true;
		}

		return false;
	}

	public void refreshFeed() {
		mTrendingList.refreshFeed();
		mMostRecentList.refreshFeed();
	}

	public void refreshCityName() {
		// The city name comes back through onCityNameFound or onFetchCityNameFailed. The people
		// count is loaded separately.
		mReverseGeoWebView.getCityName(mLastLocationManager.get());
		mLastLocationManager.loadNumberOfPeopleAround(new AsyncService.Callback<Integer>() {

			@Override
			public void call(Integer arg) {
				// The result is dropped once the activity is gone or finishing.
				if (getActivity() == null || getActivity().isFinishing()) {
					return;
				}
				String lastCity = mLastLocationManager.getCityName();
				// TextUtils.isEmpty also catches null, so the header gets an empty string rather
				// than null.
				if (TextUtils.isEmpty(lastCity)) {
					mFeedItemHeader.setNumberPeopleAround(arg, "");
				} else {
					mFeedItemHeader.setNumberPeopleAround(arg, lastCity);
				}
			}
		});
	}

	private void setCityName(String cityName) {
		// Before the intro ends only the pending tap-to-begin is served, and
		// onStartAnimationFinished later applies the stored name.
		if (mStartAnimationFinished) {
			mFeedItemHeader.animateNewCityIfNeeded(cityName);
			mTopActionBarView.getBanner().setText(cityName);
		}
		// The flag is cleared first so the button fades in only once.
		if (mPendingPushCityName) {
			mPendingPushCityName = false;
			fadeInTapToBegin();
		}
	}

	// -------------------------------------
	// LIST SCROLL SETTINGS
	// -------------------------------------

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// if showing header
		if (firstVisibleItem < 1
				&& mFeedItemHeader.getAddPostBarBottomPosition() >= mTopActionBarView.getActionbarHeight()) {
			// Index 0 with the add-post bar still below the action bar means the big header is in
			// view: top bar background, banner and sticky tabs are hidden. Otherwise they are
			// shown, and the header swaps its scroll tip for the add-post bar.
			mTopActionBarView.setBackgroundVisibility(false);
			mTopActionBarView.getBanner().setVisibility(View.GONE);
			mFeedHeaders.setVisibility(View.INVISIBLE);
			mFeedHeadersDivider.setVisibility(View.INVISIBLE);
		} else {
			mTopActionBarView.setBackgroundVisibility(true);
			mTopActionBarView.getBanner().setVisibility(View.VISIBLE);
			mFeedHeaders.setVisibility(View.VISIBLE);
			mFeedHeadersDivider.setVisibility(View.VISIBLE);
			mFeedItemHeader.hideSrollTipAndShowAddPostBar();
		}
		// Reaching the top while the bar shows presents the pending content in place and hides the
		// bar.
		if (firstVisibleItem == 0 && mNewContentView.getVisibility() == View.VISIBLE) {
			// we are at the top, show the new stuff completely
			mMostRecentList.presentPendingFeed();
			mTrendingList.presentPendingFeed();
			mNewContentView.hide(true);
		}
		// mAddFirstPostTip is not cleared when the tip is removed, so the tip appears at most once
		// per fragment instance, and only at exactly NUMBER_POSTS_BEFORE_POPUP.
		if (firstVisibleItem == mOverrideParams.NUMBER_POSTS_BEFORE_POPUP() && mAddFirstPostTip == null
				&& !mPreferences.getBoolean(KEY_FIRST_ADD_POST_TIP, false)) {
			showFirstAddPostTip();
		}
	}

	private void showFirstAddPostTip() {
		// The tip is a full-size overlay on the root view. One of its two buttons removes it.
		mAddFirstPostTip = (AddFirstPostTipView) LayoutInflater.from(mContext).inflate(R.layout.add_first_post_tip,
				null);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		mAddFirstPostTip.setLayoutParams(layoutParams);
		mAddFirstPostTip.initialize(this);
		mRootView.addView(mAddFirstPostTip);

	}

	// -------------------------------------
	// SINGLE SECTION HEADERS
	// -------------------------------------

	@Override
	public void onTrendingHeaderClicked() {
		// A tap on the tab already showing is ignored, so the scroll position is not reapplied.
		if (!FeedType._Fields.TRENDING_FEED.equals(mMode)) {
			switchMode(FeedType._Fields.TRENDING_FEED);
		}
	}

	@Override
	public void onMostRecentHeaderClicked() {
		if (!FeedType._Fields.MOST_RECENT_FEED.equals(mMode)) {
			switchMode(FeedType._Fields.MOST_RECENT_FEED);
		}
	}

	private void hideDropdownMenus() {
		// Clears every top-bar dropdown and hides the overlay that was catching outside taps.
		mTopActionBarView.clearAllDropdowns(null);
		mExitDropdown.setVisibility(View.GONE);
	}

	@Override
	public void hideLoadingHeader() {
		// The lists call this when their load ends, undoing showHeaderLoading.
		mFeedItemHeader.setLoadingVisibility(false);
	}

	public void onPostLocationToServerFailed() {
		// on failure, set the more feed to false
		mTrendingList.setStopLoadingMoreFeed(false);
		mMostRecentList.setStopLoadingMoreFeed(false);

	}

	public void scrollToTopList() {
		// Reapplies the current mode, which re-runs setScrollPosition for the visible list. mMode
		// must already be set, because a switch on a null enum throws NullPointerException.
		switchMode(mMode);
	}

	@Override
	public void showNewContentBar() {
		// Stays visible until it is tapped, the list reaches the top, or the mode changes.
		mNewContentView.show();
	}

	// -------------------------------------
	// CITY NAME FETCH STUFF
	// -------------------------------------

	@Override
	public void onCityNameFound(String cityName) {
		// Empty or null names are ignored, so an earlier name stays in place.
		if (!TextUtils.isEmpty(cityName)) {
			setCityName(cityName);
		}
	}

	@Override
	public void onFetchCityNameFailed() {
		// use any other service value if available
		String cityName = mTrendingList.getCityName();
		// Only null moves on to the next source. An empty name from the trending list ends the
		// chain, and the isEmpty check below then leaves everything unchanged.
		if (cityName == null) {
			cityName = mMostRecentList.getCityName();
		}

		if (cityName == null) {
			cityName = mLastLocationManager.getCityName();
		}

		if (!TextUtils.isEmpty(cityName)) {
			// A fallback name is also stored, so later readers such as refreshCityName and
			// onStartAnimationFinished see it.
			mLastLocationManager.setCityName(cityName);
			setCityName(cityName);
		}
	}

	@Override
	public boolean isStartupAnimationFinished() {
		return mStartAnimationFinished;
	}

	@Override
	public void setCityNameIfNeeded(String cityName) {
		// Only the first name supplied is stored; later calls do nothing while a name is stored.
		// The header is updated only after the intro, and otherwise onStartAnimationFinished picks
		// the name up.
		if (TextUtils.isEmpty(mLastLocationManager.getCityName())) {
			mLastLocationManager.setCityName(cityName);
			if (mStartAnimationFinished) {
				// the animation happened and we are here. Set the city name
				setCityName(cityName);
			}
		}
	}

	// -------------------------------------
	// ADD FIRST POST TIP STUFF
	// -------------------------------------

	@Override
	public void onPositiveButtonClicked() {
		// The tip is removed before the add-post screen opens.
		mRootView.removeView(mAddFirstPostTip);
		FeedAddPostActivity.startInstance(mContext);
	}

	@Override
	public void onNegativeButtonClicked() {
		// Dismissing removes the overlay but keeps the field set, so onScroll does not show it
		// again.
		mRootView.removeView(mAddFirstPostTip);

	}

}
