/*
 * Dagger factory that builds a LoadingStyle from a Tracker and a GuidanceDialogCreator. The static
 * newInstance lets callers build one from instances they already hold.
 */
package app.factories.core;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.guidance.dialog.GuidanceDialogCreator;

import tracking.Tracker;

public final class ServiceFactory implements Factory<LoadingStyle> {
    private final Provider<Tracker> trackerProvider;
    private final Provider<GuidanceDialogCreator> dialogCreatorProvider;

    public ServiceFactory(Provider<Tracker> provider, Provider<GuidanceDialogCreator> provider2) {
        this.trackerProvider = provider;
        this.dialogCreatorProvider = provider2;
    }

    public static ServiceFactory create(Provider<Tracker> provider, Provider<GuidanceDialogCreator> provider2) {
        return new ServiceFactory(provider, provider2);
    }

    public static LoadingStyle newInstance(Tracker tracker, GuidanceDialogCreator guidanceDialogCreator) {
        return new LoadingStyle(tracker, guidanceDialogCreator);
    }

    @Override
    public LoadingStyle get() {
        // Both providers are asked again on every call, so whether the Tracker and dialog creator
        // are shared is up to the providers, not this factory.
        return newInstance(this.trackerProvider.get(), this.dialogCreatorProvider.get());
    }
}
