/*
 * Supplies UpdateContactStateUseCaseImpl instances backed by a MatchProfileRepository. The
 * repository is fetched from the stored provider on every get() and passed to newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class UpdateContactStateUseCaseImpl_Factory implements Factory<UpdateContactStateUseCaseImpl> {
  /**
   * Final and set only in the constructor, which both create overloads call.
   */
  private final Provider<MatchProfileRepository> repositoryProvider;

  public UpdateContactStateUseCaseImpl_Factory(
      Provider<MatchProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateContactStateUseCaseImpl get() {
    // The repository lookup runs before construction, so any failure in the provider surfaces
    // before a use case exists.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateContactStateUseCaseImpl_Factory create(
      javax.inject.Provider<MatchProfileRepository> repositoryProvider) {
    return new UpdateContactStateUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdateContactStateUseCaseImpl_Factory create(
      Provider<MatchProfileRepository> repositoryProvider) {
    return new UpdateContactStateUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already available.
   */
  public static UpdateContactStateUseCaseImpl newInstance(MatchProfileRepository repository) {
    return new UpdateContactStateUseCaseImpl(repository);
  }
}
