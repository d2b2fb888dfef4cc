package de.bravivan.elementvalues.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Factory for UpdateProfileElementValuesUseCase that depends only on
 * ProfileElementValuesRepository.
 */
public final class UpdateProfileElementValuesUseCase_Factory implements e_2<UpdateProfileElementValuesUseCase> {
  private final i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public UpdateProfileElementValuesUseCase_Factory(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public UpdateProfileElementValuesUseCase get() {
    // Reads the repository provider on every call and returns a new use case each time.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Wraps the a_2 argument with j_2.a before storing it as an i_2.
   */
  public static UpdateProfileElementValuesUseCase_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new UpdateProfileElementValuesUseCase_Factory(j_2.a(profileElementValuesRepositoryProvider));
  }

  public static UpdateProfileElementValuesUseCase_Factory create(
      i_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new UpdateProfileElementValuesUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Direct construction from a repository value, shared with get().
   */
  public static UpdateProfileElementValuesUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new UpdateProfileElementValuesUseCase(profileElementValuesRepository);
  }
}
