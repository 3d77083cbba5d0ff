/*
 * Runs as a started Android service that either handles a tap or dismissal of its own notification
 * or polls for message threads updated since a stored timestamp. onStartCommand reads the stored
 * timestamp, seeding it to three hours ago when absent. With a READ_MESSAGES extra it moves the
 * stored timestamp up to the newest thread in that list and, unless the intent marks a dismissal,
 * opens the message screens. Without that extra it asks mService for updated threads, which arrive
 * in onResult. onResult drops read and already-seen threads, then either hands the threads to
 * MessageThreadManager after a delay when an activity is visible, or builds a notification with a
 * circular avatar icon and intents that restart this service with those threads.
 */
package com.telvelia.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.telvelia.ActiveSession;
import com.telvelia.MessageCenterActivity;
import com.telvelia.Navigator;
import com.telvelia.OpenFromPushActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.annotation.VisibleForTesting;
import com.telvelia.managers.ActivityBackstackManager;
import com.telvelia.managers.AvatarUrlManager;
import com.telvelia.managers.GoogleAnalytics;
import com.telvelia.managers.MessageThreadManager;
import com.telvelia.managers.ThriftStore;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.SimpleLoadImageTarget;
import com.telvelia.utils.TimeUtils;
import com.bralefen.R;
import com.bralefen.c2dm.C2dmNotificationManager;
import com.google.inject.Inject;
import com.taltatia.circle.api.Avatar;
import com.taltatia.circle.api.AvatarSize;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.MessageThread;
import com.taltatia.circle.api.Timestamp;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import roboguice.service.RoboService;

/**
 * Acts as the result callback for mService's thread query; onError only returns true, so a failed
 * query produces no notification.
 */
public final class MessageNotificationService extends RoboService implements EventsService.CircleAsyncService.ResultCallback<List<MessageThread>> {
    private static final String TAG = MessageNotificationService.class.getSimpleName();
    /**
     * Serves both as an extra key and as the delete intent's action; a true value makes
     * onStartCommand record the timestamp without opening any screen.
     */
    private static final String DISMISSED = "notification-dismissed";
    public static final String READ_MESSAGES = "read-messages";
    public static final String FROM_PUSH = "from-push";
    public static final String NOTIFY_FOR = "do-notify";
    @VisibleForTesting
    static final String TEST = "test-mode";
    @VisibleForTesting
    static final String STORE_KEY = "last-message-timestamp-v2";

	@Inject
	private ActiveSession mActiveSession;
	@Inject
	private AsyncService mService;
	@Inject
	private Navigator mNavigator;
	@Inject
	private ThriftStore<Timestamp> mStore;
	
	@Inject
	private OverrideParamsUpdater mOverrideParams;
    /**
     * Lets informMessageThreadManager cancel a pending hand-over before posting a new one.
     */
    private final Handler mInformMessageThreadManagerHandler = new Handler();

    /**
     * Held in a field rather than a local so the target object outlives onAvatarUrlFetched while
     * the image loads; each new avatar fetch replaces it.
     */
    private Target mTarget;
    /**
     * Stored so the callbacks can pass this same instance to removeListeners.
     */
    private AvatarUrlManager.AvatarUrlManagerListener mAvatarUrlManagerListener;
    /**
     * Set from the "for-message-center" extra on every data start; when true, onResult neither
     * notifies nor informs the manager.
     */
    private boolean mIsNotificationPush;

    @Override
	public IBinder onBind( Intent intent ) {
		// Not bindable; the service is only driven through start intents.
		return null;
	}

