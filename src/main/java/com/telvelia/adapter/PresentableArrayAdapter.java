package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * An ArrayAdapter whose rows are inflated from one layout and filled in by present.
 */
public abstract class PresentableArrayAdapter<T> extends ArrayAdapter<T> {

    private final int mResourceId;

    public PresentableArrayAdapter(Context context, int resourceId, List<T> objects) {
        super(context, resourceId, objects);
        mResourceId = resourceId;
    }

    /**
     * The row layout given to the constructor.
     */
    public int getResourceId() {
        return mResourceId;
    }

    /**
     * Fills the row view with the item.
     */
    public abstract void present(T item, View view);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(mResourceId, parent, false);
        }
        present(getItem(position), view);
        return view;
    }
}
