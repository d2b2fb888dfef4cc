package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for GetProfileElementValuesUseCaseImpl that depends only on
 * ProfileElementValuesRepository.
 */
public final class GetProfileElementValuesUseCaseImpl_Factory implements e_2<GetProfileElementValuesUseCaseImpl> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetProfileElementValuesUseCaseImpl_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetProfileElementValuesUseCaseImpl get() {
    // The provider is consulted on every call, and each call yields a separate use case object.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Accepts an a_2 provider and wraps it through j_2.a, keeping the stored field typed as i_2.
   */
  public static GetProfileElementValuesUseCaseImpl_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetProfileElementValuesUseCaseImpl_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static GetProfileElementValuesUseCaseImpl_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetProfileElementValuesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository. get() routes through here.
   */
  public static GetProfileElementValuesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetProfileElementValuesUseCaseImpl(profileElementValuesRepository);
  }
}
