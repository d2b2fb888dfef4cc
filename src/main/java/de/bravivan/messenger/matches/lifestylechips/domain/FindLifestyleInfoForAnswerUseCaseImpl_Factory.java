/*
 * Builds FindLifestyleInfoForAnswerUseCaseImpl objects, each holding a
 * ProfileElementValuesRepository that get resolves from the stored provider.
 */
package de.bravivan.messenger.matches.lifestylechips.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

/**
 * The produced type is in this package beside the two tracking use case factories, so only the
 * repository type needs an import.
 */
public final class FindLifestyleInfoForAnswerUseCaseImpl_Factory implements Factory<FindLifestyleInfoForAnswerUseCaseImpl> {
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public FindLifestyleInfoForAnswerUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public FindLifestyleInfoForAnswerUseCaseImpl get() {
    // A new use case comes back from each get; whether the use cases share one repository depends
    // on what the provider returns.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new FindLifestyleInfoForAnswerUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  public static FindLifestyleInfoForAnswerUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new FindLifestyleInfoForAnswerUseCaseImpl(profileElementValuesRepository);
  }
}
