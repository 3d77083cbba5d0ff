// Stand-in for the Facebook Android SDK 3 FacebookRequestError: the error of a Response made by the
// Request stand-in; only its message is read.
package com.facebook;

public final class FacebookRequestError {

    private final String mErrorMessage;

    FacebookRequestError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
