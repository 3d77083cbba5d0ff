package com.telvelia.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.ui.CircleAnimationUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

/**
 * Row with a spinning wheel and an optional text, used as a list header or footer while more
 * items load, or placed in a layout over content that is still loading. It builds its own
 * children from R.layout.loading_row (R.id.rotating_icon and R.id.loading_text), so it can be made
 * in code as well as declared in XML. A new row is shown.
 */
public final class LoadingRow extends LinearLayout {

    private View mContent;
    private ImageView mRotatingIcon;
    private TextView mLoadingText;

    public LoadingRow(Context context) {
        super(context);
        initialize();
    }

    public LoadingRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LoadingRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setGravity(Gravity.CENTER);
        // The layout editor gets an empty row; every other method then throws there.
        if (isInEditMode()) {
            return;
        }
        // The content is inflated with this row as parent but not attached, so its layout params
        // fit this LinearLayout before addView.
        mContent = LayoutInflater.from(getContext()).inflate(R.layout.loading_row, this, false);
        addView(mContent);
        mRotatingIcon = (ImageView) mContent.findViewById(R.id.rotating_icon);
        mLoadingText = (TextView) mContent.findViewById(R.id.loading_text);
        FontUtils.setProximaNova(mLoadingText);
        // The text only shows once setLoadingText gives one.
        mLoadingText.setVisibility(GONE);
        // A new row is visible and spinning at once; call hide to start it hidden.
        show();
    }

    /**
     * Shows the row and starts the wheel; calling it again restarts the rotation.
     */
    public void show() {
        setVisibility(VISIBLE);
        mContent.setVisibility(VISIBLE);
        CircleAnimationUtils.infiniteRotate(getContext(), mRotatingIcon);
    }

    /**
     * Stops the wheel and hides the row. The content is hidden as well as the row itself: a list
     * still gives a GONE header or footer its measured height, and an empty row measures zero.
     */
    public void hide() {
        // The rotation is cleared before hiding so the wheel does not keep animating off screen.
        mRotatingIcon.clearAnimation();
        mContent.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * An empty or null text hides the text view again.
     */
    public void setLoadingText(String text) {
        // A null text is set as empty text, and the view is then hidden by the check below.
        mLoadingText.setText(text);
        mLoadingText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Paints the row in the current background pair's low opaque colour, as the screens do that
     * set it by hand.
     */
    public void setCustomBackgroundColor() {
        // The colour is read once at call time; call this again after the background pair changes.
        setBackgroundColor(BackgroundPairManager.getInstance().getLowOpaqueColor());
    }
}
