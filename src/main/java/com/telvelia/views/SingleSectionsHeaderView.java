/*
 * Section header whose title and underline show one stored color only while highlighted, and a
 * white underline with the unselected_text resource color otherwise. onFinishInflate looks up both
 * children, so the other methods can only be used after inflation. initialize and setColor store
 * the color, and it is painted only when setHighlightState(true) runs or setColor is called while
 * highlighted.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

public final class SingleSectionsHeaderView extends LinearLayout {

    private TextView mTitle;
    private View mUnderline;
    private int mColor;
    private boolean mHighlighted;

    public SingleSectionsHeaderView(Context context) {
        super(context);
    }

    public SingleSectionsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleSectionsHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitle = (TextView) findViewById(R.id.title);
        mUnderline = findViewById(R.id.underline);
        FontUtils.setProximaNovaBold(mTitle);
        // The one-argument setTextSize takes scaled pixels, so the title is 15sp.
        mTitle.setTextSize(15);
    }

    public void setTitlePadding(int left, int top, int right, int bottom) {
        mTitle.setPadding(left, top, right, bottom);
    }

    /**
     * The color is not applied here; it shows at the next setHighlightState(true), or at a
     * setColor call while highlighted.
     */
    public void initialize(String title, int color) {
        mTitle.setText(title);
        mColor = color;
    }

    public void initialize(Spannable spannable,  int color) {
        mTitle.setText(spannable);
        mColor = color;
    }

    public void setColor(int color) {
        mColor = color;
        if (mHighlighted) {
            mUnderline.setBackgroundColor(mColor);
            mTitle.setTextColor(color);
        }
    }

    public void setHighlightState(boolean highlight) {
        mHighlighted = highlight;
        if (highlight) {
            mUnderline.setBackgroundColor(mColor);
            mTitle.setTextColor(mColor);
        } else {

            // mColor is kept unchanged, so a later setHighlightState(true) restores the same
            // color.
            mUnderline.setBackgroundColor(Color.WHITE);
            mTitle.setTextColor(getContext().getResources().getColor(R.color.unselected_text));
        }
    }
}
