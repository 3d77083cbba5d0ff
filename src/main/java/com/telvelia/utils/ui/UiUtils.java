package com.telvelia.utils.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.LeadingMarginSpan2Impl;
import com.squareup.picasso.Picasso;
import com.taltatia.circle.api.Event;

/**
 * Helpers for the keyboard, list positions, backgrounds, simple dialogs and linkified text.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static void hideKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; in that case the call does nothing.
        if (imm != null) {
            // Flags 0 hide the keyboard however it was shown.
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /**
     * Focuses the field and brings up the keyboard for it.
     */
    public static void showKeyboard(EditText editText) {
        // The keyboard opens for the focused view, so focus is taken first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is only a request, and the system may ignore it, e.g. when a hardware
            // keyboard is attached.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int convertDpToPixel(Context context, int dp) {
        // The result is rounded, not truncated: 3 dp at density 1.5 is 4.5, which becomes 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns {first visible position, top of the first visible row}, the pair that
     * ListView.setSelectionFromTop takes to restore the position. A row scrolled up just to its
     * bottom edge is still the list's first child but shows nothing, so the row after it counts.
     */
    public static int[] getScrollPosition(ListView listView) {
        // The first child is skipped only when another child follows, so a one-row list keeps its
        // row.
        int skip = listView.getChildCount() > 1 && listView.getChildAt(0).getBottom() <= 0 ? 1 : 0;
        View first = listView.getChildAt(skip);
        // With no children the top is 0.
        int top = first == null ? 0 : first.getTop();
        return new int[] { listView.getFirstVisiblePosition() + skip, top };
    }

    /**
     * Shows the message in a dialog with a single OK button.
     */
    public static void showSimpleDialog(Context context, String message) {
        // The OK button gets no listener.
        new CircleDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(OverrideParamsUpdater.instance().OK(), null)
                .show();
    }

    /**
     * Sets the drawable as the view's background; null removes it.
     */
    @SuppressWarnings("deprecation")
    public static void setBackgroundForView(View view, Drawable background) {
        // setBackgroundDrawable works on every API level, whereas setBackground needs API 16.
        view.setBackgroundDrawable(background);
    }

    public static void setBackgroundForView(View view, int backgroundResId) {
        // A resource id of 0 removes the background.
        view.setBackgroundResource(backgroundResId);
    }

    /**
     * Shows text with its web links made clickable, at most maxLines lines long. The margin span,
     * when given, covers the whole text.
     */
    public static void applyLinksOnTextView(TextView textView, String text,
                                            LinkMovementMethod movementMethod,
                                            LeadingMarginSpan2Impl marginSpan, int maxLines) {
        // Null text is shown as empty rather than failing.
        Spannable spannable = new SpannableString(text == null ? "" : text);
        // Only web URLs become links; e-mail addresses and phone numbers stay plain text.
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        if (marginSpan != null) {
            // The span covers the whole text, so it sits on the paragraph start that it indents.
            spannable.setSpan(marginSpan, 0, spannable.length(), 0);
        }
        textView.setMaxLines(maxLines);
        // Together with maxLines, this ends over-long text with an ellipsis on the last line
        // shown.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // SPANNABLE keeps the link and margin spans on the text the view holds.
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        // Without a link movement method, the links are drawn but do not react to taps.
        textView.setMovementMethod(movementMethod);
    }

    /**
     * An image-style dialog (see CircleDialog.Builder.setImageStyleDialog; blue unless a color is
     * given) with a negative and a positive button; only the positive one runs the listener. The
     * caller shows it.
     */
    public static CircleDialog.Builder getBuilderWithImageStyle(Context context, int drawableResId,
            String title, String negativeText, String positiveText,
            DialogInterface.OnClickListener positiveListener) {
        return getBuilderWithImageStyle(context, drawableResId, CircleDialog.Builder.BLUE, title,
                negativeText, positiveText, positiveListener);
    }

    public static CircleDialog.Builder getBuilderWithImageStyle(Context context, int drawableResId,
            int color, String title, String negativeText, String positiveText,
            DialogInterface.OnClickListener positiveListener) {
        return new CircleDialog.Builder(context)
                .setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText, positiveListener)
                .setImageStyleDialog(title, null, drawableResId, color);
    }

    /**
     * Shows the content in a popup below the anchor, moved by the offsets. A touch outside the
     * popup dismisses it.
     */
    public static PopupWindow showPopupWindow(View content, View anchor, int width,
                                              int xOffset, int yOffset) {
        // The last argument makes the popup focusable, so it takes key input, including back.
        PopupWindow popupWindow = new PopupWindow(content, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for outside touches to reach the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // The popup is placed at the anchor's bottom-left corner and shifted by the offsets, in
        // pixels.
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        // The popup is returned so the caller can dismiss it early.
        return popupWindow;
    }

    /**
     * Loads the event's photo into the image view; an event without one clears the view, so a
     * recycled row shows no stale image.
     */
    public static void setImageForEventFeedItem(ImageView imageView, Event event) {
        // A photo object with an empty url counts as no photo.
        if (event.eventPhoto != null && !TextUtils.isEmpty(event.eventPhoto.imageUrl)) {
            Picasso.with(imageView.getContext())
                    .load(event.eventPhoto.imageUrl)
                    .fit()
                    .centerCrop()
                    .into(imageView);
        } else {
            // The request is cancelled first, so a pending load for an earlier event cannot fill
            // the view after it is cleared.
            Picasso.with(imageView.getContext()).cancelRequest(imageView);
            imageView.setImageBitmap(null);
        }
    }

    public static void setSkipText(TextView textView) {
        // Both the font and the text are set, so any TextView can be passed in.
        FontUtils.setProximaNova(textView);
        textView.setText(OverrideParamsUpdater.instance().SKIP_TEXT());
    }
}
