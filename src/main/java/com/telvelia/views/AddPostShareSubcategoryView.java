/*
 * Builds the share section of the add-post form, with three category tabs: crime, events and
 * articles. Choosing crime or events shows a location row, and choosing articles shows a link row.
 * The location comes from the caller through setPostLocation, while the link is typed into an edit
 * dialog. The active tab decides which of the two goes into the post metadata. The callback is
 * told about taps on the location row and gets the hint text for the post body.
 */
package com.telvelia.views;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telvelia.managers.LastLocationManager;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.FeedPostMetadata;
import com.taltatia.circle.api.PostCategoryType;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.PostLocation;

import java.util.List;
import java.util.Map;

public final class AddPostShareSubcategoryView extends AddPostSubcategoryView {

	private SingleSectionsHeaderView mCrime;
	private SingleSectionsHeaderView mEvents;
	private SingleSectionsHeaderView mArticles;

	protected AddPostSubcategoryRowView mLocationRow;
	protected AddPostSubcategoryRowView mUrlRow;

	private PostLocation mLocation;

	/**
	 * Starts empty rather than null, so the emptiness checks and the dialog's pre-fill can read it
	 * safely.
	 */
	private String mUrl = "";

	private AddPostShareSubcategoryViewCallback mCallback;

	public AddPostShareSubcategoryView(Context context) {
		super(context);
	}

	public AddPostShareSubcategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AddPostShareSubcategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mCrime = (SingleSectionsHeaderView) findViewById(R.id.crime_safety);
		mEvents = (SingleSectionsHeaderView) findViewById(R.id.events);
		mArticles = (SingleSectionsHeaderView) findViewById(R.id.articles);

		mLocationRow = (AddPostSubcategoryRowView) findViewById(R.id.location);
		mUrlRow = (AddPostSubcategoryRowView) findViewById(R.id.url);

		// Each header button switches the tab through setActiveTab, using the title from the base
		// class's category map.
		setupButton(mCrime, PostCategoryType.SHARE_CRIME);
		setupButton(mEvents, PostCategoryType.SHARE_EVENTS);
		setupButton(mArticles, PostCategoryType.SHARE_ARTICLE);

