/*
 * Constructs GetQuizUseCase objects over a RalvaRelRepository. The same repository type also backs
 * SubmitQuizAnswersUseCase_Factory and GetRalvaRelResultUseCase_Factory, and whether they receive
 * one instance depends on the providers passed in.
 */
package de.bravivan.ralvarel.quiz.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;

public final class GetQuizUseCase_Factory implements Factory<GetQuizUseCase> {
  private final Provider<RalvaRelRepository> repositoryProvider;

  public GetQuizUseCase_Factory(Provider<RalvaRelRepository> repository) {
    this.repositoryProvider = repository;
  }

  @Override
  public GetQuizUseCase get() {
    // The repository is resolved per call, so every returned GetQuizUseCase is a new object.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuizUseCase_Factory create(javax.inject.Provider<RalvaRelRepository> repository) {
    return new GetQuizUseCase_Factory(Providers.asDaggerProvider(repository));
  }

  public static GetQuizUseCase newInstance(RalvaRelRepository repository) {
    return new GetQuizUseCase(repository);
  }

  public static GetQuizUseCase_Factory create(Provider<RalvaRelRepository> repository) {
    return new GetQuizUseCase_Factory(repository);
  }
}
