package com.telvelia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.nineoldandroids.view.ViewHelper;

/**
 * Row of tabs, one per page title of a ViewPager, with an underline that follows the pager while
 * it is swiped. Tabs share the width equally when they fit and scroll sideways when they don't;
 * tapping a tab opens its page.
 */
public final class SlidingTabLayout extends HorizontalScrollView {

    private static final int TAB_PADDING_DP = 12;
    private static final int TAB_TEXT_SIZE_SP = 14;
    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final float UNSELECTED_TAB_ALPHA = 0.6f;
    /**
     * Both hosts put the tabs on a coloured bar, so the text (and underline) is white.
     */
    private static final int TAB_TEXT_COLOR = 0xFFFFFFFF;

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.horizontalScrollViewStyle);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width, so the tabs' weights spread them out.
        setFillViewport(true);

        mTabStrip = new TabStrip(context);
        // A HorizontalScrollView takes a single child, so every tab goes into this strip.
        addView(mTabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page from the pager's current adapter and takes over the pager's page
     * change listener. A null pager just clears the tabs.
     */
    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so a second call rebuilds the row instead of appending to
        // it.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            // A pager keeps only one such listener, so any listener the host set before this call
            // stops being called.
            viewPager.setOnPageChangeListener(new PageListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        // Without an adapter the row stays empty. Nothing here watches the adapter, so only
        // another setViewPager call rebuilds the tabs.
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            final TextView tab = createTabView(adapter.getPageTitle(i));
            // The loop index is copied into a final local so the click listener below can capture
            // it.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the strip's width.
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }

        final int current = mViewPager.getCurrentItem();
        // Places the underline under the current page before any swipe; offset 0 means no blend
        // toward the next tab.
        mTabStrip.onPageScrolled(current, 0f);
        selectTab(current);
    }

    private TextView createTabView(CharSequence title) {
        final TextView tab = new TextView(getContext());
        final int padding = DimensionsUtils.dipToPixels(getContext(), TAB_PADDING_DP);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        tab.setAllCaps(true);
        tab.setSingleLine(true);
        tab.setTextColor(TAB_TEXT_COLOR);
        tab.setPadding(padding, padding, padding, padding);
        tab.setText(title);
        // isInEditMode is true in the layout editor preview, where the font is not loaded.
        if (!isInEditMode()) {
            FontUtils.setProximaNovaBold(tab);
        }
        return tab;
    }

    /**
     * The selected tab is drawn fully opaque, the others dimmed.
     */
    private void selectTab(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            final View tab = mTabStrip.getChildAt(i);
            // The selected state is set as well as the alpha, so state-based drawables and colours
            // on the tab follow the selection.
            tab.setSelected(i == position);
            ViewHelper.setAlpha(tab, i == position ? 1.0f : UNSELECTED_TAB_ALPHA);
        }
    }

    /**
     * Scrolls so the tab, moved on by the fraction of the swipe, sits in the middle.
     */
    private void scrollToTab(int position, float positionOffset) {
        final View tab = mTabStrip.getChildAt(position);
        // Null when the pager reports a position with no tab, for example when the tabs were built
        // while the adapter was null.
        if (tab == null) {
            return;
        }
        // Example: a tab at left 300 and 200 wide, halfway through a swipe (offset 0.5), gives
        // 400. In a 1000 px wide view, 400 is reduced by 400, so the scroll goes to 0.
        // HorizontalScrollView clamps negative targets near the first tabs.
        int target = tab.getLeft() + (int) (positionOffset * tab.getWidth());
        target -= (getWidth() - tab.getWidth()) / 2;
        scrollTo(target, 0);
    }

    private final class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mTabStrip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // A page chosen without a swipe (a tap or setCurrentItem) gets no scroll callbacks
            // when the pager is not laid out yet, so the underline is moved here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onPageScrolled(position, 0f);
                scrollToTab(position, 0f);
            }
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Kept so onPageSelected can tell a swipe, which already moved the underline, from a
            // jump.
            mScrollState = state;
        }
    }

    /**
     * Holds the tabs and draws the underline, in the selected tab's text colour, under the
     * selected tab or between two tabs during a swipe.
     */
    private static final class TabStrip extends LinearLayout {
        private final Paint mIndicatorPaint = new Paint();
        private final int mIndicatorHeight;

        private int mSelectedPosition;
        private float mSelectionOffset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // LinearLayout skips onDraw unless this is cleared.
            setWillNotDraw(false);
            mIndicatorHeight = DimensionsUtils.dipToPixels(context, INDICATOR_HEIGHT_DP);
        }

        /**
         * Only stores the pager's position and swipe fraction; the underline is drawn in onDraw.
         */
        void onPageScrolled(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Null when there are no tabs or the position is past the last one; nothing is drawn
            // then.
            final View selected = getChildAt(mSelectedPosition);
            if (selected == null) {
                return;
            }

            int left = selected.getLeft();
            int right = selected.getRight();
            final View next = getChildAt(mSelectedPosition + 1);
            // The offset is above 0 only while swiping from this tab toward the next one; the last
            // tab has no next and keeps its own bounds.
            if (mSelectionOffset > 0f && next != null) {
                // Linear blend between the two tabs. Example: left 0, next left 200, offset 0.25
                // gives 50.
                left = (int) (mSelectionOffset * next.getLeft() + (1f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * next.getRight() + (1f - mSelectionOffset) * right);
            }

            if (selected instanceof TextView) {
                // The colour is read on every draw, so the underline follows later text colour
                // changes.
                mIndicatorPaint.setColor(((TextView) selected).getCurrentTextColor());
            }
            final int height = getHeight();
            // Drawn along the bottom edge, mIndicatorHeight pixels tall, over the tab's padding.
            canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
        }
    }
}
