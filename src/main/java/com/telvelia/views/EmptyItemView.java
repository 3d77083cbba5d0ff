package com.telvelia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;

public final class EmptyItemView extends RelativeLayout {
    private final OverrideParamsUpdater mOverrideParams = OverrideParamsUpdater.instance();

    private ImageView mImageView;
    private TextView mHeader;
    private TextView mMessage;
    private CircleButton mActionButton;

    private EmptyItemViewCallback mCallback;

    public interface EmptyItemViewCallback {
        void onActionButtonClicked();
    }

    public EmptyItemView(Context context) {
        super(context);
    }

    public EmptyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeader = (TextView) findViewById(R.id.header);
        mMessage = (TextView) findViewById(R.id.message);
        mActionButton = (CircleButton) findViewById(R.id.action_button);
        mImageView = (ImageView) findViewById(R.id.circle);
        FontUtils.setMuseoSlab(mHeader);
        FontUtils.setProximaNova(mMessage);

        mActionButton.setText(mOverrideParams.BACK_TO_FEED());
        mActionButton.setTextSize(24);

        int color = BackgroundPairManager.getInstance().getHighOpaqueColor();
        mHeader.setTextColor(color);
        mImageView.setColorFilter(color);
        mActionButton.setColor(color);

        mActionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onActionButtonClicked();
                }
            }
        });
    }

    public void setHeaderText(String text) {
        mHeader.setText(text);
    }

    public void setMessage(String text) {
        mMessage.setText(text);
    }

    public void setActionButton(String text, EmptyItemViewCallback callback) {
        mActionButton.setText(text);
        mCallback = callback;
    }
}
