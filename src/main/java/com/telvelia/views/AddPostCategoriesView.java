/*
 * Three-button selector for the kind of new post (post, ask or share) that also shows a one-time
 * tip popup for each kind. After inflation it styles the buttons, spreads spare parent width as
 * side padding on the first pre-draw pass and builds the tip view once for reuse. Button clicks go
 * to the callback given to setActions, and setActivatedAction inverts the colours of the chosen
 * button. showTipIfNeeded shows the tip for a mode only while its preference flag is unset, and
 * reports dismissal back through the same callback.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.managers.Preferences;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.PostCategoryType;
import com.taltatia.circle.api.PostCategoryV2;

import java.util.Map;

public final class AddPostCategoriesView extends LinearLayout {
    private CircleButtonLeftView mPost;
    private CircleButtonRectangleView mAsk;
    private CircleButtonRightView mShare;
    private PostActionsViewCallback mCallback;
    /**
     * The button colour is read once at inflation and reused as the fill of inactive buttons and
     * the text colour of the active one.
     */
    private int mBackgroundColor;

    public enum Mode {POST, ASK, SHARE}

    private PopupWindow mTipPopupWindow;
    private View mTipView;
    private TextView mTipTitle;
    private CircleButton mTipAction;

    public AddPostCategoriesView(Context context) {
        super(context);
    }

    public AddPostCategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddPostCategoriesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mBackgroundColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
        mPost = (CircleButtonLeftView) findViewById(R.id.post);
        mAsk = (CircleButtonRectangleView) findViewById(R.id.ask);
        mShare = (CircleButtonRightView) findViewById(R.id.share);

        final OverrideParamsUpdater overrideParamsUpdater = OverrideParamsUpdater.instance();

        setupButton(mPost, overrideParamsUpdater.POST_SECTION_TITLE().toUpperCase(), Mode.POST);
        setupButton(mAsk, overrideParamsUpdater.ASK_SECTION_TITLE().toUpperCase(), Mode.ASK);
        setupButton(mShare, overrideParamsUpdater.SHARE_SECTION_TITLE().toUpperCase(), Mode.SHARE);
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the padding is computed on the first draw only;
                // otherwise every frame would repeat it.
                AddPostCategoriesView.this.getViewTreeObserver().removeOnPreDrawListener(this);

                int availableWidth = ((View) AddPostCategoriesView.this.getParent()).getWidth();
                int usedWidth = AddPostCategoriesView.this.getWidth();
                int paddings = availableWidth - usedWidth;
                // Spare width is split over six sides (left and right of three buttons) and capped
                // at 4dp each. For example, a 1080px parent and a 1000px view give 80/6 = 13; at
                // 3px per dp the cap is 12, so each side gets 12px. A view that fills its parent
                // gets 0 and no padding.
                int paddingWidth = Math.min(paddings / 6, DimensionsUtils.dipToPixels(4));

                if (paddingWidth > 0) {
                    mPost.setExtraPaddingLeft(paddingWidth);
                    mPost.setExtraPaddingRight(paddingWidth);
                    mAsk.setExtraPaddingLeft(paddingWidth);
                    mAsk.setExtraPaddingRight(paddingWidth);
                    mShare.setExtraPaddingLeft(paddingWidth);
                    mShare.setExtraPaddingRight(paddingWidth);
                }

                // Returning true lets the current draw go ahead.
                return true;
            }
        });

        // Inflated once with no parent and reused by every popup that showTipIfNeeded opens.
        mTipView = LayoutInflater.from(getContext()).inflate(R.layout.add_post_tip_popup, null);
        mTipTitle = (TextView) mTipView.findViewById(R.id.title);
        mTipAction = (CircleButton) mTipView.findViewById(R.id.action_button);

        FontUtils.setMuseoSlab(mTipTitle);
        mTipTitle.setTextColor(Color.WHITE);
        mTipAction.setTextColor(Color.WHITE);
        mTipAction.setBorderColor(Color.WHITE);
        mTipAction.setExtraPadding(DimensionsUtils.spToPixels(4));

    }


    public void setActions(PostActionsViewCallback callback) {
        mCallback = callback;
    }

    private void setupButton(CircleButton postButton, String title, final Mode mode) {
        int default_text_size = getResources().getDimensionPixelSize(R.dimen.like_comment_button_text_size);

        postButton.setBoldFont();
        postButton.setText(title);
        postButton.setTextColor(Color.WHITE);
        postButton.setTextSize(default_text_size);
        postButton.setExtraPaddingTop(6);
        postButton.setExtraPaddingBottom(6);

        // Clicks made before setActions are ignored; each button reports the mode it was set up
        // with.
        postButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onActionButtonClicked(mode);
                }
            }
        });
    }

    public void setActivatedAction(Mode type) {
        setActiveButton(mPost, Mode.POST.equals(type));
        setActiveButton(mAsk, Mode.ASK.equals(type));
        setActiveButton(mShare, Mode.SHARE.equals(type));
    }

    /**
     * Active buttons are white with text in the stored colour, and inactive ones the reverse. Both
     * keep a 1dp white stroke, which needs the background to be a GradientDrawable.
     */
    private void setActiveButton(CircleButton button, boolean isActive) {
        if (isActive) {
            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(mBackgroundColor);
        } else {
            button.setBackgroundColor(mBackgroundColor);

            button.setTextColor(Color.WHITE);
        }
        ((GradientDrawable) button.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), Color.WHITE);
    }

    public void showTipIfNeeded(Mode mode) {
        String tipKey;
        View view;
        int xOffset = 0;
        int yOffset = 0;
        String tipTitle;
        final Map<PostCategoryType, PostCategoryV2> postCategoriesV2 = OverrideParamsUpdater.instance().
                POST_CATEGORIES_V2(LastLocationManager.getInstance().getCityName());
        // The popup width is a fixed 250sp converted to pixels, used both for sizing and for the
        // offsets below.
        final int popupWidth = DimensionsUtils.spToPixels(250);

        switch (mode) {
            case POST:
                tipKey = "show_add_post_category_tip_post";
                view = mAsk;
                // Shifts the popup left by half the width difference from the middle button. For
                // example, a 750px popup and a 300px button give -(450)/2 = -225. Both POST and
                // ASK anchor on the middle button.
                xOffset = -(popupWidth - mAsk.getWidth()) / 2;
                mTipView.findViewById(R.id.image).setVisibility(View.VISIBLE);
                tipTitle = postCategoriesV2.get(PostCategoryType.POST).tipTitle;
                mTipAction.setText(postCategoriesV2.get(PostCategoryType.POST).tipButtonText);
                break;
            case ASK:
                tipKey = "show_add_post_category_tip_ask";
                view = mAsk;
                xOffset = -(popupWidth - mAsk.getWidth()) / 2;
                // Moves the popup down by half of the screen height left after 300sp; for example,
                // 1920 - 900 = 1020 gives 510.
                yOffset = (DimensionsUtils.getScreenHeight() - DimensionsUtils.spToPixels(300)) / 2;
                mTipView.findViewById(R.id.image).setVisibility(View.GONE);
                tipTitle = postCategoriesV2.get(PostCategoryType.ASK_PLACES).tipTitle;
                mTipAction.setText(postCategoriesV2.get(PostCategoryType.ASK_PLACES).tipButtonText);
                break;
            case SHARE:
                tipKey = "show_add_post_category_tip_share";
                view = mShare;
                // The share popup anchors on the share button and moves left by half the sum of
                // the middle button and popup widths: with 300px and 750px that is -(1050)/2 =
                // -525.
                xOffset = -(mAsk.getWidth() + popupWidth) / 2;
                yOffset = (DimensionsUtils.getScreenHeight() - DimensionsUtils.spToPixels(300)) / 2;
                mTipView.findViewById(R.id.image).setVisibility(View.GONE);
                tipTitle = postCategoriesV2.get(PostCategoryType.SHARE_CRIME).tipTitle;
                mTipAction.setText(postCategoriesV2.get(PostCategoryType.SHARE_CRIME).tipButtonText);
                break;
            default:
                return;
        }

        // The title and button text are updated on the shared view even when the tip was already
        // shown and no popup opens.
        mTipTitle.setText(new SpannableString(Html.fromHtml(tipTitle)));

        // The flag is set before showing, so a later call for the same mode finds it set and shows
        // nothing. A popup still open from an earlier call is dismissed before the field is
        // replaced.
        if (!Preferences.getInstance().getBoolean(tipKey, false)) {
            Preferences.getInstance().putBoolean(tipKey, true);
            if (mTipPopupWindow != null) {
                mTipPopupWindow.dismiss();
            }
            mTipPopupWindow = UiUtils.showPopupWindow(mTipView, view, popupWidth, xOffset, yOffset);

            mTipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mCallback.onTipPopupDismissed();
                }
            });

            mTipAction.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing from the tip's button also fires the dismiss listener above.
                    mTipPopupWindow.dismiss();
                }
            });
        }
    }

    public void dismissesTipWindowIfNeeded() {
        // Clearing the field here means a later call does nothing until a new tip is shown.
        if (mTipPopupWindow != null && mTipPopupWindow.isShowing()) {
            mTipPopupWindow.dismiss();
            mTipPopupWindow = null;
        }
    }

    public interface PostActionsViewCallback {
        void onActionButtonClicked(Mode type);

        void onTipPopupDismissed();
    }

}
