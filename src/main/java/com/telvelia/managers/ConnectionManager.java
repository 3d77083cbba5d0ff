/*
 * Answers connectivity questions using the system connectivity service. The service is obtained
 * once, through the application context, when the lazily created shared instance is built.
 * isConnected looks only at the active network. The other two methods scan every network the
 * service reports and match on its type name. No result is cached; each call asks the service
 * again.
 */
package com.telvelia.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telvelia.CircleApplication;
import com.google.inject.Singleton;

@Singleton
public final class ConnectionManager {

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;
    private static ConnectionManager sInstance;
    public static synchronized ConnectionManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConnectionManager();
        }
        return sInstance;
    }

    private ConnectionManager() {
        // The application context must be available before the first getInstance call, because the
        // service is fetched here and kept.
        mContext = CircleApplication.getContext();
        mConnectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public boolean hasWifiConnection() {
        boolean wifiAvailable = false;
        NetworkInfo[] netInfo = mConnectivityManager.getAllNetworkInfo();

        for (NetworkInfo ni : netInfo) {
            // Type names are compared ignoring case, and the loop stops at the first connected
            // match.
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    wifiAvailable = true;
                    break;
                }
            }
        }
        return wifiAvailable;
    }

    public boolean hasNetworkConnection() {
        boolean networkAvailable = false;
        NetworkInfo[] netInfo = mConnectivityManager.getAllNetworkInfo();

        for (NetworkInfo ni : netInfo) {
            // Only mobile-type networks count, so a device connected solely by Wi-Fi gets false
            // here.
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    networkAvailable = true;
                    break;
                }
            }
        }
        return networkAvailable;
    }

}
