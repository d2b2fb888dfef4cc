/*
 * Turns a RalvaRelRepository provider into GetRalvaRelResultUseCase objects: get() hands the
 * resolved repository to newInstance, which constructs the use case. create accepts either
 * Provider type, and the javax.inject one is adapted before it is stored, so later get() calls
 * behave the same for both.
 */
package de.bravivan.ralvarel.common.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository;

/**
 * Builds GetRalvaRelResultUseCase; each get() asks the repository provider again, so scoping
 * decides whether instances share one repository.
 */
public final class GetRalvaRelResultUseCase_Factory implements Factory<GetRalvaRelResultUseCase> {
  private final Provider<RalvaRelRepository> repositoryProvider;

  public GetRalvaRelResultUseCase_Factory(Provider<RalvaRelRepository> repository) {
    this.repositoryProvider = repository;
  }

  @Override
  public GetRalvaRelResultUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRalvaRelResultUseCase_Factory create(
      javax.inject.Provider<RalvaRelRepository> repository) {
    return new GetRalvaRelResultUseCase_Factory(Providers.asDaggerProvider(repository));
  }

  /**
   * Static entry for callers that already hold a repository; it skips the provider entirely.
   */
  public static GetRalvaRelResultUseCase newInstance(RalvaRelRepository repository) {
    return new GetRalvaRelResultUseCase(repository);
  }

  public static GetRalvaRelResultUseCase_Factory create(
      Provider<RalvaRelRepository> repository) {
    return new GetRalvaRelResultUseCase_Factory(repository);
  }
}
