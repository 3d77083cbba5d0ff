/*
 * Five-segment wheel image that is rotated by dragging, flinging, tapping a segment, shaking the
 * device or the "Surprise me" button, with the title and select button recolored and relabeled for
 * whichever segment the rotation angle falls in. Spins and snaps are Handler runnables that
 * re-post themselves every 16 ms and write both mCurrentAngle and the view rotation. mIsSpinning,
 * mIsSnapping and mSurprising are shared by the gesture handlers and these loops to block
 * conflicting input. The callback receives the EventCategory of the last shown segment together
 * with how it was chosen.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.models.ChooseCategoryType;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.EventCategory;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class SpinningWheelView extends RelativeLayout {

    private static final String TAG = SpinningWheelView.class.getSimpleName();
    /**
     * Caps the spin velocity, and is also reused as the delay in ms before a finished surprise
     * spin reports its category.
     */
    private static final int MAX_SPINNING_SPEED = 1500;
    /**
     * Step in ms for both the spinning and the snapping loop, about 60 frames per second.
     */
    private static final int FRAME_MILI_SECOND = 16;
    private static final int SNAPPING_TIME = 750;
    /**
     * Multiplying radians by this gives degrees.
     */
    private static final double DEGREE_TO_PI = 180 / Math.PI;
    /**
     * Fling velocities are in pixels per second; a fling has to reach this on at least one axis to
     * start a spin.
     */
    private static final int FLINGING_THRESHOLD = 2000;
    /**
     * TITLES, COLORS and CONCIERGE_TYPES are parallel arrays indexed by the segment number from
     * getSelectionIndex, 0 to 4.
     */
    private static final String[] TITLES = {
            "Just Chill", "Active!", "Family Time", "On a budget", "Party Time!"
    };

    private static final int[] COLORS = {
            Color.parseColor("#4dcca5"),
            Color.parseColor("#3d8f76"),
            Color.parseColor("#92c54d"),
            Color.parseColor("#faae45"),
            Color.parseColor("#ea683f")
    };

    private static final EventCategory[] CONCIERGE_TYPES = {
            EventCategory.CHILL, EventCategory.ACTIVE, EventCategory.FAMILY,
            EventCategory.CHEAP, EventCategory.PARTY
    };

    private ChooseCategoryType mChooseCategoryType;

    private ImageView mWheel;
    private Button mSelectButton;
    private View mWheelArrow;
    private TextView mHeader;
    private TextView mTitle;

    private float mWheelCenterX;
    private float mWheelCenterY;

    private GestureDetector mGestureDetector;

    private double mInitialAngle;
    /**
     * Committed rotation in degrees; drags rotate relative to it, and it is refreshed from the
     * view on ACTION_UP.
     */
    private double mCurrentAngle;
    private double mSpinningVelocity;

    /**
     * Raw pointer angles of the latest drag moves, at most nine, used only to choose the spin
     * direction.
     */
    private final List<Double> mAngles = new ArrayList<>();

    private boolean mSurprising;
    private boolean mIsSpinning;
    private boolean mIsSnapping;
    /**
     * -1 means no segment has been shown yet, so the first update always redraws.
     */
    private int mLastSelection = -1;
    private final Handler mSpinningHandler = new Handler();
    private final Handler mSnappingHandler = new Handler();
    private SpinningWheelViewCallback mCallback;

    public SpinningWheelView(Context context) {
        super(context);
    }

    public SpinningWheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpinningWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mWheel = (ImageView) findViewById(R.id.wheel);
        mSelectButton = (Button) findViewById(R.id.select_button);
        mWheelArrow = findViewById(R.id.wheel_arrow);
        mHeader = (TextView) findViewById(R.id.header);
        mTitle = (TextView) findViewById(R.id.title);

        mSurprising = false;

        if (!isInEditMode()) {

            FontUtils.setProximaNova(mHeader);
            FontUtils.setProximaNova(mTitle);
            FontUtils.setProximaNovaBold(mSelectButton);
        }

        mHeader.setText("How do you feel?");
        mChooseCategoryType = ChooseCategoryType.SURPRISE_ME;
        mSelectButton.setText("Surprise me!");
        mSelectButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mChooseCategoryType = ChooseCategoryType.SURPRISE_ME;
                mSurprising = true;
                // 500 plus 0..1499 gives 500..1999, which addSpinning caps at 1500 when the wheel
                // starts from rest.
                addSpinning(500 + new Random(System.currentTimeMillis()).nextInt(MAX_SPINNING_SPEED));
            }

        });

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so this layout work runs once, on the first pre-draw.
                getViewTreeObserver().removeOnPreDrawListener(this);
                // The center is in this layout's coordinates, the same space as the MotionEvent
                // positions passed to getAngle.
                mWheelCenterX = mWheel.getX() + mWheel.getWidth() / 2;
                mWheelCenterY = mWheel.getY() + mWheel.getHeight() / 2;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mWheelArrow.getLayoutParams();
                // Places the arrow so its top sits 8dp above the wheel's top edge.
                layoutParams.topMargin = mWheel.getTop() - DimensionsUtils.dipToPixels(getContext(), 8);
                mWheelArrow.setLayoutParams(layoutParams);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

            public boolean onDown(MotionEvent e) {
                // A false return on the down makes GestureDetector report it as unhandled, so this
                // view gets none of the rest of the gesture while a surprise spin or a snap runs.
                if (mSurprising || mIsSnapping) {
                    return false;
                }
                final float x = e.getX();
                final float y = e.getY();
                mInitialAngle = getAngle(x, y);
                return true;
            }

            public void onShowPress(MotionEvent e) {
            }

            public boolean onSingleTapUp(MotionEvent e) {
                if (mSurprising || mIsSnapping) {
                    return false;
                }

                // Squared distances avoid a square root; for example a tap 30 px right and 40 px
                // below the center gives 2500, inside a 200 px wide wheel whose limit is 10000.
                final long distanceSquareFromWheelCenter =
                        (long) (e.getX() - mWheelCenterX) * (long) (e.getX() - mWheelCenterX)
                                + (long) (e.getY() - mWheelCenterY) * (long) (e.getY() - mWheelCenterY);
                final long maxDistanceSquare = (long) (mWheel.getWidth() / 2) * (mWheel.getWidth() / 2);

                // Only taps inside the wheel circle count
                if (distanceSquareFromWheelCenter < maxDistanceSquare) {
                    if (mIsSpinning) {
                        stopSpinning();
                    } else {
                        // Subtracting the rotation turns the screen angle into a position on the
                        // unrotated wheel, which the segment ranges below use.
                        final double angle = trimAngle(getAngle(e.getX(), e.getY()) - mCurrentAngle);
                        snapTo(getMiddleAngleFromSelectedAngle(angle));
                    }
                }

                return false;
            }

            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mSurprising || mIsSnapping) {
                    return false;
                }
                // While a spin runs, drags are ignored and only taps or long presses stop it.
                if (!mIsSpinning) {
                    dragWheel(e2.getX(), e2.getY());
                }

                return true;
            }

            public void onLongPress(MotionEvent e) {
                stopSpinning();
            }

            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mSurprising || mIsSnapping) {
                    return false;
                }
                if (Math.abs(velocityX) < FLINGING_THRESHOLD && Math.abs(velocityY) < FLINGING_THRESHOLD) {
                    return false;
                }
                mCurrentAngle = ViewHelper.getRotation(mWheel);
                addSpinning(Math.abs(velocityX) + Math.abs(velocityY));
                // Cleared only after addSpinning has read the direction, so the next drag records
                // a fresh history.
                mAngles.clear();
                return true;
            }

        });
    }


    /**
     * Maps a tapped angle to the rotation that brings that segment under the arrow. Ranges are
     * aligned to the segment boundaries seen from the arrow at 270 degrees; 342..360 and 0..54
     * both fall to the final case, 252.
     */
    private double getMiddleAngleFromSelectedAngle(double selectedAngle) {
        double angle;
        // Example: a tap at 90 on the unrotated wheel falls in 54..126, and rotating by 180
        // carries that point to 270, under the arrow.
        if (selectedAngle >= 54 && selectedAngle < 126) {
            angle = 180;
        } else if (selectedAngle >= 126 && selectedAngle < 198) {
            angle = 108;
        } else if (selectedAngle >= 198 && selectedAngle < 270) {
            angle = 36;
        } else if (selectedAngle >= 270 && selectedAngle < 342) {
            angle = 324;
        } else {
            angle = 252;
        }
        return angle;
    }

    private void snapTo(final double angle) {
        mIsSnapping = true;
        // Trimming to 0..360 makes the snap always turn forward; from 300 to a target of 36 it
        // turns 96 degrees and ends at 396, beyond 360.
        final double fAngle = trimAngle(angle - mCurrentAngle);
        final long startTime = System.currentTimeMillis();
        final double startingAngle = mCurrentAngle;
        final Runnable snapping = new Runnable() {

            @Override
            public void run() {
                final long currentTime = System.currentTimeMillis();
                // The last step sets the exact target, and only then is the title updated, once.
                if (currentTime > startTime + SNAPPING_TIME) {
                    mIsSnapping = false;
                    mCurrentAngle = startingAngle + fAngle;
                    ViewHelper.setRotation(mWheel, (float) mCurrentAngle);
                    updateSelectButtonAndTitle(mCurrentAngle);
                    return;
                } else {
                    // Ease-out interpolation of the snapping rotation
                    double percent = (currentTime - startTime) * 1.0f / SNAPPING_TIME;
                    // Ease-out: halfway through the time, 0.5 becomes 0.75 of the turn.
                    percent = 1.0f - ((1.0f - percent) * (1.0f - percent));
                    mCurrentAngle = startingAngle + fAngle * percent;
                    ViewHelper.setRotation(mWheel, (float) mCurrentAngle);
                    mSnappingHandler.postDelayed(this, FRAME_MILI_SECOND);
                }
            }
        };

        mSnappingHandler.post(snapping);

    }

    public void setCallback(SpinningWheelViewCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        // dragWheel only rotates the view, so the rotation is committed here before the detector
        // runs, letting the next drag, tap or fling start from it.
        if (event.getAction() == MotionEvent.ACTION_UP && !mIsSnapping) {
            mCurrentAngle = ViewHelper.getRotation(mWheel);
        }
        return mGestureDetector.onTouchEvent(event);
    }

    private void dragWheel(float x, float y) {
        mChooseCategoryType = ChooseCategoryType.MANUALLY;
        double angle = getAngle(x, y);
        // Example: down at 0, pointer now at 30, committed rotation 100, giving 130.
        double newAngle = trimAngle(angle - mInitialAngle + mCurrentAngle);
        ViewHelper.setRotation(mWheel, (float) newAngle);
        updateSelectButtonAndTitle(newAngle);
        // Drops the oldest entry once there are nine, so the list holds at most nine angles.
        if (mAngles.size() > 8) {
            mAngles.remove(0);
        }
        mAngles.add(angle);
    }

    private void updateSelectButtonAndTitle(double newAngle) {
        final int selection = getSelectionIndex(newAngle);
        // True only after a surprise spin has stopped; this forces the redraw below even if the
        // segment did not change.
        final boolean reachSurpriseTarget = mSurprising && !mIsSpinning;
        if (mLastSelection == selection && !reachSurpriseTarget) {
            return;
        }
        mLastSelection = selection;
        final String title = TITLES[selection];
        mTitle.setText(title);
        mTitle.setTextColor(COLORS[selection]);
        mSelectButton.setBackgroundColor(COLORS[selection]);
        if (mSurprising && !reachSurpriseTarget) {
            mSelectButton.setText("Wait for it.. Almost there..");
        } else if (reachSurpriseTarget) {
            mSelectButton.setText("Selected: " + title);
        } else {
            mSelectButton.setText(title);
        }

        // The category is reported 1500 ms after the surprise result is shown.
        if (reachSurpriseTarget) {
            mSelectButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callCategorySelected();
                }
            }, MAX_SPINNING_SPEED);
        }

        // Replaces the "Surprise me" listener set at inflation, so from the first segment update
        // on a click reports the shown segment, and does nothing while spinning or surprising.
        mSelectButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mIsSpinning || mSurprising) {
                    return;
                }
                callCategorySelected();
            }
        });
    }

    private void callCategorySelected() {
        mCallback.onCategorySelected(CONCIERGE_TYPES[mLastSelection], mChooseCategoryType);
    }

    private double trimAngle(double angle) {
        // Maps any angle into 0..360, keeping 360 itself; for example -30 becomes 330.
        while (angle > 360) {
            angle -= 360;
        }
        while (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    public void onDeviceShaked() {
        if (mIsSpinning) {
            return;
        }
        mChooseCategoryType = ChooseCategoryType.SHAKING;
        addSpinning(500);
    }

    private void addSpinning(double addedVelocity) {
        mIsSpinning = true;
        // A spin from rest takes the full impulse, while a spin already running gains a third of
        // it, so 600 plus a fling of 3000 gives 1600, then capped to 1500.
        if (mSpinningVelocity == 0) {
            mSpinningVelocity = addedVelocity;
        } else {
            mSpinningVelocity += addedVelocity / 3;
        }
        mSpinningVelocity = Math.min(mSpinningVelocity, MAX_SPINNING_SPEED);
        final boolean clockWise = isSpinningClockWise();
        // Clears any earlier spinning runnable so only one loop drives the wheel, now in the newly
        // chosen direction.
        mSpinningHandler.removeCallbacksAndMessages(null);
        final Runnable spinning = new Runnable() {
            @Override
            public void run() {
                double addedRotation;
                if (clockWise) {
                    // Each frame turns velocity/100 degrees and then drops the velocity by 8; from
                    // 1500 that is 188 frames, about 3 s, and about 1414 degrees in all.
                    addedRotation = mSpinningVelocity / 100;
                } else {
                    addedRotation = -mSpinningVelocity / 100;
                }
                mCurrentAngle = trimAngle(mCurrentAngle + addedRotation);
                ViewHelper.setRotation(mWheel, (float) mCurrentAngle);
                mSpinningVelocity -= 8;
                if (mSpinningVelocity > 0) {
                    mSpinningHandler.postDelayed(this, FRAME_MILI_SECOND);
                    // The last frame skips this update because stopSpinning redraws with
                    // mIsSpinning false, which is how a surprise spin reaches its result.
                    updateSelectButtonAndTitle(mCurrentAngle);
                } else {
                    stopSpinning();
                }
            }
        };
        mSpinningHandler.post(spinning);
    }

    private void stopSpinning() {
        mSpinningVelocity = 0;
        mIsSpinning = false;
        updateSelectButtonAndTitle(mCurrentAngle);
    }

    private boolean isSpinningClockWise() {

        if (mAngles.size() == 0) {
            return true;
        }
        int clockWiseCount = 0;
        int antiClockWiseCount = 0;
        for (int i = 1; i < mAngles.size(); i++) {
            double tempAngle = mAngles.get(i) - mAngles.get(i - 1);
            // Wraps each step into -180..180 across the atan2 jump at ±180, so going from 175 to
            // -175 counts as +10, clockwise.
            if (tempAngle < -180) {
                tempAngle += 360;
            }
            if (tempAngle > 180) {
                tempAngle -= 360;
            }
            if (tempAngle >= 0) {
                clockWiseCount++;
            } else {
                antiClockWiseCount++;
            }
        }
        // Ties, a single angle and an empty list all count as clockwise.
        return clockWiseCount >= antiClockWiseCount;
    }

    private double getAngle(final float pointerX, final float pointerY) {
        final double nx = pointerX - mWheelCenterX;
        final double ny = pointerY - mWheelCenterY;
        final double angle = Math.atan2(ny, nx) * DEGREE_TO_PI;
        return angle;
    }

    private int getSelectionIndex(double angle) {
        angle = trimAngle(angle);
        if (angle > 360 || angle < 0) {
            return 0;
        }

        int selectionSegment = 0;
        // Segments are 72 degrees wide from 0; for example 150 gives index 2, and 360 stops at
        // index 4 through the TITLES.length - 1 bound.
        int compareAngle = 72;

        while (angle >= compareAngle && selectionSegment < TITLES.length - 1) {
            ++selectionSegment;
            compareAngle += 72;
        }

        return selectionSegment;
    }

    public void resetSurpriseState() {
        if (mSurprising) {
            mSurprising = false;
            // With the selection set back to -1, the next update redraws and restores the normal
            // button label.
            mLastSelection = -1;
            updateSelectButtonAndTitle(mCurrentAngle);
        }
    }

    /**
     * Reports the chosen category together with how it was picked: manual drag, shake or surprise.
     */
    public interface SpinningWheelViewCallback {

        void onCategorySelected(EventCategory category, ChooseCategoryType chooseType);
    }
}
