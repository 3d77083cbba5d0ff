/*
 * Builds the app's styled dialogs. The Builder constructor inflates the dialog layout into a
 * Dialog with the custom theme and keeps references to the title, the message, three buttons, two
 * button dividers and a custom-view container. Each setter changes those views or the Dialog and
 * returns the same Builder for chaining. The final show() registers the dialog with a hosting
 * BaseActivity and shows it. Every button setter recomputes which dividers are visible from the
 * buttons' current visibility. setView, setItems and setDatePicker replace the container's
 * content, while addTextInput appends to it.
 */
package com.telvelia.utils.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvelia.BaseActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.Configuration;
import com.telvelia.utils.Preconditions;
import com.bralefen.R;

import java.util.Calendar;
import java.util.List;

/**
 * Builds and shows the app's custom-styled dialogs from the dialog layout, with support
 * for custom views, item lists, date pickers and text inputs.
 * <p/>
 * Use the Builder to access all the self explanatory functions.
 */
public final class CircleDialog {

    private static final String TAG = CircleDialog.class.getSimpleName();

    public static class Builder {

        /**
         * The app's blue, the default tint of image-style dialogs.
         */
        public static final int BLUE = 0xff50abdf;

        /**
         * Message code that lets the Handler created in setDismissTime recognise its own delayed
         * dismiss message.
         */
        private static final int CANCEL_DIALOG = 0x4347;
        private final TextView mTitle;
        private final TextView mMessage;
        private final Button mPositiveButton;
        private final LinearLayout mCustomViewContainer;
        private final View mButtonSplitter;
        private final View mButtonSplitterTwo;
        private final Button mNeutralButton;
        private final Button mNegativeButton;
        private final ViewGroup mRootLayout;
        /**
         * Created once in the constructor. create() returns this same instance, and every click
         * listener is handed it as the DialogInterface.
         */
        private Dialog mDialog = null;
        private Context mContext = null;
        /**
         * Stays null until setDatePicker runs. It is kept even if other content later replaces the
         * picker in the container.
         */
        private DatePicker mDatePicker = null;

        /**
         * The layout is inflated without a parent, so setContentView supplies its layout
         * parameters. The negative button's text starts as the cancel text from
         * OverrideParamsUpdater; setNegativeButton replaces it.
         */
        public Builder(Context context) {
            mContext = context;

            mDialog = new Dialog(context, R.style.ThemeDialogCustom);
            // Create custom view
            mRootLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog, null);
            mTitle = (TextView) mRootLayout.findViewById(R.id.title);
            mMessage = (TextView) mRootLayout.findViewById(R.id.message);
            mPositiveButton = (Button) mRootLayout.findViewById(R.id.positive_button);
            mNegativeButton = (Button) mRootLayout.findViewById(R.id.negative_button);
            mNeutralButton = (Button) mRootLayout.findViewById(R.id.neutral_button);
            mCustomViewContainer = (LinearLayout) mRootLayout.findViewById(R.id.custom_view_container);
            mButtonSplitter = mRootLayout.findViewById(R.id.button_splitter);
            mButtonSplitterTwo = mRootLayout.findViewById(R.id.button_splitter_two);
            mNegativeButton.setText(OverrideParamsUpdater.instance().CANCEL_TEXT());

            // Set custom font for all strings.
            FontUtils.setMuseoSlab(mTitle);
            FontUtils.setProximaNova(mMessage);
            FontUtils.setProximaNova(mNegativeButton);
            FontUtils.setProximaNovaBold(mPositiveButton);

            // Set colors.
            mTitle.setTextColor(Color.BLACK);
            mPositiveButton.setTextColor(Color.BLACK);

            // Init dialog.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Window.FEATURE_NO_TITLE is requested before this call because window features can
            // only be requested before content is added.
            mDialog.setContentView(mRootLayout);
            mDialog.setCanceledOnTouchOutside(true);
        }

        /**
         * Moves the dialog window to the top edge, centred horizontally, by rewriting the window's
         * gravity attribute.
         */
        public CircleDialog.Builder setTopCenter() {
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            mDialog.getWindow().setAttributes(params);
            return this;
        }

