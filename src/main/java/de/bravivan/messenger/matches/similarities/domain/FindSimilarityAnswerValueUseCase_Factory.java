package de.bravivan.messenger.matches.similarities.domain;

import ae.e_2;

import bd0.a_2;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * Generated-style provider for FindSimilarityAnswerValueUseCase. Each get() builds a new use case,
 * fetching the repository from its provider at that moment, so nothing is cached here.
 */
public final class FindSimilarityAnswerValueUseCase_Factory implements e_2<FindSimilarityAnswerValueUseCase> {
  private final a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public FindSimilarityAnswerValueUseCase_Factory(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public FindSimilarityAnswerValueUseCase get() {
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static FindSimilarityAnswerValueUseCase_Factory create(
      a_2<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new FindSimilarityAnswerValueUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Static entry point that bypasses the provider. The caller supplies the repository directly.
   */
  public static FindSimilarityAnswerValueUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new FindSimilarityAnswerValueUseCase(profileElementValuesRepository);
  }
}
