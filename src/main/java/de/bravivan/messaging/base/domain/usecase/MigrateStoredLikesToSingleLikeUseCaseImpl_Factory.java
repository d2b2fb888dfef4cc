/*
 * Builds MigrateStoredLikesToSingleLikeUseCaseImpl objects from two providers, one for
 * LikeMigrationRepository and one for PaletteProvider. A factory is made through either create
 * overload. Each get() resolves both providers in field order and constructs the use case through
 * newInstance.
 */
package de.bravivan.messaging.base.domain.usecase;

import app.dispatch.PaletteProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import repository.LikeMigrationRepository;

public final class MigrateStoredLikesToSingleLikeUseCaseImpl_Factory implements Factory<MigrateStoredLikesToSingleLikeUseCaseImpl> {
  private final Provider<LikeMigrationRepository> repositoryProvider;

  /**
   * Typed as PaletteProvider despite the dispatcher name. Its value is passed as the constructor's
   * second argument.
   */
  private final Provider<PaletteProvider> dispatcherProvider;

  public MigrateStoredLikesToSingleLikeUseCaseImpl_Factory(
      Provider<LikeMigrationRepository> repositoryProvider,
      Provider<PaletteProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MigrateStoredLikesToSingleLikeUseCaseImpl get() {
    // Queries both providers on every call and returns a new use case. Nothing is cached.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static MigrateStoredLikesToSingleLikeUseCaseImpl_Factory create(
      javax.inject.Provider<LikeMigrationRepository> repositoryProvider,
      javax.inject.Provider<PaletteProvider> dispatcherProvider) {
    return new MigrateStoredLikesToSingleLikeUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static MigrateStoredLikesToSingleLikeUseCaseImpl_Factory create(
      Provider<LikeMigrationRepository> repositoryProvider,
      Provider<PaletteProvider> dispatcherProvider) {
    return new MigrateStoredLikesToSingleLikeUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any provider.
   */
  public static MigrateStoredLikesToSingleLikeUseCaseImpl newInstance(
      LikeMigrationRepository repository, PaletteProvider dispatcher) {
    return new MigrateStoredLikesToSingleLikeUseCaseImpl(repository, dispatcher);
  }
}