        /**
         * When the context is an Activity that is finishing, the dialog is not shown;
         * Preconditions.checkState is given the production-mode flag instead. Any other context,
         * including one that is not an Activity, reaches mDialog.show(). A BaseActivity first gets
         * the dialog through addToShownDialog. This returns this either way, so the caller cannot
         * tell whether the dialog appeared.
         */
        public Builder show() {
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                // we can't add dialogs after the activity is finishing.
                Preconditions.checkState(Configuration.isProductionMode());
            } else {
                if (mContext instanceof BaseActivity) {
                    // Register the dialog with the hosting activity.
                    ((BaseActivity) mContext).addToShownDialog(mDialog);
                }
                mDialog.show();
            }
            return this;
        }

        /**
         * Reads the button visibilities at call time. The first divider needs the negative button
         * plus at least one other button; the second divider needs all three. Example: negative
         * plus positive shows only the first divider, and all three buttons show both. Only the
         * button setters call this, so hiding a button later through its getter leaves the
         * dividers unchanged.
         */
        private void showDividerIfNeeded() {
            mButtonSplitter.setVisibility(View.GONE);
            if (mNegativeButton.getVisibility() == View.VISIBLE &&
                    (mNeutralButton.getVisibility() == View.VISIBLE ||
                            mPositiveButton.getVisibility() == View.VISIBLE)) {
                mButtonSplitter.setVisibility(View.VISIBLE);
            }

            mButtonSplitterTwo.setVisibility(View.GONE);
            if (mNegativeButton.getVisibility() == View.VISIBLE &&
                    mNeutralButton.getVisibility() == View.VISIBLE &&
                    mPositiveButton.getVisibility() == View.VISIBLE) {
                mButtonSplitterTwo.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns the Dialog without showing it. Showing it directly skips show()'s finishing
         * check and the BaseActivity registration.
         */
        public Dialog create() {
            return mDialog;
        }

        public DatePicker getDatePicker() {
            return mDatePicker;
        }

        /**
         * Clears the container first, so only the latest custom view remains. The parameters set
         * after addView give full width and content height.
         */
        public Builder setView(View customView) {
            mCustomViewContainer.removeAllViews();
            mCustomViewContainer.addView(customView);
            mCustomViewContainer.setVisibility(View.VISIBLE);
            customView.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
            return this;
        }

        public Builder setTitle(String title) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setTitle(int titleResId) {
            mTitle.setText(titleResId);
            mTitle.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage.setText(message);
            return onMessageSet();
        }

        /**
         * A null movementMethod keeps the message's existing method, such as the scrolling one
         * from setMessageScrollable; a non-null one replaces it.
         */
        public Builder setSpannableText(Spanned message, MovementMethod movementMethod) {
            if (movementMethod != null) {
                mMessage.setMovementMethod(movementMethod);
            }
            mMessage.setText(message);
            return onMessageSet();
        }

        public Builder setMessage(int messageResId) {
            mMessage.setText(messageResId);
            return onMessageSet();
        }

        public Builder setMessage(Spanned html) {
            mMessage.setText(html);
            return onMessageSet();
        }

        /**
         * Shared tail of the message setters: the text is already set, and this only makes the
         * message view visible.
         */
        private Builder onMessageSet() {
            mMessage.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Caps the message at 10 visible lines and lets the rest scroll. A later setSpannableText
         * with a non-null movement method replaces this scrolling.
         */
        public Builder setMessageScrollable() {
            mMessage.setMaxLines(10);
            mMessage.setVerticalScrollBarEnabled(true);
            mMessage.setMovementMethod(new ScrollingMovementMethod());
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            mDialog.setCancelable(isCancelable);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean isCancelable) {
            mDialog.setCanceledOnTouchOutside(isCancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mDialog.setOnCancelListener(listener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mDialog.setOnDismissListener(listener);
            return this;
        }

        public Builder setPositiveButton(int positiveButtonTextResId, final DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getString(positiveButtonTextResId), listener);
        }

        /**
         * A click dismisses the dialog first and then calls the listener, if one was given, with
         * BUTTON_POSITIVE, so the listener runs after the dismiss. Calling this again replaces
         * both the text and the click handler.
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         final DialogInterface.OnClickListener listener) {
            mPositiveButton.setText(positiveButtonText);
            mPositiveButton.setVisibility(View.VISIBLE);
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            showDividerIfNeeded();
            return this;
        }

        public Button getPositiveButton() {
            return mPositiveButton;
        }

        public Builder setNeutralButton(int neutralButtonTextResId, final DialogInterface.OnClickListener listener) {
            return setNeutralButton(mContext.getString(neutralButtonTextResId), listener);
        }

        /**
         * Uses the same click flow as the positive button but reports BUTTON_NEUTRAL.
         */
        public Builder setNeutralButton(final String neutralButtonText,
                                        final DialogInterface.OnClickListener listener) {
            mNeutralButton.setText(neutralButtonText);
            mNeutralButton.setVisibility(View.VISIBLE);
            mNeutralButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_NEUTRAL);
                    }
                }
            });
            showDividerIfNeeded();
            return this;
        }

        public Button getNeutralButton() {
            return mNeutralButton;
        }

        public Builder setNegativeButton(int negativeButtonTextResId,
                                         final DialogInterface.OnClickListener listener) {
            return setNegativeButton(mContext.getString(negativeButtonTextResId), listener);
        }

        /**
         * Uses the same click flow as the positive button but reports BUTTON_NEGATIVE. The text
         * given here replaces the default cancel text.
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         final DialogInterface.OnClickListener listener) {
            mNegativeButton.setText(negativeButtonText);
            mNegativeButton.setVisibility(View.VISIBLE);
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            showDividerIfNeeded();
            return this;
        }

        /**
         * Shows values in a ListView that replaces the container's content. A tap dismisses the
         * dialog and reports the row index as the which argument, for example 2 for the third
         * value, rather than a BUTTON_ constant.
         */
        public Builder setItems(final CharSequence[] values,
                                final DialogInterface.OnClickListener listener) {
            ListView listView = new ListView(mContext);
            ArrayAdapter<CharSequence> adapter =
                    new DialogListAdapter(mContext, values);
            listView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,
                                        int index, long l) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onClick(mDialog, index);
                    }
                }
            });
            mCustomViewContainer.removeAllViews();
            mCustomViewContainer.addView(listView);
            mCustomViewContainer.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Calendar months are zero-based, as DatePicker.init expects, so the month passes through
         * unchanged. The centre gravity set on the container also applies to any content added
         * afterwards.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public Builder setDatePicker(Calendar calendar, DatePicker.OnDateChangedListener listener) {
            mDatePicker = new DatePicker(mContext);
            mDatePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    listener);
            mCustomViewContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            mCustomViewContainer.removeAllViews();
            mCustomViewContainer.addView(mDatePicker);
            mCustomViewContainer.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Appends an input without clearing the container, so repeated calls stack inputs, even
         * below a custom view or list. The EditText is not kept, so its text reaches the caller
         * only through the watchers. The watchers list must be non-null because it is iterated.
         */
        public Builder addTextInput(String placeHolder,
                                    List<TextWatcher> watchers) {
            EditText editText = new EditText(mContext);
            editText.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            editText.setHint(placeHolder);
            for (TextWatcher watcher : watchers) {
                editText.addTextChangedListener(watcher);
            }
            mCustomViewContainer.addView(editText);
            mCustomViewContainer.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Uses the dialog's single show listener, so this and setOnShowListener replace each
         * other. On every show, a Handler on the calling thread's looper posts CANCEL_DIALOG after
         * dismissDelay ms; for example, 3000 dismisses the dialog three seconds after it appears.
         * If the dialog is already closed by then, nothing happens.
         */
        public Builder setDismissTime(final long dismissDelay) {
            final Dialog finalDialog = mDialog;
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface onShowDialog) {
                    Handler handler = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            if (message.what == CANCEL_DIALOG) {
                                if (finalDialog != null && finalDialog.isShowing()) {
                                    onShowDialog.dismiss();
                                }
                                // Returning true marks the dismiss message as handled; any other
                                // message code is reported as unhandled.
                                return true;
                            }
                            return false;
                        }
                    });
                    handler.sendEmptyMessageDelayed(CANCEL_DIALOG, dismissDelay);
                }
            });
            return this;
        }

        /**
         * Shares the single show-listener slot with setDismissTime; whichever of the two is called
         * last wins.
         */
        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            mDialog.setOnShowListener(listener);
            return this;
        }

        /**
         * Image-style dialog: the title, the optional message and the drawable, tinted with color,
         * as the custom view (replacing any earlier one); the positive button takes the same color.
         */
        public Builder setImageStyleDialog(String title, String message, int drawableResId, int color) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(drawableResId);
            image.setColorFilter(color);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            setView(image);
            setTitle(title);
            if (message != null) {
                setMessage(message);
            }
            // Only the text colour changes here. A later setPositiveButton sets the text and click
            // handler but keeps this colour.
            mPositiveButton.setTextColor(color);
            return this;
        }

        /**
         * align is a Gravity value applied to the message text, for example Gravity.CENTER.
         */
        public Builder setMessageTextAlign(int align) {
            mMessage.setGravity(align);
            return this;
        }

        /**
         * Each row inflates dialog_list_row, and ArrayAdapter writes the item's text into its
         * row_item TextView.
         */
        public static class DialogListAdapter extends ArrayAdapter<CharSequence> {
            public DialogListAdapter(Context context, CharSequence[] items) {
                super(context, R.layout.dialog_list_row, R.id.row_item, items);
            }
        }
    }

}
