/*
 * Full-screen host for a FeedFragment showing a given list of friends' events. The list travels as
 * a serializable extra and goes into the fragment's arguments, so no location lookup or manager
 * load is made. The header starts as "Friend Events" and is then replaced by the first event's
 * screen title and subtitle through the FeedFragmentCallback methods.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.EventListPaginated;

import roboguice.inject.InjectView;

public final class FriendEventsActivity extends BaseActivity implements FeedFragment.FeedFragmentCallback {
    private static final String EXTRA_EVENTS = "events";

    @InjectView(R.id.back)
    private ImageView mClose;

    @InjectView(R.id.title)
    private TextView mTitle;

    @InjectView(R.id.subtitle)
    private TextView mSubtitle;

    public static void startInstance(Context context, EventListPaginated events) {
        Intent intent = new Intent(context, FriendEventsActivity.class);
        intent.putExtra(EXTRA_EVENTS, events);
        context.startActivity(intent);

        // The transition can be suppressed only when the caller is an Activity; other contexts
        // keep the default animation.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.friend_events_activity);

        EventListPaginated list = (EventListPaginated) getIntent().getSerializableExtra(EXTRA_EVENTS);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        FontUtils.setProximaNova(mTitle);
        FontUtils.setProximaNova(mSubtitle);

        mTitle.setText("Friend Events");
        mSubtitle.setText("");

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A null EventsWhen makes the fragment ignore manager results and use only this list.
        FeedFragment fragment = FeedFragment.newInstanceWithEventList(null, list);
        ft.replace(R.id.fragment_frame, fragment);
        ft.commit();
    }

    /**
     * Returning false makes the fragment's save action skip the publish-permission prompt and go
     * straight to the next card; the save and permission callbacks below do nothing.
     */
    @Override
    public boolean isRequireMoreFacebookPermission() {
        return false;
    }

    @Override
    public void setRequireMoreFacebookPermission(boolean isRequireFacebookPermission) {
    }

    @Override
    public void onSaveButtonClicked() {

    }

    @Override
    public void onEventScreenTitleChange(String screenTitle, String screenSubtitle) {
        mTitle.setText(screenTitle);
        mSubtitle.setText(screenSubtitle);
    }

}
