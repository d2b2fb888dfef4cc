/*
 * Builds UpdateUserGenderUseCaseImpl objects for Dagger. Each get call asks the stored provider
 * for a GalvoRaRepository and hands it to newInstance. The two create overloads differ only in
 * provider type; the javax.inject one is wrapped before reaching the same constructor.
 */
package de.bravivan.settings.profilesettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.settings.profilesettings.domain.GalvoRaRepository;

public final class UpdateUserGenderUseCaseImpl_Factory implements Factory<UpdateUserGenderUseCaseImpl> {
  private final Provider<GalvoRaRepository> galvoRaRepositoryProvider;

  public UpdateUserGenderUseCaseImpl_Factory(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    this.galvoRaRepositoryProvider = galvoRaRepositoryProvider;
  }

  @Override
  public UpdateUserGenderUseCaseImpl get() {
    // A repository is requested per call, so whether use cases share one depends on how the
    // provider is scoped.
    return newInstance(galvoRaRepositoryProvider.get());
  }

  public static UpdateUserGenderUseCaseImpl_Factory create(
      javax.inject.Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    return new UpdateUserGenderUseCaseImpl_Factory(Providers.asDaggerProvider(galvoRaRepositoryProvider));
  }

  public static UpdateUserGenderUseCaseImpl_Factory create(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    return new UpdateUserGenderUseCaseImpl_Factory(galvoRaRepositoryProvider);
  }

  /**
   * This is the construction path get uses; it also lets callers build the use case from a
   * repository they already hold.
   */
  public static UpdateUserGenderUseCaseImpl newInstance(
      GalvoRaRepository galvoRaRepository) {
    return new UpdateUserGenderUseCaseImpl(galvoRaRepository);
  }
}
