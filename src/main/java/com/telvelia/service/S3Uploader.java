package com.telvelia.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.telvelia.CircleApplication;
import com.telvelia.SelectProfilePictureActivity;
import com.telvelia.managers.PhotoUploadManager;
import com.telvelia.models.ImageUploadData;
import com.telvelia.models.ImageUploadResult;
import com.telvelia.task.UploadFileToS3Task;
import com.telvelia.task.UriResolverTask;
import com.telvelia.utils.LogUtils;
import com.google.inject.Inject;
import com.taltatia.circle.api.AwsTemporaryToken;
import com.taltatia.circle.api.EventsService;

import java.io.File;

import roboguice.service.RoboService;

/**
 * Uploads a picked picture to S3 and makes it the user's avatar or cover photo; a background
 * photo is only uploaded. It runs as a service because the picking screen finishes at once.
 * Progress reaches the profile screens through PhotoUploadManager; a failure shows the
 * error-updating-profile popup, or the wrong-device-time dialog when S3 refused the clock.
 */
public final class S3Uploader extends RoboService {

    private static final String TAG = S3Uploader.class.getSimpleName();

    /**
     * Intent extras telling onStartCommand what the picture is for.
     */
    private static final String EXTRA_IS_COVER_PHOTO = "is-cover-photo-key";
    private static final String EXTRA_IS_BACKGROUND_PHOTO = "is-background-photo-key";

    /**
     * The broadcast LalActivityI answers with the error-updating-profile popup.
     */
    private static final String ACTION_ERROR_UPDATING_PROFILE = "error-updating-profile-key";

    /**
     * Set by the profile screens while an avatar or cover upload runs; cleared by them when the
     * new photo shows, and here when the upload fails.
     */
    public static boolean mUploadingAvatar;
    public static boolean mUploadingCover;

    /**
     * Set when a background photo upload starts; the next resumed screen shows the
     * upload-started popup and clears it.
     */
    public static boolean sUploadingBackground;

    public static final class SuccessState {
        public final String finalFilename;
        public final AwsTemporaryToken token;

        SuccessState(String finalFilename, AwsTemporaryToken token) {
            this.finalFilename = finalFilename;
            this.token = token;
        }
    }

    @Inject private AsyncService mService;

    public static void startInstance(Context context, Uri uri, boolean isCoverPhoto, boolean isBackgroundPhoto) {
        // Set before the picking screen finishes, so the screen resumed next sees it.
        if (isBackgroundPhoto) {
            sUploadingBackground = true;
        }
        // The picture's URI goes in the intent data; onStartCommand stops without it.
        context.startService(new Intent(context, S3Uploader.class)
                .setData(uri)
                .putExtra(EXTRA_IS_COVER_PHOTO, isCoverPhoto)
                .putExtra(EXTRA_IS_BACKGROUND_PHOTO, isBackgroundPhoto));
    }

    /**
     * Only avatar and cover uploads show progress; onStartCommand skips this for background
     * photos.
     */
    public static void sendUploadingBroadcast(Context context, boolean isCoverPhoto) {
        PhotoUploadManager.getInstance().uploadingAvatarCoverPhoto(isCoverPhoto);
    }

    public static void sendProfileChangedBroadcast(Context context, boolean isCoverPhoto) {
        PhotoUploadManager.getInstance().signalProfilePhotoChanged(isCoverPhoto);
    }

