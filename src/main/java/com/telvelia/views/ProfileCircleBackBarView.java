package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.bralefen.R;

/**
 * A bar telling the user that this person added them to their circle and
 * offering to circle them back. Hides itself after either button is clicked.
 */
public final class ProfileCircleBackBarView extends RelativeLayout {
    /** The listener that is notified about user actions. */
    private ProfileCircleBackBarViewCallback mCallback;
    /** The view that contains the first part of the text. */
    private TextView mTextOne;
    /** The view that contains the second part of the text. */
    private TextView mTextTwo;

    /**
     * Instantiates a new profile circle back bar.
     * 
     * @param context
     *            the context
     */
    public ProfileCircleBackBarView(Context context) {
        super(context);
    }

    /**
     * Instantiates a new profile circle back bar.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    public ProfileCircleBackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new profile circle back bar.
     * 
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     * @param defStyle
     *            the def style
     */
    public ProfileCircleBackBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTextOne = (TextView) findViewById(R.id.circle_back_text_one);
        mTextTwo = (TextView) findViewById(R.id.circle_back_text_two);

        mTextOne.setText(getContext().getString(R.string.this_person_added_you_to_their_cirle));
        mTextTwo.setText(getContext().getString(R.string.circle_them_back));

        FontUtils.setAllerMultiple(mTextOne, mTextTwo);

        // Hides first, then notifies: the bar starts fading out before the callback runs.
        findViewById(R.id.close_circle_back_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                animateHiding();
                if (mCallback != null) {
                    mCallback.onCircleBackCanceled();
                }
            }
        });

        findViewById(R.id.circle_back_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Notifies first, then hides, the reverse of the close button.
                if (mCallback != null) {
                    mCallback.onCircleBackClicked();
                }
                animateHiding();
            }
        });
    }

    /**
     * Animate hiding of the bar.
     */
    private void animateHiding() {
        // Fades over 300 ms; the view becomes GONE only when the animation ends, so it keeps its
        // layout space until then.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);

        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                setVisibility(GONE);
            }
        });

        ProfileCircleBackBarView.this.startAnimation(alphaAnimation);
    }

    /**
     * Registers a listener that is notified about user actions on the bar view.
     * 
     * @param callback
     *            A class implementing the ProfileCircleBackBarViewCallback interface.
     */
    public void setCallback(final ProfileCircleBackBarViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Implements this interface to receive feedback about the user's interaction
     * with it.
     */
    public static interface ProfileCircleBackBarViewCallback {
        /**
         * Called when the user clicked the button to accept the circle back.
         */
        public void onCircleBackClicked();

        /**
         * Called when the user closes this bar.
         */
        public void onCircleBackCanceled();
    }
}
