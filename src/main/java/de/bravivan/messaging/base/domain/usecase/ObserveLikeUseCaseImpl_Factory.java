/*
 * Provides ObserveLikeUseCaseImpl instances to Dagger, each built from a LikesRepository and a
 * GetUserChiffreUseCase. The constructor stores the two providers, and either create overload
 * reaches it. Both providers are resolved on each get() before newInstance calls the constructor.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

import messaging.data2.LikesRepository;

public final class ObserveLikeUseCaseImpl_Factory implements Factory<ObserveLikeUseCaseImpl> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  /**
   * The field is named getUserIdProvider but supplies a GetUserChiffreUseCase, which becomes the
   * constructor's second argument.
   */
  private final Provider<GetUserChiffreUseCase> getUserIdProvider;

  public ObserveLikeUseCaseImpl_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getUserIdProvider = getUserIdProvider;
  }

  @Override
  public ObserveLikeUseCaseImpl get() {
    // Resolves the likes repository first and the GetUserChiffreUseCase second, then builds a
    // fresh use case on each call.
    return newInstance(likesRepositoryProvider.get(), getUserIdProvider.get());
  }

  public static ObserveLikeUseCaseImpl_Factory create(
      javax.inject.Provider<LikesRepository> likesRepositoryProvider,
      javax.inject.Provider<GetUserChiffreUseCase> getUserIdProvider) {
    // Adapts both javax.inject providers to Dagger's Provider type before storing them.
    return new ObserveLikeUseCaseImpl_Factory(Providers.asDaggerProvider(likesRepositoryProvider), Providers.asDaggerProvider(getUserIdProvider));
  }

  public static ObserveLikeUseCaseImpl_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getUserIdProvider) {
    return new ObserveLikeUseCaseImpl_Factory(likesRepositoryProvider, getUserIdProvider);
  }

  public static ObserveLikeUseCaseImpl newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getUserChiffreUseCase) {
    return new ObserveLikeUseCaseImpl(likesRepository, getUserChiffreUseCase);
  }
}
