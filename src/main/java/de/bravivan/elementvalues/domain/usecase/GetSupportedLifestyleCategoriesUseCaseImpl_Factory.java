package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for GetSupportedLifestyleCategoriesUseCaseImpl that depends only on
 * ProfileElementValuesRepository.
 */
public final class GetSupportedLifestyleCategoriesUseCaseImpl_Factory implements e_2<GetSupportedLifestyleCategoriesUseCaseImpl> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetSupportedLifestyleCategoriesUseCaseImpl_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetSupportedLifestyleCategoriesUseCaseImpl get() {
    // A new use case comes back each call. Sharing of the repository is decided by the provider,
    // not here.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Overload that converts an a_2 provider via j_2.a, so both create methods end up with the same
   * field type.
   */
  public static GetSupportedLifestyleCategoriesUseCaseImpl_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static GetSupportedLifestyleCategoriesUseCaseImpl_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Single construction point that get() also uses.
   */
  public static GetSupportedLifestyleCategoriesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl(profileElementValuesRepository);
  }
}
