package com.telvelia;

/**
 * When a fragment handles a back-button navigation, it implements this interface with 'return true', if it doesn't want to handle it itself it
 * returns false and the {@link FragmentContainerActivity#onBackPressed()} is invoked instead.
 */
public interface FragmentBackHandler {

	/**
	 * Returns true if the fragment consumed the back press.
	 */
	public boolean onBackPressed();
}
