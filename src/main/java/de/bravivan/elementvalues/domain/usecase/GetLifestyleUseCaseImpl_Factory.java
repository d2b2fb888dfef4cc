package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for GetLifestyleUseCaseImpl that depends only on ProfileElementValuesRepository.
 */
public final class GetLifestyleUseCaseImpl_Factory implements e_2<GetLifestyleUseCaseImpl> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleUseCaseImpl_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleUseCaseImpl get() {
    // No caching here. Every get() builds a new use case from the provider's current repository.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Wraps the a_2 provider with j_2.a before handing it to the constructor.
   */
  public static GetLifestyleUseCaseImpl_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleUseCaseImpl_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static GetLifestyleUseCaseImpl_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Direct construction from a repository value, used by get() as well.
   */
  public static GetLifestyleUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleUseCaseImpl(profileElementValuesRepository);
  }
}
