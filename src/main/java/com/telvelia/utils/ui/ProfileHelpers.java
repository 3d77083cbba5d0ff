/*
 * Builds the dialogs used when editing a profile: a one-time notice after the first connection, a
 * date picker and birthday formatter, a clock-skew upload failure notice, a block confirmation,
 * option selectors, and a single-field text editor. Dialog texts come from OverrideParamsUpdater.
 * The user's choice is reported through callbacks or runnables supplied by the caller, so callers
 * decide how to store or send the result. The class has no mutable static fields; the only state
 * outside a call is the first_circle preference.
 */
package com.telvelia.utils.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.GenCallbackHandler;
import com.telvelia.ObjectUtils;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.FeedListManager;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.StringUtils;
import com.telvelia.utils.TimeUtils;
import com.taltatia.circle.api.MultiSelector;
import com.taltatia.circle.api.ProfileProperty;
import com.taltatia.circle.api.StringOption;
import com.taltatia.circle.api.Timestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

public final class ProfileHelpers {

    public final static int COMMON_AVATAR_DIM_DIP = 44;

    public final static int COMMON_AVATAR_PADDING_DIP = 4;

    public final static int RESULT_CODE_BLOCKED_USER = 1936;

    public final static int REQUEST_CODE_SELECT_PICTURE = 121;

