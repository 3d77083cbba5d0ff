/*
 * Invisible trampoline that runs a GenCallback for callers without an Activity: it is started with
 * a serialized callback, hands it to the injected GenCallbackHandler, and finishes within
 * onCreate.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.GotoScreen;

public final class GenCallbackActivity extends BaseActivity {
    private static final String TAG = GenCallbackActivity.class.getSimpleName();
    private static final String EXTRA_GEN_CALLBACK = "gen_callback";

    @Inject
    GenCallbackHandler mGenCallbackHandler;

    /**
     * Opens the URL through a goto-screen callback, from the application context.
     */
    public static void startInstanceForUrl(String url) {
        startInstance(CircleApplication.getContext(), GenCallback.gotoScreen(new GotoScreen(url)));
    }

    public static void startInstance(Context context, GenCallback callback) {
        Intent intent = new Intent(context, GenCallbackActivity.class);
        intent.putExtra(EXTRA_GEN_CALLBACK, callback);
        // NEW_TASK is needed because callers such as startInstanceForUrl pass the application
        // context; NO_HISTORY keeps this screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.transparent_framelayout);

        GenCallback callback = (GenCallback) getIntent().getSerializableExtra(EXTRA_GEN_CALLBACK);
        if (callback != null) {
            // The success runnable is empty, and finish runs straight after the handler returns,
            // whether or not a callback was present.
            mGenCallbackHandler.handleCallback(callback, new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        finish();
    }

}
