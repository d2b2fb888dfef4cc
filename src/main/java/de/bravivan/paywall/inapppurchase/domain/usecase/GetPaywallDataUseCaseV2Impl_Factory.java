/*
 * Supplies GetPaywallDataUseCaseV2Impl objects for Dagger from an in-app purchase paywall offer
 * repository and a paywall view data factory. The constructor and create only store the two
 * providers. get() resolves both, repository first, and passes them through newInstance into the
 * use case constructor, creating a new object per call.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import paywallview.PaywallViewDataFactory;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository;

public final class GetPaywallDataUseCaseV2Impl_Factory implements Factory<GetPaywallDataUseCaseV2Impl> {
  private final Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider;

  private final Provider<PaywallViewDataFactory> paywallViewDataFactoryProvider;

  public GetPaywallDataUseCaseV2Impl_Factory(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider,
      Provider<PaywallViewDataFactory> paywallViewDataFactoryProvider) {
    this.paywallOfferIapRepositoryProvider = paywallOfferIapRepositoryProvider;
    this.paywallViewDataFactoryProvider = paywallViewDataFactoryProvider;
  }

  @Override
  public GetPaywallDataUseCaseV2Impl get() {
    // Both providers are queried on each call, so any per-request or shared lifetime comes from
    // the providers and not from this factory.
    return newInstance(paywallOfferIapRepositoryProvider.get(), paywallViewDataFactoryProvider.get());
  }

  public static GetPaywallDataUseCaseV2Impl_Factory create(
      Provider<PaywallOfferIapRepository> paywallOfferIapRepositoryProvider,
      Provider<PaywallViewDataFactory> paywallViewDataFactoryProvider) {
    return new GetPaywallDataUseCaseV2Impl_Factory(paywallOfferIapRepositoryProvider, paywallViewDataFactoryProvider);
  }

  public static GetPaywallDataUseCaseV2Impl newInstance(
      PaywallOfferIapRepository paywallOfferIapRepository,
      PaywallViewDataFactory paywallViewDataFactory) {
    return new GetPaywallDataUseCaseV2Impl(paywallOfferIapRepository, paywallViewDataFactory);
  }
}
