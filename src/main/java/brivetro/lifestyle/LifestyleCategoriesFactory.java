package brivetro.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

/**
 * Builds LifestyleCategories around a GetLifestyleCategoriesUseCase.
 */
public final class LifestyleCategoriesFactory implements Factory<LifestyleCategories> {
    private final Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesUseCaseProvider;

    public LifestyleCategoriesFactory(Provider<GetLifestyleCategoriesUseCase> provider) {
        this.getLifestyleCategoriesUseCaseProvider = provider;
    }

    public static LifestyleCategoriesFactory create(Provider<GetLifestyleCategoriesUseCase> provider) {
        return new LifestyleCategoriesFactory(provider);
    }

    public static LifestyleCategories newInstance(GetLifestyleCategoriesUseCase getLifestyleCategoriesUseCase) {
        return new LifestyleCategories(getLifestyleCategoriesUseCase);
    }

    @Override
    public LifestyleCategories get() {
        // Resolves the use case each time, so every LifestyleCategories holds its own reference
        // from the provider.
        return newInstance(this.getLifestyleCategoriesUseCaseProvider.get());
    }
}
