package de.bravivan.matchprofile.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

/**
 * Builds a HasUserGivenPsapOptinUseCase that depends only on GetUserConfigurationFromCacheUseCase,
 * as its type name says it reads a cached user configuration.
 */
public final class HasUserGivenPsapOptinUseCase_Factory implements e_2<HasUserGivenPsapOptinUseCase> {
    private final i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider;

    public HasUserGivenPsapOptinUseCase_Factory(i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
        this.getUserConfigurationFromCacheUseCaseProvider = getUserConfigurationFromCacheUseCaseProvider;
    }

    @Override
    public HasUserGivenPsapOptinUseCase get() {
        // The cache use case is fetched from the provider each time a new instance is built.
        return newInstance(getUserConfigurationFromCacheUseCaseProvider.get());
    }

    /**
     * Adapts an Ny.a_2 provider with j_2.a so that only i_2 is stored.
     */
    public static HasUserGivenPsapOptinUseCase_Factory create(Ny.a_2<GetUserConfigurationFromCacheUseCase> provider) {
        return new HasUserGivenPsapOptinUseCase_Factory(j_2.a(provider));
    }

    public static HasUserGivenPsapOptinUseCase_Factory create(i_2<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
        return new HasUserGivenPsapOptinUseCase_Factory(getUserConfigurationFromCacheUseCaseProvider);
    }

    /**
     * Direct construction from a ready cache use case, used by get().
     */
    public static HasUserGivenPsapOptinUseCase newInstance(GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase) {
        return new HasUserGivenPsapOptinUseCase(getUserConfigurationFromCacheUseCase);
    }
}
