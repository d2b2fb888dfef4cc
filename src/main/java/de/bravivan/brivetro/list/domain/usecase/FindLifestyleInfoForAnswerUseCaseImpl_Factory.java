package de.bravivan.brivetro.list.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase;

/**
 * Builds the lifestyle info lookup from a provider of the lifestyle categories use case.
 */
public final class FindLifestyleInfoForAnswerUseCaseImpl_Factory implements e_2<FindLifestyleInfoForAnswerUseCaseImpl> {
  private final i_2<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider;

  public FindLifestyleInfoForAnswerUseCaseImpl_Factory(
      i_2<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    this.getLifestyleCategoriesProvider = getLifestyleCategoriesProvider;
  }

  /**
   * Each call yields a new lookup and reads the categories provider again.
   */
  @Override
  public FindLifestyleInfoForAnswerUseCaseImpl get() {
    return newInstance(getLifestyleCategoriesProvider.get());
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      i_2<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(getLifestyleCategoriesProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is converted with j_2.a before it is stored.
   */
  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      Ny.a_2<GetLifestyleCategoriesUseCase> getLifestyleCategoriesProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(j_2.a(getLifestyleCategoriesProvider));
  }

  /**
   * Builds the lookup directly from an existing categories use case.
   */
  public static FindLifestyleInfoForAnswerUseCaseImpl newInstance(
      GetLifestyleCategoriesUseCase getLifestyleCategories) {
    return new FindLifestyleInfoForAnswerUseCaseImpl(getLifestyleCategories);
  }
}
