/*
 * Extends the generated Thrift client so several calls can share one connection. Each outgoing
 * call is registered under a sequence id, and a single background reader matches incoming
 * responses to their ServiceMethod by that id. sendBase writes the message and starts the reader
 * if it is idle. The reader loops while any method is pending and hands each matched response to
 * that method's doRecv; that path comes back through receiveBase to read only the result body.
 * Transport errors close the socket, and a SocketException during a send asks the Listener to
 * reset so that a new client is created.
 */
package com.telvelia.service;

import android.app.Application;
import android.util.SparseArray;

import com.telvelia.utils.LogUtils;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.EventsService;

import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransportException;

import roboguice.RoboGuice;

public final class MyClient extends EventsService.Client {
    private static final String TAG = MyClient.class.getSimpleName();

    public interface Listener {

        public void reset();
    }

    /**
     * Sequence id for the next outgoing message. addPendingMethod registers a method under it, and
     * mySendBase writes it and then increments it, so a method must be registered right before its
     * own send.
     */
    private int mSendSeqId = 1;
    /**
     * Responses are looked up here by sequence id; the map is guarded by its own lock rather than
     * by the client's monitor.
     */
    private final SparseArray<ServiceMethod> mPendingMethods = new SparseArray<ServiceMethod>();
    private final Listener mListener;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while a processLoop job is queued or running, so each client has at most one reader;
     * guarded by the client's monitor.
     */
    private boolean mJobRunning = false;

    public MyClient(TProtocol tp, Listener listener, Application application) {
        super(tp);
        RoboGuice.getInjector(application).injectMembers(this);
        mListener = listener;
    }

