/*
 * Dagger Factory producing GetPaywallProductsUseCaseImpl, whose only dependency is a
 * PaywallOfferIapRepository. Construction stores the repository Provider, and get() resolves it
 * and builds a new use case each time.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository;

public final class GetPaywallProductsUseCaseImpl_Factory implements Factory<GetPaywallProductsUseCaseImpl> {
  private final Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider;

  public GetPaywallProductsUseCaseImpl_Factory(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider) {
    this.paywallOfferIapRepositoryProvider = paywallOfferIapRepositoryProvider;
  }

  /**
   * Accepts a javax.inject Provider and converts it with Providers.asDaggerProvider, so callers
   * holding either Provider type fill the same stored field.
   */
  public static GetPaywallProductsUseCaseImpl_Factory create(
      javax.inject.Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider) {
    return new GetPaywallProductsUseCaseImpl_Factory(Providers.asDaggerProvider(paywallOfferIapRepositoryProvider));
  }

  public static GetPaywallProductsUseCaseImpl newInstance(
      PaywallOfferIapRepository paywallOfferIapRepository) {
    return new GetPaywallProductsUseCaseImpl(paywallOfferIapRepository);
  }

  /**
   * Overload for a dagger.internal Provider, which is stored as is without wrapping.
   */
  public static GetPaywallProductsUseCaseImpl_Factory create(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider) {
    return new GetPaywallProductsUseCaseImpl_Factory(paywallOfferIapRepositoryProvider);
  }

  @Override
  public GetPaywallProductsUseCaseImpl get() {
    // If the repository Provider fails, the exception propagates out of get() before any use case
    // is constructed.
    return newInstance(paywallOfferIapRepositoryProvider.get());
  }
}
