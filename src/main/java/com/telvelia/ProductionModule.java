/*
 * Guice module with the production bindings: the async service comes from a provider, the service
 * provider interface is bound to its implementation, and the exception handler is built eagerly
 * through its factory. The common module is also installed.
 */
package com.telvelia;

import com.telvelia.service.AsyncService;
import com.telvelia.service.AsyncServiceProvider;
import com.telvelia.service.CircleServiceProvider;
import com.telvelia.service.CircleServiceProviderImpl;
import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProductionModule extends AbstractModule {

    @Override
    public void configure() {
        bind(AsyncService.class).toProvider(AsyncServiceProvider.class);

        bind(CircleServiceProvider.class).to(CircleServiceProviderImpl.class);
        // Because the binding is eager, the handler is created when the injector is built, not on
        // first use.
        bind(ExceptionHandler.class).toProvider(ExceptionHandler.Factory.class).asEagerSingleton();
        install(new Modules.LalCommonModule());
    }

    /**
     * One pool for each injector; at most 10 tasks run at a time and the rest wait in its queue.
     */
    @Provides @Singleton public ExecutorService provideExecutorService() {
        return Executors.newFixedThreadPool(10);
    }
}
