package com.telvelia.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telvelia.CircleApplication;
import com.telvelia.MainActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ActivityBackstackManager;
import com.telvelia.managers.Configuration;
import com.telvelia.managers.SerializableStore;
import com.telvelia.service.EmptyService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Default handler for uncaught exceptions that restarts the app instead of leaving it dead.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashHandler.class.getSimpleName();
    private final Context mAppContext;

    public static void handleUncaughtExceptions(Context context) {
        // The previous handler is passed on but never stored, so it is not called after a crash.
        Thread.UncaughtExceptionHandler previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler instance = new CrashHandler(context, previousExceptionHandler);
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }

    /**
     * Records this crash and reports whether three or more crashes, this one included, fell within
     * the last minute; if so the session is cleared.
     */
    public static boolean checkIfTooManyCrashes(Context context) {
        SerializableStore<String> store = CircleApplication.getInstance(SerializableStore.class);
        OverrideParamsUpdater config = CircleApplication.getInstance(OverrideParamsUpdater.class);

        // Grab the data list and modify it later
        String key = "recent_crashes";
        String keyString = key + "_strings";

        // The tracking window is one minute
        int window = 60000;

        int maxCount = 3;
        String stringListString = store.get(keyString);
        if (stringListString == null) {
            stringListString = "";
        }
        // Dates are stored as one comma-joined string, oldest first, since new ones are appended
        // at the end.
        List<String> formattedList = ObjectUtils.splitBy(stringListString, ",");

        // Old crashes we want to remove from the list, the removal is done
        // in batch afterwards since we are going through the list
        SimpleDateFormat formatter = new SimpleDateFormat();
        Set<String> oldOnesThatWeNeedToRemove = new HashSet<String>();
        Date now = new Date();
        for (String formattedDate : formattedList) {
            try {
                Date date = formatter.parse(formattedDate);
                if ((now.getTime() - date.getTime()) >= window) {
                    // Old crashes, we add it into the list and will delete it later
                    oldOnesThatWeNeedToRemove.add(formattedDate);
                } else {
                    // Stops at the first recent entry, assuming everything after it is newer.
                    break;
                }
            } catch (ParseException e) {
                // Unparsable entries are neither removed nor counted as old, so they stay in the
                // list and add to the count.
                LogUtils.e(TAG, "Failed to parse data " + formattedDate);
            }
        }

        // Remove all old data all at once
        Iterator<String> itr = oldOnesThatWeNeedToRemove.iterator();
        while (itr.hasNext()) {
            String dateString = itr.next();
            // Removing outside the loop avoids changing the list while iterating over it.
            formattedList.remove(dateString);
        }

        // Now, we put the new data in and store the list
        formattedList.add(formatter.format(now));
        store.put(keyString, StringUtils.join(formattedList, ","));

        // With maxCount 3, two stored crashes inside the minute plus this one trip the limit.
        boolean restartAppToUploadLogs = formattedList.size() >= maxCount;

        if (restartAppToUploadLogs) {
            // Log user out to prevent the app to constantly start to crash
            try {
                ActiveSessionManager.getInstance().clearSession();
            } catch (Throwable ex) {
                // Debug builds surface the logout failure; release builds ignore it so the handler
                // can go on.
                if (Configuration.isDebug()) {
                    throw new RuntimeException(ex);
                }
            }
        }

        return restartAppToUploadLogs;
    }

    private CrashHandler(Context context, Thread.UncaughtExceptionHandler previousExceptionHandler) {
        mAppContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Restart the app with a crash popup if we got a crash on the main
        // thread while UI is visible, otherwise restart it silently
        boolean mainThreadCrash = Looper.getMainLooper().getThread() == thread;
        Context context = mAppContext;
        if (mainThreadCrash && ActivityBackstackManager.getInstance().isAnyActivityVisible()) {

            // Dump the exception stack if in debug mode
            if (Configuration.isDebug()) {
                LogUtils.e("", "", ex);
            }

            restartAppWithCrashPopup(context);
        } else {
            LogUtils.e(TAG, "Crash in the background or no UI is visible", ex);

            // Restart silently unless the app has been crashing too often
            boolean restartAppToUploadLogs = checkIfTooManyCrashes(context);
            // Once the limit is reached no silent restart is scheduled, so the app stays closed.
            if (!restartAppToUploadLogs) {
                restartAppToReportCrashSilently();
            }
            // Exits the process after the restart alarm is set, so the alarm starts a fresh
            // process.
            System.exit(0);
        }
    }

    private void restartAppWithCrashPopup(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The URI guarantees that the PendingIntents we create below
        // are distinct
        Intent intent = MainActivity.getIntentRecoveringFromCrash(context);
        // A unique data URI per call keeps this intent from matching an earlier pending one.
        intent.setData(Uri.parse("data://" + System.currentTimeMillis()));

        // FLAG_CANCEL_CURRENT --> cancel any existing PendingIntent first
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The activity is launched one second later, after System.exit below has ended the
        // process.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pi);
        System.exit(0);
    }

    private void restartAppToReportCrashSilently() {
        AlarmManager alarmManager = (AlarmManager) mAppContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(mAppContext, EmptyService.class);
        // Starts EmptyService one second later so the process comes back in the background.
        PendingIntent pendingIntent = PendingIntent.getService(mAppContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent);
    }
}
