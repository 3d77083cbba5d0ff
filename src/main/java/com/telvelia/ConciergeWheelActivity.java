/*
 * Shows the spinning category wheel and turns a shake of the device into a wheel spin. An
 * accelerometer listener, registered while the activity is in the foreground, smooths changes in
 * acceleration magnitude. It calls onDeviceShaked whenever the smoothed value passes a threshold.
 * When the wheel reports a category, the way it was chosen is logged and
 * ConciergeLoadEventsActivity starts with that category and the EventsWhen passed to
 * startInstance.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.telvelia.models.ChooseCategoryType;
import com.telvelia.views.SpinningWheelView;
import com.bralefen.R;
import com.taltatia.circle.api.EventCategory;
import com.taltatia.circle.api.EventsWhen;

import roboguice.inject.InjectView;

public final class ConciergeWheelActivity extends BaseActivity implements SpinningWheelView.SpinningWheelViewCallback {
	
	private static final String EXTRA_EVENTS_WHEN = "events_when";
	
	/**
	 * Compared against the absolute smoothed change in acceleration magnitude, in m/s².
	 */
	private static final float SHAKING_THRESHOLD = 14.0f;
	
	@InjectView(R.id.back) private View mBack;
	@InjectView(R.id.wheel_view) private SpinningWheelView mSpinningWheelView;
	
    private SensorManager mSensorManager;
    /**
     * Smoothed change in magnitude; each reading keeps 0.9 of the old value and adds the new
     * delta.
     */
    private float mAccel;
    private float mAccelCurrent;
    private float mAccelLast;

	private EventsWhen mEventsWhen;
	
	public static void startInstance(Context context, EventsWhen when) {
		Intent intent = new Intent(context, ConciergeWheelActivity.class);
		intent.putExtra(EXTRA_EVENTS_WHEN, when);
		context.startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.select_event_category);
        
        // Read as a Serializable extra and handed on unchanged to the next screen; it is null if
        // the caller passed none.
        mEventsWhen = (EventsWhen) getIntent().getSerializableExtra(EXTRA_EVENTS_WHEN);
        
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),	SensorManager.SENSOR_DELAY_NORMAL);
        mAccel = 0;
        // Starting both samples at standard gravity means a device at rest gives a delta near zero
        // on its first reading, instead of a jump up from zero.
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
        
        mSpinningWheelView.setCallback(this);
        
        mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        mStatWingManager.record(mOverrideParams.EVENT_WHEEL_SEEN());
	}

    @Override
	public void onResume() {
		super.onResume();
		mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),	SensorManager.SENSOR_DELAY_NORMAL);
	}
    
    @Override
    public void onPause() {
        // Unregistering on pause stops shake readings while the screen is hidden; onResume
        // registers the listener again.
        mSpinningWheelView.resetSurpriseState();
		mSensorManager.unregisterListener(mSensorListener);
		super.onPause();
	}
    
    private final SensorEventListener mSensorListener = new SensorEventListener() {
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {}
		@Override
		public void onSensorChanged(SensorEvent se) {
			float x = se.values[0];
			float y = se.values[1];
			float z = se.values[2];
			mAccelLast = mAccelCurrent;
			// Worked example: at rest the magnitude is about 9.81. A reading of 25 gives a delta
			// of 15.19 and mAccel of 15.19, which is above 14, so the wheel spins. A following
			// reading of 9.81 gives 0.9 × 15.19 − 15.19 ≈ −1.52.
			mAccelCurrent = (float) Math.sqrt((double) (x * x + y * y + z * z));
			float delta = mAccelCurrent - mAccelLast;
			mAccel = mAccel * 0.9f + delta;
			// The check runs on every reading, so a sustained shake can call onDeviceShaked
			// several times in a row.
			if(Math.abs(mAccel) > SHAKING_THRESHOLD) {
				mSpinningWheelView.onDeviceShaked();
			}
		}
	};

	@Override
	public void onCategorySelected(EventCategory category, ChooseCategoryType type) {
		// Only the analytics event depends on how the category was chosen; the next screen starts
		// the same way for all three types.
		switch(type) {
		case SURPRISE_ME:
			mStatWingManager.record(mOverrideParams.EVENT_CATEGORY_SURPRISE());
			break;
		case SHAKING:
			mStatWingManager.record(mOverrideParams.EVENT_CATEGORY_SHAKING());
			break;
		case MANUALLY:
			mStatWingManager.record(mOverrideParams.EVENT_CATEGORY_MANUALLY());
			break;
		}
		ConciergeLoadEventsActivity.startInstance(mContext, mEventsWhen, category);
	}
	
	@Override
	public void finish() {
		super.finish();
		// Placed after super.finish so that both the back button and an explicit finish leave with
		// the slide-right animation.
		overridePendingTransition(R.anim.in_left, R.anim.out_right);
	}
}