    public static void dialogIfFirstCircling(
            final Context context,
            final OverrideParamsUpdater mOverrideParams) {
        final Preferences prefManager = Preferences.getInstance();
        // The flag defaults to true when absent, so the notice appears until the user confirms it
        // once.
        final boolean firstCircled = prefManager.getBoolean("first_circle", true);
        if (firstCircled) {
            new CircleDialog.Builder(context)
                    .setTitle(mOverrideParams.CONNECTED_TEXT())
                    .setMessage(mOverrideParams.CIRCLE_FIRST_PERSON_DIALOG_MESSAGE())
                    .setNeutralButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The flag is cleared only from this OK handler; with cancelling
                            // turned off on the builder, the notice comes back on later calls
                            // until OK is tapped.
                            prefManager.putBoolean("first_circle", false);
                        }
                    })
                    .setCancelableOnTouchOutside(false)
                    .setCancelable(false)
                        .show();
        }
    }

    public static Dialog getDatePickerDialog(
            final Context context, final OverrideParamsUpdater mOverrideParams,
            final Timestamp initialDate,
            final DatePickerDialog.OnDateSetListener onDateSetListenter) {
        // A null initial date falls back to the current moment.
        Date initialDateInDate = initialDate == null ? new Date()
                : TimeUtils.toDate(initialDate);
        // The calendar uses GMT, so the picker starts on the UTC calendar day of the timestamp,
        // which can differ from the local day near midnight.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.setTime(initialDateInDate);
        final CircleDialog.Builder builder = new CircleDialog.Builder(context)
                .setDatePicker(cal, null)
                .setCancelable(true)
                .setCancelableOnTouchOutside(true);

        builder.setPositiveButton(mOverrideParams.DONE_TEXT(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picker's values are read only when the positive button is tapped.
                        // The month passed on is zero-based, as DatePicker returns it, and nothing
                        // is called if the builder has no picker.
                        final DatePicker mDatePicker = builder.getDatePicker();
                        if (mDatePicker != null) {
                            onDateSetListenter.onDateSet(mDatePicker, mDatePicker.getYear(),
                                    mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                        }
                    }
                });
        return builder.create();
    }

    public static void handleBirthdayEdit(
            final TextView birthdayField,
            final int year, final int monthOfYear,
            final int dayOfMonth,
            final ObjectUtils.Arrow<Timestamp, Void> handleBirthdayString) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        Calendar c = Calendar.getInstance(tz);
        c.setTimeZone(tz);
        // Only the date fields are set, so the hour, minute and second of the current moment stay;
        // a birthday chosen as today is therefore at or before now and is accepted.
        c.set(year, monthOfYear, dayOfMonth);
        Calendar today = Calendar.getInstance(tz);
        // Dates after now are ignored silently: the field is not changed and the callback is not
        // called.
        if (today.getTimeInMillis() >= c.getTimeInMillis()) {
            // Timestamp takes seconds; e.g. 1990-05-15 at 10:00:00 UTC is 642765600000 ms, stored
            // as 642765600.
            Timestamp ts = new Timestamp(c.getTimeInMillis() / 1000L);
            String absoluteBirthday = TimeUtils.formatShortAbsolute(ts);
            try {
                // The short form is expected as yyyy-MM-dd and rewritten as a long date, e.g.
                // 1990-05-15 becomes May 15, 1990 in an English locale. Both formats use the
                // default zone, so the day does not shift in the round trip.
                SimpleDateFormat oldFmt = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat newFmt = new SimpleDateFormat("MMMM dd, yyyy");
                Date date = oldFmt.parse(absoluteBirthday);
                birthdayField.setText(newFmt.format(date));
            } catch (ParseException e) {
                // If the short form does not parse, it is shown as is; the callback still receives
                // the timestamp.
                birthdayField.setText(absoluteBirthday);
            }
            handleBirthdayString.withArg(ts);
        }
    }

    public static void showImageUploadFailureSkewedDialog(
            final Context context,
            final OverrideParamsUpdater mOverrideParams) {
        CircleDialog.Builder builder = new CircleDialog.Builder(context)
                .setTitle(mOverrideParams.UPLOAD_FAIL_TEXT())
                .setMessage(mOverrideParams.DEVICE_TIME_TOO_OFF())
                .setPositiveButton(mOverrideParams.SETTINGS_TEXT(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system date and time settings, where the device clock
                                // can be changed, then closes this notice.
                                context.startActivity(new Intent(
                                        Settings.ACTION_DATE_SETTINGS));
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(mOverrideParams.CANCEL_TEXT(), null)
                .setCancelableOnTouchOutside(false)
                .setCancelable(false);
        builder.show();
    }

    public static void showBlockAlert(
            final Activity activity,
            final String sessionId,
            final String firstName,
            final Runnable onPositiveButtonClicked) {
        // Both the strings and the alert handler are resolved from the activity's RoboGuice
        // injector, not passed in.
        final RoboInjector injector = RoboGuice.getInjector(activity);
        final OverrideParamsUpdater overrideParamsUpdater = injector.getInstance(
                OverrideParamsUpdater.class);
        final GenCallbackHandler genCallbackHandler = injector.getInstance(
                GenCallbackHandler.class);
        genCallbackHandler.handleShowAlertAction(
                overrideParamsUpdater.BLOCK_PROFILE_ALERT(),
                new Runnable() {
                    // When the alert handler runs this action, the block request is sent with no
                    // result callback and the user's feed items are removed locally. A toast then
                    // names the user, and the caller's runnable runs last if given.
                    public void run() {
                        injector.getInstance(AsyncService.class).blockUser(sessionId, null);
                        FeedListManager.deleteAllItemsFromUser(sessionId);
                        Toast.makeText(activity,
                                overrideParamsUpdater.BLOCK_PROFILE_SUCCESS_MESSAGE(firstName),
                                Toast.LENGTH_LONG).show();
                        if (onPositiveButtonClicked != null) {
                            onPositiveButtonClicked.run();
                        }
                    }
                }, null);
    }

    public static AlertDialog.Builder getMultiSelectorDialog(
            final Context context,
            final MultiSelector optionSelector,
            final ObjectUtils.Arrow<CharSequence, Void> onSelected,
            final OverrideParamsUpdater mOverrideParams) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Maps each option to its value text; it builds both the list labels and the summary
        // passed to onSelected.
        final ObjectUtils.Arrow<StringOption, String> stringOptionToString
                = new ObjectUtils.Arrow<StringOption, String>() {
            @Override
            public String withArg(StringOption stringOption) {
                return stringOption.value;
            }
        };
        final CharSequence[] items = stringOptionToString.map(
                optionSelector.options).toArray(new CharSequence[]{});
        final Runnable onSelectedRunnable = new Runnable() {
            @Override
            public void run() {
                // The summary is read from the options' selected flags after the OK handler has
                // written them, e.g. selected Red and Blue give "Red, Blue".
                ArrayList<StringOption> selectedOptions = ObjectUtils.filter(optionSelector.options,
                        new ObjectUtils.Arrow<StringOption, Boolean>() {
                            @Override
                            public Boolean withArg(StringOption stringOption) {
                                return stringOption.isSelected();
                            }
                        });
                ArrayList<String> chosenItemLabels = stringOptionToString.map(selectedOptions);
                onSelected.withArg(StringUtils.join(chosenItemLabels, ", "));
            }
        };

        // Multiple choice is used only when allowMultiple is both set and true; otherwise a
        // single-choice list is shown.
        if (optionSelector.isSetAllowMultiple() && optionSelector.isAllowMultiple()) {
            // Clicks change only this copy of the selection; it is written back into the options
            // on OK, so Cancel leaves them unchanged.
            final boolean[] checkedItems = new boolean[optionSelector.options != null
                    ? optionSelector.options.size() : 0];
            for (int i = 0; i < checkedItems.length; i++) {
                checkedItems[i] = optionSelector.options.get(i).isSelected();
            }
            builder.setMultiChoiceItems(items, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface,
                        int i, boolean isChecked) {
                    checkedItems[i] = isChecked;
                }
            });
            builder.setPositiveButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    for (int i1 = 0; i1 < checkedItems.length; i1++) {
                        optionSelector.options.get(i1).setSelected(checkedItems[i1]);
                    }
                    onSelectedRunnable.run();
                }
            });
        } else {
            // Starts at the first selected option; the OK handler treats -1 as no selection. The
            // one-element array lets the click listener change the index from inside the anonymous
            // class.
            final int[] selectedItem = new int[]{ObjectUtils.findIndex(optionSelector.options,
                        new ObjectUtils.Arrow<StringOption, Boolean>() {
                            @Override
                            public Boolean withArg(StringOption stringOption) {
                            return stringOption.isSelected();
                        }
                    })};
            final int original = selectedItem[0];
            builder.setSingleChoiceItems(items, selectedItem[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    selectedItem[0] = i;
                }
            });
            builder.setPositiveButton(mOverrideParams.OK(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The original choice is cleared before the new one is set, e.g. original 2
                    // and a tap on 0 leave option 0 selected and option 2 not; tapping the same
                    // item sets it again.
                    if (original != -1) {
                        optionSelector.options.get(original).setSelected(false);
                    }
                    if (selectedItem[0] != -1) {
                        optionSelector.options.get(selectedItem[0]).setSelected(true);
                    }
                    onSelectedRunnable.run();
                }
            });
        }

        // The cancel label comes from the OverrideParamsUpdater singleton, not from the
        // mOverrideParams argument; the builder is returned without being shown.
        builder.setNegativeButton(OverrideParamsUpdater.instance().CANCEL_TEXT(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        return builder;
    }

    public static Dialog getStringEditDialog(final Context context,
            final TextView valueField, final ProfileProperty property,
            final boolean capitalizeWords,
            final ObjectUtils.Arrow<String, Void> onNewValue,
            final OverrideParamsUpdater mOverrideParams) {
        final EditText dialogEditText = new EditText(context);
        // capitalizeWords picks per-word capitalization; otherwise only sentence starts are
        // capitalized.
        if (capitalizeWords) {
            dialogEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        } else {
            dialogEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        dialogEditText.setText(valueField.getText());
        dialogEditText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The editor starts with the field's current text and the cursor after its last character.
        dialogEditText.setSelection(valueField.getText().length());
        final DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int whichButton) {
                // One listener serves both buttons: the positive one copies the text into the
                // field and reports it, even when empty or unchanged; any other button only
                // dismisses.
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    final String newProfileValue = dialogEditText.getText().toString();
                    valueField.setText(newProfileValue);
                    onNewValue.withArg(newProfileValue);
                } else {
                    dialog.dismiss();
                }
            }
        };
        final CircleDialog.Builder builder = new CircleDialog.Builder(context)
                .setTopCenter()
                .setTitle(mOverrideParams.EDIT_TEXT())
                .setView(dialogEditText)
                .setPositiveButton(mOverrideParams.UPDATE_TEXT(), buttonListener)
                .setNegativeButton(mOverrideParams.CANCEL_TEXT(), buttonListener)
                .setCancelableOnTouchOutside(true);
        final Dialog dialog = builder.create();
        // The keyboard is requested when the dialog is shown, once the edit text is in a visible
        // window.
        DialogInterface.OnShowListener openKeyboardListener = new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                final InputMethodManager keyboard =
                        (InputMethodManager) valueField.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(dialogEditText, 0);

            }
        };
        dialog.setOnShowListener(openKeyboardListener);
        return dialog;
    }
}
