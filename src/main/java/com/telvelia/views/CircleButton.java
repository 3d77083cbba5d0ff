/*
 * Builds a rounded button made of a label and a number badge. The badge is hidden until a positive
 * count is set, and both are sized from one text size. After inflation, onFinishInflate finds the
 * two child views, applies the background and fonts, gives the badge an oval background, and calls
 * refreshUi. refreshUi works out padding from the text size, adds the extra padding, measures the
 * layout, and makes the badge square at the button's measured height. The text, number, size and
 * padding setters all call refreshUi again. They read the child views, so they can only work after
 * inflation.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.nineoldandroids.view.ViewHelper;

public class CircleButton extends LinearLayout {


    /**
     * Worked out in refreshUi by TextPaddingComputer: small is a fifth of the text size and large
     * is one and a half times it.
     */
    protected int mSmallPadding;
    protected int mLargePadding;

    /**
     * Added unconverted to the computed padding in each refreshUi, so a value set by any setter
     * lasts across later refreshes.
     */
    protected int mExtraPaddingLeft = 0;
    protected int mExtraPaddingTop = 0;
    protected int mExtraPaddingRight = 0;
    protected int mExtraPaddingBottom = 0;

    protected TextView mTextView;
    protected TextView mNumber;
    protected float mTextSize;

    /**
     * isActivated returns this field rather than View's own flag, because setActivated below does
     * not call super.
     */
    protected boolean mIsActivated = true;
    /**
     * Only stored by setParentPosition and returned by the getters; nothing in this class reads
     * it.
     */
    protected int mParentXPosition;
    protected int mParentYPosition;

    /**
     * Passed to TextView.setTextSize(float), which treats the value as scaled pixels (sp).
     */
    private static final int DEFAULT_TEXT_SIZE = 16;


    public CircleButton(Context context) {
        super(context);
        this.initialize();
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize();
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize();
    }

    /**
     * Runs from every constructor before the children exist, so it can only set fields.
     */
    protected void initialize() {
        mTextSize = DEFAULT_TEXT_SIZE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both children must be in the inflated layout, since every later setter and refreshUi
        // uses them.
        mTextView = (TextView) findViewById(R.id.text);
        mNumber = (TextView) findViewById(R.id.number);

        UiUtils.setBackgroundForView(this, R.drawable.circle_button_shape);

        FontUtils.setProximaNova(mTextView);
        mTextView.setGravity(Gravity.CENTER);

        FontUtils.setProximaNova(mNumber);
        // The badge starts hidden, so the first refreshUi gives the label equal large padding on
        // both sides.
        mNumber.setVisibility(GONE);
        mNumber.setTextColor(0xFFFFFFFF);
        mNumber.setGravity(Gravity.CENTER);
        // setColor and setNumberColor later cast this background back to ShapeDrawable to tint it.
        this.setOvalShape(mNumber);

        this.refreshUi();
    }

    /**
     * Example: with a text size of 16, small is 3 and large is 24, so a hidden badge gives padding
     * (24+left, 3+top, 24+right, 3+bottom).
     */
    protected void refreshUi() {
        TextPaddingComputer computer = new TextPaddingComputer(mTextSize).invoke();
        mSmallPadding = computer.getSmallPadding();
        mLargePadding = computer.getLargePadding();

        mTextView.setTextSize(mTextSize);
        // With the badge showing, the right padding drops from large to small, so the badge sits
        // next to the label.
        if (mNumber.getVisibility() == GONE) {
            mTextView.setPadding(mLargePadding + mExtraPaddingLeft,
                    mSmallPadding + mExtraPaddingTop,
                    mLargePadding + mExtraPaddingRight,
                    mSmallPadding + mExtraPaddingBottom);
        } else {
            mTextView.setPadding(mLargePadding + mExtraPaddingLeft,
                    mSmallPadding + mExtraPaddingTop,
                    mSmallPadding + mExtraPaddingRight,
                    mSmallPadding + mExtraPaddingBottom);
        }

        mNumber.setTextSize(mTextSize);

        int width = DimensionsUtils.getScreenWidth();
        int height = DimensionsUtils.getScreenHeight();

        // Measuring the whole layout makes getMeasuredHeight include the new padding. The badge
        // then uses that height for both sides, so it becomes a circle as tall as the button.
        this.measure(width, height);
        mNumber.setHeight(getMeasuredHeight());
        mNumber.setWidth(getMeasuredHeight());
    }

    /**
     * API 16 and above use setBackground; older levels fall back to the deprecated
     * setBackgroundDrawable.
     */
    @SuppressWarnings("deprecation")
    protected void setOvalShape(View view) {
        Shape shape = new OvalShape();
        ShapeDrawable canvas = new ShapeDrawable(shape);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(canvas);
        } else {
            view.setBackgroundDrawable(canvas);
        }
    }

    public void setText(String text) {
        mTextView.setText(text);
        this.refreshUi();
    }

    public void setText(Spanned spanned) {
        mTextView.setText(spanned);
        this.refreshUi();
    }

    public void setLeftDrawableTextView(int drawableResId, int position) {
        // The resource goes into the left slot at its intrinsic size, and the other three slots
        // are cleared.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
    }

    /**
     * A positive count shows the badge; zero or a negative count hides it. The padding set here is
     * replaced straight away by refreshUi, which also adds the extra padding. Example:
     * setNumber(3) shows "3" with a small right padding.
     */
    public void setNumber(int number) {

        if (number > 0) {
            mTextView.setPadding(mLargePadding, mSmallPadding, mSmallPadding, mSmallPadding);
            mNumber.setVisibility(VISIBLE);
        } else {
            mTextView.setPadding(mLargePadding, mSmallPadding, mLargePadding, mSmallPadding);
            mNumber.setVisibility(GONE);
        }

        // The text is set even when the badge is hidden, so setNumber(0) leaves "0" in the gone
        // view.
        mNumber.setText(Integer.toString(number));

        this.refreshUi();
    }

    @Override
    public void setActivated(boolean activated) {
        this.mIsActivated = activated;
        if (activated) {
            // Inactive buttons are drawn at half opacity; input handling is not changed here.
            ViewHelper.setAlpha(this, 1.0f);
        } else {
            ViewHelper.setAlpha(this, 0.5f);
        }
    }

    @Override
    public boolean isActivated() {
        return this.mIsActivated;
    }

    /**
     * The background must still be a GradientDrawable; subclasses that replace it keep this
     * working only if their drawable is one too. The outline becomes a 1dp stroke in the colour
     * over a clear fill, and the badge is filled with the same colour.
     */
    public void setColor(int color) {
        mTextView.setTextColor(color);
        ((GradientDrawable) getBackground()).setStroke(DimensionsUtils.dipToPixels(1), color);
        ((GradientDrawable) getBackground()).setColor(getResources().getColor(R.color.clear));
        ((ShapeDrawable) mNumber.getBackground()).getPaint().setColor(color);
    }

    /**
     * Recolours the current GradientDrawable instead of replacing it, so the shape and corners
     * stay and both the fill and the 1dp border take the colour.
     */
    @Override
    public void setBackgroundColor(int color) {
        ((GradientDrawable) getBackground()).setColor(color);
        ((GradientDrawable) getBackground()).setStroke(DimensionsUtils.dipToPixels(1), color);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setSlabFont() {
        FontUtils.setMuseoSlab(mTextView);
        FontUtils.setMuseoSlab(mNumber);
    }

    public void setBoldFont() {
        FontUtils.setProximaNovaBold(mTextView);
        FontUtils.setProximaNovaBold(mNumber);
    }

    public void setTextSize(int size) {
        // Widened to float; refreshUi then works out the padding again from the new size.
        mTextSize = size;
        refreshUi();
    }

    public void setExtraPaddingLeft(int dp) {
        mExtraPaddingLeft = dp;
        refreshUi();
    }

    public void setExtraPaddingTop(int dp) {
        mExtraPaddingTop = dp;
        refreshUi();
    }

    public void setExtraPaddingRight(int dp) {
        mExtraPaddingRight = dp;
        refreshUi();
    }

    public void setExtraPaddingBottom(int dp) {
        mExtraPaddingBottom = dp;
        refreshUi();
    }

    public void setExtraPaddingVertical(int dp) {
        mExtraPaddingTop = dp;
        mExtraPaddingBottom = dp;
        refreshUi();
    }

    public void setExtraPaddingHorizontal(int dp) {
        mExtraPaddingLeft = dp;
        mExtraPaddingRight = dp;
        refreshUi();
    }

    /**
     * All four sides are set before a single refreshUi, so the layout is measured only once.
     */
    public void setExtraPadding(int dp) {
        mExtraPaddingLeft = dp;
        mExtraPaddingTop = dp;
        mExtraPaddingRight = dp;
        mExtraPaddingBottom = dp;
        refreshUi();
    }

    public void setParentPosition(int xPos, int yPos) {
        mParentXPosition = xPos;
        mParentYPosition = yPos;
    }

    public int getParentXPosition() {
        return mParentXPosition;
    }

    public int getParentYPosition() {
        return mParentYPosition;
    }

    public void setNumberColor(int backgroundColor, int numberColor) {
        ((ShapeDrawable) mNumber.getBackground()).getPaint().setColor(backgroundColor);
        mNumber.setTextColor(numberColor);
    }

    public void setBorderColor(int color) {
        ((GradientDrawable) getBackground()).setStroke(DimensionsUtils.dipToPixels(1), color);
    }

    /**
     * invoke must be called before the getters; without it both paddings read 0.
     */
    public static class TextPaddingComputer {
        private int smallPadding;
        private int largePadding;
        private final float textSize;

        public TextPaddingComputer(float textSize) {
            this.textSize = textSize;
        }

        public int getSmallPadding() {
            return smallPadding;
        }

        public int getLargePadding() {
            return largePadding;
        }

        public TextPaddingComputer invoke() {
            // The cast applies before the division: 16.9 becomes 16, and 16 / 5 gives 3. Large
            // padding rounds after multiplying: 1.5 × 16.9 = 25.35, which becomes 25.
            smallPadding = (int) textSize / 5;
            largePadding = (int) (1.5 * textSize);
            return this;
        }
    }
}
