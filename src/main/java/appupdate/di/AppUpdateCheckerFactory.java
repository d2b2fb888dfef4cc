package appupdate.di;

import E9.e_2;
import E9.i_2;

import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource;
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy;

import datastore.PreferencesStore;

import timing.TimeProvider;

/**
 * Each get() resolves all four providers afresh and builds a new AppUpdateChecker; any singleton
 * behaviour depends on the providers supplied.
 */
public final class AppUpdateCheckerFactory implements e_2<AppUpdateChecker> {
    private final i_2<AppUpdateRemoteDataSource> remoteDataSource;

    private final i_2<PreferencesStore> preferences;

    private final i_2<ShouldCheckForAppUpdateStrategy> strategy;

    private final i_2<TimeProvider> timeProvider;

    public AppUpdateCheckerFactory(i_2<AppUpdateRemoteDataSource> remoteDataSource,
            i_2<PreferencesStore> preferences,
            i_2<ShouldCheckForAppUpdateStrategy> strategy,
            i_2<TimeProvider> timeProvider) {
        this.remoteDataSource = remoteDataSource;
        this.preferences = preferences;
        this.strategy = strategy;
        this.timeProvider = timeProvider;
    }

    @Override
    public AppUpdateChecker get() {
        // Providers are resolved in constructor argument order; a provider that throws stops
        // construction before the later ones run.
        return newInstance(remoteDataSource.get(), preferences.get(), strategy.get(), timeProvider.get());
    }

    /**
     * Static creation path equal to the constructor, kept for generated wiring code.
     */
    public static AppUpdateCheckerFactory create(
            i_2<AppUpdateRemoteDataSource> remoteDataSource,
            i_2<PreferencesStore> preferences,
            i_2<ShouldCheckForAppUpdateStrategy> strategy,
            i_2<TimeProvider> timeProvider) {
        return new AppUpdateCheckerFactory(remoteDataSource, preferences, strategy, timeProvider);
    }

    /**
     * Builds a checker directly from resolved dependencies without going through providers.
     */
    public static AppUpdateChecker newInstance(AppUpdateRemoteDataSource remoteDataSource,
            PreferencesStore preferences, ShouldCheckForAppUpdateStrategy strategy,
            TimeProvider timeProvider) {
        return new AppUpdateChecker(remoteDataSource, preferences, strategy, timeProvider);
    }
}
