/*
 * Shows a fixed message asking the user to update Google Play services, with an Update button that
 * opens the store page for the package com.google.android.gms through NavigationUtils. The layout
 * is inflated in onCreateView. The injected message and button get their fonts, text and click
 * listener in onActivityCreated.
 */
package com.telvelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.NavigationUtils;
import com.bralefen.R;

import roboguice.inject.InjectView;

public final class GooglePlayUpdateRequiredFragment extends BaseFragment {
    @InjectView(R.id.message)
    private TextView mMessage;

    @InjectView(R.id.update_button)
    private TextView mUpdate;


    public static GooglePlayUpdateRequiredFragment newInstance() {
        return new GooglePlayUpdateRequiredFragment();
    }

    /**
     * Public no-argument constructor that Android needs to recreate the fragment.
     */
    public GooglePlayUpdateRequiredFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.google_play_update_required_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FontUtils.setProximaNova(mMessage);
        FontUtils.setProximaNova(mUpdate);
        // Both texts are hard-coded here rather than read from mOverrideParams.
        mMessage.setText("Please update your google play service to use this app");
        mUpdate.setText("Update");
        mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.openPlayStore("com.google.android.gms");
            }
        });
    }
}
