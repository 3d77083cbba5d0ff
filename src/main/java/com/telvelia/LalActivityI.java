/*
 * Base activity that subclasses build on. On create it measures the display once, bumps analytics
 * counters named by the starting intent and reads the exit animations a caller passed in, then
 * calls the onCreateWithBundle hook. Whenever the content view changes it paints the background
 * views from the last stored image pair, loading bitmaps through a static two-entry LRU cache and
 * asking for fresh images when the pair or a bitmap is missing. Resume and pause register and
 * unregister a broadcast receiver, dismiss tracked dialogs and log analytics, and finish plays the
 * exit animations read at creation. Static helpers start activities from either a fragment or an
 * activity.
 */
package com.telvelia;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.LruCache;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.telvelia.feedv3.FeedWingsActivity;
import com.telvelia.managers.BackgroundPairHelpers;
import com.telvelia.managers.CachedBitmapDownloader;
import com.telvelia.managers.Configuration;
import com.telvelia.managers.LastLocationProvider;
import com.telvelia.managers.Preferences;
import com.telvelia.service.AsyncService;
import com.telvelia.service.S3Uploader;
import com.telvelia.task.GetLogTask;
import com.telvelia.utils.AnalyticsV3;
import com.telvelia.utils.ui.CircleDialog;
import com.telvelia.utils.Features;
import com.telvelia.utils.ui.SimpleAnimationListener;
import com.bralefen.R;
import com.facebook.Settings;
import com.google.inject.Inject;
import com.taltatia.circle.api.BackgroundImagePair;
import com.taltatia.circle.api.Location;
import com.taltatia.circle.api.ShowAlertAction;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.WeakHashMap;

import roboguice.RoboGuice;
import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.RoboInjector;

public class LalActivityI extends RoboFragmentActivity
{
	public static final String NEW_BACKGROUND = "new-background-image";
	/**
	 * Wall-clock milliseconds of the last pause of any activity other than MainActivity; static,
	 * so every instance shares and overwrites it.
	 */
	public static long         mLastPause     = 0;
	/**
	 * Passed to Settings.publishInstallAsync on every resume.
	 */
	private static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
	/**
	 * LruCache counts entries here because sizeOf is not overridden, so at most two bitmaps stay
	 * cached, enough for one blurred and one normal background.
	 */
	static BackgroundLruCache mBackgroundLruCache = new BackgroundLruCache(2);
	/**
	 * Screen size measured by the first onCreate and reused by the cache loader; -1 marks not yet
	 * measured.
	 */
	private static int         mDisplayHeight     = -1;
	private static int         mDisplayWidth      = -1;
	/**
	 * Intent extra keys read by the started activity in onCreate: EXIT_ANIM becomes its own exit
	 * animation and EXIT_OTHER_ANIM the enter animation of the screen revealed when it finishes.
	 */
	public static final String EXIT_ANIM       = "other-profile-exit-anim";
	public static final String EXIT_OTHER_ANIM = "other-profile-exit-other-anim";
	protected Preferences      mPreferences;
	@Inject
	protected OverrideParamsUpdater mOverrideParams;
	@Inject
	ExceptionHandler.Reporter mExceptionHandlerReporter;
	@Inject
	protected AnalyticsV3 mAnalyticsV3;
	@Inject
	protected BackgroundPairHelpers mBackgroundPairHelpers;
	@Inject protected Navigator mNavigator;
	protected Context mContext;

	/**
	 * The Set flags record whether each extra was present, so finish passes 0, meaning no
	 * animation, for any that was absent.
	 */
	protected int mExitThisAnim;
	protected int mExitOtherAnim;
	protected boolean mExitThisAnimSet  = false;
	protected boolean mExitOtherAnimSet = false;
	/**
	 * Dialogs to dismiss on pause, held weakly so a dialog nothing else references can be
	 * collected and drops out of the set.
	 */
	private final Set<Dialog> mShownDialogs = Collections
			.newSetFromMap(new WeakHashMap<Dialog, Boolean>());

	/**
	 * Dispatches to the fragment or activity form; a starter of any other type starts nothing.
	 */
	public static void startActivityForResult(final Object activityStarter,
			final Intent intent, final int requestCode)
	{
		if (activityStarter instanceof Fragment)
		{
			((Fragment) activityStarter).startActivityForResult(intent, requestCode);
		} else if (activityStarter instanceof Activity)
		{
			((Activity) activityStarter).startActivityForResult(intent, requestCode);
		}
	}
	
