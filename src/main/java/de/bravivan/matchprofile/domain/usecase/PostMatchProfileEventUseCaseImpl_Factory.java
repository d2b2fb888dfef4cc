/*
 * Supplies PostMatchProfileEventUseCaseImpl instances backed by a MatchProfileEventsRepository.
 * The repository is resolved lazily from a stored provider each time get() is called.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileEventsRepository;

public final class PostMatchProfileEventUseCaseImpl_Factory implements Factory<PostMatchProfileEventUseCaseImpl> {
  /**
   * Set once by the constructor; the two create overloads differ only in how they prepare this
   * value.
   */
  private final Provider<MatchProfileEventsRepository> repositoryProvider;

  public PostMatchProfileEventUseCaseImpl_Factory(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMatchProfileEventUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostMatchProfileEventUseCaseImpl_Factory create(
      javax.inject.Provider<MatchProfileEventsRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it, so the
    // rest of the class deals with one provider type.
    return new PostMatchProfileEventUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PostMatchProfileEventUseCaseImpl_Factory create(
      Provider<MatchProfileEventsRepository> repositoryProvider) {
    return new PostMatchProfileEventUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Shared construction path for get() and for direct callers.
   */
  public static PostMatchProfileEventUseCaseImpl newInstance(
      MatchProfileEventsRepository repository) {
    return new PostMatchProfileEventUseCaseImpl(repository);
  }
}