	@Override
	public int onStartCommand( Intent intent, int flags, int startId ) {
        if ((mActiveSession.get() != null) && !intent.getBooleanExtra(TEST, false)) {
            LogUtils.d( TAG, "Starting message notification service" );
            mIsNotificationPush = intent.getBooleanExtra("for-message-center", false);
            // Filled by newMessagesIntent when the user taps or dismisses the notification; absent
            // on a plain poll.
            final List<MessageThread> messages = (List<MessageThread>) intent.getSerializableExtra( READ_MESSAGES );
            Timestamp last = getLastTimestamp();

            if ( last == null ) {
                // No timestamp stored yet, so start with the timestamp from 3 hours ago.
                last = new Timestamp( ( new Date().getTime() / 1000 ) - ( 3 * 60 * 60 ) );
                // Persists the seed so later starts compare against the same baseline.
                mStore.putThrift( STORE_KEY, last );
            }

            if ( messages != null ) {
                for ( final MessageThread messageThread : messages ) {
                    // Keeps the later of the stored time and each thread's last message time, e.g.
                    // stored 100 and threads at 90 and 120 leave 120.
                    if ( TimeUtils.compare( last, messageThread.lastMessage.updatedAt ) < 0 ) {
                        last = messageThread.lastMessage.updatedAt;
                    }
                }
                // Stored even on dismissal, so the next poll's filter drops these threads because
                // their times are no longer newer.
                mStore.putThrift( STORE_KEY, last );
                // Opens screens unless DISMISSED is present and true; only the delete intent sets
                // it.
                if ( !( intent.hasExtra( DISMISSED ) && intent.getBooleanExtra( DISMISSED, true ) ) ) {
                    GoogleAnalytics.reportOpenedFromPush();
                    openMessages( messages );
                }
            } else {
                // onResult does not write the store, so the stored time advances only when a
                // notification is tapped or dismissed.
                mService.getUpdatedMessageThreadsSince( last, this );
            }
        }
		// The system won't restart this service after killing it; the next start intent drives it
		// again.
		return Service.START_NOT_STICKY;
	}

	@Override
    public boolean onError( final Exception e ) {
		return true;
	}
	
	@Override
	public void onDestroy() {
		mService.cancelAll();
	}

	@Override
    public void onResult(final List<MessageThread> updatedMessages)
    {
        Timestamp last = getLastTimestamp();
        List<MessageThread> filtered =  filterOldMessageThreads( updatedMessages, last);
        // An empty filtered list, or a start flagged for the message center, ends here with no UI.
        if ( ( filtered.size() != 0 ) && !mIsNotificationPush ) {
            // is any activity currently visible
            if ( ActivityBackstackManager.getInstance().isAnyActivityVisible() ) {
                // Passes the unfiltered list, read and older threads included, not the filtered
                // one.
                informMessageThreadManager(updatedMessages);
            } else {
                // we are not currently in foreground, show notification
                showNotificationForMessage( filtered );
            }
        }
    }
	
