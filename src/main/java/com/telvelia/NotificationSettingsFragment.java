/*
 * Lets the user pick how often digest notifications arrive: daily, weekly or every weekend day.
 * onActivityCreated fills the labels, checks the radio that matches the stored preference, and
 * then listens for changes. Each change is sent to the server through the async service, and only
 * on success is the new value stored locally and confirmed with a toast. A progress indicator
 * spans each request and is ended in both the success and the error callback.
 */
package com.telvelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.AnalyticEvent;
import com.taltatia.circle.api.DigestNotifFreq;
import com.taltatia.circle.api.EventsService;

import roboguice.inject.InjectView;

public class NotificationSettingsFragment extends BaseFragment {
    @InjectView(R.id.content_frame) private ViewGroup mContentFrame;
    @InjectView(R.id.radio_group) private RadioGroup mRadioGroup;
    @InjectView(R.id.title) private TextView mTitle;
    @InjectView(R.id.daily) private TextView mDailyRadio;
    @InjectView(R.id.weekly) private TextView mWeeklyRadio;
    @InjectView(R.id.weekend) private TextView mWeekendRadio;
    @Inject private AsyncService mService;
    @Inject private ProgressHelper mProgressHelper;

    public static NotificationSettingsFragment newInstance() {
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view gets no layout parameters from the
        // container.
        return inflater.inflate(R.layout.notification_setting_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FontUtils.setProximaNovaFont(mContext, mContentFrame);

        mTitle.setText(mOverrideParams.NOTIF_FREQ_SELECTOR_TITLE());
        mDailyRadio.setText(mOverrideParams.NOTIF_FREQ_TEXTS().get(DigestNotifFreq.DAILY));
        mWeeklyRadio.setText(mOverrideParams.NOTIF_FREQ_TEXTS().get(DigestNotifFreq.WEEKLY));
        mWeekendRadio.setText(mOverrideParams.NOTIF_FREQ_TEXTS().get(DigestNotifFreq.EVERY_WEEKEND_DAY));

        // A missing preference reads as 0, which findByValue maps to a frequency; a frequency
        // outside the three cases below leaves no radio checked.
        final int notificationSetting = mPreferences.getInt("notification_settings", 0);
        final DigestNotifFreq digest = DigestNotifFreq.findByValue(notificationSetting);
        switch (digest.getEnum()) {
            case DAILY:
                mRadioGroup.check(R.id.daily);
                break;
            case WEEKLY:
                mRadioGroup.check(R.id.weekly);
                break;
            case EVERY_WEEKEND_DAY:
                mRadioGroup.check(R.id.weekend);
                break;
        }

        // The listener is attached after the initial check, so restoring the stored choice does
        // not send a request to the server.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                final DigestNotifFreq digest;
                final AnalyticEvent analyticEvent;
                switch (checkedId) {
                    case R.id.daily:
                        digest = DigestNotifFreq.DAILY;
                        analyticEvent = mOverrideParams.EVENT_NOTIF_DIGEST_DAILY();
                        break;
                    case R.id.weekly:
                        digest = DigestNotifFreq.WEEKLY;
                        analyticEvent = mOverrideParams.EVENT_NOTIF_DIGEST_WEEKLY();
                        break;
                    case R.id.weekend:
                        digest = DigestNotifFreq.EVERY_WEEKEND_DAY;
                        analyticEvent = mOverrideParams.EVENT_NOTIF_DIGEST_WEEKEND();
                        break;
                    // An id that is not one of the three radios sends no request and records no
                    // event.
                    default:
                        return;
                }

                // Every start here is matched by an end in whichever callback runs.
                mProgressHelper.start();
                mService.setDigestNotifFreq(digest, new EventsService.CircleAsyncService.ResultCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        mProgressHelper.end();
                        // Written only after the server accepts the change, so an error leaves the
                        // stored value as it was.
                        mPreferences.putInt("notification_settings", digest.getValue());
                        Toast.makeText(mContext, "Your setting has been updated!", Toast.LENGTH_LONG).show();

                        // Recorded only when the override params supplied an event for this
                        // choice.
                        if (analyticEvent != null) {
                            mStatWingManager.record(analyticEvent);
                        }
                    }

                    @Override
                    public boolean onError(Exception e) {
                        mProgressHelper.end();
                        UiUtils.showSimpleDialog(mContext, "Failed to update your settings");
                        return false;
                    }
                });
            }
        });

        // Recorded each time the fragment's activity is created, before any change is made.
        mStatWingManager.record(mOverrideParams.EVENT_NOTIF_DIGEST_SHOWN());
    }
}
