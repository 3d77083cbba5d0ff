package com.telvelia.utils;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;

/**
 * Wraps API-level checks so callers can use newer view and canvas calls without crashing on older
 * devices.
 */
public final class AndroidVersionUtils {

    /**
     * Sets the layer type on a view for honeycomb or above. This must mirror the API change.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setLayerType(View v, int layerType, Paint paint) {
        // On versions below Honeycomb the call is skipped and the view keeps its default layer.
        if (AndroidVersionUtils.isHoneycombOrAbove()) {
            v.setLayerType(layerType, paint);
        }
    }

    public static boolean isAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isHoneycombOrAbove() {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB);
    }

    public static boolean isAtLeastKitKat() {
        return isAtLeast(Build.VERSION_CODES.KITKAT);
    }

    public static boolean isAtleastIceCreamSandwich() {
        return isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }

    /**
     * Checks if HW acceleration is enabled on the canvas. This must mirror the API change in
     * API level 11.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean isHardwareAccelerated(Canvas canvas) {
        if (AndroidVersionUtils.isHoneycombOrAbove()) {
            return canvas.isHardwareAccelerated();
        } else {
            // Devices below Honeycomb are treated as software rendered.
            return false;
        }
    }

    /**
     * Returns true if the alpha of a view can be set.
     */
    public static boolean canSetAlpha() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