	/**
	 * Returns the fragment already in container id if there is one; otherwise queues adding the
	 * given fragment to xact and returns it. The caller still has to commit xact.
	 */
	public static Fragment setFragment(FragmentManager fragMgr,
			FragmentTransaction xact, int id, Fragment fragment)
	{
		Fragment oldFragment = fragMgr.findFragmentById(id);
		if (oldFragment == null)
		{
			xact.add(id, fragment); // only assign it if it hasn't been done yet.
		} else
		{
			fragment = oldFragment;
		}
		return fragment;
	}

	/**
	 * With alwaysRenew true the fragment is added even when the container already holds one, so
	 * both sit in that container; otherwise this behaves like the four-argument form.
	 */
	public static Fragment setFragment(FragmentManager fragMgr,
			FragmentTransaction xact, int id, Fragment fragment,
			boolean alwaysRenew)
	{
		if (!alwaysRenew)
		{
			fragment = setFragment(fragMgr, xact, id, fragment);
		} else
		{
			xact.add(id, fragment); // this creates a new fragment.
		}
		return fragment;
	}


	/**
	 * A miss makes LruCache call BackgroundLruCache.create to load the key. If that gives null, or
	 * the cached bitmap was recycled, the key is removed and get runs again, so the load is tried
	 * once more; null means both tries failed.
	 */
	public static Bitmap getBitmapForDownloadedBackground(final String key)
	{
		Bitmap b = mBackgroundLruCache.get(key);
		if (b == null || b.isRecycled())
		{
			mBackgroundLruCache.remove(key);
			b = mBackgroundLruCache.get(key);
		}
		return b;
	}

	public static class BackgroundLruCache extends LruCache<String, Bitmap>
	{
		private final CachedBitmapDownloader mCachedBitmapDownloader = CircleApplication
				.getInstance(CachedBitmapDownloader.class);

		public BackgroundLruCache(final int maxSize)
		{
			super(maxSize);
		}

		/**
		 * Called by LruCache.get on a miss; a null result goes back to the caller without being
		 * cached, so a later lookup tries again. An OutOfMemoryError while loading is caught, the
		 * application is asked to release memory and null is returned.
		 */
		@Override
		protected Bitmap create(final String key)
		{
			Bitmap b = null;
			try
			{
				b = mCachedBitmapDownloader.getBitmapForDownloaded(key,
						mDisplayWidth, mDisplayHeight);
			} catch (OutOfMemoryError e)
			{
				CircleApplication.getContext().onLowMemory();
			}
			return b;
		}
	}

	/**
	 * The two typed overloads restrict the starter to a fragment or an activity before the shared
	 * helper takes it as Object.
	 */
	public static void startActivityForResultAnimated(
			final Fragment activityStarter,
			Intent intent,
			final int thisOut, final int nextIn, final int thisIn,
			final int nextOut,
			final int requestCode)
	{
		startActivityForResultAnimatedHelper(activityStarter, intent, thisOut,
				nextIn,
				thisIn, nextOut, requestCode);
	}

	public static void startActivityForResultAnimated(
			final Activity activityStarter,
			Intent intent,
			final int thisOut, final int nextIn, final int thisIn,
			final int nextOut,
			final int requestCode)
	{
		startActivityForResultAnimatedHelper(activityStarter, intent, thisOut,
				nextIn,
				thisIn, nextOut, requestCode);
	}

	/**
	 * Stores the reverse animations in the intent for the started activity to play in its finish,
	 * starts it, then overrides the host activity's pending transition so nextIn enters and
	 * thisOut leaves. The override has to come right after the start call to apply to it. Example:
	 * nextIn slides the new screen in now; later its finish plays nextOut on itself and thisIn on
	 * this screen.
	 */
	private static void startActivityForResultAnimatedHelper(
			final Object activityStarter,
			Intent intent,
			final int thisOut, final int nextIn, final int thisIn,
			final int nextOut,
			final int requestCode)
	{
		intent.putExtra(EXIT_ANIM, nextOut);
		intent.putExtra(EXIT_OTHER_ANIM, thisIn);
		startActivityForResult(activityStarter, intent, requestCode);
		if (activityStarter instanceof Fragment)
		{
			((Fragment) activityStarter).getActivity().overridePendingTransition(
					nextIn,
					thisOut);
		} else if (activityStarter instanceof Activity)
		{
			((Activity) activityStarter).overridePendingTransition(nextIn,
					thisOut);
		}
	}

