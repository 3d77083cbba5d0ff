/*
 * Base for the app's activities. onCreate first sets up the shared singletons and registers with
 * ActivityBackstackManager, then calls the onCreateWithBundle hook so subclasses can use the ready
 * fields. Dialogs registered through addToShownDialog are held weakly and dismissed on every
 * pause. On destroy, debug builds check that each AsyncService field was cancelled, and the view
 * tree is then stripped of drawable callbacks and children.
 */
package com.telvelia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ActivityBackstackManager;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.Configuration;
import com.telvelia.managers.GoogleAnalytics;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.StatWingManager;
import com.telvelia.service.AsyncService;
import com.telvelia.task.GetLogTask;
import com.telvelia.utils.ui.CircleDialog;
import com.bralefen.R;
import com.google.inject.Inject;

import java.lang.reflect.Field;
import java.util.Set;

import roboguice.activity.RoboFragmentActivity;

public class BaseActivity extends RoboFragmentActivity implements ActivityStarter {
    protected Context mContext;
    protected OverrideParamsUpdater mOverrideParams;
    protected Preferences mPreferences;
    protected StatWingManager mStatWingManager;
    protected ActiveSessionManager mActiveSessionManager;
    protected BackgroundPairManager mBackgroundPairManager;

    /**
     * The URL that Navigator.processUrlWithDelay is about to open; a newer one replaces it.
     */
    public static String pendingUrl;

    @Inject
    private ExceptionHandler.Reporter mExceptionHandlerReporter;
    
    // 'this' activity's animation when this activity is finished.
    protected int mExitThisAnim;

    // 'other' activity's animation when this activity is finished.
    protected int mExitOtherAnim;

    /**
     * Weak set, so registering a dialog does not keep it alive after it is dropped elsewhere.
     */
    private final Set<Dialog> mShownDialogs = WeakHashSet.getWeakHashSet();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that RoboGuice has filled the @Inject fields before they
        // are read below.
        super.onCreate(savedInstanceState);
        mContext = this;
        mOverrideParams = OverrideParamsUpdater.instance();
        mPreferences = Preferences.getInstance();
        mStatWingManager = StatWingManager.getInstance();
        ActivityBackstackManager.getInstance().addActivity(this);
        mActiveSessionManager = ActiveSessionManager.getInstance();
        mBackgroundPairManager = BackgroundPairManager.getInstance();

        getWindow().setFormat(PixelFormat.RGBA_8888);

        // Reports the last recorded exception only when a reporter was injected.
        if(mExceptionHandlerReporter != null) {
            mExceptionHandlerReporter.reportLast();
        }

        // Called last so overrides see every field above set.
        onCreateWithBundle(savedInstanceState);
    }

    public void addToShownDialog(Dialog mDialog) {
        mShownDialogs.add(mDialog);
    }

    private void dismissDialogs() {
        // Only dialogs still showing are dismissed, and ones already collected have left the weak
        // set.
        for (Dialog dialog : mShownDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.setScreenPath(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.report_circle_log:
                // Gathers the log in a background task; the menu item is handled here for every
                // subclass.
                new GetLogTask(mContext).execute();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void onCreateWithBundle(Bundle savedInstanceState) {
        //To be overridden
    }

    /**
     * Show the alert with optional run on dismiss
     * @param message the alert message
     * @param onDismissRunnable the runnable to call if the alert dismisses, can be null
     */
    public void showProblemAlert(String message, final Runnable onDismissRunnable) {
        new CircleDialog.Builder(this)
                .setTitle("WHOOPS")
                .setMessage(message)
                .setNegativeButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(onDismissRunnable != null) {
                    onDismissRunnable.run();
                }
            }
        }).show();
    }
    
    @Override
    public void onDestroy() {
        try {
            // The check runs only in debug configuration; IllegalAccessException is wrapped so
            // onDestroy needs no throws clause.
            if (Configuration.isDebug()) {
                checkAsyncServiceClosed();
            }
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        ActivityBackstackManager.getInstance().removeActivity(this);
        super.onDestroy();

        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        unbindDrawables(view);
        System.gc();
    }

    private void checkAsyncServiceClosed() throws IllegalAccessException {
        // getDeclaredFields covers only fields declared by the concrete subclass, such as
        // AddFriendActivity's mService, not inherited ones.
        for (Field f : getClass().getDeclaredFields()) {
            if (f.getType() == AsyncService.class) {
                f.setAccessible(true);
                AsyncService service = (AsyncService) f.get(this);
                if (!service.isDetached()) {
                    throw new RuntimeException(this.toString() + " didn't call " + f.getName() + ".cancelAll, it should!");
                }
            }
        }
    }
    
    private void unbindDrawables(View view) {
        // Clearing the callback stops the background drawable from referring back to this view.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // Depth-first: children are unbound before their parent's children are removed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            // AdapterView does not support removeAllViews
            if (!(view instanceof AdapterView)) {
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityBackstackManager.getInstance().resumeActivity();
    }

    @Override
    protected void onPause() {
        // Dialogs are dismissed before the pause is reported and the base pause runs.
        dismissDialogs();
        ActivityBackstackManager.getInstance().pauseActivity();
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Example: mExitOtherAnim = A and mExitThisAnim = 0 means the revealed activity enters
        // with A and this one leaves with none.
        if (mExitOtherAnim != 0 || mExitThisAnim != 0) {
            overridePendingTransition(mExitOtherAnim, mExitThisAnim);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
