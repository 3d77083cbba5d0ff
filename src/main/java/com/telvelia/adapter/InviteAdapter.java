/*
 * Feeds a list view with invite contacts sorted by name, each row carrying a tappable mark whose
 * state lives in a boolean array parallel to the sorted list. setData copies and sorts the input,
 * rebuilds an alphabet indexer over the names and resets every selection, so earlier choices are
 * lost when new data arrives. The indexer drives both the in-row letter headers and the pinned
 * header: onScroll hands the first visible row to a PinnedHeaderListView, which asks
 * getPinnedHeaderState and configurePinnedHeader what to draw. Selection changes are reported
 * through InviteAdapterCallback as a total count.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.StringArrayAlphabetIndexer;
import com.telvelia.views.PinnedHeaderListView;
import com.telvelia.views.ProfileIdRow;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InviteAdapter extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener,
        PinnedHeaderListView.PinnedHeaderAdapter{

    private final Context mContext;

    protected List<InviteContact> mInviteContacts;
    protected final InviteAdapterCallback mCallback;
    /**
     * Index-aligned with mInviteContacts; replaced with an all-false array of the same length
     * whenever setData runs.
     */
    protected boolean[] mSelectedContacts;
    protected SectionIndexer mIndexer;

    private final int mMainColor;

    public InviteAdapter(Context context, InviteAdapterCallback callback){
        mContext = context;
        // Starts with an empty list so mInviteContacts, mSelectedContacts and mIndexer are
        // non-null before any row is asked for.
        setData(new ArrayList<InviteContact>());
        mMainColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
        mCallback = callback;
    }

    public void setData(List<InviteContact> inviteContacts){
        // Copied so later changes to the caller's list do not alter the rows; the copy is then
        // sorted in place ignoring case, e.g. "bob" comes before "Carol".
        mInviteContacts = new ArrayList<>(inviteContacts);
        Collections.sort(mInviteContacts, new Comparator<InviteContact>() {
            @Override
            public int compare(InviteContact str1, InviteContact str2) {
                return str1.name.toLowerCase().compareTo(str2.name.toLowerCase());
            }
        });

        // Names are gathered after sorting, so index i in nc, in the indexer and in
        // mSelectedContacts all refer to the same row.
        String[] nc = new String[mInviteContacts.size()];
        for (int i = 0; i < mInviteContacts.size(); i++) {
            nc[i] = mInviteContacts.get(i).name;
        }
        mSelectedContacts= new boolean[mInviteContacts.size()];


        mIndexer = new StringArrayAlphabetIndexer(nc, "ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mInviteContacts.size();
    }

    /**
     * Picks the contacts at set flags, so the result keeps the sorted name order.
     */
    public List<InviteContact> getSelectedContacts(){
        List<InviteContact> selected = new ArrayList<>();
        for (int i = 0; i < mSelectedContacts.length; i++) {
            if (mSelectedContacts[i]) selected.add(mInviteContacts.get(i));
        }
        return selected;
    }

    public void clearAll(){
        for (int i = 0; i < mSelectedContacts.length; i++) {
            mSelectedContacts[i] = false;
        }
        // Reports zero directly instead of recounting, since every flag was just cleared.
        mCallback.onSelectedInviteCountChanged(0);
        notifyDataSetChanged();
    }

    public void selectAll(){
        for (int i = 0; i < mSelectedContacts.length; i++) {
            mSelectedContacts[i] = true;
        }
        mCallback.onSelectedInviteCountChanged(mSelectedContacts.length);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the selected list just to count it, so each call is linear in the number of
     * contacts.
     */
    public int getSelectedContactCount(){
        return getSelectedContacts().size();
    }

    @Override
    public InviteContact getItem(int position) {
        return mInviteContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Inflates and caches child views only for a new row; recycled rows reuse the ViewHolder
        // stored in their tag.
        if (convertView == null){
            LayoutInflater li = LayoutInflater.from(mContext);
            convertView = li.inflate(R.layout.invite_contact_list_item, null);

            vh = new ViewHolder();
            vh.profileRow = (ProfileIdRow)convertView.findViewById(R.id.profile_id_row);
            vh.checkbox = (ImageView)convertView.findViewById(R.id.check_box);
            vh.checkbox.setColorFilter(mMainColor);
            vh.header = (TextView)convertView.findViewById(R.id.header);
            vh.divider = (View)convertView.findViewById(R.id.divider);
            convertView.setTag(vh);

        } else {
            vh = (ViewHolder)convertView.getTag();
        }

        vh.profileRow.setContact(mInviteContacts.get(position));
        vh.profileRow.findViewById(R.id.profile_id_avatar).setVisibility(View.GONE);
        setCheckbox(vh.checkbox, mSelectedContacts[position]);

        final ViewHolder vh1 = vh;
        // The listener is replaced on each bind so a recycled row flips the flag of its current
        // position, not the one it was first built for; it then recounts and reports the total.
        vh.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedContacts[position] = !mSelectedContacts[position];
                setCheckbox(vh1.checkbox, mSelectedContacts[position]);
                int totalCount = getSelectedContactCount();
                mCallback.onSelectedInviteCountChanged(totalCount);
            }
        });

        // Show header
        final int section = getSectionForPosition(position);
        // A row is its section's first when the section's start position equals the row, e.g. with
        // Adam, Anna, Ben the rows 0 and 2 get the headers A and B.
        if (getPositionForSection(section) == position) {
            String title = (String) mIndexer.getSections()[section];
            vh.header.setText(title);
            vh.header.setVisibility(View.VISIBLE);
            vh.divider.setVisibility(View.GONE);
        } else {
            vh.header.setVisibility(View.GONE);
            vh.divider.setVisibility(View.VISIBLE);
        }

        // Show/hide divider based on position
        final int nextSectionPosition = getPositionForSection(section + 1);
        // Hides the divider on the row just before the next section's first row, so for Adam,
        // Anna, Ben row 1 has no divider above the B header; a -1 start position leaves it shown.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            vh.divider.setVisibility(View.GONE);
        } else {
            vh.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    protected void setCheckbox(ImageView checkBox, boolean checked){
        if (checked){
            checkBox.setImageResource(R.drawable.circle4_icon_check);
        } else {
            checkBox.setImageResource(R.drawable.circle4_icon_circle_plus);
        }
    }

    public interface InviteAdapterCallback {
        public void onSelectedInviteCountChanged(int count);
    }

    private class ViewHolder {
        ProfileIdRow profileRow;
        ImageView checkbox;
        TextView header;
        View divider;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Only a PinnedHeaderListView gets the first visible position; other list views scroll
        // with no pinned header update.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView)view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public int getPositionForSection(int section) {
        return mIndexer == null ? -1 : mIndexer.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return mIndexer == null ? -1 : mIndexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return mIndexer == null ? new String[] { " " } : mIndexer.getSections();
    }

    // Pinned header list view adapter
    @Override
    public int getPinnedHeaderState(int position) {
        if (mIndexer == null || getCount() == 0) {
            // gone
            return 0;
        }

        if (position < 0) {
            // gone
            return 0;
        }

        // The header should get pushed up if the top item shown
        // is the last item in a section for a particular letter.
        int section = getSectionForPosition(position);
        int nextSectionPosition = getPositionForSection(section + 1);
        // With A at rows 0 to 2 and B starting at 3, position 2 returns 2, so the A header is
        // pushed up as the B header arrives.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            // pushed up
            return 2;
        }

        // visible
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        final int section = getSectionForPosition(position);
        // The section index from the indexer picks the title set on the pinned header view.
        String title = (String) getSections()[section];
        ((TextView) header).setText(title);
    }

    public Context getContext(){
        return mContext;
    }
}
