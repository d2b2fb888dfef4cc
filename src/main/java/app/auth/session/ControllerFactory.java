package app.auth.session;

import E9.e_2;
import E9.i_2;

import clientversion.ClientVersionConfig;

import app.device2.AndroidIdProvider;

import buildconfig.BuildConfigWrapper;

/**
 * Builds AuthHeadersProvider from five dependencies. sessionProvider yields AuthHeaderBuilder,
 * repositoryProvider BuildConfigWrapper, and settingsProvider AndroidIdProvider; the names do not
 * reflect these types.
 */
public final class ControllerFactory implements e_2<AuthHeadersProvider> {
    private final i_2<AcceptedLanguageHeaderProvider> authProvider;

    private final i_2<AuthHeaderBuilder> sessionProvider;

    private final i_2<BuildConfigWrapper> repositoryProvider;

    private final i_2<ClientVersionConfig> configProvider;

    private final i_2<AndroidIdProvider> settingsProvider;

    public ControllerFactory(i_2<AcceptedLanguageHeaderProvider> authProvider,
            i_2<AuthHeaderBuilder> sessionProvider,
            i_2<BuildConfigWrapper> repositoryProvider,
            i_2<ClientVersionConfig> configProvider,
            i_2<AndroidIdProvider> settingsProvider) {
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ControllerFactory create(
            i_2<AcceptedLanguageHeaderProvider> authProvider,
            i_2<AuthHeaderBuilder> sessionProvider,
            i_2<BuildConfigWrapper> repositoryProvider,
            i_2<ClientVersionConfig> configProvider,
            i_2<AndroidIdProvider> settingsProvider) {
        return new ControllerFactory(authProvider, sessionProvider, repositoryProvider, configProvider, settingsProvider);
    }

    public static AuthHeadersProvider newInstance(
            AcceptedLanguageHeaderProvider authProvider,
            AuthHeaderBuilder sessionProvider, BuildConfigWrapper repositoryProvider,
            ClientVersionConfig configProvider, AndroidIdProvider settingsProvider) {
        // All five parameter types differ, so a wrong argument order fails to compile.
        return new AuthHeadersProvider(authProvider, sessionProvider, repositoryProvider, configProvider, settingsProvider);
    }

    @Override
    public AuthHeadersProvider get() {
        // Each call draws all five dependencies anew from their providers.
        return newInstance(authProvider.get(), sessionProvider.get(), repositoryProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
