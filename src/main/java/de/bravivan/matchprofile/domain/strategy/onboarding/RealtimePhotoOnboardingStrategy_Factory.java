/*
 * Supplies RealtimePhotoOnboardingStrategy objects, each holding a MatchProfileRepository pulled
 * from the stored provider when get runs.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class RealtimePhotoOnboardingStrategy_Factory implements Factory<RealtimePhotoOnboardingStrategy> {
    /**
     * Final and set once; the factory never replaces the repository provider after construction.
     */
    private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

    public RealtimePhotoOnboardingStrategy_Factory(Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
        this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
    }

    @Override
    public RealtimePhotoOnboardingStrategy get() {
        // The repository is requested only when get runs, not when the factory is created.
        return newInstance(matchProfileRepositoryProvider.get());
    }

    /**
     * Wraps an javax.inject.Provider provider with Providers.a so both create overloads store the same Provider type.
     */
    public static RealtimePhotoOnboardingStrategy_Factory create(javax.inject.Provider<MatchProfileRepository> provider) {
        return new RealtimePhotoOnboardingStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static RealtimePhotoOnboardingStrategy_Factory create(Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
        return new RealtimePhotoOnboardingStrategy_Factory(matchProfileRepositoryProvider);
    }

    /**
     * Direct construction path shared with get; the argument goes straight to the strategy
     * constructor.
     */
    public static RealtimePhotoOnboardingStrategy newInstance(MatchProfileRepository matchProfileRepository) {
        return new RealtimePhotoOnboardingStrategy(matchProfileRepository);
    }
}
