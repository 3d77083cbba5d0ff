/*
 * Shows the comments of one feed item as a list of comment views. The adapter keeps its own
 * comment list, copied from the item's post by setFeedItem, and serves count, items and rows from
 * that copy. add, remove and updateComment edit the same copy and then refresh the list. Each row
 * is given both the feed item and its comment, and each newly created row gets the shared
 * callback.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.telvelia.views.CommentView;
import com.bralefen.R;
import com.taltatia.circle.api.FeedComment;
import com.taltatia.circle.api.FeedItem;

import java.util.ArrayList;
import java.util.List;

public final class CommentAdapter extends ArrayAdapter<FeedComment> {

    private FeedItem mItem;
    private final CommentView.CommentViewCallback mCallback;
    /**
     * Backing store for count, item lookup and rows. The superclass is built without data, so its
     * own storage stays empty and is not used here.
     */
    private final List<FeedComment> mCommentList = new ArrayList<FeedComment>();

    public CommentAdapter(Context context, FeedItem feedItem, CommentView.CommentViewCallback callback) {
        super(context, 0);
        mCallback = callback;
        setFeedItem(feedItem);
    }

    public void setFeedItem(FeedItem item) {
        mItem = item;
        // When the post has no comments list, mItem still changes but the previous comments are
        // kept and no refresh is sent.
        if (mItem.getGeneric().post.comments != null) {
            mCommentList.clear();
            for (FeedComment comment : mItem.getGeneric().post.comments) {
                mCommentList.add(comment);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void add(FeedComment feedComment) {
        mCommentList.add(feedComment);
        notifyDataSetChanged();
    }

    @Override
    public void remove(FeedComment feedComment) {
        for (int i = 0; i < mCommentList.size(); i++) {
            // Matches by equals and removes only the first match; nothing happens when no comment
            // matches.
            if (mCommentList.get(i).equals(feedComment)) {
                mCommentList.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public int getCount() {
        return mCommentList.size();
    }

    @Override
    public FeedComment getItem(int position) {
        return mCommentList.get(position);
    }
    
    public void updateComment(FeedComment oldComment, FeedComment newComment) {
        for (int i = 0; i < mCommentList.size(); i++) {
            // Matches by id rather than equals, so an edited copy replaces the stored comment at
            // the same position. Only the first match is replaced, and nothing happens when no id
            // matches.
            if (mCommentList.get(i).id.equals(oldComment.id)) {
                mCommentList.set(i, newComment);
                notifyDataSetChanged();
                return;
            }
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The callback is set only when a row is created; recycled rows already carry it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.comment_view, null);
            ((CommentView) convertView).setCallback(mCallback);
        }

        ((CommentView)convertView).present(mItem, mCommentList.get(position));
        
        return convertView;
    }

}
