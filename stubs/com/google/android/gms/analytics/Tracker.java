// Stand-in for the Play Services (GA v4) Tracker: the calls the app makes, as no-ops (there is no
// analytics service to send to and no getter is called).
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void set(String key, String value) {
    }

    public void send(Map<String, String> params) {
    }
}
