/*
 * Builds a MatchProfileLifestyleChipsMapper by calling its constructor directly with a
 * GetLifestyleCategoryUseCase and a LifestyleChipGroupItemFactory taken from two providers. get()
 * resolves both providers every time and forwards them to newInstance, so each call yields a new
 * mapper. create() only wraps the providers and resolves nothing.
 */
package app.matchprofile.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase;

public final class LifestyleCategoryFactory implements Factory<MatchProfileLifestyleChipsMapper> {
  private final Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider;

  private final Provider<LifestyleChipGroupItemFactory> lifestyleProvider;

  public LifestyleCategoryFactory(Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider,
      Provider<LifestyleChipGroupItemFactory> lifestyleProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.lifestyleProvider = lifestyleProvider;
  }

  @Override
  public MatchProfileLifestyleChipsMapper get() {
    return newInstance(categoryUseCaseProvider.get(), lifestyleProvider.get());
  }

  public static LifestyleCategoryFactory create(
      Provider<GetLifestyleCategoryUseCase> categoryUseCaseProvider,
      Provider<LifestyleChipGroupItemFactory> lifestyleProvider) {
    return new LifestyleCategoryFactory(categoryUseCaseProvider, lifestyleProvider);
  }

  public static MatchProfileLifestyleChipsMapper newInstance(
      GetLifestyleCategoryUseCase categoryUseCase, LifestyleChipGroupItemFactory lifestyle) {
    // No null check is applied here, unlike the factories backed by ConsentsModule, because a
    // constructor call cannot return null.
    return new MatchProfileLifestyleChipsMapper(categoryUseCase, lifestyle);
  }
}
