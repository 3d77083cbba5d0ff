package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that reports the Back key that closes the soft keyboard (which a normal EditText lets
 * the keyboard swallow) and every cursor move.
 */
public final class BackEventEditText extends EditText {

    public interface BackEventEditTextCallback {
        void onKeyboardHidden();

        void onTextSelectionChanged(int newPosition);
    }

    /**
     * This may stay null, so every report checks it first.
     */
    private BackEventEditTextCallback mCallback;

    public BackEventEditText(Context context) {
        super(context);
    }

    public BackEventEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEventEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(BackEventEditTextCallback callback) {
        mCallback = callback;
    }

    /**
     * Back is seen here before the keyboard consumes it; the event is still passed on, so the
     * keyboard closes as usual.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is reported, so one press of Back gives one call rather than one for the
        // down event and one for the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mCallback != null) {
            mCallback.onKeyboardHidden();
        }
        // The result of super is returned, not true, so the keyboard still receives the key.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Only the selection start is reported. The TextView constructor already calls this, before
     * any callback can be set.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mCallback != null) {
            mCallback.onTextSelectionChanged(selStart);
        }
    }
}
