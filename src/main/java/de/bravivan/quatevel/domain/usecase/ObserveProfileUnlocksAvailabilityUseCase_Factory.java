/*
 * Supplies ObserveProfileUnlocksAvailabilityUseCase objects to Dagger from a
 * GetProfileUnlocksUseCase provider, so one use case is built on top of another. create stores the
 * provider; each get call reads one GetProfileUnlocksUseCase from it and passes it to newInstance,
 * yielding a new instance per call.
 */
package de.bravivan.quatevel.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.quatevel.core.domain.usecase.GetProfileUnlocksUseCase;

public final class ObserveProfileUnlocksAvailabilityUseCase_Factory implements Factory<ObserveProfileUnlocksAvailabilityUseCase> {
  private final Provider<GetProfileUnlocksUseCase> getProfileUnlocksUseCaseProvider;

  public ObserveProfileUnlocksAvailabilityUseCase_Factory(
      Provider<GetProfileUnlocksUseCase> getProfileUnlocksUseCaseProvider) {
    this.getProfileUnlocksUseCaseProvider = getProfileUnlocksUseCaseProvider;
  }

  @Override
  public ObserveProfileUnlocksAvailabilityUseCase get() {
    return newInstance(getProfileUnlocksUseCaseProvider.get());
  }

  public static ObserveProfileUnlocksAvailabilityUseCase_Factory create(
      Provider<GetProfileUnlocksUseCase> getProfileUnlocksUseCaseProvider) {
    return new ObserveProfileUnlocksAvailabilityUseCase_Factory(getProfileUnlocksUseCaseProvider);
  }

  /**
   * Takes the inner use case directly, with no provider lookup.
   */
  public static ObserveProfileUnlocksAvailabilityUseCase newInstance(
      GetProfileUnlocksUseCase getProfileUnlocksUseCase) {
    return new ObserveProfileUnlocksAvailabilityUseCase(getProfileUnlocksUseCase);
  }
}
