/*
 * Pages through a fixed input list by handing batches of inputs to the subclass's asyncFetcher,
 * pairing each returned output with its input, and later returning the outputs in input order. Two
 * cursors hold the shared state: mNextFetchPointer marks the first input not yet fetched, and
 * mLastReturnPointer marks the last input whose output was returned. An index must therefore be
 * covered by a completed asyncFetchMore before getMore can return it. Only one fetch runs at a
 * time, and listeners hear onFetching and then either onFetched or onError.
 */
package com.telvelia.managers;

import com.telvelia.utils.ObjectUtils;
import com.telvelia.utils.Preconditions;
import com.taltatia.circle.api.EventsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PaginationHelper<T, U> extends GenericManager<PaginationHelper.StatusListener> {
    /**
     * Inputs of the fetch in flight; the result callback reads it to pair outputs with inputs, and
     * it is replaced only when a new fetch starts.
     */
    private List<T> mCurrentBatch;
    private final int mFetchBatchSize;
    private boolean mFetching = false;
    /**
     * Index of the first input not yet fetched; it advances only when a fetch succeeds.
     */
    private int mNextFetchPointer;
    /**
     * Index of the last input whose output getMore returned; it starts at -1, meaning nothing has
     * been returned yet.
     */
    private int mLastReturnPointer;
    private final List<T> mInputs;
    /**
     * Output-to-input map built lazily by the default getInputForOutput for the current batch.
     */
    private Map<U, T> mDefaultMap;
    /**
     * Outputs for every fetched input, kept across batches and looked up by input in getMore.
     */
    private final Map<T, U> mOutputMap = new HashMap<>();

    public PaginationHelper(List<T> inputs) {
        mInputs = inputs;
        mFetchBatchSize = 10;
        mNextFetchPointer = 0;
        mLastReturnPointer = -1;
    }

    /**
     * Counts inputs not yet returned, whether fetched or not; e.g. with 25 inputs and indexes 0..9
     * returned, it gives 25 - 1 - 9 = 15.
     */
    public int getPending() {
        return mInputs.size() - 1 - mLastReturnPointer;
    }

    /**
     * Asynchronously fetches the next batch of inputs and stores their outputs.
     */
    public final void asyncFetchMore() {
        asyncFetchMore(mFetchBatchSize);
    }

    /**
     * Does nothing while another fetch is in flight, so a second call is dropped rather than
     * queued.
     */
    public final void asyncFetchMore(int size) {
        if (!mFetching) {
            mFetching = true;
            mCurrentBatch = new ArrayList<>();
            // Takes up to size inputs starting at mNextFetchPointer and stops at the end of the
            // list; e.g. 25 inputs, pointer 20 and size 10 take indexes 20..24. Past the end the
            // batch is empty but is still passed to asyncFetcher.
            for (int i = 0; i < size && mNextFetchPointer + i < mInputs.size(); i++) {
                mCurrentBatch.add(mInputs.get(mNextFetchPointer + i));
            }
            // The pointer only moves in onResult, so after a failed fetch the next call requests
            // the same inputs again.
            final int nextNextFetchPointer = mNextFetchPointer + mCurrentBatch.size();
            callOnFetching();
            asyncFetcher(mCurrentBatch, new EventsService.CircleAsyncService.ResultCallback<List<U>>() {
                @Override
                public void onResult(List<U> outputs) {
                    mFetching = false;
                    // Cleared before mapping so that the default getInputForOutput builds a fresh
                    // map from this batch rather than reusing the previous one.
                    mDefaultMap = null;
                    for (U u : outputs) {
                        // When no input is found for an output, the output is stored under a null
                        // key.
                        mOutputMap.put(getInputForOutput(mCurrentBatch, outputs, u), u);
                    }
                    mNextFetchPointer = nextNextFetchPointer;
                    callOnFetched();
                }

                // Mirrors the listener result; mFetching is cleared, so a later fetch can start
                // after an error.
                @Override
                public boolean onError(final Exception e) {
                    mFetching = false;
                    // A one-element array lets the anonymous consumer report the result back.
                    final boolean[] handled = {false};
                    forEveryListener(new ObjectUtils.Consumer<StatusListener>() {
                        // Once one listener reports that it handled the error, later listeners are
                        // no longer asked.
                        public boolean mShouldCheck = true;

                        @Override
                        public void useArg(StatusListener arg) {
                            if (mShouldCheck) {
                                if (arg.onError(e)) {
                                    handled[0] = true;
                                    mShouldCheck = false;
                                }
                            }
                        }
                    });
                    return handled[0];
                }

            });
        }
    }

    private void callOnFetching() {
        forEveryListener(new ObjectUtils.Consumer<StatusListener>() {
            @Override
            public void useArg(StatusListener arg) {
                arg.onFetching();
            }
        });
    }

    private void callOnFetched() {
        forEveryListener(new ObjectUtils.Consumer<StatusListener>() {
            @Override
            public void useArg(StatusListener arg) {
                arg.onFetched();
            }
        });
    }

    /**
     * The map is built on the first call after onResult clears it, then reused for the rest of
     * that batch's outputs.
     */
    public T getInputForOutput(List<T> input, List<U> output, U outputObj) {
        // default implementation: assumes input and output are in accordance
        // i.e. one-to-one map
        if (mDefaultMap == null) {
            mDefaultMap = generateMap(input, output);
        }
        return mDefaultMap.get(outputObj);
    }

    /**
     * Pairs items by position and leaves out any surplus on either side; equal outputs collapse to
     * one key, with the later input winning.
     */
    public Map<U, T> generateMap(List<T> input, List<U> output) {
        Map<U, T> ret = new HashMap<U, T>();
        for (int i = 0;
             i < input.size(); i++) {
            if (i < output.size()) {
                ret.put(output.get(i), input.get(i));
            }
        }
        return ret;
    }

    /**
     * Retrieve all currently fetched items in the main queue, starting from
     * last call, up till the highest fetched item. Items are returned in the
     * order they are added in.
     */
    public List<U> getMore() {
        // Asks for everything fetched but not yet returned; e.g. fetch pointer 10 and last
        // returned 4 give 10 - 1 - 4 = 5 items, indexes 5..9.
        int below = mNextFetchPointer - 1;
        int size = below - mLastReturnPointer;
        return getMore(size);
    }

    /**
     * Retrieve currently fetched items in the main queue, starting from the
     * last call, up to the given number of items, in the order they are added in.
     */
    public List<U> getMore(int size) {
        List<U> ret = new ArrayList<U>();
        // Each step moves the return pointer forward by one input; the state check requires that
        // input to have been fetched already.
        while (size-- > 0) {
            mLastReturnPointer += 1;
            Preconditions.checkState(mLastReturnPointer < mNextFetchPointer);
            U obj = mOutputMap.get(mInputs.get(mLastReturnPointer));
            // Inputs that got no output are skipped, so the list can be shorter than size.
            if (obj != null) {
                ret.add(obj);
            }
        }
        return ret;
    }

    /**
     * Subclasses fetch outputs for the given inputs and report them through the callback; until
     * the callback runs, further asyncFetchMore calls are ignored.
     */
    public abstract void asyncFetcher(List<T> toFetch, EventsService.CircleAsyncService.ResultCallback<List<U>> callback);

    /**
     * Stays true until the output for the last input has been returned, even after fetching has
     * reached the end.
     */
    public boolean hasMore() {
        return !(mLastReturnPointer == mInputs.size() - 1);
    }

    /**
     * onError returns whether the listener handled the error.
     */
    public interface StatusListener {
        void onFetching();

        void onFetched();

        boolean onError(Exception e);
    }
}
