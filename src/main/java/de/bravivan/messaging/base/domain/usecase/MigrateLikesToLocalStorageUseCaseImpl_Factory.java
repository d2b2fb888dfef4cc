/*
 * Builds MigrateLikesToLocalStorageUseCaseImpl objects for Dagger from two providers: one for
 * LikeMigrationRepository and one for PaletteProvider. The create overloads store the two
 * providers, adapting javax.inject ones first. get() resolves both and passes them to newInstance,
 * which calls the constructor with the repository first.
 */
package de.bravivan.messaging.base.domain.usecase;

import app.dispatch.PaletteProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import repository.LikeMigrationRepository;

public final class MigrateLikesToLocalStorageUseCaseImpl_Factory implements Factory<MigrateLikesToLocalStorageUseCaseImpl> {
  private final Provider<LikeMigrationRepository> repositoryProvider;

  /**
   * The field is named dispatcherProvider but its type is PaletteProvider. The constructor
   * receives its value as the second argument.
   */
  private final Provider<PaletteProvider> dispatcherProvider;

  public MigrateLikesToLocalStorageUseCaseImpl_Factory(
      Provider<LikeMigrationRepository> repositoryProvider,
      Provider<PaletteProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MigrateLikesToLocalStorageUseCaseImpl get() {
    // Resolves the repository first and the PaletteProvider second, and produces a new use case on
    // each call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MigrateLikesToLocalStorageUseCaseImpl_Factory create(
      javax.inject.Provider<LikeMigrationRepository> repositoryProvider,
      javax.inject.Provider<PaletteProvider> dispatcherProvider) {
    return new MigrateLikesToLocalStorageUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static MigrateLikesToLocalStorageUseCaseImpl_Factory create(
      Provider<LikeMigrationRepository> repositoryProvider,
      Provider<PaletteProvider> dispatcherProvider) {
    return new MigrateLikesToLocalStorageUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static MigrateLikesToLocalStorageUseCaseImpl newInstance(
      LikeMigrationRepository repository, PaletteProvider dispatcher) {
    return new MigrateLikesToLocalStorageUseCaseImpl(repository, dispatcher);
  }
}
