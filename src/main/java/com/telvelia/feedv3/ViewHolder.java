/*
 * A row holder binds to a view with loadFromView and fills that view from a FeedItem with present.
 */
package com.telvelia.feedv3;

import android.view.View;

import com.taltatia.circle.api.FeedItem;

public interface ViewHolder
{
    public void present(FeedItem item);

    public void loadFromView(View view);

}
