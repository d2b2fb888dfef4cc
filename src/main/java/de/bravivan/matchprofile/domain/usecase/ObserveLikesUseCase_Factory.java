/*
 * Lets Dagger build ObserveLikesUseCase objects from two providers, one for LikesRepository and
 * one for GetUserChiffreUseCase. get() resolves both and passes them to newInstance, which calls
 * the use case constructor with the repository first and the chiffre use case second.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import messaging.data2.LikesRepository;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ObserveLikesUseCase_Factory implements Factory<ObserveLikesUseCase> {
  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<GetUserChiffreUseCase> getChiffreProvider;

  public ObserveLikesUseCase_Factory(Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.getChiffreProvider = getChiffreProvider;
  }

  @Override
  public ObserveLikesUseCase get() {
    // The repository provider is asked before the chiffre provider, matching the constructor's
    // argument order, and a new use case results each time.
    return newInstance(likesRepositoryProvider.get(), getChiffreProvider.get());
  }

  public static ObserveLikesUseCase_Factory create(
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<GetUserChiffreUseCase> getChiffreProvider) {
    return new ObserveLikesUseCase_Factory(likesRepositoryProvider, getChiffreProvider);
  }

  public static ObserveLikesUseCase newInstance(LikesRepository likesRepository,
      GetUserChiffreUseCase getChiffreUseCase) {
    return new ObserveLikesUseCase(likesRepository, getChiffreUseCase);
  }
}
