/*
 * Supplies SaveMutualMatchTimestampUseCaseImpl instances from one MutualMatchesRepository
 * provider, the same dependency type used by GetMutualMatchPhotosUseCaseImpl_Factory. get()
 * resolves it and newInstance calls the constructor, so each get() creates a new object.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository;

public final class SaveMutualMatchTimestampUseCaseImpl_Factory implements Factory<SaveMutualMatchTimestampUseCaseImpl> {
  private final Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider;

  public SaveMutualMatchTimestampUseCaseImpl_Factory(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    // No null check is made; a null provider fails only when get() runs.
    this.mutualMatchesRepositoryProvider = mutualMatchesRepositoryProvider;
  }

  @Override
  public SaveMutualMatchTimestampUseCaseImpl get() {
    return newInstance(mutualMatchesRepositoryProvider.get());
  }

  public static SaveMutualMatchTimestampUseCaseImpl_Factory create(
      javax.inject.Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider.
    return new SaveMutualMatchTimestampUseCaseImpl_Factory(Providers.asDaggerProvider(mutualMatchesRepositoryProvider));
  }

  public static SaveMutualMatchTimestampUseCaseImpl_Factory create(
      Provider<MutualMatchesRepository> mutualMatchesRepositoryProvider) {
    return new SaveMutualMatchTimestampUseCaseImpl_Factory(mutualMatchesRepositoryProvider);
  }

  public static SaveMutualMatchTimestampUseCaseImpl newInstance(
      MutualMatchesRepository mutualMatchesRepository) {
    // Callable without the factory when a repository is already available.
    return new SaveMutualMatchTimestampUseCaseImpl(mutualMatchesRepository);
  }
}
