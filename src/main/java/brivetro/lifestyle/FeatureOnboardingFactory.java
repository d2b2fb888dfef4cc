/*
 * Creates HealthyDatingInfoRalnorioDeckFactory instances from three providers resolved on every
 * get(). The onboarding-display check is resolved first, then the feature-toggle check, then the
 * HealthyDatingInfoRalnorioFactory. newInstance forwards them unchanged to the deck factory's
 * constructor. The third dependency is the type that TranslatedTextFactory produces.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;

/**
 * Builds HealthyDatingInfoRalnorioDeckFactory from an onboarding check, a feature toggle check and HealthyDatingInfoRalnorioFactory.
 */
public final class FeatureOnboardingFactory implements Factory<HealthyDatingInfoRalnorioDeckFactory> {
    private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;
    private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;
    /**
     * Supplies the HealthyDatingInfoRalnorioFactory dependency, which is the third constructor
     * argument and which newInstance receives as translatedText.
     */
    private final Provider<HealthyDatingInfoRalnorioFactory> translatedTextProvider;

    /**
     * The onboarding use case comes first and the feature-toggle use case second, the reverse of
     * the order in which the fields are declared.
     */
    public FeatureOnboardingFactory(Provider<ShouldShowOnboardingFeatureUseCase> provider, Provider<IsFeatureEnabledUseCase> provider2, Provider<HealthyDatingInfoRalnorioFactory> provider3) {
        this.shouldShowOnboardingFeatureUseCaseProvider = provider;
        this.isFeatureEnabledUseCaseProvider = provider2;
        this.translatedTextProvider = provider3;
    }

    public static FeatureOnboardingFactory create(Provider<ShouldShowOnboardingFeatureUseCase> provider, Provider<IsFeatureEnabledUseCase> provider2, Provider<HealthyDatingInfoRalnorioFactory> provider3) {
        return new FeatureOnboardingFactory(provider, provider2, provider3);
    }

    public static HealthyDatingInfoRalnorioDeckFactory newInstance(ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase, IsFeatureEnabledUseCase isFeatureEnabledUseCase, HealthyDatingInfoRalnorioFactory translatedText) {
        return new HealthyDatingInfoRalnorioDeckFactory(shouldShowOnboardingFeatureUseCase, isFeatureEnabledUseCase, translatedText);
    }

    @Override
    public HealthyDatingInfoRalnorioDeckFactory get() {
        // Each call builds a new deck factory from freshly resolved dependencies.
        return newInstance(this.shouldShowOnboardingFeatureUseCaseProvider.get(), this.isFeatureEnabledUseCaseProvider.get(), this.translatedTextProvider.get());
    }
}
