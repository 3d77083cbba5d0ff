/*
 * Renders one event comment as an avatar beside text in which the author name and colon are
 * coloured ahead of the content. newInstance inflates the comment_item layout, onFinishInflate
 * binds the avatar and text views, and setData fills them for an item or resets them for null.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.utils.Utils;
import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.EventComment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class CommentItem extends RelativeLayout {
    private EventComment mCommentItem;

    private ImageView mImage;
    private TextView mCommentText;

    public static CommentItem newInstance(Context context) {
        // Inflated with no parent, so the cast needs the layout's root to be a CommentItem.
        return (CommentItem) LayoutInflater.from(context).inflate(R.layout.comment_item, null);
    }

    public CommentItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentItem(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImage = (ImageView) findViewById(R.id.avatar);
        mCommentText = (TextView) findViewById(R.id.content);

        // Font setup is skipped in the layout editor preview.
        if (!isInEditMode()) {
            FontUtils.setProximaNovaFont(getContext(), this);
            FontUtils.setProximaNova(mCommentText);
        }
    }

    public void setData(final EventComment item) {
        mCommentItem = item;
        if (item != null && item.avatarUrl != null) {
            final RequestCreator requestCreator = Picasso.with(getContext())
                    .load(item.avatarUrl)
                    .fit()
                    .centerCrop()
                    .transform(new Transformation() {
                        @Override
                        public Bitmap transform(Bitmap bitmap) {
                            Bitmap output = Utils.getRoundedBitmap(bitmap);
                            // Picasso's Transformation contract needs the source recycled when a
                            // different bitmap is returned; the same bitmap must not be recycled.
                            if (output != bitmap) {
                                bitmap.recycle();
                            }
                            return output;
                        }

                        @Override
                        public String key() {
                            // Picasso includes this key in its cache key, so transformed results
                            // are cached apart from untransformed loads of the same URL.
                            return "round()";
                        }
                    });
            requestCreator.into(mImage, null);
        } else {
            // Cancelling stops a pending load for an earlier item from later overwriting the
            // placeholder when this view is reused.
            Picasso.with(getContext()).cancelRequest(mImage);
            mImage.setImageResource(R.drawable.comment_no_avatar);
        }

        if (mCommentItem == null) {
            mCommentText.setText(null);
            return;
        }

        final Spannable commentSpan = new SpannableString(mCommentItem.authorName + ": " + mCommentItem.content);

        final int color = getContext().getResources().getColor(R.color.concierge_theme_blue);
        if (mCommentItem.authorName != null) {
            // The end index is exclusive, so length + 1 also covers the colon: for "Ann: hi",
            // indices 0 to 3 ("Ann:") are coloured.
            commentSpan.setSpan(new ForegroundColorSpan(color), 0, mCommentItem.authorName.length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no author name only the first character is coloured.
            commentSpan.setSpan(new ForegroundColorSpan(color), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mCommentText.setText(commentSpan);
    }
}
