/*
 * Dagger factory for LongInstallationPeriodConditionStrategy, which takes a TimeProvider and an
 * IsDebugToggleEnabledUseCase. Both arrive as providers kept in fields. get() resolves them and
 * passes them to newInstance in constructor order, time first and toggle second.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import time.TimeProvider;

public final class LongInstallationPeriodConditionStrategy_Factory implements Factory<LongInstallationPeriodConditionStrategy> {
    private final Provider<TimeProvider> timeProvider;
    private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

    public LongInstallationPeriodConditionStrategy_Factory(Provider<TimeProvider> timeProvider, Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        this.timeProvider = timeProvider;
        this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
    }

    /**
     * javax.inject variant: each provider is adapted with Providers.asDaggerProvider, and provider
     * still means time while provider2 means the debug toggle.
     */
    public static LongInstallationPeriodConditionStrategy_Factory create(javax.inject.Provider<TimeProvider> provider, javax.inject.Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new LongInstallationPeriodConditionStrategy_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static LongInstallationPeriodConditionStrategy_Factory create(Provider<TimeProvider> provider, Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new LongInstallationPeriodConditionStrategy_Factory(provider, provider2);
    }

    public static LongInstallationPeriodConditionStrategy newInstance(TimeProvider timeProvider, IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
        return new LongInstallationPeriodConditionStrategy(timeProvider, isDebugToggleEnabledUseCase);
    }

    @Override
    public LongInstallationPeriodConditionStrategy get() {
        // Both providers are queried on every call, time before toggle, and a new strategy is
        // returned each time; whether the values themselves are shared is up to the providers.
        return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
    }
}
