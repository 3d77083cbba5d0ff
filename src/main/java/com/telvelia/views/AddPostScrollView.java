/*
 * Reports a tap that lifts below the bottom edge of the first child, which is empty space under
 * the content, to a registered callback, then hands every touch event to the normal ScrollView
 * handling.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class AddPostScrollView extends ScrollView {

	private AddPostScrollViewCallback mCallback;

	public AddPostScrollView(Context context) {
		super(context);
	}

	public AddPostScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AddPostScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Only the finger-up action is checked, so one tap gives at most one callback, however
		// long the gesture was.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			final float y = ev.getY();
			final int bottom = getChildAt(0).getBottom();
			if (y > bottom) {
				// The event is outside of content
				mCallback.onEmptyBottomAreaClicked();
			}
		}

		// The event always reaches ScrollView, so scrolling still works when the callback fires.
		return super.onTouchEvent(ev);
	}

	public void setCallback(AddPostScrollViewCallback callback) {
		mCallback = callback;
	}

	public interface AddPostScrollViewCallback {
		public void onEmptyBottomAreaClicked();
	}

}
