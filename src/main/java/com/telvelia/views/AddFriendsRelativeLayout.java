/*
 * Shows the selected contacts as comma-suffixed text chips, flowed in rows ahead of a search
 * field, and turns typing into search and deselection events for its callback. refreshUi rebuilds
 * the children from the selected-contact list. onMeasure computes each chip's position and where
 * the field starts, and onLayout places them there, overriding the RelativeLayout placement. While
 * contacts are selected the field holds a single space as a sentinel. A backspace that empties the
 * field then means "remove the last contact" rather than editing the search, and
 * onTextSelectionChanged keeps the cursor after that space.
 */
package com.telvelia.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

public final class AddFriendsRelativeLayout extends RelativeLayout implements BackEventEditText.BackEventEditTextCallback {

    public interface AddFriendsRelativeLayoutCallback {
        void onKeyboardVisibilityChanged(boolean isVisible);
        void onTextChange(String search);
        void onContactDeselected(InviteContact contact);
    }

    private static final String TAG = AddFriendsRelativeLayout.class.getSimpleName();

    private static final String SELECT_CONTACT_HINT = "Type a phone contact";

    /**
     * The sentinel kept in the field while contacts are selected; deleting it empties the text,
     * which triggers deselection of the last contact.
     */
    private static final char HACK_CHAR = ' ';

    private AddFriendsRelativeLayoutCallback mCallback;
    /**
     * setContacts replaces this with the caller's list reference, so later changes the caller
     * makes to that list show up at the next refreshUi.
     */
    private List<InviteContact> mSelectedContacts = new ArrayList<>();
    private BackEventEditText mEditText;
    private Resources mResources;

    /**
     * Start of the field, set in onMeasure just after the last chip and applied in onLayout.
     */
    private int mEditTextPositionX;
    private int mEditTextPositionY;

    public AddFriendsRelativeLayout(Context context) {
        super(context);
    }

    public AddFriendsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddFriendsRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mResources = getContext().getResources();

        mEditText = (BackEventEditText) findViewById(R.id.search_box);
        mEditText.setCallback(this);
        FontUtils.setProximaNova(mEditText);

        mEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                // Returning false lets the field still handle the touch itself (focus, cursor
                // placement) after the keyboard-visible report.
                if (event.getAction() == MotionEvent.ACTION_UP && mCallback != null) {
                    mCallback.onKeyboardVisibilityChanged(true);
                }
                return false;
            }
        });

        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text while contacts are selected means the sentinel space was deleted, so
                // the last chip's contact goes to the callback for removal and the chips are
                // rebuilt.
                if (s.length() == 0) {
                    if (mSelectedContacts.size() > 0) {
                        mCallback.onContactDeselected(mSelectedContacts.get(mSelectedContacts.size() - 1));
                        refreshUi();
                    } else {
                      mCallback.onTextChange("");
                    }
                } else {
                    // A lone sentinel space counts as an empty search, so the callback is told
                    // there is no search term.
                    if (s.length() <= 1 && s.charAt(0) == HACK_CHAR) {
                        mCallback.onTextChange("");
                    } else {
                        mCallback.onTextChange(s.toString());
                        requestLayout();
                    }
                }
            }
        });
        mEditText.setHint(SELECT_CONTACT_HINT);
    }

    private void refreshUi() {
        // The field is re-added first because onMeasure uses child 0's height as the row height.
        removeAllViews();
        addView(mEditText);

        for (int i = 0; i < mSelectedContacts.size(); i++) {
            ComposeSmsFriendView composeSmsFriendView = (ComposeSmsFriendView) LayoutInflater.from(getContext())
                    .inflate(R.layout.compose_sms_invite_friend, null);
            composeSmsFriendView.setText(mSelectedContacts.get(i).name + ",");
            addView(composeSmsFriendView);
        }
        if (mSelectedContacts.size() > 0) {
            // setText re-enters onTextChanged, and both branches then report an empty search: the
            // lone space in the first case, the empty text with no contacts in the second.
            mEditText.setText(String.valueOf(HACK_CHAR));
            mEditText.setHint("");
        } else {
            mEditText.setText("");
            mEditText.setHint(SELECT_CONTACT_HINT);
        }
        mEditText.requestFocus();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first, so each chip's measured width is known in the flow
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        ComposeSmsFriendView tempView;

        // Child 0 is the field, added first by refreshUi; its height is the row height used for
        // chips and line wraps.
        int buttonHeight = getChildAt(0).getMeasuredHeight();
        int standardMargin = mResources.getDimensionPixelOffset(R.dimen.standard_margin);
        int standardHalfMargin = mResources.getDimensionPixelOffset(R.dimen.standard_half_margin);

        int currentX = standardMargin;
        int currentY = standardHalfMargin;

        int width = getMeasuredWidth();
        int remainingWidth = width - standardMargin;

        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ComposeSmsFriendView) {
                tempView = (ComposeSmsFriendView) getChildAt(i);

                // A chip wraps only if it is not first on its row and its right edge would pass
                // width minus margin, so a chip wider than the row still takes a row alone.
                // Example: width 1000, margin 32 and half margin 16 give a limit of 968; chips
                // 300, 400 and 300 wide go to x 32 and 348, then 764 + 300 passes 968, so the
                // third wraps to x 32 on the next row.
                if (currentX != standardMargin && tempView.getMeasuredWidth() + currentX > remainingWidth) {
                    currentX = standardMargin;
                    currentY += buttonHeight;
                    tempView.setParentPosition(currentX, currentY);
                    currentX = currentX + tempView.getMeasuredWidth() + standardHalfMargin;
                } else {
                    tempView.setParentPosition(currentX, currentY);
                    currentX = currentX + tempView.getMeasuredWidth() + standardHalfMargin;
                }
            }
        }
        // The field needs at least 20dp after the last chip on its row, otherwise it starts a new
        // row.
        if (currentX != standardMargin && DimensionsUtils.dipToPixels(20) + currentX > remainingWidth) {
            currentX = standardMargin;
            currentY += buttonHeight;
        }

        // Subtracting the half margin takes back the gap added after the last chip; with no chips
        // the field starts at the half margin.
        mEditTextPositionX = currentX - standardHalfMargin;
        mEditTextPositionY = currentY;

        // Height covers every row down to the field's row, plus a half margin below it.
        setMeasuredDimension(width, currentY + buttonHeight + standardHalfMargin);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super lays children out by RelativeLayout rules first, and the positions from onMeasure
        // then override them; getWidth and getHeight below come from that pass.
        super.onLayout(changed, l, t, r, b);

        ComposeSmsFriendView tempView;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ComposeSmsFriendView) {
                tempView = (ComposeSmsFriendView) getChildAt(i);
                tempView.layout(tempView.getParentXPosition(), tempView.getParentYPosition(), tempView.getParentXPosition()
                        + tempView.getWidth(), tempView.getParentYPosition() + tempView.getHeight());
            }
        }
        // The field stretches from its computed start to the right edge.
        mEditText.layout(mEditTextPositionX, mEditTextPositionY, getMeasuredWidth(), mEditTextPositionY + mEditText.getHeight());
    }

    public void setHintColor(int color) {
        mEditText.setHintTextColor(color);
    }

    public void setContacts(List<InviteContact> selectedContacts) {
        mSelectedContacts = selectedContacts;
        refreshUi();
    }

    public void setCallback(AddFriendsRelativeLayoutCallback callback) {
        mCallback = callback;
    }

    public void onKeyboardHidden() {
        mCallback.onKeyboardVisibilityChanged(false);
    }

    /**
     * Keeps the cursor after the sentinel. If the cursor moves to 0 while contacts are selected,
     * the space is restored if missing and the cursor is put back at 1, so a backspace deletes the
     * space and removes a chip.
     */
    public void onTextSelectionChanged(int newPosition) {
        if (newPosition == 0) {
            if (mEditText.getText().toString().length() == 0 && mSelectedContacts.size() > 0) {
                mEditText.setText(" ");
            }

            if (mSelectedContacts.size() > 0 && mEditText.getText().toString().length() > 0) {
                mEditText.setSelection(1);
            }
        }
    }

    public String getSearchTerm() {
        // Trimming makes the sentinel space read as an empty term.
        return mEditText.getText().toString().trim();
    }

    public void showKeyboard() {
        UiUtils.showKeyboard(mEditText);
    }
}
