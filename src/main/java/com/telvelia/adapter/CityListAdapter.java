/*
 * Keeps a city list and a filtered copy of it that the view shows, and renders each row as the
 * bold city name followed by its state. Filtering matches a prefix, ignoring case, against the
 * name or any of the city's words. The filtered copy is empty until filter is first called.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvelia.models.CityData;
import com.bralefen.R;

import java.util.ArrayList;
import java.util.List;

public final class CityListAdapter extends BaseAdapter {
    private final List<CityData> mFilteredResult = new ArrayList<>();
    private final Context mContext;
    private final List<CityData> mCities;

    public CityListAdapter(final Context context, final List<CityData> cities) {
        mContext = context;
        mCities = cities;
    }

    public void filter(final String term) {
        mFilteredResult.clear();

        // A null or empty term shows every city. A term of only spaces passes this check but trims
        // to an empty string, which every name starts with, so all cities still match.
        if (TextUtils.isEmpty(term)) {
            mFilteredResult.addAll(mCities);
            notifyDataSetChanged();
            return;
        }

        final String cleanTerm = term.trim().toLowerCase();
        // Example: the term " San" becomes "san", which matches a city named "San Jose" directly
        // or a city whose words include "Santa".
        for (final CityData city : mCities) {
            if (city.name.toLowerCase().startsWith(cleanTerm)) {
                mFilteredResult.add(city);
            } else {
                for (final String word : city.words) {
                    if (word.toLowerCase().startsWith(cleanTerm)) {
                        mFilteredResult.add(city);
                        // Stopping at the first matching word adds each city at most once.
                        break;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFilteredResult.size();
    }

    @Override
    public CityData getItem(final int position) {
        return mFilteredResult.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        final View view;

        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.city_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.city = (TextView) view.findViewById(R.id.city);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final CityData item = getItem(position);
        // For name Austin and state TX the markup is "<b>Austin</b>, TX", which shows the name in
        // bold.
        viewHolder.city.setText(Html.fromHtml("<b>" + item.name + "</b>, " + item.state));

        return view;
    }

    private static class ViewHolder {
        TextView city;
    }
}
