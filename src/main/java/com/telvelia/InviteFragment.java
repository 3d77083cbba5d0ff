/*
 * Shows a searchable, checkable contact list and sends invites to the chosen contacts by SMS,
 * email or Facebook. Arguments choose either a filter type or a fixed list of mutual friends.
 * refreshUi starts the loads: Facebook script and params through AsyncService, and phone contacts
 * through the ContactProcessorTask made in onAttach. Each load's callback calls present(), which
 * does nothing until canPresent() sees every needed value, then builds mAllContacts and the
 * adapter once and wires the listeners. The invite button sets mSendingAll and sends through
 * sendPendingContacts and sendFb, removing sent contacts from the adapter. Facebook dialog results
 * return through onSent, which runs the invite listener again while mSendingAll is set.
 */
package com.telvelia;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvelia.adapter.InviteAdapterOld;
import com.telvelia.annotation.VisibleForTesting;
import com.telvelia.invite.FacebookInviteDialogsHelper;
import com.telvelia.managers.BackgroundPairManager;
import com.telvelia.managers.NanigansManager;
import com.telvelia.service.AsyncService;
import com.telvelia.service.SmsService;
import com.telvelia.task.ContactProcessorTask;
import com.telvelia.utils.DimensionsUtils;
import com.telvelia.utils.Preconditions;
import com.telvelia.utils.ui.SimpleTextWatcher;
import com.telvelia.views.CircleButton;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.ProfileIdRow;
import com.telvelia.views.TopActionBarView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.InviteContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roboguice.inject.InjectView;

/**
 * Implements the adapter's check listener so every check or uncheck in a row updates the invite
 * button's label and enabled state.
 */
@Deprecated
public final class InviteFragment extends BaseFragment implements InviteAdapterOld.ContactCheckListener {
    public static final String TAG = InviteFragment.class.getSimpleName();
    /**
     * Bundle keys under which onSaveInstanceState stores the two loaded lists and
     * onActivityCreated reads them back.
     */
    static final String EXTRA_CONTACTS = "contacts";
    static final String EXTRA_TOP_CONTACTS = "bundle-top-contacts";
    /**
     * Argument key whose presence puts the fragment in filter mode; without it the fragment reads
     * the mutual-friends argument instead.
     */
    private static final String FILTER_TYPE = "type";
    /**
     * Most Facebook ids put into one invite dialog; with 100 checked contacts on the dialog path,
     * the first 45 go into one request and the rest stay checked for later rounds.
     */
    public static final int BATCH_SIZE = 45;
    private InviteAdapterOld mListAdapter = null;
    @InjectView(R.id.invite_container)
    ViewGroup mInviteContainer;
    @InjectView(R.id.list)
    private ListView mListView;
    @InjectView(R.id.prefix)
    private EditText mSearch;
    @InjectView(R.id.clear_btn)
    private ImageView mClearButton;
    @InjectView(R.id.nav_bar)
    private TopActionBarView mTopbarView;
    @InjectView(R.id.select_all)
    private CircleButton mSelectAll;
    @InjectView(R.id.invite_btn)
    private TextView mInviteButton;
    @Inject
    private ProgressHelper mProgressHelper;
    @Inject
    private ActiveSession activeSession;
    private ContactProcessorTask mContactProcessorTask;
    private List<InviteContact> mMutualFriends;
    /**
     * True when the next press of select-all checks the filtered contacts, false when it unchecks
     * them; each press flips it, and afterSendContacts sets it back to true.
     */
    private boolean mSelectAllNext = true;
    private List<InviteContact> mTopContacts;
    /**
     * Sorted main list from processContacts or the mutual friends; mAllContacts is top plus main
     * after the SMS-capability filter, built once when the adapter is made.
     */
    private List<InviteContact> mContacts;
    private List<InviteContact> mAllContacts;
    private Activity mActivity;
    @Inject
    private AsyncService mService;
    /**
     * Both stay null until their async loads return; canPresent waits on both for Facebook
     * sessions.
     */
    private String mFacebookInviteBackgroundScript;
    private Map<String, String> mFacebookInviteParams;
    private boolean mIsDestroyed = false;
    /**
     * The first Facebook send of this fragment always takes the dialog path, whatever the number
     * of contacts.
     */
    private boolean mFirstFacebook = true;
    /** True while the invite button's sends go on; a single mutual friend's invite ends with its dialog. */
    private boolean mSendingAll = false;
    private InviteActivityOld.Type mFilterType;
    /**
     * List header shown while data loads; present hides it and removes it from the list.
     */
    private LoadingRow mLoadingRow;

