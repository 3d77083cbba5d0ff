/*
 * Shows a GroupedFeedItem as a horizontal pager of generic feed cards inside a CompassListView
 * row. present builds the dot indicator and arrows, then installs an adapter that inflates a fresh
 * ViewHolderGeneric for each page. The selected page is kept in a static weak map keyed by group,
 * so a re-presented group reopens on its last page. Page changes update the dots, the arrows and,
 * for items with a location, the list's compass panel. Card and comment clicks open a
 * FeedItemFragment intent from the hosting activity.
 */
package com.telvelia.feedv3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dafruits.android.library.widgets.CompassListView;
import com.telvelia.UninterceptableViewPager;
import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.GenericFeedItem;
import com.taltatia.circle.api.GroupedFeedItem;
import com.taltatia.circle.api.ProfileV2;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import roboguice.RoboGuice;

public final class ViewHolderFeedPager extends ViewHolderGeneric {
	/**
	 * The map is static, so it is shared by all holders. Its weak keys let entries disappear once
	 * a group object is no longer referenced.
	 */
	private static final Map<GroupedFeedItem, Integer> mGroupedItemPositionMap=new WeakHashMap<GroupedFeedItem, Integer>();

	private UninterceptableViewPager mViewPager;

	private List<GenericFeedItem> mItemList;

	private LinearLayout mDotContainer;

	private PagerAdapter mPagerAdapter;

	private LayoutInflater mInflater=null;

	/**
	 * Index of the dot currently drawn dark. onPageSelected resets it to translucent before
	 * darkening the new one.
	 */
	private int mLastPage=0;

	private TextView mTitle;

	private FeedItemOnActionListener.OnActionListenerImpl mActionListener;

	private ImageView mLeftArrow;

	private ImageView mRightArrow;

	@Inject
	private CompassListView.CompassHelper mCompassHelper;
	private final CompassListView mListView;

	@Inject
	private AvatarPresenter mAvatarPresenter;

	private View mConvertView;

	private int mScreenWidth;
	private final Context mContext;

	public ViewHolderFeedPager(Context context, View view, ViewGroup parent) {
		// The parent must be a CompassListView; otherwise this cast throws.
		mListView=(CompassListView) parent;
		// Injection fills the @Inject fields before loadFromView and the adapter use them.
		RoboGuice.getInjector(context).injectMembers(this);
		loadFromView(view);
		mInflater=LayoutInflater.from(context);
		initActionListener(context);

		Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Display.getSize exists from API 13. Older versions fall back to getWidth.
		if(Build.VERSION.SDK_INT >= 13) {
			Point size = new Point();
			display.getSize(size);

			mScreenWidth = size.x;
		} else {
			mScreenWidth = display.getWidth();
		}
		
		mContext = context;
	}

