/*
 * Adapts a ConsentsComponent to ConsentsViewModel.ViewModelFactory, so each create() call asks the
 * component for a view model. The static create wraps one such adapter in an InstanceFactory,
 * which hands back that same adapter every time.
 */
package de.bravivan.impl.consents.view.activity;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import injection.ConsentsComponent;

public final class ConsentsViewModelFactoryProvider implements ConsentsViewModel.ViewModelFactory {
  private final ConsentsComponent component;

  ConsentsViewModelFactoryProvider(ConsentsComponent component) {
    this.component = component;
  }

  public static Provider<ConsentsViewModel.ViewModelFactory> create(ConsentsComponent component) {
    return InstanceFactory.create(new ConsentsViewModelFactoryProvider(component));
  }

  @Override
  public ConsentsViewModelImpl create() {
    return component.getConsentsViewModel();
  }
}
