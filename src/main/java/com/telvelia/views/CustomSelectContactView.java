/*
 * Contact picker combining a search box with selected-contact chips, a letter index bar, a contact
 * list and a Done button. The list's adapter reports a pick to onContactSelected, which adds it to
 * the selected list, hands that same list to the search box and forwards the pick. Deleting a chip
 * comes back through onContactDeselected. Typed text arrives in onTextChange, which filters
 * contacts by word prefix against a lowercase word list built in setContacts.
 */
package com.telvelia.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.adapter.InviteContactAdapter;
import com.telvelia.managers.InviteContactManager;
import com.telvelia.utils.ui.UiUtils;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

public final class CustomSelectContactView extends RelativeLayout implements SelectContactBarView.SelectContactBarViewCallback, InviteContactAdapter.ConciergeInviteContactAdapterCallback, AddFriendsRelativeLayout.AddFriendsRelativeLayoutCallback {

    public interface CustomSelectContactViewCallback {
        void onContactSelected(InviteContact inviteContact);
        void onContactDeselected(InviteContact inviteContact);
        void onKeyboardVisibilityChanged(boolean isVisible);
    }

    /**
     * Hides the letter overlay 2 seconds after the last index selection.
     */
    private final Handler mSelectedTextHandler = new Handler();

    private TextView mSelectedLetter;
    private SelectContactBarView mSelectContactBarView;
    private AddFriendsRelativeLayout mAddFriendsRelativeLayout;
    private ListView mContactListView;
    private RoundedTextView mDone;
    private View mBottomFrame;

    private InviteContactAdapter mAdapter;

    private CustomSelectContactViewCallback mCallback;

    private List<InviteContact> mContactList = new ArrayList<InviteContact>();
    private List<InviteContact> mTopContactList = new ArrayList<InviteContact>();

    /**
     * Index-parallel to mContactList: entry i holds the lowercase words of contact i's name.
     */
    private final List<List<String>> mSplitNames = new ArrayList<List<String>>();

    /**
     * The search box is given this same list object, so both views read one selection.
     */
    private final List<InviteContact> mSelectedContacts = new ArrayList<InviteContact>();

    public CustomSelectContactView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSelectContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSelectContactView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mSelectedLetter = (TextView) findViewById(R.id.selected_letter);
        mSelectContactBarView = (SelectContactBarView) findViewById(R.id.select_contact_bar_view);
        mAddFriendsRelativeLayout = (AddFriendsRelativeLayout) findViewById(R.id.search_box_frame);
        mContactListView = (ListView) findViewById(R.id.contact_list);
        mDone = (RoundedTextView) findViewById(R.id.done);
        mBottomFrame = findViewById(R.id.bottom_frame);

