package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for GetLifestyleCategoryUseCaseImpl that depends only on ProfileElementValuesRepository.
 */
public final class GetLifestyleCategoryUseCaseImpl_Factory implements e_2<GetLifestyleCategoryUseCaseImpl> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleCategoryUseCaseImpl_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleCategoryUseCaseImpl get() {
    // Returns a new instance each call, with the repository read from the provider at that moment.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Overload for a_2 input. It is wrapped via j_2.a so both create paths store an i_2.
   */
  public static GetLifestyleCategoryUseCaseImpl_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoryUseCaseImpl_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static GetLifestyleCategoryUseCaseImpl_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoryUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Single construction site, shared by get() and by direct callers.
   */
  public static GetLifestyleCategoryUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository);
  }
}
