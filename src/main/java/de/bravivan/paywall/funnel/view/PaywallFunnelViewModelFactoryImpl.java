/*
 * Adapts PaywallFunnelPresenter_Factory to the PaywallViewModelFactory interface: createViewModel
 * forwards args unchanged to createPresenter. create() wraps a single adapter in an
 * InstanceFactory, so every get() on that Provider yields the same adapter.
 */
package de.bravivan.paywall.funnel.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PaywallFunnelViewModelFactoryImpl implements PaywallViewModelFactory {
  private final PaywallFunnelPresenter_Factory presenterFactory;

  PaywallFunnelViewModelFactoryImpl(PaywallFunnelPresenter_Factory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Provider<PaywallViewModelFactory> create(
      PaywallFunnelPresenter_Factory presenterFactory) {
    return InstanceFactory.create(new PaywallFunnelViewModelFactoryImpl(presenterFactory));
  }

  @Override
  public PaywallViewModelImpl createViewModel(PaywallViewModel.PaywallArguments args) {
    return presenterFactory.createPresenter(args);
  }
}
