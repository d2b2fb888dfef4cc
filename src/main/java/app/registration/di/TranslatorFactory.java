package app.registration.di;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Creates a new TranslatedSearchGenderStringProvider per get() from the Translator provider.
 */
public final class TranslatorFactory implements e_2<TranslatedSearchGenderStringProvider> {
    private final i_2<Translator> translator;

    public TranslatorFactory(i_2<Translator> translatorProvider) {
        this.translator = translatorProvider;
    }

    public static TranslatorFactory create(i_2<Translator> translatorProvider) {
        return new TranslatorFactory(translatorProvider);
    }

    public static TranslatedSearchGenderStringProvider newInstance(Translator translator) {
        return new TranslatedSearchGenderStringProvider(translator);
    }

    @Override
    public TranslatedSearchGenderStringProvider get() {
        return newInstance(this.translator.get());
    }
}
