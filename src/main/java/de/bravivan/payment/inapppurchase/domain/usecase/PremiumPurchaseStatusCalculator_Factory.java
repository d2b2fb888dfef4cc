/*
 * Builds PremiumPurchaseStatusCalculator objects for dagger from a GetUserChiffreUseCase and a
 * PurchaseServiceAvailabilityProvider. Both providers are held from construction onwards, wrapped
 * or not depending on which create overload was called. They are consulted only in get(), which
 * hands the results to newInstance for the constructor call. Each get() yields a new calculator
 * built from the current provider results.
 */
package de.bravivan.payment.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider;

public final class PremiumPurchaseStatusCalculator_Factory implements Factory<PremiumPurchaseStatusCalculator> {
  private final Provider<GetUserChiffreUseCase> getChiffreProvider;

  private final Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider;

  public PremiumPurchaseStatusCalculator_Factory(
      Provider<GetUserChiffreUseCase> getChiffreProvider,
      Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider) {
    this.getChiffreProvider = getChiffreProvider;
    this.purchaseServiceAvailabilityProvider = purchaseServiceAvailabilityProvider;
  }

  @Override
  public PremiumPurchaseStatusCalculator get() {
    // The GetUserChiffreUseCase provider is queried first, then the availability provider, because
    // arguments are evaluated left to right; a new calculator is built on every call.
    return newInstance(getChiffreProvider.get(), purchaseServiceAvailabilityProvider.get());
  }

  /**
   * Wraps both providers with Providers.a before use; the Provider overload below passes its providers
   * straight through.
   */
  public static PremiumPurchaseStatusCalculator_Factory create(
      javax.inject.Provider<GetUserChiffreUseCase> getChiffreProvider,
      javax.inject.Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider) {
    return new PremiumPurchaseStatusCalculator_Factory(Providers.asDaggerProvider(getChiffreProvider), Providers.asDaggerProvider(purchaseServiceAvailabilityProvider));
  }

  public static PremiumPurchaseStatusCalculator_Factory create(
      Provider<GetUserChiffreUseCase> getChiffreProvider,
      Provider<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider) {
    return new PremiumPurchaseStatusCalculator_Factory(getChiffreProvider, purchaseServiceAvailabilityProvider);
  }

  /**
   * The argument order must match the calculator's constructor: chiffre use case first, then the
   * availability provider.
   */
  public static PremiumPurchaseStatusCalculator newInstance(
      GetUserChiffreUseCase getChiffre,
      PurchaseServiceAvailabilityProvider purchaseServiceAvailabilityProvider) {
    return new PremiumPurchaseStatusCalculator(getChiffre, purchaseServiceAvailabilityProvider);
  }
}
