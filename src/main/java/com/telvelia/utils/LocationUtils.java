package com.telvelia.utils;

import com.taltatia.circle.api.Location;

/**
 * Distance helpers for the API Location type.
 */
public final class LocationUtils {

    /**
     * In meters; moves of exactly this distance do not count as significant.
     */
    public static final int UPDATE_DISTANCE_THRESHOLD_IN_METERS = 1000;

    private LocationUtils() {
    }

    /**
     * Check if the two locations has a significant difference between them. Since we don't
     * need 100% accuracy, a significant change is defined to be more than
     * UPDATE_DISTANCE_THRESHOLD_IN_METERS meters
     */
    public static boolean significantDifferentBetweenLocations(
            Location original, Location current) {
        return significantDifferentBetweenLocations(
                original, current, UPDATE_DISTANCE_THRESHOLD_IN_METERS);
    }

    public static boolean significantDifferentBetweenLocations(
            Location original, Location current, int meters) {
        // distanceBetween writes the distance in meters into index 0.
        float[] distances = new float[1];
        android.location.Location.distanceBetween(
                original.getLat(),
                original.getLng(),
                current.getLat(),
                current.getLng(),
                distances
        );
        // Strictly greater, so a distance exactly equal to meters returns false.
        return distances[0] > meters;
    }
}
