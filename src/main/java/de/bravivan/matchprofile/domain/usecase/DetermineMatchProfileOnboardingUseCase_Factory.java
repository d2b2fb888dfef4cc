package de.bravivan.matchprofile.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy;

import java.util.Set;

/**
 * Builds a DetermineMatchProfileOnboardingUseCase from a whole Set of
 * MatchProfileOnboardingStrategy rather than a single strategy.
 */
public final class DetermineMatchProfileOnboardingUseCase_Factory implements e_2<DetermineMatchProfileOnboardingUseCase> {
    private final i_2<Set<MatchProfileOnboardingStrategy>> strategiesProvider;

    public DetermineMatchProfileOnboardingUseCase_Factory(i_2<Set<MatchProfileOnboardingStrategy>> strategiesProvider) {
        this.strategiesProvider = strategiesProvider;
    }

    @Override
    public DetermineMatchProfileOnboardingUseCase get() {
        // The set comes from one provider and is read in one call, so its contents and order rest
        // wholly on that provider. An empty set is passed through unchanged.
        return newInstance(strategiesProvider.get());
    }

    /**
     * Adapts an Ny.a_2 provider of the set with j_2.a before storing it.
     */
    public static DetermineMatchProfileOnboardingUseCase_Factory create(Ny.a_2<Set<MatchProfileOnboardingStrategy>> provider) {
        return new DetermineMatchProfileOnboardingUseCase_Factory(j_2.a(provider));
    }

    public static DetermineMatchProfileOnboardingUseCase_Factory create(i_2<Set<MatchProfileOnboardingStrategy>> strategiesProvider) {
        return new DetermineMatchProfileOnboardingUseCase_Factory(strategiesProvider);
    }

    /**
     * Takes the set as given, with nothing here copying or checking it.
     */
    public static DetermineMatchProfileOnboardingUseCase newInstance(Set<MatchProfileOnboardingStrategy> set) {
        return new DetermineMatchProfileOnboardingUseCase(set);
    }
}
