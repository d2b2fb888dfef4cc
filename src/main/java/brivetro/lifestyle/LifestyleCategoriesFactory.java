/*
 * Provides DiscoveryLifestyleTagFactory objects, each built around the
 * GetLifestyleCategoriesUseCase that the stored provider returns. newInstance performs the
 * construction, so it can be called without a provider, and create mirrors the constructor.
 */
package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

/**
 * Builds DiscoveryLifestyleTagFactory around a GetLifestyleCategoriesUseCase.
 */
public final class LifestyleCategoriesFactory implements Factory<DiscoveryLifestyleTagFactory> {
    private final Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesUseCaseProvider;

    public LifestyleCategoriesFactory(Provider<GetLifestyleCategoriesUseCase> provider) {
        this.getLifestyleCategoriesUseCaseProvider = provider;
    }

    public static LifestyleCategoriesFactory create(Provider<GetLifestyleCategoriesUseCase> provider) {
        return new LifestyleCategoriesFactory(provider);
    }

    /**
     * Passes the use case straight to the constructor with no check, so whatever the caller
     * supplies reaches DiscoveryLifestyleTagFactory as is.
     */
    public static DiscoveryLifestyleTagFactory newInstance(GetLifestyleCategoriesUseCase getLifestyleCategoriesUseCase) {
        return new DiscoveryLifestyleTagFactory(getLifestyleCategoriesUseCase);
    }

    @Override
    public DiscoveryLifestyleTagFactory get() {
        // Resolves the use case each time, so every DiscoveryLifestyleTagFactory holds its own reference
        // from the provider.
        return newInstance(this.getLifestyleCategoriesUseCaseProvider.get());
    }
}
