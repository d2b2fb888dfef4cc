/*
 * Builds HasUserGivenPsapOptinUseCase objects around one GetUserConfigurationFromCacheUseCase
 * taken from the stored provider. get resolves the provider and delegates to newInstance, which
 * calls the use case constructor.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

public final class HasUserGivenPsapOptinUseCase_Factory implements Factory<HasUserGivenPsapOptinUseCase> {
    /**
     * Final and set once in the constructor; it holds the only dependency of the use case built
     * here.
     */
    private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider;

    public HasUserGivenPsapOptinUseCase_Factory(Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
        this.getUserConfigurationFromCacheUseCaseProvider = getUserConfigurationFromCacheUseCaseProvider;
    }

    @Override
    public HasUserGivenPsapOptinUseCase get() {
        // The provider is asked again on each call, so each returned use case gets whatever
        // instance the provider hands out at that moment.
        return newInstance(getUserConfigurationFromCacheUseCaseProvider.get());
    }

    /**
     * Adapts an javax.inject.Provider provider with Providers.a so that only Provider is stored.
     */
    public static HasUserGivenPsapOptinUseCase_Factory create(javax.inject.Provider<GetUserConfigurationFromCacheUseCase> provider) {
        return new HasUserGivenPsapOptinUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Stores the given provider without wrapping; the javax.inject overload above ends in the same
     * constructor.
     */
    public static HasUserGivenPsapOptinUseCase_Factory create(Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
        return new HasUserGivenPsapOptinUseCase_Factory(getUserConfigurationFromCacheUseCaseProvider);
    }

    public static HasUserGivenPsapOptinUseCase newInstance(GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase) {
        return new HasUserGivenPsapOptinUseCase(getUserConfigurationFromCacheUseCase);
    }
}
