/*
 * Shows cover photos as square, center-cropped image cells, each loaded from its photo's image URL
 * with Picasso. The list passed in is used directly, so the count and the items follow that list.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvelia.utils.DimensionsUtils;
import com.taltatia.circle.api.CoverPhoto;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DefaultImageAdapter extends BaseAdapter {
    private final List<CoverPhoto> mList;
    private final Context mContext;

    public DefaultImageAdapter(Context context, List<CoverPhoto> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ImageView(mContext);

            // Square cell of half the screen width
            convertView.setLayoutParams(new AbsListView.LayoutParams(DimensionsUtils.getScreenWidth()/2 - DimensionsUtils.dipToPixels(5), DimensionsUtils.getScreenWidth()/2 - DimensionsUtils.dipToPixels(5)));
            ((ImageView)convertView).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // This runs on every bind, whether the cell is new or recycled, so a reused cell is
        // switched to this photo. fit() sizes the request to the view's measured size.
        Picasso.with(mContext)
                .load(mList.get(position).imageUrl)
                .placeholder(null)
                .fit()
                .into((ImageView) convertView);
        return convertView;
    }

    @Override
    public CoverPhoto getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }
}
