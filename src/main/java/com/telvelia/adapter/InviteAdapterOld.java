/*
 * Renders invite contacts as one flat list that interleaves section header rows with contact rows,
 * where a section is the suggested group of top contacts labelled by mTopLabel, the upper-cased
 * first letter of a name, or a single empty title in mutual-friends mode. setFilteredContacts
 * rebuilds the section map mSections and the merged row list mMerged from the current filtered
 * contacts, and getView, the SectionIndexer methods and row mapping all read those two structures.
 * A query goes through setFilterQuery to ItemFilter, whose results feed back into
 * setFilteredContacts. Checked contacts are kept in mCheckedContacts and each change is reported
 * to the ContactCheckListener.
 */
package com.telvelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvelia.OverrideParamsUpdater;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.utils.Lists;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.ProfileIdRow;
import com.bralefen.R;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for rendering list of invites
 */
@Deprecated
public final class InviteAdapterOld extends PresentableArrayAdapter<InviteContact> implements SectionIndexer {
    /**
     * View tag key under which present stores a row's contact in mutual-friends mode.
     */
    public static final int MUTUAL_FRIEND_TAG = R.integer.mutual_friend_contact_tag;

    protected static final String TAG = InviteAdapterOld.class.getSimpleName();
    /**
     * Marker entry in mMerged for a contact row; any other entry is a header title.
     */
    private static final String CONTACT_MERGE_VALUE = "CONTACT";

    private ItemFilter                      mFilter;
    private List<InviteContact>             mFilteredContacts;

    public interface ContactCheckListener {
        public void onContactChecked(InviteContact checked, boolean added);
    }

    private final ContactCheckListener mContactCheckListener;
    private final Object mLock = new Object();
    /**
     * Set to false in the only constructor, so getFilter always puts the filter in asynchronous
     * mode.
     */
    private final boolean mSynchronousFilteringMode;

    private final List<InviteContact> mAllContacts;
    private final List<InviteContact> mCheckedContacts = Lists.newArrayList();

    private final String                    mTopLabel;
    private       List<InviteContact>       mFilteredTopContacts;
    private final List<InviteContact>       mTopContacts;
    /**
     * Section title to the contacts under it, rebuilt by setFilteredContacts; the order of titles
     * comes from filteredSections, not from this map.
     */
    private       HashMap<String, ArrayList<InviteContact>> mSections;

    private final boolean mForMutualFriends;
    private View.OnClickListener mMutualFriendsClickListener;
    private List<String> mMerged;

    private final static int CONTACT_VIEW = 0;
    private final static int HEADER_VIEW = 1;

    private final int mHighColor;
    private final int mLowColor;


    public InviteAdapterOld(Context context, List<InviteContact> allContacts, List<InviteContact> topContacts,
                            boolean forMutualFriends, OverrideParamsUpdater overrideParams, ContactCheckListener checkListener) {
        super(context, R.layout.invite_contact_row, allContacts);
        mSynchronousFilteringMode = false;

        mHighColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
        mLowColor = BackgroundPairManager.getInstance().getLowOpaqueColor();

        mContactCheckListener = checkListener;

        // Copied so removals here leave the caller's lists untouched; mAllContacts is the source
        // each filter pass starts from.
        mAllContacts = new ArrayList<>(allContacts);
        mTopContacts = new ArrayList<>(topContacts);

        mTopLabel = overrideParams.SUGGESTED_TEXT();
        mForMutualFriends  = forMutualFriends;

        setFilteredContacts(allContacts);

    }

    public void setMutualFriendsClickListener(View.OnClickListener mutualFriendsClickListener) {
        mMutualFriendsClickListener = mutualFriendsClickListener;
    }

    /**
     * With the filter asynchronous, safeFilter hands the query to Filter.filter, which runs
     * performFiltering off the main thread and publishResults back on it.
     */
    public void setFilterQuery(String query) {
        final Filter filter = getFilter();
        ((LalFilter)filter).safeFilter(query);
    }

