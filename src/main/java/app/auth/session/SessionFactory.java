/*
 * Dagger factory that produces a new BasicAuthHeaderBuilder on each get() call. It builds it from
 * a Base64 helper, the client version config and the Android ID source, each resolved from its
 * provider at call time.
 */
package app.auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.config.ClientVersionConfig;

import app.device2.AndroidIdProvider;
import app.security.signing.Base64Wrapper;

public final class SessionFactory implements Factory<BasicAuthHeaderBuilder> {
    /**
     * tokenProvider supplies the Base64Wrapper and settingsProvider the AndroidIdProvider; the
     * parameters of newInstance() name what each one holds.
     */
    private final Provider<Base64Wrapper> tokenProvider;

    private final Provider<ClientVersionConfig> configProvider;

    private final Provider<AndroidIdProvider> settingsProvider;

    public SessionFactory(Provider<Base64Wrapper> tokenProvider,
            Provider<ClientVersionConfig> configProvider,
            Provider<AndroidIdProvider> settingsProvider) {
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(
            Provider<Base64Wrapper> tokenProvider,
            Provider<ClientVersionConfig> configProvider,
            Provider<AndroidIdProvider> settingsProvider) {
        return new SessionFactory(tokenProvider, configProvider, settingsProvider);
    }

    public static BasicAuthHeaderBuilder newInstance(Base64Wrapper base64Wrapper,
            ClientVersionConfig clientVersionConfig, AndroidIdProvider deviceIdProvider) {
        return new BasicAuthHeaderBuilder(base64Wrapper, clientVersionConfig, deviceIdProvider);
    }

    @Override
    public BasicAuthHeaderBuilder get() {
        // The arguments follow newInstance()'s order: Base64 helper first, then version config,
        // then the device ID source.
        return newInstance(tokenProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
