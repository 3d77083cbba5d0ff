/*
 * A grid cell that inflates its own layout, then takes its image and label from XML attributes and
 * sets them. It measures its height with the width constraint.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.ObjectUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

public final class CategoryGridCell extends RelativeLayout {

    public CategoryGridCell(Context context) {
        super(context);
        setup(null);
    }

    public CategoryGridCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public CategoryGridCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        final Context context = getContext();
        assert context != null;

        inflate(context, R.layout.grid_cell, this);
        TextView textView = getTextView();
        ImageView imageView = (ImageView) ObjectUtils.getElementById(this, R.id.image_view);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CategoryGridCell);
        assert array != null;

        // Attribute index 0 is the image resource and index 1 is the label. With the null attrs
        // passed by the code-only constructor, the resource falls back to 0 and the text is null.
        imageView.setImageResource(array.getResourceId(0, 0));
        String text = array.getString(1);
        textView.setText(text);

        // The custom font is skipped in the layout editor preview.
        if (!isInEditMode()) {
            FontUtils.setAller(textView);
        }
    }

    private TextView getTextView() {
        return (TextView) ObjectUtils.getElementById(this, R.id.text_view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured under the width spec, so a cell given an exact width comes out as
        // tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
