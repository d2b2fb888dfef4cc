/*
 * Builds UpdateReloadMatchesListTimestampUseCase from a timestamp repository and a TimeProvider,
 * each reached through its own provider. The container gets the factory from create, then calls
 * get, which resolves the repository first and the time source second and passes both to the
 * constructor in that order. newInstance does the same construction for callers that already hold
 * both objects.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository;

import time.TimeProvider;

public final class UpdateReloadMatchesListTimestampUseCase_Factory implements Factory<UpdateReloadMatchesListTimestampUseCase> {
  private final Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider;

  /**
   * Despite the name timeProvider, this is a provider of a TimeProvider, so get calls
   * timeProvider.get() to obtain the time source itself.
   */
  private final Provider<TimeProvider> timeProvider;

  public UpdateReloadMatchesListTimestampUseCase_Factory(
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.reloadMatchesListTimestampRepositoryProvider = reloadMatchesListTimestampRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  public static UpdateReloadMatchesListTimestampUseCase_Factory create(
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new UpdateReloadMatchesListTimestampUseCase_Factory(reloadMatchesListTimestampRepositoryProvider, timeProvider);
  }

  public static UpdateReloadMatchesListTimestampUseCase_Factory create(
      javax.inject.Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider,
      javax.inject.Provider<TimeProvider> timeProvider) {
    // Each javax.inject argument is wrapped separately before it reaches the constructor.
    return new UpdateReloadMatchesListTimestampUseCase_Factory(Providers.asDaggerProvider(reloadMatchesListTimestampRepositoryProvider), Providers.asDaggerProvider(timeProvider));
  }

  public static UpdateReloadMatchesListTimestampUseCase newInstance(
      ReloadMatchesListTimestampRepository reloadMatchesListTimestampRepository,
      TimeProvider timeProvider) {
    return new UpdateReloadMatchesListTimestampUseCase(reloadMatchesListTimestampRepository, timeProvider);
  }

  @Override
  public UpdateReloadMatchesListTimestampUseCase get() {
    // Returns a new use case on every call. The providers decide whether the dependencies
    // themselves are new or reused.
    return newInstance(reloadMatchesListTimestampRepositoryProvider.get(), timeProvider.get());
  }
}
