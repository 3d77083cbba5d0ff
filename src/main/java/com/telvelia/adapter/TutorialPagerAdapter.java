/*
 * Supplies three tutorial pages to a ViewPager, each built from texts taken from
 * OverrideParamsUpdater and the same icon. instantiateItem picks the texts for a position, builds
 * the page through getView, adds it to the container and returns the view as its own key.
 * destroyItem removes that view again. On pages 0 and 1 the button tells the callback the index of
 * the following page, while the last page's button reports that the tutorial is finished.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

public final class TutorialPagerAdapter extends PagerAdapter {
	public static interface TutorialPagerAdapterCallback {
		void onUserFinishesTutorial();

		void onNextPageClicked(int nextPageNumber);
	}

	private final Context mContext;
	private final TutorialPagerAdapterCallback mCallback;

	/**
	 * Read once at construction, so every page of this adapter uses that color even if
	 * BackgroundPairManager changes it later.
	 */
	private final int mHeaderTextColor;

	private final OverrideParamsUpdater mOverrideParams;

	public TutorialPagerAdapter(Context context,
			TutorialPagerAdapterCallback callback) {
		mContext = context;
		mHeaderTextColor = BackgroundPairManager.getInstance()
				.getHighOpaqueColor();
		mCallback = callback;
		mOverrideParams = CircleApplication
				.getInstance(OverrideParamsUpdater.class);
	}

	@Override
	public int getCount() {
		// Fixed at three; the switch in instantiateItem covers positions 0 to 2, and the page
		// counter text uses this value.
		return 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public View instantiateItem(final ViewGroup container, final int position) {
		String headerText = "";
		String buttonText = "";
		String message = "";
		// For position 1 this gives "2 of 3".
		String bottomText = (position + 1) + " of " + getCount();
		int imageResourceId = 0;
		// by default next button
		View.OnClickListener buttonClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Page 0's button reports 1 and page 1's reports 2; the callback decides how to
				// move the pager.
				mCallback.onNextPageClicked(position + 1);
			}
		};

		// A position outside 0 to 2 keeps the empty strings, image id 0 and the next-page
		// listener.
		switch (position) {
		case 0:
			headerText = mOverrideParams.FIRST_TUTORIAL_TITLE();
			buttonText = mOverrideParams.NEXT_SCREEN_TITLE();
			message = mOverrideParams.FIRST_TUTORIAL_SUBTITLE();
			imageResourceId = R.drawable.circle4_icon_3dots;
			break;
		case 1:
			headerText = mOverrideParams.SECOND_TUTORIAL_TITLE();
			buttonText = mOverrideParams.NEXT_SCREEN_TITLE();
			message = mOverrideParams.SECOND_TUTORIAL_SUBTITLE();
			imageResourceId = R.drawable.circle4_icon_3dots;
			break;
		case 2:
			headerText = mOverrideParams.THIRD_TUTORIAL_TITLE();
			buttonText = mOverrideParams.DONE_TEXT();
			message = mOverrideParams.THIRD_TUTORIAL_SUBTITLE();
			imageResourceId = R.drawable.circle4_icon_3dots;
			buttonClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCallback.onUserFinishesTutorial();
				}
			};
			break;
		}
		View view = getView(headerText, buttonText, message, bottomText,
				imageResourceId, buttonClickListener);

		// The view is added to the container, and the same view is returned as the page key,
		// which isViewFromObject relies on.
		container.addView(view);
		return view;
	}

	private View getView(String headerText, String buttonText, String message,
			String bottomText, int imageResource,
			View.OnClickListener buttonClickListener) {
		// Inflated without a parent; instantiateItem adds it to the pager afterwards.
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.tutorial_list_item, null);
		TextView headerView = (TextView) view.findViewById(R.id.header);
		Button buttonView = (Button) view.findViewById(R.id.action_button);
		TextView messageView = (TextView) view.findViewById(R.id.message);
		TextView bottomTextView = (TextView) view
				.findViewById(R.id.bottom_text);
		headerView.setTextColor(mHeaderTextColor);
		FontUtils.setMuseoSlab(headerView);
		FontUtils.setMuseoSlab(buttonView);
		FontUtils.setMuseoSlab(messageView);
		FontUtils.setMuseoSlab(bottomTextView);

		headerView.setText(headerText);
		buttonView.setText(buttonText);
		messageView.setText(message);
		bottomTextView.setText(bottomText);
		((ImageView) view.findViewById(R.id.image))
				.setImageResource(imageResource);
		// The cast below requires the button's background to be a GradientDrawable; setColor then
		// makes its fill transparent.
		buttonView.setOnClickListener(buttonClickListener);
		((GradientDrawable) buttonView.getBackground()).setColor(Color.TRANSPARENT);
		return view;
	}

	/**
	 * Removes the same view that instantiateItem added, casting the container to ViewPager.
	 */
	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);

	}

}
