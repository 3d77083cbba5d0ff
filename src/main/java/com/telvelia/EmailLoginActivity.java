package com.telvelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvelia.managers.UserAndroidProfileFetcher;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.LoginHelper;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.views.RoundedTextView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;

import roboguice.inject.InjectView;

/**
 * Sign-in by e-mail: asks for the address (the device profile's, when known), has the server mail
 * a passcode (sendPasscodeForEmail) and then takes the passcode in LoginHelper's dialog, which
 * signs in with it (signInWithPasscode) and closes this screen. The server call takes no address:
 * it mails the one it has for the session, so the address typed here only labels the dialog's
 * "not me" button.
 */
public final class EmailLoginActivity extends BaseActivity {

    /**
     * The Intent extra key under which the DiskProfile travels as a Serializable.
     */
    private static final String EXTRA_DISK_PROFILE = "disk_profile";

    @InjectView(R.id.title)
    private TextView mTitle;

    @InjectView(R.id.subtitle)
    private TextView mSubtitle;

    @InjectView(R.id.edit_text)
    private EditText mEmail;

    @InjectView(R.id.save)
    private RoundedTextView mSend;

    @Inject
    private AsyncService mService;

    @Inject
    private ProgressHelper mProgressHelper;

    private UserAndroidProfileFetcher.DiskProfile mDiskProfile;

    public static void startInstanceWithDiskProfile(Activity activity,
            UserAndroidProfileFetcher.DiskProfile diskProfile) {
        Intent intent = new Intent(activity, EmailLoginActivity.class);
        intent.putExtra(EXTRA_DISK_PROFILE, diskProfile);
        activity.startActivity(intent);
    }

    /**
     * For a Twitter sign-in that the server turned down until the user gives an e-mail.
     */
    public static void startInstanceFromTwitter(Activity activity, Exception emailRequired) {
        // No disk profile is put in the Intent, so onCreate falls back to an empty one and the
        // address field starts blank.
        activity.startActivity(new Intent(activity, EmailLoginActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_username_fragment);

        mDiskProfile = (UserAndroidProfileFetcher.DiskProfile) getIntent().getSerializableExtra(EXTRA_DISK_PROFILE);
        // The empty fallback keeps mDiskProfile non-null, because sendPasscode writes its email
        // and hands it to the dialog.
        if (mDiskProfile == null) {
            mDiskProfile = new UserAndroidProfileFetcher.DiskProfile(null, null, null);
        }

        FontUtils.setProximaNova(mTitle);
        FontUtils.setProximaNova(mSubtitle);
        FontUtils.setProximaNova(mEmail);
        mTitle.setText("Sign in with e-mail");
        mSubtitle.setText("We will e-mail you a passcode.");

        mEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The button is enabled only while the text is a valid address.
        mEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSend.setEnabled(UserAndroidProfileFetcher.isEmailValid(s.toString().trim()));
            }
        });
        // The address is set after the watcher is attached, so the prefilled address goes through
        // the same validity check as typed text.
        mEmail.setText(mDiskProfile.email);
        // The initial state is set directly, trimming the text as the watcher does, so leading or
        // trailing spaces never disable the button.
        mSend.setEnabled(UserAndroidProfileFetcher.isEmailValid(mEmail.getText().toString().trim()));

        mSend.setText(mOverrideParams.SEND_TEXT().toUpperCase());
        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPasscode();
            }
        });
    }

    private void sendPasscode() {
        // The trimmed address is stored in the profile that is passed to the dialog, where it
        // labels the "not me" button.
        mDiskProfile.email = mEmail.getText().toString().trim();
        // Progress stays up until one of the callbacks ends it. Each path calls end once, whether
        // the call succeeds or fails.
        mProgressHelper.start();
        mService.sendPasscodeForEmail(new EventsService.CircleAsyncService.ResultCallback<Void>() {
            @Override
            public void onResult(Void result) {
                mProgressHelper.end();
                LoginHelper.showAlreadyRegisteredDialog(EmailLoginActivity.this, mDiskProfile, null);
            }

            @Override
            public boolean onError(Exception e) {
                mProgressHelper.end();
                LoginHelper.showConnectErrorToast(EmailLoginActivity.this, mOverrideParams);
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending calls are dropped so their callbacks do not reach a destroyed screen.
        mService.cancelAll();
        super.onDestroy();
    }
}
