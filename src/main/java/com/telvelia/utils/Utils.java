package com.telvelia.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.taltatia.circle.api.ProfileV2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * These are Utility methods that are not owned by a module and can be used
 * from across the codebase.
 */
public final class Utils {

    private static final String HASH_ALGORITHM_MD5 = "MD5";

    private Utils() {
    }

    /**
     * This method takes an ideal text color that the server defines for this network and sanitizes it by
     * fixing its saturation and value according to its hue.
     * @param fromIdealColor the ideal color that the server gives us
     * @return the final color after going through the sanitization process
     */
    public static int getColorFromTextColorWithSanitation(int fromIdealColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(fromIdealColor, hsv);
        // Hue is in degrees, 0 to 360. Reds up to 25 and blues and purples from 200 get saturation
        // and value 0.85; hues between them get 0.9 and 0.65, a darker tone. The result from
        // HSVToColor is always fully opaque.
        if (hsv[0] <= 25){
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        } else if(hsv[0] > 25 && hsv[0] < 200){
            hsv[1] = 0.9f;
            hsv[2] = 0.65f;
        } else{
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        return Color.HSVToColor(hsv);
    }
    
    /**
     * The same sanitation for a color the server sends as a struct (signed bytes per channel).
     */
    public static int getColorFromTextColorWithSanitation(com.taltatia.circle.api.Color fromIdealColor) {
        return getColorFromTextColorWithSanitation(toColorInt(fromIdealColor));
    }

    /**
     * The sanitized color with its brightness scaled by valueFactor, e.g. 0.8f for a darker tint
     * under white text.
     */
    public static int getCircleSanitizedColorFromTextColor(com.taltatia.circle.api.Color fromIdealColor, float valueFactor) {
        float[] hsv = new float[3];
        Color.colorToHSV(getColorFromTextColorWithSanitation(fromIdealColor), hsv);
        hsv[2] *= valueFactor;
        return Color.HSVToColor(hsv);
    }

    private static int toColorInt(com.taltatia.circle.api.Color color) {
        // The struct's channels are signed bytes; masking with 0xFF maps them to 0..255, e.g. -1
        // becomes 255.
        return Color.rgb(color.r & 0xFF, color.g & 0xFF, color.b & 0xFF);
    }

    public static int getHighOpaqueColor(int fromIdealColor) {
        // Keeps the RGB channels and replaces alpha with 0xF4 (244 of 255).
        return (0xf4000000 | (fromIdealColor & 0x00ffffff));
    }
    
    public static int getLowOpaqueColor(int fromIdealColor) {
        // Keeps the RGB channels and replaces alpha with 0x22 (34 of 255).
        return (0x22000000 | (fromIdealColor & 0x00ffffff));
    }

    public static String md5hash(String password) {
        String hashString = null;
        MessageDigest hash;
        try {
            hash = MessageDigest.getInstance(HASH_ALGORITHM_MD5);
        } catch (NoSuchAlgorithmException e) {
            // Returns null when the MD5 algorithm is unavailable.
            return hashString;
        }
        byte digest[] = hash.digest(password.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (byte b : digest) {
            // Each byte is written as two separate nibbles so leading zeros are kept: 0x0A gives
            // "0a", and the result is always 32 characters. getBytes uses the platform default
            // charset.
            hexString.append(Integer.toHexString((b >> 4) & 0xf));
            hexString.append(Integer.toHexString((b >> 0) & 0xf));
        }
        hashString = hexString.toString();
        return hashString;
    }

    /**
     * Crops the given bitmap to a circle.
     */
    public static Bitmap getRoundedBitmap(Bitmap sourceBitmap) {
        Bitmap mOutput = null;
        
        int w = sourceBitmap.getWidth();
        int h = sourceBitmap.getHeight();
        
        if (mOutput == null|| mOutput.getWidth() != w|| mOutput.getHeight() != h) {
            try{
                mOutput = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e){
                // If the full-size bitmap cannot be allocated, the fallback is a 1x1 bitmap, and
                // the drawing below is clipped to that single pixel.
                mOutput = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
        }
        final Rect rect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        final Canvas canvas = new Canvas(mOutput);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawCircle(sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2, Math.max(sourceBitmap.getWidth() / 2,
                sourceBitmap.getHeight() / 2), paint);
        // SRC_IN keeps source pixels only where the circle was drawn, which crops the image to the
        // circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, rect, rect, paint);
        return mOutput;
    }




    public static boolean isSubset(List<String> smallerSetAsList, List<String> biggerSetAsList) {
        // Duplicates are ignored in both lists. An empty smaller list is always a subset.
        Set<String> biggerSetMap = new HashSet<String>(biggerSetAsList);
        for (String s : smallerSetAsList) {
            if (!biggerSetMap.contains(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The profile's first name, or "" when there is no profile or no first name.
     */
    public static String getUserFirstName(ProfileV2 profile) {
        return profile == null || profile.firstName == null ? "" : profile.firstName;
    }
}