	private void informMessageThreadManager(final List<MessageThread> updatedMessages) {
        // hand the threads to the message thread manager after a short delay,
        // dropping any pending hand-over
        mInformMessageThreadManagerHandler.removeCallbacksAndMessages(null);
        mInformMessageThreadManagerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MessageThreadManager.getInstance().onNewC2DMMessagesReceived(updatedMessages);
            }
        }, 1000); // 1 second delay
    }

    private void showNotificationForMessage( final List<MessageThread> filtered ) {
        // Only the first thread's avatar is used; onResult guarantees the list is not empty.
        final Avatar avatar = filtered.get( 0 ).otherProfile.avatar;
        mAvatarUrlManagerListener = new AvatarUrlManager.AvatarUrlManagerListener() {
            @Override
            public void onAvatarUrlFetched( String avatarUrl ) {
                AvatarUrlManager.getInstance().removeListeners( avatar, AvatarSize.CIRCLE_FULL, mAvatarUrlManagerListener );
                mTarget = new SimpleLoadImageTarget() {
                    @Override
                    public void onBitmapLoaded( Bitmap bitmap, Picasso.LoadedFrom from ) {
                        // Both outcomes end in a notification; a failed load falls back to the app
                        // icon through getBitmap with null.
                        displayNotification( filtered, getBitmap( MessageNotificationService.this, bitmap ) );

                    }
                    @Override
                    public void onBitmapFailed( Drawable errorDrawable ) {
                        displayNotification( filtered, getBitmap( MessageNotificationService.this, null ) );
                    }
                };
                Picasso.with( MessageNotificationService.this ).load( avatarUrl ).into( mTarget );
            }

            @Override
            public void onLoadAvatarUrlFailed() {
                AvatarUrlManager.getInstance().removeListeners( avatar, AvatarSize.CIRCLE_FULL, mAvatarUrlManagerListener );
                displayNotification( filtered, getBitmap( MessageNotificationService.this, null ) );
            }
        };
        AvatarUrlManager.getInstance().loadAvatarUrl( avatar, AvatarSize.CIRCLE_FULL, mAvatarUrlManagerListener );
    }

	private List<MessageThread> filterOldMessageThreads( final List<MessageThread> updatedMessages,
														 final Timestamp last ) {
		// Copies the input so the caller's list, later handed on unfiltered, stays intact, and
		// removal through the iterator is cheap on a LinkedList.
		final LinkedList<MessageThread> filtered = new LinkedList<MessageThread>( updatedMessages );
		for ( final Iterator<MessageThread> it = filtered.listIterator(); it.hasNext(); ) {
			final MessageThread thread = it.next();
			if ( thread.isRead ) {
				it.remove();
			} else if ( last != null && TimeUtils.compare( thread.lastMessage.updatedAt, last ) <= 0 ) {
				it.remove();
			}
		}
		return filtered; 
	}
	
	private String getTickerText( final List<MessageThread> messages ) {
		final MessageThread first = messages.get( 0 );
        // Yields "firstName: message", or just the message text when the first name is null.
        return first.otherProfile.firstName == null ? first.lastMessage.message
            : first.otherProfile.firstName + ": " + first.lastMessage.message;
	}
	
	@Nullable
	Timestamp getLastTimestamp() {
		// Callers treat null as no stored timestamp; onStartCommand seeds one in that case.
		return mStore.getThrift( STORE_KEY, new Timestamp() );
	}

	private String getTitle( final List<MessageThread> messages ) {
		// One thread gives its first name, or the NEW_MESSAGE text when the name is null; three
		// threads give NEW_MESSAGES_WITH_NUM(3).
		return messages.size() == 1 ? ( messages.get( 0 ).otherProfile.firstName == null ? mOverrideParams.NEW_MESSAGE() : messages.get( 0 ).otherProfile.firstName ):
									  mOverrideParams.NEW_MESSAGES_WITH_NUM( messages.size() );

	}
	
	private void displayNotification( final List<MessageThread> messages, final Bitmap bm ) {
        final String tickerText = getTickerText( messages );
        final String title = getTitle( messages );
        final String body = messages.get( 0 ).lastMessage.message;
        // Blank for a single thread; three threads show "3".
        String contentInfo = "";
        if(messages.size() > 1)
        {
            contentInfo = Integer.toString(messages.size());
        }
        
		// Both intents restart this service with the same threads; the delete one adds DISMISSED
		// so a swipe records the time without opening anything.
		PendingIntent newMessagesIntent = getPendingIntentFor( newMessagesIntent( messages ) );
		PendingIntent deleteIntent = getPendingIntentFor( deleteNotificationIntent( messages ) );
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder( this );
        builder.setDefaults( Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE ).setSmallIcon( R.drawable.status_icon )
				.setLargeIcon( bm )
				.setTicker( tickerText )
				.setAutoCancel( true )
				.setContentTitle( title )
				.setContentText( body )
                .setContentInfo(contentInfo)
				.setContentIntent( newMessagesIntent )
				.setDeleteIntent( deleteIntent )
                .setLights( Color.argb( 255, 52, 174, 235 ), 150, 2000 ); // light goes on for 150 ms, off for 2000 ms

		Notification notification = new NotificationCompat.BigTextStyle( builder ).setBigContentTitle( title ).setSummaryText( "" ).bigText( body ).build();
		// Always uses id 0.
		C2dmNotificationManager.getInstance().showNotification( 0, notification );
	}

	private PendingIntent getPendingIntentFor( Intent messagesIntent ) {
		// The request code comes from the clock, and the two intents also differ by action, so
		// they don't collapse into one PendingIntent.
		return PendingIntent.getService( this, (int) System.currentTimeMillis(), messagesIntent, PendingIntent.FLAG_UPDATE_CURRENT );
	}
	
	private Intent newMessagesIntent( final List<MessageThread> messages ) {
		return new Intent( this, getClass() ).setAction( READ_MESSAGES )
				.putExtra( FROM_PUSH, true )
				.putExtra( READ_MESSAGES, (Serializable) messages );
	}
	
	private Intent deleteNotificationIntent( final List<MessageThread> messages ) {
		// Changing the action after newMessagesIntent keeps this intent distinct from the content
		// intent.
		return newMessagesIntent( messages ).putExtra( DISMISSED, true ).setAction( DISMISSED );
		
	}
	
	private void openMessages( final List<MessageThread> messages ) {
        LogUtils.d( TAG, "Reading message" );
		// A single thread opens that thread directly; several open the message center.
		if (messages.size() == 1) {
            OpenFromPushActivity.startInstanceForSingleMessage( this, messages.get( 0 ) );
        } else {
            MessageCenterActivity.startInstance( getBaseContext() );
        }
	}
	
	/**
	 * Scales and crops the bitmap to a square, clips it to a circle and draws the
	 * avatar border over it.
	 * @param bitmap bitmap to create the border for
	 * @param size target edge length the bitmap is scaled to
	 * @param res resources to load the border from
	 * @return bitmap with a border
	 */
	private static Bitmap getAwesomeBitmap( final Bitmap bitmap, final int size, final Resources res )  {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
		
		// what resize factor must the bitmap have to best fit a square
		final float scalingRatio = bitmapHeight > bitmapWidth ? ( size / bitmapWidth ) : ( size / bitmapHeight );

		// Create a bitmap that best fits the square to maintain data  
		Bitmap parentBitmap = null;
		
		if ( bitmapHeight > bitmapWidth ) {
			parentBitmap = Bitmap.createScaledBitmap( bitmap, size, (int) Math.floor( bitmapHeight * scalingRatio ), false );
		} else {
			parentBitmap = Bitmap.createScaledBitmap( bitmap, (int) Math.floor( bitmapWidth * scalingRatio ), size, false );
		}
		
		// Create a new cropped bitmap using the original bitmap
		Bitmap croppedBitmap = null;
		int newSize = 0;
		
		// Crop the bitmap to fit a square 
		if ( parentBitmap.getWidth() >= parentBitmap.getHeight() ) {
			newSize = parentBitmap.getHeight();
            // Crops the centre square horizontally; for 128x64 that is x = 64 - 32 = 32, a 64x64
            // square.
            croppedBitmap = Bitmap.createBitmap( parentBitmap, parentBitmap.getWidth() / 2 - newSize / 2, 0, newSize, newSize );
		} else {
			newSize = parentBitmap.getWidth();
            // Same centring vertically for portrait images.
            croppedBitmap = Bitmap.createBitmap( parentBitmap, 0, parentBitmap.getHeight() / 2 - newSize / 2, newSize, newSize );
		} 
		
		// clips the image to a circle slightly smaller than the square, so the border drawn afterwards covers its edge
		Bitmap aOutputResize = Bitmap.createBitmap( newSize, newSize, croppedBitmap.getConfig() ); 
		Canvas resizingCanvas = new Canvas(aOutputResize);
		// For newSize 64, shrinkSize is floor(5.632) = 5 and the radius is (64 - 5) / 2 = 29 in
		// integer division, centred at 32.
		int shrinkSize = (int) Math.floor(newSize * 0.088);
		final Path path = new Path();
		path.addCircle( newSize / 2, newSize / 2, (newSize - shrinkSize) / 2, Path.Direction.CW);
		// The clip must precede drawBitmap; drawing first would leave the square corners visible.
		resizingCanvas.clipPath( path );
		resizingCanvas.drawBitmap( croppedBitmap, 0, 0, null );
		
		// creates a bitmap, in which we will draw the clipped bitmap and the border to
		Bitmap aOutputBlur = Bitmap.createBitmap( newSize, newSize, croppedBitmap.getConfig() );
		Canvas canvas = new Canvas( aOutputBlur );
		
		//draws the border bitmap over the resized bitmap
        Bitmap overlay = BitmapFactory.decodeResource( res, R.drawable.myprofile_avatar_border );
		// Scaled one pixel short of newSize and drawn over the clipped avatar at the origin,
		// covering the circle's edge.
		overlay = Bitmap.createScaledBitmap( overlay, newSize - 1, newSize - 1, false );
		canvas.drawBitmap( aOutputResize, 0, 0, null );
        canvas.drawBitmap( overlay, 0, 0, null );
		return aOutputBlur;

	}

    @NotNull public static Bitmap getBitmap( final Context context, @Nullable final Bitmap bitmap ) {
        final Resources res = context.getResources();
        // Uses the platform's large notification icon height as the target edge length.
        final int size = res.getDimensionPixelSize( android.R.dimen.notification_large_icon_height );
        Bitmap notificationBitmap;
        if ( bitmap != null ) {
            notificationBitmap = getAwesomeBitmap( bitmap, size, res );
        } else {
            // With no bitmap, the app icon is returned as decoded, not scaled or clipped.
            notificationBitmap = BitmapFactory.decodeResource( res, R.drawable.app_icon );
        }
        return notificationBitmap;
    }
}
