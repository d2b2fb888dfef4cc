/*
 * Dagger factory that builds a MatchProfileMenuMapper around a Translator taken from its provider
 * on each get().
 */
package app.di.models;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslatedModelFactory implements Factory<MatchProfileMenuMapper> {
    private final Provider<Translator> translatorProvider;

    public TranslatedModelFactory(Provider<Translator> provider) {
        translatorProvider = provider;
    }

    public static TranslatedModelFactory create(Provider<Translator> provider) {
        return new TranslatedModelFactory(provider);
    }

    /**
     * Lets a caller that already holds a Translator build the mapper directly, bypassing the
     * provider.
     */
    public static MatchProfileMenuMapper newInstance(Translator translator) {
        return new MatchProfileMenuMapper(translator);
    }

    @Override
    public final MatchProfileMenuMapper get() {
        return newInstance(translatorProvider.get());
    }
}
