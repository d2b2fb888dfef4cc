/*
 * Supplies Dagger with IsVisitorListEnabledUseCaseImpl objects, each built around a
 * VisitorsRepository taken from the stored provider. The create overloads only choose how that
 * provider arrives. get() routes through newInstance, so both paths build the object the same way.
 */
package de.bravivan.aldarex.visitor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.aldarex.visitor.domain.VisitorsRepository;

public final class IsVisitorListEnabledUseCaseImpl_Factory implements Factory<IsVisitorListEnabledUseCaseImpl> {
  private final Provider<VisitorsRepository> repositoryProvider;

  public IsVisitorListEnabledUseCaseImpl_Factory(
      Provider<VisitorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsVisitorListEnabledUseCaseImpl get() {
    // The repository is fetched anew on every call, so whether calls share one repository is
    // decided by the provider passed in, not here.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts an InstanceProvider through Providers.asDaggerProvider before storing it.
   */
  public static IsVisitorListEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<VisitorsRepository> repositoryProvider) {
    return new IsVisitorListEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IsVisitorListEnabledUseCaseImpl_Factory create(
      Provider<VisitorsRepository> repositoryProvider) {
    return new IsVisitorListEnabledUseCaseImpl_Factory(repositoryProvider);
  }

  public static IsVisitorListEnabledUseCaseImpl newInstance(
      VisitorsRepository repository) {
    return new IsVisitorListEnabledUseCaseImpl(repository);
  }
}
