/*
 * Shows a screen for when no location is available, offering two ways forward: opening the system
 * location settings or picking a city by hand. The layout is inflated in onCreateView, and the
 * injected views are filled in onActivityCreated. There the header, message and button text come
 * from mOverrideParams, and the city link gets fixed text. Tapping the settings link builds a
 * location-settings intent and first checks that some activity can handle it. If none can,
 * showNoLocationSettingError shows a dialog whose OK button finishes the host activity.
 */
package com.telvelia;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class GooglePlayErrorFragment extends BaseFragment {

    @InjectView(R.id.location_setting_header)
    private TextView mHeader;

    @InjectView(R.id.location_setting_message)
    private TextView mMessage;

    @InjectView(R.id.open_setting)
    private TextView mOpenSettingText;

    @InjectView(R.id.open_setting_frame)
    private View mOpenSettingFrame;

    @InjectView(R.id.choose_city)
    private TextView mChooseCity;

    /**
     * Takes no arguments, so the fragment carries no state beyond what onActivityCreated sets up.
     */
    public static GooglePlayErrorFragment newInstance() {
        GooglePlayErrorFragment settingsFragment = new GooglePlayErrorFragment();
        return settingsFragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay.
     */
    public GooglePlayErrorFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.google_play_error_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mHeader.setText(mOverrideParams.NO_LOCATION_TITLE());

        mMessage.setText(mOverrideParams.NO_LOCATION_ANDORID_LINE_1());

        mOpenSettingText.setText(mOverrideParams.NO_LOCATION_ANDORID_BUTTON());

        FontUtils.setProximaNovaBold(mHeader);
        FontUtils.setProximaNova(mMessage);
        FontUtils.setProximaNova(mOpenSettingText);

        mOpenSettingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // NO_HISTORY keeps the settings screen out of the activity history once the user
                // leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // Checking resolveActivity first avoids an ActivityNotFoundException on devices
                // with no location settings screen; such devices get the dialog instead.
                if (mContext.getPackageManager().resolveActivity(intent, 0) != null) {
                    startActivityForResult(intent, 0);
                } else {
                    showNoLocationSettingError();
                }
            }
        });

        FontUtils.setProximaNova(mChooseCity);
        mChooseCity.setText("or Choose Your City");
        mChooseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectCityActivity.startInstance(mContext);
            }
        });
    }

    private void showNoLocationSettingError() {
        CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
        builder.setTitle(mOverrideParams.SETTINGS_NOT_FOUND_TITLE());
        builder.setMessage(mOverrideParams.SETTINGS_NOT_FOUND_MSG());
        builder.setPositiveButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK closes the whole host activity, not just the dialog.
                getActivity().finish();
            }
        });
        builder.show();
    }
}
