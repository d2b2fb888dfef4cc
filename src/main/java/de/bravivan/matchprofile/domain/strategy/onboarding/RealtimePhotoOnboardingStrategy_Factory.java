package de.bravivan.matchprofile.domain.strategy.onboarding;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

/**
 * Builds a RealtimePhotoOnboardingStrategy around a MatchProfileRepository, the one onboarding
 * strategy here that needs the repository and not an EventEngine.
 */
public final class RealtimePhotoOnboardingStrategy_Factory implements e_2<RealtimePhotoOnboardingStrategy> {
    private final i_2<MatchProfileRepository> matchProfileRepositoryProvider;

    public RealtimePhotoOnboardingStrategy_Factory(i_2<MatchProfileRepository> matchProfileRepositoryProvider) {
        this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
    }

    @Override
    public RealtimePhotoOnboardingStrategy get() {
        // The repository comes from the provider on each call, so whether strategies share one
        // depends on that provider alone.
        return newInstance(matchProfileRepositoryProvider.get());
    }

    /**
     * Wraps an Ny.a_2 provider with j_2.a so both create overloads store the same i_2 type.
     */
    public static RealtimePhotoOnboardingStrategy_Factory create(Ny.a_2<MatchProfileRepository> provider) {
        return new RealtimePhotoOnboardingStrategy_Factory(j_2.a(provider));
    }

    public static RealtimePhotoOnboardingStrategy_Factory create(i_2<MatchProfileRepository> matchProfileRepositoryProvider) {
        return new RealtimePhotoOnboardingStrategy_Factory(matchProfileRepositoryProvider);
    }

    public static RealtimePhotoOnboardingStrategy newInstance(MatchProfileRepository matchProfileRepository) {
        return new RealtimePhotoOnboardingStrategy(matchProfileRepository);
    }
}