    /**
     * The filter type is stored as an argument and read back in onActivityCreated.
     */
    public static InviteFragment getInstanceUsingFilter(InviteActivityOld.Type filterType) {
        return (InviteFragment) new InviteFragment().addArgument(FILTER_TYPE, filterType);
    }

    /**
     * The list is cast to Serializable to go into the arguments, so a list type that is not
     * Serializable fails here with a ClassCastException; the title becomes the banner text.
     */
    public static InviteFragment getInstanceForMutualFriends(List<InviteContact> mutualContacts, String title) {
        InviteFragment inviteFragment = new InviteFragment();
        inviteFragment.addArgument("mutual_friends", (Serializable) mutualContacts);
        inviteFragment.addArgument("title", title);
        return inviteFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invite_activity_old, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();

        // Exactly one mode is read from the arguments: a filter type, or the mutual-friends list.
        if (getArgumentsNonNull().containsKey(FILTER_TYPE)) {
            mFilterType = (InviteActivityOld.Type) getArguments().getSerializable(FILTER_TYPE);
        } else {
            mMutualFriends = (List<InviteContact>) getArguments().getSerializable("mutual_friends");
        }

        // Restored lists let canPresent succeed at once, but only where it does not also wait for
        // Facebook data: a non-Facebook session, or the PHONE_ONLY filter. In other cases the
        // Facebook script and params are still null and refreshUi runs.
        if (savedInstanceState != null) {
            mTopContacts = (List<InviteContact>) savedInstanceState.getSerializable(EXTRA_TOP_CONTACTS);
            mContacts = (List<InviteContact>) savedInstanceState.getSerializable(EXTRA_CONTACTS);
        }

        // A missing title argument falls back to the override's invite text.
        String title = getArgumentsNonNull().getString("title");
        if (title == null) {
            title = mOverrideParams.INVITE_TEXT();
        }

        // The high color tints the clear button, the invite text and its border; the low color
        // fills the invite container and the loading row.
        int highOpaqueColor = BackgroundPairManager.getInstance().getHighOpaqueColor();
        int lowOpaqueColor = BackgroundPairManager.getInstance().getLowOpaqueColor();
        mTopbarView.updateColor();
        mTopbarView.setBannerText(title);
        mTopbarView.getRightButton().setVisibility(View.INVISIBLE);
        mProgressHelper.setText(mOverrideParams.SENDING_TEXT());
        mSelectAll.setText(mOverrideParams.SELECT_ALL_TEXT());
        mSelectAll.setTextSize(20);
        mSelectAll.setColor(0xFFFFFFFF);
        mSearch.setHint(mOverrideParams.SEARCH_TEXT());

        ((GradientDrawable) mSearch.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), 0xFF888888);
        mClearButton.setColorFilter(highOpaqueColor);
        mInviteContainer.setBackgroundColor(lowOpaqueColor);
        mInviteButton.setTextColor(highOpaqueColor);
        ((GradientDrawable) mInviteButton.getBackground()).setStroke(DimensionsUtils.dipToPixels(1), highOpaqueColor);
        // The loading row is added as a header before any adapter exists, so it shows while the
        // data loads.
        mLoadingRow = new LoadingRow(getActivity());
        mLoadingRow.setBackgroundColor(lowOpaqueColor);
        mListView.addHeaderView(mLoadingRow);
        mLoadingRow.show();
        // With restored data present() runs straight away; otherwise refreshUi starts the loads,
        // whose callbacks call present().
        if (!canPresent()) {
            refreshUi();
        } else {
            present();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        // Saves only when both lists are loaded, so a half-loaded state is never restored as if
        // complete.
        if (mTopContacts != null && mContacts != null) {
            outstate.putSerializable(EXTRA_TOP_CONTACTS, (Serializable) mTopContacts);
            outstate.putSerializable(EXTRA_CONTACTS, (Serializable) mContacts);
        }
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onDestroy() {
        // Cancels pending async calls and marks the fragment destroyed, so a Facebook dialog
        // result arriving later is dropped by onSent.
        mService.cancelAll();
        mSearch.removeTextChangedListener(mTextWatcher);
        mIsDestroyed = true;
        mContactProcessorTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSearch.clearFocus();
    }

    /**
     * Clears both lists so canPresent stays false until each mode's loads have filled them again.
     */
    private void refreshUi() {
        // Both Facebook loads return at once for non-Facebook sessions, and canPresent then does
        // not wait for them.
        loadFacebookMessage();
        loadFacebookScript();
        mTopContacts = null;
        mContacts = null;
        if (mFilterType == InviteActivityOld.Type.TOP) {
            loadTopInviteContacts();
        }
        if (mFilterType == InviteActivityOld.Type.FACEBOOK_ONLY) {
            loadFacebookInviteContacts();
        }
        if (mFilterType == InviteActivityOld.Type.PHONE_ONLY) {
            loadPhoneInviteContacts();
        }
        // Mutual-friend mode needs no loading: an empty top list and the given friends are enough
        // to present at once.
        if (mMutualFriends != null) {
            mTopContacts = new ArrayList<InviteContact>();
            mContacts = mMutualFriends;
            present();
        }
    }

    private void loadFacebookScript() {
        if (!activeSession.isFacebook()) {
            return;
        }
        // Reset to null so canPresent waits for the fresh script; the callback stores it and tries
        // present() again.
        mFacebookInviteBackgroundScript = null;
        mService.getFBInviteBackgroundScript(new AsyncService.Callback<String>() {
            @Override
            public void call(String fbInviteBackgroundScript) {
                mFacebookInviteBackgroundScript = fbInviteBackgroundScript;
                present();
            }
        });
    }

    private void loadFacebookMessage() {
        if (!activeSession.isFacebook()) {
            return;
        }

        // Reset to null for the same reason as the script; the callback stores the map and retries
        // present().
        mFacebookInviteParams = null;
        mService.getFbInviteParamsV2(new AsyncService.Callback<Map<String, String>>() {
            @Override
            public void call(Map<String, String> fbInviteParamsV1) {
                mFacebookInviteParams = fbInviteParamsV1;
                present();
            }
        });
    }

    private void loadFacebookInviteContacts() {
        // Sets only the top list, to an empty list; mContacts keeps whatever value refreshUi left.
        Preconditions.checkState(activeSession.isFacebook());
        final List<InviteContact> topFacebookContacts = new ArrayList<InviteContact>();
        mTopContacts = topFacebookContacts;
    }

    private void loadPhoneInviteContacts() {
        mTopContacts = new ArrayList<InviteContact>();
        // The task's result arrives through the callback built in onAttach, which passes it to
        // processContacts.
        mContactProcessorTask.execute();
    }

    /**
     * Sorts the loaded list in place by lowercased name, so "bob" comes before "Carol"; a contact
     * whose name is null makes the comparator throw. Then it retries present().
     */
    private void processContacts(List<InviteContact> contactMatchedList) {
        mContacts = contactMatchedList;
        Collections.sort(mContacts, new Comparator<InviteContact>() {
            @Override
            public int compare(InviteContact object1, InviteContact object2) {
                return object1.name.toLowerCase().compareTo(object2.name.toLowerCase());
            }
        });
        present();
    }

    private void loadTopInviteContacts() {
        this.mContacts = new ArrayList<InviteContact>();
    }

    /**
     * In mutual-friend mode the container is hidden once every friend has a session id, and
     * otherwise offers invite-all. Otherwise the label shows the checked count: 3 checked gives
     * the invite text followed by " (3)", and the container is selected.
     */
    private void updateInviteText() {
        if (mMutualFriends != null) {
            if (getContactsNotInApp().isEmpty()) {
                mInviteContainer.setVisibility(View.GONE);
            } else {
                mInviteContainer.setSelected(true);
                mInviteButton.setText(mOverrideParams.INVITE_ALL_TEXT());
            }
        } else {
            String inviteText = mOverrideParams.INVITE_TEXT();
            if (mListAdapter.getCheckedContacts().size() > 0) {
                inviteText += " (" + Integer.toString(mListAdapter.getCheckedContacts().size()) + ")";
                mInviteContainer.setSelected(true);
            } else {
                mInviteContainer.setSelected(false);
            }
            mInviteButton.setText(inviteText);
        }
    }

    /**
     * Hidden in mutual-friend mode; otherwise its text and selected state follow mSelectAllNext.
     */
    private void updateSelectAllButton() {
        if (mMutualFriends != null) {
            mSelectAll.setVisibility(View.GONE);
        } else {
            mSelectAll.setVisibility(View.VISIBLE);
            if (mSelectAllNext) {
                mSelectAll.setText(mOverrideParams.SELECT_ALL_TEXT());
                mSelectAll.setSelected(false);
            } else {
                mSelectAll.setText(mOverrideParams.DESELECT_TEXT());
                mSelectAll.setSelected(true);
            }
        }
    }

    @Override
    public void onContactChecked(InviteContact contact, boolean checked) {
        onCheckedContactsUpdated();
    }

    /**
     * Throws if an adapter already exists; present() only calls this while mListAdapter is null.
     */
    private void createListAdapter() {
        if (mListAdapter != null) {
            throw new IllegalStateException("create the adapter only once");
        }
        InviteAdapterOld inviteAdapter = new InviteAdapterOld(mActivity, mAllContacts, mTopContacts, mMutualFriends != null, mOverrideParams, this);
        inviteAdapter.setMutualFriendsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter puts the contact on the clicked view under this tag. A contact with
                // a session id opens its profile; one without gets a single Facebook invite with
                // mSendingAll false, so onSent does not go on to the invite listener.
                InviteContact tag = (InviteContact) v.getTag(R.integer.mutual_friend_contact_tag);
                assert (tag != null);
                if (tag.sessionId != null) {
                    Navigator.visitProfile(InviteFragment.this.getActivity(), tag.sessionId);
                } else {
                    List<InviteContact> contacts = new ArrayList<InviteContact>();
                    contacts.add(tag);
                    mSendingAll = false;
                    sendFbInvitationsTo(contacts);
                }
            }
        });

        mListAdapter = inviteAdapter;
        // Only the TOP filter gets the extra header rows that switch to Facebook or phone
        // contacts.
        if (mFilterType == InviteActivityOld.Type.TOP) {
            mListView.addHeaderView(createListHeader());
        }

        // An empty footer 14 dp high adds space below the last row.
        LinearLayout listFooter = new LinearLayout(getActivity());
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, DimensionsUtils.dipToPixels(14));
        listFooter.setLayoutParams(layoutParams);
        mListView.addFooterView(listFooter);

        mListView.setAdapter(inviteAdapter);
        // Fast scroll is turned off for the mutual-friends list.
        mListView.setFastScrollEnabled(mMutualFriends == null);
        mListView.setTextFilterEnabled(true);
        mListView.setItemsCanFocus(false);
    }

    /**
     * The Facebook row is added only for Facebook sessions, and the SMS row always. A click
     * switches the host's filter type only when the host is an InviteActivityOld; with any other
     * host it does nothing.
     */
    private View createListHeader() {
        LinearLayout linearLayout = new LinearLayout(mActivity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        if (activeSession.isFacebook()) {
            View facebookButton = createButtonRow(R.drawable.invite_fb,
                    mOverrideParams.FB_INVITE_ROW_TITLE(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivity instanceof InviteActivityOld) {
                                InviteActivityOld act = (InviteActivityOld) mActivity;
                                act.setFilterType(InviteActivityOld.Type.FACEBOOK_ONLY);
                            }
                        }
                    });
            linearLayout.addView(facebookButton, linearParams);
        }

        View deviceContactButton = createButtonRow(R.drawable.invite_sms,
                mOverrideParams.SMS_INVITE_ROW_TITLE(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActivity instanceof InviteActivityOld) {
                            InviteActivityOld act = (InviteActivityOld) mActivity;
                            act.setFilterType(InviteActivityOld.Type.PHONE_ONLY);
                        }
                    }
                });
        linearLayout.addView(deviceContactButton, linearParams);

        return linearLayout;
    }

    /**
     * Reuses the contact row layout with its checkbox hidden, so the row acts as a plain button.
     */
    private View createButtonRow(int iconResId, String labelText, View.OnClickListener listener) {
        View viewRoot = LayoutInflater.from(mActivity).inflate(R.layout.invite_contact_row, null);
        ProfileIdRow row = (ProfileIdRow) viewRoot.findViewById(R.id.profile_id_row);
        row.setImageTitle(iconResId, labelText);
        viewRoot.findViewById(R.id.check_box).setVisibility(View.GONE);
        viewRoot.setOnClickListener(listener);
        return viewRoot;
    }

    /**
     * A non-Facebook session keeps loaded true, so only the two lists matter. Facebook session
     * with the PHONE_ONLY filter and both lists set, but the script still null: loaded is false,
     * yet the PHONE_ONLY test makes the result true. Calling equals on the constant keeps a null
     * mFilterType in mutual-friend mode from throwing.
     */
    private boolean canPresent() {
        boolean loaded = true;
        if (activeSession.isFacebook()) {
            loaded = mFacebookInviteBackgroundScript != null && mFacebookInviteParams != null;
        }
        // phone-only invites do not wait for the Facebook data
        boolean result = mContacts != null && mTopContacts != null
                && (loaded || InviteActivityOld.Type.PHONE_ONLY.equals(mFilterType));
        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        // The task is built here, before onActivityCreated, so loadPhoneInviteContacts has a task
        // to execute.
        this.mContactProcessorTask = new ContactProcessorTask(new AsyncService.Callback<List<InviteContact>>() {
            @Override
            public void call(List<InviteContact> contactMatchedList) {
                processContacts(contactMatchedList);
            }
        });
    }

    /**
     * When the device can send SMS every contact is kept. When it cannot, each contact with a
     * non-empty sms field is skipped and only the others are added to mAllContacts.
     */
    private void addDeviceFilteredContacts(List<InviteContact> allContacts) {
        if (SmsService.canSendSms()) {
            mAllContacts.addAll(allContacts);
        } else {
            for (InviteContact ct : allContacts) {
                if (ct.sms != null && ct.sms.length() != 0) {
                    continue;
                }
                mAllContacts.add(ct);
            }
        }
    }

    /**
     * Called from every loader's callback and after sends; it returns early until canPresent
     * holds, and builds the adapter only on the first call that gets through.
     */
    private void present() {
        if (!canPresent()) {
            return;
        }
        if (mListAdapter == null) {
            mAllContacts = new ArrayList<InviteContact>();
            addDeviceFilteredContacts(mTopContacts);
            addDeviceFilteredContacts(mContacts);
            createListAdapter();
        }

        // Removing before adding keeps exactly one watcher attached, however often present() runs.
        mSearch.removeTextChangedListener(mTextWatcher);
        mSearch.addTextChangedListener(mTextWatcher);
        updateSelectAllButton();
        mSelectAll.setOnClickListener(mSelectAllListener);
        mInviteContainer.setOnClickListener(mInviteListener);
        mInviteButton.setOnClickListener(mInviteListener);
        updateInviteText();
        mClearButton.setOnClickListener(mClearListener);
        onCheckedContactsUpdated();
        // The loading header is hidden and dropped only once data is shown.
        mLoadingRow.hide();
        mListView.removeHeaderView(mLoadingRow);
    }

    private void removeContacts(ArrayList<InviteContact> contacts) {
        for (InviteContact i : contacts) {
            mListAdapter.removeContact(i);
        }
        updateInviteText();
    }

    /**
     * Returns a new list of the checked contacts with a non-empty email; a null or empty email is
     * skipped.
     */
    private ArrayList<InviteContact> checkedEmailContacts() {
        ArrayList<InviteContact> email = new ArrayList<InviteContact>();
        for (InviteContact i : mListAdapter.getCheckedContacts()) {
            if (null == i.email || i.email.length() <= 0) {
                continue;
            }
            email.add(i);
        }
        return email;
    }

    private ArrayList<InviteContact> checkedFacebookContacts() {
        ArrayList<InviteContact> fb = new ArrayList<InviteContact>();
        for (InviteContact i : mListAdapter.getCheckedContacts()) {
            if (null == i.facebook || i.facebook.length() <= 0) {
                continue;
            }
            fb.add(i);
        }
        return fb;
    }

    private ArrayList<InviteContact> checkedSmsContacts() {
        return InviteActivityOld.filterSmsContacts(mListAdapter.getCheckedContacts());
    }

    /**
     * Removes whatever is still checked, resets select-all to its select state, and clears the
     * search text, which fires the watcher and clears the adapter's filter.
     */
    private void afterSendContacts() {
        for (InviteContact i : mListAdapter.getCheckedContacts()) {
            mListAdapter.removeContact(i);
        }

        mSelectAllNext = true;
        updateSelectAllButton();
        mSearch.setText("");
        present();
    }

    private void onCheckedContactsUpdated() {
        // && binds tighter than ||, so the container is enabled when any contact is checked, or,
        // in mutual-friend mode, when some friend has no session id.
        boolean isChecked = mListAdapter.getCheckedContacts().size() > 0 || mMutualFriends != null && getContactsNotInApp().size() > 0;
        mInviteContainer.setEnabled(isChecked);
        updateInviteText();
    }

    private void sendMutualFriends() {
        ArrayList<InviteContact> facebookContacts = getContactsNotInApp();
        if (!facebookContacts.isEmpty()) {
            sendFbInvitationsTo(facebookContacts);
        }
    }

    /**
     * Mutual friends without a session id are the ones still to invite.
     */
    private ArrayList<InviteContact> getContactsNotInApp() {
        return ObjectUtils.filter(mMutualFriends, new ObjectUtils.Arrow<InviteContact, Boolean>() {
            @Override
            public Boolean withArg(InviteContact inviteContact) {
                return inviteContact.sessionId == null;
            }
        });
    }

    /**
     * Each send removes what it handled from the checked set. The loop keeps going while any SMS
     * recipients remain. Mutual friends are sent first, and mutual friends and email stop the loop
     * because their results arrive later.
     */
    private void sendPendingContacts() {
        while (true) {
            // Mutual-friend mode works from the list itself, not from checked rows; removeSentFb
            // shrinks it as results come back.
            if (mMutualFriends != null && !mMutualFriends.isEmpty()) {
                sendMutualFriends();
                break;
            } else if (checkedSmsContacts().size() > 0) {
                sendSms();
            } else if (checkedEmailContacts().size() > 0) {
                sendEmail();
                break;
            } else {
                break;
            }
        }
    }

    /**
     * Also called from onSent with a null view; the view is never read.
     */
    private final View.OnClickListener mInviteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mSendingAll = true;
            // sending all of them
            sendPendingContacts();

            // SMS is sent; email and Facebook results arrive later
            while (checkedFacebookContacts().size() > 0 && sendFb()) {
            }


            // While Facebook contacts are still checked a dialog is pending, so the cleanup waits
            // for a later round.
            if (checkedFacebookContacts().isEmpty()) {
                afterSendContacts();
            }
        }
    };
    /**
     * Works only on the contacts matching the current search. Selecting with no matches returns
     * without flipping the state; unselecting flips it even when nothing matches.
     */
    private final View.OnClickListener mSelectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<InviteContact> filteredContacts = mListAdapter.getFilteredContacts();
            if (mSelectAllNext && filteredContacts.size() == 0) {
                return;
            }
            for (InviteContact i : filteredContacts) {
                if (mSelectAllNext) {
                    if (!mListAdapter.getCheckedContacts().contains(i)) {
                        mListAdapter.checkContact(i);
                    }
                } else {
                    mListAdapter.uncheckContact(i);
                }
            }
            mSelectAllNext = !mSelectAllNext;
            updateInviteText();
            updateSelectAllButton();
        }
    };
    private final View.OnClickListener mClearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mSearch.setText("");
        }
    };

    /**
     * Select-all shows only for an empty query outside mutual-friend mode. The clear button is
     * hidden for whitespace, so "  " hides both select-all and clear.
     */
    private final TextWatcher mTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mListAdapter.setFilterQuery(s.toString());
            if (s.toString().equals("") && mMutualFriends == null) {
                mSelectAll.setVisibility(View.VISIBLE);
            } else {
                mSelectAll.setVisibility(View.GONE);
            }
            if (s.toString().trim().equals("")) {
                mClearButton.setVisibility(View.GONE);
            } else {
                mClearButton.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Removes the checked SMS contacts from the adapter and refreshes the label, then shows the
     * sent toast.
     */
    private void smsSent() {
        removeContacts(checkedSmsContacts());
        String msg = mOverrideParams.SENT_TEXT();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    @VisibleForTesting
    private void sendSms() {
        List<InviteContact> smsContacts = checkedSmsContacts();
        InviteActivityOld.startSmsService(smsContacts, mActivity);
        smsSent();
    }

    /**
     * The progress indicator started here is ended in the callback. The checked email contacts are
     * copied first, and the callback removes that copy from the adapter, then whatever email
     * contacts are still checked.
     */
    private void sendEmail() {
        mProgressHelper.start();
        final ArrayList<InviteContact> invited = new ArrayList<InviteContact>(checkedEmailContacts());
        mService.contactsEmailInvitedV2(checkedEmailContacts(), new AsyncService.Callback<Void>() {
            @Override
            public void call(Void result) {
                for (InviteContact i : invited) {
                    mListAdapter.removeContact(i);
                }
                removeContacts(checkedEmailContacts());
                mProgressHelper.end();
                Toast.makeText(mActivity, mOverrideParams.SENT_TEXT(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private boolean sendFb() {
        return sendFbInvitationsTo(checkedFacebookContacts());
    }

    /**
     * Returns false when it opened a dialog, whose result arrives later, and true when nothing was
     * collected or the ids went to the background service. If the override's threshold were 10, a
     * later send of 30 contacts would go to the background, while the first send always takes the
     * dialog path.
     */
    private boolean sendFbInvitationsTo(List<InviteContact> inviteContacts) {
        NanigansManager.getInstance().trackSendingFacebookInvite(inviteContacts.size());
        // if we have limited requests
        if (mFirstFacebook || inviteContacts.size() <= mOverrideParams.BACKGROUND_FB_INVITES_THRESHOLD()) {
            mFirstFacebook = false;
            ArrayList<String> facebookIds = new ArrayList<String>();
            for (InviteContact i : inviteContacts) {
                facebookIds.add(i.facebook);
                mListAdapter.removeContact(i);
                // Stops at BATCH_SIZE ids; the remaining contacts stay in the adapter for a later
                // round.
                if (facebookIds.size() >= BATCH_SIZE) {
                    break;
                }
            }

            // if any ids were collected, show the invite dialog
            if (facebookIds.size() != 0) {
                // Joins the ids with a trailing comma: ids a and b give "a,b,".
                String ids = "";
                for (String i : facebookIds) {
                    ids += i + ",";
                }

                // The loaded invite params become the dialog's bundle, with the recipients added
                // under "to".
                Bundle b = ObjectUtils.getBundleFromMap(mFacebookInviteParams);
                b.putString("to", ids);
                InviteActivityOld.showFacebookInviteDialog(mActivity, new FacebookInviteDialogsHelper.FacebookListener(new EventsService.CircleAsyncService.ResultCallback<ArrayList<String>>() {
                    @Override
                    public void onResult(ArrayList<String> results) {
                        onSent(results);
                    }

                    @Override
                    public boolean onError(Exception e) {
                        // On error, the collected ids are handled as if sent, so the same flow as
                        // success continues.
                        onSent(facebookIds);
                        return true;
                    }
                }), b);
                return false;
            } else {
                return true;
            }
        } else {
            // Every given id goes to the background service in one call and is removed right away,
            // with no dialog.
            ArrayList<String> fbIds = InviteActivityOld.getFbIds(inviteContacts);
            startFacebookService(fbIds);
            removeSentFb(fbIds);
            return true;
        }
    }

    /**
     * Ignored once the fragment is destroyed. Otherwise, when the invite button started the sends,
     * it continues sending through the invite listener.
     */
    private void onSent(ArrayList<String> results) {
        if (!mIsDestroyed) {
            removeSentFb(results);
            if (mSendingAll) {
                mInviteListener.onClick(null);
            }
        }
    }

    private void startFacebookService(ArrayList<String> facebookIds) {
        // The service gets the invite params together with the background script loaded earlier.
        Bundle b = ObjectUtils.getBundleFromMap(mFacebookInviteParams);
        InviteActivityOld.startFacebookService(facebookIds, b, mFacebookInviteBackgroundScript, mActivity, false);
    }

    /**
     * In mutual-friend mode, friends whose Facebook id is in the list are dropped from
     * mMutualFriends, and updateInviteText then hides the container once none without a session id
     * remain. Otherwise the matching checked Facebook contacts are removed from the adapter.
     */
    private void removeSentFb(ArrayList<String> facebookIds) {
        if (mMutualFriends != null) {
            // The set compares by value, so equal id strings count as matches.
            final Set<String> ids = new HashSet<String>();
            ids.addAll(facebookIds);
            ArrayList<InviteContact> contactsNotSent = ObjectUtils.filter(mMutualFriends, new ObjectUtils.Arrow<InviteContact, Boolean>() {
                @Override
                public Boolean withArg(InviteContact inviteContact) {
                    return !ids.contains(inviteContact.facebook);
                }
            });
            mMutualFriends.retainAll(contactsNotSent);
            updateInviteText();
        } else {
            ArrayList<InviteContact> sentFb = new ArrayList<InviteContact>();
            for (InviteContact i : checkedFacebookContacts()) {
                // indexOf compares with equals, so a contact is kept only when its Facebook id
                // string equals one of the sent ids.
                if (-1 == facebookIds.indexOf(i.facebook)) {
                    continue;
                }
                sentFb.add(i);
            }
            removeContacts(sentFb);
        }
    }
}
