package app.auth.session;

import E9.e_2;
import E9.i_2;

import clientversion.ClientVersionConfig;

import app.device2.AndroidIdProvider;
import app.device2.BuildInfo;
import app.device2.DisplaySizeProvider;
import app.network.LabelProvider;
import app.network.TokenProvider;

import buildconfig.BuildConfigWrapper;

/**
 * Builds RequestHeaders from eight dependencies; field names do not match their types.
 * authProvider gives the accepted-language provider, sessionProvider BuildConfigWrapper,
 * settingsProvider BuildInfo, configProvider ClientVersionConfig, storageProvider
 * DisplaySizeProvider, tokenProvider AndroidIdProvider, interceptorProvider LabelProvider, and
 * loggerProvider TokenProvider.
 */
public final class ServiceFactory implements e_2<RequestHeaders> {
    private final i_2<AcceptedLanguageHeaderProvider> authProvider;

    private final i_2<BuildConfigWrapper> sessionProvider;

    private final i_2<BuildInfo> settingsProvider;

    private final i_2<ClientVersionConfig> configProvider;

    private final i_2<DisplaySizeProvider> storageProvider;

    private final i_2<AndroidIdProvider> tokenProvider;

    private final i_2<LabelProvider> interceptorProvider;

    private final i_2<TokenProvider> loggerProvider;

    public ServiceFactory(i_2<AcceptedLanguageHeaderProvider> authProvider,
            i_2<BuildConfigWrapper> sessionProvider, i_2<BuildInfo> settingsProvider,
            i_2<ClientVersionConfig> configProvider,
            i_2<DisplaySizeProvider> storageProvider,
            i_2<AndroidIdProvider> tokenProvider,
            i_2<LabelProvider> interceptorProvider,
            i_2<TokenProvider> loggerProvider) {
        this.authProvider = authProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.tokenProvider = tokenProvider;
        this.interceptorProvider = interceptorProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ServiceFactory create(
            i_2<AcceptedLanguageHeaderProvider> authProvider,
            i_2<BuildConfigWrapper> sessionProvider,
            i_2<BuildInfo> settingsProvider,
            i_2<ClientVersionConfig> configProvider,
            i_2<DisplaySizeProvider> storageProvider,
            i_2<AndroidIdProvider> tokenProvider,
            i_2<LabelProvider> interceptorProvider,
            i_2<TokenProvider> loggerProvider) {
        return new ServiceFactory(authProvider, sessionProvider, settingsProvider, configProvider, storageProvider, tokenProvider, interceptorProvider, loggerProvider);
    }

    public static RequestHeaders newInstance(
            AcceptedLanguageHeaderProvider authProvider,
            BuildConfigWrapper sessionProvider, BuildInfo settingsProvider,
            ClientVersionConfig configProvider, DisplaySizeProvider storageProvider,
            AndroidIdProvider tokenProvider, LabelProvider interceptorProvider,
            TokenProvider loggerProvider) {
        // Parameters are forwarded in declaration order; each has a distinct type, so a swap fails
        // to compile instead of misbinding.
        return new RequestHeaders(authProvider, sessionProvider, settingsProvider, configProvider, storageProvider, tokenProvider, interceptorProvider, loggerProvider);
    }

    @Override
    public RequestHeaders get() {
        // All eight providers are queried on every call, so each get() returns a new
        // RequestHeaders.
        return newInstance(authProvider.get(), sessionProvider.get(), settingsProvider.get(), configProvider.get(), storageProvider.get(), tokenProvider.get(), interceptorProvider.get(), loggerProvider.get());
    }
}
