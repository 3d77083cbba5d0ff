// Stand-in for the Google Analytics v3 CampaignTrackingReceiver: the install-referrer receiver the
// app hands the broadcast on to; there is no campaign tracking to feed, so it does nothing.
package com.google.analytics.tracking.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
