/*
 * Builds a CelebrationTextProvider from a Translator and a CelebrationTextSource. get() asks each
 * provider once, translator first, and hands both to newInstance, so each call returns a fresh
 * CelebrationTextProvider and no instance is kept here.
 */
package app.cydevel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import celebration.CelebrationTextSource;

import de.bravivan.contract.translation.domain.Translator;

public final class CelebrationTextProviderFactory implements Factory<CelebrationTextProvider> {
    private final Provider<Translator> translatorProvider;
    private final Provider<CelebrationTextSource> textSourceProvider;

    public CelebrationTextProviderFactory(Provider<Translator> translatorProvider, Provider<CelebrationTextSource> textSourceProvider) {
        this.translatorProvider = translatorProvider;
        this.textSourceProvider = textSourceProvider;
    }

    public static CelebrationTextProviderFactory create(Provider<Translator> translatorProvider, Provider<CelebrationTextSource> textSourceProvider) {
        return new CelebrationTextProviderFactory(translatorProvider, textSourceProvider);
    }

    public static CelebrationTextProvider newInstance(Translator translator, CelebrationTextSource celebrationTextSource) {
        return new CelebrationTextProvider(translator, celebrationTextSource);
    }

    @Override
    public CelebrationTextProvider get() {
        // Both providers are resolved here rather than at construction, so a provider that throws
        // fails this get(), not create().
        return newInstance(this.translatorProvider.get(), this.textSourceProvider.get());
    }
}
