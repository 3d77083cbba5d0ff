/*
 * Supports passcode sign-in by email. showAlreadyRegisteredDialog asks for the emailed passcode,
 * sends it through verifyPassCode to the async service, and hands the reply to a
 * SessionResultCallback, which completes sign-in on success or shows a toast on failure. The same
 * dialog can resend the code or switch to the email login screen with the stored address cleared.
 */
package com.telvelia.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.telvelia.ActiveSession;
import com.telvelia.EmailLoginActivity;
import com.telvelia.CircleApplication;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.SignedInHelper;
import com.telvelia.managers.UserAndroidProfileFetcher;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.StringUtils;
import com.taltatia.circle.api.AuthenticationFailure;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginHelper {

    /**
     * The class has only static members and cannot be instantiated from outside.
     */
    private LoginHelper() {
    }

    public static class SessionResultCallback
            implements EventsService.CircleAsyncService.ResultCallback<Session> {

        private final Activity mActivity;
        private final OverrideParamsUpdater mOverrideParamsUpdater;

        public SessionResultCallback(final Activity activity) {
            this.mActivity = activity;
            this.mOverrideParamsUpdater = OverrideParamsUpdater.instance();
        }

        @Override
        public void onResult(final Session result) {
            // Sign-in is completed in EMAIL mode using the application's ActiveSession instance.
            SignedInHelper signedInHelper = new SignedInHelper(mActivity,
                    CircleApplication.getInstance(ActiveSession.class));
            signedInHelper.completeSignIn(result, ActiveSession.LoginMode.EMAIL);
        }

        @Override
        public boolean onError(final Exception e) {
            // A rejected passcode gets a short toast; any other failure is shown as a server
            // connection problem with a long toast. Both branches return true.
            if (e instanceof AuthenticationFailure) {
                Toast.makeText(mActivity, mOverrideParamsUpdater.INVALID_CODE(),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, mOverrideParamsUpdater.CIRCLE_SEVER_CONNECT_FAIL(),
                        Toast.LENGTH_LONG).show();
            }
            return true;
        }

    }

    public static void verifyPassCode(final AsyncService service,
            final String passCode,
            final SessionResultCallback resultCallback) {
        service.signInWithPasscode(passCode, resultCallback);
    }

    public static void showAlreadyRegisteredDialog(final Activity activity,
            final @NotNull UserAndroidProfileFetcher.DiskProfile diskProfile,
            final @Nullable Runnable onVerifyCodeSuccessCallback) {
        final AsyncService service = CircleApplication.getInstance(AsyncService.class);
        String email = diskProfile.email;
        final OverrideParamsUpdater overrideParams = OverrideParamsUpdater.instance();
        final CircleDialog.Builder builder = new CircleDialog.Builder(activity);
        builder.setMessage(overrideParams.CODE_CHECK());
        final EditText editText = new EditText(activity);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The verify button is enabled only while the trimmed input is non-empty, so a
                // field holding just spaces keeps it disabled.
                builder.getPositiveButton().setEnabled(s.toString().trim().length() != 0);
            }
        });
        editText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setMaxLines(1);
        builder.setView(editText);
        builder.setPositiveButton(overrideParams.VERIFY_PASSCODE_TEXT(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String passcode = editText.getText().toString();
                        // super.onResult runs first, so sign-in is completed before the optional
                        // success runnable is called; errors fall through to the inherited toasts.
                        verifyPassCode(service, passcode, new SessionResultCallback(activity) {

                            @Override
                            public void onResult(final Session result) {
                                super.onResult(result);
                                if (onVerifyCodeSuccessCallback != null) {
                                    onVerifyCodeSuccessCallback.run();
                                }
                            }

                        });
                    }
                });

        builder.setNeutralButton(overrideParams.RESEND_PASSCODE_BUTTON(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The resend request passes null to sendPasscodeForEmail, so its outcome
                        // is not observed here; the toast repeats the check-your-code message.
                        service.sendPasscodeForEmail(null);
                        Toast.makeText(activity, overrideParams.CODE_CHECK(), Toast.LENGTH_LONG)
                                .show();
                    }
                });
        // The not-me label, built from the stored email, is abbreviated by StringUtils.abbreviate
        // with a width of 20.
        String notMeText = StringUtils.abbreviate(overrideParams.NOT_ME_TEXT(email), 20);
        builder.setNegativeButton(notMeText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The email is cleared on the caller's profile object itself before that
                        // object is passed to the email login screen.
                        diskProfile.email = null;
                        EmailLoginActivity.startInstanceWithDiskProfile(activity, diskProfile);
                    }
                });
        builder.show();
    }

    public static void showConnectErrorToast(final Context context,
            final OverrideParamsUpdater params) {
        // Long toast with the same server connection message used by
        // SessionResultCallback.onError.
        String msg = params.CIRCLE_SEVER_CONNECT_FAIL();
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
