/*
 * A text chip that holds the x and y its parent computes while measuring, so the parent can lay it
 * out at that spot; it sets its font once inflated.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;

public final class ComposeSmsFriendView extends TextView {

    private int mParentXPosition;
    private int mParentYPosition;

    public ComposeSmsFriendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ComposeSmsFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposeSmsFriendView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        FontUtils.setProximaNova(this);
    }

    public int getParentXPosition() {
        return mParentXPosition;
    }

    public int getParentYPosition() {
        return mParentYPosition;
    }

    /**
     * Set from the parent's onMeasure and read back in onLayout, so the values hold only after a
     * measure pass.
     */
    public void setParentPosition(int x, int y) {
        mParentXPosition = x;
        mParentYPosition = y;
    }
}
