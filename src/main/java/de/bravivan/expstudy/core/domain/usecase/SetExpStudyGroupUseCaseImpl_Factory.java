/*
 * Produces SetExpStudyGroupUseCaseImpl instances built around an ExpStudyGroupRepository. get()
 * pulls the repository from the stored provider and forwards it to newInstance, so each call
 * returns a fresh use case. The create overloads accept either provider type and end up storing
 * the same field type.
 */
package de.bravivan.expstudy.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.expstudy.core.domain.repository.ExpStudyGroupRepository;

public final class SetExpStudyGroupUseCaseImpl_Factory implements Factory<SetExpStudyGroupUseCaseImpl> {
  private final Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider;

  public SetExpStudyGroupUseCaseImpl_Factory(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    this.expStudyGroupRepositoryProvider = expStudyGroupRepositoryProvider;
  }

  @Override
  public SetExpStudyGroupUseCaseImpl get() {
    // No null check is made here, so whatever the provider returns, including null, reaches the
    // use case constructor unchanged.
    return newInstance(expStudyGroupRepositoryProvider.get());
  }

  public static SetExpStudyGroupUseCaseImpl_Factory create(
      javax.inject.Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    // Wraps the javax.inject.Provider provider with Providers.a; the Provider overload below stores its argument unchanged.
    return new SetExpStudyGroupUseCaseImpl_Factory(Providers.asDaggerProvider(expStudyGroupRepositoryProvider));
  }

  public static SetExpStudyGroupUseCaseImpl newInstance(
      ExpStudyGroupRepository expStudyGroupRepository) {
    // Static, so callers that already hold a repository can build the use case without creating a
    // factory.
    return new SetExpStudyGroupUseCaseImpl(expStudyGroupRepository);
  }

  public static SetExpStudyGroupUseCaseImpl_Factory create(
      Provider<ExpStudyGroupRepository> expStudyGroupRepositoryProvider) {
    return new SetExpStudyGroupUseCaseImpl_Factory(expStudyGroupRepositoryProvider);
  }
}
