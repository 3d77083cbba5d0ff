/*
 * Integer constants for two profile views: ACITIVITY is 0 and DETAILS is 1.
 */
package com.telvelia.models;

public interface ProfileViewMode {
	int ACITIVITY = 0;
	int DETAILS = 1;
}
