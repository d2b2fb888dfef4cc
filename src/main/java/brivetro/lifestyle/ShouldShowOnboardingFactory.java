/*
 * Creates OnboardingRalnorioDeckFactory objects that depend on a single
 * ShouldShowOnboardingFeatureUseCase. get() resolves the use case from the stored provider and
 * passes it to newInstance, which only calls the constructor, so the provider is consulted once
 * for each object produced.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;

/**
 * Builds an OnboardingRalnorioDeckFactory around a ShouldShowOnboardingFeatureUseCase.
 */
public final class ShouldShowOnboardingFactory implements Factory<OnboardingRalnorioDeckFactory> {
    private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

    public ShouldShowOnboardingFactory(Provider<ShouldShowOnboardingFeatureUseCase> provider) {
        this.shouldShowOnboardingFeatureUseCaseProvider = provider;
    }

    public static ShouldShowOnboardingFactory create(Provider<ShouldShowOnboardingFeatureUseCase> provider) {
        return new ShouldShowOnboardingFactory(provider);
    }

    /**
     * Can be used without providers when the use case is already at hand.
     */
    public static OnboardingRalnorioDeckFactory newInstance(ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase) {
        return new OnboardingRalnorioDeckFactory(shouldShowOnboardingFeatureUseCase);
    }

    @Override
    public OnboardingRalnorioDeckFactory get() {
        return newInstance(this.shouldShowOnboardingFeatureUseCaseProvider.get());
    }
}