    private synchronized void startReading() {
        if (!mJobRunning) {
            mJobRunning = true;
            mExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    processLoop();
                }
            });
        }
    }

    /**
     * Reads one response per iteration. An unknown sequence id, a server error reply or a
     * transport error fails every pending method and empties the map, which ends the loop.
     */
    void processLoop() {
        while (getPending() > 0) {
            try {
                processOneRecv(null, null);

            } catch (final TException e) {
                LogUtils.e(TAG, "Sequence id Exception", e);
                handleUnrecoverableException(e);

            }
        }
        // The flag is cleared before the recheck, so a method added after the loop saw zero
        // pending still gets a reader: either the restart here or the sender's own startReading
        // finds the flag clear.
        lastJobRead();
        if (getPending() > 0) {
            startReading();
        }
    }

    private void handleUnrecoverableException(final Throwable e) {

        ServiceMethod.postExceptionAsync(e);

        // Every pending method receives the same exception, then cancel clears the map and closes
        // the socket.
        forEachPendingMethod(new ObjectUtils.Arrow<ServiceMethod, Void>() {
            @Override
            public Void withArg(ServiceMethod serviceMethod) {
                if (e instanceof Exception) {
                    serviceMethod.processException((Exception) e);
                }
                return null;
            }
        });
        cancel();
    }

    public void cancel() {
        synchronized (mPendingMethods) {
            mPendingMethods.clear();
        }
        closeSocket();
    }

    private synchronized void lastJobRead() {
        mJobRunning = false;
    }

    /**
     * Returns itself without counting; the pending count comes only from addPendingMethod and
     * checkin.
     */
    public synchronized MyClient checkout(ServiceMethod serviceMethod) {
        return this;
    }

    private String extractMethodName(ServiceMethod serviceMethod) {
        // Strips the five-character send_ or recv_ prefix, using the send method when there is
        // one.
        return serviceMethod.mSendMethod != null ? serviceMethod.mSendMethod.getName().substring(5) : serviceMethod.mRecvMethod.getName().substring(5);
    }

    public void checkin(ServiceMethod serviceMethod) {
        synchronized (mPendingMethods) {
            mPendingMethods.remove(serviceMethod.getSequenceId());
        }
    }

    public void addPendingMethod(ServiceMethod serviceMethod) {
        synchronized (mPendingMethods) {
            serviceMethod.setSequenceId(mSendSeqId);
            mPendingMethods.put(mSendSeqId, serviceMethod);
        }
    }

    private void mySendBase(String methodName, TBase args) throws TException {
        try {
            oprot_.writeMessageBegin(new TMessage(methodName, TMessageType.CALL,
                    mSendSeqId++));
            args.write(oprot_);
            oprot_.writeMessageEnd();

            oprot_.getTransport().flush();
            startReading();

        } catch (TTransportException e) {
            // A SocketException means the connection is stale. The listener drops this client, and
            // the unchecked exception skips the transport handling in sendBase.
            if (e.getCause() instanceof SocketException) {
                // Our old socket. Ask for a new one.
                mListener.reset();
                throw new CircleServiceProvider.ClientInvalidException(e);
            } else {
                throw e;
            }
        }
    }

    public void onTransportException(final TTransportException e) {
        ServiceMethod.postExceptionAsync(e);
        closeSocket();
    }

    private void closeSocket() {
        if (isSocketOpen()) {
            this.getInputProtocol().getTransport().close();
        }
    }

    boolean isSocketOpen() {
        return this.getInputProtocol().getTransport().isOpen();
    }

    @Override
    public void sendBase(String methodName, TBase result) throws TException {
        try {
            mySendBase(methodName, result);
        } catch (TTransportException e) {
            onTransportException(e);
            throw e;
        }
    }

    @Override
    public void receiveBase(TBase result, String methodName) throws TTransportException {
        try {
            ++seqid_;
            processOneRecv(result, methodName);
        } catch (TTransportException e) {
            onTransportException(e);
            throw e;
        } catch (TException e) {
            ServiceMethod.postExceptionAsync(e);
            LogUtils.e(TAG, "There is an exception with " + methodName, e);
        }
    }

    private void processOneRecv(TBase result, String methodName) throws TException {
        // A null method name means the background loop, which must read the message header to find
        // the owning method. A non-null name comes from a generated recv_ method through
        // receiveBase after that header was already consumed, so only the body is read.
        if (methodName == null) {
            ServiceMethod serviceMethod = verifySequenceId();
            serviceMethod.doRecv();
        } else {
            readMethodResult(result);
        }
    }

    private ServiceMethod verifySequenceId() throws TException {
        TMessage msg = iprot_.readMessageBegin();
        // An error reply from the server is read to its end and thrown, and the loop treats it as
        // unrecoverable.
        if (msg.type == TMessageType.EXCEPTION) {
            TApplicationException x = TApplicationException.read(iprot_);
            iprot_.readMessageEnd();
            throw x;
        }

        ServiceMethod serviceMethod;
        synchronized (mPendingMethods) {
            serviceMethod = mPendingMethods.get(msg.seqid);
        }

        // A response whose id matches no pending method cannot be routed, so it is raised as a
        // bad-sequence error.
        if (serviceMethod == null) {
            throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID,
                    " failed: out of sequence response");
        }
        return serviceMethod;
    }

    private void readMethodResult(TBase result) throws TException {
        result.read(iprot_);
        iprot_.readMessageEnd();
    }

    public void forEachPendingMethod(ObjectUtils.Arrow<ServiceMethod, Void> method) {
        final int sz = mPendingMethods.size();
        for (int i = 0; i < sz; i++) {
            method.withArg(mPendingMethods.valueAt(i));
        }
    }

    /**
     * Pending call names joined with a trailing separator, for example "foo, bar, "; the
     * provider's getPendingMethodNames returns this string.
     */
    public String getMethodNames() {
        final StringBuilder stringBuilder = new StringBuilder();
        forEachPendingMethod(new ObjectUtils.Arrow<ServiceMethod, Void>() {
            @Override
            public Void withArg(ServiceMethod serviceMethod) {
                stringBuilder.append(extractMethodName(serviceMethod));
                stringBuilder.append(", ");
                return null;
            }
        });

        return stringBuilder.toString();
    }

    public int getPending() {
        // Zero after cancel, which ends the reader loop and lets the provider's cleanup close the
        // connection.
        return mPendingMethods.size();
    }
}
