package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for GetLifestyleCategoriesUseCaseImpl that depends only on
 * ProfileElementValuesRepository.
 */
public final class GetLifestyleCategoriesUseCaseImpl_Factory implements e_2<GetLifestyleCategoriesUseCaseImpl> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleCategoriesUseCaseImpl_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleCategoriesUseCaseImpl get() {
    // A new use case is built on every call. The repository comes from the provider each time.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Accepts an a_2 provider and stores it wrapped by j_2.a, so the field type stays i_2.
   */
  public static GetLifestyleCategoriesUseCaseImpl_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoriesUseCaseImpl_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static GetLifestyleCategoriesUseCaseImpl_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoriesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Construction without providers, also used by get().
   */
  public static GetLifestyleCategoriesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository);
  }
}
