/*
 * Marker annotation with no members, declared with default retention.
 */
package com.telvelia.annotation;

public @interface VisibleForTesting {
}
