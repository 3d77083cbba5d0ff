// Stand-in for the Play Services PlusClient (Google+ sign-in): connect() tells the
// ConnectionCallbacks onConnected on the main looper, and getAccountName answers with the device's
// first Google account, or a locally made name when there is none. No network.
package com.google.android.gms.plus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;

public class PlusClient {

    /** The name handed back when the device has no Google account. */
    private static final String LOCAL_ACCOUNT_NAME = "plus-user@example.com";

    private final Context mContext;
    private final ConnectionCallbacks mConnectionCallbacks;
    private final OnConnectionFailedListener mConnectionFailedListener;
    private final String[] mScopes;
    private final String[] mActions;
    private final String[] mVisibleActivities;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mConnected;
    /** Counts connect() calls, so a notification posted before a disconnect() is dropped. */
    private int mConnection;

    private PlusClient(Builder builder) {
        mContext = builder.mContext;
        mConnectionCallbacks = builder.mConnectionCallbacks;
        mConnectionFailedListener = builder.mConnectionFailedListener;
        // The scopes, actions and visible activities are kept but never read; the library uses
        // them at sign-in.
        mScopes = builder.mScopes;
        mActions = builder.mActions;
        mVisibleActivities = builder.mVisibleActivities;
    }

    public void connect() {
        if (mConnected) {
            return;
        }
        mConnected = true;
        final int connection = ++mConnection;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnected && mConnection == connection && mConnectionCallbacks != null) {
                    mConnectionCallbacks.onConnected(null);
                }
            }
        });
    }

    public void disconnect() {
        mConnected = false;
    }

    public String getAccountName() {
        // This answers before connect(); the library throws IllegalStateException when not
        // connected.
        try {
            Account[] accounts = AccountManager.get(mContext).getAccountsByType("com.google");
            if (accounts.length > 0) {
                return accounts[0].name;
            }
        } catch (SecurityException ignored) {
            // no permission to read the accounts: fall back to the local name
        }
        return LOCAL_ACCOUNT_NAME;
    }

    public static class Builder {
        private final Context mContext;
        private final ConnectionCallbacks mConnectionCallbacks;
        private final OnConnectionFailedListener mConnectionFailedListener;
        private String[] mScopes = new String[0];
        private String[] mActions = new String[0];
        private String[] mVisibleActivities = new String[0];

        public Builder(Context context, ConnectionCallbacks connectionCallbacks,
                OnConnectionFailedListener connectionFailedListener) {
            mContext = context;
            mConnectionCallbacks = connectionCallbacks;
            mConnectionFailedListener = connectionFailedListener;
        }

        public Builder setScopes(String... scopes) {
            mScopes = scopes;
            return this;
        }

        public Builder setActions(String... actions) {
            mActions = actions;
            return this;
        }

        public Builder setVisibleActivities(String... visibleActivities) {
            mVisibleActivities = visibleActivities;
            return this;
        }

        public PlusClient build() {
            return new PlusClient(this);
        }
    }
}
