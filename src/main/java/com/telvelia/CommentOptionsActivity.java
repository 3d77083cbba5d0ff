package com.telvelia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.CommentManager;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.CommentView;
import com.bralefen.R;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.FeedPost;

public final class CommentOptionsActivity extends BaseActivity {

    private static String EXTRA_COMMENT = "comment";
    private static String EXTRA_ITEM = "item";
    
    private CommentManager mCommentManager;
    
    private FeedComment mComment;
    private CommentView mCommentView;
    private FeedItem mItem;
    
    private TextView mLike;
    private TextView mReport;
    private TextView mDelete;
    
    private ImageView mExitButton;


    public static void startInstance(Context context, FeedComment comment, FeedItem item) {
        Intent intent = new Intent(context, CommentOptionsActivity.class);
        intent.putExtra(EXTRA_COMMENT, comment);
        intent.putExtra(EXTRA_ITEM, item);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_options);
        
        mExitButton = (ImageView) findViewById(R.id.exit_button);
        mCommentView = (CommentView) findViewById(R.id.comment);
        mLike = (TextView) findViewById(R.id.like_option);
        mReport = (TextView) findViewById(R.id.report_option);
        mDelete = (TextView) findViewById(R.id.delete_option);

        FontUtils.setProximaNovaBold(mLike);
        FontUtils.setProximaNovaBold(mReport);
        FontUtils.setProximaNovaBold(mDelete);

        // set max lines for comment
        mCommentView.setMaxLines(100);

        // hook up listeners

        View.OnClickListener exitListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
            
        };
        
        // A tap anywhere outside the options closes the screen, as the exit button does.
        findViewById(R.id.comment_options_root).setOnClickListener(exitListener);
        mExitButton.setOnClickListener(exitListener);

        
        // if comment doesn't exist, kill activity.
        
        mItem = (FeedItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        
        // Without a comment there is nothing to act on, so the activity finishes, though the
        // remaining setup still runs below.
        if (getIntent().hasExtra(EXTRA_COMMENT)) {
            
            mComment = (FeedComment) getIntent().getSerializableExtra(EXTRA_COMMENT);
            
            mCommentView.present(mItem, mComment);
            mCommentView.hideOption();
            mCommentView.clearClickListener();
            
            // like functionality
            if (mComment.isSelfLiked()) {
                mLike.setText(mOverrideParams.UNLIKE_COMMENT().toUpperCase());
            } else {
                mLike.setText(mOverrideParams.LIKE_COMMENT().toUpperCase());
            }
            int color = BackgroundPairManager.getInstance().getHighOpaqueColor();
            mLike.setTextColor(color);
            mLike.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    likeComment();
                }
                
            });
            
            // report functionality
            if (mComment.author.sessionId.equals(ActiveSession.getActiveSessionId())) {
                mReport.setVisibility(View.GONE);
            } else {
                mReport.setVisibility(View.VISIBLE);
            }
            mReport.setText(mOverrideParams.REPORT_COMMENT().toUpperCase());
            mReport.setTextColor(color);
            mReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportPost();
                }
            });

            // delete functionality
            if (mComment.isCanDelete()) {
                mDelete.setVisibility(View.VISIBLE);
            } else {
                mDelete.setVisibility(View.GONE);
            }
            mDelete.setText(mOverrideParams.DELETE_COMMENT().toUpperCase());
            mDelete.setTextColor(color);
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteComment(mComment);
                }
            });
            
        } else {
            
            finish();
            
        }

        // control comment manager
        mCommentManager = CommentManager.getInstance();
        
        // the result is always reported as canceled
        setResult(RESULT_CANCELED);
        
    }
    
    /**
     * The like is a toggle that follows the comment's current state; the label shown above is
     * UNLIKE or LIKE to match.
     */
    private void likeComment() {
        mCommentManager.likeComment(mItem, mComment);
        finish();
    }
    
    private void reportPost() {
        mCommentManager.reportSpamComment(mItem.getGeneric().post, mComment);
        finish();
    }

    private void deleteComment(FeedComment comment) {
        FeedPost post = mItem.getGeneric().post;
        mCommentManager.deleteComment(post, comment);
        finish();
    }
}
