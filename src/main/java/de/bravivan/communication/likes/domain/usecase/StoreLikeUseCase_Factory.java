/*
 * Builds StoreLikeUseCase objects for dependency injection from a LikesRepository provider and a
 * GetUserChiffreUseCase provider. get() resolves both providers, repository first, and passes the
 * results to newInstance, which calls the use-case constructor. create() wraps a new factory
 * around the given providers.
 */
package de.bravivan.communication.likes.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.LikesRepository;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class StoreLikeUseCase_Factory implements Factory<StoreLikeUseCase> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<GetUserChiffreUseCase> getChiffreProvider;

  public StoreLikeUseCase_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getChiffreProvider = getChiffreProvider;
  }

  @Override
  public StoreLikeUseCase get() {
    // Both providers are queried on each call, so repeated get() calls receive whatever instances
    // the providers return, shared or fresh.
    return newInstance(likesRepositoryProvider.get(), getChiffreProvider.get());
  }

  public static StoreLikeUseCase_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    return new StoreLikeUseCase_Factory(likesRepositoryProvider, getChiffreProvider);
  }

  /**
   * Lets callers or tests build the use case from ready objects without providers.
   */
  public static StoreLikeUseCase newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getChiffre) {
    return new StoreLikeUseCase(likesRepository, getChiffre);
  }
}
