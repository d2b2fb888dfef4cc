/*
 * Provides GetUnseenValleZoUseCaseImpl objects for Dagger. The constructor stores a
 * ValleZoRepository provider, get() resolves it, and newInstance passes the repository to the use
 * case constructor.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.vallezo.domain.repository.ValleZoRepository;

/**
 * Dagger factory for GetUnseenValleZoUseCaseImpl; the field is named
 * repositoryProvider but holds the same ValleZoRepository binding as its sibling
 * factories.
 */
public final class GetUnseenValleZoUseCaseImpl_Factory implements Factory<GetUnseenValleZoUseCaseImpl> {
  private final Provider<ValleZoRepository> repositoryProvider;

  public GetUnseenValleZoUseCaseImpl_Factory(
      Provider<ValleZoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnseenValleZoUseCaseImpl get() {
    // The repository is resolved at call time, so no repository is touched until the first get().
    return newInstance(repositoryProvider.get());
  }

  public static GetUnseenValleZoUseCaseImpl_Factory create(
      javax.inject.Provider<ValleZoRepository> repositoryProvider) {
    // Adapts the javax.inject provider before delegating to the constructor.
    return new GetUnseenValleZoUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetUnseenValleZoUseCaseImpl_Factory create(
      Provider<ValleZoRepository> repositoryProvider) {
    return new GetUnseenValleZoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger, for example to build the use case around a test repository.
   */
  public static GetUnseenValleZoUseCaseImpl newInstance(
      ValleZoRepository repository) {
    return new GetUnseenValleZoUseCaseImpl(repository);
  }
}
