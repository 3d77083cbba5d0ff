package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvelia.managers.LastLocationManager;
import com.telvelia.utils.ui.FontUtils;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.PostLocation;

/**
 * Picks the place a post is about: the last known location, named by an address the user can
 * edit (it starts as the city name). The caller reads it back with getResultLocation in its
 * onActivityResult.
 */
public final class MapActivity extends BaseActivity {

    private static final String EXTRA_RESULT_LOCATION = "result_location";

    private EditText mAddress;

    /**
     * The context builds the intent; the result goes to activityStarter under requestCode.
     */
    public static void startInstanceForLocation(Context context, Activity activityStarter, int requestCode) {
        activityStarter.startActivityForResult(new Intent(context, MapActivity.class), requestCode);
    }

    public static PostLocation getResultLocation(Intent result) {
        // Meant for a RESULT_OK result. The done button is the only place that sets this extra.
        return (PostLocation) result.getSerializableExtra(EXTRA_RESULT_LOCATION);
    }

    @Override
    protected void onCreateWithBundle(Bundle savedInstanceState) {
        final LastLocationManager lastLocationManager = LastLocationManager.getInstance();

        mAddress = new EditText(this);
        mAddress.setSingleLine();
        final String cityName = lastLocationManager.getCityName();
        // Without a known city the field starts empty.
        if (cityName != null) {
            mAddress.setText(cityName);
        }
        FontUtils.setProximaNova(mAddress);

        final Button done = new Button(this);
        done.setText(mOverrideParams.OK());
        FontUtils.setProximaNovaBold(done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location is read when done is tapped, not when the screen opened, so it is
                // the latest known one.
                final Location location = lastLocationManager.get();
                final PostLocation postLocation = new PostLocation(location.lat, location.lng,
                        mAddress.getText().toString().trim());
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT_LOCATION, postLocation));
                finish();
            }
        });

        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mAddress);
        root.addView(done);
        setContentView(root);
    }
}
