package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.Timestamp;

public class LocationHelpers {
    public static Location parseAndroidLocation(android.location.Location location) throws BadLocationException {
        Location ret = new Location();
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();

        // Latitude is checked against 180 like longitude, with a small tolerance, so only values
        // well outside both ranges are rejected.
        if (Math.abs(latitude) > 180.0001 || Math.abs(longitude) > 180.0001) {
            throw new BadLocationException();
        }

        ret.lat = latitude;
        ret.lng = longitude;
        ret.accuracy = location.getAccuracy();
        // Android gives milliseconds; Timestamp is stored in whole seconds, e.g. 1500 ms becomes
        // 1.
        ret.timestamp = new Timestamp(location.getTime() / 1000);

        return ret;
    }

    public static boolean significantDifferentBetweenLocations(Location l1, Location l2) {
        // Default threshold of 750 metres.
        return significantDifferentBetweenLocations(l1, l2, 750);
    }

    public static boolean significantDifferentBetweenLocations(Location l1, Location l2, int threshould) {
        float[] distance = new float[1];

        android.location.Location.distanceBetween(
                l1.getLat(),
                l1.getLng(),
                l2.getLat(),
                l2.getLng(),
                distance);

        // Exactly the threshold counts as not significant.
        return distance[0] > threshould;
    }


    /**
     * True when no location is saved under key yet, or when location is both at least minTimeMs
     * newer than the saved one and more than minDistanceMeters away from it. A location without a
     * timestamp passes the time test.
     */
    public static boolean isDifferentThanLast(Location location, String key, int minTimeMs, int minDistanceMeters) {
        Location last = getLocationStore().get(key);
        if (last == null) {
            return true;
        }
        boolean newEnough = location.timestamp == null || last.timestamp == null
                || (location.timestamp.unix - last.timestamp.unix) * 1000 >= minTimeMs;
        return newEnough && significantDifferentBetweenLocations(last, location, minDistanceMeters);
    }

    /**
     * Saves location under key as the one isDifferentThanLast compares with; kept across sessions.
     */
    public static void saveLocationPair(Location location, String key) {
        getLocationStore().put(key, location);
    }

    @SuppressWarnings("unchecked")
    private static SessionIndependentStore<Location> getLocationStore() {
        return CircleApplication.getInstance(SessionIndependentStore.class);
    }

    public static class BadLocationException extends Exception {
    }
}
