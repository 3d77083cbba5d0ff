package com.telvelia.task;

import android.content.Context;
import android.content.Intent;

import com.telvelia.CircleApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads this process's log (logcat) in the background and offers it through a share chooser, so
 * the user can send it in (the "report log" menu item).
 */
public class GetLogTask extends AsyncTask<Void, Void, String> {

    /**
     * Only the newest part of the log is kept, since an intent extra must stay small.
     */
    private static final int MAX_LOG_LENGTH = 100000;

    private final Context mContext;

    public GetLogTask(Context context) {
        mContext = context;
    }

    @Override
    protected String doInBackground(Void... params) throws IOException {
        // -d dumps the current log and exits, so the read loop ends. -v time prefixes each line
        // with its timestamp.
        final Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time"});
        final StringBuilder log = new StringBuilder();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                log.append(line).append('\n');
                // Trimming only at twice the limit keeps copying rare. At 200001 characters the
                // oldest 100001 are dropped, leaving 100000.
                if (log.length() > 2 * MAX_LOG_LENGTH) {
                    log.delete(0, log.length() - MAX_LOG_LENGTH);
                }
            }
        } finally {
            reader.close();
        }
        // Cuts the oldest characters down to MAX_LOG_LENGTH, so the first kept line may start
        // midway.
        if (log.length() > MAX_LOG_LENGTH) {
            log.delete(0, log.length() - MAX_LOG_LENGTH);
        }
        return log.toString();
    }

    @Override
    protected void onPostExecute(String log) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Log of " + CircleApplication.getVersion());
        intent.putExtra(Intent.EXTRA_TEXT, log);
        final Intent chooser = Intent.createChooser(intent, null);
        // Required when mContext is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(chooser);
    }
}
