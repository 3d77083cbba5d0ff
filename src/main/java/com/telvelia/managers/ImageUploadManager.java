/*
 * Uploads an image in two steps: it asks AsyncService for an AWS temporary token, then runs
 * UploadFileToS3Task with the upload data, the token and one result callback. That callback fans
 * the outcome out to every registered ImageUploadListener, tagged with the data's image type and
 * id so listeners can tell uploads apart.
 */
package com.telvelia.managers;

import android.content.Context;

import com.telvelia.CircleApplication;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.models.ImageUploadData;
import com.telvelia.models.ImageUploadResult;
import com.telvelia.service.AsyncService;
import com.telvelia.task.UploadFileToS3Task;
import com.google.inject.Singleton;
import com.taltatia.circle.api.AwsTemporaryToken;
import com.taltatia.circle.api.EventsService;

@Singleton
public class ImageUploadManager extends GenericManager<ImageUploadManager.ImageUploadListener> {

    private static ImageUploadManager sInstance;
    private final AsyncService mService = CircleApplication.getInstance(AsyncService.class);
    private final Context mContext = CircleApplication.getContext();

    /**
     * Created lazily on first call; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized ImageUploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new ImageUploadManager();
        }
        return sInstance;
    }

    public void startTaskOfTypeForFile(final ImageUploadData data) {
        // Built first so that a failed token request and a failed upload end in the same path:
        // listeners get onImageUploadFailed and the error is reported as handled.
        final EventsService.CircleAsyncService.ResultCallback<ImageUploadResult> resultCallback = new EventsService.CircleAsyncService.ResultCallback<ImageUploadResult>() {
            @Override
            public void onResult(ImageUploadResult result) {
                onImageUploadResult(result, data.getType(), data.getId());
            }

            @Override
            public boolean onError(final Exception e) {
                forEveryListener(new ObjectUtils.Consumer<ImageUploadListener>() {
                    @Override
                    public void useArg(ImageUploadListener imageUploadListener) {
                        imageUploadListener.onImageUploadFailed(data.getType(), data.getId(), e);
                    }
                });
                return true;
            }
        };

        mService.getAwsTemporaryToken(new AsyncService.Callback<AwsTemporaryToken>() {
            @Override
            public void call(AwsTemporaryToken token) {
                // The upload task starts only after a token arrives, and a new task is made for
                // each upload.
                new UploadFileToS3Task(data, token, resultCallback).execute();
            }

            @Override
            public boolean onError(Exception e) {
                return resultCallback.onError(e);
            }
        });
    }

    private void onImageUploadResult(final ImageUploadResult result, final ImageUploadData.ImageType type, final String id) {
        forEveryListener(new ObjectUtils.Consumer<ImageUploadListener>() {
            @Override
            public void useArg(ImageUploadListener imageUploadListener) {
                imageUploadListener.onImageUploadResult(result, type, id);
            }
        });
    }

    public interface ImageUploadListener {
        void onImageUploadResult(ImageUploadResult postResponse, ImageUploadData.ImageType type, String id);
        void onImageUploadFailed(ImageUploadData.ImageType type, String id, Exception e);
    }
}
