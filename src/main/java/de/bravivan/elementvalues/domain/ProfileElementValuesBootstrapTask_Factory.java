package de.bravivan.elementvalues.domain;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase;
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase;

/**
 * Factory for ProfileElementValuesBootstrapTask. It needs an update use case and an
 * availability-check use case.
 */
public final class ProfileElementValuesBootstrapTask_Factory implements e_2<ProfileElementValuesBootstrapTask> {
  private final i_2<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider;

  private final i_2<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider;

  public ProfileElementValuesBootstrapTask_Factory(
      i_2<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      i_2<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    this.updateProfileElementValuesProvider = updateProfileElementValuesProvider;
    this.areElementValuesAvailableProvider = areElementValuesAvailableProvider;
  }

  @Override
  public ProfileElementValuesBootstrapTask get() {
    // Both providers are read on each call, in constructor order: update first, then availability.
    // Swapping them would not compile, because the types differ.
    return newInstance(updateProfileElementValuesProvider.get(), areElementValuesAvailableProvider.get());
  }

  /**
   * The a_2 overload wraps each argument with j_2.a. Both fields end up as i_2 no matter which
   * overload built the factory.
   */
  public static ProfileElementValuesBootstrapTask_Factory create(
      a_2<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      a_2<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    return new ProfileElementValuesBootstrapTask_Factory(j_2.a(updateProfileElementValuesProvider), j_2.a(areElementValuesAvailableProvider));
  }

  public static ProfileElementValuesBootstrapTask_Factory create(
      i_2<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      i_2<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    return new ProfileElementValuesBootstrapTask_Factory(updateProfileElementValuesProvider, areElementValuesAvailableProvider);
  }

  /**
   * Direct construction with given values, bypassing providers. get() delegates here so there is
   * only one construction site.
   */
  public static ProfileElementValuesBootstrapTask newInstance(
      UpdateProfileElementValuesUseCase updateProfileElementValues,
      AreElementValuesAvailableUseCase areElementValuesAvailable) {
    return new ProfileElementValuesBootstrapTask(updateProfileElementValues, areElementValuesAvailable);
  }
}
