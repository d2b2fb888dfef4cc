/*
 * Builds MatchProfileProfileInfoOnboardingStrategy objects, each wrapping one
 * GetMatchProfileOnboardingUseCase taken from a stored provider. The create overloads only decide
 * which provider type comes in, and get and newInstance share the single construction path.
 */
package de.bravivan.matchprofile.domain.strategy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase;

public final class MatchProfileProfileInfoOnboardingStrategy_Factory implements Factory<MatchProfileProfileInfoOnboardingStrategy> {
    /**
     * Read only in get; it is final and set once, so a factory stays bound to the provider it was
     * built with.
     */
    private final Provider<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider;

    public MatchProfileProfileInfoOnboardingStrategy_Factory(Provider<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider) {
        this.getMatchProfileOnboardingUseCaseProvider = getMatchProfileOnboardingUseCaseProvider;
    }

    @Override
    public MatchProfileProfileInfoOnboardingStrategy get() {
        // The use case is fetched when get is called, not when the factory is built, so a provider
        // that cannot yet supply it fails here rather than in create.
        return newInstance(getMatchProfileOnboardingUseCaseProvider.get());
    }

    /**
     * Converts an javax.inject.Provider provider with Providers.a so the stored field always holds an Provider.
     */
    public static MatchProfileProfileInfoOnboardingStrategy_Factory create(javax.inject.Provider<GetMatchProfileOnboardingUseCase> provider) {
        return new MatchProfileProfileInfoOnboardingStrategy_Factory(Providers.asDaggerProvider(provider));
    }

    public static MatchProfileProfileInfoOnboardingStrategy_Factory create(Provider<GetMatchProfileOnboardingUseCase> getMatchProfileOnboardingUseCaseProvider) {
        return new MatchProfileProfileInfoOnboardingStrategy_Factory(getMatchProfileOnboardingUseCaseProvider);
    }

    public static MatchProfileProfileInfoOnboardingStrategy newInstance(GetMatchProfileOnboardingUseCase getMatchProfileOnboardingUseCase) {
        return new MatchProfileProfileInfoOnboardingStrategy(getMatchProfileOnboardingUseCase);
    }
}