	@Override
	public void loadFromView(View view) {
		super.loadFromView(view);
		mViewPager=(UninterceptableViewPager) view.findViewById(R.id.view_pager);
		mDotContainer=(LinearLayout) view.findViewById(R.id.dot_container);
		mTitle=(TextView) view.findViewById(R.id.title);
		mLeftArrow=(ImageView) view.findViewById(R.id.left_arrow);
		mLeftArrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The arrows step one page with smooth scrolling. The pager itself keeps the index
				// within its range.
				mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1, true);
			}
		});
		mRightArrow=(ImageView) view.findViewById(R.id.right_arrow);
		mRightArrow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1, true);
			}
		});

		FontUtils.setAller(mTitle);
		// The root view is kept so later code can read dimension resources.
		mConvertView = view;
	}

	@Override
	public void present(final FeedItem feeditem) {
		final GroupedFeedItem groupedItems=feeditem.getGroupedItems();
		mItemList=groupedItems.getItems();
		// addDots reads mItemList, so it must run after mItemList is assigned.
		addDots();
		mTitle.setText(groupedItems.getTitle());
		mPagerAdapter=new PagerAdapter() {
			@Override
			public int getCount() {
				// getCount also toggles swiping, so a group with a single item cannot be paged.
				if(mItemList.size() == 1) {
					mViewPager.setPagingEnabled(false);
				} else {
					mViewPager.setPagingEnabled(true);
				}
				return mItemList.size();
			}

			@Override
			public int getItemPosition(Object object) {
				// Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which
				// refreshPresentation relies on.
				return POSITION_NONE;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view==object;
			}

			@Override
			public Object instantiateItem(ViewGroup collection, int position) {
				GenericFeedItem genericFeedItem=mItemList.get(position);
				// Each page gets a newly inflated view and holder; views are not reused across
				// positions.
				View v=mInflater.inflate(R.layout.feed_item, null);
				ViewHolderGeneric holder=new ViewHolderGeneric();
				holder.setOnActionListener(mActionListener);
				holder.setAvatarPresenter(mAvatarPresenter);
				holder.loadFromView(v);
				holder.setForPager();

				// The generic item is wrapped in a FeedItem with the GENERIC field set, so
				// ViewHolderGeneric.present can accept it.
				FeedItem fisubitem=new FeedItem(FeedItem._Fields.GENERIC, genericFeedItem);
				holder.present(fisubitem);

				collection.addView(v);
				return v;
			}

			@Override
			public void destroyItem(ViewGroup collection, int position, Object view) {
				((ViewPager) collection).removeView((View) view);
			}

			@Override
			public float getPageWidth(int position) {
				// Pages are slightly narrower than the screen so the neighbor peeks in. For
				// example, 40px of padding on a 1080px screen gives 1 − 40/1080 ≈ 0.963.
				float ret = 1.0f - mConvertView.getResources().getDimension(R.dimen.pager_alignment_padding) / mScreenWidth;
				return ret;
			}
		};
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int i) {
			}

			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int pos) {
				mDotContainer.getChildAt(mLastPage).setBackgroundResource(R.drawable.translucent_circle);
				mDotContainer.getChildAt(pos).setBackgroundResource(R.drawable.dark_circle);
				presentArrows(pos);
				// The position is recorded per group so the next present of the same group can
				// restore it.
				mGroupedItemPositionMap.put(groupedItems, pos);
				mLastPage=pos;

				GenericFeedItem genericFeedItem=mItemList.get(pos);
				if (genericFeedItem.isSetLocation()) {
					// The compass panel is refreshed only for items that have a location.
					mCompassHelper.setupScrollbarPanel(mListView.getScrollBarPanel(), genericFeedItem.location, genericFeedItem.getLocationName());
					// small scroll back and forth to make the compass load its position
					mListView.scrollBy(1, 0);
					mListView.scrollBy(-1, 0);
				}
			}
		});
		mViewPager.setAdapter(mPagerAdapter);

		// restore the last selected page of this group
		Integer pos=mGroupedItemPositionMap.get(groupedItems);
		if (pos!=null) {
			// The saved position is clamped in case the group now holds fewer items. For example,
			// a saved 4 with 3 items becomes 2.
			mViewPager.setCurrentItem(Math.min(pos, mPagerAdapter.getCount()-1));
		}
		// Turning off child clipping lets adjacent pages draw beyond the pager's bounds.
		mViewPager.setClipChildren(false);
		
	}

	private void initActionListener(final Context context) {
		mActionListener=new FeedItemOnActionListener.OnActionListenerImpl(context) {
			@Override
			public void refreshPresentation(FeedItem feeditem) {
				// A like or comment change inside a card rebuilds all pages through POSITION_NONE.
				mPagerAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFeedItemClicked(FeedItem fi) {
				goToFeedItem(fi);
			}

			@Override
			public void onCommentClicked(FeedItem fi) {
				goToFeedItem(fi);
			}

			private void goToFeedItem(FeedItem fi) {
				// A FeedWingsActivity first switches to its center panel. Any other context must
				// be an Activity, or the cast throws.
				if (mContext instanceof FeedWingsActivity) {
					FeedWingsActivity activity=(FeedWingsActivity) mContext;
					activity.showCenter();
					final Intent intent=FeedItemFragment.createUsingFeedItem(activity, fi);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
				} else {
					Activity activity=(Activity) mContext;
					final Intent intent=FeedItemFragment.createUsingFeedItem(activity, fi);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
				}
			}
		};
	}

	public void setSelfProfile(ProfileV2 selfProfile) {
		// mActionListener is always set, because the constructor calls initActionListener.
		mActionListener.setCurrentUserProfile(selfProfile);
	}

	private void presentArrows(int pos) {
		// The right arrow hides on the last page and the left arrow on the first, so a one-item
		// group shows neither.
		if (pos==(mItemList.size()-1)) {
			mRightArrow.setVisibility(View.GONE);
		} else {
			mRightArrow.setVisibility(View.VISIBLE);
		}

		if (pos==0) {
			mLeftArrow.setVisibility(View.GONE);
		} else {
			mLeftArrow.setVisibility(View.VISIBLE);
		}

	}

	private void addDots() {
		mDotContainer.removeAllViews();
		// One dimension sets both the dot size and its spacing, with half of it as a margin on
		// each side. For example, an 8px dot gets 4px per side, a 16px pitch.
		final int dimen = (int) mConvertView.getResources().getDimension(R.dimen.pager_dot_dimens);
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(dimen, dimen);
		params.setMargins(dimen / 2, 0, dimen / 2, 0);

		for (int i=0; i<mItemList.size(); i++) {
			View circleView=new View(mContext);
			circleView.setLayoutParams(params);
			circleView.setBackgroundResource(R.drawable.translucent_circle);
			mDotContainer.addView(circleView);
		}

		mLastPage=0;
		// The first dot is darkened only when the list is not empty, because getChildAt(0) would
		// return null otherwise.
		if (mItemList.size()>0)
			mDotContainer.getChildAt(mLastPage).setBackgroundResource(R.drawable.dark_circle);
		presentArrows(mLastPage);
	}

}
