package com.telvelia.feedv3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.dafruits.android.library.widgets.CompassListView;
import com.telvelia.views.LoadingRow;
import com.taltatia.circle.api.EventsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List that turns inputs of type T into rows of type O one page at a time: fetchMore hands the
 * next PAGE_SIZE inputs to asyncFetcher and appends what it returns, and scrolling to the end
 * fetches the next page. The loading row shows while a page is on its way and hides once every
 * input has been fetched.
 */
public abstract class PaginatedListView<T, O> extends CompassListView {

    /**
     * Inputs handed to asyncFetcher per call; 45 inputs are fetched as pages of 20, 20 and 5.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The rows fetched so far; null until the first page has arrived.
     */
    protected List<O> mOutputs;
    protected BaseAdapter mAdapter;

    private List<T> mInputs;
    /**
     * Index of the first input not fetched yet.
     */
    private int mNextInput;
    private boolean mFetching;
    /**
     * Set when a page failed; it is fetched again only once the user scrolls.
     */
    private boolean mFetchFailed;
    private boolean mOverrideMapping;
    private LoadingRow mLoadingRow;
    /**
     * Bumped by setInputs so that pages requested for earlier inputs are ignored.
     */
    private int mGeneration;

    public PaginatedListView(Context context) {
        super(context);
        setup();
    }

    public PaginatedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    private void setup() {
        mAdapter = new OutputsAdapter();
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll by the user clears a failure, so reaching the end again retries the
                // failed page.
                if (scrollState != SCROLL_STATE_IDLE) {
                    mFetchFailed = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The footers count as items, so the end is in sight once the last one shows.
                if (!mFetchFailed && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    fetchMore();
                }
            }
        });
    }

    /**
     * Starts over with these inputs; nothing is fetched until fetchMore.
     */
    public void setInputs(List<T> inputs) {
        // A null list counts as empty, so fetchMore marks the list complete instead of doing
        // nothing.
        mInputs = inputs != null ? inputs : new ArrayList<T>();
        mNextInput = 0;
        mGeneration++;
        // Cleared here because a page still on its way for the old inputs will not clear it: its
        // callback returns early on the generation mismatch.
        mFetching = false;
        mFetchFailed = false;
        // Back to null so getCount is 0 and the old rows go at once.
        mOutputs = null;
        notifyAdapterDataChange();
    }

    /**
     * Fetches the next page of inputs. Does nothing before setInputs, while a page is on its way,
     * or once every input has been fetched (with no inputs at all, the list only shows as
     * complete).
     */
    public void fetchMore() {
        if (mInputs == null || mFetching) {
            return;
        }
        if (mNextInput >= mInputs.size()) {
            // Only the first call with nothing left adds an empty page: mOutputs turns from null
            // into an empty list and the loading row hides. Later calls find mOutputs set and
            // return.
            if (mOutputs == null) {
                addOutputs(new ArrayList<T>(), new ArrayList<O>());
            }
            return;
        }
        // Copied because subList is a view of mInputs; the copy keeps the page fixed while it is
        // on its way.
        final List<T> page = new ArrayList<T>(mInputs.subList(mNextInput, Math.min(mNextInput + PAGE_SIZE, mInputs.size())));
        // Captured so the callbacks can tell whether setInputs ran in between.
        final int generation = mGeneration;
        // Set before the request, so scroll events meanwhile start no second page, and a callback
        // that comes back at once still clears it.
        mFetching = true;
        onFetching();
        asyncFetcher(page, new EventsService.CircleAsyncService.ResultCallback<List<O>>() {
            @Override
            public void onResult(List<O> outputs) {
                if (generation != mGeneration) {
                    return;
                }
                mFetching = false;
                // Advanced before addOutputs, which reads mNextInput to decide whether to hide the
                // loading row.
                mNextInput += page.size();
                addOutputs(page, outputs != null ? outputs : new ArrayList<O>());
            }

            @Override
            public boolean onError(Exception e) {
                // The page stays unfetched, so scrolling to the end again retries it; the error
                // is left to the service's handling.
                if (generation != mGeneration) {
                    return false;
                }
                mFetching = false;
                mFetchFailed = true;
                if (mLoadingRow != null) {
                    mLoadingRow.hide();
                }
                return false;
            }
        });
    }

    /**
     * Shows the loading row.
     */
    public void onFetching() {
        if (mLoadingRow != null) {
            mLoadingRow.show();
        }
    }

    public void notifyAdapterDataChange() {
        mAdapter.notifyDataSetChanged();
    }

    public void setLoadingRow(LoadingRow loadingRow) {
        mLoadingRow = loadingRow;
    }

    /**
     * When on, each page's rows are put in the order of the page's inputs, matched through
     * generateMap, and rows that match no input are dropped; when off they are added in the order
     * asyncFetcher returned them.
     */
    public void setOverrideMapping(boolean overrideMapping) {
        mOverrideMapping = overrideMapping;
    }

    private void addOutputs(List<T> page, List<O> outputs) {
        List<O> rows = outputs;
        if (mOverrideMapping) {
            // generateMap gives the input per output, so it is turned round to look outputs up by
            // input. Outputs mapped to null are skipped, and when two outputs map to one input
            // only one is kept.
            final Map<Object, O> outputByInput = new HashMap<Object, O>();
            for (Map.Entry<O, ?> entry : generateMap(page, outputs).entrySet()) {
                if (entry.getValue() != null) {
                    outputByInput.put(entry.getValue(), entry.getKey());
                }
            }
            rows = new ArrayList<O>();
            // Walks the page, so rows follow input order and an input without an output adds no
            // row; inputs A, B, C with outputs for C and A give rows A, C.
            for (T input : page) {
                final O output = outputByInput.get(input);
                if (output != null) {
                    rows.add(output);
                }
            }
        }
        if (mOutputs == null) {
            mOutputs = new ArrayList<O>();
        }
        mOutputs.addAll(rows);
        // Hidden only once every input is fetched; otherwise it stays for the next page.
        if (mLoadingRow != null && mNextInput >= mInputs.size()) {
            mLoadingRow.hide();
        }
        notifyAdapterDataChange();
    }

    /**
     * Maps each output to the input it was fetched for (null for none).
     */
    protected abstract Map<O, ?> generateMap(List<T> inputs, List<O> outputs);

    /**
     * A new row view, filled later by presentItem.
     */
    protected abstract View getEmptyRowView();

    /**
     * Fills the row view with the item and returns the view to show.
     */
    protected abstract View presentItem(View convertView, O item);

    /**
     * Fetches the rows for these inputs and hands them to the callback.
     */
    protected abstract void asyncFetcher(List<T> inputs, EventsService.CircleAsyncService.ResultCallback<List<O>> callback);

    private final class OutputsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOutputs == null ? 0 : mOutputs.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions come from getCount, which is 0 while mOutputs is null, so mOutputs is set
            // whenever this runs.
            return mOutputs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is refilled; getEmptyRowView runs only when there is none to reuse.
            return presentItem(convertView != null ? convertView : getEmptyRowView(), mOutputs.get(position));
        }
    }
}
