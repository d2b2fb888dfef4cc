/*
 * Creates AppForegroundMonitor instances for dependency injection. get() resolves the Application
 * and MainHandlerProvider from the two stored providers and passes them to newInstance, which
 * calls the monitor's constructor with the Application first. create builds the same factory as
 * the constructor does.
 */
package app.launch;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import draratia.MainHandlerProvider;

public final class ApplicationTrackingFactory implements Factory<AppForegroundMonitor> {
    private final Provider<Application> application;
    private final Provider<MainHandlerProvider> hostProvider;

    public ApplicationTrackingFactory(Provider<Application> provider, Provider<MainHandlerProvider> provider2) {
        this.application = provider;
        this.hostProvider = provider2;
    }

    public static ApplicationTrackingFactory create(Provider<Application> provider, Provider<MainHandlerProvider> provider2) {
        return new ApplicationTrackingFactory(provider, provider2);
    }

    public static AppForegroundMonitor newInstance(Application application, MainHandlerProvider mainHandlerProvider) {
        return new AppForegroundMonitor(application, mainHandlerProvider);
    }

    @Override
    public AppForegroundMonitor get() {
        // Both providers are queried on every call, so each call returns a new monitor built from
        // whatever the providers return at that moment.
        return newInstance(this.application.get(), this.hostProvider.get());
    }
}
