/*
 * Supplies GetMutualMatchPhotosUseCaseImpl instances from a single MutualMatchesRepository
 * provider. get() resolves the provider and passes the repository to newInstance, which calls the
 * constructor directly, so each get() yields a new object.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository;

public final class GetMutualMatchPhotosUseCaseImpl_Factory implements Factory<GetMutualMatchPhotosUseCaseImpl> {
  private final Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider;

  public GetMutualMatchPhotosUseCaseImpl_Factory(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    // No null check happens here; a null provider only fails with a NullPointerException when
    // get() dereferences it.
    this.mutualMatchesRepositoryProvider = mutualMatchesRepositoryProvider;
  }

  @Override
  public GetMutualMatchPhotosUseCaseImpl get() {
    return newInstance(mutualMatchesRepositoryProvider.get());
  }

  public static GetMutualMatchPhotosUseCaseImpl_Factory create(
      javax.inject.Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider before storing it, so both
    // create overloads reach the same constructor.
    return new GetMutualMatchPhotosUseCaseImpl_Factory(Providers.asDaggerProvider(mutualMatchesRepositoryProvider));
  }

  public static GetMutualMatchPhotosUseCaseImpl_Factory create(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    return new GetMutualMatchPhotosUseCaseImpl_Factory(mutualMatchesRepositoryProvider);
  }

  public static GetMutualMatchPhotosUseCaseImpl newInstance(
      MutualMatchesRepository mutualMatchesRepository) {
    return new GetMutualMatchPhotosUseCaseImpl(mutualMatchesRepository);
  }
}
