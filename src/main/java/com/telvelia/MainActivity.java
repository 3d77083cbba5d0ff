/*
 * Decides, on each resume, whether to show the login view, a two-second splash, or go straight to
 * the circle screen, and it also handles the login view's Facebook and skip callbacks. The static
 * mInitialized flag is shared by every instance in the process: it is set once the splash or login
 * view has been shown, and onCreate uses it with the backstack check to close a new copy when a
 * circle screen is already open. Skipping login increments a stored counter that loginOrNextScreen
 * reads, so the login view stops appearing after two skips. A crash-recovery extra on the
 * launching intent makes onResume show a dialog first, and routing happens only after Continue is
 * tapped.
 */
package com.telvelia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.ActivityBackstackManager;
import com.telvelia.managers.ConnectionManager;
import com.telvelia.managers.ForegroundLocationManager;
import com.telvelia.managers.GoogleAnalytics;
import com.telvelia.managers.Preferences;
import com.telvelia.managers.StatWingManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.CrashHandler;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.MainLoginView;
import com.bralefen.R;
import com.taltatia.circle.api.Session;
import com.taltatia.circle.api.TypesafeDefaultParams;

public final class MainActivity extends FragmentActivity
        implements MainLoginView.MainLoginViewCallback,
        ActivityStarter {

    /**
     * Boolean extra that only getIntentRecoveringFromCrash sets, and that onResume reads and then
     * removes.
     */
    private static final String EXTRA_IS_RECOVERING_FROM_CRASH = "is_recovering_from_crash";
    /**
     * Static, so it outlives this instance: once any instance has shown the splash or login view,
     * later instances skip the splash and go straight on when the user may pass login.
     */
    private static boolean mInitialized = false;

    private MainLoginView mMainLoginView;
    private AsyncService mService;

    private Preferences mPreferences;

    public static void startInstance(Context context) {
        final Intent i = new Intent(context, MainActivity.class);
        context.startActivity(i);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen, and
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the task.
     */
    public static void startInstanceAsNewTask(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    /**
     * Opens the login screen in a new task after a logout. This login screen greets no one by
     * name and offers its own sign-in choices, so the leaving user's name, login mode and session
     * are not used.
     */
    public static void startInstanceAfterLogout(Context context, String firstName,
                                                ActiveSession.LoginMode loginMode, Session session) {
        startInstanceAsNewTask(context);
    }

    /**
     * Opens the Facebook login that the login view's Facebook button opens, from a screen inside
     * the app (a profile's connect-Facebook row); that screen stays underneath.
     */
    public static void startInstanceForFacebook(Context context) {
        context.startActivity(new Intent(context, FacebookLoginActivity.class));
    }

    /**
     * Only builds the intent; the caller starts it. The true extra makes onResume show the crash
     * recovery dialog once.
     */
    public static Intent getIntentRecoveringFromCrash(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra(EXTRA_IS_RECOVERING_FROM_CRASH, true);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pre-load preferences
        mPreferences = Preferences.getInstance();

        // A circle screen is already in the backstack
        if (mInitialized &&
                ActivityBackstackManager.getInstance().hasCircleActivity()) {
            finish();
        }
    }

    private void setupSplashScreen() {
        setContentView(R.layout.main_splash);
        // Marking as initialized here means later routes in this process skip the two-second
        // delay.
        mInitialized = true;

        final TextView title = (TextView) findViewById(R.id.title);
        final TextView subtitle = (TextView) findViewById(R.id.subtitle);

        title.setText("Circle");
        subtitle.setText("Things to do with your friends");

        FontUtils.setProximaNovaBold(title);
        FontUtils.setProximaNova(subtitle);
    }

    private void setupLogin() {
        // Guards against re-inflating the layout and re-registering the callback on every resume
        // while the login view stays up.
        if (mMainLoginView == null) {
            setContentView(R.layout.main_login_view);

            mMainLoginView = (MainLoginView) findViewById(R.id.root);
            mMainLoginView.initialize(this); // Pass self to view as callback
            ActiveSessionManager.getInstance().syncNonLoginUserSession();

            mInitialized = true;

            ForegroundLocationManager.getInstance().requestForegroundLocation(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra(EXTRA_IS_RECOVERING_FROM_CRASH, false)) {
            // The extra is removed before the dialog is shown, so a later resume with the same
            // intent routes normally instead of showing the dialog again.
            getIntent().removeExtra(EXTRA_IS_RECOVERING_FROM_CRASH);
            showCrashRecoveryDialog();
        } else {
            resumeWithoutCrash();
        }
    }

    private void showCrashRecoveryDialog() {
        CircleDialog.Builder builder = new CircleDialog.Builder(this);
        builder.setTitle(getOverrideParams().RECONNECTED());
        builder.setMessage(getOverrideParams().REFRESHED_MESSAGE());
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Routing waits for this tap, so nothing behind the dialog changes until the user
                // continues.
                resumeWithoutCrash();
            }
        });
        builder.show();
        CrashHandler.checkIfTooManyCrashes(this);
    }

    /**
     * Returns the current override params.
     */
    private TypesafeDefaultParams getOverrideParams() {
        return OverrideParamsUpdater.instance();
    }

    private void resumeWithoutCrash() {
        loginOrNextScreen();
    }

    private void loginOrNextScreen() {
        // Example: a logged-out user with a stored skip count of 0 or 1 sees the login view; after
        // the second skip the count is 2, so the branches below apply and the user goes on without
        // logging in.
        if (
                !ActiveSessionManager.getInstance().isUserLogin()
                        && mPreferences.getInt("login_skip_click_count", 0) < 2
                ) {
            setupLogin();
        } else if (!mInitialized) {
            setupSplashScreen();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToCircleScreen();
                }
            }, 2000);
        }
        else {
            goToCircleScreen();
        }
    }

    private void goToCircleScreen() {
        CircleActivity.startInstance(this);
        // Finishing right after the start keeps this screen out of the back stack.
        finish();
    }

    @Override
    public void onDestroy() {
        if (mService != null) {
            mService.cancelAll();
        }
        super.onDestroy();
    }

    @Override
    public void onFacebookClicked() {
        // The click is recorded before the connectivity check, so it counts even when the offline
        // dialog shows instead of the login.
        StatWingManager.getInstance().record(getOverrideParams().EVENT_LOGIN_CLICKED());

        if (haveNetworkConnection()) {
            // Uses request code 0, and starts the Facebook login only when a Wi-Fi or mobile
            // connection is reported.
            FacebookLoginActivity.startInstanceForResult(this, this, 0);
        }
    }

    /**
     * Returns true when either connection type is up; when both are down it also shows a dialog
     * offering the Wi-Fi and data-roaming settings screens, so calling it has a visible side
     * effect.
     */
    private boolean haveNetworkConnection() {
        final ConnectionManager connectionManager = ConnectionManager.getInstance();
        final boolean haveConnectedWifi = connectionManager.hasWifiConnection();
        final boolean haveConnectedMobile = connectionManager.hasNetworkConnection();
        final CircleDialog.Builder alertDialog = new CircleDialog.Builder(this);

        if (!haveConnectedWifi && !haveConnectedMobile) {
            alertDialog.setTitle(getOverrideParams().NO_NETWORK_ALERT().title);
            alertDialog.setMessage(getOverrideParams().NO_NETWORK_ALERT().message);

            alertDialog.setPositiveButton(getOverrideParams().WIFI_NETWORK_OPTION_STRING(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // For enabling Wifi..
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            });
            alertDialog.setNegativeButton(getOverrideParams().CELLULAR_DATA_OPTION_STRING(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // For enabling mobile data..
                    try {
                        startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                    } catch (ActivityNotFoundException e) {
                        // pass, no activity to handle intent
                    }
                }
            });
            alertDialog.create().show();
        }

        return haveConnectedWifi || haveConnectedMobile;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.setScreenPath(this);
    }

    @Override
    public void onSkipButtonClicked() {
        StatWingManager.getInstance().record(getOverrideParams().EVENT_LOGIN_SKIPPED());
        // This stored counter is what loginOrNextScreen compares with 2.
        mPreferences.increment("login_skip_click_count");
        ActiveSessionManager.getInstance().syncNonLoginUserSession();
        CircleActivity.startInstance(this);
        // The user goes on as a non-logged-in session, and this screen closes so back does not
        // return to login.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
