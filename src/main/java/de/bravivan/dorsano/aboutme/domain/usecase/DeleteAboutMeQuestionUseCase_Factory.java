/*
 * Supplies DeleteAboutMeQuestionUseCase objects to Dagger: get pulls an AboutMeQuestionsRepository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package de.bravivan.dorsano.aboutme.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository;

public final class DeleteAboutMeQuestionUseCase_Factory implements Factory<DeleteAboutMeQuestionUseCase> {
  private final Provider<AboutMeQuestionsRepository> repositoryProvider;

  public DeleteAboutMeQuestionUseCase_Factory(Provider<AboutMeQuestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAboutMeQuestionUseCase get() {
    // Queries the provider on every call and builds a fresh use case each time, so whether the
    // repository is shared depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAboutMeQuestionUseCase_Factory create(
      javax.inject.Provider<AboutMeQuestionsRepository> repositoryProvider) {
    // Wraps a javax.inject provider so that both provider types end up stored the same way.
    return new DeleteAboutMeQuestionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteAboutMeQuestionUseCase_Factory create(
      Provider<AboutMeQuestionsRepository> repositoryProvider) {
    return new DeleteAboutMeQuestionUseCase_Factory(repositoryProvider);
  }

  public static DeleteAboutMeQuestionUseCase newInstance(
      AboutMeQuestionsRepository repository) {
    return new DeleteAboutMeQuestionUseCase(repository);
  }
}
