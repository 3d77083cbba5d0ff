/*
 * Wraps one remote call made through reflection. It pairs a send method and a receive method, both
 * invoked on a client borrowed from CircleServiceProvider. queueSend hands the call to the Runner.
 * doSend checks out a client and invokes the send method. doRecv invokes the receive method and
 * passes the value to sendResult. sendResult or sendError then asks the Runner to deliver, and
 * doFinalResult either hands the value to the ResultCallback or routes the exception to the
 * Runner. On any failure the client is released and the throwable goes to handleException, which
 * also posts it as an HTTP form on a background thread, at most once a minute per identical stack
 * trace.
 */
package com.telvelia.service;

import android.content.Context;
import android.text.format.DateUtils;

import com.telvelia.CircleApplication;
import com.telvelia.ExceptionHandler;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.UuidProvider;
import com.telvelia.utils.LogUtils;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;
import com.taltatia.circle.api.ApiRuntimeException;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.DeviceType;
import com.taltatia.circle.api.EventsService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import roboguice.RoboGuice;
import roboguice.util.Ln;

public final class ServiceMethod {
    /**
     * Implemented by whoever drives this call. queueSend is reached from queueSend,
     * deliverFinalResult from sendResult and sendError, and processException from processException
     * when the call is not cancelled.
     */
    public interface Runner {
        public void queueSend(ServiceMethod method);
        public void deliverFinalResult(ServiceMethod method);
        public void processException(ServiceMethod method, Exception ex);
    }

    private static final String HTTP_POST_ERROR_SERVER =
            "https://crashreports.example/api/external/exception";
    private static final String TAG = ServiceMethod.class.getSimpleName();
    /**
     * Static, so shared by every instance. It maps each reported stack trace text to the time in
     * milliseconds it was last posted, and getPostQueryPairs reads it to skip repeats.
     */
    private static Map<String, Long> mStackTraceSet = new HashMap<String, Long>();

    private final CircleServiceProvider mCircleServiceProvider;
    @Inject private UuidProvider mUuidProvider;

    private Runner mRunner;
    private EventsService.CircleAsyncService.ResultCallback mCallback;

    /**
     * Allows one requeue after a ClientInvalidException from send; a second one releases the
     * client and is handled as a failure.
     */
    private boolean mRetried = false;
    /**
     * Set by doSend from the provider's checkout and held until release hands it back; null while
     * no client is held.
     */
    private MyClient mClient = null;
    /**
     * Holds either the received value or an Exception from sendError; doFinalResult tells them
     * apart with instanceof Exception.
     */
    private Object mFinalResult = null;
    private int mSequenceId = -1;
    private boolean mCancelled = false;

    /**
     * Each of these is set to null only after its invoke succeeds, so a requeued send still finds
     * the method and its arguments.
     */
    protected Method mSendMethod;
    protected Method mRecvMethod;
    private Object[] mArguments;

    public ServiceMethod(
            Context context,
            Runner runner,
            CircleServiceProvider serviceProvider,
            EventsService.CircleAsyncService.ResultCallback callback,
            Method sendMethod, Method recvMethod, Object[] arguments) {
        mCircleServiceProvider = serviceProvider;
        mRunner = runner;
        mCallback = callback;
        mSendMethod = sendMethod;
        mRecvMethod = recvMethod;
        mArguments = arguments;
        // Fills the @Inject fields, so mUuidProvider is null until this line has run.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    public int getSequenceId() {
        return mSequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.mSequenceId = sequenceId;
    }

    /**
     * Later calls to handleException, processException and doRecv see mCancelled and do nothing,
     * and the success path of doFinalResult finds mCallback null.
     */
    protected void cancel() {
        mCancelled = true;
        mRunner = null;
        mCallback = null;
    }

