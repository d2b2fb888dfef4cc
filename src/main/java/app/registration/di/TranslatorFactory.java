/*
 * Gives Dagger a new TranslatedSearchGenderStringProvider on each get, wrapping the Translator
 * obtained from the provider it holds.
 */
package app.registration.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Produces the string provider, not a Translator; the Translator is only its constructor input.
 */
public final class TranslatorFactory implements Factory<TranslatedSearchGenderStringProvider> {
    private final Provider<Translator> translator;

    public TranslatorFactory(Provider<Translator> translatorProvider) {
        this.translator = translatorProvider;
    }

    public static TranslatorFactory create(Provider<Translator> translatorProvider) {
        return new TranslatorFactory(translatorProvider);
    }

    public static TranslatedSearchGenderStringProvider newInstance(Translator translator) {
        return new TranslatedSearchGenderStringProvider(translator);
    }

    @Override
    public TranslatedSearchGenderStringProvider get() {
        // The translator is fetched from the provider on each call, not cached here.
        return newInstance(this.translator.get());
    }
}
