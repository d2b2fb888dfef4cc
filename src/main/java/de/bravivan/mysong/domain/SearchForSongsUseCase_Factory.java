/*
 * Produces SearchForSongsUseCase instances from a SongRepository provider, with one create
 * overload for each Provider type; both overloads construct the same kind of factory.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchForSongsUseCase_Factory implements Factory<SearchForSongsUseCase> {
  private final Provider<SongRepository> repositoryProvider;

  public SearchForSongsUseCase_Factory(Provider<SongRepository> repository) {
    this.repositoryProvider = repository;
  }

  @Override
  public SearchForSongsUseCase get() {
    // Resolves the repository at call time, then builds through newInstance, so provider-based and
    // direct construction stay identical.
    return newInstance(repositoryProvider.get());
  }

  public static SearchForSongsUseCase_Factory create(javax.inject.Provider<SongRepository> repository) {
    return new SearchForSongsUseCase_Factory(Providers.asDaggerProvider(repository));
  }

  public static SearchForSongsUseCase newInstance(SongRepository repository) {
    return new SearchForSongsUseCase(repository);
  }

  public static SearchForSongsUseCase_Factory create(Provider<SongRepository> repository) {
    return new SearchForSongsUseCase_Factory(repository);
  }
}
