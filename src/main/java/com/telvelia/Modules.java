/*
 * Groups Guice modules: two inner modules only install LalCommonModule, which binds nothing, and
 * ConsoleLnModule sends RoboGuice Ln logging to standard output.
 */
package com.telvelia;

import com.google.inject.AbstractModule;

import roboguice.util.Ln;

public class Modules {

    class TestModule extends AbstractModule {
        @Override
        public void configure() {
            install(new LalCommonModule());
        }
    }

    /**
     * configure installs the shared LalCommonModule.
     */
    class NonProdCommonModule extends AbstractModule {

        @Override
        public void configure() {
            install(new LalCommonModule());
        }

    }

    /**
     * Enables logging to the console with RoboGuice
     */
    public static class ConsoleLnModule extends AbstractModule {
        @Override
        public void configure() {
            bind(Ln.Print.class).to(ConsolePrinter.class);
            bind(Ln.BaseConfig.class).toInstance(new ConsoleLnBaseConfig());
            // Static injection lets Ln's static fields receive the printer and config bound above.
            requestStaticInjection(Ln.class);
        }

    }

    public static class ConsoleLnBaseConfig extends Ln.BaseConfig {

    }

    public static class ConsolePrinter extends Ln.Print {

        @Override
        public int println(int priority, final String msg) {
            // Writes the numeric priority and the message to standard output; the return value is
            // always 0.
            System.out.println(String.format("%d: %s", priority, msg));

            return 0;
        }
    }


    public static class LalCommonModule extends AbstractModule {

        @Override
        public void configure() {
        }

    }
}
