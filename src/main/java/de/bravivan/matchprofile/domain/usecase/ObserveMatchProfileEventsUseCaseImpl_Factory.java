/*
 * Builds ObserveMatchProfileEventsUseCaseImpl objects for Dagger from a
 * MatchProfileEventsRepository provider. The factory stores the provider once, and each get() asks
 * it for a repository and passes that to newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileEventsRepository;

public final class ObserveMatchProfileEventsUseCaseImpl_Factory implements Factory<ObserveMatchProfileEventsUseCaseImpl> {
  /**
   * Kept unresolved, so the repository is fetched only when get() runs and not when the factory is
   * built.
   */
  private final Provider<MatchProfileEventsRepository> repositoryProvider;

  public ObserveMatchProfileEventsUseCaseImpl_Factory(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMatchProfileEventsUseCaseImpl get() {
    // Nothing is cached: every call constructs a new use case, so any sharing of the use case has
    // to come from outside this class.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMatchProfileEventsUseCaseImpl_Factory create(
      javax.inject.Provider<MatchProfileEventsRepository> repositoryProvider) {
    return new ObserveMatchProfileEventsUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ObserveMatchProfileEventsUseCaseImpl_Factory create(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    return new ObserveMatchProfileEventsUseCaseImpl_Factory(repositoryProvider);
  }

  public static ObserveMatchProfileEventsUseCaseImpl newInstance(
      MatchProfileEventsRepository repository) {
    return new ObserveMatchProfileEventsUseCaseImpl(repository);
  }
}
