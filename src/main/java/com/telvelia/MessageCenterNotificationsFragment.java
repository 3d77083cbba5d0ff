/*
 * Shows the user's notifications in a list and keeps it current while the screen is visible. The
 * adapter starts from the notifications already held by the injected NotificationMarker. Each
 * resume, and each matching push, re-fetches the list through AsyncService, persists it to the
 * marker, recomputes the unread count in the nav-bar banner and hands the list to the adapter. The
 * push receiver is registered in onResume and removed in onPause, so updates arrive only while the
 * fragment is in the foreground. onDestroy cancels outstanding service calls.
 */
package com.telvelia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telvelia.adapter.NotificationsScreenAdapter;
import com.telvelia.feedv3.views.navbar.FeedSmallNavBar;
import com.telvelia.service.AsyncService;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.Notification;

import java.util.List;

public final class MessageCenterNotificationsFragment extends BaseFragment {

    private ListView mListVew;
    private NotificationsScreenAdapter mAdapter;

    @Inject
    AsyncService mService;
    @Inject
    NotificationMarker mNotificationMarker;

    private FeedSmallNavBar mNavigationBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msg_cntr_notifications_frag, container, false);

        mNavigationBar = (FeedSmallNavBar) view.findViewById(R.id.nav_bar);
        mNavigationBar.setBannerText(mOverrideParams.NOTIFICATIONS());
        FontUtils.setAllerBold(mNavigationBar.getBanner());
        mListVew = (ListView) view.findViewById(R.id.list);

        // Empty 14dp-high header and footer rows pad the top and bottom of the list; the footer
        // gets its own copy of the same layout params.
        LinearLayout linearLayout = new LinearLayout(getActivity());
        AbsListView.LayoutParams llp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                UiUtils.convertDpToPixel(getActivity(), 14));
        linearLayout.setLayoutParams(llp);

        // Seeded with the marker's current notifications, so the list shows stored data until the
        // first refresh returns.
        mAdapter = new NotificationsScreenAdapter(getActivity(), 0, mNotificationMarker.notifications, mService, mOverrideParams);

        mListVew.addHeaderView(linearLayout);
        LinearLayout footerLayout = new LinearLayout(getActivity());
        footerLayout.setLayoutParams(new AbsListView.LayoutParams(llp));
        mListVew.addFooterView(footerLayout);
        // Header and footer are added before setAdapter; on older platform versions addHeaderView
        // throws if it is called after an adapter is set.
        mListVew.setAdapter(mAdapter);

        return view;
    }

    /**
     * Reads the count back from the marker. Zero or less shows the plain title; 3 unread shows the
     * title followed by " (3)".
     */
    private void setNavBarUnreadCount() {
        int unreadNotifCount = mNotificationMarker.getUnreadNotificationCount();
        if (unreadNotifCount < 1) {
            mNavigationBar.setBannerText(mOverrideParams.NOTIFICATIONS());
        } else {
            mNavigationBar.setBannerText(mOverrideParams.NOTIFICATIONS() + " (" + unreadNotifCount + ")");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavBarUnreadCount();
        refresh();
        // Priority 2 lets this receiver run before lower-priority receivers of the same ordered
        // push broadcast, so it can consume the broadcast.
        IntentFilter filter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        filter.setPriority(2);
        getActivity().registerReceiver(mOnNotice, filter);
    }

    /**
     * Results are persisted before the count is recomputed, because setNavBarUnreadCount reads the
     * count from the marker rather than from the result.
     */
    void refresh() {
        mService.getNotifications(new AsyncService.Callback<List<Notification>>() {
            @Override
            public void call(List<Notification> result) {
                mNotificationMarker.persistNotifs(result);
                setNavBarUnreadCount();
                mAdapter.setNotifications(result);
            }
        });
    }

    /**
     * Only pushes whose for-message-center extra is true are handled. For those, it refreshes the
     * list and aborts the ordered broadcast so lower-priority receivers do not also act on it.
     * Other pushes pass through untouched.
     */
    private final BroadcastReceiver mOnNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent i) {
            boolean forNotif = i.getBooleanExtra("for-message-center", false);
            if (forNotif) {
                refresh();
                abortBroadcast();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(mOnNotice);
    }

    @Override
    public void onDestroy() {
        // Cancels pending service calls, including any refresh still in flight, before the
        // fragment is torn down.
        mService.cancelAll();
        super.onDestroy();
    }
}
