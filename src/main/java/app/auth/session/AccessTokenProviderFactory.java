package app.auth.session;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase;

/**
 * Despite its name, this builds AuthHeaderBuilder around the access-token use case.
 */
public final class AccessTokenProviderFactory implements e_2<AuthHeaderBuilder> {
    private final i_2<GetAccessTokenUseCase> useCaseProvider;

    public AccessTokenProviderFactory(i_2<GetAccessTokenUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static AccessTokenProviderFactory create(
            i_2<GetAccessTokenUseCase> useCaseProvider) {
        return new AccessTokenProviderFactory(useCaseProvider);
    }

    public static AuthHeaderBuilder newInstance(GetAccessTokenUseCase useCase) {
        return new AuthHeaderBuilder(useCase);
    }

    @Override
    public AuthHeaderBuilder get() {
        // The use case is taken from its provider on every call, never cached here.
        return newInstance(useCaseProvider.get());
    }
}
