/*
 * Supplies GetUnansweredAboutMeAnswersUseCase objects to Dagger by reading an
 * AboutMeQuestionsRepository from a provider and passing it to the use case constructor through
 * newInstance; the two create overloads differ only in which provider interface they accept.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class GetUnansweredAboutMeAnswersUseCase_Factory implements Factory<GetUnansweredAboutMeAnswersUseCase> {
  private final Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider;

  public GetUnansweredAboutMeAnswersUseCase_Factory(
      Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider) {
    this.aboutMeQuestionsRepositoryProvider = aboutMeQuestionsRepositoryProvider;
  }

  @Override
  public GetUnansweredAboutMeAnswersUseCase get() {
    // A new use case is made on each call, while the repository is whatever the provider returns,
    // shared or not according to its scope.
    return newInstance(aboutMeQuestionsRepositoryProvider.get());
  }

  public static GetUnansweredAboutMeAnswersUseCase_Factory create(
      javax.inject.Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider) {
    // Converts the javax.inject provider to Dagger's Provider before storing it.
    return new GetUnansweredAboutMeAnswersUseCase_Factory(Providers.asDaggerProvider(aboutMeQuestionsRepositoryProvider));
  }

  public static GetUnansweredAboutMeAnswersUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> aboutMeQuestionsRepositoryProvider) {
    return new GetUnansweredAboutMeAnswersUseCase_Factory(aboutMeQuestionsRepositoryProvider);
  }

  public static GetUnansweredAboutMeAnswersUseCase newInstance(
      AboutMeQuestionsRepository aboutMeQuestionsRepository) {
    return new GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository);
  }
}
