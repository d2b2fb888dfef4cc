/*
 * Dagger factory for ResetGalbeRexUseCaseImpl. It holds a GalbeRexRepository provider, and get()
 * fetches a repository from it every time before constructing a fresh use case in newInstance.
 * Both create overloads return a new factory rather than a shared one.
 */
package de.bravivan.galberex.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.galberex.domain.GalbeRexRepository;

public final class ResetGalbeRexUseCaseImpl_Factory implements Factory<ResetGalbeRexUseCaseImpl> {
  /**
   * Lookup is lazy: the provider is consulted only inside get(), never in the constructor.
   */
  private final Provider<GalbeRexRepository> galbeRexRepositoryProvider;

  public ResetGalbeRexUseCaseImpl_Factory(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    this.galbeRexRepositoryProvider = galbeRexRepositoryProvider;
  }

  @Override
  public ResetGalbeRexUseCaseImpl get() {
    // Provider lookup happens first; if it throws, no use case is built.
    return newInstance(galbeRexRepositoryProvider.get());
  }

  public static ResetGalbeRexUseCaseImpl_Factory create(
      Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    return new ResetGalbeRexUseCaseImpl_Factory(galbeRexRepositoryProvider);
  }

  public static ResetGalbeRexUseCaseImpl_Factory create(
      javax.inject.Provider<GalbeRexRepository> galbeRexRepositoryProvider) {
    // Providers.a adapts the javax.inject.Provider provider to the Provider type stored in the field.
    return new ResetGalbeRexUseCaseImpl_Factory(Providers.asDaggerProvider(galbeRexRepositoryProvider));
  }

  /**
   * Constructs directly from a given repository, with no provider involved and no null check.
   */
  public static ResetGalbeRexUseCaseImpl newInstance(
      GalbeRexRepository galbeRexRepository) {
    return new ResetGalbeRexUseCaseImpl(galbeRexRepository);
  }
}
