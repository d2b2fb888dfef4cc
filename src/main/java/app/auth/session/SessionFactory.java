package app.auth.session;

import E9.e_2;
import E9.i_2;

import clientversion.ClientVersionConfig;

import app.device2.AndroidIdProvider;
import app.security.signing.Base64Wrapper;

/**
 * Builds BasicAuthHeaderBuilder; tokenProvider supplies the Base64Wrapper, configProvider the
 * client version config, and settingsProvider the Android ID provider.
 */
public final class SessionFactory implements e_2<BasicAuthHeaderBuilder> {
    private final i_2<Base64Wrapper> tokenProvider;

    private final i_2<ClientVersionConfig> configProvider;

    private final i_2<AndroidIdProvider> settingsProvider;

    public SessionFactory(i_2<Base64Wrapper> tokenProvider,
            i_2<ClientVersionConfig> configProvider,
            i_2<AndroidIdProvider> settingsProvider) {
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(
            i_2<Base64Wrapper> tokenProvider,
            i_2<ClientVersionConfig> configProvider,
            i_2<AndroidIdProvider> settingsProvider) {
        return new SessionFactory(tokenProvider, configProvider, settingsProvider);
    }

    public static BasicAuthHeaderBuilder newInstance(Base64Wrapper base64Wrapper,
            ClientVersionConfig clientVersionConfig, AndroidIdProvider deviceIdProvider) {
        // Order is base64 wrapper, client version config, then device ID provider; get() must pass
        // providers in the same order.
        return new BasicAuthHeaderBuilder(base64Wrapper, clientVersionConfig, deviceIdProvider);
    }

    @Override
    public BasicAuthHeaderBuilder get() {
        return newInstance(tokenProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
