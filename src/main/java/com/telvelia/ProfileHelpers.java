/*
 * Static helpers for profile screens build dialogs and small views: a birthday date picker, a
 * photo source chooser, option selectors, a one-line text editor, a row of mutual-friend avatars
 * and a block-user confirmation. The class keeps no state of its own; each helper works only on
 * its arguments and takes its labels from an OverrideParamsUpdater. The editing dialogs report a
 * confirmed choice through a listener or an ObjectUtils.Arrow callback. handleBirthdayEdit turns
 * the picked year, month and day into a UTC Timestamp and display text. The photo chooser either
 * imports a Facebook picture through the upload service or starts SelectProfilePictureActivity
 * with REQUEST_CODE_SELECT_PICTURE.
 */
package com.telvelia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.avatar.AvatarPresenter;
import com.telvelia.feedv3.FeedItemFragment;
import com.telvelia.service.AsyncService;
import com.telvelia.service.S3Uploader;
import com.telvelia.utils.CircleBlockHelper;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.Features;
import com.telvelia.utils.Preconditions;
import com.telvelia.utils.StringUtils;
import com.telvelia.utils.TimeUtils;
import com.telvelia.utils.ViewHelpers;
import com.telvelia.views.RoundedImageView;
import com.taltatia.circle.api.AuthenticationFailure;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.MultiSelector;
import com.taltatia.circle.api.ProfileCommonality;
import com.taltatia.circle.api.ProfileProperty;
import com.taltatia.circle.api.StringOption;
import com.taltatia.circle.api.Timestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

public final class ProfileHelpers {

    /**
     * Result code that showBlockAlert sets on the activity just before finishing it, so the
     * caller's onActivityResult can tell that the profile was blocked.
     */
    public static final int RESULT_CODE_BLOCKED_USER = 1936;

    /**
     * Request code passed to SelectProfilePictureActivity.startInstanceForResult; the caller that
     * started the picker receives it back in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_PICTURE = 121;

    /**
     * Side of each mutual-friend avatar in dip; it is also the slot width used to count how many
     * avatars fit in one row.
     */
    public static final int COMMON_AVATAR_DIM_DIP = 44;
    /**
     * Inner padding in dip on every side of each mutual-friend avatar, so the image is drawn
     * inside the 44dip square.
     */
    public static final int COMMON_AVATAR_PADDING_DIP = 4;

    // Dates are by default in the user's time zone; the picker's calendar uses GMT instead.
    public static Dialog getDatePickerDialog(Context context, final OverrideParamsUpdater overrideParams,
            Timestamp birthday, final DatePickerDialog.OnDateSetListener onDateSetListenter) {
        // With no stored birthday the picker opens on the current date.
        Date bdayDate;
        if (birthday == null) {
            bdayDate = new Date();
        } else {
            bdayDate = TimeUtils.toDate(birthday);
        }

        // Reading the stored instant in GMT makes the picker show the same calendar day that
        // handleBirthdayEdit wrote as UTC, whatever the device zone.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTime(bdayDate);

        final CircleDialog.Builder builder = new CircleDialog.Builder(context)
            .setDatePicker(cal, null)
            .setCancelable(true)
            .setCancelableOnTouchOutside(true);
        
        // Only the positive button reports a date; cancelling or touching outside closes the
        // dialog without calling the listener.
        builder.setPositiveButton(overrideParams.DONE_TEXT(),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final DatePicker datePicker = builder.getDatePicker();
                    if (datePicker != null) {
                        // The month is forwarded as the DatePicker returns it, zero-based, which
                        // is the form handleBirthdayEdit passes to Calendar.set.
                        onDateSetListenter.onDateSet(datePicker, datePicker.getYear(),
                            datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                }
            });

        return builder.create();
    }

