package com.telvelia.task;

import android.util.Base64;

import com.telvelia.models.ImageUploadData;
import com.telvelia.models.ImageUploadResult;
import com.telvelia.utils.LogUtils;
import com.taltatia.circle.api.AwsTemporaryToken;
import com.taltatia.circle.api.EventsService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Uploads the image file to the token's S3 bucket under a new random name with one signed PUT
 * (AWS signature version 2, path-style URL, public-read so the image can be linked). The callback
 * gets the bucket and the name; a failure goes to its onError with S3's answer in the message.
 */
public class UploadFileToS3Task extends AsyncTask<Void, Void, ImageUploadResult> {

    private static final String TAG = UploadFileToS3Task.class.getSimpleName();

    /**
     * The S3 endpoint as a base URL (scheme://host[:port]); a bare host is taken as https. The
     * system property lets a run point the upload at a local stand-in.
     */
    private static final String ENDPOINT_PROPERTY = "circle.s3.endpoint";
    private static final String DEFAULT_ENDPOINT = "https://s3.amazonaws.com";

    private static final String CONTENT_TYPE = "image/jpeg";
    private static final String ACL = "public-read";

    private final ImageUploadData mData;
    private final AwsTemporaryToken mToken;
    private final EventsService.CircleAsyncService.ResultCallback<ImageUploadResult> mCallback;

    public UploadFileToS3Task(ImageUploadData data, AwsTemporaryToken token,
                              EventsService.CircleAsyncService.ResultCallback<ImageUploadResult> callback) {
        mData = data;
        mToken = token;
        mCallback = callback;
    }

    @Override
    protected ImageUploadResult doInBackground(Void... params) throws Exception {
        final File file = mData.getFile();
        // A random UUID name, so uploads do not collide in the bucket.
        final String fileName = UUID.randomUUID().toString() + ".jpg";
        // Path-style, with the bucket as the first path segment. The same string is both signed
        // and requested.
        final String resource = "/" + mToken.bucket + "/" + fileName;

        // An English, GMT date, as the Date header and the signature require. A device clock far
        // from S3's makes S3 refuse the request.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final String date = dateFormat.format(new Date());

        // Signature version 2 order: verb, empty Content-MD5, content type, date, the x-amz-
        // headers in lower case sorted by name, then the resource. Each value must match the
        // header sent below.
        final String stringToSign = "PUT\n\n" + CONTENT_TYPE + "\n" + date + "\n"
                + "x-amz-acl:" + ACL + "\n"
                + "x-amz-security-token:" + mToken.sessionToken + "\n"
                + resource;
        final Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(mToken.secretAccessKey.getBytes("UTF-8"), "HmacSHA1"));
        // NO_WRAP keeps the signature free of line breaks inside the Authorization header.
        final String signature = Base64.encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")), Base64.NO_WRAP);

        final HttpURLConnection connection = (HttpURLConnection) new URL(getEndpoint() + resource).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            // Streams the body without buffering it. The int cast limits files to under 2 GiB.
            connection.setFixedLengthStreamingMode((int) file.length());
            connection.setRequestProperty("Content-Type", CONTENT_TYPE);
            connection.setRequestProperty("Date", date);
            connection.setRequestProperty("x-amz-acl", ACL);
            connection.setRequestProperty("x-amz-security-token", mToken.sessionToken);
            // The key id, the secret used above and the session token must all come from the same
            // temporary token.
            connection.setRequestProperty("Authorization", "AWS " + mToken.accessKeyId + ":" + signature);

            final InputStream inputStream = new FileInputStream(file);
            try {
                final OutputStream outputStream = connection.getOutputStream();
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                // Closing ends the request body before the response is read.
                outputStream.close();
            } finally {
                inputStream.close();
            }

            final int responseCode = connection.getResponseCode();
            // Any code outside 200 to 299 fails the upload.
            if (responseCode / 100 != 2) {
                // S3 explains a refusal in an XML body, e.g. <Code>RequestTimeTooSkewed</Code>.
                throw new IOException("S3 upload failed with " + responseCode + ": " + readAll(connection.getErrorStream()));
            }
        } finally {
            connection.disconnect();
        }
        LogUtils.d(TAG, "Uploaded " + file + " to " + resource);
        return new ImageUploadResult(mToken.bucket, fileName);
    }

    private static String getEndpoint() {
        final String endpoint = System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT);
        return endpoint.contains("://") ? endpoint : "https://" + endpoint;
    }

    private static String readAll(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            // The error stream can be null when the response has no body. The message then ends
            // after the code.
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so the XML lands on one line of the message.
                builder.append(line);
            }
        } finally {
            reader.close();
        }
        return builder.toString();
    }

    @Override
    protected void onPostExecute(ImageUploadResult result) {
        mCallback.onResult(result);
    }

    @Override
    protected void onException(Exception exception) {
        mCallback.onError(exception);
    }
}
