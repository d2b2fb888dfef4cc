/*
 * Supplies Dagger with SetVisitorListScreenVisibleUseCase objects from the same kind of
 * VisitorListScreenVisibleStore provider the visibility-check factory uses. get() reads the
 * provider once per call and hands the store to newInstance. Nothing is kept between calls besides
 * the provider.
 */
package de.bravivan.aldarex.visitor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


public final class SetVisitorListScreenVisibleUseCase_Factory implements Factory<SetVisitorListScreenVisibleUseCase> {
  private final Provider<VisitorListScreenVisibleStore> storeProvider;

  public SetVisitorListScreenVisibleUseCase_Factory(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SetVisitorListScreenVisibleUseCase get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Adapts an InstanceProvider through Providers.asDaggerProvider before storing it.
   */
  public static SetVisitorListScreenVisibleUseCase_Factory create(
      javax.inject.Provider<VisitorListScreenVisibleStore> storeProvider) {
    return new SetVisitorListScreenVisibleUseCase_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static SetVisitorListScreenVisibleUseCase_Factory create(
      Provider<VisitorListScreenVisibleStore> storeProvider) {
    // A dagger.internal.Provider needs no adaptation, so it is stored as given.
    return new SetVisitorListScreenVisibleUseCase_Factory(storeProvider);
  }

  /**
   * Builds without any provider, for callers that already hold a store.
   */
  public static SetVisitorListScreenVisibleUseCase newInstance(VisitorListScreenVisibleStore store) {
    return new SetVisitorListScreenVisibleUseCase(store);
  }
}
