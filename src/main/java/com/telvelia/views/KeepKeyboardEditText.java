/*
 * An EditText that catches the back key before the input method handles it and hands it to a
 * listener.
 */
package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public final class KeepKeyboardEditText extends EditText {

    private onBackPressedInTextListener mBackTextListener;

    public KeepKeyboardEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public KeepKeyboardEditText(final Context context) {
        super(context);
    }

    /**
     * Both down and up back events go to the listener and are consumed, so the listener must be
     * set first. Other keys return false and follow normal handling.
     */
    @Override
    public boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mBackTextListener.backIsPressedInText();
            return true;
        }
        return false;
    }

    public void setBackTextListener(final onBackPressedInTextListener backListener) {
        mBackTextListener = backListener;
    }

    public interface onBackPressedInTextListener {
        void backIsPressedInText();
    }
}
