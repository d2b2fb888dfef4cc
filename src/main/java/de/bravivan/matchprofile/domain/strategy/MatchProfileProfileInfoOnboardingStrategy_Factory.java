package de.bravivan.matchprofile.domain.strategy;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase;

/**
 * Builds a MatchProfileProfileInfoOnboardingStrategy around a GetMatchProfileOnboardingUseCase
 * that is fetched anew on every get().
 */
public final class MatchProfileProfileInfoOnboardingStrategy_Factory implements e_2<MatchProfileProfileInfoOnboardingStrategy> {
    private final i_2<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider;

    public MatchProfileProfileInfoOnboardingStrategy_Factory(i_2<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider) {
        this.getMatchProfileOnboardingUseCaseProvider = getMatchProfileOnboardingUseCaseProvider;
    }

    @Override
    public MatchProfileProfileInfoOnboardingStrategy get() {
        // Each call asks the provider again, so sharing of the use case between strategies depends
        // only on how that provider is set up.
        return newInstance(getMatchProfileOnboardingUseCaseProvider.get());
    }

    /**
     * Converts an Ny.a_2 provider with j_2.a so the stored field always holds an i_2.
     */
    public static MatchProfileProfileInfoOnboardingStrategy_Factory create(Ny.a_2<GetMatchProfileOnboardingUseCase> provider) {
        return new MatchProfileProfileInfoOnboardingStrategy_Factory(j_2.a(provider));
    }

    public static MatchProfileProfileInfoOnboardingStrategy_Factory create(i_2<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider) {
        return new MatchProfileProfileInfoOnboardingStrategy_Factory(getMatchProfileOnboardingUseCaseProvider);
    }

    /**
     * Direct construction path, used by get() and open to callers that already hold the use case.
     */
    public static MatchProfileProfileInfoOnboardingStrategy newInstance(GetMatchProfileOnboardingUseCase getMatchProfileOnboardingUseCase) {
        return new MatchProfileProfileInfoOnboardingStrategy(getMatchProfileOnboardingUseCase);
    }
}
