package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

/**
 * One entry of the feed's side menu: an icon given in the layout, a label, a count badge and a
 * glow that marks the entry as the current screen. The layout declares the children
 * R.id.menu_item_label, R.id.menu_item_count and R.id.menu_item_glow inside each entry.
 */
public final class FeedMenuItemView extends RelativeLayout {

    private TextView mLabel;
    private TextView mCount;
    private View mGlow;

    public FeedMenuItemView(Context context) {
        super(context);
    }

    public FeedMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedMenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain these three children; the visibility calls below use them
        // without a null check.
        mLabel = (TextView) findViewById(R.id.menu_item_label);
        mCount = (TextView) findViewById(R.id.menu_item_count);
        mGlow = findViewById(R.id.menu_item_glow);
        if (!isInEditMode()) {
            FontUtils.setProximaNova(mLabel);
            FontUtils.setProximaNovaBold(mCount);
        }
        // No badge and no glow until they are set.
        mCount.setVisibility(GONE);
        // INVISIBLE rather than GONE keeps the glow's space, so showing or hiding it never moves
        // the other children.
        mGlow.setVisibility(INVISIBLE);
    }

    public void setLabel(String label) {
        mLabel.setText(label);
    }

    /**
     * A count of zero or less hides the badge.
     */
    public void setCount(int count) {
        // For example, 3 shows "3"; 0 or -1 hides the badge.
        if (count > 0) {
            mCount.setText(Integer.toString(count));
            mCount.setVisibility(VISIBLE);
        } else {
            // The old text is left in place; only the visibility changes.
            mCount.setVisibility(GONE);
        }
    }

    public void showGlow() {
        mGlow.setVisibility(VISIBLE);
    }

    public void hideGlow() {
        mGlow.setVisibility(INVISIBLE);
    }
}
