/*
 * Dagger factory for DeleteAboutMeQuestionUseCase. It stores a repository provider at
 * construction, and each get() asks that provider for an AboutMeQuestionsRepository and hands it
 * to newInstance, so every call yields a new use case.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase;

import de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAboutMeQuestionUseCase_Factory implements Factory<DeleteAboutMeQuestionUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public DeleteAboutMeQuestionUseCase_Factory(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAboutMeQuestionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAboutMeQuestionUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new DeleteAboutMeQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository passed in directly, bypassing the provider.
   */
  public static DeleteAboutMeQuestionUseCase newInstance(AboutMeQuestionsRepository repository) {
    return new DeleteAboutMeQuestionUseCase(repository);
  }
}
