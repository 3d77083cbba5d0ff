/*
 * Shows a ShowAlertAction as a CircleDialog whose buttons run the callbacks the alert carries. A
 * pressed button either hands its GenCallback to the injected GenCallbackHandler, with the
 * matching local Runnable to run afterwards, or runs that Runnable directly when the alert has no
 * callback for it. The alert travels in the fragment arguments, and the dialog is rebuilt from
 * them in onCreateDialog.
 */
package com.telvelia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextWatcher;
import android.view.View;

import com.telvelia.utils.ui.CircleDialog;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.ShowAlertAction;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Shows a server-described alert; the Runnables and the image live only in fields and are not
 * restored with the arguments.
 */
public final class AlertDialogFragment extends DialogFragment {

    public static final String EXTRA_THRIFT_ALERT_DATA = "thrift_alert_data";

    private Runnable mPositiveRunnable = null;
    private Runnable mNegativeRunnable = null;
    private int mImageResId = 0;
    private int mImageColor;

    /**
     * @param alert Thrift alert action data object
     * @return the alert dialog fragment
     */
    public static AlertDialogFragment newAlertDialog(ShowAlertAction alert, Runnable positiveRunnable, Runnable negativeRunnable) {
        Bundle args = new Bundle();
        // Serialized into the arguments so onCreateDialog can read it back.
        args.putSerializable(EXTRA_THRIFT_ALERT_DATA, alert);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.mPositiveRunnable = positiveRunnable;
        fragment.mNegativeRunnable = negativeRunnable;
        fragment.setArguments(args);
        // An alert flagged as not dismissable cannot be cancelled by back or by an outside touch.
        fragment.setCancelable(!alert.isIsNotDismissable());
        return fragment;
    }

    /**
     * Shows the alert image-style: the drawable, tinted with color, with the title and message.
     */
    public void setImage(int drawableResId, int color) {
        mImageResId = drawableResId;
        mImageColor = color;
    }

    /**
     * Builds and creates the dialog straight away, without the image style.
     */
    static Dialog getDialog(final ShowAlertAction alert, final FragmentActivity activity, final Runnable positiveRunnable,
                             final Runnable negativeRunnable) {
        CircleDialog.Builder b = getDialogBuilder(alert, activity, positiveRunnable, negativeRunnable);
        return b.create();
    }

    private static CircleDialog.Builder getDialogBuilder(final ShowAlertAction alert, final FragmentActivity activity,
                                                         final Runnable positiveRunnable, final Runnable negativeRunnable) {
        DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before any callback or Runnable runs.
                dialog.dismiss();
                GenCallback callback = null;
                // The neutral button has no local Runnable, so without a server callback pressing
                // it only dismisses the dialog.
                switch (which) {
                    case AlertDialog.BUTTON_NEGATIVE:
                        callback = alert.cancelButton.action;
                        break;
                    case AlertDialog.BUTTON_NEUTRAL:
                        callback = alert.neutralButton.action;
                        break;
                    case AlertDialog.BUTTON_POSITIVE:
                        callback = alert.okButton.action;
                        break;
                }
                if (callback != null) {
                    Runnable afterRunnable = null;
                    if (which == AlertDialog.BUTTON_POSITIVE) {
                        afterRunnable = positiveRunnable;
                    }
                    else if (which == AlertDialog.BUTTON_NEGATIVE) {
                        afterRunnable = negativeRunnable;
                    }
                    // Looked up from the activity's injector on every press instead of being
                    // stored.
                    GenCallbackHandler mGenCallbackHandler = RoboGuice.getInjector(activity).getInstance(GenCallbackHandler.class);
                    mGenCallbackHandler.handleCallback(callback, afterRunnable);
                }
                else if (which == AlertDialog.BUTTON_POSITIVE && positiveRunnable != null) {
                    positiveRunnable.run();
                }
                else if (which == AlertDialog.BUTTON_NEGATIVE && negativeRunnable != null) {
                    negativeRunnable.run();
                }
            }

        };
        CircleDialog.Builder b = new CircleDialog.Builder(activity);
        b.setTitle(alert.title);
        b.setMessage(alert.message);
        // The cancel button is always added, so every alert must carry cancelButton; the OK and
        // neutral buttons are optional.
        b.setNegativeButton(alert.cancelButton.title, buttonListener);
        b.setCancelable(!alert.isIsNotDismissable());
        b.setCancelableOnTouchOutside(!alert.isNotDismissable).create();

        if (alert.textInputPlaceHolder != null) {
            List<TextWatcher> watchers = new ArrayList();
            // A Runnable that also implements TextWatcher gets the text typed into the input box.
            if (positiveRunnable instanceof TextWatcher) {
                watchers.add((TextWatcher) positiveRunnable);
            }
            if (negativeRunnable instanceof TextWatcher) {
                watchers.add((TextWatcher) negativeRunnable);
            }
            b.addTextInput(alert.textInputPlaceHolder, watchers);
        }

        if (alert.okButton != null) {
            b.setPositiveButton(alert.okButton.title, buttonListener);
        }
        if (alert.neutralButton != null) {
            b.setNeutralButton(alert.neutralButton.title, buttonListener);
        }

        return b;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RoboGuice.getInjector(view.getContext()).injectMembers(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ShowAlertAction alert = (ShowAlertAction) getArguments().getSerializable(EXTRA_THRIFT_ALERT_DATA);
        // A non-zero id means setImage was called, which switches to the image-style layout on the
        // same builder and buttons.
        if (mImageResId != 0) {
            return getDialogBuilder(alert, getActivity(), mPositiveRunnable, mNegativeRunnable)
                    .setImageStyleDialog(alert.title, alert.message, mImageResId, mImageColor).create();
        }
        return getDialog(alert, getActivity(), mPositiveRunnable, mNegativeRunnable);
    }
}
