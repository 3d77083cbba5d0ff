package com.telvelia.feedv3;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.telvelia.BaseFragment;
import com.telvelia.service.AsyncService;
import com.telvelia.views.ProfileListBaseView;
import com.google.inject.Inject;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.ProfileV2;

import java.util.List;

/**
 * Fragment that fills the screen with a list of profiles, for the lists shown in
 * ProfilesListActivity: the host's bar shows the title. Subclasses choose the input type, fetch
 * the inputs and supply the list view. The older counterpart of AbstractProfileListFragment, built
 * on ProfileListBaseView.
 */
public abstract class ProfileListBaseFragment<T> extends BaseFragment {

    /**
     * Argument key for the compact flag; onCreateView reads it, so setCompact must come before the
     * view is made.
     */
    public static final String IS_COMPACT = "is-compact-key";

    /**
     * Implemented by the hosting activity, which shows the list's title.
     */
    public interface ProfileListBaseFragmentCallback {
        void setTitle(String title);
    }

    @Inject protected AsyncService mService;

    private ProfileListBaseView<T> mList;
    private boolean mDestroyed;
    protected final Handler mHandler = new Handler();

    /**
     * Call before the fragment is shown; a compact list shows no compass panel.
     */
    public void setCompact(boolean compact) {
        addArgument(IS_COMPACT, compact);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = generateListView();
        // Compact is false when setCompact was never called.
        mList.initialize(mService, getArgumentsNonNull().getBoolean(IS_COMPACT, false));
        // 0 turns the cache color hint off, so the list draws over the fragment's background while
        // scrolling instead of over a solid color.
        mList.setCacheColorHint(0);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer rows have no profile.
                final Object item = parent.getItemAtPosition(position);
                if (item instanceof ProfileV2) {
                    ProfileContextListHelper.handleProfileClick((ProfileV2) item, ProfileListBaseFragment.this);
                }
            }
        });
        return mList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateTitle();
        // Shows the loading row while the inputs themselves are fetched, before any page is asked
        // for.
        mList.onFetching();
        mDestroyed = false;
        fetchInputs(new EventsService.CircleAsyncService.ResultCallback<List<T>>() {
            @Override
            public void onResult(List<T> inputs) {
                // Inputs that arrive after onDestroy are dropped.
                if (!mDestroyed) {
                    mList.setInputs(inputs);
                    // setInputs only stores the inputs; fetchMore asks for the first page.
                    mList.fetchMore();
                    // A title may depend on the inputs, such as a count.
                    updateTitle();
                }
            }

            @Override
            public boolean onError(Exception e) {
                // The toast needs an attached activity.
                if (!isDetached() && getActivity() != null) {
                    Toast.makeText(getActivity(), mOverrideParams.LOAD_MORE_FAIL(), Toast.LENGTH_SHORT).show();
                }
                // True tells the service the error was handled here with the toast.
                return true;
            }
        });
    }

    private void updateTitle() {
        if (getActivity() instanceof ProfileListBaseFragmentCallback) {
            ((ProfileListBaseFragmentCallback) getActivity()).setTitle(getTitle());
        }
    }

    /**
     * Hands inputs already in hand to the callback on a later turn of the main thread; after
     * onDestroy it never runs.
     */
    protected void postSyncInputFetch(final List<T> inputs, final EventsService.CircleAsyncService.ResultCallback<List<T>> callback) {
        // Posted rather than called at once, so given inputs arrive after onViewCreated returns,
        // as a network result would.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(inputs);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Set first so a result that still arrives is dropped; cancelAll and the handler clearing
        // stop the rest.
        mDestroyed = true;
        mService.cancelAll();
        // A null token removes every pending Runnable, including those of postSyncInputFetch.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public abstract String getTitle();

    protected abstract void fetchInputs(EventsService.CircleAsyncService.ResultCallback<List<T>> callback);

    protected abstract ProfileListBaseView<T> generateListView();
}
