/*
 * Shows a static layout in place of the date picker, which ConciergeActivity swaps in when
 * location reports a Play Services error.
 */
package com.telvelia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralefen.R;

public final class ConciergeGooglePlayErrorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated against the container without attaching it, since the fragment
        // manager attaches the returned view.
        return inflater.inflate(R.layout.concierge_google_play_error, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
