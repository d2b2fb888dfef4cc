/*
 * Lets Dagger build GetMatchProfileUseCase objects. The factory keeps a provider of
 * MatchProfileRepository, and get() asks it for a repository and passes that to newInstance, which
 * runs the use case constructor.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class GetMatchProfileUseCase_Factory implements Factory<GetMatchProfileUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public GetMatchProfileUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public GetMatchProfileUseCase get() {
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static GetMatchProfileUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new GetMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand, and it returns a new use case
   * on every call.
   */
  public static GetMatchProfileUseCase newInstance(MatchProfileRepository matchProfileRepository) {
    return new GetMatchProfileUseCase(matchProfileRepository);
  }
}
