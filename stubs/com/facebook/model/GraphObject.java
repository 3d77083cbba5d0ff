// Stand-in for the Facebook Android SDK 3 GraphObject: the map view of a Response's result
// (BackgroundPoster reads getGraphObject().asMap().get("id")).
package com.facebook.model;

import java.util.Map;

public interface GraphObject {
    Map<String, Object> asMap();
}
