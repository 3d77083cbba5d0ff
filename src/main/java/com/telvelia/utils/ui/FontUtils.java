/*
 * Applies the app's bundled asset fonts to text views and paints. Each typeface is loaded from
 * assets on first use into a public static field and reused after that. A field is shared by every
 * method that uses its font, so setAllerBold and setAllerBoldPaint load it only once between them,
 * as do setProximaNova and setProximaNovaFont. Most single-view setters return early in edit mode,
 * so layout previews keep their default font. setProximaNovaFont and setProxymaBoldFont apply a
 * font to a whole view tree through the recursive setProxymaFont.
 */
package com.telvelia.utils.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Utility class that provides the app specific fonts
 */
public final class FontUtils {

    /**
     * Sets the given font on v and, for a ViewGroup, on all of its descendants.
     */
    protected static void setProxymaFont(Context context, View v, Typeface font) {
        // The recursion only descends: a ViewGroup's own typeface is never set, only those of
        // TextViews below it at any depth.
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    setProxymaFont(context, child, font);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(font);
            } else if (v instanceof Button) {
                ((Button) v).setTypeface(font);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cached Aller regular typeface, null until the first setAller call that is not in edit mode.
     */
    public static Typeface aller = null;

    public static void setAller(TextView tv) {
        if (tv.isInEditMode()) {
            return;
        }
        if (aller == null) {
            aller = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/Aller_Rg.ttf");
        }
        tv.setTypeface(aller);
    }

    /**
     * Calls setAller on each view in order, so each view's edit-mode check still applies and the
     * font loads only once.
     */
    public static void setAllerMultiple(TextView... views) {
        for (TextView view : views) {
            setAller(view);
        }
    }

    public static void setAllerBoldMultiple(TextView... views) {
        for (TextView view : views) {
            setAllerBold(view);
        }
    }

    /**
     * Sets the bold face on a Paint for custom drawing. It shares the allerBold cache with
     * setAllerBold, so whichever runs first does the load.
     */
    public static void setAllerBoldPaint(Paint paint, Context context) {
        if (allerBold == null) {
            allerBold = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Aller.ttf");
        }
        paint.setTypeface(allerBold);
    }

    public static Typeface allerLite = null;

    public static void setAllerLite(TextView tv) {
        if (tv.isInEditMode()) {
            return;
        }
        if (allerLite == null) {
            allerLite = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/AllerLite.ttf");
        }
        tv.setTypeface(allerLite);
    }

    public static Typeface allerBold = null;

    public static void setAllerBold(TextView tv) {
        if (tv.isInEditMode()) {
            return;
        }
        if (allerBold == null) {
            allerBold = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/Aller.ttf");

        }
        tv.setTypeface(allerBold);
    }

    public static Typeface century = null;

    public static void setCentury(TextView tv) {
        if (tv.isInEditMode()) {
            return;
        }
        if (century == null) {
            century = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/Century.ttf");
        }
        tv.setTypeface(century);
    }

    public static Typeface allerItalic = null;

    public static void setAllerItalic(TextView tv) {
        // Unlike most setters here, this has no edit-mode check, so it also loads the font in
        // layout previews.
        if (allerItalic == null) {
            allerItalic = Typeface.createFromAsset(tv.getContext()
                    .getAssets(), "fonts/Aller_It.ttf");
        }
        tv.setTypeface(allerItalic);
    }

    public static Typeface proximanova = null;

    public static void setProximaNova(TextView tv) {
        if (tv.isInEditMode()) {
            return;
        }
        if (proximanova == null) {
            proximanova = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/ProximaNova-Regular.ttf");
        }
        tv.setTypeface(proximanova);
    }

    public static Typeface proximanovaBold = null;

    public static void setProximaNovaBold(TextView tv) {
        if (tv.isInEditMode()) {
            return;
        }
        if (proximanovaBold == null) {
            proximanovaBold = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/ProximaNova-Bold.ttf");
        }
        tv.setTypeface(proximanovaBold);
    }

    public static Typeface museoslab = null;

    /**
     * Has no edit-mode check. CircleDialog's builder uses it for dialog titles.
     */
    public static void setMuseoSlab(TextView tv) {
        if (museoslab == null) {
            museoslab = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/MuseoSlab100.ttf");
        }
        tv.setTypeface(museoslab);
    }

    public static Typeface museoslabBold = null;

    public static void setMuseoSlabBold(TextView tv) {
        if (museoslabBold == null) {
            museoslabBold = Typeface.createFromAsset(tv.getContext().getAssets(),
                    "fonts/MuseoSlab500.ttf");
        }
        tv.setTypeface(museoslabBold);
    }

    /**
     * Sets the ProximaNova font on v and its descendants.
     */
    public static void setProximaNovaFont(Context context, View v) {
        // Fills the same cache as setProximaNova; the context is used only for assets on the first
        // load.
        if (proximanova == null) {
            proximanova = Typeface.createFromAsset(context.getAssets(),
                    "fonts/ProximaNova-Regular.ttf");
        }
        FontUtils.setProxymaFont(context, v, proximanova);
    }

    /**
     * Sets the ProximaNova Bold font on v and its descendants.
     */
    public static void setProxymaBoldFont(Context context, View v) {
        // Fills the same cache as setProximaNovaBold before walking the view tree.
        if (proximanovaBold == null) {
            proximanovaBold = Typeface.createFromAsset(context.getAssets(),
                    "fonts/ProximaNova-Bold.ttf");
        }
        FontUtils.setProxymaFont(context, v, proximanovaBold);
    }

}
