// Stand-in for the Facebook Android SDK 3 AccessToken: a plain holder of a token string, its dates
// and permissions, which the Session stand-in opens with.
package com.facebook;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AccessToken {

    final String mToken;
    final Date mExpires;
    final Date mLastRefresh;
    final List<String> mPermissions;

    private AccessToken(String token, Date expires, Date lastRefresh, List<String> permissions) {
        mToken = token;
        mExpires = expires;
        mLastRefresh = lastRefresh;
        mPermissions = permissions != null ? new ArrayList<String>(permissions) : new ArrayList<String>();
    }

    /** The source argument (always null in this app) is not kept. */
    public static AccessToken createFromExistingAccessToken(String accessToken, Date expirationTime,
            Date lastRefreshTime, Object accessTokenSource, List<String> permissions) {
        return new AccessToken(accessToken, expirationTime, lastRefreshTime, permissions);
    }
}
