/*
 * Lets a view or row draw itself from a single FeedItem.
 */
package com.telvelia.feedv3;

import com.taltatia.circle.api.FeedItem;

public interface FeedItemHolder {
	public void present(FeedItem feedItem);
}
