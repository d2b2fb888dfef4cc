package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Builds TranslatedText around a Translator.
 */
public final class TranslatedTextFactory implements Factory<TranslatedText> {
    private final Provider<Translator> translatorProvider;

    public TranslatedTextFactory(Provider<Translator> provider) {
        this.translatorProvider = provider;
    }

    public static TranslatedTextFactory create(Provider<Translator> provider) {
        return new TranslatedTextFactory(provider);
    }

    public static TranslatedText newInstance(Translator translator) {
        return new TranslatedText(translator);
    }

    @Override
    public TranslatedText get() {
        // Resolves the translator provider on each call.
        return newInstance(this.translatorProvider.get());
    }
}
