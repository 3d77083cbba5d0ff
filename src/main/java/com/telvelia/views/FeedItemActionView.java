package com.telvelia.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelia.GenCallbackHandler;
import com.telvelia.feedv3.FeedItemHolder;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.FeedAction;
import com.taltatia.circle.api.FeedItem;

import roboguice.RoboGuice;

public final class FeedItemActionView extends LinearLayout implements FeedItemHolder {
    private View mRoot;
    private TextView mTitle;
    private TextView mTextContent;
    private CircleButton mActionButton;

    private FeedItemActionViewCallback mCallback;

    public interface FeedItemActionViewCallback {
        void onExpandFeedCategory();
    }

    public FeedItemActionView(Context context) {
        super(context);
        initialize();
    }

    public FeedItemActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public FeedItemActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.feed_item_action, this);
        mRoot = v.findViewById(R.id.root);
        mTitle = (TextView) v.findViewById(R.id.title);
        mTextContent = (TextView) v.findViewById(R.id.text_content);
        mActionButton = (CircleButton) v.findViewById(R.id.action_button);

        setBackgroundColor(0xFFFFFFFF);
        FontUtils.setMuseoSlab(mTextContent);
        FontUtils.setProximaNova(mTitle);
    }

    @Override
    public void present(FeedItem feedItem) {
        if (feedItem.isSetFeedAction()) {
            final FeedAction action = feedItem.getFeedAction();

            mRoot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleFeedActionClicked(action, getContext());
                }
            });

            mTextContent.setText(Html.fromHtml(action.context));

            mActionButton.setText(action.buttonText.toUpperCase());
            mActionButton.setExtraPadding(DimensionsUtils.spToPixels(7));
            mActionButton.setBoldFont();
            mActionButton.setTextSize(14);
            mActionButton.setOnClickListener(new OnClickListener() {
                @Override

                public void onClick(View v) {
                    handleFeedActionClicked(action, getContext());
                }
            });

            mTitle.setText(action.headline);
            mTitle.setTextColor(0xFFFFFFFF);
            mTextContent.setTextColor(0xFFFFFFFF);
            mActionButton.setColor(0xFFFFFFFF);
            if (action.backgroundColor != null) {
                int color = Utils.getColorFromTextColorWithSanitation(action.backgroundColor);
                mRoot.setBackgroundColor(Utils.getHighOpaqueColor(color));
            } else {
                mRoot.setBackgroundColor(BackgroundPairManager.getInstance().getHighOpaqueColor());
            }
        }
    }

    public void setCallback(FeedItemActionViewCallback callback) {
        mCallback = callback;
    }

    private void handleFeedActionClicked(FeedAction action, Context context) {
        if (action.callback != null) {
            RoboGuice.getInjector(context).getInstance(GenCallbackHandler.class).handleCallback(action.callback, null);
        }
    }
}
