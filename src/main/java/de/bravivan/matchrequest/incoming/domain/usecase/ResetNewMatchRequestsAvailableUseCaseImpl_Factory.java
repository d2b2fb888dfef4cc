/*
 * Lets Dagger build ResetNewMatchRequestsAvailableUseCaseImpl objects. The factory stores a
 * NewIncomingMatchRequestsAvailableRepository provider, get() resolves a repository from it, and
 * newInstance passes that repository to the implementation's constructor.
 */
package de.bravivan.matchrequest.incoming.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.matchrequest.incoming.domain.NewIncomingMatchRequestsAvailableRepository;

public final class ResetNewMatchRequestsAvailableUseCaseImpl_Factory implements Factory<ResetNewMatchRequestsAvailableUseCaseImpl> {
  private final Provider<NewIncomingMatchRequestsAvailableRepository> repositoryProvider;

  public ResetNewMatchRequestsAvailableUseCaseImpl_Factory(
      Provider<NewIncomingMatchRequestsAvailableRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetNewMatchRequestsAvailableUseCaseImpl get() {
    // Every call asks the provider again and constructs a new implementation, and nothing is
    // cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ResetNewMatchRequestsAvailableUseCaseImpl_Factory create(
      Provider<NewIncomingMatchRequestsAvailableRepository> repositoryProvider) {
    return new ResetNewMatchRequestsAvailableUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the implementation directly when a repository is already available, without a provider.
   */
  public static ResetNewMatchRequestsAvailableUseCaseImpl newInstance(
      NewIncomingMatchRequestsAvailableRepository repository) {
    return new ResetNewMatchRequestsAvailableUseCaseImpl(repository);
  }
}
