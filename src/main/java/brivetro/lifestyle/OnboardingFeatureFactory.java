/*
 * Creates AboutMeRalnorioMapper objects around an AboutMeQuoteColorStore pulled from a provider on
 * each get(). The store is the same type that DiscoveryConfigurationFactory produces, so the two
 * factories form a short chain.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AboutMeRalnorioMapper from an AboutMeQuoteColorStore.
 */
public final class OnboardingFeatureFactory implements Factory<AboutMeRalnorioMapper> {
    private final Provider<AboutMeQuoteColorStore> aboutMeQuoteColorStoreProvider;

    public OnboardingFeatureFactory(Provider<AboutMeQuoteColorStore> provider) {
        this.aboutMeQuoteColorStoreProvider = provider;
    }

    public static OnboardingFeatureFactory create(Provider<AboutMeQuoteColorStore> provider) {
        return new OnboardingFeatureFactory(provider);
    }

    public static AboutMeRalnorioMapper newInstance(AboutMeQuoteColorStore aboutMeQuoteColorStore) {
        return new AboutMeRalnorioMapper(aboutMeQuoteColorStore);
    }

    @Override
    public AboutMeRalnorioMapper get() {
        // A new mapper is built per call and paired with whatever store the provider returns at
        // that moment.
        return newInstance(this.aboutMeQuoteColorStoreProvider.get());
    }
}
