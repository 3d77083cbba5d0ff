/*
 * Grid of stock cover photos for one post category, returned to the caller as a CoverPhoto result.
 * setUpData first looks in a shared SerializableStore. If the photos are missing, it starts
 * fetchDefaultImagesForCategory and waits for a broadcast carrying the same category, then runs
 * again to show either the grid or an alert that closes the screen. Pausing while the fetch is
 * pending drops the receiver, and onResume starts the fetch again. When custom posting is allowed,
 * a footer button opens SelectPictureActivity, and the photo picked there is passed straight back
 * as this activity's result.
 */
package com.telvelia;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.telvelia.adapter.DefaultImageAdapter;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.SerializableStore;
import com.telvelia.models.StoreKeys;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.Preconditions;
import com.telvelia.views.ButtonFooterView;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.CoverPhoto;
import com.taltatia.circle.api.PostCategoryV2;
import com.taltatia.circle.api.PostWithImageAbility;
import com.taltatia.circle.api.ShowAlertAction;

import java.util.List;

import roboguice.inject.InjectView;

public final class DefaultPhotoGalleryActivity extends BaseActivity {

  /**
   * Extra key for the chosen photo in the result intent; getCoverPhotoSelected reads it back.
   */
  private static String RESULT_DEFAULT_IMAGE = "default_image";
  
  private DefaultImageAdapter mAdapter;
  /**
   * Set once a matching fetch broadcast arrives; after that, an empty store means the fetch failed
   * rather than that it is still pending.
   */
  private boolean mReceivedBroadcast;
  /**
   * True when the activity paused before either data or a broadcast arrived, meaning setUpData
   * must run again in onResume.
   */
  private boolean mPausedWhileFetching;
  private PostCategoryV2 mCategory;
  /**
   * Serves both as the action of the broadcast sent by fetchDefaultImagesForCategory and as the
   * receiver's filter.
   */
  private static final String FETCH_IMAGES_BROADCAST_KEY = "default-images-fetched-for-category";
  
  @InjectView(R.id.default_photos_grid_view) private GridView mGridView;
  @InjectView(R.id.default_photos_bottom_button) private ButtonFooterView mBottomButton;
  @InjectView(R.id.top_action_bar) private TopActionBarView mTopBar;
  
  @Inject private ProgressHelper mProgressHelper;

