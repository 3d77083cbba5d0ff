/*
 * Turns calls on the AsyncService interface into queued network requests. get() returns a dynamic
 * proxy whose handler matches each interface method by name to the send_ and recv_ methods of
 * EventsService.Client, prepends session or client-info arguments, and hands a ServiceMethod to
 * queueSend. Sends run one at a time on a static background thread shared by every provider, while
 * results and errors are posted back to the Handler of the thread that built the provider. The
 * detached flag and the pending set live on the provider, so every proxy it returns shares them,
 * whereas an error interceptor belongs to one proxy.
 */
package com.telvelia.service;

import android.content.Context;
import android.os.Handler;

import com.telvelia.CircleApplication;
import com.telvelia.managers.ActiveSessionManager;
import com.telvelia.managers.Configuration;
import com.telvelia.utils.ObjectUtils;
import com.telvelia.utils.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.taltatia.circle.api.ClientInfo;
import com.taltatia.circle.api.EventsService;
import com.taltatia.circle.api.Session;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import roboguice.RoboGuice;

public final class AsyncServiceProvider implements Provider<AsyncService>, ServiceMethod.Runner {
    /**
     * Calls queued but not yet finished, compared by reference rather than equals(). cancelAll
     * walks this set, and deliverFinalResult removes entries on the Handler thread.
     */
    final Set<ServiceMethod> mPending = Collections.newSetFromMap(new IdentityHashMap<ServiceMethod, Boolean>());
    /**
     * Both maps are keyed by the method name with its five-character send_ or recv_ prefix
     * removed, so a proxy method name finds both halves directly.
     */
    private static final HashMap<String, Method> mSenderMethods = new HashMap<String, Method>();
    private static final HashMap<String, Method> mReceiveMethods = new HashMap<String, Method>();
    /**
     * Bound to the looper of the constructing thread, which the debug check below expects to be
     * the main thread; all results and errors are delivered through it.
     */
    private final Handler mHandler = new Handler();
    private final Context mContext;
    private boolean mDetached = false;
    /**
     * One thread for all providers, so the sends of every request run in submission order and
     * never overlap one another.
     */
    private static final ExecutorService mThriftExecutorService = Executors.newSingleThreadExecutor();

    static {
        // Example: a client method send_foo is stored under the key foo in mSenderMethods, and
        // recv_foo under the same key in mReceiveMethods.
        for (Method m : EventsService.Client.class.getMethods()) {
            if (m.getName().startsWith("send_")) {
                mSenderMethods.put(m.getName().substring(5), m);
            } else if (m.getName().startsWith("recv_")) {
                mReceiveMethods.put(m.getName().substring(5), m);
            }
        }
    }

