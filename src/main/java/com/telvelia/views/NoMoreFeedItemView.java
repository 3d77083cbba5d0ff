/*
 * Shows the closing item of an event feed: a fixed header, a message built from an EventsWhen
 * value, and one of two action buttons. onFinishInflate looks up the child views, sets fonts and
 * button texts, and wires the buttons to start InviteActivity or CircleActivity.
 * setMessageFromEvent must run after inflation, because it reads the child fields and
 * mOverrideParams that onFinishInflate fills. setMessageFromEvent always leaves exactly one of the
 * two buttons visible.
 */
package com.telvelia.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.CircleActivity;
import com.telvelia.InviteActivity;
import com.telvelia.OverrideParamsUpdater;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.EventsWhen;

import org.jetbrains.annotations.Nullable;

public final class NoMoreFeedItemView extends RelativeLayout
{
    private TextView mHeader;
    private TextView mMessage;
    private RoundedTextView mTellFriends;
    private RoundedTextView mSeeMoreEvents;
    /**
     * Source of the localized day labels used in the message; it is filled only outside the layout
     * editor's edit mode.
     */
    private OverrideParamsUpdater mOverrideParams;

    public NoMoreFeedItemView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public NoMoreFeedItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoMoreFeedItemView(Context context)
    {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader = (TextView)findViewById(R.id.header);
        mMessage = (TextView)findViewById(R.id.message);
        mTellFriends = (RoundedTextView)findViewById(R.id.tell_friends);
        mSeeMoreEvents = (RoundedTextView)findViewById(R.id.see_more_events);
        mHeader.setText("That's it");
        // Fonts and the override singleton are skipped in edit mode, where the layout editor
        // renders the view without the app running.
        if(!isInEditMode())
        {
            FontUtils.setProximaNovaBold(mHeader);
            FontUtils.setProximaNova(mMessage);
            FontUtils.setProximaNova(mTellFriends);
            FontUtils.setProximaNovaBold(mSeeMoreEvents);
            mOverrideParams = OverrideParamsUpdater.instance();
        }
        // Html.fromHtml makes the first line bold and breaks it from the second line at the <br/>.
        mTellFriends.setText(Html.fromHtml("<b>Tell More Friends about Circle</b> <br/> and earn more points"));
        mTellFriends.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                InviteActivity.startInstanceToSpreadWord(NoMoreFeedItemView.this.getContext());
            }
        });
        mSeeMoreEvents.setText("Wanna see more?");
        mSeeMoreEvents.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CircleActivity.startInstance(getContext());
            }
        });
    }

    /**
     * Builds the message text and picks the visible button. A TODAY event gives "for " plus the
     * lower-cased TODAY_TEXT override, then " events!", a newline and "Come back tomorrow for
     * more."; a null event gives "for friend's events." and a newline, with the see-more button
     * shown instead of the invite one.
     */
    public void setMessageFromEvent(@Nullable EventsWhen event)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("for ");
        if(event != null)
        {
            switch(event.getSetField())
            {
                // A set field other than these three adds no label, so the text becomes "for
                // events!" with two spaces.
                case TODAY:
                    builder.append(mOverrideParams.TODAY_TEXT().toLowerCase());
                    break;
                case TOMORROW:
                    builder.append(mOverrideParams.TOMORROW_TEXT().toLowerCase());
                    break;
                case THIS_WEEKEND:
                    builder.append(mOverrideParams.WEEKEND_TEXT().toLowerCase());
                    break;
            }
            mSeeMoreEvents.setVisibility(View.GONE);
            mTellFriends.setVisibility(View.VISIBLE);
            builder.append(" events!\n");
            builder.append("Come back tomorrow for more.");
        }
        else
        {
            mSeeMoreEvents.setVisibility(View.VISIBLE);
            mTellFriends.setVisibility(View.GONE);
            builder.append("friend's events.\n");
        }
        
                
        mMessage.setText(builder.toString());
    }
    

}
