/*
 * Dagger factory that builds a PictureMitigationButtonFactory around a Translator fetched from its
 * provider on each get(). The result is the type that BannerViewModelFactory and
 * UnlockBannerFactory take as input.
 */
package app.di.models;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslatorModelFactory implements Factory<PictureMitigationButtonFactory> {
    private final Provider<Translator> translatorProvider;

    public TranslatorModelFactory(Provider<Translator> provider) {
        translatorProvider = provider;
    }

    public static TranslatorModelFactory create(Provider<Translator> provider) {
        return new TranslatorModelFactory(provider);
    }

    public static PictureMitigationButtonFactory newInstance(Translator translator) {
        return new PictureMitigationButtonFactory(translator);
    }

    @Override
    public final PictureMitigationButtonFactory get() {
        // No caching: each call constructs a new PictureMitigationButtonFactory.
        return newInstance(translatorProvider.get());
    }
}
