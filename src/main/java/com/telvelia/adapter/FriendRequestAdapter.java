/*
 * Shows friend requests grouped into crew, pending invitations and requests waiting for approval,
 * with a header above the first row of each group and an accept button on pending ones. The
 * adapter registers itself with the FriendsManager singleton when built and stays registered until
 * onDestroy is called. Accepting calls addFriend. The manager's answer comes back in
 * onAddFriendsResult, which updates the row and asks the manager to reload friends.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.managers.FriendsManager;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.Destroyable;
import com.bralefen.R;
import com.taltatia.circle.api.FriendRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class FriendRequestAdapter
        extends BaseAdapter
        implements Destroyable, FriendsManager.FriendsManagerListener {
    private Context mContext;
    private final List<FriendRequest> mFriendRequests = new ArrayList<>();
    private FriendsManager mFriendsManager;

    public FriendRequestAdapter(final Context context, final List<FriendRequest> data) {
        mContext = context;
        mFriendsManager = FriendsManager.getInstance();
        // Listening starts here, before any data is set. The owner must call onDestroy to
        // unregister.
        mFriendsManager.addListener(this);
        setData(data);
    }

    public void setData(final List<FriendRequest> data) {
        mFriendRequests.clear();
        // The caller's list is copied, so sorting never reorders it.
        mFriendRequests.addAll(data);

        // Sorts by category 0, 1, 2, which the header logic in getView depends on.
        // Collections.sort is stable, so order within a category is kept, and the small range
        // keeps the subtraction from overflowing.
        Collections.sort(mFriendRequests, new Comparator<FriendRequest>() {
            @Override
            public int compare(final FriendRequest friendRequest, final FriendRequest friendRequest2) {
                final int type1 = getType(friendRequest);
                final int type2 = getType(friendRequest2);

                return type1 - type2;
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFriendRequests.size();
    }

    @Override
    public Object getItem(final int position) {
        return mFriendRequests.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(final int position, final View convertView, final ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        final View view;

        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.friend_request_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.header = (TextView) view.findViewById(R.id.header);
            viewHolder.acceptButton = (TextView) view.findViewById(R.id.accept_button);

            FontUtils.setProximaNova(viewHolder.name);
            FontUtils.setProximaNova(viewHolder.header);

            // Setting a click listener, even a null one, marks the row clickable in Android, so
            // the row itself takes a tap and does nothing with it.
            view.setOnClickListener(null);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final FriendRequest friendRequest = mFriendRequests.get(position);
        viewHolder.name.setText(friendRequest.username);

        final int type = getType(friendRequest);
        // A header shows when the row starts a category. Sorted types [0, 0, 1, 2] put headers on
        // positions 0, 2 and 3.
        if (position == 0 || type != getType(mFriendRequests.get(position - 1))) {
            viewHolder.header.setVisibility(View.VISIBLE);
            viewHolder.header.setText(getTitle(type));
        } else {
            viewHolder.header.setVisibility(View.GONE);
        }

        // A recycled row may still show the button, so it is hidden first and shown again only for
        // pending invitations.
        viewHolder.acceptButton.setVisibility(View.GONE);
        switch (type) {
            case CATEGORY_YOUR_CREW:
                viewHolder.image.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                break;
            case CATEGORY_PENDING_INVITATION:
                viewHolder.image.setBackgroundColor(mContext.getResources().getColor(R.color.orange));
                viewHolder.acceptButton.setVisibility(View.VISIBLE);
                // The listener is replaced on each bind so it refers to this position's request,
                // not one from a recycled row.
                viewHolder.acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // INVISIBLE keeps the button's space, so the row's layout does not
                            // shift while the request is sent.
                            viewHolder.acceptButton.setVisibility(View.INVISIBLE);

                            mFriendsManager.addFriend(friendRequest.username);
                        }
                    });
                break;
            default:
                viewHolder.image.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
                break;
        }

        return view;
    }

    private static final int CATEGORY_YOUR_CREW = 0;
    private static final int CATEGORY_PENDING_INVITATION = 1;
    private static final int CATEGORY_WAITING_APPROVAL = 2;

    /**
     * friendAccepted with youAccepted gives crew, and friendAccepted alone gives a pending
     * invitation. Without friendAccepted the request waits for approval, whatever youAccepted
     * holds.
     */
    private int getType(final FriendRequest friendRequest) {
        return friendRequest.friendAccepted
            ? (friendRequest.youAccepted ? CATEGORY_YOUR_CREW : CATEGORY_PENDING_INVITATION)
            : CATEGORY_WAITING_APPROVAL;
    }

    private String getTitle(final int type) {
        switch (type) {
            case CATEGORY_YOUR_CREW:
                return "Your Crew";
            case CATEGORY_PENDING_INVITATION:
                return "Pending Invitation";
            default:
                return "Waiting Approval";
        }
    }

    /**
     * No action is taken here. The list changes only through setData or onAddFriendsResult.
     */
    @Override
    public void onFriendsLoaded(final List<FriendRequest> friendRequests) {

    }

    @Override
    public void onFriendLoadFailed() {

    }

    @Override
    public void onAddFriendsResult(final String friendName, final boolean success) {
        // Only the first request with that username is changed. On success it becomes crew, but
        // the list is not re-sorted here; on failure a toast shows. Either way the view refreshes
        // and the friends list is reloaded.
        for (final FriendRequest friendRequest : mFriendRequests) {
            if (!friendRequest.username.equals(friendName)) {
                continue;
            }

            if (success) {
                friendRequest.youAccepted = true;
            } else {
                Toast.makeText(mContext, "Failed to add your friend", Toast.LENGTH_LONG).show();
            }
            notifyDataSetChanged();

            mFriendsManager.loadFriends();
            break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in the constructor.
        mFriendsManager.removeListener(this);
    }

    private class ViewHolder {
        ImageView image;
        TextView name;
        TextView header;
        TextView acceptButton;
    }

}
