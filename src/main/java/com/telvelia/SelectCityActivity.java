/*
 * Lets the user pick a city by hand from a list fetched in the background, narrows it as they type
 * and, on a tap, stores that city's coordinates as the last location before closing. onCreate
 * starts LoadCityListTask and hooks up the search box. The list appears only once the task's
 * callback reaches onCityListLoaded, which builds the adapter and wires the item click. A tap
 * starts GetCityCoordinateTask, whose callback saves the location and finishes the activity.
 * onDestroy cancels the list task if it is still held.
 */
package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.adapter.CityListAdapter;
import com.telvelia.managers.LastLocationManager;
import com.telvelia.models.CityData;
import com.telvelia.task.GetCityCoordinateTask;
import com.telvelia.task.LoadCityListTask;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.bralefen.R;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Location;

import java.util.List;

import roboguice.inject.InjectView;

public final class SelectCityActivity extends BaseActivity {

    /**
     * Starts the screen from the caller's context with a plain intent that carries no extras.
     */
    public static void startInstance(final Context context) {
        final Intent intent = new Intent(context, SelectCityActivity.class);
        context.startActivity(intent);
    }

    @InjectView(R.id.header)
    private TextView mHeader;

    @InjectView(R.id.search_box)
    private EditText mSearchBox;

    @InjectView(R.id.city_list)
    private ListView mList;

    private final ProgressHelper mProgressHelper = ProgressHelper.create(this);
    private LoadCityListTask mLoadCitiesTask;
    private CityListAdapter mAdapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_city);

        FontUtils.setProximaNovaBold(mHeader);
        mHeader.setText("Find Your City Manually");

        // A result that arrives after the activity has begun finishing is dropped, so no adapter
        // is attached to a closing screen.
        mLoadCitiesTask = new LoadCityListTask(new EventsService.CircleAsyncService.ResultCallback<List<CityData>>() {
                @Override
                public void onResult(final List<CityData> result) {
                    if (!isFinishing()) {
                        onCityListLoaded(result);
                    }
                }

                @Override
                public boolean onError(final Exception error) {
                    return false;
                }
            });
        mLoadCitiesTask.execute();
        mSearchBox.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    // mAdapter is null until the list loads, so early keystrokes filter nothing
                    // here; onCityListLoaded applies the box's text once the list is ready.
                    if (mAdapter != null) {
                        mAdapter.filter(s.toString());
                    }
                }
            });

        mStatWingManager.record(mOverrideParams.EVENT_SELECT_CITY_SEEN());
    }

    @SuppressWarnings("ConstantConditions")
    private void onCityListLoaded(final List<CityData> cityList) {
        mAdapter = new CityListAdapter(mContext, cityList);
        mList.setAdapter(mAdapter);
        // Without this call the new adapter would show no rows, since its filtered list starts
        // empty. The call also applies anything typed while the list was loading.
        mAdapter.filter(mSearchBox.getText().toString());
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parent's adapter returns entries from the filtered list, so position indexes
                // what is on screen, not the full city list.
                final CityData selectedCity = (CityData) parent.getAdapter().getItem(position);

                mProgressHelper.start();
                new GetCityCoordinateTask(new EventsService.CircleAsyncService.ResultCallback<Location>() {
                    @Override
                    public void onResult(final Location location) {
                        // A null location still closes the screen, after a toast. The toast uses
                        // the application context so it can show after the activity ends.
                        if (location != null) {
                            mStatWingManager.record(mOverrideParams.EVENT_CITY_SELECTED());

                            LastLocationManager.getInstance().set(location);
                        } else {
                            Toast.makeText(CircleApplication.getContext(),
                                "Failed to get location of your city", Toast.LENGTH_LONG).show();
                        }

                        if (!isFinishing()) {
                            mProgressHelper.end();
                            finish();
                        }
                    }

                    @Override
                    public boolean onError(final Exception error) {
                        return false;
                    }
                }, selectedCity).execute();
            }
        });
    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the running load. Clearing the field keeps a second pass from
        // cancelling it again.
        if (mLoadCitiesTask != null) {
            mLoadCitiesTask.cancel(true);
            mLoadCitiesTask = null;
        }

        super.onDestroy();
    }
}