    /**
     * Reports the throwable, then sorts it. A TException or TBase instance becomes the final error
     * through sendError, and a TException also resets the provider. Any other Exception is only
     * logged. An Error is rethrown and any other Throwable is wrapped in a RuntimeException. Once
     * cancelled, nothing happens.
     */
    public void handleException(Throwable e)    {
        if (!mCancelled) {
            postExceptionAsync(e);
            if (e instanceof Exception) {
                if (e instanceof TException ||
                        e instanceof TBase) {
                    if (e instanceof TException) {
                        mCircleServiceProvider.reset();
                    }
                    LogUtils.e(TAG, "error happened while trying to make service call");
                    // The cast holds because this branch is inside the instanceof Exception check.
                    sendError((Exception) e);
                } else {
                    LogUtils.wtf(TAG, "Application exception", e);
                }
            } else if (e instanceof Error) {
                throw (Error) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Returns null when the same stack trace was already reported within the last minute.
    private static final List<NameValuePair> getPostQueryPairs(Throwable e, Context context){
        // The full stack trace text is the key. Example: a trace first posted at t=0 ms is skipped
        // at t=45,000 because 0 >= 45,000-60,000, and posted again at t=61,000 because 0 < 1,000.
        // Only a post that goes through updates the stored time.
        String stackTrace = ExceptionHandler.stacktraceToString(e);
        if (mStackTraceSet.containsKey(stackTrace) && mStackTraceSet.get(stackTrace) >=
                System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS){
            return null;
        } else {
            mStackTraceSet.put(stackTrace, System.currentTimeMillis());
        }

        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        ActiveSessionManager.getInstance().get();
        ClientInfo clientInfo = CircleApplication.getClientInfo();
        // Form fields: the device type, the mobile id and app version from the client info, the
        // exception class as text, and the full stack trace.
        nvps.add(postExceptionPairHelper("device_type", DeviceType.ANDROID.getValue()));
        nvps.add(postExceptionPairHelper("mobile_id", clientInfo.mobileId));
        nvps.add(postExceptionPairHelper("app_version", clientInfo.version));
        nvps.add(postExceptionPairHelper("exception_class", String.valueOf(e.getClass())));
        nvps.add(postExceptionPairHelper("exception_stack", stackTrace));
       return nvps;
    }

    /**
     * String.valueOf turns a null value into the text "null" instead of throwing.
     */
    private static BasicNameValuePair postExceptionPairHelper(String name, Object value){
        String sValue = String.valueOf(value);
        return new BasicNameValuePair(name, sValue);
    }

    /**
     * Blocking network call that runs on the caller's thread, which postExceptionAsync makes a new
     * one; the response is not read.
     */
    private static void postException(List<NameValuePair> nvps) throws IOException {
        HttpClient httpClient = new DefaultHttpClient();
        // The system property circle.crash.url points the reports at another server.
        HttpPost httpPost = new HttpPost(System.getProperty("circle.crash.url", HTTP_POST_ERROR_SERVER));
        httpPost.setEntity(new UrlEncodedFormEntity(nvps));
        httpClient.execute(httpPost);
    }

    private static void safelyPostException(List<NameValuePair> nvps){
        try {
            postException(nvps);
        } catch(IOException ex) {
            Ln.e(ex);
        }
    }

    /**
     * The fields are built on the caller's thread, so the dedupe map is read and written there;
     * only the network post runs on the new thread. A null list means the trace was already posted
     * within the minute, and nothing is sent.
     */
    public static void postExceptionAsync(Throwable e){
        final List<NameValuePair> nvps = getPostQueryPairs(e, CircleApplication.getContext());

        if (nvps != null){
            new Thread() {
                @Override
                public void run() {
                    safelyPostException(nvps);
                }
            }.start();
        }
    }

    public void processException(Exception e) {
        if (!mCancelled) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            mRunner.processException(this, e);
        }
    }

    /**
     * Delivers the error to the callback at most once; clearing mCallback makes a second call, or
     * a later success in doFinalResult, do nothing.
     */
    public void processExceptionUiThread(Exception result) {
        if (mCallback != null) {
            mCallback.onError(result);
            LogUtils.e(TAG, "There is an exception on UI thread", result);
        }
        mCallback = null;
    }

    /**
     * Calling this twice does no harm, because after the first call mClient is null; the error
     * paths in doSend and doRecv rely on this even when checkout never succeeded.
     */
    public void release() {
        if (mClient != null) {
            mCircleServiceProvider.checkin(mClient, this);
        }
        mClient = null;
    }

    public void sendError(Exception e) {
        // The outcome is stored before the Runner is asked to deliver it, because doFinalResult
        // reads it back from mFinalResult.
        mFinalResult = e;
        mRunner.deliverFinalResult(this);
    }

    public void sendResult(Object res) {
        mFinalResult = res;
        mRunner.deliverFinalResult(this);
    }

    public void doFinalResult() {
        if (mFinalResult instanceof Exception) {
            Exception e = (Exception)mFinalResult;
            // This posts an ApiRuntimeException again, but getPostQueryPairs drops an identical
            // trace already posted within the last minute.
            if(e instanceof ApiRuntimeException){
                postExceptionAsync(e);
            }
            processException(e);
        } else {
            if (mCallback != null) {
                mCallback.onResult(mFinalResult);
            }
            // Cleared so a result reaches the callback at most once.
            mCallback = null;
        }
    }

    public final void queueSend() {
        mRunner.queueSend(this);
    }

    public void doSend() {
        try {
            // checkNotNull turns a null checkout into a throwable caught by the outer catch. A
            // ClientInvalidException thrown by checkout itself lands there too, so it gets no
            // retry.
            mClient = (MyClient) Preconditions.checkNotNull(mCircleServiceProvider.checkout(this));
            try {
                send();
            } catch (CircleServiceProvider.ClientInvalidException e) {
                if (!mRetried) {
                    mRetried = true;
                    // Requeues the whole call through the Runner; send has not cleared mSendMethod
                    // or mArguments, so the retry can invoke them again.
                    queueSend();
                } else {
                    release();
                    handleException(e);
                }
            }
        } catch (Throwable e) {
            release();
            handleException(e);
        }
    }

    private static boolean isTTransportException(Throwable e) {
        return isInstanceOfException(TTransportException.class, e);
    }

    private static boolean isApiRunTimeException(Throwable e) {
        return isInstanceOfException(ApiRuntimeException.class, e);
    }

    // Checks the throwable and its whole cause chain.
    private static boolean isInstanceOfException(Class<? extends Exception> klass, Throwable e ){
        if (e != null && klass.isInstance(e)) {
            return true;
        }
        // Walks the causes until null. Example: a RuntimeException whose cause is a
        // TTransportException matches TTransportException.class at the second level.
        return e != null && isInstanceOfException(klass, e.getCause());
    }

    public void doRecv() {
        try {
            Object res = recv();
            // The client is handed back before the result is delivered, and a cancelled call drops
            // the result.
            release();
            if (!mCancelled) {
                sendResult(res);
            }
        } catch (Throwable e) {
            release();
            handleException(e);
        }
    }

    private void send() throws Throwable {
        // The call is registered with the client through addPendingMethod before the send is
        // invoked.
        mClient.addPendingMethod(this);
        try {
            mSendMethod.invoke(mClient, mArguments);
        } catch (InvocationTargetException e) {
            LogUtils.e(TAG, "Failed to invoke a target", e);
            // Unwrapping lets doSend see the real exception, such as ClientInvalidException, so
            // its retry branch can catch it.
            throw e.getCause();
        }
        mSendMethod = null;
        mArguments = null;
    }

    private Object recv() throws Throwable {
        Object ret;
        try {
            ret = mRecvMethod.invoke(mClient);
        } catch (InvocationTargetException e) {
            // Unwrapped here too, so handleException classifies the underlying exception, for
            // example a TException that resets the provider.
            throw e.getCause();
        }
        mRecvMethod = null;
        return ret;
    }
}
