package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.ObjectUtils;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

/**
 * Top bar of the older screens: a left and a right image button around a banner and a sub text,
 * over a background that can be hidden. The bar row comes from R.layout.top_action_bar, with the
 * ids of the small nav bar (leftButton, rightButton, bannerText, subText, background). The left
 * button goes back until setMode turns it into the switch of a DropDownMenuView
 * (R.layout.drop_down_menu) that opens below the bar, over the content under it.
 */
public final class TopActionBarView extends LinearLayout implements Destroyable {
    private static final String TAG = TopActionBarView.class.getSimpleName();

    public interface TopActionBarViewCallback {
        void onMenuItemClicked(int mode);

        void onMenuToggled(boolean isOpen);
    }

    private View mBar;
    private ImageView mLeftButton;
    private ImageView mRightButton;
    private TextView mBanner;
    private TextView mSubText;
    private View mBackground;

    /**
     * Made by the first setMode call; null while the bar has no menu.
     */
    private DropDownMenuView mDropDown;
    private TopActionBarViewCallback mCallback;

    public TopActionBarView(Context context) {
        super(context);
        initialize();
    }

    public TopActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TopActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // Vertical, so the menu added by setMode sits below the bar row rather than beside it.
        setOrientation(VERTICAL);
        // Previews show an empty bar.
        if (isInEditMode()) {
            return;
        }
        // Inflated detached and then added, so mBar is the bar row itself; getActionbarHeight
        // measures it alone, and the menu is a sibling after it.
        mBar = LayoutInflater.from(getContext()).inflate(R.layout.top_action_bar, this, false);
        addView(mBar);
        mLeftButton = (ImageView) mBar.findViewById(R.id.leftButton);
        mRightButton = (ImageView) mBar.findViewById(R.id.rightButton);
        mBanner = (TextView) mBar.findViewById(R.id.bannerText);
        mSubText = (TextView) mBar.findViewById(R.id.subText);
        mBackground = mBar.findViewById(R.id.background);
        FontUtils.setProximaNovaBold(mBanner);
        FontUtils.setProximaNova(mSubText);

        // Screens that want something else replace this listener.
        mLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If the context holds no activity, the failure is logged and the tap does
                    // nothing.
                    ObjectUtils.extractActivity(v.getContext()).onBackPressed();
                } catch (ObjectUtils.NotAnActivityException e) {
                    LogUtils.e(TAG, "No activity found", e);
                }
            }
        });
    }

    public ImageView getLeftButton() {
        return mLeftButton;
    }

    public ImageView getRightButton() {
        return mRightButton;
    }

    public TextView getBanner() {
        return mBanner;
    }

    public void setBannerText(String text) {
        mBanner.setText(text);
    }

    /**
     * The sub text stays hidden until it is first set.
     */
    public void setSubText(String text) {
        // Shown on every call, so even an empty text makes the sub text visible.
        mSubText.setVisibility(VISIBLE);
        mSubText.setText(text);
    }

    /**
     * Takes the colours of the current background pair, for the bar and its menu.
     */
    public void updateColor() {
        mBackground.setBackgroundColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
        // No menu before the first setMode, so only the bar takes the colour then.
        if (mDropDown != null) {
            mDropDown.setColor();
        }
    }

    /**
     * Height of the bar row alone; an open menu below it is not counted.
     */
    public int getActionbarHeight() {
        return mBar.getHeight();
    }

    /**
     * INVISIBLE rather than GONE, so the buttons and banner keep their place.
     */
    public void setBackgroundVisibility(boolean isVisible) {
        mBackground.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Gives the bar its menu, which marks the screen of the mode as the current one (see
     * DropDownMenuView.setMode), and makes the left button open and close it.
     */
    public void setMode(int mode) {
        // Only the first call builds the menu; later calls just switch its mode. From here on the
        // left button toggles the menu instead of going back, and a listener set on it earlier is
        // lost.
        if (mDropDown == null) {
            mDropDown = (DropDownMenuView) LayoutInflater.from(getContext())
                    .inflate(R.layout.drop_down_menu, this, false);
            // Starts closed; the first tap on the left button opens it.
            mDropDown.setVisibility(GONE);
            mDropDown.setCallback(new DropDownMenuView.DropDownMenuViewCallback() {
                @Override
                public void onItemClicked(int type) {
                    // Read at click time, so a callback set after setMode is still reached.
                    if (mCallback != null) {
                        mCallback.onMenuItemClicked(type);
                    }
                }
            });
            addView(mDropDown);
            mLeftButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anything but VISIBLE counts as closed, so a tap then opens the menu.
                    setDropdownOpen(mDropDown.getVisibility() != VISIBLE);
                }
            });
        }
        mDropDown.setMode(mode);
    }

    /**
     * Null drops the callback; menu clicks and toggles are then not reported.
     */
    public void setCalback(TopActionBarViewCallback callback) {
        mCallback = callback;
    }

    /**
     * Closes the menu unless it is the one given; null closes it in any case.
     */
    public void clearAllDropdowns(DropDownMenuView except) {
        // Only a menu that is actually open is closed, so onMenuToggled(false) is never sent for
        // one already closed.
        if (mDropDown != null && mDropDown != except && mDropDown.getVisibility() == VISIBLE) {
            setDropdownOpen(false);
        }
    }

    private void setDropdownOpen(boolean isOpen) {
        mDropDown.setVisibility(isOpen ? VISIBLE : GONE);
        if (mCallback != null) {
            mCallback.onMenuToggled(isOpen);
        }
    }

    /**
     * The menu listens to the message and notification managers; this lets them go.
     */
    @Override
    public void onDestroy() {
        if (mDropDown != null) {
            // Without a menu there is nothing to release.
            mDropDown.onDestroy();
        }
    }
}
