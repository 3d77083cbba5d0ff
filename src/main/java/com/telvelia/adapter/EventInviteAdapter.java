/*
 * Draws the rows of an InviteAdapter for event invites: a name, a checkmark image, and a letter
 * header or divider where needed. The contact list, selection flags, section indexer and callback
 * all come from InviteAdapter. This class draws them, flips a row's flag when its checkmark is
 * tapped, and then reports the new total of selected contacts.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralefen.R;

public final class EventInviteAdapter extends InviteAdapter {

    public EventInviteAdapter(Context context, InviteAdapter.InviteAdapterCallback callback) {
        super(context, callback);
    }

    @Override
    protected void setCheckbox(ImageView checkBox, boolean isChecked) {
        // Swaps between the on and off checkmark drawables for this screen.
        if (isChecked) {
            checkBox.setImageResource(R.drawable.event_icon_checkmark_on);
        } else {
            checkBox.setImageResource(R.drawable.event_icon_checkmark_off);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.event_invite_contact_list_item, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.profile_id_name);
            holder.checkbox = (ImageView) convertView.findViewById(R.id.check_box);
            holder.header = (TextView) convertView.findViewById(R.id.header);
            holder.divider = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //Prepare some data
        holder.nameView.setText(mInviteContacts.get(position).name);

        // The checkmark is drawn from the flag on each bind so a recycled row does not show
        // another contact's state.
        setCheckbox(holder.checkbox, mSelectedContacts[position]);

        //Create onclick listener
        final ViewHolder holderForClick = holder;
        // Only the checkmark reacts to taps. The listener captures this position, so it is
        // replaced on each bind.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectedContacts[position] = !mSelectedContacts[position];
                setCheckbox(holderForClick.checkbox, mSelectedContacts[position]);

                int totalCount = getSelectedContactCount();

                mCallback.onSelectedInviteCountChanged(totalCount);
            }
        });

        int section = getSectionForPosition(position);

        // A row that is the first of its section shows that section's label from the indexer as
        // its header.
        if (getPositionForSection(section) == position) {
            String letter = (String) mIndexer.getSections()[section];

            holder.header.setText(letter);
            holder.header.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.header.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }

        // This overrides the divider set just above. The divider is hidden on the row just before
        // the next section's first row and shown everywhere else, header rows included; if section
        // 1 starts at row 7, row 6 has no divider.
        if ((getPositionForSection(section + 1) - 1) == position) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private class ViewHolder {
        TextView header;
        TextView nameView;
        ImageView checkbox;
        View divider;
    }
}
