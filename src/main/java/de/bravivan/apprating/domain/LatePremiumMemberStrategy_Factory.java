/*
 * Supplies LatePremiumMemberStrategy objects to Dagger, giving each one the set of
 * AppRatingDialogConditionStrategy values from the stored provider. newInstance is the one path to
 * the constructor, and get() uses it. create accepts either a Dagger provider directly or a
 * javax.inject one, which Providers.asDaggerProvider adapts first.
 */
package de.bravivan.apprating.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy;

import java.util.Set;

public final class LatePremiumMemberStrategy_Factory implements Factory<LatePremiumMemberStrategy> {
    private final Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider;

    public LatePremiumMemberStrategy_Factory(Provider<Set<AppRatingDialogConditionStrategy>> conditionStrategiesProvider) {
        this.conditionStrategiesProvider = conditionStrategiesProvider;
    }

    public static LatePremiumMemberStrategy_Factory create(javax.inject.Provider<Set<AppRatingDialogConditionStrategy>> provider) {
        return new LatePremiumMemberStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static LatePremiumMemberStrategy_Factory create(Provider<Set<AppRatingDialogConditionStrategy>> provider) {
        return new LatePremiumMemberStrategy_Factory(provider);
    }

    public static LatePremiumMemberStrategy newInstance(Set<AppRatingDialogConditionStrategy> set) {
        return new LatePremiumMemberStrategy(set);
    }

    @Override
    public LatePremiumMemberStrategy get() {
        // No instance is kept between calls: each get() resolves the set again and returns a new
        // strategy.
        return newInstance(conditionStrategiesProvider.get());
    }
}
