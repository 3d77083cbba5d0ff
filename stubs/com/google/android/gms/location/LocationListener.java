// Stand-in for the Play Services LocationListener: what LocationClient hands a location to.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
