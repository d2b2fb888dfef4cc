/*
 * Dagger factory that builds a new AuthHeaderBuilder around a GetAccessTokenUseCase on every get()
 * call. create() stores the use-case provider, and newInstance() does the same construction for
 * callers that already hold a use case.
 */
package app.auth.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase;

public final class AccessTokenProviderFactory implements Factory<AuthHeaderBuilder> {
    private final Provider<GetAccessTokenUseCase> useCaseProvider;

    public AccessTokenProviderFactory(Provider<GetAccessTokenUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static AccessTokenProviderFactory create(
            Provider<GetAccessTokenUseCase> useCaseProvider) {
        return new AccessTokenProviderFactory(useCaseProvider);
    }

    public static AuthHeaderBuilder newInstance(GetAccessTokenUseCase useCase) {
        return new AuthHeaderBuilder(useCase);
    }

    @Override
    public AuthHeaderBuilder get() {
        // The use case is fetched from the provider on each call, so whether builders share one
        // use case depends on that binding's scope.
        return newInstance(useCaseProvider.get());
    }
}