    public List<InviteContact> getCheckedContacts() {
        // Returns a copy, so callers cannot change the checked set through it.
        return new ArrayList<>(mCheckedContacts);
    }

    public List<InviteContact> getFilteredContacts() {
        return mFilteredContacts;
    }

    public void removeContact(InviteContact contact) {
        // List.remove drops only the first equal element, so two passes remove up to two copies of
        // the contact from each list.
        for(int i = 0; i < 2; i++) {
            mAllContacts.remove(contact);
            mFilteredContacts.remove(contact);
            mTopContacts.remove(contact);
            mCheckedContacts.remove(contact);
        }
        setFilteredContacts(new ArrayList<>(mFilteredContacts));
        notifyDataSetChanged();
    }

    /**
     * Mutual-friends mode puts everyone under an empty title; otherwise a top contact goes under
     * mTopLabel and any other under its first letter upper-cased, e.g. "bob" gives "B".
     */
    private String sectionForContact(InviteContact contact) {
        if (mForMutualFriends) return "";
        else if (mTopContacts.contains(contact)) return mTopLabel;
        return contact.name.substring(0, 1).toUpperCase();
    }

    private void setFilteredContacts(List<InviteContact> contacts) {
        mFilteredContacts = contacts;
        // A null result is treated as no contacts.
        if (mFilteredContacts == null) {
            mFilteredContacts = new ArrayList<>();
        }

        mSections = new HashMap<>();
        mFilteredTopContacts = new ArrayList<>();

        // Merged list of section header rows and contact rows
        mMerged = new ArrayList<>();

        // The suggested header is added first so it leads the list; it is taken out again below if
        // no filtered contact is a top contact.
        mSections.put(mTopLabel, new ArrayList<InviteContact>());
        mMerged.add(mTopLabel);

        for (final InviteContact i :mFilteredContacts ) {
            final String section;
            if (mTopContacts.contains(i)) {
                section = mTopLabel;
                mFilteredTopContacts.add(i);
            } else {
                section = sectionForContact(i);
            }

            // The first contact of a new section adds a header row then its contact row; later
            // ones add only a contact row, so contact rows follow mFilteredContacts order. E.g.
            // Ann, Al, Bo give [top label, A, contact, contact, B, contact], and with no top
            // contacts the leading label is then dropped.
            if (mSections.containsKey(section)) {
                final ArrayList<InviteContact> sectionContacts = mSections.get(section);
                sectionContacts.add(i);

                mMerged.add(CONTACT_MERGE_VALUE);
            } else {
                final ArrayList<InviteContact> sectionContacts = new ArrayList<>();
                sectionContacts.add(i);
                mSections.put(section, sectionContacts);
                mMerged.add(section);

                mMerged.add(CONTACT_MERGE_VALUE);
            }
        }

        // Suggested is empty
        if (firstSectionOffset() == 0) {
            mSections.remove(mTopLabel);
            mMerged.remove(0);
        }

        notifyDataSetChanged();
    }

    private List<InviteContact> getAllContacts() {
        return new ArrayList<>(mAllContacts);
    }

    private boolean isHeaderRow(int position) {
        return !mMerged.get(position).equals(CONTACT_MERGE_VALUE);
    }

    /**
     * Maps a row of mMerged to an index in mFilteredContacts by subtracting the header rows before
     * it, and header rows give -1. E.g. in [A, contact, contact, B, contact] row 4 has two headers
     * before it, so it maps to contact 2.
     */
    private int getRealIndexForPosition(int position) {
        if (position > mMerged.size()) {
            LogUtils.wtf(TAG, "Position is bigger than merged array size: " + position + " " + mMerged.size());
            return -1;
        }

        if (!mMerged.get(position).equals(CONTACT_MERGE_VALUE)) {
            return -1;
        }

        // Header index filtering out
        int numHeaders = 0;
        int currIndex = -1;

        for(final String v : mMerged) {
            currIndex++;

            if (currIndex == position) {
                break;
            }
            if (!v.equals(CONTACT_MERGE_VALUE)) {
                numHeaders++;
            }
        }

        final int realIndex = position - numHeaders;
        return realIndex;
    }

