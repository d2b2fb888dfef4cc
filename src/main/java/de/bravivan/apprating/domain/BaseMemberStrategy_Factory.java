/*
 * Dagger factory for BaseMemberStrategy, which is built from a set of
 * AppRatingDialogConditionStrategy objects. get() fetches the set from the held provider and
 * passes it to newInstance. The two create overloads differ only in whether a javax.inject
 * provider must first be converted with Providers.asDaggerProvider.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;

import java.util.Set;

public final class BaseMemberStrategy_Factory implements Factory<BaseMemberStrategy> {
    private final Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider;

    public BaseMemberStrategy_Factory(Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
        this.conditionStrategiesProvider = conditionStrategiesProvider;
    }

    public static BaseMemberStrategy_Factory create(javax.inject.Provider<Set<AppRatingDialogConditionStrategy>> provider) {
        return new BaseMemberStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static BaseMemberStrategy_Factory create(Provider<Set<AppRatingDialogConditionStrategy>> provider) {
        return new BaseMemberStrategy_Factory(provider);
    }

    public static BaseMemberStrategy newInstance(Set<AppRatingDialogConditionStrategy> set) {
        return new BaseMemberStrategy(set);
    }

    @Override
    public BaseMemberStrategy get() {
        // The set is passed on exactly as the provider returns it, so an empty set reaches the
        // strategy as empty.
        return newInstance(conditionStrategiesProvider.get());
    }
}
