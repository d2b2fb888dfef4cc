/*
 * Dagger factory for ShortInstallationPeriodConditionStrategy, which is built from a TimeProvider
 * and an IsDebugToggleEnabledUseCase. The two dependencies are stored as providers. get() resolves
 * them and passes them to newInstance, the only place in this class that calls the constructor.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import time.TimeProvider;

public final class ShortInstallationPeriodConditionStrategy_Factory implements Factory<ShortInstallationPeriodConditionStrategy> {
    private final Provider<TimeProvider> timeProvider;
    private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

    public ShortInstallationPeriodConditionStrategy_Factory(Provider<TimeProvider> timeProvider, Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        this.timeProvider = timeProvider;
        this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
    }

    /**
     * Accepts javax.inject providers and converts each with Providers.asDaggerProvider; the
     * parameter order stays the same, time first and toggle second.
     */
    public static ShortInstallationPeriodConditionStrategy_Factory create(javax.inject.Provider<TimeProvider> provider, javax.inject.Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new ShortInstallationPeriodConditionStrategy_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static ShortInstallationPeriodConditionStrategy_Factory create(Provider<TimeProvider> provider, Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new ShortInstallationPeriodConditionStrategy_Factory(provider, provider2);
    }

    public static ShortInstallationPeriodConditionStrategy newInstance(TimeProvider timeProvider, IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
        return new ShortInstallationPeriodConditionStrategy(timeProvider, isDebugToggleEnabledUseCase);
    }

    @Override
    public ShortInstallationPeriodConditionStrategy get() {
        // Both providers are resolved again for each call and a new strategy comes back every
        // time, so the factory holds no instance of its own.
        return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
    }
}
