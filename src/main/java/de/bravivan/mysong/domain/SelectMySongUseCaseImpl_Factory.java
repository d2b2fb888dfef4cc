/*
 * Makes SelectMySongUseCaseImpl objects, each given a SongRepository pulled from the stored
 * provider when get() runs, with newInstance as the shared constructor path.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectMySongUseCaseImpl_Factory implements Factory<SelectMySongUseCaseImpl> {
  private final Provider<SongRepository> songRepositoryProvider;

  public SelectMySongUseCaseImpl_Factory(Provider<SongRepository> songRepository) {
    this.songRepositoryProvider = songRepository;
  }

  @Override
  public SelectMySongUseCaseImpl get() {
    return newInstance(songRepositoryProvider.get());
  }

  public static SelectMySongUseCaseImpl_Factory create(javax.inject.Provider<SongRepository> songRepository) {
    // A javax.inject provider is converted with Providers.asDaggerProvider, so the field holds one
    // provider type no matter which create overload is used.
    return new SelectMySongUseCaseImpl_Factory(Providers.asDaggerProvider(songRepository));
  }

  public static SelectMySongUseCaseImpl newInstance(SongRepository songRepository) {
    return new SelectMySongUseCaseImpl(songRepository);
  }

  public static SelectMySongUseCaseImpl_Factory create(Provider<SongRepository> songRepository) {
    return new SelectMySongUseCaseImpl_Factory(songRepository);
  }
}
