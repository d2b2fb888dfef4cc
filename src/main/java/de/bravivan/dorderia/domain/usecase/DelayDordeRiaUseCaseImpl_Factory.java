/*
 * Lets Dagger construct DelayDordeRiaUseCaseImpl objects from a provider of DordeRiaRepository. A
 * create overload builds the factory, get() resolves the repository, and newInstance calls the
 * constructor.
 */
package de.bravivan.dorderia.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorderia.domain.DordeRiaRepository;

/**
 * Creates DelayDordeRiaUseCaseImpl around the repository; every get() yields a new instance, and
 * repository sharing follows the repository's own binding scope.
 */
public final class DelayDordeRiaUseCaseImpl_Factory implements Factory<DelayDordeRiaUseCaseImpl> {
  private final Provider<DordeRiaRepository> dordeRiaRepositoryProvider;

  public DelayDordeRiaUseCaseImpl_Factory(Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    this.dordeRiaRepositoryProvider = dordeRiaRepositoryProvider;
  }

  @Override
  public DelayDordeRiaUseCaseImpl get() {
    // The repository provider is asked on each call, not when the factory is created, so building
    // the factory does not need a repository yet.
    return newInstance(dordeRiaRepositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider, so both create overloads
   * store the same field type.
   */
  public static DelayDordeRiaUseCaseImpl_Factory create(
      javax.inject.Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new DelayDordeRiaUseCaseImpl_Factory(Providers.asDaggerProvider(dordeRiaRepositoryProvider));
  }

  public static DelayDordeRiaUseCaseImpl_Factory create(
      Provider<DordeRiaRepository> dordeRiaRepositoryProvider) {
    return new DelayDordeRiaUseCaseImpl_Factory(dordeRiaRepositoryProvider);
  }

  /**
   * Builds the implementation directly from an existing repository, with no provider involved.
   */
  public static DelayDordeRiaUseCaseImpl newInstance(DordeRiaRepository dordeRiaRepository) {
    return new DelayDordeRiaUseCaseImpl(dordeRiaRepository);
  }
}
