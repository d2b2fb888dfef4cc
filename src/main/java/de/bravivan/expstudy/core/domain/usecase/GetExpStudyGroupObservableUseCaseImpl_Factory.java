/*
 * Supplies GetExpStudyGroupObservableUseCaseImpl instances from a single ExpStudyGroupRepository
 * provider. Either create overload builds the factory. Each get() call resolves the repository
 * anew and passes it to newInstance, so every call produces a new use case object, while whether
 * the repository is shared is decided by the provider.
 */
package de.bravivan.expstudy.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class GetExpStudyGroupObservableUseCaseImpl_Factory implements Factory<GetExpStudyGroupObservableUseCaseImpl> {
  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetExpStudyGroupObservableUseCaseImpl_Factory(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public GetExpStudyGroupObservableUseCaseImpl get() {
    // The repository provider is consulted here rather than at construction, so the factory can be
    // built before the repository is available.
    return newInstance(expStudyGroupRepositoryProvider.get());
  }

  public static GetExpStudyGroupObservableUseCaseImpl_Factory create(
      javax.inject.Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    // Adapts a javax.inject.Provider provider into Provider via Providers.a so both create overloads end up with the same
    // stored field type.
    return new GetExpStudyGroupObservableUseCaseImpl_Factory(Providers.asDaggerProvider(expStudyGroupRepositoryProvider));
  }

  /**
   * Constructs the use case directly from a repository, skipping the provider lookup.
   */
  public static GetExpStudyGroupObservableUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetExpStudyGroupObservableUseCaseImpl(expStudyGroupRepository);
  }

  public static GetExpStudyGroupObservableUseCaseImpl_Factory create(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetExpStudyGroupObservableUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }
}
