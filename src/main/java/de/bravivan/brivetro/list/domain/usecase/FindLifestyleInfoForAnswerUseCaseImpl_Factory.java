/*
 * Builds FindLifestyleInfoForAnswerUseCaseImpl objects for dependency injection from a provider of
 * GetLifestyleCategoriesUseCase. Each get() takes one categories use case from that provider and
 * passes it to newInstance, which builds a new implementation.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

public final class FindLifestyleInfoForAnswerUseCaseImpl_Factory implements Factory<FindLifestyleInfoForAnswerUseCaseImpl> {
  /**
   * Asked once per get(). The factory never stores the categories use case that this provider
   * returns.
   */
  private final Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider;

  public FindLifestyleInfoForAnswerUseCaseImpl_Factory(
      Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    this.getLifestyleCategoriesProvider = getLifestyleCategoriesProvider;
  }

  @Override
  public FindLifestyleInfoForAnswerUseCaseImpl get() {
    // If the categories provider throws, the exception leaves get() before any
    // FindLifestyleInfoForAnswerUseCaseImpl is constructed.
    return newInstance(getLifestyleCategoriesProvider.get());
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(getLifestyleCategoriesProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is converted with Providers.a before it is stored.
   */
  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      javax.inject.Provider<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(Providers.asDaggerProvider(getLifestyleCategoriesProvider));
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl newInstance(
      GetLifestyleCategoriesUseCase getLifestyleCategories) {
    // Skips providers entirely, so it suits code that already holds a categories use case. The
    // argument reaches the constructor unchecked.
    return new FindLifestyleInfoForAnswerUseCaseImpl(getLifestyleCategories);
  }
}