	@Override
	public void onCreate(final Bundle b)
	{
		super.onCreate(b);

		mContext = this;

		// load how much room the main feed has for its background and padding,
		// used by the background image lru cache
		mPreferences = Preferences.getInstance();
		// Static fields, so only the first activity created in the process measures; later ones
		// reuse that reading.
		if (mDisplayHeight == -1)
		{
			final Display display = getWindowManager().getDefaultDisplay();
			mDisplayHeight = display.getHeight();
			mDisplayWidth = display.getWidth();
		}

		// Counts an open from a push notification only while isAppOpen is false.
		if (getIntent().getBooleanExtra("is_from_push_notification",
				false)
				&& !mAnalyticsV3.isAppOpen())
		{
			mAnalyticsV3.increment("timesOpenedFromPushCount");
		}

		// Any intent can name an analytics counter to increment through the track_key extra.
		if (getIntent().hasExtra("track_key"))
		{
			mAnalyticsV3.increment(getIntent().getStringExtra(
					"track_key"));
		}

		getWindow().setFormat(PixelFormat.RGBA_8888);

		if (mExceptionHandlerReporter != null)
		{
			mExceptionHandlerReporter.reportLast();
		}

		// Both flags are set either way, so a reused field never carries an old value into finish.
		if (getIntent().hasExtra(EXIT_ANIM))
		{
			mExitThisAnim = getIntent().getIntExtra(EXIT_ANIM, 0);
			mExitThisAnimSet = true;
		} else
		{
			mExitThisAnimSet = false;
		}
		if (getIntent().hasExtra(EXIT_OTHER_ANIM))
		{
			mExitOtherAnim = getIntent().getIntExtra(EXIT_OTHER_ANIM, 0);
			mExitOtherAnimSet = true;
		} else
		{
			mExitOtherAnimSet = false;
		}

		// Subclass hook runs last, after the fields, analytics and exit animations are in place.
		onCreateWithBundle(b);
	}
	
	/**
	 * Shows a server-supplied alert through ComplexCallbackHandler, passing null for both other
	 * arguments.
	 */
	private void showInformationPopup(ShowAlertAction popup)
	{
		ComplexCallbackHandler complexCallbackHandler = CircleApplication
				.getInstance(this, ComplexCallbackHandler.class);
		complexCallbackHandler.handleShowAlertAction(popup, null,
				null);
	}

	public void addToShownDialog(final Dialog dialog)
	{
		mShownDialogs.add(dialog);
	}

	/**
	 * Only dialogs still showing are dismissed; the set is not cleared, so entries stay until
	 * their dialogs are collected.
	 */
	private void dismissDialogs()
	{
		for (final Dialog dialog : mShownDialogs)
		{
			if (dialog.isShowing())
			{
				dialog.dismiss();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		boolean ret = true;
		
		// Mode 1 (production) hides the menu entirely; any other mode shows the main menu plus the
		// developer console entry.
		if (Configuration.applicationMode != Configuration.MODE_PRODUCTION)
		{
			final MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.main_menu, menu);
			menu.add(0, R.id.devel_console_menu, 0, "Console");
		} else
		{
			// Returning false keeps the options menu from being shown at all.
			ret = false;
		}
		return ret;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean ret = true;
		// Unhandled ids go to the superclass so framework or subclass items still work.
		switch (item.getItemId())
		{
		case R.id.devel_console_menu:
			DevelConsoleActivity.startInstance(this);
			break;
		case R.id.report_circle_log:
		{
			new GetLogTask(mContext).execute();
			break;
		}
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	/**
	 * Empty by default; receives the same saved-state bundle that onCreate got, possibly null.
	 */
	protected void onCreateWithBundle(final Bundle b)
	{
	};

	/**
	 * Null-safe: a null fragment counts as not added.
	 */
	public boolean isFragmentAdded(Fragment f)
	{
		return (f != null && f.isAdded());
	}
	
	/**
	 * One OK button dismisses the dialog; onDismissRunnable runs on any dismissal, by button or
	 * otherwise, and may be null.
	 */
	public void showProblemAlert(String message, final Runnable onDismissRunnable)
	{
		CircleDialog
				.Builder builder =
				new CircleDialog.Builder(this).setTitle(
						mOverrideParams.WHOOPS()).setMessage(message);
		builder.setNegativeButton(
				mOverrideParams.OK(), new DialogInterface.OnClickListener()
				{
					public void onClick(final DialogInterface dialog, int whichButton)
					{
						dialog.dismiss();
					}
				});
		builder.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog)
			{
				if (onDismissRunnable != null)
				{
					onDismissRunnable.run();
				}
			}
		});
		builder.show();
	}

