/*
 * Exposes PaywallHybridPresenter_Factory through the PaywallHybridViewModelFactory interface:
 * createViewModel passes args straight through. create() returns an InstanceFactory holding a
 * single adapter, so every consumer of that Provider shares it.
 */
package de.bravivan.paywall.hybrid.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PaywallHybridViewModelFactoryImpl implements PaywallHybridViewModelFactory {
  private final PaywallHybridPresenter_Factory viewModelFactory;

  PaywallHybridViewModelFactoryImpl(PaywallHybridPresenter_Factory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static Provider<PaywallHybridViewModelFactory> create(
      PaywallHybridPresenter_Factory viewModelFactory) {
    return InstanceFactory.create(new PaywallHybridViewModelFactoryImpl(viewModelFactory));
  }

  @Override
  public HybridPaywallViewModelImpl createViewModel(HybridPaywallViewModel.HybridPaywallArguments args) {
    return viewModelFactory.createViewModel(args);
  }
}
