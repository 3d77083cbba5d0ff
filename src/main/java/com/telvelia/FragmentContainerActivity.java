package com.telvelia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bralefen.R;

/**
 * An activity that hosts just one fragment. If 'getFragment' is overridden, it should return that instance.
 */

public class FragmentContainerActivity extends BaseActivity {

	/**
	 * When starting the {@link FragmentContainerActivity} just pass in an extra here.
	 */
	private static final String EXTRA_FRAGMENT_CLASS_NAME = "fragment_class_name";

	/**
	 * Whether the hosted fragment handles back presses itself.
	 */
	private boolean mImplementsBackButton = false;;

	private Fragment mFragment;

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.feed_background);
		@SuppressWarnings("unchecked")
		final Class<? extends Fragment> fragType = (Class<? extends Fragment>) getIntent().getSerializableExtra(EXTRA_FRAGMENT_CLASS_NAME);

		try {
			mFragment = getFragment();
			if (mFragment == null && fragType != null) {
				// fragType is null when the extra is missing, for instance after recreation;
				// the restored fragment is then used below.
				mFragment = fragType.newInstance();
			}
		} catch (final InstantiationException e) {
			throw new RuntimeException(e);
		} catch (final IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			// The extra is removed in finally, so a recreated activity reads a null class and
			// relies on the restored fragment below.
			getIntent().removeExtra(EXTRA_FRAGMENT_CLASS_NAME);
			mImplementsBackButton = mFragment instanceof FragmentBackHandler;
		}
		// Arguments are set before the fragment is added; setArguments cannot be called on an
		// attached fragment.
		if (mFragment != null) {
			forwardArguments();
		}

		final FragmentManager fragmentManager = getSupportFragmentManager();
		final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		final Fragment oldFragment = fragmentManager.findFragmentById(android.R.id.content);
		// After recreation the system has already restored a fragment into the content view, so
		// that one is kept and the new instance is dropped.
		if (oldFragment == null) {
			fragmentTransaction.add(android.R.id.content, mFragment);
			fragmentTransaction.commit();
		} else {
			mFragment = oldFragment;
			mImplementsBackButton = mFragment instanceof FragmentBackHandler;
		}
	}

	private void forwardArguments() {
		mFragment.setArguments(getArgumentsToForward());
	}

	public void hideBackground() {
		findViewById(R.id.background_photo).setVisibility(View.INVISIBLE);
		findViewById(R.id.background_blur).setVisibility(View.INVISIBLE);
	}

	public void showBackground() {
		findViewById(R.id.background_photo).setVisibility(View.VISIBLE);
		findViewById(R.id.background_blur).setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		// The cast is reached only when mImplementsBackButton is true; the activity handles back
		// only when the fragment returns false.
		if (!mImplementsBackButton || !((FragmentBackHandler) mFragment).onBackPressed()) {
			super.onBackPressed();
		}
	}

	/**
	 * Retrieve a fragment, to be used as this activity's content.
	 */
	public Fragment getFragment() {
		return null;
	}

	/**
	 * Default implementation reads the intent's extras
	 */
	protected Bundle getArgumentsToForward() {
		// Never returns null, so the fragment always receives a Bundle.
		return getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
	}

}
