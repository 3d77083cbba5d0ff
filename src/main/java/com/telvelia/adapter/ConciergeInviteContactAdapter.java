/*
 * Lists invite contacts, with an optional block of top contacts first and then the main contacts,
 * each run of names sharing a first letter starting with a letter header. setContacts works out in
 * advance which rows begin a section, and maps each first letter to its row so a caller can jump
 * there through getHeaderPosition. Rows ask the callback whether a contact is selected and report
 * taps as a selection or a deselection, so the selection state lives with the callback. The header
 * flags also decide where dividers are hidden.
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

public final class ConciergeInviteContactAdapter extends BaseAdapter {
    
    private final Context mContext;
    private List<InviteContact> mContacts = new ArrayList<InviteContact>();
    private List<InviteContact> mTopContacts = new ArrayList<InviteContact>();
    
    private final ConciergeInviteContactAdapterCallback mCallback;
    /**
     * Maps a lowercased first letter to the row index of its header, with the top contacts already
     * counted in that index.
     */
    private final Map<String, Integer> mHeaderPosition = new HashMap<String, Integer>();
    /**
     * Holds one flag per row, top contacts included; it is sized and filled only by setContacts.
     */
    private boolean[] mIsHeaders;
    
    public interface ConciergeInviteContactAdapterCallback {
        void onContactSelected(InviteContact contact);
        void onContactDeselected(InviteContact contact);
        boolean isContactWithPhoneNumberSelected(InviteContact contact);
    }
    
    public ConciergeInviteContactAdapter(Context context, List<InviteContact> contacts, ConciergeInviteContactAdapterCallback callback) {
        mContext = context;
        mCallback = callback;
        
        setContacts(contacts);
    }

    public void setContacts(List<InviteContact> contacts) {
        setContacts(contacts, new ArrayList<InviteContact>());
    }
    
    public void setContacts(List<InviteContact> contacts, List<InviteContact> topContacts) {
        // A null contacts list is ignored, which keeps the previous data and sends no refresh.
        if (contacts != null) {
            mContacts = contacts;
            mTopContacts = topContacts;
            mIsHeaders = new boolean[contacts.size() + topContacts.size()];
            int position = 0;
            // All top contacts share a single header on row 0, and the main list starts after
            // them; with 3 top contacts, the first main contact is row 3.
            if (mTopContacts.size() > 0) {
                mIsHeaders[0] = true;
                position += mTopContacts.size();
            }
            mHeaderPosition.clear();
            String previous = "";
            for (int i = 0; i < mContacts.size(); i++) {
                String contactName = mContacts.get(i).name.trim().toLowerCase();
                // A header starts wherever the trimmed, lowercased first letter differs from the
                // previous name's, so sorted names "amy", "Anna", "bob" get headers on the first
                // and third. A blank name gets no header but resets previous to empty, so the next
                // non-blank name always starts one.
                if (contactName.length() > 0 && (previous.length() == 0 || contactName.charAt(0) != previous.charAt(0))) {
                    mIsHeaders[position] = true;
                    // A letter that starts more than one run keeps only the row of its last run.
                    mHeaderPosition.put(String.valueOf(contactName.charAt(0)), position);
                }
                previous = contactName;
                ++position;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The lookup ignores case and returns -1 when no contact starts with that letter.
     */
    public int getHeaderPosition(char character) {
        String chara = String.valueOf(character).toLowerCase();
        if (mHeaderPosition.containsKey(chara)) {
            return mHeaderPosition.get(chara);
        } else {
            return -1;
        }
    }
    
    @Override
    public int getCount() {
        return mContacts.size() + mTopContacts.size();
    }

    @Override
    public InviteContact getItem(int position) {
        // Rows below the number of top contacts come from the top list; the remaining rows are
        // shifted down by that number into the main list.
        return position < mTopContacts.size() ? mTopContacts.get(position) : mContacts.get(position - mTopContacts.size());
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    
    private class ViewHolder {
        TextView header;
        TextView name;
        View check;
        View divider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.concierge_contact_list_item, null);
            holder = new ViewHolder();
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.check = convertView.findViewById(R.id.check);
            holder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(holder);
            
            FontUtils.setProximaNova(holder.name);
            FontUtils.setProximaNova(holder.header);
            
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        final InviteContact inviteContact = getItem(position);
        
        if (mIsHeaders[position]) {
            holder.header.setVisibility(View.VISIBLE);
            // Row 0 gets the top contacts title only when there are top contacts; otherwise it
            // gets a letter header like any other row.
            if (mTopContacts.size() > 0 && position == 0) {
                holder.header.setText("Top contacts");
            } else {
                holder.header.setText("" + inviteContact.name.trim().toUpperCase().charAt(0));
            }
            
        } else {
            holder.header.setVisibility(View.GONE);
        }
        
        holder.name.setText(inviteContact.name);

        final ViewHolder holderForClick = holder;
        // Visibility is set on each bind so a recycled row does not keep the previous contact's
        // check.
        holderForClick.check.setVisibility(mCallback.isContactWithPhoneNumberSelected(inviteContact) ? View.VISIBLE : View.INVISIBLE);
        // The listener is replaced on each bind so it acts on this row's contact. It flips the
        // check at once and leaves the stored selection to the callback.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback.isContactWithPhoneNumberSelected(inviteContact)) {
                    holderForClick.check.setVisibility(View.INVISIBLE);
                    mCallback.onContactDeselected(inviteContact);
                } else {
                    holderForClick.check.setVisibility(View.VISIBLE);
                    mCallback.onContactSelected(inviteContact);
                }
            }
        });
        
        
        // The divider is hidden on a row that is directly followed by a section header; the last
        // row always shows one.
        if (position < (getCount() - 1) && mIsHeaders[position+1]) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

}
