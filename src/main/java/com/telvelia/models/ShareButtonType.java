/*
 * Names the two share buttons: Facebook and Twitter.
 */
package com.telvelia.models;

public enum ShareButtonType {
	FACEBOOK, TWITTER
}