	/**
	 * Called by the framework after each setContentView, so every new layout with background views
	 * gets painted.
	 */
	public void onContentChanged()
	{
		super.onContentChanged();
		
		safeUpdateBackground();
	}
	
	/**
	 * Any failure while painting is swallowed outside debug builds so the screen keeps running;
	 * debug builds rethrow it wrapped.
	 */
	protected void safeUpdateBackground()
	{
		try
		{
			optionallyUpdateFeedBackground();
		}
		catch (Throwable t)
		{
			// failures here are only rethrown in debug builds
			if (Features.isDebug())
			{
				throw new RuntimeException(t);
			}
		}
	}

	/**
	 * Activities other than FeedWingsActivity show only the blurred image and hide the photo view.
	 * FeedWingsActivity sets both, cross-fading through the transition views when its feed is
	 * centred. A missing pair or bitmap calls onLastPairCorrupt, which fetches new images and
	 * calls back here.
	 */
	protected void optionallyUpdateFeedBackground()
	{
		final View root = getWindow().getDecorView().findViewById(android.R.id.content);
		if (root != null)
		{
			final ImageView backgroundPhoto = (ImageView) findViewById(R.id.background_photo);
			final ImageView backgroundBlur = (ImageView) findViewById(R.id.background_blur);
			if (backgroundPhoto == null ||
					backgroundBlur == null)
			{
				// not ready to update yet, return.
				return;
			}
			// Reads the stored pair through a freshly built helper, not the injected
			// mBackgroundPairHelpers field.
			BackgroundImagePair mLastPair = new BackgroundPairHelpers().getLastBackgroundPair();
			if (mLastPair != null)
			{
				final boolean setNormalBackground = this instanceof FeedWingsActivity;
				// Loaded before the branch because every screen shows the blurred image.
				final Bitmap blurred = getBitmapForDownloadedBackground(mLastPair.blurredImage);
				if (!setNormalBackground)
				{
					if (blurred != null)
					{
						backgroundBlur.setImageBitmap(blurred);
						backgroundPhoto.setVisibility(View.GONE);
					} else
					{
						onLastPairCorrupt();
					}
				} else
				{
					final Bitmap normal = getBitmapForDownloadedBackground(mLastPair.normalImage);
					if (normal != null && blurred != null)
					{
						FeedWingsActivity act = (FeedWingsActivity) this;
						// The cross-fade and broadcast happen only when the feed is centred;
						// otherwise the images are swapped in place.
						if (act.isFeedAtCenter())
						{
							final ImageView newNormal = ((ImageView) findViewById(R.id.background_photo_transition));
							final ImageView newBlurred = ((ImageView) findViewById(R.id.background_blur_transition));
							if (newBlurred != null &&
									newNormal != null)
							{
								
								// New bitmaps go on the transition views layered over the base
								// views. When the listened animation ends, the base views take the
								// same bitmaps and the overlays hide, so the end state shows the
								// new images without a visible jump. The listener is set before
								// the animations start so its end callback is not missed.
								newBlurred.setImageBitmap(blurred);
								newNormal.setImageBitmap(normal);
								newBlurred.setVisibility(View.VISIBLE);
								newNormal.setVisibility(View.VISIBLE);
								
								act.bgAnimMoveFadeListen.setAnimationListener(new SimpleAnimationListener() {
									public void onAnimationEnd(Animation animation) {
										backgroundBlur.setImageBitmap(blurred);
										backgroundPhoto.setImageBitmap(normal);
										newNormal.setVisibility(View.GONE);
										newBlurred.setVisibility(View.GONE);	
									};
								});
								newBlurred.startAnimation(act.bgAnimMoveFade);
								newNormal.startAnimation(act.bgAnimMoveFadeListen);
								// Only this animated path sends background_image_changed.
								broadcastBackgroundChanged(mLastPair);
							} else {
								backgroundBlur.setImageBitmap(blurred);
								backgroundPhoto.setImageBitmap(normal);
							}
					
						} else
						{
							backgroundBlur.setImageBitmap(blurred);
							backgroundPhoto.setImageBitmap(normal);
						}
					} else
					{
						onLastPairCorrupt();
					}
				}
			} else
			{
				onLastPairCorrupt();
			}

		}
	}

