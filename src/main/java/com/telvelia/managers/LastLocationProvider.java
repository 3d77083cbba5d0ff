package com.telvelia.managers;

import com.telvelia.CircleApplication;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.taltatia.circle.api.Location;

import org.jetbrains.annotations.NotNull;

/**
 * Prefers the current Android location, then the stored one, then an empty Location.
 */
public class LastLocationProvider implements Provider<Location> {

    private static final String LOCATION_KEY = "location-v2";

    private final SessionIndependentStore<Location> mLocationStore;

    @Inject
    public LastLocationProvider(SessionIndependentStore<Location> locationStore) {
        mLocationStore = Preconditions.checkNotNull(locationStore);
    }

    // a last resort method to get the location in any situation
    // if android location is not present, and the old location object is
    // absent, we fall back to an empty location.
    @Override
    public Location get() {
        Location loc = null;

        android.location.Location androidLoc = LocationAsyncProvider.getLastLocation();
        // When faking is on, the Android branch runs even if the fix is null; the parser is
        // trusted to supply the fake location.
        if (androidLoc == null && !CircleApplication.shouldFakeLocation()) {
            // The stored value is read only when there is no Android fix and faking is off.
            loc = mLocationStore.getThrift(getClass().getName(), LOCATION_KEY, new Location());
        } else {
            // fetch will fake if fake is on
            try {
                loc = LocationHelpers.parseAndroidLocation(androidLoc);
            } catch (LocationHelpers.BadLocationException e) {
                // otherwise just fall through, null is returned
            }
        }
        return loc;
    }

    /**
     * Stores the location that get() falls back to when no Android location is available.
     */
    public void set(@NotNull Location loc) {
        if (loc == null) {
            throw new IllegalArgumentException(String.format("Argument %s for @NotNull parameter of %s.%s must not be null", "0", "com/telvelia/managers/LastLocationProvider", "set"));
        }
        mLocationStore.putThrift(getClass().getName(), LOCATION_KEY, loc);
    }
}
