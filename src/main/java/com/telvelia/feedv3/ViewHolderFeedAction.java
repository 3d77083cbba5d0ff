/*
 * Binds a FeedAction to a feed row view and makes the row open that action when tapped. setup
 * caches the child views and stores the holder as the view's tag. presentFeedAction then fills the
 * text, picks one of two color schemes by feedPostStyle and builds a row of round avatar
 * thumbnails. It routes taps on the root, the button, the large image and each thumbnail to
 * FeedListFragment.handleFeedActionClicked. setForPager reshapes the secondary root for use inside
 * a horizontal pager.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.RoundedImageView;
import com.bralefen.R;
import com.google.inject.Injector;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.FeedAction;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.GenericFeedItem;

import roboguice.RoboGuice;

public final class ViewHolderFeedAction extends ViewHolderGeneric {
	private TextView mActionButton;
	private TextView mHeadline;

	@Override
	public void loadFromView(View view) {
		super.loadFromView(view);
		mActionButton=(TextView) view.findViewById(R.id.actionButton);
		mHeadline=(TextView) view.findViewById(R.id.headline);
		// mRoot is replaced after super.loadFromView, so the later lookups of secondaryRoot,
		// textContent and imagesHolder search beneath contentRoot.
		mRoot = view.findViewById(R.id.contentRoot);
	}
	
	@Override
	public void setForPager() {
		View secondaryRoot = mRoot.findViewById(R.id.secondaryRoot);
		// This cast assumes secondaryRoot sits directly inside a LinearLayout. Otherwise it throws
		// ClassCastException.
		android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) secondaryRoot.getLayoutParams();
		// getDimension returns pixels as a float, and the cast truncates the fraction.
		params.height = (int) mRoot.getResources().getDimension(R.dimen.action_pager_root_height);

		int padLeft = mRoot.getPaddingLeft();
		// Only the left padding is kept. Top, right and bottom are zeroed.
		mRoot.setPadding(padLeft, 0, 0, 0);
		
		// The params are reapplied after being changed so that the new height triggers a layout
		// pass.
		secondaryRoot.setLayoutParams(params);
	}
	
	@Override
	public void present(FeedItem feeditem) {
		presentFeedAction(feeditem.getFeedAction());
	}
	
	public void presentFeedAction(final FeedAction feedAction) {
		// The action's context string is HTML and is rendered as styled text.
		mTextContent.setText(Html.fromHtml(feedAction.getContext()));
		
		// One listener is shared by every clickable part. It captures this feedAction, so each
		// call rebinds all taps to the newly presented action.
		View.OnClickListener actionListener=new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				FeedListFragment.handleFeedActionClicked(feedAction, view.getContext(), null);
			}
		};
		
		if (feedAction.isSetImage()) {
			mLargeAvatar.setVisibility(View.VISIBLE);
			avatarPresenter.present(feedAction.getImage(), mLargeAvatar);
			mLargeAvatar.setOnClickListener(actionListener);
		} else {
			// The view is hidden explicitly so that a reused row does not keep a previous action's
			// image.
			mLargeAvatar.setVisibility(View.GONE);
		}
		
		// Each branch resets the backgrounds and text colors that the other branch sets, so a
		// reused row switches cleanly between the dark and light styles.
		if (feedAction.feedPostStyle) {
			mRoot.setBackgroundResource(android.R.color.transparent);
			mRoot.findViewById(R.id.secondaryRoot).setBackgroundResource(R.drawable.action_post_dark);
			mActionButton.setBackgroundResource(R.drawable.feed_bottom_btn);
			mHeadline.setTextColor(Color.WHITE);
			((TextView)mRoot.findViewById(R.id.textContent)).setTextColor(Color.WHITE);
			mActionButton.setTextColor(Color.WHITE);
			mActionButton.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
		} else {
			mRoot.setBackgroundResource(R.drawable.action_post);
			mRoot.findViewById(R.id.secondaryRoot).setBackgroundResource(android.R.color.transparent);
			mActionButton.setBackgroundResource(R.drawable.action_gradient);
			final int color = mHeadline.getContext().getResources().getColor(R.color.feed_action_text);
			mHeadline.setTextColor(color);
			((TextView)mRoot.findViewById(R.id.textContent)).setTextColor(color);
			mActionButton.setTextColor(color);
		}
		
		if (feedAction.isSetAvatars()) {
			// Avatars take precedence: the large image is hidden here even if the image branch
			// above just showed it.
			mLargeAvatar.setVisibility(View.GONE);
			LinearLayout images = (LinearLayout) mRoot.findViewById(R.id.imagesHolder);
			// Old thumbnails from a previous bind are cleared before the new ones are added.
			images.removeAllViews();
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			rlp.setMargins(0, DimensionsUtils.dipToPixels(10), 0, 0);
			images.setLayoutParams(rlp);
			for (Avatar av : feedAction.avatars) {
				LinearLayout borderCont = new LinearLayout(mRoot.getContext());
				// Each thumbnail is a 47dp square with 2dp padding, so the white_circle background
				// shows as a ring, and 5dp margins. For example, three avatars take 3 × (47 + 10)
				// = 171dp of width.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimensionsUtils.dipToPixels(47), DimensionsUtils.dipToPixels(47));
				int padding = DimensionsUtils.dipToPixels(2);
				int margins = DimensionsUtils.dipToPixels(5);
				borderCont.setPadding(padding, padding, padding, padding);
				params.setMargins(margins, margins, margins, margins);
				borderCont.setLayoutParams(params);
				borderCont.setBackgroundResource(R.drawable.white_circle);
				LinearLayout.LayoutParams mpLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				RoundedImageView image = new RoundedImageView(mRoot.getContext());
				image.setLayoutParams(mpLP);
				avatarPresenter.presentSmall(av, image);
				image.setOnClickListener(actionListener);
				borderCont.addView(image);
				images.addView(borderCont);
			}
		} else {
			((LinearLayout) mRoot.findViewById(R.id.imagesHolder)).removeAllViews();
		}

		mActionButton.setText(feedAction.getButtonText());
		mHeadline.setText(feedAction.getHeadline());
		
		FontUtils.setAllerBold(mActionButton);
		FontUtils.setAllerLite(mTextContent);
		FontUtils.setAllerLite(mHeadline);
		// Root and button listeners are set last. Calling setOnClickListener before a later
		// present call therefore gets overridden on these two views.
		mRoot.setOnClickListener(actionListener);
		mActionButton.setOnClickListener(actionListener);
	}

	@Override
	protected void handleLikesAndComments(GenericFeedItem generic, FeedItem feeditem) {
	
	}

	/**
	 * This replaces the action listener on the root and button with the caller's listener and also
	 * adds it to the text.
	 */
	public void setOnClickListener(View.OnClickListener mOnClickListener) {
		mTextContent.setOnClickListener(mOnClickListener);
		mRoot.setOnClickListener(mOnClickListener);
		mActionButton.setOnClickListener(mOnClickListener);
	}

	/**
	 * Stores the holder as the view's tag and returns it, so construction and binding can be
	 * chained.
	 */
	public ViewHolderFeedAction setup(AvatarPresenter avatarPresenter,
			View view) {
		setAvatarPresenter(avatarPresenter);
		loadFromView(view);
		view.setTag(this);
		return this;
	}
	
	public ViewHolderFeedAction setup(Context ctx,
			View view) {
		// The AvatarPresenter is obtained from the RoboGuice injector of the given context.
		Injector injector = RoboGuice.getInjector(ctx);
		return setup(injector.getInstance(AvatarPresenter.class), view);
	}
}
