/*
 * Turns a GenCallback into an action in the given activity: navigation, opening another screen, an
 * alert dialog, the app review prompt, an update prompt or an email draft. Each alert goes through
 * handleShowAlertAction, which adds an AlertDialogFragment to the activity. The review prompt
 * keeps its schedule in Preferences under "app-review-show-key", an epoch time in seconds or -1,
 * and "app-review-show-gap", a delay in days.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;

import com.telvelia.managers.Configuration;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.NavigationUtils;
import com.google.inject.Inject;
import com.taltatia.circle.api.EmailCompose;
import com.taltatia.circle.api.GenCallback;
import com.taltatia.circle.api.ShowAlertAction;

import java.util.List;

import roboguice.RoboGuice;

public class GenCallbackHandlerImpl implements GenCallbackHandler {

    private static final String TAG = GenCallbackHandlerImpl.class.getSimpleName();

    @Inject
    private AsyncService mService;

    @Inject
    private OverrideParamsUpdater mOverrideParams;

    @Inject
    private Navigator mNavigator;

    /**
     * The constructor casts the injected Activity, so it must be a FragmentActivity or
     * construction throws ClassCastException.
     */
    protected final FragmentActivity mActivity;

    private final Preferences mPreferences;

    @Inject
    public GenCallbackHandlerImpl(Activity activity) {
        mActivity = (FragmentActivity) activity;
        // Fields marked @Inject are filled here from the activity's RoboGuice injector.
        RoboGuice.getInjector(activity).injectMembers(this);
        mPreferences = Preferences.getInstance();
    }

    @Override
    public void handleCallback(GenCallback genCallback, Runnable successRunnable) {
        // An unset callback does nothing. successRunnable is passed on only for ALERT_ACTION and
        // APP_REVIEW; the other cases, including the empty OPEN_TOP_FRIENDS_SELECTOR case, never
        // run it.
        if (genCallback.isSet()) {
            switch (genCallback.getSetField()) {
                case OPEN_TOP_FRIENDS_SELECTOR:
                    break;
                case GOTO_SCREEN:
                    mNavigator.process(genCallback.getGotoScreen().navigatorUrl);
                    break;
                case POINTS_SCREEN:
                    RewardPointActivity.startInstance(mActivity);
                    break;
                case ALERT_ACTION:
                    handleShowAlertAction(genCallback.getAlertAction(), successRunnable, null);
                    break;
                case APP_REVIEW:
                    handleAppReview(genCallback, successRunnable);
                    break;
                case UPDATE_APP_ALERT:
                    showAppUpdateAlert();
                    break;
                case EMAIL_COMPOSE:
                    composeEmail(genCallback.getEmailCompose());
                    break;
                case OPEN_ADD_FRIENDS_SCREEN:
                    AddFriendActivity.startInstance(mActivity);
                    break;
                case SHOW_DIGEST_NOTIF_FREQ_CHANGER:
                    ProfileActivity.startInstanceForSettings(mActivity);
                    break;
                default:
                    LogUtils.d(TAG, "Unhandled action " + genCallback.getSetField());
                    break;
            }
        }
    }

    private void showAppUpdateAlert() {
        handleShowAlertAction(mOverrideParams.CLIENT_UPDATE_APP_ALERT(), new Runnable() {
            @Override
            public void run() {
                NavigationUtils.openPlayStore();
            }
        }, null);
    }

    private void handleAppReview(GenCallback genCallback, Runnable successRunnable) {
        // The gap from the callback is stored before showing, so a later decline schedules the
        // next prompt that many days ahead.
        mPreferences.putInt("app-review-show-gap", genCallback.getAppReview().getLaterTimegap());
        showAppReviewAlert(successRunnable, true);
    }

    @Override
    public void showAppReviewAlert(final Runnable successRunnable, boolean force) {
        int showKey = mPreferences.getInt("app-review-show-key", -1);
        // Without force the prompt appears only when a time is stored (-1 means none) and that
        // time, converted from seconds to milliseconds, has passed; the 1000L keeps the
        // multiplication in long arithmetic.
        if (force || (showKey >= 0 && showKey * 1000L < System.currentTimeMillis())) {
            ShowAlertAction alertAction = mOverrideParams.APP_REVIEW_ALERT();

            // Seven days is used when no gap was ever stored.
            final int dayGap = mPreferences.getInt("app-review-show-gap", 7);

            handleShowAlertAction(
                    alertAction,
                    new Runnable() {
                        @Override
                        public void run() {
                            // Accepting resets the key to -1, so unforced calls never show the
                            // prompt again.
                            mPreferences.putInt("app-review-show-key", -1);
                            NavigationUtils.openPlayStore();
                            if (successRunnable != null) {
                                successRunnable.run();
                            }
                        }
                    },

                    new Runnable() {
                        @Override
                        public void run() {
                            // Declining schedules the next prompt dayGap days later in epoch
                            // seconds. Example: dayGap 7 adds 7 * 86400 = 604800 seconds to the
                            // current time.
                            mPreferences.putInt(
                                    "app-review-show-key",
                                    (int) (System.currentTimeMillis() / 1000L + dayGap * 24 * 60 * 60)
                            );
                        }
                    });
        }
    }

    @Override
    public void handleShowAlertAction(ShowAlertAction alertAction, Runnable successRunnable, Runnable failureRunnable) {
        // A finishing activity gets no dialog; debug builds throw so it is noticed, release builds
        // drop the alert without running either runnable.
        if (mActivity.isFinishing()) {
            if (Configuration.isDebug()) {
                throw new IllegalStateException();
            }
            return;
        }

        AlertDialogFragment dialogFragment = AlertDialogFragment.newAlertDialog(alertAction, successRunnable, failureRunnable);
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, where commit would throw.
        ft.commitAllowingStateLoss();
    }

    private void composeEmail(EmailCompose emailCompose) {
        composeEmail(mActivity, emailCompose);
    }

    /**
     * Static so it can be called with any Context, as well as through the instance method above.
     */
    public static void composeEmail(Context context, EmailCompose emailCompose) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailCompose.recipient});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailCompose.subject);
        String htmlText = emailCompose.message;
        emailIntent.putExtra(Intent.EXTRA_TEXT, htmlText);
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, Html.fromHtml(htmlText));
        emailIntent.setType("plain/html");
        PackageManager pm = context.getPackageManager();
        // The chooser is started only when some installed activity resolves the intent; otherwise
        // a dialog tells the user there is no email client.
        List<ResolveInfo> appsList = pm.queryIntentActivities(emailIntent, 0);
        if (appsList.size() > 0) {
            Intent sender = Intent.createChooser(emailIntent, "Send email");
            context.startActivity(sender);
        } else {
            CircleDialog.Builder builder = new CircleDialog.Builder(context);
            builder.setTitle("You have no email client setup on your device.");
            builder.setPositiveButton("Ok", null);
            builder.show();
        }
    }
}
