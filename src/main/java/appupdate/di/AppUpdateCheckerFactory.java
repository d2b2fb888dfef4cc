/*
 * Dagger factory that builds AppUpdateRepositoryImpl from a remote update data source, a
 * preferences store, an update-check strategy and a time provider. The generated graph calls
 * create once with four providers, and each get() then resolves them. It passes the instances to
 * newInstance, the one place the constructor is called. Argument order must match the repository
 * constructor: remote source, preferences, strategy, time.
 */
package appupdate.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource;
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy;

import datastore.PreferencesStore;

import time.TimeProvider;

/**
 * Each get() resolves all four providers afresh and builds a new AppUpdateRepositoryImpl; any singleton
 * behaviour depends on the providers supplied.
 */
public final class AppUpdateCheckerFactory implements Factory<AppUpdateRepositoryImpl> {
    private final Provider<AppUpdateRemoteDataSource> remoteDataSource;

    private final Provider<PreferencesStore> preferences;

    private final Provider<ShouldCheckForAppUpdateStrategy> strategy;

    private final Provider<TimeProvider> timeProvider;

    public AppUpdateCheckerFactory(Provider<AppUpdateRemoteDataSource> remoteDataSource,
            Provider<PreferencesStore> preferences,
            Provider<ShouldCheckForAppUpdateStrategy> strategy,
            Provider<TimeProvider> timeProvider) {
        this.remoteDataSource = remoteDataSource;
        this.preferences = preferences;
        this.strategy = strategy;
        this.timeProvider = timeProvider;
    }

    @Override
    public AppUpdateRepositoryImpl get() {
        return newInstance(remoteDataSource.get(), preferences.get(), strategy.get(), timeProvider.get());
    }

    /**
     * Only wraps the providers and resolves none of them, so nothing is built until get() runs.
     */
    public static AppUpdateCheckerFactory create(
            Provider<AppUpdateRemoteDataSource> remoteDataSource,
            Provider<PreferencesStore> preferences,
            Provider<ShouldCheckForAppUpdateStrategy> strategy,
            Provider<TimeProvider> timeProvider) {
        return new AppUpdateCheckerFactory(remoteDataSource, preferences, strategy, timeProvider);
    }

    /**
     * Direct constructor call for code that already holds the four instances, skipping the
     * providers.
     */
    public static AppUpdateRepositoryImpl newInstance(AppUpdateRemoteDataSource remoteDataSource,
            PreferencesStore preferences, ShouldCheckForAppUpdateStrategy strategy,
            TimeProvider timeProvider) {
        return new AppUpdateRepositoryImpl(remoteDataSource, preferences, strategy, timeProvider);
    }
}
