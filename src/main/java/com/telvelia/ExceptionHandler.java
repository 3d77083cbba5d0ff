package com.telvelia;

import com.telvelia.managers.Preferences;
import com.telvelia.managers.StatWingManager;
import com.telvelia.utils.LogUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.taltatia.circle.api.AnalyticString;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Default handler for uncaught exceptions that keeps the stack trace of the last crash in
 * Preferences and then lets the previously installed handler (e.g. CrashHandler) deal with the
 * crash. The Reporter sends the kept trace on the next start.
 * <p/>
 * ProductionModule binds it through Factory as an eager singleton, so it is installed when the
 * injector is created.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Log tag; also used by Reporter.
     */
    private static final String TAG = ExceptionHandler.class.getSimpleName();
    private static final String LAST_CRASH_KEY = "exception_handler_last_crash";
    private static final String LAST_CRASH_ANALYTIC_KEY = "lastCrash";

    private final Thread.UncaughtExceptionHandler mPreviousHandler;

    private ExceptionHandler(Thread.UncaughtExceptionHandler previousHandler) {
        mPreviousHandler = previousHandler;
    }

    /**
     * The text includes the causes and suppressed exceptions, as printStackTrace writes them.
     */
    public static String stacktraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // One key holds one trace: a second crash before the next report overwrites the first,
            // so only the last crash is kept.
            Preferences.getInstance().putString(LAST_CRASH_KEY, stacktraceToString(ex));
        } catch (Throwable t) {
            // Recording must never keep the crash from reaching the previous handler.
            LogUtils.e(TAG, "Could not record the crash", t);
        }
        // Null when no default handler was set before this one was installed.
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Installs a new handler in front of the current default one. A new injector (e.g. in a new
     * test application) replaces the earlier ExceptionHandler instead of chaining behind it.
     */
    public static final class Factory implements Provider<ExceptionHandler> {
        @Override
        public ExceptionHandler get() {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // Only one level is unwrapped. That is enough because every handler installed here
            // already skips its predecessor ExceptionHandler, so the chain never holds two of
            // them.
            if (previous instanceof ExceptionHandler) {
                previous = ((ExceptionHandler) previous).mPreviousHandler;
            }
            ExceptionHandler handler = new ExceptionHandler(previous);
            // Installing is a side effect of get(), and each call replaces the current default
            // handler.
            Thread.setDefaultUncaughtExceptionHandler(handler);
            return handler;
        }
    }

    /**
     * Sends the trace of the last crash, if one was kept, and forgets it, so each crash is
     * reported once.
     */
    public static final class Reporter {
        private final Preferences mPreferences;

        @Inject
        public Reporter() {
            mPreferences = Preferences.getInstance();
        }

        public void reportLast() {
            String stackTrace = mPreferences.getString(LAST_CRASH_KEY);
            // Null when no crash has been kept since the last report.
            if (stackTrace == null) {
                return;
            }
            // Removed before sending, so a trace whose sending throws is not sent again on the
            // next start.
            mPreferences.remove(LAST_CRASH_KEY);
            LogUtils.e(TAG, "The app crashed on its last run:\n" + stackTrace);
            StatWingManager.getInstance().record(
                    new AnalyticString(LAST_CRASH_ANALYTIC_KEY, null, null).setEnabled(true), stackTrace);
        }
    }
}
