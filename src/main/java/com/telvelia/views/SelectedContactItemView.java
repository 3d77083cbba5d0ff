/*
 * One slot of the selected-contacts strip: a circular coloured image with a name under it.
 * setRadius sizes the image and gives it an oval ShapeDrawable background. setContact then
 * recolours that same background and sets the avatar and name, so setRadius must run before
 * setContact.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

public final class SelectedContactItemView extends RelativeLayout {

    private TextView mName;
    private ImageView mImage;

    public SelectedContactItemView(Context context) {
        super(context);
    }

    public SelectedContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedContactItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mImage = (ImageView) findViewById(R.id.image);
        mName = (TextView) findViewById(R.id.name);
    }

    /**
     * Width and height both take this value, so it is the circle's diameter in pixels; the new
     * LayoutParams replace any from the layout.
     */
    public void setRadius(int radius) {
        LayoutParams params = new LayoutParams(radius, radius);
        mImage.setLayoutParams(params);
        setOvalShape(mImage);
    }

    private void setOvalShape(View view) {
        Shape mDrawableBuilder = new OvalShape();
        ShapeDrawable shape = new ShapeDrawable(mDrawableBuilder);
        shape.getPaint().setColor(getResources().getColor(R.color.concierge_onboarding_green_dark));

        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(shape);
        } else {
            view.setBackgroundDrawable(shape);
        }
    }

    public void setContact(InviteContact inviteContact, int imageBackgroundColor) {
        // An empty slot gets the default colour resource and no avatar, and its name is a space, a
        // newline and a space, so it keeps the height of two text lines. The cast relies on the
        // ShapeDrawable background that setOvalShape set.
        if (inviteContact == null) {
            ((ShapeDrawable) mImage.getBackground()).getPaint().setColor(getResources().getColor(R.color.concierge_onboarding_green_dark));
            mName.setText(" \n ");
            mImage.setImageDrawable(null);
        } else {
            // A filled slot shows the generic avatar on the colour the caller passed.
            mImage.setImageResource(R.drawable.invite_generic_avatar);
            ((ShapeDrawable) mImage.getBackground()).getPaint().setColor(imageBackgroundColor);
            mName.setText(inviteContact.name);
        }

    }

}
