/*
 * Puts a full-screen loading overlay, inflated from a layout, into a ViewGroup given through
 * setViewGroup, and removes it again. mIsVisible keeps start and end from adding or removing the
 * view twice. Text passed to setText is kept in mText and reused when start runs, and LOADING_TEXT
 * from the override params is used when no text was set.
 */
package com.telvelia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.bralefen.R;
import com.google.inject.Inject;

public final class ProgressHelperForFragment {

    @Inject OverrideParamsUpdater mOverrideParams;

    private ViewGroup mRootView = null;
    private View mProgressView = null;
    private final LayoutInflater mInflater;

    private boolean mIsVisible = false;
    private TextView mTextView;
    private String mText;

    @Inject public ProgressHelperForFragment(LayoutInflater inflater) {
        mInflater = inflater;
    }

    public void setViewGroup(ViewGroup v) {
        mRootView = v;
    }

    /**
     * Does nothing when already visible or when no root was given, so setViewGroup must be called
     * first.
     */
    public void start() {
        if (!mIsVisible && mRootView != null) {
            mIsVisible = true;
            if (mProgressView == null) {
                mProgressView = mInflater.inflate(R.layout.progress_overlay_view, null);
            }
            mRootView.addView(mProgressView);
            if (mTextView == null) {
                mTextView = (TextView) mProgressView.findViewById(R.id.progress_text);
            }

            // When field injection did not run, the singleton is fetched directly so the default
            // text is still available.
            if (mOverrideParams == null) {
                // we should not get here but handle it anyway.
                mOverrideParams = OverrideParamsUpdater.instance();
            }
            mTextView.setText(mText != null ? mText : mOverrideParams.LOADING_TEXT());

            // The empty listener takes the clicks, so taps on the overlay do not reach the views
            // underneath.
            final View blocker = mProgressView.findViewById(R.id.overlayBlocker);
            blocker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The two gears use opposite rotation animations, so they turn against each other.
            mProgressView.findViewById(R.id.connect_big_gear).startAnimation(AnimationUtils.loadAnimation(
                    mProgressView.getContext(), R.anim.infinite_rotate));
            mProgressView.findViewById(R.id.connect_small_gear).startAnimation(AnimationUtils.loadAnimation(
                            mProgressView.getContext(), R.anim.infinite_rotate_rev));
        }

    }

    public void end() {
        if (mIsVisible) {
            mIsVisible = false;
            mRootView.removeView(mProgressView);
            // The view is dropped after removal, so the next start inflates a new one with the text
            // set before.
            mProgressView = null;
            mTextView = null;
        }
    }

    /**
     * Inflates the overlay if needed, so the returned TextView exists even before start. When the
     * overlay is showing, the text updates at once.
     */
    public TextView setText(String text) {
        mText = text;
        if (mProgressView == null) {
            mProgressView = mInflater.inflate(R.layout.progress_overlay_view, null);
        }

        final TextView textView = ((TextView) mProgressView.findViewById(R.id.progress_text));
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        return textView;
    }
}
