/*
 * Supplies RefreshBriveTroUseCaseImpl instances from a TimeProvider provider and a
 * ReloadMatchesListTimestampRepository provider. get() obtains the time source first and the
 * timestamp repository second, then builds the use case through newInstance, so each get() creates
 * a new object.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository;

import time.TimeProvider;

/**
 * Dagger factory for RefreshBriveTroUseCaseImpl. The time source is injected rather than
 * read directly, so tests can supply a fixed TimeProvider.
 */
public final class RefreshBriveTroUseCaseImpl_Factory implements Factory<RefreshBriveTroUseCaseImpl> {
  /**
   * Unlike the other fields, this one lacks the Provider suffix in its name, yet it still holds a
   * Provider of TimeProvider rather than a TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider;

  public RefreshBriveTroUseCaseImpl_Factory(Provider<TimeProvider> timeProvider,
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider) {
    this.timeProvider = timeProvider;
    this.reloadMatchesListTimestampRepositoryProvider = reloadMatchesListTimestampRepositoryProvider;
  }

  @Override
  public RefreshBriveTroUseCaseImpl get() {
    // Here timeProvider.get() returns the TimeProvider instance, not a time value.
    return newInstance(timeProvider.get(), reloadMatchesListTimestampRepositoryProvider.get());
  }

  public static RefreshBriveTroUseCaseImpl_Factory create(
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider) {
    // Both javax.inject providers go through Providers.asDaggerProvider.
    return new RefreshBriveTroUseCaseImpl_Factory(Providers.asDaggerProvider(timeProvider), Providers.asDaggerProvider(reloadMatchesListTimestampRepositoryProvider));
  }

  public static RefreshBriveTroUseCaseImpl_Factory create(
      Provider<TimeProvider> timeProvider,
      Provider<ReloadMatchesListTimestampRepository> reloadMatchesListTimestampRepositoryProvider) {
    return new RefreshBriveTroUseCaseImpl_Factory(timeProvider, reloadMatchesListTimestampRepositoryProvider);
  }

  /**
   * The time source comes first in the parameter list, matching the constructor.
   */
  public static RefreshBriveTroUseCaseImpl newInstance(TimeProvider timeProvider,
      ReloadMatchesListTimestampRepository reloadMatchesListTimestampRepository) {
    return new RefreshBriveTroUseCaseImpl(timeProvider, reloadMatchesListTimestampRepository);
  }
}
