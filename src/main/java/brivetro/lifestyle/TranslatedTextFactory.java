/*
 * Creates HealthyDatingInfoRalnorioFactory objects around a Translator pulled from the stored
 * provider. The result is the type that FeatureOnboardingFactory needs as its third dependency.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Builds HealthyDatingInfoRalnorioFactory around a Translator.
 */
public final class TranslatedTextFactory implements Factory<HealthyDatingInfoRalnorioFactory> {
    private final Provider<Translator> translatorProvider;

    public TranslatedTextFactory(Provider<Translator> provider) {
        this.translatorProvider = provider;
    }

    public static TranslatedTextFactory create(Provider<Translator> provider) {
        return new TranslatedTextFactory(provider);
    }

    public static HealthyDatingInfoRalnorioFactory newInstance(Translator translator) {
        return new HealthyDatingInfoRalnorioFactory(translator);
    }

    @Override
    public HealthyDatingInfoRalnorioFactory get() {
        // A new factory is built on every call.
        return newInstance(this.translatorProvider.get());
    }
}
