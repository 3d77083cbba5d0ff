/*
 * Draws the button label as a see-through cut-out in a rounded background. onDraw copies the
 * button's text into mText and clears the real text. On the first draw after a text change it only
 * resizes the width to fit and requests layout. Later draws render the button and background into
 * an offscreen bitmap, erase the text shape from it with a CLEAR paint, and copy the bitmap to the
 * screen.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

public final class CircleNavbarTextButton extends Button {

    /**
     * Marks the offscreen pass: super.draw on it calls onDraw again with this canvas, which then
     * just runs the normal button drawing.
     */
    private Canvas mOffscreen;
    private Paint mPaint;
    private String mText;
    private GradientDrawable mBackground;
    /**
     * Set to false whenever mText changes, so the next onDraw resizes the button instead of
     * drawing.
     */
    private boolean mMeasured = false;

    public CircleNavbarTextButton(Context context) {
        super(context);
        setup();
    }

    public CircleNavbarTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public CircleNavbarTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        mPaint = new Paint();
        // CLEAR mode erases the pixels where the text is drawn, leaving letter-shaped holes.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mPaint.setColor(Color.TRANSPARENT);

        // The layout editor skips the custom font and text size; the width below uses a raw 31
        // there instead of 31dp.
        if (!isInEditMode()) {
            FontUtils.setAllerBoldPaint(mPaint, getContext());
            mPaint.setTextSize(DimensionsUtils.dipToPixels(18));
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mBackground = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.nav_bar_btn_bg);
        mText = "";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: after setText("Feed"), mText is still empty, so "Feed" is stored, measuring is
        // reset and the visible text is blanked.
        if (getText() != null && getText().length() > 0) {
            if (!mText.equals(getText().toString())) {
                mText = getText().toString();
                mMeasured = false;
            }
            setText("");
        }

        if (!mMeasured) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // Width is the text width plus 31dp. With the text drawn at x = 15dp, that leaves 16dp
            // on the right.
            params.width = (int) mPaint.measureText(mText) + (!isInEditMode() ? DimensionsUtils.dipToPixels(31) : 31);
            setLayoutParams(params);
            mMeasured = true;
            requestLayout();
        } else if (canvas == mOffscreen) {
            super.onDraw(mOffscreen);
        } else {
            // A new ARGB_8888 bitmap the size of the view is made on each normal draw.
            int w = getWidth();
            int h = getHeight();

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mOffscreen = new Canvas(bitmap);
            super.draw(mOffscreen);

            mBackground.setBounds(0, 0, w, h);
            mBackground.draw(mOffscreen);

            mOffscreen.save();
            mOffscreen.drawColor(Color.TRANSPARENT);
            // The text baseline is 26dp from the top and the text starts 15dp from the left.
            int y = DimensionsUtils.dipToPixels(26);
            int x = DimensionsUtils.dipToPixels(15);
            mOffscreen.drawText(mText, x, y, mPaint);
            mOffscreen.restore();
            canvas.drawBitmap(bitmap, 0, 0, new Paint());
        }
    }
}
