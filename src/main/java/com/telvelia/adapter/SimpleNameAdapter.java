package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One name per row (the username suggestions of the add-friend screen); getItem returns the name.
 */
public final class SimpleNameAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mNames = new ArrayList<String>();

    public SimpleNameAdapter(Context context) {
        mContext = context;
    }

    /**
     * The names are copied, so later changes to the given list do not reach the rows; a null
     * list clears them.
     */
    public void setData(List<String> names) {
        mNames.clear();
        if (names != null) {
            mNames.addAll(names);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public String getItem(int position) {
        return mNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.simple_name_list_item, parent, false);
            FontUtils.setProximaNova((TextView) view.findViewById(R.id.name));
        }

        ((TextView) view.findViewById(R.id.name)).setText(getItem(position));
        return view;
    }
}
