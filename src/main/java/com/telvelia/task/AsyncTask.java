package com.telvelia.task;

import android.os.Handler;
import android.os.Looper;

import com.telvelia.utils.LogUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's own copy of android.os.AsyncTask's API. onPreExecute runs on the calling thread,
 * doInBackground on a pool thread, and onPostExecute on the main thread. An exception thrown by
 * doInBackground is caught and handed to onException on the main thread instead of
 * onPostExecute. A cancelled task calls neither.
 */
public abstract class AsyncTask<Params, Progress, Result> {

    private static final String TAG = AsyncTask.class.getSimpleName();

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }

    /**
     * Grows as needed and reuses idle threads; daemon threads do not keep the process alive.
     */
    public static final Executor THREAD_POOL_EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        // Numbers pool threads from 1 for their names. It is atomic because the pool may create
        // threads from several threads at once.
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AsyncTask #" + mCount.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Read and written from both the pool thread and the main thread, so these two fields are
     * volatile.
     */
    private volatile Status mStatus = Status.PENDING;
    private volatile boolean mCancelled = false;
    /**
     * Guarded by this object's lock and set only while a pool thread is running this task.
     */
    private Thread mThread;

    protected abstract Result doInBackground(Params... params) throws Exception;

    protected void onPreExecute() {
    }

    protected void onPostExecute(Result result) {
    }

    /**
     * Called on the main thread with what doInBackground threw; by default it is only logged.
     */
    protected void onException(Exception exception) {
        LogUtils.e(TAG, "Background task failed", exception);
    }

    public final Status getStatus() {
        return mStatus;
    }

    /**
     * Also runs on the thread pool, so tasks run in parallel whichever way they are started.
     */
    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        return executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    }

    /**
     * A task runs once; starting it again throws.
     */
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor, final Params... params) {
        if (mStatus != Status.PENDING) {
            throw new IllegalStateException("Cannot execute task: the task is " + mStatus);
        }
        // Set before onPreExecute, so calling execute again from inside onPreExecute throws.
        mStatus = Status.RUNNING;
        onPreExecute();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Shares its lock with cancel, so cancel can interrupt this thread only between
                // here and the finally block.
                synchronized (AsyncTask.this) {
                    mThread = Thread.currentThread();
                }
                Result result = null;
                Exception exception = null;
                try {
                    // A task cancelled before a pool thread picked it up skips doInBackground.
                    // postFinish still runs and marks it FINISHED.
                    if (!mCancelled) {
                        result = doInBackground(params);
                    }
                } catch (Exception e) {
                    exception = e;
                } finally {
                    synchronized (AsyncTask.this) {
                        mThread = null;
                        // A cancel that came too late to matter must not leave the pool thread
                        // interrupted for the next task.
                        Thread.interrupted();
                    }
                }
                // Posted even when cancelled, so the status always reaches FINISHED.
                postFinish(result, exception);
            }
        });
        return this;
    }

    private void postFinish(final Result result, final Exception exception) {
        // Bound to the main looper, whichever thread called execute.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Read again on the main thread, so a cancel that arrives after doInBackground
                // returned still suppresses both callbacks.
                if (!mCancelled) {
                    if (exception != null) {
                        onException(exception);
                    } else {
                        onPostExecute(result);
                    }
                }
                // Set only on the main thread, after the callbacks. A cancel after this point
                // returns false.
                mStatus = Status.FINISHED;
            }
        });
    }

    /**
     * Returns false when the task has already finished. With mayInterruptIfRunning the pool thread
     * running doInBackground is interrupted.
     */
    public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (mStatus == Status.FINISHED) {
            return false;
        }
        mCancelled = true;
        if (mayInterruptIfRunning && mThread != null) {
            mThread.interrupt();
        }
        return true;
    }
}
