package app.auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.DefaultLocaleProvider;

/**
 * Despite its name, this builds AcceptedLanguageHeaderProvider from a DefaultLocaleProvider;
 * repositoryProvider holds the locale provider.
 */
public final class AuthProviderFactory implements Factory<AcceptedLanguageHeaderProvider> {
    private final Provider<DefaultLocaleProvider> repositoryProvider;

    public AuthProviderFactory(Provider<DefaultLocaleProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AuthProviderFactory create(
            Provider<DefaultLocaleProvider> repositoryProvider) {
        return new AuthProviderFactory(repositoryProvider);
    }

    public static AcceptedLanguageHeaderProvider newInstance(
            DefaultLocaleProvider localeProvider) {
        return new AcceptedLanguageHeaderProvider(localeProvider);
    }

    @Override
    public AcceptedLanguageHeaderProvider get() {
        // The locale provider is fetched on each call, so each get() builds a new header provider.
        return newInstance(repositoryProvider.get());
    }
}
