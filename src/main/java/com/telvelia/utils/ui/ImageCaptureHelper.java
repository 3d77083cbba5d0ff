/*
 * Launches the camera or the image picker for an activity and turns the returned result into an
 * Intent whose data points at the image. For the camera, a unique file Uri on external storage is
 * chosen first and passed as the capture target. That Uri is kept in the helper, saved into the
 * instance-state Bundle and restored by the Factory, so processResult still finds it after the
 * activity is recreated.
 */
package com.telvelia.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import roboguice.RoboGuice;

/**
 * Start activities to capture images from the media picker or camera.
 *
 */
public final class ImageCaptureHelper {
    private static final String TAG = ImageCaptureHelper.class.getSimpleName();

    /**
     * Bundle key under which the pending capture Uri is saved, and from which the Factory reads it
     * back.
     */
    private static final String KEY = "image-capture-temp-uri";

    private static final int PHOTO_SELECTED = 1;
    private static final int IMAGE_CAPTURE = 2;

    private final Activity mActivity;
    @Inject private OverrideParamsUpdater mOverrideParams;

    /**
     * Target of the last capture; null when external storage was not mounted, nothing was started
     * yet, or nothing was restored.
     */
    private Uri mTempUri = null;

    public ImageCaptureHelper(Activity activity, Uri tempUri) {
        this.mActivity = Preconditions.checkNotNull(activity);
        this.mTempUri = tempUri;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && mTempUri != null) {
            savedInstanceState.putString(KEY, mTempUri.toString());
        }
    }

    /**
     * Returns a file Uri under the external storage directory, e.g.
     * /Android/data/<package>/files/<random UUID>.jpg, or null when storage is not mounted; in
     * that case a dialog is shown only when voneDotO is true.
     */
    public static Uri getUri(Context context, Boolean voneDotO,
            OverrideParamsUpdater overrideParams) {
        Uri result = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String path = File.separatorChar + "Android/data/" +
                      context.getPackageName() +
                      "/files/" + UUID.randomUUID().toString() + ".jpg";
            File file = new File(Environment.getExternalStorageDirectory(), path);
            try {
                // Creating and then deleting the file leaves its parent directories in place and
                // the file itself absent; an IOException is only logged and the Uri is still
                // returned.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    file.delete();
                }
            } catch (IOException ioe) {
                LogUtils.e(TAG, "Could not create file: " + path);
            }
            result = Uri.fromFile(file);
        } else if (voneDotO) {
            new CircleDialog.Builder(context)
                    .setMessage(overrideParams.STORAGE_TYPE_ERROR(state))
                    .setCancelable(true)
                    .create()
                    .show();
        }
        return result;
    }

    private void generateOutputFile(boolean voneDotO) {
        // Injection is done lazily on first use, because the constructor does not inject
        // mOverrideParams.
        if (mOverrideParams == null) {
            RoboGuice.injectMembers(mActivity, this);
        }
        mTempUri = ImageCaptureHelper.getUri(mActivity, voneDotO, mOverrideParams);
    }

    public void startImageCapture() {
        generateOutputFile(false);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a Uri the capture intent carries no output target.
        if (mTempUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
        }
        mActivity.startActivityForResult(intent, IMAGE_CAPTURE);
    }

    public void startMediaPicker() {
        generateOutputFile(true);
        Intent intent = new Intent(Intent.ACTION_PICK)
                .setType("image/*");
        mActivity.startActivityForResult(intent, PHOTO_SELECTED);
    }

    public Intent processResult(final int requestCode, Intent data) {
        Intent intent;
        switch (requestCode) {
            case PHOTO_SELECTED:
                intent = data;
                break;
            case IMAGE_CAPTURE:
                // The camera writes to the Uri given as EXTRA_OUTPUT, so the stored Uri, not the
                // returned data, locates the photo.
                intent = new Intent().setData(mTempUri);
                break;
            default:
                throw new RuntimeException("uhh");
        }
        return intent;

    }

    public static class Factory {
        Activity activity;

        @Inject
        public Factory(Activity activity) {
            this.activity = activity;
        }

        /**
         * Rebuilds the helper with the Uri saved by onSaveInstanceState, or with none when the
         * Bundle or the key is absent.
         */
        public ImageCaptureHelper create(Bundle savedInstanceState) {
            Uri tempUri = null;
            if (savedInstanceState != null) {
                String uri = savedInstanceState.getString(KEY);
                if (uri != null) {
                    tempUri = Uri.parse(savedInstanceState.getString(KEY));
                }
            }
            return new ImageCaptureHelper(activity, tempUri);
        }

    }
}
