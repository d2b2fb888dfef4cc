package app.di.context;

import E9.e_2;
import E9.i_2;

import auth.data.OAuthAuthenticator2;
import auth.data.OAuthTokenRepository2;

/**
 * primaryProvider holds the token repository and secondaryProvider the authenticator; the resolver
 * takes them in that order.
 */
public final class PrimaryProviderFactory implements e_2<OAuthLoginResolver> {
    private final i_2<OAuthTokenRepository2> primaryProvider;
    private final i_2<OAuthAuthenticator2> secondaryProvider;

    public PrimaryProviderFactory(i_2<OAuthTokenRepository2> tokenRepositoryProvider, i_2<OAuthAuthenticator2> authenticatorProvider) {
        this.primaryProvider = tokenRepositoryProvider;
        this.secondaryProvider = authenticatorProvider;
    }

    public static PrimaryProviderFactory create(i_2<OAuthTokenRepository2> tokenRepositoryProvider, i_2<OAuthAuthenticator2> authenticatorProvider) {
        return new PrimaryProviderFactory(tokenRepositoryProvider, authenticatorProvider);
    }

    public static OAuthLoginResolver newInstance(OAuthTokenRepository2 tokenRepository, OAuthAuthenticator2 authenticator) {
        return new OAuthLoginResolver(tokenRepository, authenticator);
    }

    @Override
    public OAuthLoginResolver get() {
        // Swapping these two would not compile, since the types differ; order matches
        // OAuthLoginResolver's constructor.
        return newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
