/*
 * Supplies OAuthLoginResolver objects to Dagger, built from an OAuthTokenRepository2 and an
 * OAuthAuthenticator. The static create and newInstance let generated component code build the
 * factory or the resolver directly, and get resolves both providers and constructs a new resolver
 * on every call.
 */
package app.di.context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import auth.data.OAuthAuthenticator;
import auth.data.OAuthTokenRepository2;

public final class PrimaryProviderFactory implements Factory<OAuthLoginResolver> {
    /**
     * Whatever the generic field names suggest, primaryProvider yields the token repository and
     * secondaryProvider the authenticator, and they are passed to the resolver in that order.
     */
    private final Provider<OAuthTokenRepository2> primaryProvider;
    private final Provider<OAuthAuthenticator> secondaryProvider;

    public PrimaryProviderFactory(Provider<OAuthTokenRepository2> tokenRepositoryProvider, Provider<OAuthAuthenticator> authenticatorProvider) {
        this.primaryProvider = tokenRepositoryProvider;
        this.secondaryProvider = authenticatorProvider;
    }

    public static PrimaryProviderFactory create(Provider<OAuthTokenRepository2> tokenRepositoryProvider, Provider<OAuthAuthenticator> authenticatorProvider) {
        return new PrimaryProviderFactory(tokenRepositoryProvider, authenticatorProvider);
    }

    public static OAuthLoginResolver newInstance(OAuthTokenRepository2 tokenRepository, OAuthAuthenticator authenticator) {
        return new OAuthLoginResolver(tokenRepository, authenticator);
    }

    @Override
    public OAuthLoginResolver get() {
        return newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
