package de.bravivan.payment.inapppurchase.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider;

/**
 * Resolves both dependencies on every get(), so each call yields a new calculator built from the
 * current provider results.
 */
public final class PremiumPurchaseStatusCalculator_Factory implements e_2<PremiumPurchaseStatusCalculator> {
  private final i_2<GetUserChiffreUseCase> getChiffreProvider;

  private final i_2<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider;

  public PremiumPurchaseStatusCalculator_Factory(
      i_2<GetUserChiffreUseCase> getChiffreProvider,
      i_2<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider) {
    this.getChiffreProvider = getChiffreProvider;
    this.purchaseServiceAvailabilityProvider = purchaseServiceAvailabilityProvider;
  }

  @Override
  public PremiumPurchaseStatusCalculator get() {
    // Arguments follow the constructor order: chiffre use case first, then availability provider.
    return newInstance(getChiffreProvider.get(), purchaseServiceAvailabilityProvider.get());
  }

  /**
   * Wraps both providers with j_2.a before use; the i_2 overload below passes its providers
   * straight through.
   */
  public static PremiumPurchaseStatusCalculator_Factory create(
      Ny.a_2<GetUserChiffreUseCase> getChiffreProvider,
      Ny.a_2<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider) {
    return new PremiumPurchaseStatusCalculator_Factory(j_2.a(getChiffreProvider), j_2.a(purchaseServiceAvailabilityProvider));
  }

  public static PremiumPurchaseStatusCalculator_Factory create(
      i_2<GetUserChiffreUseCase> getChiffreProvider,
      i_2<PurchaseServiceAvailabilityProvider> purchaseServiceAvailabilityProvider) {
    return new PremiumPurchaseStatusCalculator_Factory(getChiffreProvider, purchaseServiceAvailabilityProvider);
  }

  public static PremiumPurchaseStatusCalculator newInstance(
      GetUserChiffreUseCase getChiffre,
      PurchaseServiceAvailabilityProvider purchaseServiceAvailabilityProvider) {
    return new PremiumPurchaseStatusCalculator(getChiffre, purchaseServiceAvailabilityProvider);
  }
}
