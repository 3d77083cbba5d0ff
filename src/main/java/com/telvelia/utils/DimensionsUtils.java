package com.telvelia.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telvelia.CircleApplication;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.ScreenSize;

/**
 * Class that handles dimensions and screen metrics
 */
public final class DimensionsUtils {

    /**
     * Only static helpers, so no instances.
     */
    private DimensionsUtils() {
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dipToPixels(int dp) {
        Context context = CircleApplication.getContext();
        // The result is truncated, not rounded, so 1.5 dp at density 1.0 would round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param context This is the Android context
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    public static int dipToPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * This method converts sp unit to equivalent pixels, depending on device density.
     *
     * @param sp A value in sp (scaled pixels)  unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to sp depending on device
     */
    public static int spToPixels(int sp) {
        Context context = CircleApplication.getContext();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context
                .getResources().getDisplayMetrics());
    }

    /**
     * Convert pixel to scaled density pixel based on the display's scaled density
     */
    public static int pixelsToSp(Context context, int pixel) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Truncates, so 25 px at a scaled density of 2.0 gives 12 sp.
        return (int) ((float) pixel / scale);
    }

    /**
     * Checks to see if the device is in landscape orientation or not
     */
    public static boolean isLandscape() {
        Context context = CircleApplication.getContext();
        return context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Set the correct view scaling based on the orientation of the phone,
     * we crop the image if the phone is in portrait
     * and keep the proportion in landscape.
     */
    public static void setCorrectScaleType(ImageView imageView) {
        if (isLandscape()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Grab the screen width
     */
    public static int getScreenWidth() {
        Display display = ((WindowManager) CircleApplication.getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // API 13 added Display.getSize; older versions fall back to the deprecated getWidth.
        int width = android.os.Build.VERSION.SDK_INT >= 13 ?
                getScreenWidthJB1(display) :
                display.getWidth();

        return width;
    }

    /**
     * Return the screen width on API level 13 or above
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static int getScreenWidthJB1(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Grab the screen height
     */
    public static int getScreenHeight() {
        Display display = ((WindowManager) CircleApplication.getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Same API 13 split as getScreenWidth, for the height.
        int height = android.os.Build.VERSION.SDK_INT >= 13 ?
                getScreenHeightJB1(display) :
                display.getHeight();

        return height;
    }

    /**
     * Return the screen height on API level 13 or above
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private static int getScreenHeightJB1(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Return the screen size in different screen widths
     */
    public static ScreenSize getScreenSize() {
        int screenWidth = getScreenWidth();
        // Buckets by width in pixels: up to 640 small, up to 720 medium, otherwise large.
        return screenWidth <= 640 ? ScreenSize.ANDROID_SMALL
                : screenWidth <= 720 ? ScreenSize.ANDROID_MEDIUM
                : ScreenSize.ANDROID_LARGE;
    }

    /**
     * The avatar size to fetch for a regular avatar on this screen: the double-size image on
     * screens denser than hdpi (1.5), the large one otherwise.
     */
    public static AvatarSize getDensityAvatarSize() {
        return getDensity() > 1.5f ? AvatarSize.CIRCLE_LARGE_2X : AvatarSize.CIRCLE_LARGE;
    }

    /**
     * The avatar size to fetch for a small avatar on this screen, chosen as in getDensityAvatarSize.
     */
    public static AvatarSize getDensityAvatarSizeSmall() {
        return getDensity() > 1.5f ? AvatarSize.CIRCLE_MEDIUM : AvatarSize.CIRCLE_SMALL;
    }

    private static float getDensity() {
        return CircleApplication.getContext().getResources().getDisplayMetrics().density;
    }
}
