package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for AreElementValuesAvailableUseCase that depends only on
 * ProfileElementValuesRepository.
 */
public final class AreElementValuesAvailableUseCase_Factory implements e_2<AreElementValuesAvailableUseCase> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public AreElementValuesAvailableUseCase_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public AreElementValuesAvailableUseCase get() {
    // The repository provider is read on each get(). Whether the repository is shared depends on
    // that provider, not on this class.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Overload that wraps an a_2 repository provider with j_2.a before storing it.
   */
  public static AreElementValuesAvailableUseCase_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new AreElementValuesAvailableUseCase_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static AreElementValuesAvailableUseCase_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new AreElementValuesAvailableUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository. get() uses the same path.
   */
  public static AreElementValuesAvailableUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new AreElementValuesAvailableUseCase(profileElementValuesRepository);
  }
}
