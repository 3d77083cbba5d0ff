/*
 * Shows a dialog-only screen that asks where a picture should come from and returns the chosen
 * image to the caller as the result Intent's data URI. The static starters set the mode through
 * boolean extras. onCreate turns those extras into parallel lists of labels and mode codes, and
 * the tapped item starts the camera or the image picker, or returns a Facebook-import flag at
 * once. Before launching the camera or picker, the screen records a target URI and an awaiting
 * flag, and both survive recreation through the saved state. A recreated instance therefore waits
 * for onActivityResult instead of showing the dialog again.
 */
package com.telvelia;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.telvelia.managers.Configuration;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.PostWithImageAbility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SelectPictureActivity extends BaseActivity {

    private static final String TAG = SelectPictureActivity.class.getSimpleName();

    /**
     * Key for the Serializable extra that decides whether post mode offers any source at all.
     */
    private static final String POST_WITH_IMAGE_ABILITY = "post-with-image-ability";

    /**
     * The static block below sets these keys; the starters write extras under them and onCreate
     * and the result readers read them back.
     */
    private static String EXTRA_MODE_AVATAR_COVER_PHOTO;
    private static String EXTRA_MODE_ADDING_POST;
    private static String EXTRA_CAN_IMPORT_FROM_FACEBOOK;

    private static String RESULT_IS_IMPORTED_FROM_FACEBOOK;

    /**
     * Request codes tell onActivityResult where the image is: for the camera it is in mTempUri,
     * for the picker it is in the returned data.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 0;
    private static final int REQUEST_CODE_SELECT_PHOTO = 1;

    /**
     * Codes stored in the modes list and matched in the item click switch; MODE_GALLERY shares the
     * value 1 with REQUEST_CODE_SELECT_PHOTO.
     */
    private static final int MODE_CAMERA = 0;
    private static final int MODE_GALLERY = REQUEST_CODE_SELECT_PHOTO;
    private static final int MODE_FACEBOOK = 2;

    static {
        EXTRA_MODE_AVATAR_COVER_PHOTO = "mode_avatar_cover_photo";
        EXTRA_MODE_ADDING_POST = "mode_adding_post";
        EXTRA_CAN_IMPORT_FROM_FACEBOOK = "can_import_from_facebook";
        RESULT_IS_IMPORTED_FROM_FACEBOOK = "is_import_from_facebook";
    }

    private static final String STATE_TEMP_URI = "temp_uri";
    private static final String STATE_AWAITING_RESULT = "awaiting_result";

    /**
     * File URI handed to the camera as its output target; it is null when external storage is not
     * mounted.
     */
    private Uri mTempUri = null;
    /**
     * True once the camera or picker has been launched; a restored true makes onCreate return
     * before building the dialog.
     */
    private boolean mAwaitingResult = false;

    public static void startInstanceForPostPhoto(Context context, ActivityStarter activityStarter, int requestCode, PostWithImageAbility postWithImageAbility, PostCategoryV2 category) {
        Intent intent = new Intent(context, SelectPictureActivity.class);
        intent.putExtra(EXTRA_MODE_ADDING_POST, true);
        // The category travels under the "post_category" key; onCreate here does not read it.
        intent.putExtra("post_category", category);
        intent.putExtra(POST_WITH_IMAGE_ABILITY, postWithImageAbility);
        activityStarter.startActivityForResult(intent, requestCode);
    }

    public static void startInstanceForProfileAndCover(Context context, ActivityStarter activityStarter, int requestCode) {
        Intent intent = new Intent(context, SelectPictureActivity.class);
        intent.putExtra(EXTRA_MODE_AVATAR_COVER_PHOTO, true);
        ActiveSession session = CircleApplication.getInstance(ActiveSession.class);
        // The Facebook import option is offered only when the current session logged in through
        // Facebook.
        if (ActiveSession.LoginMode.FACEBOOK.equals(session.getLoginMode())) {
            intent.putExtra(EXTRA_CAN_IMPORT_FROM_FACEBOOK, true);
        }
        activityStarter.startActivityForResult(intent, requestCode);
    }

    /**
     * Yields the temp file URI after the camera, the picker's URI after the gallery, and null
     * after a Facebook import, whose result carries no data.
     */
    public static Uri getResultUri(Intent result) {
        return result == null ? null : result.getData();
    }

    public static boolean isImportedFromFacebook(Intent result) {
        return result != null && result.getBooleanExtra(RESULT_IS_IMPORTED_FROM_FACEBOOK, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARGB colour: black at alpha 0x88, about 53% opaque, behind the dialog.
        getWindow().getDecorView().setBackgroundColor(0x88000000);
        if (savedInstanceState != null) {
            mTempUri = savedInstanceState.getParcelable(STATE_TEMP_URI);
            mAwaitingResult = savedInstanceState.getBoolean(STATE_AWAITING_RESULT, false);
            // The camera or picker result will still arrive in onActivityResult, and showing the
            // dialog again would offer a second choice on top of it.
            if (mAwaitingResult) {
                return;
            }
        }
        boolean modeAddingPost = getIntent().getBooleanExtra(EXTRA_MODE_ADDING_POST, false);
        boolean modeAvatarCoverPhoto = getIntent().getBooleanExtra(EXTRA_MODE_AVATAR_COVER_PHOTO, false);
        boolean canImportfromFacebook = getIntent().getBooleanExtra(EXTRA_CAN_IMPORT_FROM_FACEBOOK, false);
        // Any one of the three camera features is enough, so a device with only a front camera
        // still gets the camera option.
        boolean hasCamera = (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ||
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT));
        CharSequence cameraText = mOverrideParams.CAMERA_TEXT();
        CharSequence galleryText = mOverrideParams.GALLERY_TEXT();
        CharSequence importFacebookText = mOverrideParams.FACEBOOK_IMPORT_BUTTON();
        // Parallel lists: the dialog item at index i runs modes.get(i). For example, avatar mode
        // on a device with no camera after a Facebook login gives [gallery, facebook] and [1, 2],
        // so tapping index 1 selects MODE_FACEBOOK.
        final List<CharSequence> labels = new ArrayList<CharSequence>();
        final List<Integer> modes = new ArrayList<Integer>();
        if (modeAddingPost) {
            // An ability passed in the intent wins over the default from the override params.
            PostWithImageAbility postWithImageAbility = getIntent().hasExtra(POST_WITH_IMAGE_ABILITY) ?
                    (PostWithImageAbility) getIntent().getSerializableExtra(POST_WITH_IMAGE_ABILITY) : mOverrideParams.POST_WITH_IMAGE_ABILITY();
            // Only DEFAULT_AND_CUSTOM offers sources; any other value leaves both lists empty.
            if (PostWithImageAbility.DEFAULT_AND_CUSTOM.equals(postWithImageAbility)) {
                if (hasCamera) {
                    labels.add(cameraText);
                    modes.add(MODE_CAMERA);
                }
                labels.add(galleryText);
                modes.add(MODE_GALLERY);
            }
        } else if (modeAvatarCoverPhoto) {
            if (hasCamera) {
                labels.add(cameraText);
                modes.add(MODE_CAMERA);
            }
            labels.add(galleryText);
            modes.add(MODE_GALLERY);
            if (canImportfromFacebook) {
                labels.add(importFacebookText);
                modes.add(MODE_FACEBOOK);
            }
        }
        // The lists are empty when neither mode extra is set or post mode does not allow images;
        // debug builds throw, release builds call finish.
        if (labels.isEmpty()) {
            if (Configuration.isDebug()) {
                throw new RuntimeException("rendered empty labels!");
            } else {
                finish();
            }
        }
        CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
        builder.setTitle(mOverrideParams.SELECT_SOURCE());
        // With both cancel paths off, the dialog closes only through the Cancel button, which
        // finishes the activity, or through an item choice.
        builder.setCancelable(false);
        builder.setCancelableOnTouchOutside(false);
        builder.setNegativeButton(OverrideParamsUpdater.instance().CANCEL_TEXT(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setItems(labels.toArray(new CharSequence[labels.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Integer mode = modes.get(which);
                switch (mode) {
                    case MODE_CAMERA:
                        startImageCapture();
                        break;
                    case MODE_GALLERY:
                        startMediaPicker();
                        break;
                    case MODE_FACEBOOK:
                        // The Facebook choice sets RESULT_OK with only the flag extra and no URI,
                        // so the caller must check isImportedFromFacebook first.
                        Intent intent = new Intent();
                        intent.putExtra(RESULT_IS_IMPORTED_FROM_FACEBOOK, true);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        builder.show();
    }

    private void startImageCapture() {
        // Passing false means that unmounted storage shows no error dialog here and simply leaves
        // mTempUri null.
        generateOutputFile(false);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT is added only when a URI could be built.
        if (mTempUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
        }
        // The flag is set before launch so that a state save while the camera runs records it.
        mAwaitingResult = true;
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved so that a recreated activity still knows the camera's output URI
        // when the result comes back.
        outState.putParcelable(STATE_TEMP_URI, mTempUri);
        outState.putBoolean(STATE_AWAITING_RESULT, mAwaitingResult);
    }

    private void startMediaPicker() {
        // Passing true shows the storage error dialog when storage is unmounted; the result itself
        // comes from the picker's data, not from mTempUri.
        generateOutputFile(true);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        mAwaitingResult = true;
        startActivityForResult(intent, REQUEST_CODE_SELECT_PHOTO);
    }

    private void generateOutputFile(boolean useSdcard) {
        mTempUri = getUri(useSdcard);
    }

    /**
     * Builds <external storage>/Android/data/<package>/files/<random UUID>.jpg and returns its
     * file URI. If external storage is not mounted it returns null, showing an error dialog only
     * when withSdcard is true.
     */
    private Uri getUri(boolean withSdcard) {
        Uri uri = null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String path = File.separatorChar + "Android/data/" + getPackageName() + "/files/" + UUID.randomUUID().toString() + ".jpg";
            File file = new File(Environment.getExternalStorageDirectory(), path);
            try {
                if (!file.exists()) {
                    // Creates the parent folders, then creates the file and deletes it again, so
                    // no empty file is left behind; an IOException is only logged, and the URI is
                    // still returned.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    file.delete();
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "Could not create file: " + path);
            }
            uri = Uri.fromFile(file);
        } else {
            if (withSdcard) {
                CircleDialog.Builder builder = new CircleDialog.Builder(mContext);
                builder.setMessage(mOverrideParams.STORAGE_TYPE_ERROR(state));
                builder.setCancelable(true);
                builder.show();
            }
        }
        return uri;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent result) {
        // Any other result code, such as a cancel, finishes without calling setResult, so the
        // caller receives the default RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            Uri uri = null;
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PICTURE:
                    // The camera wrote to the URI passed in EXTRA_OUTPUT, so the stored mTempUri
                    // is returned rather than the result's data.
                    uri = mTempUri;
                    break;
                case REQUEST_CODE_SELECT_PHOTO:
                    // The picker returns the chosen image's URI as the result's data.
                    uri = result.getData();
                    break;
            }
            intent.setData(uri);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

}
