// Stand-in for the Play Services GoogleAuthUtil: getToken hands back an OAuth token for the
// account, made locally from the account name and scope, so one account always gets the same
// token. No network; the stand-in never asks for consent.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException {
        if (accountName == null) {
            throw new IOException("no account to get a token for");
        }
        return "gplus-token:" + Integer.toHexString(scope.hashCode()) + ":" + accountName;
    }
}