        mSelectContactBarView.setCallback(this);
        mAddFriendsRelativeLayout.setCallback(this);
        mAddFriendsRelativeLayout.setHintColor(Color.parseColor("#88ffffff"));
        mDone.setTextColor(Color.BLACK);
        mDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UiUtils.hideKeyboard(getContext(), mDone.getWindowToken());
                onKeyboardVisibilityChanged(false);
            }
        });

        // In the layout editor an empty list stands in for the manager's contacts and the Done
        // text.
        if (!isInEditMode()) {
            mDone.setBackgroundColor(Color.WHITE);
            mContactList = InviteContactManager.getInstance().getInviteContacts();
            mDone.setText(OverrideParamsUpdater.instance().DONE_TEXT());
        } else {
            mContactList = new ArrayList<InviteContact>();
        }

        mAdapter = new InviteContactAdapter(getContext(), mContactList, this);
        mContactListView.setAdapter(mAdapter);
        setContacts(mContactList, mTopContactList);
    }

    @Override
    public void onLetterIndexSelected(char letter) {
        // Index jumps apply only while the search box is empty.
        if (isInEditMode() || mAddFriendsRelativeLayout.getSearchTerm().length() > 0) {
            return;
        }
        int position = mAdapter.getHeaderPosition(letter);
        if (position != -1) {
            mContactListView.setSelection(position);

            // Clearing the pending hide keeps the overlay up during rapid scrubbing, so it
            // vanishes 2 seconds after the last letter.
            mSelectedTextHandler.removeCallbacksAndMessages(null);
            mSelectedLetter.setVisibility(VISIBLE);
            mSelectedLetter.setText(String.valueOf(letter));
            mSelectedTextHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSelectedLetter.setVisibility(GONE);
                }
            }, 2000);
        }
    }

    public void setContacts(List<InviteContact> contactList, List<InviteContact> topContactList) {
        mContactList = contactList;
        mTopContactList = topContactList;
        mAdapter.setContacts(contactList, topContactList);
        // Rebuilt here so it stays parallel to the new mContactList.
        mSplitNames.clear();
        for (InviteContact inviteContact : mContactList) {
            // Splits on single spaces, e.g. "Mary Ann Smith" becomes mary, ann, smith.
            String[] splittedNames = inviteContact.name.split(" ");
            List<String> splitNames = new ArrayList<String>();
            for (String splittedName : splittedNames) {
                splitNames.add(splittedName.toLowerCase());
            }
            mSplitNames.add(splitNames);
        }
    }

    public void setCallback(CustomSelectContactViewCallback callback) {
        mCallback = callback;
    }

    public List<InviteContact> getSelectedContacts() {
        return mSelectedContacts;
    }

    public void onKeyboardVisibilityChanged(boolean withAnimation) {
        mCallback.onKeyboardVisibilityChanged(withAnimation);
    }

    public void setSearchBoxColor(int color) {
        // OR-ing in 0xff000000 forces full alpha whatever alpha the passed colour had.
        mAddFriendsRelativeLayout.setBackgroundColor(0xff000000 | color);
    }

    public void onContactSelected(InviteContact inviteContact) {
        mSelectedContacts.add(inviteContact);
        // Rebuilds the chips from the updated list.
        mAddFriendsRelativeLayout.setContacts(getSelectedContacts());
        mAdapter.setContacts(mContactList, mTopContactList);
        mCallback.onContactSelected(inviteContact);
    }

    public void onContactDeselected(InviteContact inviteContact) {
        // Removes the first element equal to the contact.
        mSelectedContacts.remove(inviteContact);
        mAddFriendsRelativeLayout.setContacts(getSelectedContacts());
        mAdapter.notifyDataSetChanged();
        mCallback.onContactDeselected(inviteContact);
    }

    public void onTextChange(String searchTerm) {
        final String filteredSearch = searchTerm.trim().toLowerCase();
        // A blank or whitespace-only term restores the full list together with the top contacts.
        if (filteredSearch.length() == 0) {
            mAdapter.setContacts(mContactList, mTopContactList);
        } else {
            List<InviteContact> filteredContactList = new ArrayList<InviteContact>();
            for (int i = 0 ; i < mSplitNames.size() ; i++) {
                List<String> splitName = mSplitNames.get(i);
                for (String splittedName : splitName) {
                    // Matches any word's prefix, so "an" finds "Mary Ann Smith" through "ann";
                    // break stops a contact being added once per matching word.
                    if (splittedName.startsWith(filteredSearch)) {
                        filteredContactList.add(mContactList.get(i));
                        break;
                    }
                }
            }
            // Filtered results go in without the top contacts list.
            mAdapter.setContacts(filteredContactList);
        }
    }

    public boolean isContactWithPhoneNumberSelected(InviteContact contact) {
        // True for the same contact or for any selected contact with an equal sms value, so a
        // different entry with the same number counts as selected.
        if (mSelectedContacts.contains(contact)) {
            return true;
        }
        else{
            for (InviteContact selectedContact : mSelectedContacts) {
                if (selectedContact.sms.equals(contact.sms)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setDoneButtonTextColor(int color) {
        mDone.setTextColor(color);
    }

    public void showKeyboard() {
        mAddFriendsRelativeLayout.showKeyboard();
    }

}
