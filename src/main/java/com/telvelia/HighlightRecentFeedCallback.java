/*
 * Single-method callback an implementer uses to highlight the recent feed.
 */
package com.telvelia;

public interface HighlightRecentFeedCallback {
    void highlightRecentFeed();
}
