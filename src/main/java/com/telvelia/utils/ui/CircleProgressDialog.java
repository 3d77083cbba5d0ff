/*
 * Wraps a Dialog built from the progress layout. show() displays it and starts two gear views
 * spinning in opposite directions. dismiss() closes it 500 ms later unless the hosting activity is
 * finishing by then. The static show creates and shows one in a single step.
 */
package com.telvelia.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.bralefen.R;

public final class CircleProgressDialog {

    private final Dialog mDialog;
    private final ViewGroup mRootLayout;

    public CircleProgressDialog(Activity context) {
        mDialog = new Dialog(context, R.style.ThemeDialogCustom);
        // Create custom view.
        mRootLayout = (ViewGroup) LayoutInflater.from(context).
                inflate(R.layout.dialog_progress, null);
        // Init mDialog.
        mDialog.setContentView(mRootLayout);
        mDialog.setCancelable(true);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
        // Make gears spin.
        View gear = mRootLayout.findViewById(R.id.connect_big_gear);
        // The gear animations start after the dialog is shown and restart on every call, so
        // showing again restarts both gears.
        gear.startAnimation(AnimationUtils.loadAnimation(mDialog.getContext(), R.anim.infinite_rotate));
        gear = mRootLayout.findViewById(R.id.connect_small_gear);
        gear.startAnimation(AnimationUtils.loadAnimation(mDialog.getContext(), R.anim.infinite_rotate_rev));
    }

    public void dismiss() {
        // The dialog stays up for 500 ms after this call. The Dialog's context is a theme wrapper
        // around the Activity given to the constructor, so it is unwrapped before the isFinishing
        // check.
        mRootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = mDialog.getContext();
                Activity activity = (Activity) (context instanceof ContextThemeWrapper
                        ? ((ContextThemeWrapper) context).getBaseContext()
                        : context);
                if (!activity.isFinishing()) {
                    mDialog.dismiss();
                }
            }
        }, 500);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
    }

    public static CircleProgressDialog show(Activity context) {
        CircleProgressDialog pd = new CircleProgressDialog(context);
        pd.show();
        return pd;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setMessage(String message) {
        mDialog.setTitle(message);
    }

}
