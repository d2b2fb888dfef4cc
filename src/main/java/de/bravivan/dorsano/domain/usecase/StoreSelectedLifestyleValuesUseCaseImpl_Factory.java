/*
 * Supplies StoreSelectedLifestyleValuesUseCaseImpl to Dagger by resolving a SimilarityRepository
 * from its provider and passing it to the implementation constructor. The static create wraps a
 * provider in a new factory, while newInstance builds the use case directly from a repository that
 * is already resolved.
 */
package de.bravivan.dorsano.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.dorsano.domain.SimilarityRepository;

public final class StoreSelectedLifestyleValuesUseCaseImpl_Factory implements Factory<StoreSelectedLifestyleValuesUseCaseImpl> {
  private final Provider<SimilarityRepository> similarityRepositoryProvider;

  public StoreSelectedLifestyleValuesUseCaseImpl_Factory(
      Provider<SimilarityRepository> similarityRepositoryProvider) {
    this.similarityRepositoryProvider = similarityRepositoryProvider;
  }

  @Override
  public StoreSelectedLifestyleValuesUseCaseImpl get() {
    // The repository is read from the provider on each get, and this factory keeps no instance.
    return newInstance(similarityRepositoryProvider.get());
  }

  public static StoreSelectedLifestyleValuesUseCaseImpl_Factory create(
      Provider<SimilarityRepository> similarityRepositoryProvider) {
    return new StoreSelectedLifestyleValuesUseCaseImpl_Factory(similarityRepositoryProvider);
  }

  public static StoreSelectedLifestyleValuesUseCaseImpl newInstance(
      SimilarityRepository similarityRepository) {
    return new StoreSelectedLifestyleValuesUseCaseImpl(similarityRepository);
  }
}
