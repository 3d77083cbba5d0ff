/*
 * Turns taps on a feed row into actions: opening the poster's profile, following them, running a
 * context callback, and voting on the post. The interface lists the callbacks, and the abstract
 * OnActionListenerImpl does the work, injecting its services through RoboGuice from the given
 * context. A vote changes the post's counters and self flags locally and asks the subclass to
 * redraw through refreshPresentation. It then updates the post's likes list once the current
 * user's profile is known, and sends the matching upvote, downvote or clear request through
 * AsyncService. setCurrentUserProfile should be called early, because the likes update retries
 * only a few times before giving up.
 */
package com.telvelia.feedv3;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.telvelia.FacebookLoginActivity;
import com.telvelia.GenCallbackHandler;
import com.telvelia.Navigator;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.profile.ProfileViewFragment;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.AnalyticsV3;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedItemContext;
import com.taltatia.circle.api.FeedPost;
import com.taltatia.circle.api.NeedsPublishPermission;
import com.taltatia.circle.api.ProfileV2;

import roboguice.RoboGuice;

public interface FeedItemOnActionListener
{
    public void onPrimaryAvatarClicked(FeedItem item);

    public void onLikeClicked(FeedItem item);

    public void onDownvoteClicked(FeedItem item);

    public void onFollowClicked(FeedItem item);

    public void onCommentClicked(FeedItem item);

    public void onFeedItemClicked(FeedItem item);

    public void onContextClicked(FeedItemContext feedItemConext);

    public abstract static class OnActionListenerImpl implements FeedItemOnActionListener
    {
        @Inject
        private OverrideParamsUpdater mOverrideParams;
        @Inject
        private AsyncService mService;
        @Inject
        private AnalyticsV3 mAnalyticsV3;
        /**
         * Stays null when built from a Context alone, so the publish-permission dialog in
         * mCallback is then never shown.
         */
        private Fragment mFragment = null;
        /**
         * Read by the vote runnable to add or remove the current user in a post's likes list.
         * While it is null, that update is retried.
         */
        private ProfileV2 mProfile;
        Context mContext;

        public OnActionListenerImpl(final Context ctx)
        {
            mContext = ctx;
            RoboGuice.getInjector(mContext).injectMembers(this);
        }

        public OnActionListenerImpl(final Fragment fragment)
        {
            this.mContext = fragment.getActivity();
            this.mFragment = fragment;
            RoboGuice.getInjector(mContext).injectMembers(this);
        }

        /**
         * Returns this so the call can be chained onto construction.
         */
        public FeedItemOnActionListener setCurrentUserProfile(final ProfileV2 currentUserProfile)
        {
            this.mProfile = currentUserProfile;
            return this;
        }


        @Override
        public void onPrimaryAvatarClicked(FeedItem item)
        {
            // If the head has no profile, no navigation happens, but the analytics counter below
            // is still incremented.
            final ProfileV2 entity = item.getGeneric().getHead().getProfile();
            if (entity != null)
            {
                // When a fragment was given, its current activity is used for navigation rather
                // than the context captured at construction.
                if (mFragment != null)
                {
                    Navigator.visitProfile(mFragment.getActivity(), entity);
                }
                else
                {
                    Navigator.visitProfile(mContext, entity);
                }
            }
            mAnalyticsV3.increment("timesUserOpensProfileFromFeed");
        }

        /**
         * Decrements only while the self flag is set, so a second call changes nothing: 5 likes
         * with selfLiked becomes 4 and not liked, and a repeat call leaves 4.
         */
        private void unsetLike(FeedPost post)
        {
            if (post.isSelfLiked())
            {
                post.setSelfLiked(false);
                post.setNumLikes(post.getNumLikes() - 1);
            }
        }

        private void unsetDownvote(FeedPost post)
        {
            if (post.isSelfDownvoted())
            {
                post.setSelfDownvoted(false);
                post.setNumDownvotes(post.getNumDownvotes() - 1);
            }
        }

        /**
         * Shared by every vote made through this listener and reset only when a profile is found.
         * After one series of retries runs out, later votes check once and stop until mProfile is
         * set.
         */
        private int mNullProfileCount = 0;

        /**
         * Used for every vote request. Success is ignored and onError returns true for any
         * exception; only NeedsPublishPermission with an attached fragment activity shows the
         * dialog.
         */
        private final EventsService.CircleAsyncService.ResultCallback<Void> mCallback =
                new EventsService.CircleAsyncService.ResultCallback<Void>()
                {

                    @Override
                    public void onResult(Void t)
                    {
                    }

                    @Override
                    public boolean onError(Exception e)
                    {
                        if (e instanceof NeedsPublishPermission)
                        {
                            final FragmentActivity activity;
                            if (mFragment != null)
                            {
                                activity = mFragment.getActivity();
                            }
                            else
                            {
                                activity = null;
                            }
                            if (activity != null)
                            {
                                FacebookLoginActivity.showPublishPermissionDialog(activity);
                            }
                        }
                        return true;
                    }
                };

