/*
 * Supplies Dagger with IsVisitorListScreenVisibleUseCaseImpl objects wrapping a
 * VisitorListScreenVisibleStore drawn from the stored provider. Both create overloads end in the
 * same constructor. get() delegates to newInstance, which callers can also use directly with a
 * store they already hold.
 */
package de.bravivan.aldarex.visitor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


public final class IsVisitorListScreenVisibleUseCaseImpl_Factory implements Factory<IsVisitorListScreenVisibleUseCaseImpl> {
  private final Provider<VisitorListScreenVisibleStore> storeProvider;

  public IsVisitorListScreenVisibleUseCaseImpl_Factory(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public IsVisitorListScreenVisibleUseCaseImpl get() {
    // A new use case object is made per call; whether it shares the store with
    // SetVisitorListScreenVisibleUseCase depends only on how the store provider is scoped.
    return newInstance(storeProvider.get());
  }

  /**
   * Adapts an InstanceProvider through Providers.asDaggerProvider before storing it.
   */
  public static IsVisitorListScreenVisibleUseCaseImpl_Factory create(
      javax.inject.Provider<VisitorListScreenVisibleStore> storeProvider) {
    return new IsVisitorListScreenVisibleUseCaseImpl_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static IsVisitorListScreenVisibleUseCaseImpl_Factory create(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    return new IsVisitorListScreenVisibleUseCaseImpl_Factory(storeProvider);
  }

  public static IsVisitorListScreenVisibleUseCaseImpl newInstance(
      VisitorListScreenVisibleStore store) {
    return new IsVisitorListScreenVisibleUseCaseImpl(store);
  }
}
