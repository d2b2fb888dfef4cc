/*
 * Supplies FindSimilarityAnswerValueUseCase instances to Dagger. The factory holds a provider for
 * the profile element values repository. get() asks that provider for a repository and hands it to
 * newInstance, which calls the use case constructor. create is the static entry point that wraps a
 * provider in a new factory.
 */
package de.bravivan.messenger.matches.similarities.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class FindSimilarityAnswerValueUseCase_Factory implements Factory<FindSimilarityAnswerValueUseCase> {
  /**
   * Kept as a provider rather than a resolved repository, so the repository is fetched only when
   * get() runs, once per call.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public FindSimilarityAnswerValueUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public FindSimilarityAnswerValueUseCase get() {
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static FindSimilarityAnswerValueUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new FindSimilarityAnswerValueUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  public static FindSimilarityAnswerValueUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new FindSimilarityAnswerValueUseCase(profileElementValuesRepository);
  }
}
