/*
 * Runs a single ComplexCallback and then closes itself. When an id extra is present, the callback
 * is fetched through AsyncService while ProgressHelper runs. Otherwise it is read from the
 * serialized extra. handleComplexCallback either shows the callback's alert and finishes once that
 * dialog ends, or passes the callback to ComplexCallbackHandler and finishes at once. Outstanding
 * service requests are cancelled in onDestroy.
 */
package com.telvelia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.telvelia.service.AsyncService;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ComplexCallback;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.GotoScreen;

import org.jetbrains.annotations.NotNull;

/** Transparent activity that handles a ComplexCallback, either passed in the intent or fetched from the server by id.
 *  It is started with FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_ANIMATION and FLAG_ACTIVITY_NO_HISTORY.
 */
public final class ComplexCallbackActivity extends LalActivityI {

    private static final String EXTRA_COMPLEX_CALLBACK = "complex_callback";
    private static final String EXTRA_ID = "id";

    @Inject private AsyncService mService;
    @Inject private ComplexCallbackHandler mComplexCallbackHandler;
    @Inject private ProgressHelper mProgressHelper;

    /**
     * One runnable serves as both dialog actions, so either choice closes the activity.
     */
    private final Runnable mFinishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /**
     * Wraps the URL in a goto-screen GenCallback and starts the activity from the application
     * context, which is why startInstance adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startInstanceForUrl(@NotNull String fullUrl) {
        startInstance(CircleApplication.getContext(), ComplexCallback.callback(GenCallback.gotoScreen(new GotoScreen(fullUrl))));
    }

    public static void startInstance(Context context, ComplexCallback complexCallback) {
        Intent intent = new Intent(context, ComplexCallbackActivity.class);
        // Android requires NEW_TASK when starting an activity from a non-activity context such as
        // the one startInstanceForUrl passes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // NO_HISTORY keeps this short-lived screen off the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra(EXTRA_COMPLEX_CALLBACK, complexCallback);
        context.startActivity(intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Suppresses the entry transition so the transparent screen appears with no visible
        // animation.
        overridePendingTransition(0,0);
        setContentView(R.layout.transparent_framelayout);
        // The id extra is checked first, so it wins when both extras are present; startInstance
        // itself only puts the callback extra.
        if (getIntent().hasExtra(EXTRA_ID)) {
            final String idKey = getIntent().getStringExtra(EXTRA_ID);
            mProgressHelper.start();
            mService.getComplexCallbackForId(idKey, new EventsService.CircleAsyncService.ResultCallback<ComplexCallback>() {
                @Override
                public void onResult(ComplexCallback complexCallback) {
                    mProgressHelper.end();
                    handleComplexCallback(complexCallback);
                }

                @Override
                public boolean onError(Exception e) {
                    mProgressHelper.end();
                    finish();
                    return true;
                }
            });
        } else if (getIntent().hasExtra(EXTRA_COMPLEX_CALLBACK)) {
            ComplexCallback complexCallback = (ComplexCallback) getIntent().getSerializableExtra(EXTRA_COMPLEX_CALLBACK);
            handleComplexCallback(complexCallback);
        } else {
            // With neither extra there is nothing to run, so the activity closes immediately.
            finish();
        }
    }

    /**
     * An alert takes priority over any other content of the callback; only callbacks without an
     * alert reach the handler.
     */
    private void handleComplexCallback(ComplexCallback complexCallback) {
        // determine if action should be performed or the alert shown to user
        if (complexCallback.isSetAlert()) {
            Dialog dialog = AlertDialogFragment.getDialog(complexCallback.getAlert(), ComplexCallbackActivity.this, mFinishRunnable, mFinishRunnable);
            // Finishing on dismiss closes the activity however the dialog goes away, not only
            // through the two runnables.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
            dialog.show();
        } else {
            // handle is called before finish, so the handler runs while this activity is still
            // alive.
            mComplexCallbackHandler.handle(complexCallback);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests on mService, the service the id fetch in onCreate was issued through,
        // before the activity is torn down.
        mService.cancelAll();
        super.onDestroy();
    }


}
