/*
 * Supplies PaywallSubscriptionStatusUpdater to Dagger, giving each new updater a
 * LoadPaywallSubscriptionStatusUseCase drawn from the provider stored by the constructor. Obtain
 * the factory through a create overload and call get, or call newInstance with a use case that is
 * already built.
 */
package de.bravivan.messenger.app.settings.datasettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase;

public final class PaywallSubscriptionStatusUpdater_Factory implements Factory<PaywallSubscriptionStatusUpdater> {
  /**
   * Kept final and read afresh on every get rather than cached.
   */
  private final Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider;

  public PaywallSubscriptionStatusUpdater_Factory(
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider) {
    this.loadPaywallSubscriptionStatusUseCaseProvider = loadPaywallSubscriptionStatusUseCaseProvider;
  }

  @Override
  public PaywallSubscriptionStatusUpdater get() {
    // Each call yields a separate updater, and whether they share one use case depends on how the
    // provider is scoped.
    return newInstance(loadPaywallSubscriptionStatusUseCaseProvider.get());
  }

  public static PaywallSubscriptionStatusUpdater_Factory create(
      javax.inject.Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider so the factory only stores
    // Dagger's Provider type.
    return new PaywallSubscriptionStatusUpdater_Factory(Providers.asDaggerProvider(loadPaywallSubscriptionStatusUseCaseProvider));
  }

  public static PaywallSubscriptionStatusUpdater_Factory create(
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionStatusUseCaseProvider) {
    return new PaywallSubscriptionStatusUpdater_Factory(loadPaywallSubscriptionStatusUseCaseProvider);
  }

  public static PaywallSubscriptionStatusUpdater newInstance(
      LoadPaywallSubscriptionStatusUseCase loadPaywallSubscriptionStatusUseCase) {
    return new PaywallSubscriptionStatusUpdater(loadPaywallSubscriptionStatusUseCase);
  }
}
