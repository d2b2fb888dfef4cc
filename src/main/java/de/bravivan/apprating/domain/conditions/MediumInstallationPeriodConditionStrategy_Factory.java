/*
 * Creates MediumInstallationPeriodConditionStrategy for Dagger from two dependencies, a
 * TimeProvider and an IsDebugToggleEnabledUseCase, each held as a provider. get() resolves both
 * and forwards them to newInstance, which calls the constructor with the same argument order.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import time.TimeProvider;

public final class MediumInstallationPeriodConditionStrategy_Factory implements Factory<MediumInstallationPeriodConditionStrategy> {
    private final Provider<TimeProvider> timeProvider;
    private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

    public MediumInstallationPeriodConditionStrategy_Factory(Provider<TimeProvider> timeProvider, Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        this.timeProvider = timeProvider;
        this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
    }

    /**
     * For javax.inject providers: both are wrapped with Providers.asDaggerProvider and then used
     * exactly as in the other create, with provider2 as the source of the debug toggle.
     */
    public static MediumInstallationPeriodConditionStrategy_Factory create(javax.inject.Provider<TimeProvider> provider, javax.inject.Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new MediumInstallationPeriodConditionStrategy_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static MediumInstallationPeriodConditionStrategy_Factory create(Provider<TimeProvider> provider, Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new MediumInstallationPeriodConditionStrategy_Factory(provider, provider2);
    }

    public static MediumInstallationPeriodConditionStrategy newInstance(TimeProvider timeProvider, IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
        return new MediumInstallationPeriodConditionStrategy(timeProvider, isDebugToggleEnabledUseCase);
    }

    @Override
    public MediumInstallationPeriodConditionStrategy get() {
        // Each call reads the time provider first, then the toggle provider, and builds a new
        // strategy; no result is cached here.
        return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
    }
}
