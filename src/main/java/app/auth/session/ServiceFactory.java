/*
 * Dagger factory that builds RequestHeaders from eight inputs: the language header provider,
 * build-config access, build info, client version config, display size, Android ID, a label
 * provider and a token provider. create() captures the eight providers. get() resolves each one
 * once per call and passes them to newInstance(), so every get() returns a new RequestHeaders
 * whose dependencies are shared only as far as their own bindings allow.
 */
package app.auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ClientVersionConfig;

import app.device2.AndroidIdProvider;
import app.device2.BuildInfo;
import app.device2.DisplaySizeProvider;
import app.network.LabelProvider;
import app.network.TokenProvider;

import buildconfig.BuildConfigWrapper;

public final class ServiceFactory implements Factory<RequestHeaders> {
    /**
     * Match fields by type rather than name: sessionProvider supplies BuildConfigWrapper,
     * settingsProvider BuildInfo, storageProvider DisplaySizeProvider, tokenProvider
     * AndroidIdProvider, interceptorProvider LabelProvider and loggerProvider TokenProvider.
     */
    private final Provider<AcceptedLanguageHeaderProvider> authProvider;

    private final Provider<BuildConfigWrapper> sessionProvider;

    private final Provider<BuildInfo> settingsProvider;

    private final Provider<ClientVersionConfig> configProvider;

    private final Provider<DisplaySizeProvider> storageProvider;

    private final Provider<AndroidIdProvider> tokenProvider;

    private final Provider<LabelProvider> interceptorProvider;

    private final Provider<TokenProvider> loggerProvider;

    public ServiceFactory(Provider<AcceptedLanguageHeaderProvider> authProvider,
            Provider<BuildConfigWrapper> sessionProvider, Provider<BuildInfo> settingsProvider,
            Provider<ClientVersionConfig> configProvider,
            Provider<DisplaySizeProvider> storageProvider,
            Provider<AndroidIdProvider> tokenProvider,
            Provider<LabelProvider> interceptorProvider,
            Provider<TokenProvider> loggerProvider) {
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
            Provider<AcceptedLanguageHeaderProvider> authProvider,
            Provider<BuildConfigWrapper> sessionProvider,
            Provider<BuildInfo> settingsProvider,
            Provider<ClientVersionConfig> configProvider,
            Provider<DisplaySizeProvider> storageProvider,
            Provider<AndroidIdProvider> tokenProvider,
            Provider<LabelProvider> interceptorProvider,
            Provider<TokenProvider> loggerProvider) {
        return new ServiceFactory(authProvider, sessionProvider, settingsProvider, configProvider, storageProvider, tokenProvider, interceptorProvider, loggerProvider);
    }

    public static RequestHeaders newInstance(
            AcceptedLanguageHeaderProvider authProvider,
            BuildConfigWrapper sessionProvider, BuildInfo settingsProvider,
            ClientVersionConfig configProvider, DisplaySizeProvider storageProvider,
            AndroidIdProvider tokenProvider, LabelProvider interceptorProvider,
            TokenProvider loggerProvider) {
        // This is the one place that maps parameters to constructor positions, and get() goes
        // through it too. A change to the constructor's order therefore needs to be made only here
        // and in get()'s argument list.
        return new RequestHeaders(authProvider, sessionProvider, settingsProvider, configProvider, storageProvider, tokenProvider, interceptorProvider, loggerProvider);
    }

    @Override
    public RequestHeaders get() {
        return newInstance(authProvider.get(), sessionProvider.get(), settingsProvider.get(), configProvider.get(), storageProvider.get(), tokenProvider.get(), interceptorProvider.get(), loggerProvider.get());
    }
}
