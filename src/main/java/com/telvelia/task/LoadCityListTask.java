/*
 * Loads the bundled raw city list into CityData objects, sorts them and hands the list to the
 * callback. Each line is split on commas into a trimmed name and state, and the name is also split
 * on spaces into words.
 */
package com.telvelia.task;

import android.content.res.Resources;

import com.telvelia.CircleApplication;
import com.telvelia.models.CityData;
import com.telvelia.utils.LogUtils;
import com.bralefen.R;
import com.taltatia.circle.api.EventsService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadCityListTask extends AsyncTask<Void, Void, List<CityData>> {

    private static final String TAG = LoadCityListTask.class.getSimpleName();

    private final EventsService.CircleAsyncService.ResultCallback<List<CityData>> mCallback;

    public LoadCityListTask(EventsService.CircleAsyncService.ResultCallback<List<CityData>> callback) {
        mCallback = callback;
    }

    @Override
    protected List<CityData> doInBackground(Void... params) {
        List<CityData> result = new ArrayList<CityData>();
        Resources resources = CircleApplication.getContext().getResources();

        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(resources.openRawResource(R.raw.city_list)));

            String line = reader.readLine();
            while (line != null) {
                // "San Jose, CA" gives name "San Jose", state "CA" and words ["San", "Jose"];
                // lines with fewer than two fields are skipped, and fields after the second are
                // ignored.
                String[] splits = line.split(",");
                if (splits.length >= 2) {
                    CityData city = new CityData();
                    city.name = splits[0].trim();
                    city.state = splits[1].trim();
                    city.words = city.name.split(" ");
                    result.add(city);
                }
                line = reader.readLine();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Cannot read from file", e);
            // On a read error the cities parsed so far are returned unsorted.
            return result;
        }

        // The order comes from CityData's own compareTo.
        Collections.sort(result);
        return result;
    }

    @Override
    protected void onPostExecute(List<CityData> result) {
        if (mCallback != null) {
            mCallback.onResult(result);
        }
    }

}
