// Stand-in for the Facebook Android SDK 3 Response: the answer the Request stand-in hands back,
// either a graph object (a map) or an error.
package com.facebook;

import com.facebook.model.GraphObject;

import java.util.Map;

public class Response {

    private final GraphObject mGraphObject;
    private final FacebookRequestError mError;

    Response(final Map<String, Object> result, FacebookRequestError error) {
        mGraphObject = result == null ? null : new GraphObject() {
            @Override
            public Map<String, Object> asMap() {
                return result;
            }
        };
        mError = error;
    }

    public FacebookRequestError getError() {
        return mError;
    }

    public GraphObject getGraphObject() {
        return mGraphObject;
    }
}
