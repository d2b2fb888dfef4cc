/*
 * Adapts PaywallPresenter to the PaywallProductViewProvider interface: createProductView hands
 * each target to buildView. The constructor is package-private, so createProvider is the public
 * way to get an adapter, and its InstanceFactory returns that same adapter on every get.
 */
package paywall2;

import dagger.internal.Provider;

import de.bravivan.contract.paywall.model.PaywallProductTarget;
import de.bravivan.paywall.inapppurchase.view.IapPaywallViewModelImpl;

public final class PaywallProductViewProviderImpl implements PaywallProductViewProvider {
  private final PaywallPresenter presenterProvider;

  PaywallProductViewProviderImpl(final PaywallPresenter presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IapPaywallViewModelImpl createProductView(PaywallProductTarget target) {
    return this.presenterProvider.buildView(target);
  }

  /**
   * Wraps a single instance in an Provider so it can be injected as a provider.
   */
  public static Provider<PaywallProductViewProvider> createProvider(PaywallPresenter presenterProvider) {
    return dagger.internal.InstanceFactory.create(new PaywallProductViewProviderImpl(presenterProvider));
  }
}
