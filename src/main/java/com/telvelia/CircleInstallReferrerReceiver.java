package com.telvelia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralefen.GCMIntentService;
import com.google.analytics.tracking.android.CampaignTrackingReceiver;

public final class CircleInstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // call this to send the gcm token.
        GCMIntentService.Helper helper = CircleApplication.getInstance(GCMIntentService.Helper.class);
        helper.register();

        // ... and then go through GA.
        CampaignTrackingReceiver googleReceiver = new CampaignTrackingReceiver();
        googleReceiver.onReceive(context, intent);
    }


}
