/*
 * Builds a nav bar from resource ids the subclass supplies. Construction inflates a base layout
 * into this view, then fills a ViewStub inside it with a second layout.
 */
package com.telvelia.feedv3.views.navbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.RelativeLayout;

/**
 * Base nav bar, will inflate a stub specified by the abstract method
 *
 */
public abstract class AbstractNavBar extends RelativeLayout {
    public AbstractNavBar(Context context) {
        this(context, null);
    }

    public AbstractNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setup(context);
        }
    }

    private void setup(final Context context) {
        inflate(context, getLayout(), this);
        loadStub();
    }

    private void loadStub() {
        // The stub id must exist in the base layout, and the stub's layout must be set before
        // inflate().
        final ViewStub v = (ViewStub) findViewById(getStubResourceId());
        v.setLayoutResource(getLayoutInStubId());
        v.inflate();
    }

    /**
     * These getters run during the superclass constructor, before subclass fields are set, so they
     * should return constants.
     */
    protected abstract int getLayout();

    protected abstract int getStubResourceId();

    protected abstract int getLayoutInStubId();
}
