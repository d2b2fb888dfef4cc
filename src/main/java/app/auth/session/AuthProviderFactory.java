/*
 * Dagger factory whose get() creates a new AcceptedLanguageHeaderProvider on each call, taking the
 * locale source from the stored provider. newInstance() builds the same object for callers that
 * already hold a DefaultLocaleProvider.
 */
package app.auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.DefaultLocaleProvider;

/**
 * Despite its name, this builds AcceptedLanguageHeaderProvider from a DefaultLocaleProvider.
 */
public final class AuthProviderFactory implements Factory<AcceptedLanguageHeaderProvider> {
    private final Provider<DefaultLocaleProvider> localeProviderProvider;

    public AuthProviderFactory(Provider<DefaultLocaleProvider> localeProviderProvider) {
        this.localeProviderProvider = localeProviderProvider;
    }

    public static AuthProviderFactory create(
            Provider<DefaultLocaleProvider> localeProviderProvider) {
        return new AuthProviderFactory(localeProviderProvider);
    }

    public static AcceptedLanguageHeaderProvider newInstance(
            DefaultLocaleProvider localeProvider) {
        return new AcceptedLanguageHeaderProvider(localeProvider);
    }

    @Override
    public AcceptedLanguageHeaderProvider get() {
        // Nothing is cached here, so two get() calls return two distinct header providers. They
        // share one locale provider only if that provider's binding is scoped.
        return newInstance(localeProviderProvider.get());
    }
}
