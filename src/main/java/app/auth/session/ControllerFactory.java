/*
 * Dagger factory that assembles an AuthHeadersProvider from five parts: the language header
 * provider, the auth header builder, build-config access, client version config and the Android ID
 * source. get() resolves each part from its provider and hands them to newInstance(), which calls
 * the constructor in a fixed order. Each get() returns a new AuthHeadersProvider.
 */
package app.auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ClientVersionConfig;

import app.device2.AndroidIdProvider;

import buildconfig.BuildConfigWrapper;

public final class ControllerFactory implements Factory<AuthHeadersProvider> {
    /**
     * Match these fields by type: authProvider gives the AcceptedLanguageHeaderProvider,
     * sessionProvider the AuthHeaderBuilder, repositoryProvider the BuildConfigWrapper,
     * configProvider the ClientVersionConfig and settingsProvider the AndroidIdProvider.
     */
    private final Provider<AcceptedLanguageHeaderProvider> authProvider;

    private final Provider<AuthHeaderBuilder> sessionProvider;

    private final Provider<BuildConfigWrapper> repositoryProvider;

    private final Provider<ClientVersionConfig> configProvider;

    private final Provider<AndroidIdProvider> settingsProvider;

    public ControllerFactory(Provider<AcceptedLanguageHeaderProvider> authProvider,
            Provider<AuthHeaderBuilder> sessionProvider,
            Provider<BuildConfigWrapper> repositoryProvider,
            Provider<ClientVersionConfig> configProvider,
            Provider<AndroidIdProvider> settingsProvider) {
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ControllerFactory create(
            Provider<AcceptedLanguageHeaderProvider> authProvider,
            Provider<AuthHeaderBuilder> sessionProvider,
            Provider<BuildConfigWrapper> repositoryProvider,
            Provider<ClientVersionConfig> configProvider,
            Provider<AndroidIdProvider> settingsProvider) {
        return new ControllerFactory(authProvider, sessionProvider, repositoryProvider, configProvider, settingsProvider);
    }

    public static AuthHeadersProvider newInstance(
            AcceptedLanguageHeaderProvider authProvider,
            AuthHeaderBuilder sessionProvider, BuildConfigWrapper repositoryProvider,
            ClientVersionConfig configProvider, AndroidIdProvider settingsProvider) {
        return new AuthHeadersProvider(authProvider, sessionProvider, repositoryProvider, configProvider, settingsProvider);
    }

    @Override
    public AuthHeadersProvider get() {
        // The five providers are resolved left to right on every call; if any of them throws, no
        // header provider is built.
        return newInstance(authProvider.get(), sessionProvider.get(), repositoryProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
