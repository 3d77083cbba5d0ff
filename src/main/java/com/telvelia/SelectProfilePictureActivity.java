/*
 * Activity that gets one profile, cover or background picture, either from the camera or from the
 * media picker, through ImageCaptureHelper. With the capture or media extra set it opens that
 * source at once; with neither it shows a two-button screen. When the user picks a picture, the
 * result either starts an S3 upload or goes back to the caller as the activity result, and the
 * activity then always finishes. The skewed time intent uses the same activity only to show a
 * dialog about the device clock and creates no capture helper.
 */
package com.telvelia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.telvelia.service.S3Uploader;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.ImageCaptureHelper;
import com.telvelia.utils.Preconditions;
import com.bralefen.R;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public final class SelectProfilePictureActivity extends LalActivityI {

    /**
     * Intent extra keys. The capture and media flags choose the source, the upload flag decides
     * where the picture goes, and the skewed time flag switches to the clock dialog.
     */
    private static final String EXTRA_IMAGE_CAPTURE = "image_capture";
    private static final String EXTRA_MEDIA = "media";
    private static final String EXTRA_UPLOAD_TO_S3 = "upload_to_s3";
    private static final String EXTRA_SKEWED_TIME_DIALOG = "skewed_time_dialog";

    /**
     * The root view is disabled before launching the source, so a second tap cannot start another
     * capture while the first is open.
     */
    private final View.OnClickListener mImageCaptureListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            mRootView.setEnabled(false);
            mImageCaptureHelper.startImageCapture();
        }
    };
    private final View.OnClickListener mSelectMediaListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            mRootView.setEnabled(false);
            mImageCaptureHelper.startMediaPicker();
        }
    };

    /**
     * Builds the clock dialog intent; it carries the cover and background flags but no capture,
     * media or upload extras. FLAG_ACTIVITY_CLEAR_TOP replaces any instance of this activity
     * already on the back stack.
     */
    public static Intent getIntentForSkewTimeDialog(Context context, boolean isCoverPhoto, boolean isBackgroundPhoto) {
        Intent intent = new Intent(context, SelectProfilePictureActivity.class);
        intent.putExtra(EXTRA_SKEWED_TIME_DIALOG, true);
        intent.putExtra("is-cover-photo-key", isCoverPhoto);
        intent.putExtra("is-background-photo-key", isBackgroundPhoto);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void startInstanceForResult(Context context,
            Object activityStarter, boolean imageCapture, boolean uploadToS3,
            boolean isCoverPhoto, boolean isBackgroundPhoto, int requestCode) {
        Intent intent = new Intent(context, SelectProfilePictureActivity.class);
        // Exactly one of the two source extras is set true, so onCreateWithBundle goes straight to
        // the camera or to the media picker.
        intent.putExtra(imageCapture ? EXTRA_IMAGE_CAPTURE : EXTRA_MEDIA, true);
        intent.putExtra(EXTRA_UPLOAD_TO_S3, uploadToS3);
        intent.putExtra("is-cover-photo-key", isCoverPhoto);
        intent.putExtra("is-background-photo-key", isBackgroundPhoto);
        LalActivityI.startActivityForResult(activityStarter, intent, requestCode);
    }

    @InjectView(R.id.root) private View mRootView;
    @InjectView(R.id.select_media) private TextView mSelectMediaButton;
    @InjectView(R.id.image_capture) private TextView mImageCaptureButton;

    @Inject private ImageCaptureHelper.Factory imageCaptureHelperFactory;

    private ImageCaptureHelper mImageCaptureHelper;

    @Override public void onCreateWithBundle(Bundle savedInstanceState) {
    	// The clock dialog path returns without creating the capture helper, so
    	// mImageCaptureHelper stays null in that mode.
    	if (getIntent().hasExtra(EXTRA_SKEWED_TIME_DIALOG)) {
    		showSkewedTimeDialog();
    	} else {
            mImageCaptureHelper = imageCaptureHelperFactory.create(savedInstanceState);
            // A saved state means the activity was recreated while a source was open; the helper
            // restores itself from the bundle and nothing is launched again.
            if (savedInstanceState == null) {
                if (getIntent().getBooleanExtra(EXTRA_IMAGE_CAPTURE, false)) {
                    mImageCaptureHelper.startImageCapture();
                } else if (getIntent().getBooleanExtra(EXTRA_MEDIA, false)) {
                    mImageCaptureHelper.startMediaPicker();
                } else {
                    // The button screen shows only when neither source extra is set.
                    setContentView(R.layout.select_profile_picture_activity);
                    ((TextView) findViewById(R.id.image_capture)).setText(mOverrideParams.CAMERA_BUTTON());
                    ((TextView) findViewById(R.id.select_media)).setText(mOverrideParams.GALLERY_TEXT());
                    mSelectMediaButton.setOnClickListener(mSelectMediaListener);
                    mImageCaptureButton.setOnClickListener(mImageCaptureListener);
                }
            }
        }
    }
    
    /**
     * The dialog cannot be cancelled or dismissed by an outside touch, so one of its two buttons
     * always finishes the activity. The positive button first opens the system date settings.
     */
    private void showSkewedTimeDialog() {
        new CircleDialog.Builder(this)
        .setTitle(mOverrideParams.UPLOAD_FAIL_TEXT())
        .setMessage(mOverrideParams.DEVICE_TIME_TOO_OFF())
        .setPositiveButton(mOverrideParams.SETTINGS_TEXT(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                dialog.dismiss();
                finish();
            }
        }).setNegativeButton(mOverrideParams.CANCEL_TEXT(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setCancelableOnTouchOutside(false)
        .setCancelable(false)
        .show();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // No capture helper exists while the skewed time dialog is shown.
        if (mImageCaptureHelper != null) {
            mImageCaptureHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Only RESULT_OK is processed. The helper must return a non-null intent, or checkNotNull
     * throws. Any other result goes to the superclass, and both paths end in finish().
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Intent resultIntent = Preconditions.checkNotNull(mImageCaptureHelper.processResult(requestCode, data));
            // A missing upload extra counts as true, so the picture is uploaded unless the caller
            // asked for the data back.
            if (getIntent().getBooleanExtra(EXTRA_UPLOAD_TO_S3, true)) {
                boolean isCoverPhoto = getIntent().getBooleanExtra("is-cover-photo-key", false);
                boolean isBackgroundPhoto = getIntent().getBooleanExtra("is-background-photo-key", false);
                S3Uploader.startInstance(mContext, resultIntent.getData(), isCoverPhoto, isBackgroundPhoto);
            } else {
                // Without upload the helper's intent becomes this activity's result; in the upload
                // path no result is set.
                setResult(RESULT_OK, resultIntent);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        finish();
    }

}
