package com.telvelia.utils;

import android.view.ViewGroup;

/**
 * Layout arithmetic for rows of views.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /**
     * How many avatars of avatarDimDip, with hSpaceDip between neighbours, fit side by side in
     * the container's content width. Before the container is laid out its width is 0, and the
     * screen width is used instead.
     */
    public static int computeMaxVisibleAvatarsInRow(int avatarDimDip, int hSpaceDip, ViewGroup container) {
        int width = container.getWidth();
        if (width <= 0) {
            width = DimensionsUtils.getScreenWidth();
        }
        // Padding is subtracted from the screen-width fallback as well.
        width -= container.getPaddingLeft() + container.getPaddingRight();

        // Both values are in pixels to match the width. For example, width 300, avatar 48 and
        // space 12 give (300 + 12) / 60 = 5 avatars, which use 5*48 + 4*12 = 288 px.
        int avatar = DimensionsUtils.dipToPixels(avatarDimDip);
        int space = DimensionsUtils.dipToPixels(hSpaceDip);
        // n avatars need n * avatar + (n - 1) * space pixels.
        return Math.max(0, (width + space) / (avatar + space));
    }
}
