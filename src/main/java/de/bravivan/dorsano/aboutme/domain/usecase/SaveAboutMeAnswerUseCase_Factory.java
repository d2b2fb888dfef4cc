/*
 * Supplies SaveAboutMeAnswerUseCase objects to Dagger; get resolves the repository from the stored
 * provider and forwards it to newInstance, which calls the constructor.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class SaveAboutMeAnswerUseCase_Factory implements Factory<SaveAboutMeAnswerUseCase> {
  /**
   * Typed as a provider of AboutMeQuestionsRepository, the same repository type that the other
   * about-me use case factories receive.
   */
  private final Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider;

  public SaveAboutMeAnswerUseCase_Factory(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    this.aboutMeAnswerRepositoryProvider = aboutMeAnswerRepositoryProvider;
  }

  @Override
  public SaveAboutMeAnswerUseCase get() {
    // Each call creates a new use case and reads the provider again, so repository sharing follows
    // the provider's scope.
    return newInstance(aboutMeAnswerRepositoryProvider.get());
  }

  public static SaveAboutMeAnswerUseCase_Factory create(
      javax.inject.Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    // Wraps the javax.inject provider so it can be stored as a Dagger Provider.
    return new SaveAboutMeAnswerUseCase_Factory(Providers.asDaggerProvider(aboutMeAnswerRepositoryProvider));
  }

  public static SaveAboutMeAnswerUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> aboutMeAnswerRepositoryProvider) {
    return new SaveAboutMeAnswerUseCase_Factory(aboutMeAnswerRepositoryProvider);
  }

  public static SaveAboutMeAnswerUseCase newInstance(AboutMeQuestionsRepository aboutMeAnswerRepository) {
    return new SaveAboutMeAnswerUseCase(aboutMeAnswerRepository);
  }
}
