/*
 * Dagger factory for LoadGalbeRexUseCaseImpl, which depends only on GalbeRexRepository. get() asks
 * the stored provider for a repository each time and hands it to newInstance, which returns a
 * fresh use case. The two create overloads differ only in the provider type they accept.
 */
package de.bravivan.galberex.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.galberex.domain.GalbeRexRepository;

public final class LoadGalbeRexUseCaseImpl_Factory implements Factory<LoadGalbeRexUseCaseImpl> {
  /**
   * Kept as a provider, not a repository, so the repository lookup is deferred until get() runs.
   */
  private final Provider<GalbeRexRepository> galbeRexRepositoryProvider;

  public LoadGalbeRexUseCaseImpl_Factory(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public LoadGalbeRexUseCaseImpl get() {
    // Two get() calls produce two distinct use case objects, possibly sharing one repository if
    // the provider returns the same instance.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static LoadGalbeRexUseCaseImpl_Factory create(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new LoadGalbeRexUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static LoadGalbeRexUseCaseImpl_Factory create(
      javax.inject.Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Wraps the javax.inject.Provider provider with Providers.a so it can be held as the Provider field used by get().
    return new LoadGalbeRexUseCaseImpl_Factory(Providers.asDaggerProvider(galbeRexRepositoryProvider));
  }

  /**
   * Static constructor wrapper that takes the repository directly and skips the provider.
   */
  public static LoadGalbeRexUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    return new LoadGalbeRexUseCaseImpl(galbeRexRepository);
  }
}
