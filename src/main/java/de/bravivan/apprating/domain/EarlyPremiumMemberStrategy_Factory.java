/*
 * Builds EarlyPremiumMemberStrategy instances for Dagger from a provider of
 * AppRatingDialogConditionStrategy sets. get() asks that provider for the set and forwards it to
 * newInstance, which calls the constructor. The javax.inject create overload first wraps its
 * argument with Providers.asDaggerProvider, while the other uses the provider as given.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;

import java.util.Set;

public final class EarlyPremiumMemberStrategy_Factory implements Factory<EarlyPremiumMemberStrategy> {
    private final Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider;

    public EarlyPremiumMemberStrategy_Factory(Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
        this.conditionStrategiesProvider = conditionStrategiesProvider;
    }

    public static EarlyPremiumMemberStrategy_Factory create(javax.inject.Provider<Set<AppRatingDialogConditionStrategy>> provider) {
        return new EarlyPremiumMemberStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static EarlyPremiumMemberStrategy_Factory create(Provider<Set<AppRatingDialogConditionStrategy>> provider) {
        return new EarlyPremiumMemberStrategy_Factory(provider);
    }

    public static EarlyPremiumMemberStrategy newInstance(Set<AppRatingDialogConditionStrategy> set) {
        return new EarlyPremiumMemberStrategy(set);
    }

    @Override
    public EarlyPremiumMemberStrategy get() {
        // A new strategy is built on every get(), and each one receives whatever set the provider
        // returns at that moment.
        return newInstance(conditionStrategiesProvider.get());
    }
}
