/*
 * Keeps one shared Thrift connection for all service calls and opens a new one lazily when none
 * exists or its socket has closed. checkout, checkin and the delayed cleanup all lock this object.
 * After checkin leaves the current client with no pending methods, the cleanup closes it ten
 * seconds later unless a checkout cancels the cleanup first. reset, called by the client after a
 * socket error, only drops the reference so that the next checkout reconnects.
 */
package com.telvelia.service;

import android.app.Application;
import android.os.Handler;
import android.util.TimingLogger;

import com.telvelia.managers.Configuration;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.taltatia.circle.api.EventsService;

import java.nio.channels.UnresolvedAddressException;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

@Singleton
public class CircleServiceProviderImpl implements CircleServiceProvider, MyClient.Listener {

    private static final int PORT_PRODUCTION = 3021;
    private static final String SERVER_PRODUCITON = "api-prod.example";

    private static final int PORT_DEV = 3022;
    private static final String SERVER_DEV = "api-dev.example";

    /**
     * The system properties circle.api.host and circle.api.port override the server that the
     * production or production-log mode would choose.
     */
    private final String mThriftHost = System.getProperty("circle.api.host", Configuration.isProductionMode() || Configuration.isProductionLogMode() ? SERVER_PRODUCITON : SERVER_DEV);
    private final int mThriftPort = Integer.getInteger("circle.api.port", Configuration.isProductionMode() || Configuration.isProductionLogMode() ? PORT_PRODUCTION : PORT_DEV);

    @Inject
    private Application mContext;

    private final Handler mHandler = new Handler();

    private static final int CONNECTION_TIMEOUT = 60000;

    private MyClient mCurrentClient;

    private static final int CLEANUP_DELAY = 10000;
    /**
     * Runs on the Handler thread and rechecks the pending count under the lock, because a method
     * may have been added since the cleanup was scheduled.
     */
    private final Runnable mCleanup = new Runnable() {
        @Override
        public void run() {
            synchronized (CircleServiceProviderImpl.this) {
                if (mCurrentClient != null) {
                    if (mCurrentClient.getPending() <= 0) {
                        mCurrentClient.getInputProtocol().getTransport().close();
                        mCurrentClient.cancel();
                        mCurrentClient = null;
                    }
                }
            }
        }
    };

    @Override
    public MyClient create() throws TTransportException {
        TimingLogger timingLogger = new TimingLogger("LALTiming", "circleServiceProvider.get");
        TSocket transport;

        try {
            // Opens a blocking socket with a 60-second timeout; the connection is framed and uses
            // the strict binary protocol for both reading and writing.
            transport = new TSocket(mThriftHost, mThriftPort, CONNECTION_TIMEOUT);
            transport.open();
        } catch (UnresolvedAddressException e) {
            throw new TTransportException(e);
        }

        TFramedTransport tft = new TFramedTransport(transport);
        TBinaryProtocol tp = new TBinaryProtocol(tft, true, true);

        MyClient ret = new MyClient(tp, this, mContext);
        timingLogger.dumpToLog();
        return ret;
    }

    @Override
    public synchronized EventsService.Client checkout(ServiceMethod serviceMethod) throws TTransportException {
        // Cancels any scheduled cleanup, so the client about to be returned is not closed under a
        // new call.
        mHandler.removeCallbacks(mCleanup);

        MyClient result;

        if (mCurrentClient == null || !mCurrentClient.isSocketOpen()) {
            mCurrentClient = create();
            result = mCurrentClient.checkout(serviceMethod);

        } else {
            result = mCurrentClient.checkout(serviceMethod);
        }

        return result;
    }

    @Override
    public synchronized void checkin(EventsService.Client client, ServiceMethod serviceMethod) {
        MyClient mine = (MyClient)client;
        mine.checkin(serviceMethod);
        // A client that was replaced after reset is still checked in, but only the current client
        // is scheduled for cleanup.
        if (mine == mCurrentClient) {
            // let this expire if not used soon.
            if (mine.getPending() <= 0) {
                mHandler.postDelayed(mCleanup, CLEANUP_DELAY);
            }
        }
    }

    @Override
    public synchronized void reset() {
        // The old client is not closed here; it only stops being handed out.
        mCurrentClient = null;
    }

    @Override
    public synchronized int currentRefCount() {
        return mCurrentClient == null ? 0 :  mCurrentClient.getPending();
    }

    @Override
    public String getPendingMethodNames() {
        return mCurrentClient == null ? "No current client" : mCurrentClient.getMethodNames();
    }
}
