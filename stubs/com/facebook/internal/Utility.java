// Stand-in for the Facebook Android SDK 3 internal Utility: only buildUri, which makes an https Uri
// from an authority, a path and query parameters.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class Utility {

    private Utility() {
    }

    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }
}
