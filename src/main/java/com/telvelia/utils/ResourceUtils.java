/*
 * Translates a string key sent by the server into a drawable resource id through a fixed chain of
 * comparisons, and, for instance use, loads that drawable through the injected Context. The static
 * lookup needs no Context; getDrawable builds on it and fails in the same way for an unknown key.
 */
package com.telvelia.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bralefen.R;
import com.google.inject.Inject;

/**
 * A resource utility, which maps a resource string to an R.drawable.resourceId.
 * This class simplifies the process of taking a resourceId from the server and getting the Drawable from it.
 * 
 */
public final class ResourceUtils {
    /**
     * Only used by getDrawable to reach the app's resources.
     */
    private final Context mContext;

    @Inject
    ResourceUtils(Context context) {
        mContext = context;
    }
    /**
     * Exact, case-sensitive match; a null key throws NullPointerException at the first equals
     * call.
     */
    public static int getResourceIdByString(String resourceId) {
        int id;
        if (resourceId.equals("tint_blue")) {
            id = R.drawable.tint_blue;
        } else if (resourceId.equals("tint_green")) {
            id = R.drawable.tint_green;
        } else if (resourceId.equals("tint_pink")) {
            id = R.drawable.tint_pink;
        } else if (resourceId.equals("tint_violet")) {
            id = R.drawable.tint_violet;
        } else if (resourceId.equals("button_networks")) {
            id = R.drawable.button_networks_static;
        } else if (resourceId.equals("button_plus_green")) {
            id = R.drawable.button_plus_green_static;
        } else if (resourceId.equals("button_block")) {
            id = R.drawable.button_block;
        } else if (resourceId.equals("button_message")) {
            id = R.drawable.button_message;
        } else if (resourceId.equals("button_circle")) {
            // Some keys map to differently named drawables, e.g. "button_circle" gives
            // button_plus_blue.
            id = R.drawable.button_plus_blue;
        } else if (resourceId.equals("button_uncircle")) {
            id = R.drawable.button_cross_blue;
        } else if (resourceId.equals("dummy_city_image")) {
            id = R.drawable.dummy_city_image;
        } else{
            // Unlisted keys throw rather than return a default id.
            throw new RuntimeException("Unknown resourceId: " + resourceId);
        }
        return id;
    }
    
    public Drawable getDrawable(String resourceId) {

        int drawableId = getResourceIdByString(resourceId);

        return mContext.getResources().getDrawable(drawableId);
    }
}
