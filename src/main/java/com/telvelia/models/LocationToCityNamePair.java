/*
 * Links a Location to a city name; both final fields are set once and may be null.
 */
package com.telvelia.models;

import com.taltatia.circle.api.Location;

import java.io.Serializable;

public final class LocationToCityNamePair implements Serializable {

    public final Location location;
    public final String cityName;

    public LocationToCityNamePair(Location location, String cityName) {
        this.location = location;
        this.cityName = cityName;
    }
}
