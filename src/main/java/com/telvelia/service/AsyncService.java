package com.telvelia.service;

import com.telvelia.managers.Cache;
import com.telvelia.utils.ObjectUtils;
import com.taltatia.circle.api.EventsService;

public interface AsyncService extends EventsService.CircleAsyncService {

    /**
     * Signals that this service should not be used anymore, and any pending method and callback
     * calls will be cancelled automatically.
     */
    public void cancelAll();

    /**
     * An alternative of {@link #cancelAll}. Compared to cancelAll, detach merely disables
     * further calls to this service, but all pending service method calls will remain uncanceled.
     */
    public void detach();

    public boolean isDetached();

    public void setCache(Cache cache, boolean read);

    /**
     * The interceptor only sees errors that the call's own callback leaves unhandled.
     */
    public void withErrorInterceptor(ObjectUtils.Arrow<Exception, Boolean> errorInterceptor);

    /**
     * Adapter that routes results to call(). Errors are reported as unhandled by default, so a
     * subclass overrides onError to claim them.
     */
    public abstract static class Callback<T> implements EventsService.CircleAsyncService.ResultCallback<T> {

        @Override
        public void onResult(T result) {
            call(result);
        }

        @Override
        public boolean onError(Exception e) {
            return false;
        }

        /**
         * Delegates to onError, so overriding onError also changes what this returns.
         */
        public boolean _onError(Exception e) {
            return onError(e);
        }

        public abstract void call(T result);
    }
}
