/*
 * Holds the shared parts of an add-post category section: a time row backed by a date and time
 * picker, the per-category titles and placeholders from the override config, and category header
 * buttons that call the subclass's setActiveTab. Header padding is worked out once, just before
 * the first draw. The section also collects the post's metadata, which always includes the chosen
 * time if there is one. Subclasses must call through onFinishInflate before they use the map, the
 * time row or setupButton.
 */
package com.telvelia.views;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.bralefen.R;
import com.taltatia.circle.api.FeedPostMetadata;
import com.taltatia.circle.api.PostCategoryType;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.Timestamp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class AddPostSubcategoryView extends LinearLayout {

	protected View mSectionTopDivider;
	protected View mSectionBottomDivider;

	/**
	 * Stays null until the picker's OK button is pressed, and null means no time in the metadata.
	 */
	protected Date mTime;

	protected AddPostSubcategoryRowView mTimeRow;

	protected PostCategoryType mType;
	/**
	 * One list is reused for every getMetaData call, so a list returned earlier changes on the
	 * next call.
	 */
	protected List<FeedPostMetadata> mMetaData = new ArrayList<FeedPostMetadata>();

	protected OverrideParamsUpdater mOverrideParamsUpdater;
	protected Map<PostCategoryType, PostCategoryV2> mMap;

	public AddPostSubcategoryView(Context context) {
		super(context);
	}

	public AddPostSubcategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AddPostSubcategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		mOverrideParamsUpdater = OverrideParamsUpdater.instance();
		// Titles and placeholders are loaded once, for a generic area name. The text hint is
		// loaded separately, per city.
		mMap = mOverrideParamsUpdater.POST_CATEGORIES_V2("local area");

		mSectionTopDivider = findViewById(R.id.section_top_divider);
		mSectionBottomDivider = findViewById(R.id.section_bottom_divider);

		mTimeRow = (AddPostSubcategoryRowView) findViewById(R.id.time);

		final int dividerColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
		mSectionTopDivider.setBackgroundColor(dividerColor);
		mSectionBottomDivider.setBackgroundColor(dividerColor);

		mTimeRow.setImageResource(R.drawable.circle4_icon_calendar);
		mTimeRow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDateTimePickerDialog();
			}
		});
	}

	protected void setupButton(SingleSectionsHeaderView btn, final PostCategoryType type) {
		final int alphaNumericHighlightColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
		btn.initialize(mMap.get(type).title, alphaNumericHighlightColor);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setActiveTab(type);
			}
		});
	}

	/**
	 * The listener removes itself first, so it runs only before the first draw. Returning true
	 * lets that draw go ahead.
	 */
	protected void remeasureHeaderPadding(final SingleSectionsHeaderView[] buttons) {
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				getViewTreeObserver().removeOnPreDrawListener(this);

				int paddingHorizontal;

				int totalWidth = 0;
				for (SingleSectionsHeaderView button : buttons) {
					totalWidth += button.getWidth();
				}

				// Each header's horizontal padding is the leftover width, minus one pixel for each
				// gap between headers, split across both sides of every header. For example, a
				// width of 1000 with three headers of 300 gives (1000 - 900 - 2) / 6 = 16. A
				// result of zero or less leaves the existing padding alone.
				final int paddingVertical = DimensionsUtils.spToPixels(8);

				// Spread the remaining width evenly on both sides of each header
				paddingHorizontal = (getWidth() - totalWidth - (buttons.length - 1)) / (buttons.length * 2);

				if (paddingHorizontal > 0) {
					for (SingleSectionsHeaderView button : buttons) {
						button.setTitlePadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
					}
				}
				return true;
			}
		});
	}

	protected abstract void setActiveTab(PostCategoryType type);

	public PostCategoryType getCategoryType() {
		return mType;
	}

	protected void showDateTimePickerDialog() {
		final CircleDialog.Builder builder = new CircleDialog.Builder(getContext());
		final View layout = LayoutInflater.from(getContext()).inflate(R.layout.date_time_picker, null);
		final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.datePicker);
		final TimePicker timePicker = (TimePicker) layout.findViewById(R.id.timePicker);

		builder.setNegativeButton(mOverrideParamsUpdater.CANCEL_TEXT(), null);
		builder.setPositiveButton(mOverrideParamsUpdater.OK(), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				int year = datePicker.getYear();
				int month = datePicker.getMonth();
				int day = datePicker.getDayOfMonth();
				int hourOfDay = timePicker.getCurrentHour();
				int minute = timePicker.getCurrentMinute();
				// Only the seconds are zeroed. The milliseconds stay from the current instant, and
				// getTimestamp drops them.
				Calendar calendar = Calendar.getInstance();
				// Note: months are 0-indexed
				calendar.set(year, month, day, hourOfDay, minute, 0);
				mTime = calendar.getTime();

				// The pattern kk gives hours from 1 to 24, so midnight shows as 24.
				SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy kk:mm:ss");
				mTimeRow.setText(format.format(mTime));
			}
		});
		builder.setView(layout);
		builder.show();
	}

	// ---- Metadata ----

	public Timestamp getTimestamp() {
		// Converts milliseconds to whole seconds by integer division. For example, 1500123 ms
		// becomes 1500 s.
		return mTime == null ? null : new Timestamp(mTime.getTime() / 1000);
	}

	public List<FeedPostMetadata> getMetaData() {
		// The list is cleared first, so repeated calls never add the time twice.
		mMetaData.clear();

		final Timestamp timestamp = getTimestamp();
		if (timestamp != null) {
			final FeedPostMetadata meta = new FeedPostMetadata();
			meta.setPostTime(timestamp);
			mMetaData.add(meta);
		}

		return mMetaData;
	}

	public String getTextHint(String cityName) {

		// The type must be set before this call, because the lookup uses the active tab.
		Map<PostCategoryType,PostCategoryV2> postCategoriesV2 = mOverrideParamsUpdater.POST_CATEGORIES_V2(cityName);
		return postCategoriesV2.get(mType).textHint;
	}
}
