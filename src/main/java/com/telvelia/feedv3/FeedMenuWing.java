/*
 * Shows the left-hand menu with feed, inbox, most-recent people and profile items. Each click is
 * passed to the hosting FeedWingsActivity, which is stored in onAttach and cleared in onDetach.
 * Once the view exists, the items get their labels and click listeners, and the feed item glows.
 * The profile label is replaced by the user's full name when the cached profile lookup returns.
 * setIconCount shows a count on the inbox item.
 */
package com.telvelia.feedv3;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvelia.BaseFragment;
import com.telvelia.managers.CachedProfileService;
import com.telvelia.service.AsyncService;
import com.telvelia.views.FeedMenuItemView;
import com.bralefen.R;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public final class FeedMenuWing extends BaseFragment
{
    @InjectView(R.id.people_around_item)
    protected FeedMenuItemView mPeopleAround;
    @InjectView(R.id.inbox_item)
    protected FeedMenuItemView mMessages;
    @InjectView(R.id.local_activity_item)
    protected FeedMenuItemView mLocalActivity;
    @InjectView(R.id.my_profile_item)
    protected FeedMenuItemView myProfile;
    @Inject
    private AsyncService mService;
    private FeedWingsActivity mFeedActivity;
    @Inject private CachedProfileService mCachedProfileService;

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        // The cast requires the host activity to be a FeedWingsActivity; any other host throws
        // ClassCastException here.
        mFeedActivity = (FeedWingsActivity) activity;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflated with a null parent, so layout parameters on the layout's root are not resolved
        // against the container.
        return inflater.inflate(R.layout.feed_left_wing, null);
    }

    @Override
    public void onDestroy()
    {
        // Cancels work on mService, which also serves the profile lookup started in onViewCreated.
        mService.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        // Cleared so that the listeners that check for null do nothing once the fragment has left
        // its activity.
        mFeedActivity = null;
        super.onDetach();
    }

    private final View.OnClickListener myProfileListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (mFeedActivity != null)
            {
                mFeedActivity.goToProfile();
            }
        }
    };

    private final View.OnClickListener mMessageListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            mFeedActivity.goToInbox();
        }
    };
    final View.OnClickListener mLocalActivityListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (mFeedActivity != null)
            {
                mFeedActivity.goToFeed();
            }
        }
    };

    private final View.OnClickListener mPeopleAroundClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            mFeedActivity.goToPeopleAround();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The feed item starts highlighted; clearGlows removes the highlight from all four items.
        mLocalActivity.showGlow();

        mLocalActivity.setOnClickListener(mLocalActivityListener);

        mMessages.setOnClickListener(mMessageListener);

        mPeopleAround.setOnClickListener(mPeopleAroundClickListener);

        myProfile.setOnClickListener(myProfileListener);

        // The labels are set right away, so the profile item shows the menu title until the async
        // lookup below returns.
        mLocalActivity.setLabel(mOverrideParams.MENU_TITLE_LOCAL_FEED());
        mMessages.setLabel(mOverrideParams.MENU_TITLE_INBOX());
        mPeopleAround.setLabel(mContext.getString(R.string.most_recent));
        myProfile.setLabel(mOverrideParams.MENU_TITLE_PROFILE());
        
        // Answers asynchronously and replaces the profile label only on success.
        mCachedProfileService.getProfile(mService, new EventsService.CircleAsyncService.ResultCallback<ProfileV2>()
        {
            @Override
            public void onResult(ProfileV2 profile)
            {
                String profileName;
                String firstName = profile.getFirstName();
                String lastName = profile.getLastName();

                // Both names are needed: a first name of "Ann" with a null last name falls back to
                // the menu title, never "Ann null".
                if (firstName != null && lastName != null)
                {
                    profileName = firstName + " " + lastName;
                }
                else
                {
                    profileName = mOverrideParams.MENU_TITLE_PROFILE();
                }

                myProfile.setLabel(profileName);
            }

            @Override
            public boolean onError(Exception e)
            {
                // Errors are swallowed, and the profile item keeps the menu title set above.
                return true;
            }
        });
    }

    protected void clearGlows()
    {
        mLocalActivity.hideGlow();
        mPeopleAround.hideGlow();
        mMessages.hideGlow();
        myProfile.hideGlow();
    }

    /**
     * Only the inbox item shows a count.
     */
    public void setIconCount(final int number)
    {
        mMessages.setCount(number);
    }

}