		mLocationRow.setImageResource(R.drawable.circle4_icon_location);
		mLocationRow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onLocationClicked();
			}
		});

		mUrlRow.setImageResource(R.drawable.circle4_icon_three_circles_grey);
		mUrlRow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is filled with the current link and keeps it unchanged on cancel.
				// Only the positive button stores the trimmed text.
				final EditText dialogEditText = new EditText(getContext());
				showEditDialog(dialogEditText, "Enter Article Link",
						mUrl, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mUrl = dialogEditText.getText().toString().trim();
								// An empty or blank entry clears the link and puts back the
								// placeholder of the tab that is active at that moment.
								if (TextUtils.isEmpty(mUrl)) {
									SpannableString spanned = new SpannableString(Html.fromHtml(mMap.get(
											mType).urlPlaceholder));
									mUrlRow.setText(spanned);
								} else {
									mUrlRow.setText(mUrl);
								}
							}
						});
			}
		});

		// The header padding is computed before the first draw, once the three headers have
		// measured widths.
		remeasureHeaderPadding(new SingleSectionsHeaderView[] {
			mCrime, mEvents, mArticles
		});

		// Crime is the default tab. The rows must be bound by this point, because setActiveTab
		// changes their visibility and text.
		setActiveTab(PostCategoryType.SHARE_CRIME);

	}

	@Override
	protected void setActiveTab(PostCategoryType type) {
		mType = type;

		// Every highlight and both optional rows are reset first, so only the chosen tab's
		// elements end up visible. A type not matched by the switch leaves nothing highlighted.
		mCrime.setHighlightState(false);
		mEvents.setHighlightState(false);
		mArticles.setHighlightState(false);
		mLocationRow.setVisibility(View.GONE);
		mUrlRow.setVisibility(GONE);

		// The hint comes from categories loaded for the last known city name. The placeholders
		// instead use the base map, which was loaded for a generic area name.
		Map<PostCategoryType,PostCategoryV2> postCategoriesV2 = mOverrideParamsUpdater.POST_CATEGORIES_V2(LastLocationManager.getInstance().getCityName());
		// update hint text
		if (mCallback != null) {
			mCallback.setTextHint(postCategoriesV2.get(type).textHint);
		}

		switch (type.getEnum()) {
		case SHARE_CRIME:
			mCrime.setHighlightState(true);
			mLocationRow.setVisibility(View.VISIBLE);
			break;
		case SHARE_EVENTS:
			mEvents.setHighlightState(true);
			mLocationRow.setVisibility(View.VISIBLE);
			break;
		case SHARE_ARTICLE:
			mArticles.setHighlightState(true);
			mUrlRow.setVisibility(View.VISIBLE);
			break;
		}

		// Placeholders only fill rows the user has not set yet. A chosen time, location or link
		// stays in place across tab switches.
		if (mTime == null) {
			SpannableString spanned = new SpannableString(Html.fromHtml(mMap.get(type).timePlaceholder));
			mTimeRow.setText(spanned);
		}

		if (!TextUtils.isEmpty(mMap.get(type).locationPlaceholder) && (mLocation == null)) {
			SpannableString spanned = new SpannableString(Html.fromHtml(mMap.get(type).locationPlaceholder));
			mLocationRow.setText(spanned);
		}

		if (!TextUtils.isEmpty(mMap.get(type).urlPlaceholder) && TextUtils.isEmpty(mUrl)) {
			SpannableString spanned = new SpannableString(Html.fromHtml(mMap.get(type).urlPlaceholder));
			mUrlRow.setText(spanned);
		}
	}

	public void setCallback(AddPostShareSubcategoryViewCallback callback) {
		mCallback = callback;
	}

	private void showEditDialog(final EditText dialogEditText, String title, String text, DialogInterface.OnClickListener cb) {
		// The input capitalises words, and the cursor is placed at the end of the pre-filled text.
		dialogEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		dialogEditText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		dialogEditText.setText(text);
		dialogEditText.setSelection(text.length());

		CircleDialog.Builder builder = new CircleDialog.Builder(getContext());
		builder.setTitle(title);
		builder.setView(dialogEditText);
		builder.setNegativeButton(mOverrideParamsUpdater.CANCEL_TEXT(), null);
		builder.setPositiveButton(mOverrideParamsUpdater.OK(), cb);
		builder.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(final DialogInterface dialog) {
				UiUtils.showKeyboard(dialogEditText);
			}
		});
		builder.show();
	}

	@Override
	public List<FeedPostMetadata> getMetaData() {
		// The base list holds the post time, if one was set, and this method appends to that same
		// list. At most one of location or link is added. For example, on the events tab with both
		// a location and a link set, only the location is attached.
		mMetaData = super.getMetaData();

		if (mLocation != null && ! PostCategoryType.SHARE_ARTICLE.equals(mType)) {
			final FeedPostMetadata meta = FeedPostMetadata.postLocation(mLocation);
			mMetaData.add(meta);
		}

		if (!TextUtils.isEmpty(mUrl) && PostCategoryType.SHARE_ARTICLE.equals(mType)) {
			final FeedPostMetadata meta = FeedPostMetadata.articleUrl(mUrl);
			mMetaData.add(meta);
		}

		return mMetaData;
	}

	/**
	 * Follows the same rule as getMetaData: there is no location on the article tab.
	 */
	public PostLocation getLocationMetaData() {
		return mLocation != null && ! PostCategoryType.SHARE_ARTICLE.equals(mType) ? mLocation : null;
	}

	/**
	 * Returns a link only on the article tab, and returns null if none was entered.
	 */
	public String getUrlMetaData() {
		return !TextUtils.isEmpty(mUrl) && PostCategoryType.SHARE_ARTICLE.equals(mType) ? mUrl : null;
	}

	public interface AddPostShareSubcategoryViewCallback {
		public void onLocationClicked();

		void setTextHint(String textHint);
	}

	/**
	 * Once a location is stored, setActiveTab no longer writes the location placeholder over its
	 * address.
	 */
	public void setPostLocation(PostLocation loc) {
		mLocation = loc;
		mLocationRow.setText(mLocation.address);
	}

}