  public static void startInstanceWithRequestCode(
      Context context, 
      int requestCode, 
      ActivityStarter activityStarter, 
      PostCategoryV2 category) 
  {
    Intent intent = new Intent(context, DefaultPhotoGalleryActivity.class);
    // The category travels as a Serializable extra under "post_category", the same key the
    // broadcast uses.
    intent.putExtra("post_category", category);
    activityStarter.startActivityForResult(intent, requestCode);
  }
  
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.default_photo_gallery);
    mTopBar.getRightButton().setVisibility(View.GONE);
    
    // A missing category fails here, before any data lookup uses it.
    mCategory = Preconditions.checkNotNull((PostCategoryV2) getIntent().getSerializableExtra("post_category"));

    mBottomButton.setText(mOverrideParams.UPLOAD_YOUR_OWN_PHOTO_TEXT());
    mBottomButton.setColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
    
    setUpData();
  }
  
  @Override protected void onResume() {
    super.onResume();

    final PostWithImageAbility ability = mOverrideParams.POST_WITH_IMAGE_ABILITY();
    // The footer button is shown only for DEFAULT_AND_CUSTOM; its listener is attached either way.
    final boolean canPostCustom = PostWithImageAbility.DEFAULT_AND_CUSTOM.equals(ability);
    mBottomButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Request code 1 is the value onActivityResult checks for.
        SelectPictureActivity.startInstanceForPostPhoto(DefaultPhotoGalleryActivity.this, DefaultPhotoGalleryActivity.this, 1, ability, mCategory);
      }
    });
    mBottomButton.setVisibility(canPostCustom ? View.VISIBLE : View.GONE);

    if (mPausedWhileFetching) {
      mPausedWhileFetching = false;
      setUpData();
    }
  }
  
  @Override protected void onPause() {
    // Evaluated before the receiver is unregistered. With no broadcast and no adapter yet it gives
    // true, so the fetch restarts on resume; once either has happened it gives false.
    mPausedWhileFetching = !mReceivedBroadcast && (mAdapter == null);
    unregisterReceiver();
    super.onPause();
  }
  
  private void setUpData() {
    List<CoverPhoto> defaultPics = getDefaultImagesSerializableStore()
        .get(DefaultPhotoGalleryActivity.keyForCategory(mCategory));
    // A null list and an empty list both count as not available.
    if ((defaultPics != null) && !defaultPics.isEmpty()) {
      mProgressHelper.end();
      
      mAdapter = new DefaultImageAdapter(this, defaultPics);
      mGridView.setAdapter(mAdapter);
      mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          Intent resultIntent = new Intent();
          // The tapped CoverPhoto becomes the result extra and the screen closes, answering the
          // caller's request.
          resultIntent.putExtra(RESULT_DEFAULT_IMAGE, mAdapter.getItem(position));
          setResult(Activity.RESULT_OK, resultIntent);
          finish();
        }
      });
    } else if (mReceivedBroadcast) {
       // Reached only when the fetch has reported back but the store holds nothing for this
       // category, which covers both onError and an empty result.
       mProgressHelper.end();

       // a server error occurred, please try again
       GenCallbackHandler genCallbackHandler = CircleApplication.getInstance(mContext, GenCallbackHandler.class);
       ShowAlertAction alert = mOverrideParams.DEFAULT_IMAGES_FETCHING_FAILED_ALERT();
       // The alert is marked not dismissable; the Runnable passed last finishes this activity.
       alert.setIsNotDismissable(true);
       genCallbackHandler.handleShowAlertAction(
           alert, 
           null, 
           new Runnable() {
             @Override public void run() {
               finish();
             }
           }
       );
    } else {
      // retrieving pictures
      DefaultPhotoGalleryActivity.fetchDefaultImagesForCategory(mCategory);
      // The receiver is removed again in onPause and when the matching broadcast arrives.
      registerReceiver(mBroadcastReceiver, new IntentFilter(FETCH_IMAGES_BROADCAST_KEY));
      mProgressHelper.start();
    }
  }
  
  private void unregisterReceiver() {
    try {
      // Unregistering a receiver that is not registered throws IllegalArgumentException; it is
      // swallowed so this method can be called whether or not setUpData registered the receiver.
      unregisterReceiver(mBroadcastReceiver);
    } catch (IllegalArgumentException e) {}
  }
  
  private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      // Broadcasts for other categories are ignored, because fetches for every category share one
      // action.
      if (intent.hasExtra("post_category") &&
          intent.getSerializableExtra("post_category").equals(mCategory)) {
        mReceivedBroadcast = true;
        // Unregistered first so that later broadcasts for this category do not trigger setUpData
        // again.
        unregisterReceiver();
        setUpData();
      }
    }
  };
  
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
      // has picked or taken a photo 
      setResult(resultCode, data);
      finish();
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  private static SerializableStore<List<CoverPhoto>> getDefaultImagesSerializableStore() {
    // A single store from the application holds the default image lists for every category, each
    // under the key from keyForCategory.
    return CircleApplication.getInstance(SerializableStore.class);
  }
  
  private static String keyForCategory(PostCategoryV2 postCategory) {
    return StoreKeys.keyForDefaultImagesForCategory(postCategory);
  }


  /**
   * Performs the RPC, and stores the retrieved values in this serializable store. Once the storing
   * is done, broadcast a message that the fetching of the images for the specified category is
   * done. Any listeners waiting on this specific broadcast should then perform any subsequent
   * logic, such as grabbing from the store.
   */
  public static void fetchDefaultImagesForCategory(final PostCategoryV2 category) {
    CircleApplication.getInstance(AsyncService.class)
      .getDefaultBackgroundPhotos(category, new EventsService.CircleAsyncService.ResultCallback<List<CoverPhoto>>() {
        @Override public void onResult(List<CoverPhoto> result) {
          // The result is stored before broadcasting, so a receiver that reads the store after the
          // broadcast finds it.
          getDefaultImagesSerializableStore().put(keyForCategory(category), result);
          sendBroadcast();
        }

        @Override public boolean onError(Exception e) {
          // An error also broadcasts, without storing anything, so a waiting screen stops its
          // progress and shows the failure alert instead of waiting indefinitely.
          sendBroadcast();
          return true;
        }
      
        private void sendBroadcast() {
          Intent intent = new Intent();
          intent.setAction(FETCH_IMAGES_BROADCAST_KEY);
          intent.putExtra("post_category", category);
          // Sent through the application context, so the broadcast does not depend on any activity
          // still being alive.
          CircleApplication.getContext().sendBroadcast(intent);
        }
    });
  }

  /**
   * Given an Intent (i.e. data) passed on RESULT_OK, this method returns the picture
   * the user selected from this default gallery. Will return null if 
   * the user did not select a particular picture.
   */
  public static CoverPhoto getCoverPhotoSelected(Intent intent) {
    // Returns null when the intent carries no such extra.
    return (CoverPhoto) intent.getSerializableExtra(RESULT_DEFAULT_IMAGE);
  }
}
