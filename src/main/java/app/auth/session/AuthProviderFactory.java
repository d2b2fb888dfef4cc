package app.auth.session;

import E9.e_2;
import E9.i_2;

import app.locale.DefaultLocaleProvider;

/**
 * Despite its name, this builds AcceptedLanguageHeaderProvider from a DefaultLocaleProvider;
 * repositoryProvider holds the locale provider.
 */
public final class AuthProviderFactory implements e_2<AcceptedLanguageHeaderProvider> {
    private final i_2<DefaultLocaleProvider> repositoryProvider;

    public AuthProviderFactory(i_2<DefaultLocaleProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AuthProviderFactory create(
            i_2<DefaultLocaleProvider> repositoryProvider) {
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
