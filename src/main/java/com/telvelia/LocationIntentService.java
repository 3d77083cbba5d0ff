/*
 * Receives location updates as start intents, converts the Android location to the API location
 * type and, when it differs enough in time or distance from the saved last location, passes it to
 * LocationLookupAlarm and saves it as the new last one. Bad-location errors are ignored, and other
 * errors are rethrown only in debug builds.
 */
package com.telvelia;

import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.telvelia.managers.LocationHelpers;
import com.telvelia.utils.Features;

import org.jetbrains.annotations.Nullable;

import roboguice.service.RoboService;

public class LocationIntentService extends RoboService
{

	public static final String KEY_LOCATION_CHANGED =
			"com.google.android.location.LOCATION";
	public static final String LAST_LOCATION_KEY = "last-obtained-location-key";

	@Nullable
	@Override
	public IBinder onBind(final Intent intent)
	{
		return null;
	}

	private static final int UPDATE_DISTANCE_THRESHOLD_IN_METERS = 1000;

	@Override
	public int onStartCommand(final Intent intent, int flags, final int startId)
	{
		try
		{
			final Location androidLocation =
					intent.getParcelableExtra(KEY_LOCATION_CHANGED);
			final com.taltatia.circle.api.Location location =
					LocationHelpers.parseAndroidLocation(androidLocation);
			// 1800000 ms = 30 minutes
			if (LocationHelpers.isDifferentThanLast(
					location,
					LAST_LOCATION_KEY,
					1800000,
					UPDATE_DISTANCE_THRESHOLD_IN_METERS))
			{
				LocationLookupAlarm.updateLocation(location);
				LocationHelpers.saveLocationPair(location, LAST_LOCATION_KEY);
			}
		}
		catch (Throwable t)
		{
			if (!(t instanceof LocationHelpers.BadLocationException))
			{
				if (Features.isDebug())
				{
					throw new RuntimeException(t);
				}
			}
		}
		// The system does not restart the service after killing it, so no null intent reaches
		// onStartCommand that way.
		return START_NOT_STICKY;
	}
}
