/*
 * Subcategory picker for ask posts with three headers (places, services and activities), building
 * on AddPostSubcategoryView for the shared fields and header setup. After inflation it wires each
 * header to its category type and selects places. Each setActiveTab call records the type,
 * highlights the matching header, pushes the category's text hint to the registered callback and
 * may fill the time row with that category's placeholder.
 */
package com.telvelia.views;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;

import com.telvelia.managers.LastLocationManager;
import com.bralefen.R;
import com.taltatia.circle.api.PostCategoryType;
import com.taltatia.circle.api.PostCategoryV2;

import java.util.Map;

public final class AddPostAskSubcategoryView extends AddPostSubcategoryView {

    private SingleSectionsHeaderView mPlaces;
    private SingleSectionsHeaderView mServices;
    private SingleSectionsHeaderView mActivities;

    private AddPostAskSubcategoryViewCallback mCallback;

    public AddPostAskSubcategoryView(Context context) {
        super(context);
    }

    public AddPostAskSubcategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPostAskSubcategoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mPlaces = (SingleSectionsHeaderView) findViewById(R.id.places);
        mServices = (SingleSectionsHeaderView) findViewById(R.id.services);
        mActivities = (SingleSectionsHeaderView) findViewById(R.id.activities);

        setupButton(mPlaces, PostCategoryType.ASK_PLACES);
        setupButton(mServices, PostCategoryType.ASK_SERVICES);
        setupButton(mActivities, PostCategoryType.ASK_ACTIVITIES);

        remeasureHeaderPadding(new SingleSectionsHeaderView[]{mPlaces, mServices, mActivities});

        // Places is the tab selected after inflation.
        setActiveTab(PostCategoryType.ASK_PLACES);
    }

    @Override
    protected void setActiveTab(PostCategoryType type) {
        mType = type;

        // All three are cleared first so only the header matching the switch stays lit; a type
        // outside the three ask types leaves none highlighted.
        mPlaces.setHighlightState(false);
        mServices.setHighlightState(false);
        mActivities.setHighlightState(false);

        switch (type.getEnum()) {
            case ASK_PLACES:
                mPlaces.setHighlightState(true);
                break;
            case ASK_SERVICES:
                mServices.setHighlightState(true);
                break;
            case ASK_ACTIVITIES:
                mActivities.setHighlightState(true);
                break;
        }

        final Map<PostCategoryType, PostCategoryV2> postCategoriesV2 =
                mOverrideParamsUpdater.POST_CATEGORIES_V2(LastLocationManager.getInstance().getCityName());

        if (mCallback != null) {
            // The map must hold an entry for type, or reading textHint throws; with no callback
            // registered, the hint is not delivered.
            mCallback.setTextHint(postCategoriesV2.get(type).textHint);
        }

        if (mTime == null) {
            // The placeholder is only written while mTime is null, so once mTime is set, changing
            // tab leaves the row's text untouched; the HTML is parsed into styled text.
            mTimeRow.setText(new SpannableString(Html.fromHtml(mMap.get(type).timePlaceholder)));
        }

    }

    public void setCallback(AddPostAskSubcategoryViewCallback callback) {
        mCallback = callback;
    }

    public interface AddPostAskSubcategoryViewCallback {
        void setTextHint(String textHint);
    }
}
