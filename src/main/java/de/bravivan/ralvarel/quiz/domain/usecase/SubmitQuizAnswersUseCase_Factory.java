/*
 * Builds SubmitQuizAnswersUseCase objects from a RalvaRelRepository provider. The factory holds no
 * other state: get() resolves the repository and calls newInstance, and both create overloads only
 * wrap the given provider in a new factory.
 */
package de.bravivan.ralvarel.quiz.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;

public final class SubmitQuizAnswersUseCase_Factory implements Factory<SubmitQuizAnswersUseCase> {
  private final Provider<RalvaRelRepository> repositoryProvider;

  public SubmitQuizAnswersUseCase_Factory(Provider<RalvaRelRepository> repository) {
    this.repositoryProvider = repository;
  }

  @Override
  public SubmitQuizAnswersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubmitQuizAnswersUseCase_Factory create(
      javax.inject.Provider<RalvaRelRepository> repository) {
    // Adapting the javax.inject provider here lets the constructor accept only the dagger Provider
    // type.
    return new SubmitQuizAnswersUseCase_Factory(Providers.asDaggerProvider(repository));
  }

  public static SubmitQuizAnswersUseCase newInstance(RalvaRelRepository repository) {
    return new SubmitQuizAnswersUseCase(repository);
  }

  public static SubmitQuizAnswersUseCase_Factory create(
      Provider<RalvaRelRepository> repository) {
    return new SubmitQuizAnswersUseCase_Factory(repository);
  }
}
