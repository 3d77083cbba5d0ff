package com.telvelia.models;

/**
 * Edit Mode in Profile
 */
public interface ProfileEditMode {
	/**
	 * Int constants rather than an enum, so they can be stored directly in bundles or compared as
	 * plain ints.
	 */
	int NON_EDIT = 0;
	int EDIT = 1;
}
