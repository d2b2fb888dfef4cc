/*
 * Builds TimePassedSinceMaybeLaterClickedConditionStrategy for Dagger from a TimeProvider and an
 * IsDebugToggleEnabledUseCase, each held as a provider in its own field. get() resolves both and
 * hands them to newInstance, which calls the constructor with time first and the toggle use case
 * second. create either takes Dagger providers as they are or adapts javax.inject ones.
 */
package de.bravivan.apprating.domain.conditions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase;

import time.TimeProvider;

public final class TimePassedSinceMaybeLaterClickedConditionStrategy_Factory implements Factory<TimePassedSinceMaybeLaterClickedConditionStrategy> {
    private final Provider<TimeProvider> timeProvider;
    private final Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider;

    public TimePassedSinceMaybeLaterClickedConditionStrategy_Factory(Provider<TimeProvider> timeProvider, Provider<IsDebugToggleEnabledUseCase> isDebugToggleEnabledProvider) {
        this.timeProvider = timeProvider;
        this.isDebugToggleEnabledProvider = isDebugToggleEnabledProvider;
    }

    /**
     * Providers.asDaggerProvider converts each argument, after which the factory behaves exactly
     * like one made by the other overload.
     */
    public static TimePassedSinceMaybeLaterClickedConditionStrategy_Factory create(javax.inject.Provider<TimeProvider> provider, javax.inject.Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new TimePassedSinceMaybeLaterClickedConditionStrategy_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static TimePassedSinceMaybeLaterClickedConditionStrategy_Factory create(Provider<TimeProvider> provider, Provider<IsDebugToggleEnabledUseCase> provider2) {
        return new TimePassedSinceMaybeLaterClickedConditionStrategy_Factory(provider, provider2);
    }

    public static TimePassedSinceMaybeLaterClickedConditionStrategy newInstance(TimeProvider timeProvider, IsDebugToggleEnabledUseCase isDebugToggleEnabledUseCase) {
        return new TimePassedSinceMaybeLaterClickedConditionStrategy(timeProvider, isDebugToggleEnabledUseCase);
    }

    @Override
    public TimePassedSinceMaybeLaterClickedConditionStrategy get() {
        // Every call asks both providers again and returns a new strategy; nothing is cached.
        return newInstance(timeProvider.get(), isDebugToggleEnabledProvider.get());
    }
}
