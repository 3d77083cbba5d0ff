package com.telvelia;

import android.app.Activity;
import android.content.Intent;

/**
 * The basic interface to start activity for result
 */
public interface ActivityStarter {
    /**
     * Implemented by both activities and fragments, so a fragment can start a screen and receive
     * the result itself rather than its host activity.
     */
    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
