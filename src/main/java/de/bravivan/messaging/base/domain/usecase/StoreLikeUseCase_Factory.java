/*
 * Produces StoreLikeUseCase instances from a LikesRepository and a GetUserChiffreUseCase, each
 * obtained from a provider at the moment get() runs. The create overloads turn javax.inject or
 * Dagger providers into a factory, and newInstance builds the use case from values already in
 * hand.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import messaging.data2.LikesRepository;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class StoreLikeUseCase_Factory implements Factory<StoreLikeUseCase> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  /**
   * Supplies the GetUserChiffreUseCase that newInstance passes to the constructor as its second
   * argument.
   */
  private final Provider<GetUserChiffreUseCase> getUserIdProvider;

  public StoreLikeUseCase_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getUserIdProvider = getUserIdProvider;
  }

  public static StoreLikeUseCase_Factory create(
      javax.inject.Provider<LikesRepository> likesRepositoryProvider, javax.inject.Provider<GetUserChiffreUseCase> getUserIdProvider) {
    return new StoreLikeUseCase_Factory(Providers.asDaggerProvider(likesRepositoryProvider), Providers.asDaggerProvider(getUserIdProvider));
  }

  public static StoreLikeUseCase_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    return new StoreLikeUseCase_Factory(likesRepositoryProvider, getUserIdProvider);
  }

  public static StoreLikeUseCase newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getUserChiffreUseCase) {
    return new StoreLikeUseCase(likesRepository, getUserChiffreUseCase);
  }

  @Override
  public StoreLikeUseCase get() {
    // Java evaluates arguments left to right, so the likes repository is resolved before the user
    // use case; each call yields a new StoreLikeUseCase.
    return newInstance(likesRepositoryProvider.get(), getUserIdProvider.get());
  }
}
