/*
 * Creates GetExpStudyGroupUseCaseImpl objects on request, taking the ExpStudyGroupRepository from
 * a stored provider each time get() runs. The factory keeps no instance of its own. The two create
 * overloads differ only in the provider type they accept, and get() reaches the constructor only
 * through newInstance.
 */
package de.bravivan.expstudy.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class GetExpStudyGroupUseCaseImpl_Factory implements Factory<GetExpStudyGroupUseCaseImpl> {
  /**
   * Set once by the constructor and read on every get() call.
   */
  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public GetExpStudyGroupUseCaseImpl_Factory(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public GetExpStudyGroupUseCaseImpl get() {
    // Because the repository is resolved here, a provider that yields a new object per call gives
    // each use case its own repository.
    return newInstance(expStudyGroupRepositoryProvider.get());
  }

  public static GetExpStudyGroupUseCaseImpl_Factory create(
      javax.inject.Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    // Wraps the javax.inject.Provider provider with Providers.a; the Provider overload below stores its argument unchanged.
    return new GetExpStudyGroupUseCaseImpl_Factory(Providers.asDaggerProvider(expStudyGroupRepositoryProvider));
  }

  public static GetExpStudyGroupUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    return new GetExpStudyGroupUseCaseImpl(expStudyGroupRepository);
  }

  public static GetExpStudyGroupUseCaseImpl_Factory create(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new GetExpStudyGroupUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }
}
