/*
 * Backs a contact list that can start with a "Top contacts" block and then groups the main
 * contacts by the first letter of each trimmed, lowercased name. setContacts precomputes one
 * header flag per row and a map from letter to header row, and getView reads those flags to show a
 * section header on the first row of each group and to hide the divider above the next header.
 * Selection state lives in the callback, which getView asks for each row's check mark and notifies
 * on each tap.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvelia.utils.ui.FontUtils;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InviteContactAdapter extends BaseAdapter {

    private final Context mContext;
    private final ConciergeInviteContactAdapterCallback mCallback;
    private List<InviteContact> mContacts = new ArrayList<InviteContact>();
    private List<InviteContact> mTopContacts = new ArrayList<InviteContact>();
    /**
     * One flag per row over the combined top and main rows. It is rebuilt in setContacts and
     * indexed by position in getView, so its length must match getCount.
     */
    private boolean[] mIsHeaders;
    /**
     * Maps a lowercase first letter to the row index of that letter's header, counting the top
     * rows before it; read by getHeaderPosition.
     */
    private final Map<String, Integer> mHeaderPosition = new HashMap<String, Integer>();

    public InviteContactAdapter(Context context, List<InviteContact> contacts, ConciergeInviteContactAdapterCallback callback) {
        mContext = context;
        mCallback = callback;
        setContacts(contacts);
    }

    public void setContacts(List<InviteContact> contacts) {
        setContacts(contacts, new ArrayList<InviteContact>());
    }

    /**
     * A null contacts list leaves the old data in place, while topContacts must not be null since
     * its size is read at once. Example: 2 top contacts and main names "Ann", "amy", "Bob" give 5
     * rows, with headers at row 0 (Top contacts), row 2 for 'a' and row 4 for 'b'.
     */
    public void setContacts(List<InviteContact> contacts, List<InviteContact> topContacts) {
        if (contacts == null) {
            return;
        }
        this.mContacts = contacts;
        this.mTopContacts = topContacts;
        mIsHeaders = new boolean[contacts.size() + topContacts.size()];
        int headerIndex = 0;
        if(mTopContacts.size() > 0) {
            mIsHeaders[headerIndex] = true;
            headerIndex += mTopContacts.size();
        }
        mHeaderPosition.clear();
        // Starting empty makes the first non-empty name a header. A blank name is never a header
        // but still becomes lastString, so the next non-empty name opens a new group.
        String lastString = "";
        for(int i = 0; i < mContacts.size(); i++, headerIndex++) {
            final InviteContact contact = mContacts.get(i);
            String contactString = contact.name.trim().toLowerCase();
            // Only adjacent names are compared, so the groups come out right only when the
            // contacts arrive sorted by name; if a letter reappears later, the map keeps the later
            // index.
            if(contactString.length() > 0 && (lastString.length() == 0 || contactString.charAt(0) != lastString.charAt(0))) {
                mIsHeaders[headerIndex] = true;
                mHeaderPosition.put(String.valueOf(contactString.charAt(0)), headerIndex);
            }
            lastString = contactString;
        }
        notifyDataSetChanged();
    }

    /**
     * Lowercases the letter to match the keys built in setContacts, and returns -1 when no group
     * starts with it.
     */
    public int getHeaderPosition(char header) {
        String key = String.valueOf(header).toLowerCase();
        return mHeaderPosition.containsKey(key) ? mHeaderPosition.get(key) : -1;
    }

    /**
     * Returns the number of items in the Adapter
     * @return number of items
     */
    @Override
    public int getCount() {
        return mContacts.size() + mTopContacts.size();
    }

    /**
     * Returns the item at index, position. The
     * item is an <code>InviteContact</code> object.
     *
     * @param position item index in the adapter
     * @return the item at index, position
     */
    @Override
    public InviteContact getItem(int position) {
        // Positions below the top count map to top contacts; the rest are shifted down by that
        // count into the main list.
        return position < mTopContacts.size() ? mTopContacts.get(position) : mContacts.get(position - mTopContacts.size());
    }

    /**
     * Item ids are not used; always returns 0.
     *
     * @param position index of item
     * @return 0
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns a view at position, <code>position</code>. If convertView is null
     * this method inflates the proper layout.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // inflate the proper layout
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.contact_list_item, null);
            holder = new ViewHolder();
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.check = convertView.findViewById(R.id.check);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
            FontUtils.setProximaNova(holder.name);
            FontUtils.setProximaNova(holder.header);
        } else {
            // use the convertView
            holder = (ViewHolder) convertView.getTag();
        }

        final InviteContact item = getItem(position);

        // Row 0 with top contacts present gets the fixed label, and any other header shows the
        // uppercased first letter of the row's name.
        if (mIsHeaders[position]) {
            holder.header.setVisibility(View.VISIBLE);
            if(mTopContacts.size() > 0 && position == 0) {
                holder.header.setText("Top contacts");
            } else {
                holder.header.setText(item.name.trim().toUpperCase().charAt(0) + "");
            }
        } else {
            holder.header.setVisibility(View.GONE);
        }

        holder.name.setText(item.name);
        // The listener is replaced on every bind and captures this row's item and holder, so a
        // recycled row always acts on the contact it now shows.
        final ViewHolder clickHolder = holder;
        // The check mark is set from the callback on every bind, so a recycled row never keeps the
        // previous contact's mark.
        holder.check.setVisibility(mCallback.isContactWithPhoneNumberSelected(item) ? View.VISIBLE : View.INVISIBLE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback.isContactWithPhoneNumberSelected(item)) {
                    clickHolder.check.setVisibility(View.INVISIBLE);
                    mCallback.onContactDeselected(item);
                } else {
                    clickHolder.check.setVisibility(View.VISIBLE);
                    mCallback.onContactSelected(item);
                }
            }
        });
        // A row hides its divider when the next row opens a new header; the bounds test keeps the
        // last row from reading past the flag array.
        if(position < getCount() - 1 && mIsHeaders[position+1]) {
            holder.divider.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView header;
        TextView name;
        View check;
        View divider;
    }

    /**
     * Owns the selection state; the adapter flips its check view on tap and reports the change
     * here.
     */
    public interface ConciergeInviteContactAdapterCallback {

        void onContactSelected(InviteContact inviteContact);
        void onContactDeselected(InviteContact inviteContact);
        boolean isContactWithPhoneNumberSelected(InviteContact inviteContact);
    }
}
