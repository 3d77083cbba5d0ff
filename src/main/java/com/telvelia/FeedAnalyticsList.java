/*
 * Measures how long each feed item id stays tracked and reports a FeedItemImpression through
 * AnalyticsV3 when a stretch lasts longer than the threshold. Ids enter through addHead or
 * forceReset, which start a Node timer, and leave through removeTail, which stops the timer and
 * may record. halt stops every timer at once and marks the list stopped, so later removals do not
 * record again. resume restarts all timers from the current time. One instance is shared as a
 * Guice singleton.
 */
package com.telvelia;

import android.app.Application;

import com.telvelia.utils.AnalyticsV3;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.taltatia.circle.api.FeedItemImpression;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import roboguice.RoboGuice;

@Singleton
public final class FeedAnalyticsList {

    @Inject protected AnalyticsV3 mAnalyticsV3;

    /**
     * In milliseconds, compared with a strict greater-than in Node.stop.
     */
    protected int mImpressionThreshold = 1500; // 1.5 seconds
    /**
     * Kept equal to the map's size by addHead, removeTail and clear.
     */
    private int mSize;

    private boolean mStopped = false;

    /**
     * Package-private map from item id to its timer; each id appears at most once.
     */
    final Map<String, Node> mIdToNodeMap = new HashMap<String, Node>();


    @Inject public FeedAnalyticsList(Application application) {
        // Member injection fills mAnalyticsV3, which Node.stop uses when it records.
        RoboGuice.getInjector(application).injectMembers(this);
        mSize = 0;
    }

    public void setImpressionThershold(int millis) {
        mImpressionThreshold = millis;
    }

    public boolean isEmpty() {
        return mSize == 0;
    }


    public void addHead(String data) {
        // A duplicate id is ignored, so its original start time is kept.
        if (!mIdToNodeMap.containsKey(data)) {
            mIdToNodeMap.put(data, new Node(data));
            mSize++;
        }
    }

    public void removeTail(String data) {
        if (mIdToNodeMap.containsKey(data)) {
            Node node = mIdToNodeMap.get(data);
            // While stopped, halt has already run stop on this node, so stopping it again could
            // record the same stretch twice.
            if (!mStopped) {
                node.stop();
            }
            mIdToNodeMap.remove(data);
            mSize--;
        }
    }

    /**
     * Idempotent: while already stopped, further calls do nothing.
     */
    public void halt() {
        if (!mStopped) {
            mStopped = true;
            if (isEmpty()) {
                return;
            }

            forEachNode(new ObjectUtils.Arrow<Node, Void>() {
                @Override public Void withArg(Node node) {
                    node.stop();
                    return null;
                }
            });
        }

    }

    private void forEachNode(ObjectUtils.Arrow<Node, Void> arrow) {
        for (String data : mIdToNodeMap.keySet()) {
            Node node = mIdToNodeMap.get(data);
            arrow.withArg(node);
        }

    }

    /**
     * Does not check mStopped, so calling it while running resets every start time and drops the
     * elapsed time without recording it.
     */
    public void resume() {
        mStopped = false;
        if (isEmpty()) {
            return;
        }

        forEachNode(new ObjectUtils.Arrow<Node, Void>() {
            @Override public Void withArg(Node operand) {
                operand.restart();
                return null;
            }
        });
    }

    public boolean isStopped() {
        return mStopped;
    }


    /**
     * Drops all timers without recording any impressions.
     */
    public void clear() {
        mIdToNodeMap.clear();
        mSize = 0;
    }

    /**
     * Reconciles tracked ids with idSet. For example, with {a, b} tracked and idSet {b, c}, a is
     * removed (and may record), c starts a new timer, and b keeps its running timer.
     */
    public void forceReset(Set<String> idSet) {
        // Works on a copy so removeTail can change the map while the loop runs.
        Set<String> haveSet = new HashSet<String>(mIdToNodeMap.keySet());
        haveSet.removeAll(idSet);
        Iterator<String> iterator = haveSet.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            removeTail(s);
        }

        iterator = idSet.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next();
            addHead(id);
        }

    }


    /**
     * Inner (non-static) so it can read the outer threshold and analytics instance.
     */
    class Node {
        private final String mData;
        private long mStartTime;

        public Node(String data) {
            mData = data;
            mStartTime = System.currentTimeMillis();
        }

        public void stop() {
            long now = System.currentTimeMillis();
            long diff = now - mStartTime;
            // Example with a 1500 threshold: started at 0 and stopped at 1400, nothing is
            // recorded; stopped at 1600, it records the impression (id, 0, 1600).
            if (diff > mImpressionThreshold) {
                mAnalyticsV3.recordImpression(new FeedItemImpression(mData, mStartTime, now));
            }
        }

        /**
         * Starts a new timing window without recording the previous one.
         */
        public void restart() {
            mStartTime = System.currentTimeMillis();
        }
    }
}
