/*
 * Tracks open activities as listeners of the generic manager so they can be finished together, and
 * tracks foreground state from resume and pause calls. A resume more than a second after the last
 * pause sets a new-open flag, which stays set until clearNewOpen.
 */
package com.telvelia.managers;

import android.app.Activity;

import com.telvelia.BaseActivity;
import com.telvelia.CircleActivity;
import com.telvelia.utils.ObjectUtils;
import com.google.inject.Singleton;

/**
 * Keeps track of open activities and whether any of them is visible.
 */
@Singleton
public final class ActivityBackstackManager extends GenericManager<Activity> {

    private static ActivityBackstackManager sInstance;
    /**
     * Time of the last pause in milliseconds; the starting value of 0 makes the first resume count
     * as a new open.
     */
    protected long mLastPause = 0;
    protected boolean mNewOpen = false;
    private boolean isAnyActivityVisible = false;

    private ActivityBackstackManager() {
    }

    public synchronized static ActivityBackstackManager getInstance() {
        if(sInstance == null) {
            sInstance = new ActivityBackstackManager();
        }
        return sInstance;
    }

    public void resumeActivity() {
        isAnyActivityVisible = true;
        // a resume more than a second after the last pause counts as a new open
        if(mLastPause < (System.currentTimeMillis() - 1000)) {
            mNewOpen = true;
        }
    }

    public void pauseActivity() {
        mLastPause = System.currentTimeMillis();
        // When one activity pauses and the next resumes, the resume sets this back to true.
        isAnyActivityVisible = false;
    }

    public boolean isNewOpen() {
        return mNewOpen;
    }

    public void clearNewOpen() {
        mNewOpen = false;
    }

    public boolean isAnyActivityVisible() {
        return isAnyActivityVisible;
    }

    public boolean hasCircleActivity() {
        // One-element array so that the anonymous consumer can write the result.
        final boolean[] ret = new boolean[1];
        ret[0] = false;
        forEveryListener(new ObjectUtils.Consumer<Activity>() {
            @Override
            public void useArg(Activity argument) {
                if(argument instanceof CircleActivity) {
                    ret[0] = true;
                }
            }
        });
        return ret[0];
    }

    public void clear() {
        forEveryListener(new ObjectUtils.Consumer<Activity>() {
            @Override
            public void useArg(Activity argument) {
                argument.finish();
            }
        });
    }

    /**
     * Finishes every registered activity that is not a CircleActivity.
     */
    public void clearAllExceptCircleActivity() {
        forEveryListener(new ObjectUtils.Consumer<Activity>() {
            @Override
            public void useArg(Activity argument) {
                if(!(argument instanceof CircleActivity)) {
                    argument.finish();
                }
            }
        });
    }

    /**
     *
     * @param activity - registered Activity is finished by clear()
     */
    public void addActivity(BaseActivity activity) {
        addListener(activity);
    }

    public void removeActivity(BaseActivity activity) {
        removeListener(activity);
    }
}
