/*
 * Supplies ObserveQuateVelEventsUseCaseImpl objects to Dagger from a provider of
 * ProfileUnlockRepository. Each get call reads a repository from quateVelRepositoryProvider and
 * passes it to newInstance, which constructs a new use case.
 */
package de.bravivan.quatevel.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.ProfileUnlockRepository;

public final class ObserveQuateVelEventsUseCaseImpl_Factory implements Factory<ObserveQuateVelEventsUseCaseImpl> {
  /**
   * Its declared type is ProfileUnlockRepository; the field and parameter names differ from that
   * type.
   */
  private final Provider<ProfileUnlockRepository> quateVelRepositoryProvider;

  public ObserveQuateVelEventsUseCaseImpl_Factory(
      Provider<ProfileUnlockRepository> quateVelRepositoryProvider) {
    this.quateVelRepositoryProvider = quateVelRepositoryProvider;
  }

  @Override
  public ObserveQuateVelEventsUseCaseImpl get() {
    return newInstance(quateVelRepositoryProvider.get());
  }

  public static ObserveQuateVelEventsUseCaseImpl_Factory create(
      Provider<ProfileUnlockRepository> quateVelRepositoryProvider) {
    return new ObserveQuateVelEventsUseCaseImpl_Factory(quateVelRepositoryProvider);
  }

  public static ObserveQuateVelEventsUseCaseImpl newInstance(
      ProfileUnlockRepository quateVelRepository) {
    return new ObserveQuateVelEventsUseCaseImpl(quateVelRepository);
  }
}
