package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

/**
 * Tappable row of the add-post screen for one detail of the post (time, location, link): an icon
 * and a text, which is the chosen value or a placeholder. It builds its children from
 * R.layout.add_post_subcategory_row (R.id.image and R.id.text).
 */
public final class AddPostSubcategoryRowView extends LinearLayout {

    private ImageView mImage;
    private TextView mText;

    public AddPostSubcategoryRowView(Context context) {
        super(context);
        initialize();
    }

    public AddPostSubcategoryRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AddPostSubcategoryRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // Orientation and gravity are set in code after super, so every constructor gets the same
        // row layout whatever the XML says.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout editor skips inflation, so mImage and mText stay null there and the setters
        // must not be called.
        if (isInEditMode()) {
            return;
        }
        // Passing true attaches the inflated views directly to this row.
        LayoutInflater.from(getContext()).inflate(R.layout.add_post_subcategory_row, this, true);
        mImage = (ImageView) findViewById(R.id.image);
        mText = (TextView) findViewById(R.id.text);
        // The font is set once here and stays for every later setText.
        FontUtils.setProximaNova(mText);
    }

    /**
     * Plain or styled text (placeholders come as HTML turned into spans).
     */
    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public void setImageResource(int resId) {
        mImage.setImageResource(resId);
    }
}
