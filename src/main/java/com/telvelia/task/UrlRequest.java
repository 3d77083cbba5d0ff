package com.telvelia.task;

import android.text.TextUtils;

import com.telvelia.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Simple wrapper for doing a GET URL request with retries
 */
public final class UrlRequest {

    private static final String TAG = UrlRequest.class.getSimpleName();

    /**
     * Used both as the connect and read timeout and as the time limit for retrying, in
     * milliseconds.
     */
    private static final int TIMEOUT_DURATION = 60000;
    private final String mUrl;

    /**
     * Number of times that we will retry the request if it fails
     */
    private int mRetry = 3;

    public UrlRequest(String url) {
        mUrl = url;
    }

    public String execute() {
        long start = System.currentTimeMillis();

        HttpURLConnection conn = null;
        try {
            URL url = new URL(mUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(TIMEOUT_DURATION);
            conn.setReadTimeout(TIMEOUT_DURATION);
            conn.setRequestMethod("GET");

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                LogUtils.d(TAG, line);
                response.append(line);
                line = reader.readLine();
            }

            // An empty body counts as a failure and goes on to the retry below.
            if (!TextUtils.isEmpty(response)) {
                return response.toString();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not get the response from server.", e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Retry the request while retries remain and the elapsed time
        // is still within the timeout duration
        if (--mRetry >= 0 && (System.currentTimeMillis() - start) <= TIMEOUT_DURATION) {
            LogUtils.d(TAG, "Will retry now!!!");
            return execute();
        } else {
            return null;
        }
    }
}
