/*
 * Base fragment that lists invite contacts in a pinned-header, multiple-choice list backed by an
 * InviteAdapter. Once the activity exists it wires up the adapter, the header, the empty view and
 * a loading row. Contacts arrive through onInviteContactsLoaded, which fills the adapter and hides
 * the loading row. The adapter reports selection changes, and the fragment passes them to the
 * hosting activity, which must implement InviteBaseFragmentCallback.
 */
package com.telvelia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvelia.adapter.InviteAdapter;
import com.telvelia.utils.ui.FontUtils;
import com.telvelia.views.LoadingRow;
import com.telvelia.views.PinnedHeaderListView;
import com.bralefen.R;
import com.google.inject.Inject;
import com.taltatia.circle.api.InviteContact;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class InviteBaseFragment extends BaseFragment implements InviteAdapter.InviteAdapterCallback {

	public interface InviteBaseFragmentCallback {
		public void onSelectedInviteCountChange(int selectedCount);

		public void onFacebookIniviteSent();
	}

	@Inject
	protected GenCallbackHandler mGenCallbackHandler;

	@InjectView(R.id.list)
	protected PinnedHeaderListView mListView;

	@InjectView(R.id.loading)
	protected LoadingRow mLoadingRow;

	@InjectView(R.id.no_item_text)
	protected TextView mNoItem;

	@InjectView(R.id.no_item_frame)
	protected View mNoItemFrame;

	protected InviteAdapter mAdapter;

	protected List<InviteContact> mInviteContacts = new ArrayList<InviteContact>();

	protected InviteBaseFragmentCallback mCallback;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.invite_fragment, null);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host activity must implement InviteBaseFragmentCallback, or this cast throws
		// ClassCastException.
		mCallback = (InviteBaseFragmentCallback) getActivity();
		mLoadingRow.setBackgroundColor(mBackgroundPairManager.getLowOpaqueColor());
		mLoadingRow.show();
		mAdapter = new InviteAdapter(mContext, this);
		mListView.setAdapter(mAdapter);
		mListView.setPinnedHeaderView(LayoutInflater.from(mContext).inflate(R.layout.invite_contact_list_header, mListView, false));
		mListView.setOnScrollListener(mAdapter);
		mListView.setDividerHeight(0);
		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Whenever the adapter has no rows, including before the first load, the list shows
		// mNoItemFrame instead.
		mListView.setEmptyView(mNoItemFrame);
		mNoItem.setText("NO ITEM FOUND");
		FontUtils.setMuseoSlabBold(mNoItem);
	}

	@Override
	public void onSelectedInviteCountChanged(final int totalCount) {
		mCallback.onSelectedInviteCountChange(totalCount);
	}

	public List<InviteContact> getSelectedContacts() {
		return mAdapter.getSelectedContacts();
	}

	protected void onInviteContactsLoaded(final List<InviteContact> contacts) {
		// getActivity() is null once the fragment is detached, so results that arrive then, or
		// while the activity is finishing, are dropped.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}

		// The new list replaces the previous contacts rather than adding to them, and the same
		// list is given to the adapter.
		mInviteContacts = contacts;
		mAdapter.setData(mInviteContacts);
		mLoadingRow.hide();
	}

	public void clearSelectedContacts() {
		mAdapter.clearAll();
	}

}