    private int firstSectionOffset() {
        // Rows the suggested block takes: its contacts plus one header row, or zero when it is
        // empty.
        return mFilteredTopContacts.size() + (mFilteredTopContacts.size() > 0 ? 1 : 0);
    }

    @Override
    public int getCount() {
        return mMerged.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two row types let the list recycle header and contact views separately, so getView only
        // receives a recycled view of the matching type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderRow(position) ? HEADER_VIEW : CONTACT_VIEW;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be selected or clicked.
        return getItemViewType(position) != HEADER_VIEW;
    }

    private View createView(int itemViewType) {
        final View result;
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (itemViewType == CONTACT_VIEW) {
            result = inflater.inflate(getResourceId(), null);
        } else {
            final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.profile_section_header, null);
            // Headers get the low-opacity background and high-opacity title colour from
            // BackgroundPairManager, set once at inflation.
            view.setBackgroundColor(mLowColor);
            final TextView title = (TextView) view.findViewById(R.id.title);
            title.setTextColor(mHighColor);
            FontUtils.setProximaNova(title);
            result = view;
        }
        return result;
    }

    @Override
    public View getView(int mergedPosition, View view, ViewGroup parent) {
        final int itemViewType = getItemViewType(mergedPosition);
        // Is -1 for header rows, where it is not used.
        int realPosition = getRealIndexForPosition(mergedPosition);

        if (view == null) {
            view = createView(itemViewType);
        }

        if (itemViewType == CONTACT_VIEW) {
            // Contact rows index into the filtered list, since mMerged holds only markers for
            // them; header rows show their mMerged entry as the title.
            present(getFilteredContacts().get(realPosition), view);
        } else  {
            ((TextView) view.findViewById(R.id.title)).setText(mMerged.get(mergedPosition));
        }

        return view;
    }

    @Override
    public void present(final InviteContact contact, View view) {

        ProfileIdRow profileIdRow = (ProfileIdRow) view.findViewById(R.id.profile_id_row);
        profileIdRow.setContact(contact);

        final ImageView checkBox = (ImageView) view.findViewById(R.id.check_box);

        // In mutual-friends mode the whole row is clickable and carries the contact as a tag, and
        // the check box is hidden; otherwise only the check box reacts.
        if (mForMutualFriends) {
            view.setTag(MUTUAL_FRIEND_TAG, contact);
            view.setOnClickListener(mMutualFriendsClickListener);
            checkBox.setVisibility(View.GONE);
        } else {
            // A new listener per bind captures this row's contact, so a recycled view toggles the
            // contact it now shows.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckedContacts.contains(contact)) {
                        uncheckContact(contact);
                    } else {
                        checkContact(contact);
                    }
                }
            });


            if(mCheckedContacts.contains(contact)) {
                checkBox.setImageResource(R.drawable.circle4_icon_check);
            } else {
                checkBox.setImageResource(R.drawable.circle4_icon_circle_plus);
            }

            checkBox.setColorFilter(BackgroundPairManager.getInstance().getHighOpaqueColor());
        }
    }

    public void checkContact(InviteContact contact) {
        // Each check or uncheck notifies the listener, if any, then redraws so the icon changes.
        mCheckedContacts.add(contact);
        if(mContactCheckListener != null) {
            mContactCheckListener.onContactChecked(contact, true);
        }
        notifyDataSetChanged();

    }

    public void uncheckContact(InviteContact contact) {
        mCheckedContacts.remove(contact);
        if(mContactCheckListener != null) {
            mContactCheckListener.onContactChecked(contact, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused; the synchronous flag is reapplied on every call.
        if (mFilter == null) {
            mFilter = new ItemFilter();
        }

        mFilter.setSynchronousMode(mSynchronousFilteringMode);
        return mFilter;
    }

    class ItemFilter extends LalFilter {
        @SuppressWarnings("unchecked")
        @Override
        public FilterResults performFiltering(final CharSequence prefix) {
            FilterResults results = new FilterResults();

            // An empty or null query restores every contact.
            if (prefix == null || prefix.length() == 0) {
                List<InviteContact> list = new ArrayList<>(getAllContacts());

                synchronized (mLock) {
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                String prefixString = prefix.toString().toLowerCase();

                // The cast holds because getAllContacts returns a new ArrayList.
                ArrayList<InviteContact> items = (ArrayList<InviteContact>) getAllContacts();
                int count = items.size();

                final ArrayList<InviteContact> newItems = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    InviteContact item = items.get(i);
                    String itemName = item.name.toLowerCase();

                    // Case-insensitive match on the start of the full name or of any
                    // space-separated word, e.g. "ann" matches "Mary Anne" through its second
                    // word; the break adds each contact at most once.
                    if (itemName.startsWith(prefixString)) {

                        newItems.add(item);
                    } else {
                        final String[] words = itemName.split(" ");
                        final int wordCount = words.length;

                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newItems.add(item);
                                break;
                            }
                        }
                    }
                }

                results.values = newItems;
                results.count = newItems.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The results replace the sectioned rows and also the superclass's item list, then the
            // list is redrawn.
            InviteAdapterOld.this.setFilteredContacts((ArrayList) results.values);
            clear();
            for (InviteContact item : getFilteredContacts()) {
                add(item);
            }
            notifyDataSetChanged();
        }

    }

    private List<String> filteredSections() {
        // Titles sorted in String order, then the suggested title, if present, moved to the front.
        ArrayList<String> sorted = new ArrayList<>(mSections.keySet());
        Collections.sort(sorted);

        if (sorted.contains(mTopLabel)) {
            sorted.remove(sorted.indexOf(mTopLabel));
            sorted.add(0, mTopLabel);
        }
        return sorted;
    }


    /**
     * Adds each earlier section's contacts plus its header row to reach the given section's
     * header, e.g. sections of sizes 2, 3 and 1 put the third header at 3 + 4 = 7; a title that is
     * not a key yields the total over all sections.
     */
    private int getIndexOfFirstItemStartingWith(String letter) {
        int index = 0;
        for(String key : filteredSections()) {
            if(letter.equals(key)) {
                break;
            }
            // Counts the header row and the contacts, so the index is a position in mMerged.
            index += mSections.get(key).size() + 1;
        }

        return index;
    }

    @Override
    public int getPositionForSection(int section) {
        int index = 0;

        // A section index beyond the last title maps to row 0.
        if(section < filteredSections().size()) {
            String letter = filteredSections().get(section);
            // Clamps at zero below.
            index = getIndexOfFirstItemStartingWith(letter);
        }

        if(index < 0) {
            index = 0;
        }

        return index;
    }

    @Override
    public int getSectionForPosition(int mergedPosition) {
        // Rows past the end fall back to section 0.
        if (mergedPosition >= mMerged.size()) {
            return 0;
        }

        int realPosition = getRealIndexForPosition(mergedPosition);
        final String letter;
        // A header row uses its own title, a contact row recomputes its section from the contact;
        // indexOf gives -1 for a title that is not a key.
        if (realPosition == -1) {
            letter = mMerged.get(mergedPosition);
        } else {
            final InviteContact inviteContact = getFilteredContacts().get(realPosition);
            letter = sectionForContact(inviteContact);
        }

        return filteredSections().indexOf(letter);
    }

    @Override
    public Object[] getSections() {
        final List<String> result = filteredSections();
        // The suggested title is swapped for a fixed string at the same index; the other titles
        // are returned as sorted.
        if (result.contains(mTopLabel)) {
            final int index = filteredSections().indexOf(mTopLabel);
            result.remove(index);
            result.add(index, "25");
        }

        return result.toArray();
    }
}
