/*
 * Creates RemoveMySongUseCaseImpl objects bound to a SongRepository from a provider. get()
 * resolves the repository and delegates to newInstance, the single place that invokes the
 * constructor.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemoveMySongUseCaseImpl_Factory implements Factory<RemoveMySongUseCaseImpl> {
  private final Provider<SongRepository> songRepositoryProvider;

  public RemoveMySongUseCaseImpl_Factory(Provider<SongRepository> songRepository) {
    this.songRepositoryProvider = songRepository;
  }

  @Override
  public RemoveMySongUseCaseImpl get() {
    // Nothing is cached here: each call yields a new use case, and whether the repository is
    // shared rests on the provider's scope.
    return newInstance(songRepositoryProvider.get());
  }

  public static RemoveMySongUseCaseImpl_Factory create(javax.inject.Provider<SongRepository> songRepository) {
    return new RemoveMySongUseCaseImpl_Factory(Providers.asDaggerProvider(songRepository));
  }

  public static RemoveMySongUseCaseImpl newInstance(SongRepository songRepository) {
    return new RemoveMySongUseCaseImpl(songRepository);
  }

  public static RemoveMySongUseCaseImpl_Factory create(Provider<SongRepository> songRepository) {
    return new RemoveMySongUseCaseImpl_Factory(songRepository);
  }
}