	/**
	 * The pair rides under NEW_BACKGROUND; putExtra accepts it only because BackgroundImagePair is
	 * Parcelable or Serializable.
	 */
	private void broadcastBackgroundChanged(BackgroundImagePair mLastPair)
	{
		final Intent broadcastIntent = new Intent("background_image_changed");
		broadcastIntent.putExtra(NEW_BACKGROUND, mLastPair);
		sendBroadcast(broadcastIntent);
	}

	/**
	 * Copies the current colour bitmaps onto the overlay views, gives the base views greyscale
	 * versions, then fades the base in while the overlays fade out and hide at the end. Runs only
	 * when the photo view currently holds a BitmapDrawable.
	 */
	public void transitionBackgroundToGreyScale() {
		final View root = getWindow().getDecorView().findViewById(android.R.id.content);
		if (root != null) {
			final ImageView backgroundPhoto = (ImageView) findViewById(R.id.background_photo);
			final ImageView newNormal = ((ImageView) findViewById(R.id.background_photo_transition));
			final ImageView backgroundBlur = (ImageView) findViewById(R.id.background_blur);
			final ImageView newBlurred = ((ImageView) findViewById(R.id.background_blur_transition));
			if (backgroundPhoto != null && newNormal != null) {
				if ((backgroundPhoto.getDrawable()) instanceof BitmapDrawable) {
					newNormal.setImageBitmap(((BitmapDrawable) backgroundPhoto.getDrawable()).getBitmap());
					newBlurred.setImageBitmap(((BitmapDrawable) backgroundBlur.getDrawable()).getBitmap());
					newNormal.setVisibility(View.VISIBLE);
					newBlurred.setVisibility(View.VISIBLE);
					
					// The overlays were filled first so the colour image stays visible while the
					// base switches to grey underneath.
					backgroundPhoto.setImageBitmap(toGreyScale(((BitmapDrawable) backgroundPhoto.getDrawable()).getBitmap()));
					backgroundBlur.setImageBitmap(toGreyScale(((BitmapDrawable) backgroundBlur.getDrawable()).getBitmap()));
		
					final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_500);
					final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_500);
					fadeOut.setAnimationListener(new SimpleAnimationListener() {
						public void onAnimationEnd(Animation animation) {
							newBlurred.setVisibility(View.GONE);
							newNormal.setVisibility(View.GONE);
						};
					});
					
					backgroundPhoto.startAnimation(fadeIn);
					newNormal.startAnimation(fadeOut);
		
					backgroundBlur.startAnimation(fadeIn);
					newBlurred.startAnimation(fadeOut);
				}
			}
		}
	}
	
	/**
	 * Draws original onto a new bitmap of the same size through a colour matrix with saturation 0,
	 * which turns each pixel into a grey of its luminance. RGB_565 has no alpha channel and uses 2
	 * bytes per pixel. A null input gives null.
	 */
	protected static Bitmap toGreyScale(final Bitmap original)
	{
		final Bitmap greyScale;
		if (original == null)
		{
			greyScale = null;
		} else
		{
			final int h = original.getHeight();
			final int w = original.getWidth();
			greyScale = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
			final Canvas canvas = new Canvas(greyScale);
			final Paint paint = new Paint();
			final ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
			paint.setColorFilter(filter);
			canvas.drawBitmap(original, 0, 0, paint);
		}
		return greyScale;
	}
	
	/**
	 * Asks for new background images for the last known location and repaints through
	 * safeUpdateBackground once they arrive. With no known location nothing happens and the views
	 * keep whatever they show.
	 */
	private void onLastPairCorrupt()
	{
		final RoboInjector injector = RoboGuice.getInjector(LalActivityI.this);
		final LastLocationProvider lastLocationProvider = injector.getInstance(LastLocationProvider.class);
		Location location = lastLocationProvider.get();
		if (location != null)
		{
			mBackgroundPairHelpers.refreshBackgroundImages(location,
					false, new Runnable()
						{
							@Override
							public void run() {
								safeUpdateBackground();
							};
						});
		}
	}

	/**
	 * Debug builds first check by reflection that each AsyncService field was detached. After
	 * super.onDestroy the content tree loses its drawable callbacks and child views so its views
	 * hold fewer references, then a garbage collection is requested.
	 */
	@Override
	public void onDestroy()
	{
		try
		{
			if (Features.isDebug())
			{
				checkAsyncServiceClosed();
			}
		} catch (IllegalAccessException	e)
		{
			throw new RuntimeException(e);
		}
		// cleanup the workflow
		mBackgroundPairHelpers.cancel();
		
		super.onDestroy();

		// Unbind the views
		final View root = getWindow().getDecorView().findViewById(android.R.id.content);
		unbindDrawables(root);
		System.gc();
	}

	/**
	 * Scans only fields declared on the runtime class itself, not inherited ones, and only those
	 * typed exactly AsyncService; one not detached throws with the field's name.
	 */
	private void checkAsyncServiceClosed() throws IllegalAccessException
	{
		for (final Field f : this.getClass().getDeclaredFields())
		{
			if (f.getType() == AsyncService.class)
			{
				f.setAccessible(true);
				final AsyncService service = (AsyncService) f.get(this);
				if (!service.isDetached())
				{
					throw new RuntimeException(
							this.toString() + " didn't call " + f.getName() + ".cancelAll, it should!");
				}

			}
		}
	}

	/**
	 * Recurses depth-first. Children of an AdapterView are left in place because
	 * AdapterView.removeAllViews throws UnsupportedOperationException.
	 */
	private void unbindDrawables(View view)
	{
		if (view.getBackground() != null)
		{
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			if (!(view instanceof AdapterView<?>))
			{
				((ViewGroup) view).removeAllViews();
			}
		}
	}

	/**
	 * Pending URL shared across activities: the next activity to resume that is not
	 * RedirectActivity takes it, clears it and hands it to the navigator.
	 */
	public static String mCircleUrlToProcess;
	/**
	 * Registered in onResume and unregistered in onPause, so the popup appears only on the
	 * activity in front.
	 */
	private final BroadcastReceiver mErrorUpdatingProfileReceiver =
			new BroadcastReceiver()
			{
				public void onReceive(Context context, Intent intent)
				{
					showInformationPopup(OverrideParamsUpdater.instance().ERROR_UPDATING_PROFILE_POPUP());
				};
			};

	@Override
	protected void onResume()
	{
		super.onResume();
		
		String intentFilter = "error-updating-profile-key";
		registerReceiver(mErrorUpdatingProfileReceiver, new IntentFilter(intentFilter));

		if (!(this instanceof RedirectActivity)
				&&
				mCircleUrlToProcess != null)
		{
			// Cleared before processing so the URL is handled once, even if processing starts
			// another activity that resumes.
			String url = mCircleUrlToProcess;
			mCircleUrlToProcess = null;
			mNavigator.process(url);
		}

		Settings.publishInstallAsync(this, FACEBOOK_APP_ID);

		mAnalyticsV3.logActivityResumed();

		// The static upload flag is consumed by the first resumed activity that is not
		// SelectProfilePictureActivity, so the popup shows once per upload.
		if (S3Uploader.sUploadingBackground &&
				!(this instanceof SelectProfilePictureActivity))
		{
			S3Uploader.sUploadingBackground = false;
			showInformationPopup(OverrideParamsUpdater.instance().ON_BACKGROUND_UPLOAD_STARTED_POPUP());
		}
	}

	@Override
	protected void onPause()
	{
		// Pairs with registerReceiver in onResume; unregistering a receiver that is not registered
		// throws, so the two calls must stay balanced.
		unregisterReceiver(mErrorUpdatingProfileReceiver);
		
		dismissDialogs();

		// MainActivity extends BaseActivity now, so the check goes through Object to compile.
		if (!(((Object) this) instanceof MainActivity))
		{
			mLastPause = new Date().getTime();
		}

		mAnalyticsV3.logActivityPaused();

		super.onPause();
	}

	@Override
	public void finish()
	{
		// The transition is overridden after finish so it applies to this exit: the first argument
		// animates the screen being revealed, the second this one.
		super.finish();
		overridePendingTransition(
				mExitOtherAnimSet ? mExitOtherAnim : 0,
				mExitThisAnimSet ? mExitThisAnim : 0);
	}

	/**
	 * Consumes every trackball event, so none reach default handling.
	 */
	public boolean onTrackballEvent(MotionEvent event)
	{
		return true;
	}

}
