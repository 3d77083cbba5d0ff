/*
 * Horizontal strip of five SelectedContactItemView slots for invited contacts. The slots are built
 * on the first pre-draw pass that has a measured width, each sized to an equal share of it.
 * setContacts then fills the slots in order, cycling through a fixed palette, and empties the
 * rest.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.telvelia.utils.DimensionsUtils;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

public final class SelectedContactLinearLayout extends LinearLayout {

    private int mCircleRadius;
    private int mPadding;
    /**
     * Five fixed ARGB colours; slot i uses COLOR_LIST[i % 5].
     */
    private final int[] COLOR_LIST = new int[] { Color.parseColor("#fff7b04a"), Color.parseColor("#ff8fc74f"), Color.parseColor("#ffe76b44"), Color.parseColor("#ff52cca3"),
            Color.parseColor("#ff50abdf") };
    /**
     * Empty until the first measured pre-draw, so a setContacts call before then updates nothing.
     */
    private final List<SelectedContactItemView> mSelectedContactsView = new ArrayList<SelectedContactItemView>();
    private static final int NUM_INVITE = 5;

    public SelectedContactLinearLayout(Context context) {
        super(context);

    }

    public SelectedContactLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public SelectedContactLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // 8 dp converted to pixels; edit mode uses a plain 16 px.
            mPadding = DimensionsUtils.dipToPixels(8);
        } else {
            mPadding = 16;

        }
        // Build the contact slots once the layout has been measured
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                int width = getMeasuredWidth();
                // A zero width means the layout has not been measured yet; the listener stays
                // registered and tries again on the next pass. Removing it first ensures the slots
                // are built only once.
                if (width != 0) {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    // Each slot gets an equal share after one padding per slot: a 400 px width
                    // with 16 px padding gives (400 - 80) / 5 = 64 px.
                    mCircleRadius = (width - (mPadding * NUM_INVITE)) / NUM_INVITE;
                    for (int i = 0; i < NUM_INVITE; i++) {
                        SelectedContactItemView view = getImageView();
                        // All slots but the last get a right margin; the last gets default params
                        // from addView.
                        if (i < NUM_INVITE - 1) {
                            LayoutParams viewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            viewLayoutParams.rightMargin = mPadding;
                            view.setLayoutParams(viewLayoutParams);
                        }
                        mSelectedContactsView.add(view);
                        addView(view);
                    }

                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }

    private SelectedContactItemView getImageView() {
        // Inflated with no parent, so the layout's root params are dropped and set by the caller
        // or by addView.
        SelectedContactItemView view = (SelectedContactItemView) LayoutInflater.from(getContext()).inflate(R.layout.onboarding_contact_item, null);
        view.setRadius(mCircleRadius);
        // Slots start empty, which relies on setRadius having installed the ShapeDrawable
        // background first.
        view.setContact(null, 0);
        return view;

    }

    /**
     * Contacts beyond the slot count are ignored. With 2 contacts, slots 0 and 1 show them in the
     * first two colours and slots 2 to 4 are emptied.
     */
    public void setContacts(List<InviteContact> contacts) {
        int i = 0;
        for (i = 0; i < contacts.size() && i < mSelectedContactsView.size(); i++) {
            mSelectedContactsView.get(i).setContact(contacts.get(i), COLOR_LIST[i % COLOR_LIST.length]);
        }
        for (; i < mSelectedContactsView.size(); i++) {
            mSelectedContactsView.get(i).setContact(null, 0);

        }
        invalidate();
    }

}
