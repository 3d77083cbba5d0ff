/*
 * Lists an event's comments, or, while it holds none, a single placeholder row: a progress spinner
 * before any page has been added and a no-comments message after. Whole pages go in front of
 * existing comments, and single comments are added at the end. The placeholder is tagged LOADER so
 * getView never casts it to a CommentItem when it comes back for reuse.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelia.views.CommentItem;
import com.bralefen.R;
import com.taltatia.circle.api.EventComment;
import com.taltatia.circle.api.EventCommentsPaginated;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends BaseAdapter {

    private final List<EventComment> mComments;
    private final Context mContext;

    private boolean mIsLoaded;

    public CommentsAdapter(final Context context) {
        mContext = context;
        mComments = new ArrayList<EventComment>();
    }

    @Override
    public int getCount() {
        // show a "Loading" item
        if (mComments.isEmpty()) {
            return 1;
        }

        return mComments.size();
    }

    @Override
    public Object getItem(final int i) {
        // Returns null for the placeholder row, which is the only position while the list is
        // empty.
        return mComments.isEmpty() ? null : mComments.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        final CommentItem commentItem;

        if (mComments.isEmpty()) {
            final LayoutInflater inflater
                = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View v = inflater.inflate(R.layout.comment_loading, null);

            v.setTag("LOADER");
            if (!mIsLoaded) {
                v.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                v.findViewById(R.id.no_comments).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.progress).setVisibility(View.GONE);
                v.findViewById(R.id.no_comments).setVisibility(View.VISIBLE);
            }
            return v;
        }

        // A recycled placeholder cannot be reused as a comment row, so a new CommentItem is made
        // instead.
        if (view == null || "LOADER".equals(view.getTag())) {
            commentItem = CommentItem.newInstance(mContext);
        } else {
            commentItem = (CommentItem) view;
        }

        final EventComment eventItem = (EventComment) getItem(position);
        commentItem.setData(eventItem);

        return commentItem;
    }

    public void addCommentList(final EventCommentsPaginated commentList) {
        mIsLoaded = true;
        // Holding [c3, c4] and adding a page [c1, c2] gives [c1, c2, c3, c4]. An empty page still
        // sets mIsLoaded, which turns the spinner into the no-comments message.
        mComments.addAll(0, commentList.comments);
        notifyDataSetChanged();
    }

    public List<EventComment> getComments() {
        // Hands out the live list itself. Changes made through it are not followed by
        // notifyDataSetChanged.
        return mComments;
    }

    public void addComment(final EventComment comment) {
        mComments.add(comment);
        notifyDataSetChanged();
    }
}
