/*
 * Builds DetermineMatchProfileOnboardingUseCase from a whole Set of MatchProfileOnboardingStrategy
 * objects delivered by one provider. The set is taken as a unit when get runs, so the use case
 * receives whatever members the provider returns at that moment.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy;

import java.util.Set;

public final class DetermineMatchProfileOnboardingUseCase_Factory implements Factory<DetermineMatchProfileOnboardingUseCase> {
    /**
     * One provider serves the whole set rather than one per strategy, so this factory's signature
     * does not change with the number of strategies.
     */
    private final Provider<Set<MatchProfileOnboardingStrategy>> strategiesProvider;

    public DetermineMatchProfileOnboardingUseCase_Factory(Provider<Set<MatchProfileOnboardingStrategy>> strategiesProvider) {
        this.strategiesProvider = strategiesProvider;
    }

    @Override
    public DetermineMatchProfileOnboardingUseCase get() {
        return newInstance(strategiesProvider.get());
    }

    /**
     * Adapts an javax.inject.Provider provider of the set with Providers.a before storing it.
     */
    public static DetermineMatchProfileOnboardingUseCase_Factory create(javax.inject.Provider<Set<MatchProfileOnboardingStrategy>> provider) {
        return new DetermineMatchProfileOnboardingUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    public static DetermineMatchProfileOnboardingUseCase_Factory create(Provider<Set<MatchProfileOnboardingStrategy>> strategiesProvider) {
        return new DetermineMatchProfileOnboardingUseCase_Factory(strategiesProvider);
    }

    /**
     * Passes the set reference straight through; this method neither copies nor filters it.
     */
    public static DetermineMatchProfileOnboardingUseCase newInstance(Set<MatchProfileOnboardingStrategy> set) {
        return new DetermineMatchProfileOnboardingUseCase(set);
    }
}