    @Inject
    private CircleServiceProvider mClientProvider;
    @Inject
    private ExecutorService mExecutorService;
    @Inject
    public AsyncServiceProvider(Context context) {
        mContext = context;

        // Only enforced in debug builds; the Handler field and callback delivery rely on this
        // object being built on the main thread.
        if (Thread.currentThread() != CircleApplication.thread && Configuration.isDebug()) {
            throw new RuntimeException("service.method(.) calls should be made on main thread");
        }
        mActiveSessionManager = ActiveSessionManager.getInstance();
        // Fills the @Inject fields, including mClientProvider, which every ServiceMethod receives;
        // they stay null until this runs.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    private final ActiveSessionManager mActiveSessionManager;

    public class ClientProxy implements InvocationHandler {
        private boolean mShouldInterceptErrors;
        private ObjectUtils.Arrow<Exception, Boolean> mErrorInterceptor;

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {

            // Lifecycle methods are recognised by name and handled here instead of being sent;
            // each of them returns null except isDetached.
            if (method.getName().equals("cancelAll")) {
                AsyncServiceProvider.this.cancelAll();

            } else if (method.getName().equals("detach")) {
                AsyncServiceProvider.this.detach();
            } else if (method.getName().equals("isDetached")) {
                return AsyncServiceProvider.this.mDetached;
            } else if (method.getName().equals("withErrorInterceptor")) {
                // Applies only to calls made later through this same proxy instance, because the
                // flag and interceptor are fields of this handler.
                mShouldInterceptErrors = true;
                mErrorInterceptor = (ObjectUtils.Arrow<Exception, Boolean>) args[0];
            } else {
                // Once detached, any further service call fails immediately instead of being
                // queued, while calls already queued are unaffected.
                if (AsyncServiceProvider.this.mDetached) {
                    throw new IllegalStateException("This AsyncService has been detached or cancelAll-ed");
                }

                // Precondition: the last argument of every service method is its result callback,
                // and it is never passed on to the send method.
                EventsService.CircleAsyncService.ResultCallback callback =
                        (EventsService.CircleAsyncService.ResultCallback) args[args.length - 1];

                // Each proxied name needs a matching send_ method, because its parameter types
                // drive the argument filling below.
                Method sendMethod = mSenderMethods.get(method.getName());
                Object[] finalArgs = fillPrefixArguments(method, args, sendMethod.getParameterTypes());
                String methodName = method.getName();
                Method recvMethod = mReceiveMethods.get(methodName);

                ServiceMethod serviceMethod = new ServiceMethod(mContext.getApplicationContext(), AsyncServiceProvider.this, mClientProvider,
                        mShouldInterceptErrors ? wrap(callback, mErrorInterceptor) : callback, sendMethod, recvMethod, finalArgs);
                serviceMethod.queueSend();
            }

            return null;
        }

        private EventsService.CircleAsyncService.ResultCallback wrap(final EventsService.CircleAsyncService.ResultCallback callback,
                                    final ObjectUtils.Arrow<Exception, Boolean> errorInterceptor) {
            return new EventsService.CircleAsyncService.ResultCallback() {
                @Override
                public void onResult(Object result) {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }

                @Override
                public boolean onError(Exception e) {
                    // The caller's own onError is asked first; the interceptor is consulted only
                    // when that returns false or there is no callback, and its answer becomes the
                    // result.
                    boolean handled = callback != null && callback.onError(e);
                    if (!handled && errorInterceptor != null) {
                        return errorInterceptor.withArg(e);
                    }
                    return handled;
                }
            };
        }

        /**
         * Leading send parameters that the caller did not supply are filled automatically, and the
         * rest are the caller's arguments minus the trailing callback. Example: send parameters
         * (Session, String, int) and proxy args (String, int, callback) give numUnspecified = 3 -
         * (3 - 1) = 1, so slot 0 gets a Session and slots 1 and 2 get args[0] and args[1].
         */
        private Object[] fillPrefixArguments(Method m, Object[] providedArgs, Class<?>[] parameterTypes) {
            Object[] retval = new Object[parameterTypes.length];

            int numUnspecified = retval.length - (providedArgs.length - 1);

            for (int i = 0 ; i < retval.length; ++i) {
                Object value;
                Class<?> clazz = parameterTypes[i];
                if (i < numUnspecified) {
                    // Add a prefix.
                    if (clazz == Session.class) {
                        // Uses the active session when there is one, otherwise an empty Session;
                        // either way its clientInfo is overwritten with the current value before
                        // sending.
                        Session session = mActiveSessionManager.get();
                        if (session == null) {
                            session = new Session();
                        }
                        session.clientInfo = CircleApplication.getClientInfo();
                        value = session;
                    } else if (clazz == ClientInfo.class) {
                        value = CircleApplication.getClientInfo();
                    } else {
                        // Only Session and ClientInfo can be supplied automatically, so any other
                        // leading parameter the caller omitted is a hard failure.
                        throw new RuntimeException("Auto-assign of this class isn't supported");
                    }
                } else {
                    value = providedArgs[i - numUnspecified];
                    // Sanity check: the argument value if specified should have the right type.
                    try {
                        // Null values and primitive parameters skip the check, since a boxed
                        // Integer is not assignable to int.class. Any other mismatch is rethrown
                        // with the method name and both types.
                        Preconditions.checkState(value == null || clazz.isPrimitive() || clazz.isAssignableFrom(value.getClass()));
                    } catch (Exception e) {
                        throw new RuntimeException(m.getName() + " " + clazz + " expected; got " + value.getClass());
                    }
                }
                retval[i] = value;
            }

            return retval;
        }
    }

    /**
     * Signals that this service should not be used anymore, and any pending method and callback
     * calls will be cancelled automatically.
     */
    public void cancelAll() {
        // Each pending call is cancelled first, then the detached flag stops new calls from
        // starting.
        for (ServiceMethod serviceMethod : mPending) {
            serviceMethod.cancel();
        }
        detach();
    }

    /**
     * An alternative of {@link #cancelAll} above. Compared to cancelAll, detach merely disables
     * further calls to this service, but all pending service method calls will remain uncanceled.
     */
    public void detach() {
        mDetached = true;
    }

    @Override
    public AsyncService get() {
        return (AsyncService) Proxy.newProxyInstance(AsyncService.class.getClassLoader(),
                new Class<?>[] {AsyncService.class},
                new ClientProxy());
    }

    @Override
    public void queueSend(final ServiceMethod serviceMethod) {
        // Recorded before submitting, so cancelAll can reach the call even while it still waits in
        // the executor queue.
        mPending.add(serviceMethod);

        mThriftExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                serviceMethod.doSend();
            }
        });
    }

    @Override
    public void deliverFinalResult(final ServiceMethod serviceMethod) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Removal happens after the callback has run on the Handler thread, so the call
                // counts as pending until its result is handed over.
                serviceMethod.doFinalResult();
                mPending.remove(serviceMethod);
            }
        });
    }

    @Override
    public void processException(final ServiceMethod serviceMethod, final Exception e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Errors do not remove the call from mPending; only deliverFinalResult removes
                // entries.
                serviceMethod.processExceptionUiThread(e);
            }
        });
    }
}