    /**
     * @param showFacebook If true, also offer importing the picture from Facebook (never for background photos).
     * @param uploadToS3 If true, directly upload picture to S3, otherwise return the picture data to the calling
     * activity via onActivityResult.
     * @param s3Uploader Service used to set the Facebook avatar or cover photo.
     */
    public static Dialog getAvatarPickerDialog(final Object activityStarter,
            boolean showFacebook, final boolean uploadToS3, final boolean isCoverPhoto,
            final boolean isBackgroundPhoto, final AsyncService s3Uploader,
            final OverrideParamsUpdater overrideParams) {
        // The assertion runs only in debug builds; in release a background photo simply drops the
        // Facebook option at the next step.
        if (Features.isDebug()) {
            Preconditions.checkState(!isBackgroundPhoto || !showFacebook);
        }
        final boolean addFacebookButton = !isBackgroundPhoto && showFacebook;
        final String cameraText = overrideParams.CAMERA_TEXT();
        String galleryText = overrideParams.GALLERY_TEXT();
        final String facebookText = overrideParams.FACEBOOK_IMPORT_BUTTON();

        // activityStarter must be a support Fragment or an Activity; anything else throws
        // ClassCastException here. The Fragment must be attached for getActivity to return its
        // host.
        final Activity rawActivity = (activityStarter instanceof Fragment) ?
            ((Fragment) activityStarter).getActivity() : (Activity) activityStarter;

        // Any of the three camera features enables the camera entry, so a device with only a front
        // camera still offers it.
        boolean hasCameraFeature = rawActivity.getPackageManager().hasSystemFeature(
            PackageManager.FEATURE_CAMERA_ANY) || rawActivity.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA) || rawActivity.getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FRONT);

        final CharSequence[] dialogLabels;
        // The gallery entry is always present; the camera and Facebook entries each add one slot.
        int numLabels = 1;
        // Here we only test whether the device has a camera *at all*.
        if (hasCameraFeature) {
            numLabels++;
        }
        if (addFacebookButton) {
            numLabels++;
        }

        // Order is camera, gallery, Facebook. With a camera and Facebook allowed the labels are
        // [camera, gallery, facebook]; with neither the list is just [gallery].
        dialogLabels = new String[numLabels];
        int idx = 0;
        if (hasCameraFeature) {
            dialogLabels[idx++] = cameraText;
        }
        dialogLabels[idx++] = galleryText;
        if (addFacebookButton) {
            dialogLabels[idx++] = facebookText;
        }

        final Activity activity = rawActivity;

        DialogInterface.OnClickListener listener =
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // The tapped entry is identified by its label text, not by its index, because
                    // the index of each entry depends on which options were added.
                    if (dialogLabels[item].equals(facebookText)) {
                        Preconditions.checkState(!Features.isDebug() || !isBackgroundPhoto);
                        // The uploading broadcast goes out before the request; the profile-changed
                        // broadcast follows only when the service reports success.
                        S3Uploader.sendUploadingBroadcast(activity, isCoverPhoto);
                        EventsService.CircleAsyncService.ResultCallback<Void> setPictureCallback =
                                new EventsService.CircleAsyncService.ResultCallback<Void>() {
                            @Override
                            public void onResult(Void t) {
                                S3Uploader.sendProfileChangedBroadcast(activity, isCoverPhoto);
                            }
                            @Override
                            public boolean onError(Exception e) {
                                // An authentication failure shows a re-auth toast and opens
                                // Facebook login, and returning true marks the error as handled.
                                // Any other error returns false and is left to the service.
                                if (e instanceof AuthenticationFailure) {
                                    Toast.makeText(activity, overrideParams.FB_REAUTH(), Toast.LENGTH_SHORT).show();
                                    startFacebookLogin();
                                    return true;
                                }
                                return false;
                            }
                        };
                        if (isCoverPhoto) {
                            s3Uploader.setFacebookCoverPhoto(setPictureCallback);
                        } else {
                            s3Uploader.setFacebookAvatar(setPictureCallback);
                        }
                    } else {
                        // Any entry other than Facebook launches the picker activity, in camera
                        // mode only when the tapped label is the camera text.
                        SelectProfilePictureActivity.startInstanceForResult(activity,
                            activityStarter, dialogLabels[item].equals(cameraText), uploadToS3,
                            isCoverPhoto, isBackgroundPhoto, REQUEST_CODE_SELECT_PICTURE);
                    }
                }
                private void startFacebookLogin() {
                    activity.startActivity(FacebookLoginActivity.createIntentForJustFinish(activity));
                }
            };

        return new CircleDialog.Builder(activity)
            .setTitle(overrideParams.SELECT_SOURCE())
            .setItems(dialogLabels, listener)
            .setCancelable(true)
            .setCancelableOnTouchOutside(true)
            .setNegativeButton(OverrideParamsUpdater.instance().CANCEL_TEXT(), null)
            .create();
    }

    public static void handleBirthdayEdit(final TextView textView, int year, int monthOfYear, int dayOfMonth,
            final ObjectUtils.Arrow<Timestamp, Void> handleBirthdayString) {
        // The birthday is built in UTC to match the Timestamps that getDatePickerDialog reads back
        // in GMT.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTimeZone(timeZone);
        // Only year, month and day are set, so the hour, minute and second of the current moment
        // stay on the calendar. Picking today therefore gives a time just before curCal and is
        // accepted.
        cal.set(year, monthOfYear, dayOfMonth);
        // Birthdays in the future are ignored.
        Calendar curCal = Calendar.getInstance(timeZone);
        // A future date falls through with no effect: the text view keeps its old text and the
        // callback is not called.
        if (curCal.getTimeInMillis() >= cal.getTimeInMillis()) {
            // Dates in birthday Timestamps must be at the GMT/UTC timezone.
            Timestamp ts = new Timestamp(cal.getTimeInMillis() / 1000);
            final String shortAbsoluteBirthday = TimeUtils.formatShortAbsolute(ts);

            try {
                // The short absolute text is parsed as yyyy-MM-dd and shown with a full month
                // name, so 1990-03-07 is displayed as "March 07, 1990" in the default locale.
                SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat myFormat = new SimpleDateFormat("MMMM dd, yyyy");
                Date date = fromUser.parse(shortAbsoluteBirthday);
                textView.setText(myFormat.format(date));
            } catch (ParseException e) {
                // When the text does not parse as yyyy-MM-dd it is shown unchanged; the Timestamp
                // is still passed to the callback.
                textView.setText(shortAbsoluteBirthday);
            }
            handleBirthdayString.withArg(ts);
        }
    }
    
    /**
     * Returns the builder rather than a dialog, so the caller must create and show it. The
     * selector's options are only updated when OK is pressed.
     */
    public static AlertDialog.Builder getMultiSelectorDialog(final Context context,
            final MultiSelector selector,
            final ObjectUtils.Arrow<CharSequence, Void> onSelected, final OverrideParamsUpdater mOverrideParams) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final ObjectUtils.Arrow<StringOption, String> stringOptionToString = new ObjectUtils.Arrow<StringOption, String>() {
            @Override
            public String withArg(final StringOption arg) {
                return arg.getValue();
            }
        };
        // Each option's value is its label, and the label order matches the option list, so dialog
        // indexes map straight to option indexes.
        final CharSequence[] options =
            stringOptionToString.map(selector.getOptions()).toArray(new CharSequence[0]);
        
        // Joins the values of every option that is selected after OK with ", ", e.g. "Music,
        // Travel", and hands that text to onSelected.
        final Runnable onSelectedRunnable = new Runnable() {
            @Override
            public void run() {
                ArrayList<StringOption> selectedOptions =
                    ObjectUtils.filter(selector.getOptions(), new ObjectUtils.Arrow<StringOption, Boolean>() {
                        @Override
                        public Boolean withArg(StringOption arg) {
                            return arg.isSelected();
                        }
                    });
                ArrayList<String> selctedOptionStrings = stringOptionToString.map(selectedOptions);
                onSelected.withArg(StringUtils.join(selctedOptionStrings, ", "));
            }
        };
        
        // Multiple choice is used only when allowMultiple is both set and true; otherwise the
        // single-choice branch runs.
        if (selector.isSetAllowMultiple() && selector.isAllowMultiple()) {
            // Checkbox taps change only this copy of the flags, so Cancel leaves the selector as
            // it was.
            final boolean selected[] = new boolean[selector.getOptionsSize()];
            for (int i = 0; i < selected.length; i++) {
                selected[i] = selector.getOptions().get(i).isSelected();
            }

            builder.setMultiChoiceItems(options, selected,
                    new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(
                        DialogInterface dialog, int which, boolean isChecked) {
                    selected[which] = isChecked;
                }
            });
            
            builder.setPositiveButton(mOverrideParams.OK(),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK copies every flag back onto its option before the joined text is built.
                    for (int i = 0; i < selected.length; i++) {
                        selector.getOptions().get(i).setSelected(selected[i]);
                    }
                    onSelectedRunnable.run();
                }
            });
        } else {
            // A one-element array lets the click listener change the chosen index. The code treats
            // -1 as no option selected.
            final int selected[] = new int[] {ObjectUtils.findIndex(selector.getOptions(), new ObjectUtils.Arrow<StringOption, Boolean>() {
                @Override
                public Boolean withArg(StringOption arg) {
                    return arg.isSelected();
                }
            })};
            // The index selected when the dialog opened, cleared on OK before the new choice is
            // set, so exactly one option or none ends up selected.
            final int original = selected[0];
            
            builder.setSingleChoiceItems(options, selected[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    selected[0] = which;
                }
            });
            
            builder.setPositiveButton(mOverrideParams.OK(),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing first and then setting keeps the result right when the same option
                    // is chosen again: it is unset, then set back.
                    if (original != -1) {
                        selector.getOptions().get(original).setSelected(false);
                    }
                    if (selected[0] != -1) {
                        selector.getOptions().get(selected[0]).setSelected(true);
                    }
                    onSelectedRunnable.run();
                }
            });
        }

        builder.setNegativeButton(OverrideParamsUpdater.instance().CANCEL_TEXT(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        return builder;
    }
    
    public static Dialog getStringEditDialog(final Context context, final TextView textView, ProfileProperty property,
            final ObjectUtils.Arrow<String, Void> onNewValue, final OverrideParamsUpdater overrideParams) {
        final EditText dialogEditText = new EditText(context);
        // The editor starts with the text view's current text and the cursor at its end.
        dialogEditText.setText(textView.getText());
        dialogEditText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialogEditText.setSelection(textView.getText().length());
        
        // Only the STATUS property gets a length cap; other properties accept text of any length.
        if (property == ProfileProperty.STATUS) {
            int characterLimit = overrideParams.PROFILE_ABOUT_CHAR_LIMIT();
            dialogEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(characterLimit) });
        }

        final DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Pressing the positive button updates the text view and passes the raw string to
                // onNewValue; the dialog is not dismissed here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String newValue = dialogEditText.getText().toString();
                    textView.setText(newValue);
                    onNewValue.withArg(newValue);
                } else {
                    dialog.dismiss();
                }
            }
        };
        
        // The soft keyboard is requested once the dialog is showing, because the EditText must be
        // in a window to receive input.
        final DialogInterface.OnShowListener openKeyboardListener = new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager keyboard = (InputMethodManager) textView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(dialogEditText, 0);
            }
        };

        CircleDialog.Builder builder = new CircleDialog.Builder(context)
            .setTopCenter()
            .setTitle(overrideParams.EDIT_TEXT())
            .setView(dialogEditText)
            .setPositiveButton(overrideParams.UPDATE_TEXT(), buttonListener)
            .setNegativeButton(overrideParams.CANCEL_TEXT(), buttonListener)
            .setCancelableOnTouchOutside(true);

        Dialog dialog = builder.create();
        dialog.setOnShowListener(openKeyboardListener);

        return dialog;
    }
    
    public static void displayCommonalityAvatars(AvatarPresenter avatarPresenter, final LinearLayout avatarsBox,
            final ProfileCommonality commonality) {
        // The row is cleared on every call, so a commonality without both a count and avatar list
        // leaves it empty and not clickable.
        avatarsBox.removeAllViews();
        avatarsBox.setOnClickListener(null);
        if (commonality.isSetMutualFriendsCount() && commonality.isSetMutualFriendAvatars()) {
            List<Avatar> avatars = commonality.getMutualFriendAvatars();
            final Context context = avatarsBox.getContext();
            final GenCallbackHandler genCallbackHandler = RoboGuice.getInjector(context).getInstance(GenCallbackHandler.class);
            final GenCallback clickAction = commonality.getClickAction();
            
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    genCallbackHandler.handleCallback(clickAction, null);
                }
            };
            
            // The row capacity comes from the box width and the avatar size, with no horizontal
            // gap between avatars.
            int MAX_NUM_DISPLAYED = ViewHelpers.computeMaxVisibleAvatarsInRow(
                    COMMON_AVATAR_DIM_DIP, 0 /* no hspace */, avatarsBox);

            boolean hasMore = false;
            int mutualFriendsCount = commonality.getMutualFriendsCount();
            // The count of mutual friends, not the number of avatars received, decides whether a
            // "more" button is needed.
            if (mutualFriendsCount > MAX_NUM_DISPLAYED) {
                hasMore = true;
            }
            int moreIndex = ((hasMore) ? 1 : 0);
            // One slot is kept for the "more" button. With room for 6, a count of 10 and 8
            // avatars, 5 are shown and the button reads 5 more; with a count of 4 and 4 avatars,
            // all 4 show and no button is added.
            int numDisplayed = Math.min(avatars.size(), MAX_NUM_DISPLAYED - moreIndex);

            for (int i=0; i<numDisplayed;i ++) {
              RoundedImageView imageView = getRoundedImageViewForCommonAvatars(context, avatarsBox);
              avatarPresenter.presentSmall(avatars.get(i), imageView);
              // Every avatar and the "more" button run the same click action from the commonality.
              imageView.setOnClickListener(onClickListener);
            }

            if (hasMore) {
              // The "more" number is the full count minus the avatars actually drawn, so it also
              // covers friends whose avatars were not received.
              int numMore = mutualFriendsCount - numDisplayed;
              FeedItemFragment.addMoreButton(avatarsBox, numMore, onClickListener, true);
            }
        }
    }

    private static RoundedImageView getRoundedImageViewForCommonAvatars(Context context,
            LinearLayout avatarsBox) {
        // Views are appended to the box in call order, each a fixed square of
        // COMMON_AVATAR_DIM_DIP with COMMON_AVATAR_PADDING_DIP padding on every side.
        RoundedImageView roundedImageView = new RoundedImageView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                DimensionsUtils.dipToPixels(COMMON_AVATAR_DIM_DIP), DimensionsUtils.dipToPixels(COMMON_AVATAR_DIM_DIP));
        roundedImageView.setLayoutParams(params);
        int commonDim = DimensionsUtils.dipToPixels(COMMON_AVATAR_PADDING_DIP);
        roundedImageView.setPadding(commonDim, commonDim, commonDim, commonDim);
        avatarsBox.addView(roundedImageView);
        return roundedImageView;
    }

    public static void showBlockAlert(final Activity activity, final String sessionId, final String firstName,
            final CircleBlockHelper circleBlockHelper) {
        final RoboInjector injector =  RoboGuice.getInjector(activity);
        final OverrideParamsUpdater overrideParamsUpdater= injector.getInstance(OverrideParamsUpdater.class);
        ComplexCallbackHandler complexCallbackHandler = injector.getInstance(ComplexCallbackHandler.class);
        // The block work runs only if the user confirms the alert; declining leaves the activity
        // and the block cache unchanged.
        complexCallbackHandler.handleShowAlertAction(overrideParamsUpdater.BLOCK_PROFILE_ALERT(), new Runnable() {
            @Override
            public void run() {
                // The block request is sent with no callback, so the steps below run without
                // waiting for the server.
                injector.getInstance(AsyncService.class).blockUser(sessionId, null);
                activity.sendBroadcast(new Intent("blocked-user-broadcast-key"));
                Toast.makeText(activity, overrideParamsUpdater
                        .BLOCK_PROFILE_SUCCESS_MESSAGE(firstName),
                        Toast.LENGTH_LONG).show();
                // The result code is set before finish so that the activity which started this one
                // receives RESULT_CODE_BLOCKED_USER.
                activity.setResult(RESULT_CODE_BLOCKED_USER);
                // Fast update of block cache.
                if (circleBlockHelper != null) {
                    // The ID moves into the blocked set and out of both other sets, so it belongs
                    // to only one of them.
                    circleBlockHelper.blockedIDs.add(sessionId);
                    circleBlockHelper.uncricledIDs.remove(sessionId);
                    circleBlockHelper.circledIDs.remove(sessionId);
                }
                activity.finish();
            }
        }, null);
    }
}
