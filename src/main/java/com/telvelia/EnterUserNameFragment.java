/*
 * Collects a username, sends it through the injected async service and shows a progress dialog
 * while the request runs. On success it stores the returned session, records a stat and tells the
 * host activity through the callback. On failure it shows a message chosen by the exception type.
 * The host activity must implement the callback interface, and any requests still pending are
 * cancelled in onDestroy.
 */
package com.telvelia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.utils.ui.UiUtils;
import com.telvelia.views.RoundedTextView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.InvalidUsername;
import com.taltatia.circle.api.Session;

import org.apache.thrift.transport.TTransportException;

import roboguice.inject.InjectView;

public class EnterUserNameFragment extends BaseFragment {

    private EnterUserNameFragmentCallback mCallback;

    private ActiveSessionManager mActiveSessionManager;

    @InjectView(R.id.save)
    private RoundedTextView mSave;

    @Inject
    private AsyncService mService;

    @InjectView(R.id.edit_text)
    private EditText mEditText;

    @InjectView(R.id.title)
    private TextView mTitle;

    @InjectView(R.id.subtitle)
    private TextView mSubTitle;

    private ProgressDialog mProgressDialog;

    public static EnterUserNameFragment newInstance() {
        return new EnterUserNameFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_username_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement
        // EnterUserNameFragmentCallback.
        mCallback = (EnterUserNameFragmentCallback) getActivity();
        mActiveSessionManager = ActiveSessionManager.getInstance();

        FontUtils.setProximaNova(mTitle);
        FontUtils.setProximaNova(mSubTitle);
        mTitle.setText(mOverrideParams.CHOOSE_USERNAME_TITLE());
        mSubTitle.setText(mOverrideParams.CHOOSE_USERNAME_SUBTITLE());

        mSave.setText(mOverrideParams.SELECT_TEXT().toUpperCase());
        // Save stays disabled until the text watcher sees at least 3 characters.
        mSave.setEnabled(false);
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog is built later in this method, but a click can only happen
                // after the method has finished, so it exists by then.
                mProgressDialog.show();
                final String username = mEditText.getText().toString();
                // The text is sent exactly as typed, without trimming, so any length or format
                // rules are enforced by the server, which reports them through InvalidUsername.
                mService.setUsername(username, new EventsService.CircleAsyncService.ResultCallback<Session>() {
                    @Override
                    public void onResult(Session session) {
                        mProgressDialog.hide();
                        UiUtils.hideKeyboard(mContext, mEditText.getWindowToken());
                        Toast.makeText(CircleApplication.getContext(), "Username added successfully!", Toast.LENGTH_LONG).show();
                        // The new session is stored before the callback fires, so the screen
                        // opened next sees the chosen username.
                        mActiveSessionManager.setSession(session);
                        mStatWingManager.record(mOverrideParams.EVENT_ENTER_USERNAME_SUCCEEDED());
                        mCallback.onAddingUsernameSuccessful();
                    }

                    @Override
                    public boolean onError(Exception e) {
                        mProgressDialog.hide();
                        // An InvalidUsername error shows the server's own message, a transport
                        // error shows a connection message, and anything else shows a generic
                        // failure.
                        if (e instanceof InvalidUsername) {
                            UiUtils.showSimpleDialog(mContext, ((InvalidUsername) e).errorMessage);
                        } else if (e instanceof TTransportException) {
                            UiUtils.showSimpleDialog(mContext, "Failed to connect to our server");
                        } else {
                            UiUtils.showSimpleDialog(mContext, "Failed to update your username");
                        }
                        return false;
                    }
                });
            }
        });

        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String text = charSequence.toString();
                // Counts raw characters: "ab" keeps Save off, while "abc", or even three spaces,
                // turns it on.
                mSave.setEnabled(text.length() >= 3);
            }
        });
        FontUtils.setProximaNova(mEditText);

        // The Holo Light dialog theme is applied through a wrapper around the fragment's context.
        mProgressDialog = new ProgressDialog(new ContextThemeWrapper(mContext, android.R.style.Theme_Holo_Light_Dialog));
        mProgressDialog.setMessage("Loading...");

        mStatWingManager.record(mOverrideParams.EVENT_ENTER_USERNAME_SEEN());
    }

    @Override
    public void onDestroy() {
        // Pending setUsername calls are cancelled before the fragment and its progress dialog are
        // torn down.
        mService.cancelAll();
        super.onDestroy();
    }

    public interface EnterUserNameFragmentCallback {
        void onAddingUsernameSuccessful();
    }
}
