/*
 * Dagger factory for SaveAboutMeAnswerUseCase. Although the provider is named for answers, it
 * yields an AboutMeQuestionsRepository. Each get() fetches the repository from that provider and
 * builds a new use case through newInstance.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase;

import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAboutMeAnswerUseCase_Factory implements Factory<SaveAboutMeAnswerUseCase> {
  private final Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider;

  public SaveAboutMeAnswerUseCase_Factory(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    this.aboutMeAnswerRepositoryProvider = aboutMeAnswerRepositoryProvider;
  }

  @Override
  public SaveAboutMeAnswerUseCase get() {
    return newInstance(aboutMeAnswerRepositoryProvider.get());
  }

  public static SaveAboutMeAnswerUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    return new SaveAboutMeAnswerUseCase_Factory(aboutMeAnswerRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already have, without the provider.
   */
  public static SaveAboutMeAnswerUseCase newInstance(
      AboutMeQuestionsRepository aboutMeAnswerRepository) {
    return new SaveAboutMeAnswerUseCase(aboutMeAnswerRepository);
  }
}
