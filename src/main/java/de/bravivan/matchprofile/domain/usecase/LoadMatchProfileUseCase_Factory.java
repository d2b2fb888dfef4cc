/*
 * Lets Dagger build LoadMatchProfileUseCase objects by pairing a stored MatchProfileRepository
 * provider with the use case constructor. get() resolves the repository, then newInstance wraps it
 * in a new use case.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class LoadMatchProfileUseCase_Factory implements Factory<LoadMatchProfileUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public LoadMatchProfileUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public LoadMatchProfileUseCase get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how it is bound.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider, and nothing is resolved until get() is called.
   */
  public static LoadMatchProfileUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new LoadMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  public static LoadMatchProfileUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new LoadMatchProfileUseCase(matchProfileRepository);
  }
}
