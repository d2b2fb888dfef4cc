/*
 * Supplies GetPaywallOfferUseCaseV2Impl objects for Dagger from four providers: a discount use
 * case, a fallback factory and two repositories. The constructor and create only store the
 * providers unresolved. get() resolves all four in field order and passes them to newInstance,
 * which forwards them to the use case constructor in that same order. Nothing is cached here, so
 * each get() yields a new use case.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository;

import paymentfactories.PaywallOfferFallbackFactory;

public final class GetPaywallOfferUseCaseV2Impl_Factory implements Factory<GetPaywallOfferUseCaseV2Impl> {
  /**
   * Providers are kept instead of their values, so each dependency is looked up at get() time
   * rather than when this factory is built.
   */
  private final Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider;

  private final Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider;

  private final Provider<PaywallOfferRepository> paywallOfferRepositoryProvider;

  private final Provider<ProductOfferRepository> productOfferRepositoryProvider;

  public GetPaywallOfferUseCaseV2Impl_Factory(
      Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider,
      Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider,
      Provider<PaywallOfferRepository> paywallOfferRepositoryProvider,
      Provider<ProductOfferRepository> productOfferRepositoryProvider) {
    this.getDiscountedInAppPaywallUseCaseProvider = getDiscountedInAppPaywallUseCaseProvider;
    this.paywallOfferFallbackFactoryProvider = paywallOfferFallbackFactoryProvider;
    this.paywallOfferRepositoryProvider = paywallOfferRepositoryProvider;
    this.productOfferRepositoryProvider = productOfferRepositoryProvider;
  }

  @Override
  public GetPaywallOfferUseCaseV2Impl get() {
    // Each provider's get() runs once per call, and the argument order must match newInstance's
    // parameter list, which mirrors the use case constructor.
    return newInstance(getDiscountedInAppPaywallUseCaseProvider.get(), paywallOfferFallbackFactoryProvider.get(), paywallOfferRepositoryProvider.get(), productOfferRepositoryProvider.get());
  }

  public static GetPaywallOfferUseCaseV2Impl_Factory create(
      Provider<GetDiscountedInAppPaywallUseCase> getDiscountedInAppPaywallUseCaseProvider,
      Provider<PaywallOfferFallbackFactory> paywallOfferFallbackFactoryProvider,
      Provider<PaywallOfferRepository> paywallOfferRepositoryProvider,
      Provider<ProductOfferRepository> productOfferRepositoryProvider) {
    return new GetPaywallOfferUseCaseV2Impl_Factory(getDiscountedInAppPaywallUseCaseProvider, paywallOfferFallbackFactoryProvider, paywallOfferRepositoryProvider, productOfferRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the use case directly, without
   * going through any provider.
   */
  public static GetPaywallOfferUseCaseV2Impl newInstance(
      GetDiscountedInAppPaywallUseCase getDiscountedInAppPaywallUseCase,
      PaywallOfferFallbackFactory paywallOfferFallbackFactory,
      PaywallOfferRepository paywallOfferRepository, ProductOfferRepository productOfferRepository) {
    return new GetPaywallOfferUseCaseV2Impl(getDiscountedInAppPaywallUseCase, paywallOfferFallbackFactory, paywallOfferRepository, productOfferRepository);
  }
}
