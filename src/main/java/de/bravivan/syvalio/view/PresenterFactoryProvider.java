/*
 * Adapts a SyvaLioComponent to SyvaLioViewModel.Factory. create() returns the component's
 * getViewModel() result on each call. provide() wraps a single adapter in InstanceFactory, so the
 * same factory object is handed out each time.
 */
package de.bravivan.syvalio.view;

import evretra.SyvaLioComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PresenterFactoryProvider implements SyvaLioViewModel.Factory {
  private final SyvaLioComponent dependencyProvider;

  PresenterFactoryProvider(SyvaLioComponent dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SyvaLioViewModelImpl create() {
    return dependencyProvider.getViewModel();
  }

  public static Provider<SyvaLioViewModel.Factory> provide(SyvaLioComponent dependencyProvider) {
    return InstanceFactory.create(new PresenterFactoryProvider(dependencyProvider));
  }
}
