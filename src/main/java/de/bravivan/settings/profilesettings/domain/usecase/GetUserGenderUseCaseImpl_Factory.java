/*
 * Builds GetUserGenderUseCaseImpl objects for Dagger. Each get call takes a GalvoRaRepository from
 * the stored provider and passes it to newInstance. Both create overloads lead to the same
 * constructor; the javax.inject one first wraps its provider as a Dagger Provider.
 */
package de.bravivan.settings.profilesettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.settings.profilesettings.domain.GalvoRaRepository;

public final class GetUserGenderUseCaseImpl_Factory implements Factory<GetUserGenderUseCaseImpl> {
  private final Provider<GalvoRaRepository> galvoRaRepositoryProvider;

  public GetUserGenderUseCaseImpl_Factory(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    this.galvoRaRepositoryProvider = galvoRaRepositoryProvider;
  }

  @Override
  public GetUserGenderUseCaseImpl get() {
    // Fetching the repository on every call leaves sharing between use cases to the provider's own
    // scoping.
    return newInstance(galvoRaRepositoryProvider.get());
  }

  public static GetUserGenderUseCaseImpl_Factory create(
      javax.inject.Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    return new GetUserGenderUseCaseImpl_Factory(Providers.asDaggerProvider(galvoRaRepositoryProvider));
  }

  public static GetUserGenderUseCaseImpl_Factory create(
      Provider<GalvoRaRepository> galvoRaRepositoryProvider) {
    return new GetUserGenderUseCaseImpl_Factory(galvoRaRepositoryProvider);
  }

  /**
   * This is the construction path get uses; callers that already hold a repository can call it
   * without any provider.
   */
  public static GetUserGenderUseCaseImpl newInstance(
      GalvoRaRepository galvoRaRepository) {
    return new GetUserGenderUseCaseImpl(galvoRaRepository);
  }
}
