/*
 * Builds PostMatchProfileActionUseCaseImpl around a MatchProfileActionsRepository. The create
 * overloads and the constructor supply the provider, and get() resolves the repository through it
 * and delegates construction to newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileActionsRepository;

public final class PostMatchProfileActionUseCaseImpl_Factory implements Factory<PostMatchProfileActionUseCaseImpl> {
  private final Provider<MatchProfileActionsRepository> repositoryProvider;

  public PostMatchProfileActionUseCaseImpl_Factory(
      Provider<MatchProfileActionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMatchProfileActionUseCaseImpl get() {
    // Each call yields a distinct use case object. Whether the repository inside it is shared is
    // decided by the provider, not here.
    return newInstance(repositoryProvider.get());
  }

  public static PostMatchProfileActionUseCaseImpl_Factory create(
      javax.inject.Provider<MatchProfileActionsRepository> repositoryProvider) {
    return new PostMatchProfileActionUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PostMatchProfileActionUseCaseImpl_Factory create(
      Provider<MatchProfileActionsRepository> repositoryProvider) {
    return new PostMatchProfileActionUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Also called by get(), so construction happens in one place for both the provider path and
   * direct callers.
   */
  public static PostMatchProfileActionUseCaseImpl newInstance(
      MatchProfileActionsRepository repository) {
    return new PostMatchProfileActionUseCaseImpl(repository);
  }
}