    /**
     * Gets temporary AWS credentials from the server and uploads the file with them; the callback
     * gets the name the file was stored under and the token, whose bucket holds it.
     */
    public static void uploadWithToken(Context context, final File file,
                                       final EventsService.CircleAsyncService.ResultCallback<SuccessState> callback) {
        final AsyncService service = CircleApplication.getInstance(context, AsyncService.class);
        service.getAwsTemporaryToken(new EventsService.CircleAsyncService.ResultCallback<AwsTemporaryToken>() {
            @Override
            public void onResult(final AwsTemporaryToken token) {
                // Sent as a POST_IMAGE whatever the photo is for.
                final ImageUploadData data = new ImageUploadData(file, null, ImageUploadData.ImageType.POST_IMAGE);
                new UploadFileToS3Task(data, token, new EventsService.CircleAsyncService.ResultCallback<ImageUploadResult>() {
                    @Override
                    public void onResult(ImageUploadResult result) {
                        // The token goes along because the profile call needs its bucket.
                        callback.onResult(new SuccessState(result.fileName, token));
                    }

                    @Override
                    public boolean onError(Exception e) {
                        // A failure in either step, token or upload, reaches the same
                        // callback.onError.
                        return callback.onError(e);
                    }
                }).execute();
            }

            @Override
            public boolean onError(Exception e) {
                return callback.onError(e);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Nothing to upload; only this start is stopped.
        if (intent == null || intent.getData() == null) {
            stopSelf(startId);
            return Service.START_NOT_STICKY;
        }
        final boolean isCoverPhoto = intent.getBooleanExtra(EXTRA_IS_COVER_PHOTO, false);
        final boolean isBackgroundPhoto = intent.getBooleanExtra(EXTRA_IS_BACKGROUND_PHOTO, false);
        // Background photos show no progress on the profile screens.
        if (!isBackgroundPhoto) {
            sendUploadingBroadcast(this, isCoverPhoto);
        }

        // Resolves the URI to a local file first, then uploads it; a failure at any step goes to
        // onUploadFailed.
        new UriResolverTask(this, new EventsService.CircleAsyncService.ResultCallback<File>() {
            @Override
            public void onResult(File file) {
                uploadWithToken(S3Uploader.this, file, new EventsService.CircleAsyncService.ResultCallback<SuccessState>() {
                    @Override
                    public void onResult(SuccessState successState) {
                        onUploaded(successState, isCoverPhoto, isBackgroundPhoto, startId);
                    }

                    @Override
                    public boolean onError(Exception e) {
                        onUploadFailed(e, isCoverPhoto, isBackgroundPhoto, startId);
                        // True: onUploadFailed has already shown the error.
                        return true;
                    }
                });
            }

            @Override
            public boolean onError(Exception e) {
                onUploadFailed(e, isCoverPhoto, isBackgroundPhoto, startId);
                return true;
            }
        }, intent.getData()).execute();
        // Not sticky: if the process dies mid-upload, the upload is not started again.
        return Service.START_NOT_STICKY;
    }

    private void onUploaded(SuccessState successState, final boolean isCoverPhoto, final boolean isBackgroundPhoto,
                            final int startId) {
        // The server takes no further call for a background photo.
        if (isBackgroundPhoto) {
            // stopSelf with this start's id stops the service only if no later upload started
            // meanwhile.
            stopSelf(startId);
            return;
        }
        final EventsService.CircleAsyncService.ResultCallback<Void> callback = new EventsService.CircleAsyncService.ResultCallback<Void>() {
            @Override
            public void onResult(Void result) {
                sendProfileChangedBroadcast(S3Uploader.this, isCoverPhoto);
                stopSelf(startId);
            }

            @Override
            public boolean onError(Exception e) {
                onUploadFailed(e, isCoverPhoto, isBackgroundPhoto, startId);
                return true;
            }
        };
        if (isCoverPhoto) {
            // Bucket and file name say where the upload landed.
            mService.setCoverPhotoUrl(successState.token.bucket, successState.finalFilename, callback);
        } else {
            mService.setMyAvatar(successState.token.bucket, successState.finalFilename, null, callback);
        }
    }

    private void onUploadFailed(Exception e, boolean isCoverPhoto, boolean isBackgroundPhoto, int startId) {
        LogUtils.e(TAG, "Photo upload failed", e);
        // Clears the flag of the failed kind so the profile screens stop showing the upload; a
        // background photo has neither flag.
        if (isCoverPhoto) {
            mUploadingCover = false;
        } else if (!isBackgroundPhoto) {
            mUploadingAvatar = false;
        }
        // S3 reports a device clock too far off with this error code; the dialog replaces the
        // generic error popup.
        if (e.getMessage() != null && e.getMessage().contains("RequestTimeTooSkewed")) {
            // NEW_TASK is needed to start an activity from a service.
            startActivity(SelectProfilePictureActivity.getIntentForSkewTimeDialog(this, isCoverPhoto, isBackgroundPhoto)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            sendBroadcast(new Intent(ACTION_ERROR_UPDATING_PROFILE));
        }
        // Every path through the upload ends in stopSelf with its own start id.
        stopSelf(startId);
    }
}
