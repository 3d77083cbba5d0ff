/*
 * Draws a bitmap into a canvas as a circle. A white circle mask is drawn in the output's centered
 * square, then the source's own centered square is scaled onto that area.
 */
package com.telvelia.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Processor to convert input images to a rounded image, cropped to the center square
 */
public final class RoundedImageProcessor implements Processor {
    private boolean isEditMode = false;

    @Override
    public String getName() {
        return "rounded";
    }

    public RoundedImageProcessor setIsEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        return this;
    }

    /**
     * Largest centered square, with odd differences rounded down. For example, 300x200 gives side
     * 200, x=50, y=0, so Rect(50, 0, 250, 200).
     */
    private static Rect getCenterSquare(final int width, final int height) {
        final int smallerSide = Math.min(width, height);
        final int x = (width - smallerSide) / 2;
        final int y = (height - smallerSide) / 2;
        return new Rect(x, y, x + smallerSide, y + smallerSide);
    }

    @Override
    public void process(Bitmap original, Canvas processedOutput) {
        Paint paint = new Paint();
        processedOutput.drawARGB(0, 0, 0, 0);

        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);

        // A corner radius of half the square's side turns the rounded rectangle into a circle. For
        // a 200x100 output, the radius is 50 in the square (50, 0, 150, 100).
        final int radius = Math.min(processedOutput.getWidth(), processedOutput.getHeight()) / 2;
        final RectF rect = new RectF(getCenterSquare(processedOutput.getWidth(), processedOutput.getHeight()));

        // draw the circular mask
        processedOutput.drawRoundRect(rect, radius, radius, paint);

        // MULTIPLY keeps the bitmap's colour under the white mask and multiplies the alphas, so
        // the image is cut to the circle. In edit mode the bitmap is drawn over the mask with the
        // paint's default blending instead.
        if (!isEditMode) {
            // already have the mask drawn so make sure we just cut to it
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        }

        final Rect croppedRec = getCenterSquare(original.getWidth(), original.getHeight());
        processedOutput.drawBitmap(original, croppedRec, rect, paint);
    }
}
