package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelia.views.ProfileEventFeedItem;
import com.bralefen.R;
import com.taltatia.circle.api.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Must get setData before the first getView, because mHeaderType starts null.
 */
public final class ProfileFeedAdapter extends BaseAdapter {

    private final Context mContext;
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MMM dd yyyy");
    private List<Event> mEvents = new ArrayList<Event>();
    /**
     * Per row: 0 means no header, 1 marks the first row, 2 marks a row whose day differs from the
     * last header's day.
     */
    private int[] mHeaderType;

    public ProfileFeedAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Event> events) {
        mEvents = events;
        mHeaderType = new int[events.size()];
        String lastToken = "";
        if (events.size() > 0) {
            lastToken = getFormattedDate(events.get(0));
            mHeaderType[0] = 1;
        }
        for(int i = 1; i < events.size(); i++) {
            String token = getFormattedDate(events.get(i));
            // A date that fails to format yields "". That counts as a day of its own, so it gets a
            // header of type 2.
            if(token != null && !lastToken.equals(token)) {
                mHeaderType[i] = 2;
                lastToken = token;
            }
        }
        notifyDataSetChanged();
    }

    private String getFormattedDate(Event event) {
        try {
            // startTime is in seconds. The 1000l literal keeps the product in long, e.g.
            // 1,400,000,000 s becomes 1,400,000,000,000 ms.
            return mDateFormat.format(new Date(1000l * event.startTime.unix));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the number of items in the Adapter
     * @return number of items
     */
    @Override
    public int getCount() {
        return mEvents.size();
    }

    /**
     * Returns the item at index, position. The
     * item is an <code>Event</code> object.
     *
     * @param position item index in the adapter
     * @return the item at index, position
     */
    @Override
    public Event getItem(int position) {
        return mEvents.get(position);
    }

    /**
     * Item ids are not used; always returns 0.
     *
     * @param position index of item
     * @return 0
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns a view at position, <code>position</code>. If convertView is null
     * this method inflates the proper layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // inflate the proper layout
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.profile_event_list_item, null);
        }

        final Event item = getItem(position);

        ((ProfileEventFeedItem)convertView).setData(item, mHeaderType[position]);
        return convertView;
    }

}