        /**
         * upvoted and downvoted are the new states wanted, not the taps themselves; passing both
         * false clears any vote. For example, a liked post with 3 likes gets (false, false) from
         * onLikeClicked, drops to 2 likes, and clearVoteOnPost is sent.
         */
        private void upDownVoteHelper(final FeedItem item, final boolean upvoted, final boolean downvoted)
        {
            final FeedPost post = item.getGeneric().getPost();
            if (upvoted)
            {
                post.setNumLikes(post.getNumLikes() + 1);
                post.setSelfLiked(true);
                // Taking a new vote first removes the opposite one, so a post never has both self
                // flags set and both counts raised.
                unsetDownvote(post);
            }
            else if (downvoted)
            {
                post.setNumDownvotes(post.getNumDownvotes() + 1);
                post.setSelfDownvoted(true);
                unsetLike(post);
            }
            else
            {
                // else if neither is true we are unsetting so do both
                unsetLike(post);
                unsetDownvote(post);
            }
            // Redraws before the request is sent, so the row shows the new counts without waiting
            // for the network.
            refreshPresentation(item);

            // A Handler made this way is bound to the calling thread's Looper, so this method must
            // run on a thread with one, such as the UI thread.
            final Handler handler = new Handler();

            // Updates the likes list once the current user's profile is known, retrying a few times
            Runnable runnable = new Runnable() {
                @Override
                public void run()
                {
                    if (mProfile != null)
                    {
                        mNullProfileCount = 0;

                        // When liked, the current profile is appended. Otherwise only the first
                        // entry whose session id matches is removed.
                        if (post.isSelfLiked())
                        {
                            post.addToLikes(mProfile);
                        }
                        else
                        {
                            if (post.getLikes() != null)
                            {
                                for (int i  = 0; i < post.getLikes().size(); i++)
                                {
                                    if (mProfile.getSessionId().equals(post.getLikes().get(i).getSessionId())) {
                                        post.getLikes().remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        refreshPresentation(item);
                    }
                    else
                    {
                        // Retry trace: the count goes 1, 2, 3 with a 500 ms repost after each, and
                        // at 4 it stops. That gives four checks over about 1.5 seconds.
                        mNullProfileCount++;

                        if (mNullProfileCount < 4)
                        {
                            handler.postDelayed(this, 500);
                        }
                    }
                }
            };

            // The first attempt runs at once on the calling thread; only the retries go through
            // the handler.
            runnable.run();

            // The request is picked from the post's flags after the local update, so it always
            // matches what was just drawn.
            if (post.isSelfLiked())
            {
                mService.upvotePost(post, mCallback);
            }
            else if (post.isSelfDownvoted())
            {
                mService.downvotePost(post, mCallback);
            }
            else
            {
                mService.clearVoteOnPost(post, mCallback);
            }
        }

        @Override
        public void onLikeClicked(FeedItem item)
        {
            // Toggles the like: an already-liked post is sent (false, false) and is cleared.
            upDownVoteHelper(item, !item.getGeneric().getPost().isSelfLiked(), false);
        }

        @Override
        public void onContextClicked(FeedItemContext itemContext)
        {
            // Looked up from the injector on each click instead of being injected as a field. The
            // item's callback is handled with null as the second argument.
            GenCallbackHandler mGenCallbackHandler = RoboGuice.getInjector(mContext).getInstance(GenCallbackHandler.class);
            mGenCallbackHandler.handleCallback(itemContext.getCallback(), null);
        }

        @Override
        public void onFollowClicked(final FeedItem item)
        {
            // No result callback is given, so the row is redrawn at once without waiting for the
            // follow to finish.
            mService.circlePerson(item.getGeneric().getHead().getProfile().getSessionId(), false, null);
            ProfileViewFragment.dialogIfFirstCircling(mContext, mOverrideParams);
            refreshPresentation(item);
        }

        @Override
        public void onDownvoteClicked(FeedItem item)
        {
            // Toggles the downvote: an already-downvoted post is sent (false, false) and is
            // cleared.
            upDownVoteHelper(item, false, !item.getGeneric().getPost().isSelfDownvoted());
        }

        /**
         * Called synchronously after each vote and follow, and again from the likes runnable,
         * which may run later through the handler.
         */
        public abstract void refreshPresentation(final FeedItem item);
    }
}
