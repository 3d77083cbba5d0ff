package com.telvelia.task;

import android.location.Address;
import android.location.Geocoder;

import com.telvelia.CircleApplication;
import com.telvelia.LocationLookupAlarm;
import com.telvelia.managers.LastLocationProvider;
import com.telvelia.managers.LocationHelpers;
import com.telvelia.managers.SerializableStore;
import com.taltatia.circle.api.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the city of a location with the platform Geocoder and keeps it in the serializable
 * store under CITY_KEY; onPostExecute gets the city, or null when none was found.
 */
public class GetLocationNameTask extends AsyncTask<Void, Void, String> {

    public static final String CITY_KEY = "last-geocoded-city-name";

    /**
     * Null means the last known location, read when the task runs.
     */
    private final Location mLocation;

    public GetLocationNameTask() {
        this(null);
    }

    public GetLocationNameTask(Location location) {
        mLocation = location;
    }

    @Override
    protected String doInBackground(Void... params) throws IOException {
        final Location location = mLocation != null ? mLocation
                : CircleApplication.getInstance(LastLocationProvider.class).get();
        // A device with no geocoder backend gives null here rather than an IOException.
        if (location == null || !Geocoder.isPresent()) {
            return null;
        }

        final Geocoder geocoder = new Geocoder(CircleApplication.getContext(), Locale.getDefault());
        // A blocking lookup. An IOException from it goes to onException, and nothing is stored.
        final List<Address> addresses = geocoder.getFromLocation(location.lat, location.lng, 1);
        // The locality can be null even when an address is found. Then nothing is saved.
        final String city = (addresses == null || addresses.isEmpty()) ? null : addresses.get(0).getLocality();

        // Only a found city updates both the stored name and the baseline, so a failed lookup
        // leaves the previous ones in place.
        if (city != null) {
            final SerializableStore<String> store = CircleApplication.getInstance(SerializableStore.class);
            store.put(CITY_KEY, city);
            // The baseline LocationLookupAlarm compares against, so the same spot is not looked
            // up again.
            LocationHelpers.saveLocationPair(location, LocationLookupAlarm.LAST_GEOCODED_LOCATION);
        }
        return city;
    }
}
