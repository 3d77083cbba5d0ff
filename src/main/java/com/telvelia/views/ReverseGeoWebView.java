/*
 * Resolves a city name by running JavaScript in a local page. The page is loaded with JavaScript
 * enabled, and a binding object is exposed to it. getCityName stores the location in mLocation and
 * calls the page's function, and the page answers through one of the two binding methods. Results
 * are posted to the activity's UI thread, cached in LastLocationManager, sent to the server when a
 * session is active and passed to the callback. After onDestroy, results are dropped.
 */
package com.telvelia.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telvelia.ActiveSession;
import com.telvelia.CircleApplication;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.models.LocationToCityNamePair;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LocationUtils;
import com.telvelia.utils.LogUtils;
import com.taltatia.circle.api.Location;

/**
 * WebView used to reverse geo city name.  To use this view:
 * - Set callback using setCallback
 * - Call getCityName.  Once, result is found, callback.onCityNameFound will be called
 * with the result.
 */
public final class ReverseGeoWebView extends WebView implements Destroyable {
    private static final String TAG = ReverseGeoWebView.class.getSimpleName();

    public interface ReverseGeoWebViewCallback {
        public void onCityNameFound(String cityName);
        public void onFetchCityNameFailed();
    }

    /**
     * Set through setCallback and cleared by onDestroy; the binding checks it before every use.
     */
    private ReverseGeoWebViewCallback mCallback;
    private Activity mActivity;
    /**
     * Holds only the most recent request; an answer for an earlier request is stored and reported
     * against this location.
     */
    private Location mLocation;
    private AsyncService mService;
    private ActiveSession mActiveSession;
    private LastLocationManager mLastLocationManager;

    public ReverseGeoWebView(Context context) {
        super(context);
        initialize();
    }

    public ReverseGeoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ReverseGeoWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        mService = CircleApplication.getInstance(AsyncService.class);
        mActiveSession = CircleApplication.getInstance(ActiveSession.class);
        mLastLocationManager = LastLocationManager.getInstance();

        // JavaScript must be on for both the page's function and the binding to work.
        getSettings().setJavaScriptEnabled(true);
        loadUrl("file:///android_asset/reverse_geo.html");

        // The page reaches the binding object under this global name.
        addJavascriptInterface(new WebviewJavascriptBinding(), "AndroidJsMapBinding");
        setWebChromeClient(new WebChromeClient());
    }

    public void setCallback(Activity activity, ReverseGeoWebViewCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void getCityName(Location location) {
        mLocation = location;
        // For lat 37.5 and lng -122.1 this runs "javascript:getCityName(37.5, -122.1)"; the
        // coordinates are pasted in as Java prints them.
        loadUrl("javascript:getCityName(" + mLocation.lat + ", " + mLocation.lng + ")");
    }

    /**
     * With the activity and callback cleared, later page results are no longer posted or
     * delivered.
     */
    @Override
    public void onDestroy() {
        mCallback = null;
        mActivity = null;
    }

    /**
     * Its methods are called from WebView's JavaScript thread, not the UI thread, so each one
     * posts its work through the activity.
     */
    private class WebviewJavascriptBinding {
        @JavascriptInterface
        public void onCityNameFound(final String city) {
            // A success is posted only while an activity is set, and the callback is optional.
            LogUtils.d(TAG, "Found city " + city);
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // The location and city pair is stored first, so a later failed lookup
                        // nearby can reuse this city.
                        mLastLocationManager.setLastLocationToCityPair(mLocation, city);
                        mLastLocationManager.setCityName(city);
                        if (mCallback != null) {
                            mCallback.onCityNameFound(city);
                        }

                        // The location and city go to the server only when a session exists.
                        if (mActiveSession.get() != null) {
                            mService.addUserLocationWithCity(mLocation, city, null);
                        }
                    }
                });
            }
        }

        /**
         * Unlike a success, a failure is handled only when both the callback and the activity are
         * still set.
         */
        @JavascriptInterface
        public void onFindingCityNameFailed() {
            // If the fetch city failed, just use previous city name.
            if (mCallback != null && mActivity != null) {
                // The pair is read on the UI thread, the same thread where the success path writes
                // it.
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        LocationToCityNamePair oldLocationToCityPair = mLastLocationManager.getLastLocationToCityPair();
                        // If the last known pair is close enough to the current location, its city
                        // is reused. Otherwise the failure is reported to the server, but only
                        // with an active session, and the callback gets its failure call.
                        if (oldLocationToCityPair != null && !LocationUtils.significantDifferentBetweenLocations(mLocation, oldLocationToCityPair.location)) {
                            LogUtils.d(TAG, "Location does not change much, use old city name " + oldLocationToCityPair.cityName);
                            // Checked again because onDestroy may clear the callback between
                            // posting and running.
                            if (mCallback != null) {
                                mCallback.onCityNameFound(oldLocationToCityPair.cityName);
                            }
                        } else {
                            if (mActiveSession.get() != null) {
                                mService.cityFetchingFailed(mLocation, null);
                            }
                            if (mCallback != null) {
                                mCallback.onFetchCityNameFailed();
                            }
                        }
                    }
                });
            }
        }
    }
}
