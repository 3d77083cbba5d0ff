/*
 * Looks up the coordinates of one city through a geocoding web service. doInBackground builds the
 * query URL from the city's name and state, fetches the JSON reply through UrlRequest and reads
 * latitude and longitude from the first result; onPostExecute then passes the Location, or null on
 * any failure, to the callback.
 */
package com.telvelia.task;

import android.text.TextUtils;

import com.telvelia.models.CityData;
import com.telvelia.utils.LogUtils;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.Timestamp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetCityCoordinateTask extends AsyncTask<Void, Void, Location> {

    private static final String TAG = GetCityCoordinateTask.class.getSimpleName();

    private final EventsService.CircleAsyncService.ResultCallback<Location> mCallback;

    private final CityData mCity;

    public GetCityCoordinateTask(EventsService.CircleAsyncService.ResultCallback<Location> callback, CityData city) {
        mCallback = callback;
        mCity = city;
    }

    @Override
    protected Location doInBackground(Void... params) {
        String url;
        try {
            // The name and state are joined as "name,state" and URL encoded, so "San Jose,CA"
            // becomes "San+Jose%2CCA". The system property circle.geocode.url points the request
            // at another host than Google's, e.g. a stand-in on this machine.
            url = System.getProperty("circle.geocode.url", "http://maps.googleapis.com") + "/maps/api/geocode/json?address=" +
                    URLEncoder.encode(mCity.name + "," + mCity.state, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(TAG, "Unsupported encoding", e);
            return null;
        }

        // UrlRequest retries failed or empty fetches itself; a null or empty final reply ends the
        // lookup with null before any parsing.
        String response = new UrlRequest(url).execute();
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(response);
            JSONArray results = json.getJSONArray("results");
            // An address with no matches gives an empty results array, which is reported as null
            // rather than as a parse error.
            if (results.length() == 0) {
                return null;
            }

            // Only the first match is used; this object is the whole result, and its
            // geometry.location member holds the coordinates.
            JSONObject geometry = results.getJSONObject(0);
            JSONObject coordinate = geometry.getJSONObject("geometry").getJSONObject("location");

            Location coordinates = new Location();
            coordinates.lat = coordinate.getDouble("lat");
            coordinates.lng = coordinate.getDouble("lng");
            // The timestamp is in whole seconds, so 12345 ms becomes 12.
            coordinates.timestamp = new Timestamp(System.currentTimeMillis() / 1000L);

            return coordinates;
        } catch (JSONException e) {
            LogUtils.e(TAG, "JSON exception, Failed to parse json object", e);
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to parse json object", e);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Location result) {
        // The callback may be null, and it must accept a null result.
        if (mCallback != null) {
            mCallback.onResult(result);
        }
    }
}
